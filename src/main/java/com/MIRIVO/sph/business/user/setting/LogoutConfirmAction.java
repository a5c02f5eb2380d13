package com.MIRIVO.sph.business.user.setting;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

/**
 * Sets up the logout dialog; the positive button cancels and the negative button, "确定退出", performs
 * the logout.
 */
public final class LogoutConfirmAction implements Function1 {
    public static final LogoutConfirmAction INSTANCE = new LogoutConfirmAction();

    private LogoutConfirmAction() {}

    @Override
    public final Object invoke(Object obj) {
        ConfirmDialog dialog = (ConfirmDialog)obj;
        (dialog).setTitle("是否确定退出登录");
        (dialog).setPositiveText("取消");
        (dialog).setNegativeButton("确定退出", ClearLoginAction.INSTANCE);

        return null;
    }
}
