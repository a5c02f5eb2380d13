/*
 * Binds the twelve child views of a layout with a LinearLayout root: two edit fields, two buttons,
 * two image buttons, three text views, a compat checkbox and two relative layouts. inflate creates
 * the tree and passes its root to bind, which looks up each id in field order, gives up at the
 * first one missing and throws with its resource name, and otherwise hands all views to the
 * private constructor. Callers attach getRoot and use the public fields from then on.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout activityLoginAnimLayout;

    @NonNull
    public final ImageButton activityLoginCloseBtn;

    @NonNull
    public final Button activityLoginCodeBtn;

    @NonNull
    public final Button activityLoginLoginBtn;

    @NonNull
    public final EditText activityLoginPhoneNumEt;

    @NonNull
    public final EditText activityLoginPwdEt;

    /**
     * Declared as ImageButton, so the view at this id must be an ImageButton or a subclass of it
     * for bind to succeed.
     */
    @NonNull
    public final ImageButton activityLoginTopAdvIv;

    /**
     * The TextView type also accepts a Button or other TextView subclass at this id, since the
     * lookup only casts to TextView.
     */
    @NonNull
    public final TextView activityLoginVoiceBtn;

    @NonNull
    public final TextView activityLoginVoiceWarmingTv;

    @NonNull
    public final AppCompatCheckBox privacyCb;

    @NonNull
    public final RelativeLayout privacyLayout;

    @NonNull
    public final TextView privacyTv;

    /**
     * Private, so every instance comes from bind with all twelve views already checked non-null,
     * in this parameter order.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView,
                                 @NonNull RelativeLayout activityLoginAnimLayout,
                                 @NonNull ImageButton activityLoginCloseBtn,
                                 @NonNull Button activityLoginCodeBtn,
                                 @NonNull Button activityLoginLoginBtn,
                                 @NonNull EditText activityLoginPhoneNumEt,
                                 @NonNull EditText activityLoginPwdEt,
                                 @NonNull ImageButton activityLoginTopAdvIv,
                                 @NonNull TextView activityLoginVoiceBtn,
                                 @NonNull TextView activityLoginVoiceWarmingTv,
                                 @NonNull AppCompatCheckBox privacyCb,
                                 @NonNull RelativeLayout privacyLayout,
                                 @NonNull TextView privacyTv) {
        this.rootView = rootView;
        this.activityLoginAnimLayout = activityLoginAnimLayout;
        this.activityLoginCloseBtn = activityLoginCloseBtn;
        this.activityLoginCodeBtn = activityLoginCodeBtn;
        this.activityLoginLoginBtn = activityLoginLoginBtn;
        this.activityLoginPhoneNumEt = activityLoginPhoneNumEt;
        this.activityLoginPwdEt = activityLoginPwdEt;
        this.activityLoginTopAdvIv = activityLoginTopAdvIv;
        this.activityLoginVoiceBtn = activityLoginVoiceBtn;
        this.activityLoginVoiceWarmingTv = activityLoginVoiceWarmingTv;
        this.privacyCb = privacyCb;
        this.privacyLayout = privacyLayout;
        this.privacyTv = privacyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which bind
        // needs; attachment then happens by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // A null lookup breaks to the throw after this block; the return inside is reached only
        // when all twelve views are found.
        missingId:
        {
            id = R.id.activity_login_anim_layout;
            RelativeLayout activityLoginAnimLayout = rootView.findViewById(R.id.activity_login_anim_layout);
            if (activityLoginAnimLayout == null) {
                break missingId;
            }

            id = R.id.activity_login_close_btn;
            // findViewById is generic, so the result is cast to ImageButton on this assignment; a
            // different view class at this id throws ClassCastException rather than taking the
            // missing-id path.
            ImageButton activityLoginCloseBtn = rootView.findViewById(R.id.activity_login_close_btn);
            if (activityLoginCloseBtn == null) {
                break missingId;
            }

            id = R.id.activity_login_code_btn;
            Button activityLoginCodeBtn = rootView.findViewById(R.id.activity_login_code_btn);
            if (activityLoginCodeBtn == null) {
                break missingId;
            }

            id = R.id.activity_login_login_btn;
            Button activityLoginLoginBtn = rootView.findViewById(R.id.activity_login_login_btn);
            if (activityLoginLoginBtn == null) {
                break missingId;
            }

            id = R.id.activity_login_phone_num_et;
            EditText activityLoginPhoneNumEt = rootView.findViewById(R.id.activity_login_phone_num_et);
            if (activityLoginPhoneNumEt == null) {
                break missingId;
            }

            id = R.id.activity_login_pwd_et;
            EditText activityLoginPwdEt = rootView.findViewById(R.id.activity_login_pwd_et);
            if (activityLoginPwdEt == null) {
                break missingId;
            }

            id = R.id.activity_login_top_adv_iv;
            ImageButton activityLoginTopAdvIv = rootView.findViewById(R.id.activity_login_top_adv_iv);
            if (activityLoginTopAdvIv == null) {
                break missingId;
            }

            id = R.id.activity_login_voice_btn;
            TextView activityLoginVoiceBtn = rootView.findViewById(R.id.activity_login_voice_btn);
            if (activityLoginVoiceBtn == null) {
                break missingId;
            }

            id = R.id.activity_login_voice_warming_tv;
            TextView activityLoginVoiceWarmingTv = rootView.findViewById(R.id.activity_login_voice_warming_tv);
            if (activityLoginVoiceWarmingTv == null) {
                break missingId;
            }

            id = R.id.privacy_cb;
            AppCompatCheckBox privacyCb = rootView.findViewById(R.id.privacy_cb);
            if (privacyCb == null) {
                break missingId;
            }

            id = R.id.privacy_layout;
            RelativeLayout privacyLayout = rootView.findViewById(R.id.privacy_layout);
            if (privacyLayout == null) {
                break missingId;
            }

            id = R.id.privacy_tv;
            TextView privacyTv = rootView.findViewById(R.id.privacy_tv);
            if (privacyTv == null) {
                break missingId;
            }

            // Several arguments share the types Button, EditText and TextView, so a swapped pair
            // would compile but wire fields to the wrong views; this order must match the
            // constructor.
            return new ActivityLoginBinding((LinearLayout) rootView, activityLoginAnimLayout,
                    activityLoginCloseBtn, activityLoginCodeBtn, activityLoginLoginBtn, activityLoginPhoneNumEt,
                    activityLoginPwdEt, activityLoginTopAdvIv, activityLoginVoiceBtn, activityLoginVoiceWarmingTv,
                    privacyCb, privacyLayout, privacyTv);
        }
        // Example: with privacy_layout absent, id holds R.id.privacy_layout when the block is
        // left, and the message ends with that id's package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
