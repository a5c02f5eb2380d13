/*
 * Pairs one dual block with its single blocks under an index.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep

@Keep
class IndexOperationBean(val index:Int,val dualDiagram: DualDiagram,val singleDiagram:List<SingleDiagram>?)
