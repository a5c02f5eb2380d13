package com.elravia.base.ext

import com.elravia.base.util.AppUtils

/**
 * 获取类的简单名称
 * 例如：如果类为com.example.MyClass，则返回"MyClass"
 * 如果类为java.lang.String，则返回"String"
 *
 * @return 类的简单名称
 */
val <T : Any> T.TAG: String
    get() = (this::class.simpleName) ?: ""

/**
 * json转字符串
 */
fun <T> T.toJson(): String = AppUtils.getGson().toJson(this)
