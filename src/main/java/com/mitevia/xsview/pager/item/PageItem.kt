/*
 * Pairs a page position with data of any type.
 */
package com.mitevia.xsview.pager.item

class PageItem(val position: Int, val data: Any)
