// Stand-in for the widget library's receiver: the host's update broadcast draws every widget id it
// names with the widget that e() supplies.
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public abstract class bn3 extends AppWidgetProvider {
    public abstract rz0 e();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The content is drawn at once, so no continuation is handed on.
        for (int appWidgetId : appWidgetIds) {
            e().d(context, new qi(appWidgetId), null);
        }
    }
}
