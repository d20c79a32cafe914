/*
 * Holds the keys that the widget cells put into tap parameters, and the shared update behind
 * yes/no and counter taps. applyTick reads the track id, changes today's tick in one transaction,
 * then asks every widget to redraw.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alvira.tickdroid.data.local.TickdroidDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The parameter keys of the widget taps, and the tick change that the toggle and adjust taps
 * share.
 */
public final class WidgetActions {
    /** The localId (Long) of the tapped track. */
    public static final String TRACK_KEY = "trackLocalId";
    /** The step (Integer) a counter tap adds. */
    public static final String DELTA_KEY = "delta";
    /** The text (String) a read-only tap shows. */
    public static final String MESSAGE_KEY = "message";

    /**
     * Changes today's tick of the track: a null delta flips it between 0 and 1, any other adds
     * the delta. The tick is stored as a local change and every widget is drawn again. It never
     * suspends.
     */
    public static Object applyTick(Context context, ActionParameters parameters, Integer delta, Continuation continuation) {
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(context);
        // The track id must be present; a missing key unboxes null and throws.
        long trackLocalId = (Long) parameters.values.get(TRACK_KEY);
        String today = TickdroidDatabase.today();
        SQLiteDatabase db = component.database.getWritableDatabase();
        // One transaction, so that two taps at once cannot both read the old value.
        db.beginTransaction();
        try {
            // value() goes through the same helper on this thread, so this read is part of the
            // open transaction.
            int value = component.database.value(trackLocalId, today);
            // For example, with no delta, 0 becomes 1 and 1 or 5 becomes 0; with a delta of -1, 3
            // becomes 2 and 0 becomes -1.
            value = delta == null ? (value == 0 ? 1 : 0) : value + delta;
            component.database.saveTick(trackLocalId, today, value, System.currentTimeMillis());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Redrawing comes after endTransaction, so the cells read the committed value.
        component.widgetRefresherProvider.get().refresh();
        // Returning Unit rather than the suspended marker tells the caller the work is already
        // done.
        return Unit.INSTANCE;
    }
}
