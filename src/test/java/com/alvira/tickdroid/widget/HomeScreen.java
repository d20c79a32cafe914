/*
 * Runs as a JUnit test under Robolectric and plays the home screen's part. It can first load SQL
 * into the app database. It then finds each of the app's widget providers by the update broadcast
 * it receives and reads the configure activity from the provider XML. For each one it binds a
 * widget id, runs the setup activity and presses confirm. Finally it draws the widget and prints
 * either its hint or what it shows.
 */
package com.alvira.tickdroid.widget;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvira.tickdroid.R;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * Starts the program with Robolectric as the Android host, doing a home screen's part: the app
 * starts, one widget of each kind is added through its setup screen as a launcher opens it (the
 * first track chosen where there is a choice), each is drawn, and what each widget shows is
 * printed. Not a test:
 * surefire's default run skips it. -Dtickdroid.sql=FILE names SQL statements that are run on the
 * app's database first, in place of what a sync would have left there.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {
    @Test
    public void start() throws Exception {
        Application app = WidgetHost.app();
        String sqlFile = System.getProperty("tickdroid.sql");
        if (sqlFile != null) {
            SQLiteDatabase db = WidgetHost.database().getWritableDatabase();
            // Statements are split at a semicolon followed by optional whitespace and then a
            // newline or the end of the text; for example, "A;" on one line and "B;" on the next
            // give A and B. A semicolon in the middle of a line stays inside its statement.
            for (String statement : Files.readString(Path.of(sqlFile)).split(";\\s*(\\n|$)")) {
                // Empty or whitespace-only pieces are not run.
                if (!statement.isBlank()) {
                    db.execSQL(statement);
                }
            }
        }
        PackageManager packageManager = app.getPackageManager();
        // The package restriction limits the query to this app's own providers.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        // It is pre-incremented below, so widget ids start at 1.
        int appWidgetId = 0;
        for (ResolveInfo receiver : packageManager.queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(app, receiver.activityInfo.name);
            try (XmlResourceParser xml = receiver.activityInfo.loadXmlMetaData(packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
                // Skips the document start and anything else before the first start tag.
                while (xml.next() != XmlPullParser.START_TAG) {
                    // up to the appwidget-provider element
                }
                info.configure = new ComponentName(app, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"));
            }
            // Binding first gives the setup activity a widget id that the host knows.
            WidgetHost.widgets().addBoundWidget(++appWidgetId, info);
            Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // setup() takes the activity through create, start and resume, so its setup screen is
            // built before the views are looked up.
            Activity setup = Robolectric.buildActivity(Class.forName(info.configure.getClassName()).asSubclass(Activity.class), configure).setup().get();
            RadioGroup choice = setup.findViewById(R.id.track_choice);
            // Today widgets, and a single-track widget when there are no tracks, have no options;
            // nothing is checked, and a single-track confirm then leaves the screen open.
            if (choice.getChildCount() > 0) {
                ((RadioButton) choice.getChildAt(0)).setChecked(true);
            }
            setup.findViewById(R.id.confirm).performClick();
            // The host sends the new widget its update too, whether or not the setup finished.
            TextView hint = WidgetHost.draw(appWidgetId).findViewById(R.id.hint);
            System.out.println(receiver.loadLabel(packageManager) + ": "
                    + (hint.getVisibility() == View.VISIBLE ? hint.getText() : WidgetHost.shown(appWidgetId)));
        }
    }
}
