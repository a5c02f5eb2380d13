/*
 * Caches, per team, one sender's head-image URL, account id and nickname in a local SQLite table
 * keyed by team id. Incoming team messages feed it through saveTeamUserInfoToDb, which pulls those
 * values from the message's remote extension and hands them to insertData. The three getters read
 * a single column back for a team id. A single shared instance comes from getInstance and is built
 * on the application context, so callers need no Context of their own.
 */
package com.elravia.lib.chat.nim.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;

import java.util.Map;

public class TeamUserInfoDb extends SQLiteOpenHelper {

    private static final String DB_NAME = "chat_team.db";
    private static final int DB_VERSION = 1;

    private static final String TABLE_NAME = "team_user_table";
    private static final String IMG_URL = "imgUrl";
    private static final String HX_ID = "hxId";
    private static final String TEAM_ID = "teamId";
    private static final String NICK_NAME = "nickName";

    /**
     * Every text column is NOT NULL with an empty-string default. No unique constraint exists on
     * teamId, so one row per team holds only because insertData updates before it inserts.
     */
    private static final String CREATE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    IMG_URL + " TEXT NOT NULL DEFAULT \"\", " +
                    HX_ID + " TEXT NOT NULL DEFAULT \"\", " +
                    TEAM_ID + " TEXT NOT NULL DEFAULT \"\", " +
                    NICK_NAME + " TEXT NOT NULL DEFAULT \"\" " +
                    ")";

    /**
     * Holder class: it is initialised on the first getInstance call, and JVM class initialisation
     * makes that single construction thread-safe.
     */
    private static class Inner {
        static TeamUserInfoDb db = new TeamUserInfoDb();
    }

    public static TeamUserInfoDb getInstance() {
        return Inner.db;
    }

    public TeamUserInfoDb() {
        super(XsBaseApplication.getInstance(), DB_NAME, null, DB_VERSION);
    }


    /**
     * Returns the image URL of the first row matching teamId. It returns "" when no row matches or
     * when the query throws, so callers cannot tell a missing row from a failure.
     */
    public String getUserHeadImgUrl(String teamId) {
        String resultImgUrl = "";
        Cursor query = null;
        try {
            query = getReadableDatabase().query(TABLE_NAME, new String[]{IMG_URL}, TEAM_ID
                    + " = ?", new String[]{teamId}, null, null, null);
            // moveToFirst is false on an empty result, which leaves the "" default in place.
            if (query.moveToFirst()) {
                resultImgUrl = query.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // query stays null if getReadableDatabase or query threw, hence the check before
            // close.
            if (query != null) {
                query.close();
            }
        }
        return resultImgUrl;
    }

    /**
     * Same lookup pattern as getUserHeadImgUrl, reading the account id column.
     */
    public String getUserId(String teamId) {
        String resultHxId = "";
        Cursor query = null;
        try {
            query = getReadableDatabase().query(TABLE_NAME, new String[]{HX_ID}, TEAM_ID + " = ?",
                    new String[]{teamId}, null, null, null);
            if (query.moveToFirst()) {
                resultHxId = query.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return resultHxId;
    }

    /**
     * Same lookup pattern as getUserHeadImgUrl, reading the nickname column.
     */
    public String getUserNickName(String teamId) {
        String resultName = "";
        Cursor query = null;
        try {
            query = getReadableDatabase().query(TABLE_NAME, new String[]{NICK_NAME}, TEAM_ID + " = ?",
                    new String[]{teamId}, null, null, null);
            if (query.moveToFirst()) {
                resultName = query.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return resultName;
    }

    /**
     * Upsert keyed by team id. First message for team "t1": update changes 0 rows, so teamId is
     * added to the values and a row is inserted. Later messages: update changes 1 row and
     * overwrites all three fields in place. Database errors are not caught here.
     */
    public void insertData(TeamUserInfo teamUserInfo) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(IMG_URL, teamUserInfo.getImgUrl());
        contentValues.put(NICK_NAME, teamUserInfo.getNickname());
        contentValues.put(HX_ID, teamUserInfo.getHxId());

        int updatedRows = writableDatabase.update(TABLE_NAME, contentValues, TEAM_ID + " = ?", new String[]{teamUserInfo.getTeamId()});

        if (updatedRows < 1) {
            // teamId is added only for the insert, because on the update path it is the match
            // condition rather than a value to write.
            contentValues.put(TEAM_ID, teamUserInfo.getTeamId());
            writableDatabase.insert(TABLE_NAME, null, contentValues);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    /**
     * Drops and recreates the table, discarding all cached rows, only when the target version is
     * 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion == 1) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            db.execSQL(CREATE_SQL);
        }
    }


    /**
     * 保存个人信息到本地数据库
     */
    public void saveTeamUserInfoToDb(final IMMessage imMessage) {
        // Stops for a null message, a non-team session, an extension that AppUtils.isNull rejects,
        // or a message sent from the own IM account stored in PrefsStore.
        if (imMessage == null) {
            return;
        }
        if (imMessage.getSessionType() != SessionTypeEnum.Team) {
            return;
        }

        if (imMessage.getSessionType() == SessionTypeEnum.Team) {
            Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
            if (AppUtils.isNull(remoteExtension)) {
                return;
            }
            if (imMessage.getSessionType() == SessionTypeEnum.Team && !imMessage.getFromAccount().equals(PrefsStore.getImAccount())) {
                // These casts throw ClassCastException out of this method if an extension value is
                // not a String.
                String hxId = (String) remoteExtension.get("easemobID");
                String name = (String) remoteExtension.get("nickName");
                String headUrl = (String) remoteExtension.get("headUrl");
                // Nothing is written unless all three values are present. The team id used as the
                // key is the message's session id.
                if (headUrl != null && hxId != null && name != null) {
                    insertData(new TeamUserInfo(headUrl, hxId, name, imMessage.getSessionId()));
                }
            }
        }
    }

}
