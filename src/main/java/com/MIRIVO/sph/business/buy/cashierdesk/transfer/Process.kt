/*
 * A titled, optional list of Content steps for the transfer process.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer

import androidx.annotation.Keep

@Keep
class Process constructor(val contentList: List<Content>?, val title : String?)
