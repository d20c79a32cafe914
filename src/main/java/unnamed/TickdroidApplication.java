package unnamed;

import android.app.Application;

/**
 * Makes the app's component when the app starts; is0.I reads it from here.
 */
public final class TickdroidApplication extends Application implements sy0 {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        this.component = new AppComponent(this);
    }

    @Override
    public Object c() {
        return this.component;
    }
}
