package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep

// 高德地圖區域的數據
@Keep
data class GaoDeAreaBean(
        val count: String,
        val districts: List<District>,
        val info: String,
        val infocode: String,
        val status: String,
        val suggestion: Suggestion
)
