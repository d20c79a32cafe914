/*
 * Tests what taps on a drawn widget do: the yes/no cell, the counter's plus and minus buttons, a
 * read-only cell and the refresh button. Before each test three tracks are seeded and both a list
 * widget and a row widget are drawn. Every tap lands on the list widget, so a redraw of the other
 * widget can be checked too. Tap work finishes off the main thread, so each tap is followed by
 * until(); storedTick then reads today's row back to check its value, dirty flag and update time.
 */
package com.alvira.tickdroid.widget;

import static com.alvira.tickdroid.widget.WidgetHost.addTick;
import static com.alvira.tickdroid.widget.WidgetHost.addTrack;
import static com.alvira.tickdroid.widget.WidgetHost.bindWidget;
import static com.alvira.tickdroid.widget.WidgetHost.cell;
import static com.alvira.tickdroid.widget.WidgetHost.database;
import static com.alvira.tickdroid.widget.WidgetHost.draw;
import static com.alvira.tickdroid.widget.WidgetHost.shown;
import static com.alvira.tickdroid.widget.WidgetHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.Toast;

import com.alvira.tickdroid.R;
import com.alvira.tickdroid.data.local.TickdroidDatabase;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionParameters;
import unnamed.TrackEntity;

@RunWith(RobolectricTestRunner.class)
public class WidgetTapsTest {
    /**
     * Row ids of the seeded tracks and the two bound widget ids, all set afresh before each test.
     */
    private long water;
    private long pushUps;
    private int list;
    private int row;

    @Before
    public void addWidgets() {
        water = addTrack("Water", TrackEntity.TYPE_YES_NO, 0, false);
        pushUps = addTrack("Push-ups", TrackEntity.TYPE_COUNTER, 1, false);
        // "scale" is neither the yes/no nor the counter type; the tests expect such a track to be
        // read-only on the widget.
        addTrack("Mood", "scale", 2, false);
        list = bindWidget(1, TodayListWidgetReceiver.class);
        row = bindWidget(2, TodayRowWidgetReceiver.class);
        // Both widgets must be drawn before any cell can be clicked or read.
        draw(list);
        draw(row);
    }

    /** The value, dirty flag and a set updatedAtLocal of the track's tick today, as "value/dirty". */
    private static String storedTick(long trackLocalId) {
        // Only the row for this track dated today is read; ticks of other days are ignored.
        try (Cursor cursor = database().getReadableDatabase().rawQuery("SELECT value, dirty, updatedAtLocal FROM ticks WHERE trackLocalId = ? AND date = ?",
                new String[]{String.valueOf(trackLocalId), TickdroidDatabase.today()})) {
            assertTrue(cursor.moveToFirst());
            // A tap must have set updatedAtLocal to a positive value.
            assertTrue(cursor.getLong(2) > 0);
            // Value 1 with the dirty flag set gives "1/1".
            return cursor.getInt(0) + "/" + cursor.getInt(1);
        }
    }

    private void tapUntilShown(int view, int cellIndex, String expected) {
        // Clicking a cell view fires the click action attached to it in the drawn widget.
        cell(list, cellIndex).findViewById(view).performClick();
        until(() -> shown(list).get(cellIndex).equals(expected));
    }

    @Test
    public void yesNoTapTogglesTodaysTickAndEveryWidgetShowsIt() {
        // Cell 0 is Water, the yes/no track, so a tap turns its value from 0 to 1.
        tapUntilShown(R.id.track_cell, 0, "Water=1");
        assertEquals("1/1", storedTick(water));
        // The row widget was not tapped, yet it must show the new value too.
        until(() -> shown(row).get(0).equals("Water=1"));
        tapUntilShown(R.id.track_cell, 0, "Water=0");
        // Toggling back writes 0 but leaves the row dirty, giving "0/1".
        assertEquals("0/1", storedTick(water));
    }

    @Test
    public void counterButtonsAdjustTodaysValue() {
        // Yesterday's value does not count; the first tap inserts today's tick, the others update it.
        addTick(pushUps, LocalDate.now().minusDays(1).toString(), 7);
        // The first tap starts from 0, not from yesterday's 7.
        tapUntilShown(R.id.track_plus, 1, "Push-ups=1");
        tapUntilShown(R.id.track_plus, 1, "Push-ups=2");
        tapUntilShown(R.id.track_plus, 1, "Push-ups=3");
        // Three plus taps followed by one minus leave 2.
        tapUntilShown(R.id.track_minus, 1, "Push-ups=2");
        assertEquals("2/1", storedTick(pushUps));
    }

    @Test
    public void readOnlyTapShowsItsMessageAndNoMessageShowsNothing() {
        // Cell 2 is Mood, the scale track; the click is on the cell itself.
        cell(list, 2).performClick();
        // The message uses the track's name.
        until(() -> "Mood can't be changed from the widget".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        ShadowToast.reset();
        // With empty parameters there is no message to show. The callback returns Unit at once
        // instead of suspending, so a null continuation is enough.
        assertEquals(Unit.INSTANCE, new ReadOnlyTapAction().onAction(WidgetHost.app(), new ActionParameters(Map.of()), null));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void refreshButtonRedrawsFromTheDatabase() {
        // This tick is written behind the widgets, which do not redraw on their own.
        addTick(water, TickdroidDatabase.today(), 1);
        // Both widgets still show the values drawn during setup.
        assertEquals(List.of("Water=0", "Push-ups=0", "Mood=0"), shown(list));
        WidgetHost.widgets().getViewFor(list).findViewById(R.id.refresh).performClick();
        // A refresh on the list widget must bring both widgets up to date from the database.
        until(() -> shown(list).equals(List.of("Water=1", "Push-ups=0", "Mood=0"))
                && shown(row).equals(List.of("Water=1", "Push-ups=0", "Mood=0")));
    }
}
