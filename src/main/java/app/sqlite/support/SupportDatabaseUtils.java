/*
 * Exposes one call on a SupportSQLiteDatabase as a static method.
 */
package app.sqlite.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SupportDatabaseUtils {
    public static void releaseDatabase(SupportSQLiteDatabase db) {
        db.o();
    }
}
