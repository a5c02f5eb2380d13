/*
 * Singleton callback that takes the logout ConfirmDialog and fills it in: a question title, a
 * positive button labelled cancel, and a negative confirm-exit button that runs ClearLoginAction.
 */
package com.MIRIVO.sph.business.user.setting;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class LogoutConfirmAction implements Function1 {
    public static final LogoutConfirmAction INSTANCE = new LogoutConfirmAction();

    private LogoutConfirmAction() {}

    @Override
    public final Object invoke(Object dialog) {
        ConfirmDialog confirmDialog = (ConfirmDialog)dialog;
        confirmDialog.setTitle("是否确定退出登录");
        confirmDialog.setPositiveText("取消");
        confirmDialog.setNegativeButton("确定退出", ClearLoginAction.INSTANCE);

        return null;
    }
}
