/*
 * One-argument callback holding a ProfilePopInfoBean; invoking it casts the argument to
 * ConfirmDialog and passes both to CropImageActivity.showProfilePopAction, then returns null.
 */
package com.MIRIVO.sph.ui;

import com.MIRIVO.sph.bean.ProfilePopInfoBean;
import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class ProfilePopAction implements Function1 {
    public final ProfilePopInfoBean info;

    public ProfilePopAction(ProfilePopInfoBean info) {
        this.info = info;
    }

    @Override
    public final Object invoke(Object dialog) {
        CropImageActivity.showProfilePopAction(this.info, (ConfirmDialog) dialog);
        return null;
    }
}
