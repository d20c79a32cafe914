/*
 * Application that creates the single AppComponent in onCreate and returns it from
 * generatedComponent.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Makes the app's component when the app starts; EntryPointAccessors.fromApplication reads it
 * from here.
 */
public final class TickdroidApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Null until onCreate has run.
     */
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is ready before any activity or receiver of the app is created.
        this.component = new AppComponent(this);
    }

    @Override
    public Object generatedComponent() {
        return this.component;
    }
}
