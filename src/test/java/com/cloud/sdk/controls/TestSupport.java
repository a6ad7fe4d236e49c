package com.cloud.sdk.controls;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The main looper's clock, and what the tests read back: the app's log, and Umeng's own records.
 */
final class TestSupport {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> appLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("App")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The event ids that Umeng stored under its session id, once it has stored `last` (Umeng writes
     * on its own threads). Umeng keeps its state in statics, so only the first test of a JVM that
     * initialises it can read them.
     */
    static List<String> umengEvents(String last) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        File db = context.getDatabasePath("ua.db");
        List<String> events = new ArrayList<>();
        for (int i = 0; i < 50 && !events.contains(last); i++) {
            idle(200);
            Thread.sleep(200);
            String session = context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE).getString("session_id", null);
            if (session == null || !db.exists()) {
                continue;
            }
            events.clear();
            try (SQLiteDatabase read = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor rows = read.rawQuery("select __e from __et where __i = ?", new String[]{session})) {
                while (rows.moveToNext()) {
                    events.add(rows.getString(0));
                }
            } catch (SQLiteException e) {
                // not created yet
            }
        }
        return events;
    }
}
