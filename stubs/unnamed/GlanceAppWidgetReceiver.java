// Stand-in for the widget library's receiver: the host's update broadcast draws every widget id it
// names with the widget that getGlanceAppWidget() supplies.
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public abstract class GlanceAppWidgetReceiver extends AppWidgetProvider {
    public abstract GlanceAppWidget getGlanceAppWidget();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The content is drawn at once, so no continuation is handed on.
        for (int appWidgetId : appWidgetIds) {
            // Glance updates in a goAsync coroutine; this stub draws synchronously.
            getGlanceAppWidget().provideGlance(context, new GlanceId(appWidgetId), null);
        }
    }
}
