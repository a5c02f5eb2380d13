/*
 * Adapts the title bar's two-argument nav callback to MineSetAct.onNavAction, casting the
 * arguments to CommonTitleBar and MenuItem; an argument of another type throws ClassCastException.
 */
package com.MIRIVO.sph.business.user.setting;

import com.elravia.base.ui.CommonTitleBar;
import com.elravia.base.ui.widget.menu.MenuItem;

import kotlin.jvm.functions.Function2;

public final class TitleNavActionHandler implements Function2 {
    public final MineSetAct activity;

    public TitleNavActionHandler(MineSetAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object titleBar, Object menuItem) {
        return this.activity.onNavAction((CommonTitleBar)titleBar, (MenuItem)menuItem);
    }
}
