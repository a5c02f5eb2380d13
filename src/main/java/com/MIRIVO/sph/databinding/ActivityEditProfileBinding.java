/*
 * Maps one inflated layout onto seventeen typed child views plus its LinearLayout root. Thirteen
 * of the children are the project's UserProfileItem widget, alongside a Button, a ProgressBar, a
 * TextView and a LinearLayout. inflate produces the view tree and passes its root to bind, which
 * looks up every child by resource ID in a fixed order. bind calls the private constructor only
 * after all children were found; the first missing child stops the chain and raises
 * NullPointerException naming its resource, so an instance never carries a null field.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.UserProfileItem;

/**
 * Exposes each child as a public final field. Fields are kept in alphabetical order, matching both
 * the constructor's parameter list and the order in which bind looks the views up.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Thirteen fields share the UserProfileItem type, so the compiler cannot catch two of them
     * swapped in the constructor call. Only the argument order in bind keeps each field wired to
     * its own view.
     */
    public final UserProfileItem activityEditProfileAddrLayout;
    public final UserProfileItem activityEditProfileBirthLayout;
    public final Button activityEditProfileCommitBtn;
    public final LinearLayout activityEditProfileCommitLayout;
    public final UserProfileItem activityEditProfileHeadLayout;
    public final UserProfileItem activityEditProfileIdentityLayout;
    public final UserProfileItem activityEditProfileNickNameLayout;
    public final UserProfileItem activityEditProfilePhoneLayout;
    public final ProgressBar activityEditProfileProcessBar;
    public final TextView activityEditProfileProcessTv;
    public final UserProfileItem activityEditProfilePwdLayout;
    public final UserProfileItem activityEditProfileSexLayout;
    public final UserProfileItem activityEditProfileUserIdLayout;
    public final UserProfileItem activityEditProfileUserSignLayout;
    public final UserProfileItem activityEditProfileWechatLayout;
    public final UserProfileItem activityEditProfileXsAuthLayout;
    public final UserProfileItem activityEditProfileXsProSellerLayout;
    /**
     * The root LinearLayout, private and read only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to create an instance. It assigns without checks because
     * bind has already rejected nulls.
     */
    private ActivityEditProfileBinding(LinearLayout rootView, UserProfileItem activityEditProfileAddrLayout,
            UserProfileItem activityEditProfileBirthLayout, Button activityEditProfileCommitBtn,
            LinearLayout activityEditProfileCommitLayout, UserProfileItem activityEditProfileHeadLayout,
            UserProfileItem activityEditProfileIdentityLayout, UserProfileItem activityEditProfileNickNameLayout,
            UserProfileItem activityEditProfilePhoneLayout, ProgressBar activityEditProfileProcessBar,
            TextView activityEditProfileProcessTv, UserProfileItem activityEditProfilePwdLayout,
            UserProfileItem activityEditProfileSexLayout, UserProfileItem activityEditProfileUserIdLayout,
            UserProfileItem activityEditProfileUserSignLayout, UserProfileItem activityEditProfileWechatLayout,
            UserProfileItem activityEditProfileXsAuthLayout,
            UserProfileItem activityEditProfileXsProSellerLayout) {
        this.rootView = rootView;
        this.activityEditProfileAddrLayout = activityEditProfileAddrLayout;
        this.activityEditProfileBirthLayout = activityEditProfileBirthLayout;
        this.activityEditProfileCommitBtn = activityEditProfileCommitBtn;
        this.activityEditProfileCommitLayout = activityEditProfileCommitLayout;
        this.activityEditProfileHeadLayout = activityEditProfileHeadLayout;
        this.activityEditProfileIdentityLayout = activityEditProfileIdentityLayout;
        this.activityEditProfileNickNameLayout = activityEditProfileNickNameLayout;
        this.activityEditProfilePhoneLayout = activityEditProfilePhoneLayout;
        this.activityEditProfileProcessBar = activityEditProfileProcessBar;
        this.activityEditProfileProcessTv = activityEditProfileProcessTv;
        this.activityEditProfilePwdLayout = activityEditProfilePwdLayout;
        this.activityEditProfileSexLayout = activityEditProfileSexLayout;
        this.activityEditProfileUserIdLayout = activityEditProfileUserIdLayout;
        this.activityEditProfileUserSignLayout = activityEditProfileUserSignLayout;
        this.activityEditProfileWechatLayout = activityEditProfileWechatLayout;
        this.activityEditProfileXsAuthLayout = activityEditProfileXsAuthLayout;
        this.activityEditProfileXsProSellerLayout = activityEditProfileXsProSellerLayout;
    }

    /**
     * Looks up the seventeen children one by one with findViewById, each nested inside the success
     * branch of the one before, so the first missing view ends the search. id is reassigned before
     * every lookup and is left holding the failing ID when the nesting unwinds. The error path
     * after the chain reads it to build its message. The root must be a LinearLayout, or the cast
     * at construction throws ClassCastException.
     */
    public static ActivityEditProfileBinding bind(View rootView) {
        // id starts at the first child's ID and changes just before each later lookup. That is
        // what lets the error path name whichever view was missing.
        int id = 2131296576;
        UserProfileItem activityEditProfileAddrLayout = (UserProfileItem) rootView.findViewById(id);
        if (activityEditProfileAddrLayout != null) {
            id = 2131296577;
            UserProfileItem activityEditProfileBirthLayout = (UserProfileItem) rootView.findViewById(id);
            if (activityEditProfileBirthLayout != null) {
                id = 2131296578;
                // A view found under this ID but of another class throws ClassCastException at
                // this cast rather than reaching the missing-view error.
                Button activityEditProfileCommitBtn = (Button) rootView.findViewById(id);
                if (activityEditProfileCommitBtn != null) {
                    id = 2131296579;
                    LinearLayout activityEditProfileCommitLayout = (LinearLayout) rootView.findViewById(id);
                    if (activityEditProfileCommitLayout != null) {
                        id = 2131296580;
                        UserProfileItem activityEditProfileHeadLayout = (UserProfileItem) rootView.findViewById(id);
                        if (activityEditProfileHeadLayout != null) {
                            id = 2131296581;
                            UserProfileItem activityEditProfileIdentityLayout = (UserProfileItem) rootView.findViewById(id);
                            if (activityEditProfileIdentityLayout != null) {
                                id = 2131296582;
                                UserProfileItem activityEditProfileNickNameLayout = (UserProfileItem) rootView.findViewById(id);
                                if (activityEditProfileNickNameLayout != null) {
                                    id = 2131296583;
                                    UserProfileItem activityEditProfilePhoneLayout = (UserProfileItem) rootView.findViewById(id);
                                    if (activityEditProfilePhoneLayout != null) {
                                        id = 2131296584;
                                        // Example: suppose the ProgressBar is absent. The eight
                                        // lookups before it succeed and this one returns null. The
                                        // remaining eight are then skipped, and the exception
                                        // names this view's resource because id was set just
                                        // above.
                                        ProgressBar activityEditProfileProcessBar = (ProgressBar) rootView.findViewById(id);
                                        if (activityEditProfileProcessBar != null) {
                                            id = 2131296585;
                                            TextView activityEditProfileProcessTv = (TextView) rootView.findViewById(id);
                                            if (activityEditProfileProcessTv != null) {
                                                id = 2131296586;
                                                UserProfileItem activityEditProfilePwdLayout = (UserProfileItem) rootView.findViewById(id);
                                                if (activityEditProfilePwdLayout != null) {
                                                    id = 2131296587;
                                                    UserProfileItem activityEditProfileSexLayout = (UserProfileItem) rootView.findViewById(id);
                                                    if (activityEditProfileSexLayout != null) {
                                                        id = 2131296588;
                                                        UserProfileItem activityEditProfileUserIdLayout = (UserProfileItem) rootView.findViewById(id);
                                                        if (activityEditProfileUserIdLayout != null) {
                                                            id = 2131296589;
                                                            UserProfileItem activityEditProfileUserSignLayout = (UserProfileItem) rootView.findViewById(id);
                                                            if (activityEditProfileUserSignLayout != null) {
                                                                id = 2131296590;
                                                                UserProfileItem activityEditProfileWechatLayout = (UserProfileItem) rootView.findViewById(id);
                                                                if (activityEditProfileWechatLayout != null) {
                                                                    id = 2131296591;
                                                                    UserProfileItem activityEditProfileXsAuthLayout = (UserProfileItem) rootView.findViewById(id);
                                                                    if (activityEditProfileXsAuthLayout != null) {
                                                                        id = 2131296592;
                                                                        // The last lookup; only its success reaches the
                                                                        // constructor.
                                                                        UserProfileItem activityEditProfileXsProSellerLayout = (UserProfileItem) rootView.findViewById(id);
                                                                        if (activityEditProfileXsProSellerLayout != null) {
                                                                            // Passes the root first, then the seventeen children
                                                                            // in field order. Argument order is the only thing
                                                                            // tying each UserProfileItem to its field.
                                                                            return new ActivityEditProfileBinding((LinearLayout) rootView,
                                                                                    activityEditProfileAddrLayout, activityEditProfileBirthLayout, activityEditProfileCommitBtn, activityEditProfileCommitLayout, activityEditProfileHeadLayout,
                                                                                    activityEditProfileIdentityLayout, activityEditProfileNickNameLayout, activityEditProfilePhoneLayout, activityEditProfileProcessBar, activityEditProfileProcessTv, activityEditProfilePwdLayout,
                                                                                    activityEditProfileSexLayout, activityEditProfileUserIdLayout, activityEditProfileUserSignLayout, activityEditProfileWechatLayout, activityEditProfileXsAuthLayout,
                                                                                    activityEditProfileXsProSellerLayout);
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
        // Reached only after some lookup returned null. id still holds that view's ID, and
        // getResourceName expands it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers get either a fully populated binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and leaves the root unattached, so the caller must place getRoot()
     * in the view hierarchy.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is dereferenced for
     * addView.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than parent,
        // which bind needs. When parent is given, it is used only to create the root's layout
        // parameters.
        View root = inflater.inflate(2131492940, parent, false);
        // Attachment happens before bind. If a child is missing, root stays added to parent even
        // though the exception means no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Covariant override that returns LinearLayout instead of View, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
