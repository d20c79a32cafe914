/*
 * Redraws every widget of the app's three providers on the main thread. It also sets a one-shot
 * alarm that sends the rollover broadcast to WidgetRolloverReceiver at the next local midnight.
 * refresh() may be called from any thread. scheduleRollover() runs each time a widget frame is
 * built, so every drawing moves the alarm forward.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alvira.tickdroid.widget.SingleTrackWidgetReceiver;
import com.alvira.tickdroid.widget.TodayListWidgetReceiver;
import com.alvira.tickdroid.widget.TodayRowWidgetReceiver;
import com.alvira.tickdroid.widget.WidgetRolloverReceiver;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Draws the app's widgets again, and sets the alarm that does so when the day changes.
 */
public final class WidgetRefresher {
    /** The app's own rollover action, one of those WidgetRolloverReceiver handles. */
    public static final String ROLLOVER_ACTION = "com.example.tickdroid.widget.ROLLOVER";
    /**
     * Receiver instances are made once and used only to call onUpdate; their classes also name the
     * providers.
     */
    private static final GlanceAppWidgetReceiver[] RECEIVERS = {new SingleTrackWidgetReceiver(), new TodayListWidgetReceiver(), new TodayRowWidgetReceiver()};

    private final Context context;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public WidgetRefresher(Context context) {
        this.context = context;
    }

    /**
     * Has each provider update all its widgets. They are drawn on the main thread, as the host's
     * update broadcasts are, so this may be called from any thread.
     */
    public void refresh() {
        mainThread.post(() -> {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            for (GlanceAppWidgetReceiver receiver : RECEIVERS) {
                // A provider with no widgets placed gets an empty id array.
                receiver.onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, receiver.getClass())));
            }
        });
    }

    /** Sets the rollover broadcast for the next local midnight, replacing any set before. */
    public void scheduleRollover() {
        // The start of tomorrow in the system zone; for example, a call at 23:30 gives the millis
        // of the midnight thirty minutes later.
        long midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Intent rollover = new Intent(ROLLOVER_ACTION).setClass(context, WidgetRolloverReceiver.class);
        // RTC does not wake a sleeping device, so the broadcast may arrive after midnight. The
        // same request code and intent give the same PendingIntent, so a new call replaces the
        // earlier alarm.
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC, midnight,
                PendingIntent.getBroadcast(context, 0, rollover, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
