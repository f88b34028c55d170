/*
 * Static helpers that create SQLite OpenParams builders and configure them.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class SqliteOpenParams {
    public static SQLiteDatabase.OpenParams.Builder newOpenParamsBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }

    public static SQLiteDatabase.OpenParams.Builder withOpenFlags(SQLiteDatabase.OpenParams.Builder builder) {
        // Replaces any earlier flags: the database is created if missing and localized collators
        // are skipped.
        return builder.setOpenFlags(SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
