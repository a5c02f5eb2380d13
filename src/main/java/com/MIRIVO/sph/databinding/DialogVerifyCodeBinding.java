/*
 * Binds the verification-code dialog: ten digit Buttons, close and delete ImageButtons, six
 * TextViews for entered characters, a layout holding them, and three more TextViews for message
 * code, voice code and a warning line, all under a LinearLayout root. Both inflate overloads build
 * the layout and return through bind. bind resolves 22 children in one fixed sequence, keeping the
 * current ID in i. It constructs the binding only after every lookup succeeds, so a partially
 * filled binding is never produced.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogVerifyCodeBinding implements ViewBinding {
  
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;
  
  /**
   * Digit keys 0 to 9 are kept as ten separate fields rather than an array, so code that handles
   * every digit must reference each field; bind fills them from ten consecutive IDs starting at
   * 2131297136, with button1 becoming dialogVerifyCode0Btn.
   */
  public final Button dialogVerifyCode0Btn;
  
  public final Button dialogVerifyCode1Btn;
  
  public final Button dialogVerifyCode2Btn;
  
  public final Button dialogVerifyCode3Btn;
  
  public final Button dialogVerifyCode4Btn;
  
  public final Button dialogVerifyCode5Btn;
  
  public final Button dialogVerifyCode6Btn;
  
  public final Button dialogVerifyCode7Btn;
  
  public final Button dialogVerifyCode8Btn;
  
  public final Button dialogVerifyCode9Btn;
  
  public final ImageButton dialogVerifyCodeCloseBtn;
  
  /**
   * The delete key is an ImageButton like the close button, not a Button, so it is found with its
   * own ImageButton cast in bind.
   */
  public final ImageButton dialogVerifyCodeDelBtn;
  
  public final TextView dialogVerifyCodeMsgCodeBtn;
  
  /**
   * Six TextViews show entered characters one per slot; bind fills them from textView2 through
   * textView7, so slot 0 comes from ID 2131297149 and slot 5 from 2131297154.
   */
  public final TextView dialogVerifyCodePwd0;
  
  public final TextView dialogVerifyCodePwd1;
  
  public final TextView dialogVerifyCodePwd2;
  
  public final TextView dialogVerifyCodePwd3;
  
  public final TextView dialogVerifyCodePwd4;
  
  public final TextView dialogVerifyCodePwd5;
  
  /**
   * Found separately from the six slot TextViews; bind does not check that those slots are its
   * children, only that each ID exists somewhere under the root.
   */
  public final LinearLayout dialogVerifyCodePwdCodeLayout;
  
  public final TextView dialogVerifyCodeVoiceCodeBtn;
  
  public final TextView dialogVerifyCodeWarmingTv;
  
  /**
   * Arguments are matched by position and must mirror bind's call: buttons 0 to 9, close, delete,
   * message-code, slots 0 to 5, slot container, voice-code and warning; many share a type, so a
   * swap compiles without error.
   */
  private DialogVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull Button dialogVerifyCode0Btn, @NonNull Button dialogVerifyCode1Btn, @NonNull Button dialogVerifyCode2Btn, @NonNull Button dialogVerifyCode3Btn, @NonNull Button dialogVerifyCode4Btn, @NonNull Button dialogVerifyCode5Btn, @NonNull Button dialogVerifyCode6Btn, @NonNull Button dialogVerifyCode7Btn, @NonNull Button dialogVerifyCode8Btn, @NonNull Button dialogVerifyCode9Btn, @NonNull ImageButton dialogVerifyCodeCloseBtn, @NonNull ImageButton dialogVerifyCodeDelBtn, @NonNull TextView dialogVerifyCodeMsgCodeBtn, @NonNull TextView dialogVerifyCodePwd0, @NonNull TextView dialogVerifyCodePwd1, @NonNull TextView dialogVerifyCodePwd2, @NonNull TextView dialogVerifyCodePwd3, @NonNull TextView dialogVerifyCodePwd4, @NonNull TextView dialogVerifyCodePwd5, @NonNull LinearLayout dialogVerifyCodePwdCodeLayout, @NonNull TextView dialogVerifyCodeVoiceCodeBtn, @NonNull TextView dialogVerifyCodeWarmingTv) {
    this.rootView = rootView;
    this.dialogVerifyCode0Btn = dialogVerifyCode0Btn;
    this.dialogVerifyCode1Btn = dialogVerifyCode1Btn;
    this.dialogVerifyCode2Btn = dialogVerifyCode2Btn;
    this.dialogVerifyCode3Btn = dialogVerifyCode3Btn;
    this.dialogVerifyCode4Btn = dialogVerifyCode4Btn;
    this.dialogVerifyCode5Btn = dialogVerifyCode5Btn;
    this.dialogVerifyCode6Btn = dialogVerifyCode6Btn;
    this.dialogVerifyCode7Btn = dialogVerifyCode7Btn;
    this.dialogVerifyCode8Btn = dialogVerifyCode8Btn;
    this.dialogVerifyCode9Btn = dialogVerifyCode9Btn;
    this.dialogVerifyCodeCloseBtn = dialogVerifyCodeCloseBtn;
    this.dialogVerifyCodeDelBtn = dialogVerifyCodeDelBtn;
    this.dialogVerifyCodeMsgCodeBtn = dialogVerifyCodeMsgCodeBtn;
    this.dialogVerifyCodePwd0 = dialogVerifyCodePwd0;
    this.dialogVerifyCodePwd1 = dialogVerifyCodePwd1;
    this.dialogVerifyCodePwd2 = dialogVerifyCodePwd2;
    this.dialogVerifyCodePwd3 = dialogVerifyCodePwd3;
    this.dialogVerifyCodePwd4 = dialogVerifyCodePwd4;
    this.dialogVerifyCodePwd5 = dialogVerifyCodePwd5;
    this.dialogVerifyCodePwdCodeLayout = dialogVerifyCodePwdCodeLayout;
    this.dialogVerifyCodeVoiceCodeBtn = dialogVerifyCodeVoiceCodeBtn;
    this.dialogVerifyCodeWarmingTv = dialogVerifyCodeWarmingTv;
  }
  
  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View view) {
    // Each ID is stored in i before its lookup, so if button9 (digit 8, ID 2131297144) is missing,
    // the method skips every deeper block and reaches the throw with i equal to 2131297144,
    // reporting that resource's name.
    int i = 2131297136;
    Button button1 = (Button)view.findViewById(2131297136);
    if (button1 != null) {
      i = 2131297137;
      Button button2 = (Button)view.findViewById(2131297137);
      if (button2 != null) {
        i = 2131297138;
        Button button3 = (Button)view.findViewById(2131297138);
        if (button3 != null) {
          i = 2131297139;
          Button button4 = (Button)view.findViewById(2131297139);
          if (button4 != null) {
            i = 2131297140;
            Button button5 = (Button)view.findViewById(2131297140);
            if (button5 != null) {
              i = 2131297141;
              Button button6 = (Button)view.findViewById(2131297141);
              if (button6 != null) {
                i = 2131297142;
                Button button7 = (Button)view.findViewById(2131297142);
                if (button7 != null) {
                  i = 2131297143;
                  Button button8 = (Button)view.findViewById(2131297143);
                  if (button8 != null) {
                    i = 2131297144;
                    Button button9 = (Button)view.findViewById(2131297144);
                    if (button9 != null) {
                      i = 2131297145;
                      Button button10 = (Button)view.findViewById(2131297145);
                      if (button10 != null) {
                        i = 2131297146;
                        // Close and delete keys follow the digits; the ImageButton casts here
                        // raise ClassCastException, not the missing-view error, if the layout
                        // gives those IDs another widget type.
                        ImageButton imageButton1 = (ImageButton)view.findViewById(2131297146);
                        if (imageButton1 != null) {
                          i = 2131297147;
                          ImageButton imageButton2 = (ImageButton)view.findViewById(2131297147);
                          if (imageButton2 != null) {
                            i = 2131297148;
                            // textView1 is the message-code control, not a slot; the six slot
                            // TextViews start at textView2.
                            TextView textView1 = (TextView)view.findViewById(2131297148);
                            if (textView1 != null) {
                              i = 2131297149;
                              TextView textView2 = (TextView)view.findViewById(2131297149);
                              if (textView2 != null) {
                                i = 2131297150;
                                TextView textView3 = (TextView)view.findViewById(2131297150);
                                if (textView3 != null) {
                                  i = 2131297151;
                                  TextView textView4 = (TextView)view.findViewById(2131297151);
                                  if (textView4 != null) {
                                    i = 2131297152;
                                    TextView textView5 = (TextView)view.findViewById(2131297152);
                                    if (textView5 != null) {
                                      i = 2131297153;
                                      TextView textView6 = (TextView)view.findViewById(2131297153);
                                      if (textView6 != null) {
                                        i = 2131297154;
                                        TextView textView7 = (TextView)view.findViewById(2131297154);
                                        if (textView7 != null) {
                                          i = 2131297155;
                                          // The slot container lookup sits between the last slot
                                          // and the voice-code control, matching the constructor
                                          // position of dialogVerifyCodePwdCodeLayout.
                                          LinearLayout linearLayout = (LinearLayout)view.findViewById(2131297155);
                                          if (linearLayout != null) {
                                            i = 2131297156;
                                            TextView textView8 = (TextView)view.findViewById(2131297156);
                                            if (textView8 != null) {
                                              i = 2131297157;
                                              TextView textView9 = (TextView)view.findViewById(2131297157);
                                              if (textView9 != null)
                                                return new DialogVerifyCodeBinding((LinearLayout)view, button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, imageButton1, imageButton2, textView1, textView2, textView3, textView4, textView5, textView6, textView7, linearLayout, textView8, textView9); 
                                            } 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null; getResourceName turns the numeric ID in i into
    // the resource name used in the message, and throws Resources.NotFoundException itself if the
    // ID is not defined.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through parent.addView, so passing true with a
    // null parent fails there.
    View view = inflater.inflate(2131493052, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
