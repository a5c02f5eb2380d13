/*
 * Serializable popup description carried by BaseResponse; checkNetResult shows it only when
 * buttonTitle, content and title are all non-empty.
 */
package com.elravia.base.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PopInfoBean(val buttonTitle: String, val buttonUrl: String, val content: String, val title: String, val closable: Int) :
    Serializable
