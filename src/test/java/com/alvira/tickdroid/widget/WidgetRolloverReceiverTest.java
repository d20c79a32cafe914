/*
 * Tests the receiver that redraws the app's widgets when the day rolls over or the clock or time
 * zone changes, and the alarm that drawing sets for that rollover. Each pass rewrites today's tick
 * behind a drawn widget and fires one action as an implicit broadcast. It then waits until the
 * widget shows the new value and the receiver's async broadcast result has been finished. A
 * date-changed broadcast must start no async work, and drawing must schedule the rollover action
 * for the next local midnight.
 */
package com.alvira.tickdroid.widget;

import static com.alvira.tickdroid.widget.WidgetHost.addTick;
import static com.alvira.tickdroid.widget.WidgetHost.addTrack;
import static com.alvira.tickdroid.widget.WidgetHost.app;
import static com.alvira.tickdroid.widget.WidgetHost.bindWidget;
import static com.alvira.tickdroid.widget.WidgetHost.database;
import static com.alvira.tickdroid.widget.WidgetHost.draw;
import static com.alvira.tickdroid.widget.WidgetHost.shown;
import static com.alvira.tickdroid.widget.WidgetHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.alvira.tickdroid.data.local.TickdroidDatabase;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

import unnamed.TrackEntity;
import unnamed.WidgetRefresher;

@RunWith(RobolectricTestRunner.class)
public class WidgetRolloverReceiverTest {
    @Test
    public void rolloverBroadcastsRedrawTheWidgetsAndFinish() {
        long pushUps = addTrack("Push-ups", TrackEntity.TYPE_COUNTER, 0, false);
        int id = bindWidget(1, TodayListWidgetReceiver.class);
        // Drawing first gives the widget a view, which shown() needs.
        draw(id);
        String[] actions = {WidgetRefresher.ROLLOVER_ACTION, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED};
        // Pass i writes value i + 1, so each action must cause its own redraw; the time-changed
        // pass, i = 1, waits for Push-ups=2.
        for (int i = 0; i < actions.length; i++) {
            // The tick changes behind the widget, as a new day's value would.
            database().getWritableDatabase().delete("ticks", null, null);
            addTick(pushUps, TickdroidDatabase.today(), i + 1);
            Intent intent = new Intent(actions[i]);
            // The broadcast is implicit, so it reaches the receiver through its manifest filter.
            app().sendBroadcast(intent);
            // The first matching receiver is taken as the rollover receiver, and only its pending
            // result is checked.
            BroadcastReceiver receiver = shadowOf(app()).getReceiversForIntent(intent).get(0);
            String expected = "Push-ups=" + (i + 1);
            // The future completes only after the receiver finishes the result it took with
            // goAsync(), so a redraw alone does not end the wait.
            until(() -> shown(id).equals(List.of(expected))
                    && ((ShadowBroadcastPendingResult) Shadow.extract(shadowOf(receiver).getOriginalPendingResult())).getFuture().isDone());
        }
    }

    @Test
    public void otherActionsAreIgnored() {
        WidgetRolloverReceiver receiver = new WidgetRolloverReceiver();
        // Date-changed is not one of the three handled actions.
        receiver.onReceive(app(), new Intent(Intent.ACTION_DATE_CHANGED));
        // wentAsync() stays false when onReceive returns without calling goAsync(), so no redraw
        // was started.
        assertFalse(shadowOf(receiver).wentAsync());
    }

    @Test
    public void drawingAWidgetSetsTheRolloverAlarmForNextMidnight() {
        draw(bindWidget(2, TodayRowWidgetReceiver.class));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app().getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Whatever the time today, the expected trigger is 00:00 of the next day in the system
        // zone, in epoch milliseconds.
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.getTriggerAtMs());
        // The saved intent is the one wrapped by the alarm's PendingIntent.
        Intent rollover = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(WidgetRefresher.ROLLOVER_ACTION, rollover.getAction());
        // The alarm targets the rollover receiver explicitly, by class.
        assertEquals(WidgetRolloverReceiver.class.getName(), rollover.getComponent().getClassName());
    }
}
