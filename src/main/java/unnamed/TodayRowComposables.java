/*
 * Supplies the today-row widget's drawing: WidgetViews.tracks with the widget_row layout, so the
 * same cells are laid out in one row.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.alvira.tickdroid.R;

import kotlin.jvm.functions.Function2;

/**
 * The today-row widget's content: every track with today's value, side by side in one row.
 */
public final class TodayRowComposables {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(0, false, (Function2<Context, GlanceId, RemoteViews>) (context, glanceId) -> WidgetViews.tracks(context, R.layout.widget_row));
}
