/*
 * Message-centre screen: init hides the toolbar's bottom line and adds a MessageCenterFragment
 * into fl_root, which supplies all of the page's content.
 */
package com.MIRIVO.sph.ui;

import cn.udesk.R;

import com.MIRIVO.sph.module.message.MessageCenterFragment;
import com.elravia.base.tracking.PageTitle;
import com.garrolia.basekit.widget.ToolBars;

@PageTitle(value = "消息页")
public class MsgActivityV331 extends AppBaseActivity {

    @Override
    protected void init() {
        ((ToolBars) findViewById(R.id.top_bar)).setBottomLineVisible(false);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_root, new MessageCenterFragment()).commit();
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_msg_v331);
    }
}
