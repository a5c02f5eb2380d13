/*
 * Adapts the title bar's one-argument click callback to MineSetAct.onTitleClick, casting the
 * argument to String and holding the activity strongly.
 */
package com.MIRIVO.sph.business.user.setting;

import kotlin.jvm.functions.Function1;

public final class TitleClickHandler implements Function1 {
    public final MineSetAct activity;

    public TitleClickHandler(MineSetAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object title) {
        return this.activity.onTitleClick((String)title);
    }
}
