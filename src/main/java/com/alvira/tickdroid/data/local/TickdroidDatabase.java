/*
 * Keeps tracks and daily ticks in one SQLite file and gives the widgets three calls on it.
 * tracks() lists the live tracks in display order, value() reads one track's tick for a date, and
 * saveTick() writes one as a pending local change. Ticks point at tracks by trackLocalId and are
 * unique per track and date, which lets saveTick() update first and insert only when nothing
 * matched. Each call opens the database through the helper, so the file and tables are made on
 * first use.
 */
package com.alvira.tickdroid.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import unnamed.TickEntity;
import unnamed.TrackEntity;

/**
 * The app's local copy of the tracks and their daily ticks. The sync fills it; the widgets read it
 * and write today's ticks with dirty = 1 so that the next sync sends them.
 */
public final class TickdroidDatabase extends SQLiteOpenHelper {
    /**
     * Version 1 with the default cursor factory; the helper creates the file on its first open and
     * calls onCreate then.
     */
    public TickdroidDatabase(Context context) {
        super(context, "tickdroid.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tracks (localId INTEGER PRIMARY KEY AUTOINCREMENT, serverId INTEGER, "
                + "name TEXT NOT NULL, type TEXT NOT NULL, sortOrder INTEGER NOT NULL DEFAULT 0, "
                + "private INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 0, "
                + "deleted INTEGER NOT NULL DEFAULT 0, updatedAtLocal INTEGER NOT NULL DEFAULT 0)");
        // One tick a track and date, as the sync matches them.
        db.execSQL("CREATE TABLE ticks (localId INTEGER PRIMARY KEY AUTOINCREMENT, serverId INTEGER, "
                + "trackLocalId INTEGER NOT NULL, date TEXT NOT NULL, value INTEGER NOT NULL DEFAULT 0, "
                + "dirty INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, "
                + "updatedAtLocal INTEGER NOT NULL DEFAULT 0, UNIQUE (trackLocalId, date))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    /** Today's local date in the form the ticks table keeps. */
    public static String today() {
        // LocalDate.toString gives ISO yyyy-MM-dd in the device's default zone, the same text
        // written to ticks.date, so lookups match as plain strings.
        return LocalDate.now().toString();
    }

    /** The tracks that are not deleted, by sortOrder and then localId. */
    public List<TrackEntity> tracks() {
        List<TrackEntity> tracks = new ArrayList<>();
        // Deleted rows are filtered in SQL, so callers never get a track marked deleted; with no
        // rows the loop is skipped and the list is empty.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM tracks WHERE deleted = 0 ORDER BY sortOrder ASC, localId ASC", null)) {
            while (cursor.moveToNext()) {
                // serverId is checked with isNull first so that a NULL column comes out as a null
                // Long rather than a number.
                int serverId = cursor.getColumnIndexOrThrow("serverId");
                tracks.add(new TrackEntity(cursor.getLong(cursor.getColumnIndexOrThrow("localId")),
                        cursor.isNull(serverId) ? null : cursor.getLong(serverId),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("sortOrder")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("private")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("dirty")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) != 0,
                        cursor.getLong(cursor.getColumnIndexOrThrow("updatedAtLocal"))));
            }
        }
        return tracks;
    }

    /** A track's value on that date; with no tick, or a deleted one, it is 0. */
    public int value(long trackLocalId, String date) {
        // The UNIQUE (trackLocalId, date) constraint leaves at most one matching row, so only the
        // first is read.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM ticks WHERE trackLocalId = ? AND date = ?",
                new String[]{String.valueOf(trackLocalId), date})) {
            if (!cursor.moveToFirst()) {
                return 0;
            }
            int serverId = cursor.getColumnIndexOrThrow("serverId");
            TickEntity tick = new TickEntity(cursor.getLong(cursor.getColumnIndexOrThrow("localId")),
                    cursor.isNull(serverId) ? null : cursor.getLong(serverId), trackLocalId, date,
                    cursor.getInt(cursor.getColumnIndexOrThrow("value")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("dirty")) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) != 0,
                    cursor.getLong(cursor.getColumnIndexOrThrow("updatedAtLocal")));
            // A deleted tick still occupies its row; it reads as 0, just like a missing one.
            return tick.deleted ? 0 : tick.value;
        }
    }

    /** Stores a track's value on that date as a local change, adding the tick when there is none. */
    public void saveTick(long trackLocalId, String date, int value, long updatedAtLocal) {
        ContentValues tick = new ContentValues();
        tick.put("value", value);
        tick.put("dirty", 1);
        tick.put("deleted", 0);
        tick.put("updatedAtLocal", updatedAtLocal);
        SQLiteDatabase db = getWritableDatabase();
        // update() returns the number of rows changed; 0 means there is no tick yet for that track
        // and date, so one is inserted. Because deleted is set to 0, saving over a deleted tick
        // brings it back, and serverId is left as it was.
        if (db.update("ticks", tick, "trackLocalId = ? AND date = ?", new String[]{String.valueOf(trackLocalId), date}) == 0) {
            // trackLocalId and date are needed only on insert; on update the where clause already
            // selects them.
            tick.put("trackLocalId", trackLocalId);
            tick.put("date", date);
            db.insert("ticks", null, tick);
        }
    }
}
