/*
 * Runs as an ARouter interceptor (priority 6) that gates routes by login state. init keeps the
 * context that is later used for the login call. process lets every route through unless its extra
 * is 1001. A 1001 route continues when the user is logged in; otherwise it starts login and
 * interrupts.
 */
package com.MIRIVO.sph.business.common.router.interceptor

import android.content.Context
import com.MIRIVO.sph.navigation.UserSession
import com.MIRIVO.sph.business.user.login.LoginManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import timber.log.Timber

/**
 * 路由拦截器-登录拦截器
 * extra 为 1001 的路由需要登录后才可访问，未登录时跳转登录
 */
@Interceptor(name = "login", priority = 6)
class LoginInterceptor : IInterceptor {


    private var appContext: Context?=null

    override fun init(context: Context?) {
        appContext = context
        Timber.tag("LoginInterceptor").d("路由登录拦截器初始化成功")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        Timber.tag("LoginInterceptor").d("path:${postcard?.path}")
        // A null postcard makes this comparison false, so it falls to the else branch and
        // continues.
        if (postcard?.extra == 1001){
            if (UserSession.isLogin()){
                callback?.onContinue(postcard)
            }else{
                // The callback is interrupted here, so the original route
                // does not go on; the postcard name goes to login.
                LoginManager.login(appContext,postcard.name)
                callback?.onInterrupt(RuntimeException("login required: ${postcard.path}"))

            }
        }else{
            callback?.onContinue(postcard)
        }
    }

}
