/*
 * Supplies the today-list widget's drawing, which WidgetViews.tracks builds from the widget_list
 * layout with one cell per live track.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.alvira.tickdroid.R;

import kotlin.jvm.functions.Function2;

/**
 * The today-list widget's content: every track with today's value, one under another.
 */
public final class TodayListComposables {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(0, false, (Function2<Context, GlanceId, RemoteViews>) (context, glanceId) -> WidgetViews.tracks(context, R.layout.widget_list));
}
