/*
 * Static helpers shared by the widget tests. Rows go straight into the app's own database with
 * plain SQL, and bindings go into Robolectric's shadow AppWidgetManager, so the code under test
 * meets them as it would real ones. A test first adds tracks and ticks, then binds an id, then
 * calls draw() or opens an activity. It then polls with until() while reading cells through
 * shown() or cell(). Every helper works on the current test's application, so they run only inside
 * a Robolectric test.
 */
package com.alvira.tickdroid.widget;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvira.tickdroid.R;
import com.alvira.tickdroid.data.local.TickdroidDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppComponent;
import unnamed.EntryPointAccessors;

/** Plays the home screen for the tests: fills the database, adds widgets and reads what they show. */
public final class WidgetHost {
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static TickdroidDatabase database() {
        // The database comes from the application's injected component, so test rows land in the
        // same database that the widgets and the setup screen read.
        return ((AppComponent) EntryPointAccessors.fromApplication(app())).database;
    }

    public static ShadowAppWidgetManager widgets() {
        // The shadow keeps the bound ids and the view last applied for each; getViewFor gives null
        // for an id that has not been drawn yet.
        return shadowOf(AppWidgetManager.getInstance(app()));
    }

    /**
     * Columns are written by name, with deleted stored as 1 or 0. The row id returned by
     * SQLiteDatabase.insert, -1 on failure, is what the tests pass as trackLocalId.
     */
    public static long addTrack(String name, String type, int sortOrder, boolean deleted) {
        ContentValues track = new ContentValues();
        track.put("name", name);
        track.put("type", type);
        track.put("sortOrder", sortOrder);
        track.put("deleted", deleted ? 1 : 0);
        return database().getWritableDatabase().insert("tracks", null, track);
    }

    /**
     * The date is stored as text; tests write today's with TickdroidDatabase.today() and other
     * days with LocalDate.toString().
     */
    public static void addTick(long trackLocalId, String date, int value) {
        ContentValues tick = new ContentValues();
        tick.put("trackLocalId", trackLocalId);
        tick.put("date", date);
        tick.put("value", value);
        database().getWritableDatabase().insert("ticks", null, tick);
    }

    /** Binds a new widget id to the provider, as the launcher does before setup. */
    public static int bindWidget(int appWidgetId, Class<?> provider) {
        // Only the provider is filled in; every other field of the info keeps its default.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app(), provider);
        widgets().addBoundWidget(appWidgetId, info);
        return appWidgetId;
    }

    /**
     * Sends the provider's update broadcast for the widget, as the host does, and lets it draw.
     * Robolectric hands an explicit broadcast to every receiver whose filter matches as well; the
     * data keeps it to the named provider.
     */
    public static View draw(int appWidgetId) {
        // draw expects an id that bindWidget has already bound.
        ComponentName provider = AppWidgetManager.getInstance(app()).getAppWidgetInfo(appWidgetId).provider;
        // The id list holds only this widget, so only it is asked to redraw even when other
        // widgets of the same provider are bound.
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:" + appWidgetId)).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId}));
        // Idling runs the queued broadcast, and whatever it posts to the main thread, before the
        // view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This can still be null if the provider finishes drawing on another thread; tests that
        // depend on that wait with until().
        return widgets().getViewFor(appWidgetId);
    }

    /** Each cell of the widget as "name=value", in the order shown. */
    public static List<String> shown(int appWidgetId) {
        List<String> cells = new ArrayList<>();
        // Cells are the children of the tracks container, in display order; this throws on a
        // widget that has no view yet.
        ViewGroup tracks = widgets().getViewFor(appWidgetId).findViewById(R.id.tracks);
        for (int i = 0; i < tracks.getChildCount(); i++) {
            View cell = tracks.getChildAt(i);
            // A Water cell with value 1 gives "Water=1".
            cells.add(((TextView) cell.findViewById(R.id.track_name)).getText() + "="
                    + ((TextView) cell.findViewById(R.id.track_value)).getText());
        }
        return cells;
    }

    public static View cell(int appWidgetId, int index) {
        return ((ViewGroup) widgets().getViewFor(appWidgetId).findViewById(R.id.tracks)).getChildAt(index);
    }

    /** Idles the main looper until the condition holds; taps and rollovers finish on other threads. */
    public static void until(BooleanSupplier condition) {
        // Ten seconds of wall-clock time is the whole budget for one wait.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling first applies results that background work has posted to the main thread
            // before the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives background threads time to run between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws an AssertionError, so a wait that never succeeds ends the test.
        fail("Timed out waiting for the widgets");
    }
}
