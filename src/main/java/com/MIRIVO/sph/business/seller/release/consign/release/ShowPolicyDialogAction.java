/*
 * Fills a ConfirmDialog with policy help: the policy title, its explain text as the body, and one
 * positive button that closes the dialog through DismissDialogAction. It keeps the policy captured
 * when the help icon was tapped, so the dialog shows the data bound at that moment.
 */
package com.MIRIVO.sph.business.seller.release.consign.release;

import com.MIRIVO.sph.business.seller.release.consign.bean.GlovesInfoBean;
import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class ShowPolicyDialogAction implements Function1 {
    public final GlovesInfoBean.GlovesPolicyBean policy;

    public ShowPolicyDialogAction(GlovesInfoBean.GlovesPolicyBean glovesPolicyBean) {
        this.policy = glovesPolicyBean;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The argument is untyped under Function1, so anything other than a ConfirmDialog throws
        // ClassCastException here.
        ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
        confirmDialog.setTitle(this.policy.getTitle());
        confirmDialog.setDesc(this.policy.getExplain());
        confirmDialog.setPositiveButton("知道了", new DismissDialogAction(confirmDialog));
        return null;
    }
}
