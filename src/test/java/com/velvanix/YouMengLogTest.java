/*
 * Checks that an event's JSON attributes reach UMeng's SQLite store. The row shows up only some
 * time after the call, so the test polls the database until it appears.
 */
package com.velvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import com.velvanix.youmeng.YouMengLog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/**
 * UMeng analytics keeps its state in statics, so this runs in a JVM of its own (surefire's reuseForks).
 */
public class YouMengLogTest extends LaunchedApp {

    @Test
    public void onEventHandsTheJsonAttributesToTheStore() throws Exception {
        YouMengLog log = module("YouMengLog");
        log.onEvent("buy", "{\"item\":\"book\"}");
        // The module first logs the attributes as a parsed Map's toString.
        assertEquals("{item=book}", ShadowLog.getLogsForTag("YouMengLog.onEvent").get(0).msg);
        // An empty attribute string must not throw.
        log.onEvent("open", "");
        log.signIn("u1", "qq");
        File path = activity.getDatabasePath("ua.db");
        String stored = "";
        // Up to 100 tries of 100 ms each, about ten seconds in all. Each try idles the main looper
        // so that posted work runs.
        for (int tries = 0; tries < 100 && stored.isEmpty(); tries++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Opening throws SQLiteException while the file or the table is still missing; that
            // try is then simply repeated.
            try (SQLiteDatabase store = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                    Cursor event = store.rawQuery("select __s from __et where __e = ?", new String[] {"buy"})) {
                stored = event.moveToFirst() ? event.getString(0) : "";
            } catch (SQLiteException e) {
                // UMeng has not written its store yet.
            }
        }
        assertTrue(stored.contains("\"item\":\"book\""));
    }
}
