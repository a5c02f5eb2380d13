/*
 * One-argument callback holding a ProfilePopInfoBean; invoking it casts the argument to
 * ConfirmDialog and passes both to EditSignatureAct.Companion.showProfilePopAction, returning
 * null, so any other argument type throws ClassCastException.
 */
package com.MIRIVO.sph.ui;

import com.MIRIVO.sph.bean.ProfilePopInfoBean;
import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class EditSignaturePopAction implements Function1 {
    public final ProfilePopInfoBean info;

    public EditSignaturePopAction(ProfilePopInfoBean info) {
        this.info = info;
    }

    @Override
    public final Object invoke(Object dialog) {
        EditSignatureAct.Companion.showProfilePopAction(this.info, (ConfirmDialog) dialog);
        return null;
    }
}
