/*
 * Checks what each widget provider draws from a fixed database: which tracks appear, in which
 * order and with which value. The setup writes a deleted track, a tie on sortOrder and a tick from
 * yesterday. One drawn widget therefore shows the hiding of deleted tracks, the order rule and the
 * today-only rule at once. The single-track widget reads its track from the widget setup
 * preferences and shows a hint when none is saved.
 */
package com.alvira.tickdroid.widget;

import static com.alvira.tickdroid.widget.WidgetHost.addTick;
import static com.alvira.tickdroid.widget.WidgetHost.addTrack;
import static com.alvira.tickdroid.widget.WidgetHost.bindWidget;
import static com.alvira.tickdroid.widget.WidgetHost.draw;
import static com.alvira.tickdroid.widget.WidgetHost.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import com.alvira.tickdroid.R;
import com.alvira.tickdroid.data.local.TickdroidDatabase;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppComponent;
import unnamed.EntryPointAccessors;
import unnamed.SingleTrackComposables;
import unnamed.TrackEntity;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private long mood;

    @Before
    public void fillDatabase() {
        // Inserted out of display order; sortOrder ties fall back to localId.
        addTrack("Old", TrackEntity.TYPE_YES_NO, 0, true);
        // Old is deleted, so no widget may show it.
        mood = addTrack("Mood", "scale", 2, false);
        long water = addTrack("Water", TrackEntity.TYPE_YES_NO, 2, false);
        long pushUps = addTrack("Push-ups", TrackEntity.TYPE_COUNTER, 1, false);
        String today = TickdroidDatabase.today();
        addTick(mood, today, 3);
        addTick(water, today, 1);
        // Only today's ticks are shown.
        addTick(pushUps, LocalDate.now().minusDays(1).toString(), 9);
    }

    @Test
    public void todayListWidgetListsTracksInSortOrderWithTodaysValues() {
        int id = bindWidget(1, TodayListWidgetReceiver.class);
        draw(id);
        // Push-ups has sortOrder 1 and comes first. Mood and Water share 2, and Mood was inserted
        // before Water, so Mood comes next. Push-ups shows 0 because its only tick is yesterday's
        // 9.
        assertEquals(List.of("Push-ups=0", "Mood=3", "Water=1"), shown(id));
    }

    @Test
    public void todayRowWidgetShowsTheSameTracksInOneRow() {
        int id = bindWidget(2, TodayRowWidgetReceiver.class);
        LinearLayout tracks = draw(id).findViewById(R.id.tracks);
        // The row widget lays its cells out horizontally.
        assertEquals(LinearLayout.HORIZONTAL, tracks.getOrientation());
        assertEquals(List.of("Push-ups=0", "Mood=3", "Water=1"), shown(id));
    }

    @Test
    public void singleTrackWidgetShowsItsChosenTrackOrTheSetupHint() {
        // The next line saves Mood's row id under this widget's key in the setup preferences;
        // commit() writes it before draw reads it.
        int chosen = bindWidget(3, SingleTrackWidgetReceiver.class);
        ((AppComponent) EntryPointAccessors.fromApplication(WidgetHost.app())).widgetSetup.edit().putLong(SingleTrackComposables.trackKey(chosen), mood).commit();
        // The saved key is found, so the hint stays hidden.
        assertEquals(View.GONE, draw(chosen).findViewById(R.id.hint).getVisibility());
        assertEquals(List.of("Mood=3"), shown(chosen));

        int unset = bindWidget(4, SingleTrackWidgetReceiver.class);
        // Nothing is saved for id 4, so the hint shows and the widget has no cells.
        assertEquals(View.VISIBLE, draw(unset).findViewById(R.id.hint).getVisibility());
        assertEquals(List.of(), shown(unset));
    }
}
