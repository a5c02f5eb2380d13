/*
 * Stateless singleton no-argument callback that forwards each invocation to
 * EditSignatureAct.Companion.showSubmitCallbackAction and returns null, so the caller gets no
 * value back.
 */
package com.MIRIVO.sph.ui;

import kotlin.jvm.functions.Function0;

public final class EditSignatureDismissAction implements Function0 {
    public static final EditSignatureDismissAction INSTANCE = new EditSignatureDismissAction();

    private EditSignatureDismissAction() {
    }

    @Override
    public final Object invoke() {
        EditSignatureAct.Companion.showSubmitCallbackAction();
        return null;
    }
}
