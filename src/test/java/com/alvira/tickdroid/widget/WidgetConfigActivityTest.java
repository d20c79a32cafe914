/*
 * Drives the widget setup activity the way a launcher does. A test binds an id to one of the app's
 * providers through WidgetHost, opens the activity with the configure intent for that id, clicks
 * confirm, and then reads the result and the finishing flag from the Robolectric shadow. Waits go
 * through until(), because the saved choice reaches the widget only after background work and a
 * redraw. The single-track provider needs a radio choice first; the today providers offer none.
 * Ids that are missing, unbound or bound to another package must cancel before any layout is set.
 */
package com.alvira.tickdroid.widget;

import static com.alvira.tickdroid.widget.WidgetHost.addTrack;
import static com.alvira.tickdroid.widget.WidgetHost.bindWidget;
import static com.alvira.tickdroid.widget.WidgetHost.shown;
import static com.alvira.tickdroid.widget.WidgetHost.until;
import static com.alvira.tickdroid.widget.WidgetHost.widgets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alvira.tickdroid.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.TrackEntity;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigActivityTest {
    @Before
    public void addTracks() {
        // Sort orders 0 and 1 put Water first and Push-ups second, both in the radio group and in
        // every widget's cell list; neither track has a tick, so each shows 0.
        addTrack("Water", TrackEntity.TYPE_YES_NO, 0, false);
        addTrack("Push-ups", TrackEntity.TYPE_COUNTER, 1, false);
    }

    /** Opens the setup screen as the launcher does for a new widget. */
    private static Activity open(Integer appWidgetId) {
        // The explicit class lets Robolectric build this activity directly instead of resolving
        // the configure action.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(WidgetHost.app(), WidgetConfigActivity.class);
        // A null id leaves the extra out altogether, which is the first of the cancel cases below.
        if (appWidgetId != null) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }
        // setup() takes the activity through create, start and resume, so its layout exists before
        // the tests look up views.
        return Robolectric.buildActivity(WidgetConfigActivity.class, intent).setup().get();
    }

    private static void assertAdded(Activity activity, int appWidgetId) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default 0 would match only a missing extra with id 0; the tests use ids 5 to 7, so a
        // missing extra always fails here.
        assertEquals(appWidgetId, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleTrackSetupSavesTheChosenTrackAndTheWidgetShowsIt() {
        int id = bindWidget(5, SingleTrackWidgetReceiver.class);
        Activity activity = open(id);
        RadioGroup choice = activity.findViewById(R.id.track_choice);
        // One radio button per seeded track, in sort order.
        assertEquals(2, choice.getChildCount());
        assertEquals("Water", ((RadioButton) choice.getChildAt(0)).getText());

        // Without a chosen track, confirming does nothing.
        activity.findViewById(R.id.confirm).performClick();
        // The activity is still open, so the empty choice was neither saved nor answered.
        assertFalse(activity.isFinishing());

        ((RadioButton) choice.getChildAt(1)).setChecked(true);
        activity.findViewById(R.id.confirm).performClick();
        assertAdded(activity, id);
        // getViewFor stays null until the widget is first drawn, so it is checked before shown(),
        // which would throw on a missing view.
        until(() -> widgets().getViewFor(id) != null && shown(id).equals(List.of("Push-ups=0")));
    }

    @Test
    public void todayWidgetSetupHasNothingToChooseAndDrawsTheWidget() {
        for (Class<?> provider : List.of(TodayListWidgetReceiver.class, TodayRowWidgetReceiver.class)) {
            // Each provider gets its own id, 6 or 7, so the two bindings in one test never
            // overwrite each other.
            int id = bindWidget(provider == TodayListWidgetReceiver.class ? 6 : 7, provider);
            Activity activity = open(id);
            // The today widgets list every track, so the track chooser is hidden.
            assertEquals(View.GONE, activity.findViewById(R.id.choose_track).getVisibility());
            activity.findViewById(R.id.confirm).performClick();
            assertAdded(activity, id);
            until(() -> widgets().getViewFor(id) != null && shown(id).equals(List.of("Water=0", "Push-ups=0")));
        }
    }

    @Test
    public void setupIsCancelledWithoutAWidgetOfThisApp() {
        AppWidgetProviderInfo foreign = new AppWidgetProviderInfo();
        foreign.provider = new ComponentName("org.example.other", "org.example.other.WidgetReceiver");
        // Id 8 is bound to a provider outside this package; id 9 is never bound.
        widgets().addBoundWidget(8, foreign);
        // No id, an id with no provider, and another package's widget.
        for (Integer id : new Integer[]{null, 9, 8}) {
            Activity activity = open(id);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
            // No confirm button means the activity finished before it set its layout.
            assertNull(activity.findViewById(R.id.confirm));
        }
    }
}
