/*
 * Stores goods IDs per user in one SQLite table, through a single helper built on the first
 * getInstance() call with the application instance as context. addGoods and removeGoods act for
 * the user ID currently in PrefsStore, while getGoodsIds reads for whichever user ID it is given.
 */
package com.MIRIVO.sph.cart3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.utils.PrefsStore;

import java.util.ArrayList;

@Deprecated
public class ShoppingCartDb extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "user_shoppingcart.db";
    private static final int DATABASE_VERSION = 2;
    private static final String TABLE_NAME = "shoppingcart_table";
    private static final String COLUMN_USERID = "userid";
    private static final String COLUMN_GOODSID = "goodsid";

    public static ShoppingCartDb getInstance() {
        return ShoppingCartDb.SingletonHolder.instance;
    }

    private ShoppingCartDb(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void removeGoods(String goodsId) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NAME, COLUMN_GOODSID + " = ? and " + COLUMN_USERID + " = ?",
                new String[]{goodsId, PrefsStore.getUserId()});
    }

    public void addGoods(String goodsId) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_GOODSID, goodsId);
        values.put(COLUMN_USERID, PrefsStore.getUserId());
        // Only _id is unique, so adding the same goods ID twice stores two rows, and removeGoods
        // later deletes both.
        db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Returns IDs in whatever order SQLite yields, since no ORDER BY is given, and an empty list
     * for a user with no rows.
     */
    public ArrayList<String> getGoodsIds(String userId) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_GOODSID},
                COLUMN_USERID + " = ?", new String[]{userId}, null, null, null);
        ArrayList<String> goodsList = new ArrayList<>();
        while (cursor.moveToNext()) {
            goodsList.add(cursor.getString(0));
        }
        cursor.close();
        return goodsList;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE_NAME + "` (" +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`" + COLUMN_USERID + "` TEXT NOT NULL, " +
                "`" + COLUMN_GOODSID + "` TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * The JVM initializes this holder class, and so builds the helper, on its first access from
     * getInstance(), and only once.
     */
    private static class SingletonHolder {
        static ShoppingCartDb instance = new ShoppingCartDb(XsBaseApplication.getInstance());
    }
}
