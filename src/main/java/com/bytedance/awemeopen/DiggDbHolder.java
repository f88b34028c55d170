/*
 * Keeps a process-wide SQLite store of aweme ids and answers whether an id is present. The shared
 * DiggStore opens its database lazily: ensureDatabase creates the helper and the writable database
 * once, and hasDigg calls it before every query. Both methods lock on the store, so lookups run
 * one at a time and the database is opened only once. The table is created on first open, with a
 * unique id column.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DiggDbHolder {
   public static final DiggDbHolder instance = new DiggDbHolder();
   public static final DiggDbHolder.DiggStore store = new DiggDbHolder.DiggStore();

   public static final class DiggStore {
      public SQLiteDatabase database;
      public DiggDbHolder.DiggStore.DiggDbHelper dbHelper;

      public final boolean hasDigg(Context context, String awemeId) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(awemeId, "awemeId");
         boolean result;
         // ensureDatabase takes this same monitor again; Java monitors are reentrant, so the
         // nested lock does not deadlock.
         synchronized (this) {
            this.ensureDatabase(context);
            SQLiteDatabase db = this.database;
            if (db == null) {
               Intrinsics.throwUninitializedPropertyAccessException("");
               throw null;
            }

            result = true;
            // Only aweme_id is selected, with limit "1"; only presence matters, and the unique
            // column allows at most one match anyway.
            Cursor cursor = db.query("digg_local_tbl", new String[]{"aweme_id"}, "aweme_id = ?", new String[]{awemeId}, (String)null, (String)null, (String)null, "1");
            Intrinsics.checkExpressionValueIsNotNull(cursor, "cursor");
            // An empty cursor turns result to false; any row leaves it true.
            if (cursor.getCount() <= 0) {
               result = false;
            }

            cursor.close();
         }

         return result;
      }

      public final void ensureDatabase(Context context) {
         // The check outside the lock skips locking once the database is open. The checks repeated
         // inside stop a thread that waited on the lock from creating a second helper or opening
         // the database again.
         if (this.database == null) {
            synchronized (this) {
               if (this.dbHelper == null) {
                  this.dbHelper = new DiggDbHolder.DiggStore.DiggDbHelper(context);
               }

               if (this.database == null) {
                  SQLiteOpenHelper helper = this.dbHelper;
                  if (helper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
                     throw null;
                  }

                  // On first use getWritableDatabase creates the file and runs
                  // DiggDbHelper.onCreate. It throws if the database cannot be opened, and
                  // database then stays null.
                  SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                  Intrinsics.checkExpressionValueIsNotNull(writableDatabase, "dbHelper.writableDatabase");
                  this.database = writableDatabase;
               }
            }
         }

      }

      public static final class DiggDbHelper extends SQLiteOpenHelper {
         @Override
         public void onCreate(SQLiteDatabase db) {
            Intrinsics.checkParameterIsNotNull(db, "");
            // UNIQUE(aweme_id) keeps at most one row per id, so a lookup finds zero or one row.
            db.execSQL("CREATE TABLE digg_local_tbl (_id INTEGER PRIMARY KEY,aweme_id TEXT,UNIQUE(aweme_id))");
         }

         @Override
         public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Does nothing; the helper is built with version 1, so there is no older schema to
            // move from.
            Intrinsics.checkParameterIsNotNull(db, "");
         }

         public DiggDbHelper(Context context) {
            // Database file digg_db, default cursor factory, schema version 1.
            super(context, "digg_db", null, 1);
            Intrinsics.checkParameterIsNotNull(context, "context");
         }
      }
   }
}
