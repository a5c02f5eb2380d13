/*
 * LiveBean with no added members, typing LiveHomeBean's current-session list.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

@Keep
class LiveNowBean : LiveBean()
