/*
 * Row holder for the user table; the constructor keeps the empty-string defaults for any null
 * argument, in line with the table's NOT NULL columns.
 */
package com.garrolia.basekit.db;

import androidx.annotation.Keep;

@Keep
public class UserDbBean {
    public Integer _id;
    public String imgurl = "";
    String hxid = "";
    public String nickname = "";

    public UserDbBean(String nickname, String imgurl, String hxid) {
        if(nickname != null) this.nickname = nickname;
        if(imgurl != null) this.imgurl = imgurl;
        if(hxid != null) this.hxid = hxid;
    }

}
