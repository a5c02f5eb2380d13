/*
 * Keeps user display data, an image URL and a nickname, in a local SQLite table and looks rows up
 * by the hxid column, which has no unique constraint. A lazily created singleton gives shared
 * access to it. saveUser works as an upsert: it tries an update first and inserts only when no row
 * matched. getImgUrl reads one image URL back for an hxid. An upgrade to version 5 drops and
 * recreates the table, so stored rows are discarded.
 */
package com.garrolia.basekit.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elravia.base.XsBaseApplication;

public class UserDbHelper extends SQLiteOpenHelper {

    public UserDbHelper() {
        // The database file name and schema version 5 are fixed here; when the stored version is
        // lower, SQLiteOpenHelper calls onUpgrade.
        super(XsBaseApplication.getInstance(), "ofans_user.db", null, 5);
    }

    /**
     * Class initialization creates the helper on the first getInstance call, and the JVM
     * guarantees that happens once even across threads.
     */
    private static class InstanceHolder {
        static UserDbHelper instance = new UserDbHelper();
    }

    public static UserDbHelper getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS user_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, imgurl TEXT NOT NULL DEFAULT \"\", hxid TEXT NOT NULL DEFAULT \"\", nickname TEXT NOT NULL DEFAULT \"\" )";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade that ends at version 5 drops the table and loses existing user rows; an
        // upgrade to any other version leaves the schema untouched.
        if (newVersion == 5) {
            String sql = "DROP TABLE IF EXISTS user_table";
            db.execSQL(sql);
            sql = "CREATE TABLE IF NOT EXISTS user_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, imgurl TEXT NOT NULL DEFAULT \"\", hxid TEXT NOT NULL DEFAULT \"\", nickname TEXT NOT NULL DEFAULT \"\" )";
            db.execSQL(sql);
        }
    }

    public void saveUser(UserDbBean userChatBean) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("imgurl", userChatBean.imgurl);
        cv.put("nickname", userChatBean.nickname);
        String whereClause = "hxid = ?";
        String[] whereArgs = {userChatBean.hxid};
        // Update first, then insert. If no row has this hxid, count is 0 and a new row is inserted
        // with hxid added to the values. If several rows share the hxid, all of them are updated.
        int count = db.update("user_table", cv, whereClause, whereArgs);
        if (count < 1) {
            cv.put("hxid", userChatBean.hxid);
            db.insert("user_table", null, cv);
        }
    }

    public String getImgUrl(String hxid) {
        String imgurl = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {"imgurl"};
            cursor = db.query("user_table", columns, "hxid = ?", new String[]{hxid}, null, null, null);
            // Returns the first matching row's URL, or null when no row matches or the query
            // throws.
            if (cursor.moveToFirst()) {
                imgurl = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return imgurl;
    }
}
