/*
 * ARouter injector for MessageFromNetListAct: inject copies the "type" int extra into messageType,
 * keeping the field's current value when the extra is absent.
 */
package com.MIRIVO.sph.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageFromNetListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageFromNetListAct substitute = (MessageFromNetListAct)target;
    substitute.messageType = substitute.getIntent().getIntExtra("type", substitute.messageType);
  }
}
