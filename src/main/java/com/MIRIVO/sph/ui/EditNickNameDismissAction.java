/*
 * Stateless singleton no-argument callback that forwards each invocation to
 * EditNickNameAct.Companion.showSubmitCallbackAction and returns null, so the caller gets no value
 * back.
 */
package com.MIRIVO.sph.ui;

import kotlin.jvm.functions.Function0;

public final class EditNickNameDismissAction implements Function0 {
    public static final EditNickNameDismissAction INSTANCE = new EditNickNameDismissAction();

    private EditNickNameDismissAction() {
    }

    @Override
    public final Object invoke() {
        EditNickNameAct.Companion.showSubmitCallbackAction();
        return null;
    }
}
