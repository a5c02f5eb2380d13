/*
 * Copies Intent extras into the public fields of a WebViewClientActivity when ARouter calls
 * inject. Each field reads the extra keyed by its @Autowired name, and the keys differ from some
 * field names, for example "desc" fills shareDesc and "path" fills miniPath.
 */
package com.MIRIVO.sph.business.common.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewClientActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires that the target is a WebViewClientActivity; any other object throws
        // ClassCastException here.
        WebViewClientActivity substitute = (WebViewClientActivity)target;
        // getStringExtra returns null for a missing key, so absent string extras leave these
        // fields null.
        substitute.pageUrl = substitute.getIntent().getStringExtra("url");
        substitute.pageTitle = substitute.getIntent().getStringExtra("title");
        substitute.shareUrl = substitute.getIntent().getStringExtra("shareUrl");
        substitute.shareImgUrl = substitute.getIntent().getStringExtra("shareImgUrl");
        substitute.shareTitle = substitute.getIntent().getStringExtra("shareTitle");
        substitute.shareDesc = substitute.getIntent().getStringExtra("desc");
        substitute.qrCodeInfo = substitute.getIntent().getStringExtra("qrCodeInfo");
        substitute.miniOriginalId = substitute.getIntent().getStringExtra("miniOriginalId");
        substitute.miniPath = substitute.getIntent().getStringExtra("path");
        substitute.posterImg = substitute.getIntent().getStringExtra("posterImg");
        // The field's current value is passed as the default, so a missing shareType extra leaves
        // it unchanged.
        substitute.shareType = substitute.getIntent().getIntExtra("shareType", substitute.shareType);
    }
}
