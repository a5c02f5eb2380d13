package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J15: change the nickname from the profile screen and see it on My page. */
public class NicknameJobTest extends AppTestCase {

    @Test
    public void theNewNicknameShowsOnMyPage() {
        Activity main = Account.startOnMyPage("13800000001");
        Activity profile = Account.tap(main, R.id.user_nick_layout);
        assertEquals("EditProfileAct", profile.getClass().getSimpleName());
        Activity edit = Account.tap(profile, R.id.activity_edit_profile_nick_name_layout);
        assertEquals("EditNickNameAct", edit.getClass().getSimpleName());

        Account.type(edit, R.id.edit_nick_name, "晴川新名");
        Account.tap(edit, R.id.edit_nick_name_submit);
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("晴川新名")); // the profile row

        profile.onBackPressed();
        App.settle();
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("晴川新名"));
    }
}
