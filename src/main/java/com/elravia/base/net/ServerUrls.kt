/*
 * Holds the server addresses and environment name in the app's SharedPreferences: env and baseUrl
 * read and write storage on every access, while baseH5Url is a field filled once when the object
 * is first used.
 */
package com.elravia.base.net

import com.elravia.base.util.AppUtils

/**
 * 里面保存了项目里用到的基础链接
 */
object ServerUrls {

    var env:String
        get() = AppUtils.getPrefs().getString("key_env", "release")!!
        set(env) = AppUtils.getPrefs().edit().putString("key_env", env).apply()

    var baseUrl: String
        get() = AppUtils.getPrefs().getString("key_base_url_new", "https://api.app.example")!!
        set(url) = AppUtils.getPrefs().edit().putString("key_base_url_new", url).apply()

    // 启动时读取一次，修改只写入存储
    @JvmField
    var baseH5Url: String =
        AppUtils.getPrefs().getString("key_base_h5_url_new", "https://h5.app.example")!!

    fun getBaseH5Url() = baseH5Url

    /** Writes the stored H5 URL only; [baseH5Url] keeps the value read at start. */
    fun setBaseH5Url(url: String) = AppUtils.getPrefs().edit().putString("key_base_h5_url_new", url).apply()


    /**
     * Returns the built-in default regardless of what is stored.
     */
    fun getDefaultH5Url():String{
        return "https://h5.app.example"
    }
}
