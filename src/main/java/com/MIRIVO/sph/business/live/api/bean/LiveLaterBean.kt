/*
 * LiveBean with no added members, typing the upcoming-session list in LiveHomeBean.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

@Keep
class LiveLaterBean : LiveBean()
