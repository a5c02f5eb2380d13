/*
 * Stateless singleton callback that, when invoked with no arguments, calls
 * CropImageActivity.showCropImageDoneAction and returns null as its result.
 */
package com.MIRIVO.sph.ui;

import kotlin.jvm.functions.Function0;

public final class CropImageDoneAction implements Function0 {
    public static final CropImageDoneAction INSTANCE = new CropImageDoneAction();

    private CropImageDoneAction() {
    }

    @Override
    public final Object invoke() {
        CropImageActivity.showCropImageDoneAction();
        return null;
    }
}
