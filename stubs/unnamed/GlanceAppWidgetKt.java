// Stand-in for the widget library's provide-content call: the content is built as RemoteViews for
// one widget id and handed to the host.
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GlanceAppWidgetKt {
    @SuppressWarnings("unchecked")
    public static void provideContent(GlanceAppWidget widget, Context context, GlanceId glanceId, ComposableLambdaImpl content, Continuation continuation) {
        // Unlike Glance, the content is built once here, not composed and kept live.
        RemoteViews views = ((Function2<Context, GlanceId, RemoteViews>) content.block).invoke(context, glanceId);
        AppWidgetManager.getInstance(context).updateAppWidget(glanceId.appWidgetId, views);
    }
}
