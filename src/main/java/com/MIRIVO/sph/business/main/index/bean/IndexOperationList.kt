/*
 * The home index's operation blocks: dual and single diagrams, each list nullable when absent.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class IndexOperationList(
        @SerializedName("dualDiagram") val dualDiagram: List<DualDiagram>?,
        @SerializedName("singleDiagram") val singleDiagram: List<SingleDiagram>?
)
