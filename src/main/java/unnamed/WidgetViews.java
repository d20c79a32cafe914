/*
 * Builds the RemoteViews of all three widgets. frame() inflates a widget layout, empties its
 * tracks container, wires the refresh button and resets the midnight alarm. tracks() fills that
 * frame with one cell per live track. cell() shows a track's name and today's value and sets the
 * tap that sends its action callback with the track id, plus a delta of -1 for the minus button.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.alvira.tickdroid.R;
import com.alvira.tickdroid.data.local.TickdroidDatabase;
import com.alvira.tickdroid.widget.AdjustCounterAction;
import com.alvira.tickdroid.widget.ReadOnlyTapAction;
import com.alvira.tickdroid.widget.RefreshAction;
import com.alvira.tickdroid.widget.ToggleTickAction;

import java.util.Map;

/**
 * The views the three widgets are built from: a frame with a refresh button, and one cell a
 * track.
 */
public final class WidgetViews {
    /**
     * The frame of a widget, from a layout with a refresh button, a hint and a tracks container.
     * A widget being drawn also sets the alarm that draws it again for the next day.
     */
    public static RemoteViews frame(Context context, int layoutId) {
        RemoteViews frame = new RemoteViews(context.getPackageName(), layoutId);
        // A host may apply a new drawing onto the old views, so old cells are dropped first.
        frame.removeAllViews(R.id.tracks);
        // The refresh tap carries no parameters.
        frame.setOnClickPendingIntent(R.id.refresh, tap(context, RefreshAction.class, Map.of()));
        ((AppComponent) EntryPointAccessors.fromApplication(context)).widgetRefresherProvider.get().scheduleRollover();
        // The hint is left as the layout has it; among these widgets only
        // SingleTrackComposables.draw makes it visible.
        return frame;
    }

    /** A frame holding a cell for every track, in the database's order. */
    public static RemoteViews tracks(Context context, int layoutId) {
        RemoteViews frame = frame(context, layoutId);
        for (TrackEntity track : ((AppComponent) EntryPointAccessors.fromApplication(context)).database.tracks()) {
            frame.addView(R.id.tracks, cell(context, track));
        }
        return frame;
    }

    /**
     * A track's name and today's value, with the tap its type allows: a yes/no cell toggles, a
     * counter has + and - buttons, and any other cell shows why it cannot be changed.
     */
    public static RemoteViews cell(Context context, TrackEntity track) {
        RemoteViews cell = new RemoteViews(context.getPackageName(), R.layout.widget_track_cell);
        // Read once per cell, so a widget with n tracks runs n queries; a track with no tick today
        // shows 0.
        int value = ((AppComponent) EntryPointAccessors.fromApplication(context)).database.value(track.localId, TickdroidDatabase.today());
        cell.setTextViewText(R.id.track_name, track.name);
        cell.setTextViewText(R.id.track_value, String.valueOf(value));
        // The constant comes first, so a null type falls through to the read-only branch.
        if (TrackEntity.TYPE_YES_NO.equals(track.type)) {
            // The parameters hold only the track id.
            cell.setOnClickPendingIntent(R.id.track_cell, tap(context, ToggleTickAction.class, Map.of(WidgetActions.TRACK_KEY, track.localId)));
        } else if (TrackEntity.TYPE_COUNTER.equals(track.type)) {
            cell.setViewVisibility(R.id.track_buttons, View.VISIBLE);
            // The plus button's parameters hold no delta key; the minus button's hold -1.
            cell.setOnClickPendingIntent(R.id.track_plus, tap(context, AdjustCounterAction.class, Map.of(WidgetActions.TRACK_KEY, track.localId)));
            cell.setOnClickPendingIntent(R.id.track_minus, tap(context, AdjustCounterAction.class,
                    Map.of(WidgetActions.TRACK_KEY, track.localId, WidgetActions.DELTA_KEY, -1)));
        } else {
            cell.setOnClickPendingIntent(R.id.track_cell, tap(context, ReadOnlyTapAction.class,
                    Map.of(WidgetActions.MESSAGE_KEY, context.getString(R.string.read_only_track, track.name))));
        }
        return cell;
    }

    private static PendingIntent tap(Context context, Class<? extends ActionCallback> callback, Map<String, Object> parameters) {
        // Wraps the parameters and builds the broadcast PendingIntent that runs the given
        // callback.
        return CallbackReceiver.pendingIntent(context, callback, new ActionParameters(parameters));
    }
}
