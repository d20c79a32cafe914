/*
 * Builds the app-wide database, the widget setup preferences and a single WidgetRefresher once
 * from the given context, and holds them for every caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvira.tickdroid.data.local.TickdroidDatabase;

import javax.inject.Provider;

/**
 * The app's shared objects, made once by the Application and reached through EntryPointAccessors.fromApplication(context).
 */
public final class AppComponent {
    public final TickdroidDatabase database;
    /** Each single-track widget's chosen track, by widget id. */
    public final SharedPreferences widgetSetup;
    public final Provider<WidgetRefresher> widgetRefresherProvider;

    public AppComponent(Context context) {
        this.database = new TickdroidDatabase(context);
        this.widgetSetup = context.getSharedPreferences("widget_setup", Context.MODE_PRIVATE);
        WidgetRefresher widgetRefresher = new WidgetRefresher(context);
        // The provider hands out the same refresher on every get(), so all callers share its
        // main-thread handler.
        this.widgetRefresherProvider = () -> widgetRefresher;
    }
}
