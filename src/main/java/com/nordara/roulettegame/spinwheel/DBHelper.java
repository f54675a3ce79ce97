/*
 * Owns the Login.db SQLite file, which holds three tables keyed by phone: users for credentials,
 * activation for a status string, and points for a name and a score. Every method asks
 * SQLiteOpenHelper for the database, which creates the tables through onCreate on first open.
 * Inserts report true unless SQLite returns -1, and a repeated phone always gives -1 because phone
 * is the primary key. The update reports whether any row changed.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The game's SQLite store: users (phone, password), their activation status and their points. */
public class DBHelper extends SQLiteOpenHelper {
    public static final String DBNAME = "Login.db";

    public DBHelper(Context context) {
        // Version 1 with no cursor factory; a higher version number would route the open through
        // onUpgrade.
        super(context, DBNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase MyDB) {
        MyDB.execSQL("create Table users(phone TEXT primary key, password TEXT)");
        MyDB.execSQL("create Table activation(phone TEXT primary key, status TEXT)");
        MyDB.execSQL("create Table points(phone TEXT primary key, name TEXT, points INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase MyDB, int oldVersion, int newVersion) {
        // Only one schema version so far.
    }

    public Boolean insertData(String phone, String password) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("phone", phone);
        contentValues.put("password", password);
        // insert gives the new row id, or -1 when it fails; for example, inserting phone
        // 0712345678 a second time breaks the primary key and returns false.
        return getWritableDatabase().insert("users", null, contentValues) != -1;
    }

    public Boolean insertActivationStatus(String phone, String status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("phone", phone);
        contentValues.put("status", status);
        return getWritableDatabase().insert("activation", null, contentValues) != -1;
    }

    public Boolean insertPoints(String phone, String name, Integer points) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("phone", phone);
        contentValues.put("name", name);
        contentValues.put("points", points);
        return getWritableDatabase().insert("points", null, contentValues) != -1;
    }

    /** The points rows as (phone, name, points). */
    public Cursor fetch() {
        // The query is not filtered by phone, so every user's row comes back; the caller must
        // close the cursor.
        return getReadableDatabase().rawQuery("Select phone, name, points from points", null);
    }

    public Boolean updateuserdata(String phone, Integer points) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("points", points);
        // Changes only an existing row; for a phone with no points row, 0 rows change and the
        // result is false, and nothing is inserted.
        return getWritableDatabase().update("points", contentValues, "phone = ?", new String[]{phone}) > 0;
    }

    public Boolean checkusername(String phone) {
        // Try-with-resources closes the cursor. Phone is the primary key, so the count is 0 or 1.
        try (Cursor cursor = getReadableDatabase().rawQuery("Select * from users where phone = ?", new String[]{phone})) {
            return cursor.getCount() > 0;
        }
    }

    public Boolean checkusernamepassword(String phone, String password) {
        // Both values are compared as stored text, so the match is exact and case-sensitive.
        try (Cursor cursor = getReadableDatabase().rawQuery("Select * from users where phone = ? and password = ?", new String[]{phone, password})) {
            return cursor.getCount() > 0;
        }
    }
}
