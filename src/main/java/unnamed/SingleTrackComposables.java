/*
 * Draws the single-track widget. It reads the track id stored for the widget under trackKey and
 * looks for that id among the live tracks. It then adds that track's cell to the list frame, or
 * shows the frame's hint when no track matches.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.alvira.tickdroid.R;

import kotlin.jvm.functions.Function2;

/**
 * The single-track widget's content: the track chosen at setup with today's value, or a hint to
 * set the widget up when no track is chosen or the chosen one is gone.
 */
public final class SingleTrackComposables {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(0, false, (Function2<Context, GlanceId, RemoteViews>) SingleTrackComposables::draw);

    /** The widget setup key under which a single-track widget keeps its track's localId. */
    public static String trackKey(int appWidgetId) {
        // For example, widget 7 keeps its track under "track_7"; WidgetConfigViewModel.save writes
        // the same key.
        return "track_" + appWidgetId;
    }

    private static RemoteViews draw(Context context, GlanceId glanceId) {
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(context);
        RemoteViews frame = WidgetViews.frame(context, R.layout.widget_list);
        // -1 stands for no stored choice; it then matches no track, and the loop falls through to
        // the hint.
        long chosen = component.widgetSetup.getLong(trackKey(glanceId.appWidgetId), -1);
        // tracks() leaves out deleted tracks, so a chosen track that was deleted after setup also
        // ends at the hint.
        for (TrackEntity track : component.database.tracks()) {
            if (track.localId == chosen) {
                frame.addView(R.id.tracks, WidgetViews.cell(context, track));
                return frame;
            }
        }
        frame.setViewVisibility(R.id.hint, View.VISIBLE);
        return frame;
    }
}
