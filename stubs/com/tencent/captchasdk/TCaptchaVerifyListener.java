// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk): receives the captcha's answer as JSON ("ret" 0 with
// "ticket" and "randstr" when passed, another "ret" otherwise).
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
