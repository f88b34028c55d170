/*
 * Builds and rebuilds the database schema from the tables in TableRegistry. onCreate runs each
 * registered table's create statement inside one transaction. onUpgrade drops every registered
 * table by name in a second transaction and then calls onCreate, and onDowngrade reuses onUpgrade.
 * So a version change in either direction recreates the registered tables and discards their rows.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collection;
import java.util.Iterator;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
    public AppDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            Collection values = TableRegistry.tables.values();
            Iterator it = ((Iterable) values).iterator();
            while (it.hasNext()) {
                String createSql = ((TableSchema) it.next()).createSql();
                // A table whose createSql returns null is skipped here, yet onUpgrade still drops
                // it by name.
                if (createSql != null) {
                    db.execSQL(createSql);
                }
            }
            db.setTransactionSuccessful();
        } catch (Throwable th) {
            // The error is not rethrown: the database is still passed to HexUtils.endTransaction,
            // and onCreate returns without marking the transaction successful.
            try {
                int level = DebugFlags.level;
            } finally {
                HexUtils.endTransaction(db);
            }
            return;
        }
        HexUtils.endTransaction(db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int level = DebugFlags.level;
        try {
            db.beginTransaction();
            Collection values = TableRegistry.tables.values();
            Iterator it = ((Iterable) values).iterator();
            while (it.hasNext()) {
                db.execSQL("DROP TABLE IF EXISTS " + ((TableSchema) it.next()).tableName());
            }
            db.setTransactionSuccessful();
        } catch (Throwable th) {
            int errorLevel = DebugFlags.level;
        }
        HexUtils.endTransaction(db);
        onCreate(db);
    }
}
