/*
 * ARouter injector for SearchAct: inject casts the target to SearchAct and copies the searchHint
 * and searchText Intent string extras into its public fields, leaving either null when its extra
 * is absent.
 */
package com.MIRIVO.sph.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchAct substitute = (SearchAct)target;
    substitute.searchHint = substitute.getIntent().getStringExtra("searchHint");
    substitute.searchText = substitute.getIntent().getStringExtra("searchText");
  }
}
