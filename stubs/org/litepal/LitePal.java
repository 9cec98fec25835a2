// Stand-in for LitePal's set-up class (org.litepal).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the app context and opens the SQLite database that DataSupport models are stored in.
 * The application calls initialize once at start.
 */
public class LitePal {

    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
        sDatabase = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sDatabase == null || !sDatabase.isOpen()) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            // The database name and version are fixed here; LitePal reads both from litepal.xml.
            sDatabase = new SQLiteOpenHelper(sContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made per model class on first use
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return sDatabase;
    }
}
