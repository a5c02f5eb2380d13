/*
 * Loads and closes the WeChat notice setting through UserRepository and publishes each loaded bean
 * on noticeLiveData. The dataLoaded flag becomes true after the first successful fetch, and every
 * later fetch is silent. A successful close starts a fresh fetch, so the screen redraws with the
 * new state.
 */
package com.MIRIVO.sph.business.user.setting.wechatnotice

import app.event.EventLiveData
import com.MIRIVO.sph.business.user.setting.wechatnotice.bean.WeChatNoticeBean
import com.MIRIVO.sph.navigation.UserRepository
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

class WeChatNoticeViewModel : MvvmViewModel() {

    private val repository by lazy { UserRepository() }

    val noticeLiveData = EventLiveData<WeChatNoticeBean>()

    /**
     * Once true, it stays true, because only setDataLoaded(true) is called here.
     */
    private var dataLoaded = false

    fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }

    fun fetchNotice() {
        repository.getWeChatDetail()
            .compose(ApiTransformers.defaultTransformer())
            // the loading state is only shown until the first successful load
            .compose(ApiTransformers.withLoading(showLoading, silent = dataLoaded))
            .subscribeWith(object : BaseObserver<WeChatNoticeBean>(handleError) {
                override fun onSuccess(result: WeChatNoticeBean) {
                    noticeLiveData.postContent(result)
                    setDataLoaded(true)
                }

                // A failure only shows a toast; noticeLiveData keeps its last bean, so the screen
                // goes on showing it.
                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }
            })
            .addTo(disposables)
    }

    fun closeNotice() {
        repository.closeWeChatNotice()
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any) {
                    showToast("已关闭微信通知")
                    fetchNotice()
                }

                override fun onFailure(e: XsException) {
                    showToast("关闭失败，请重新尝试")
                }
            })
            .addTo(disposables)
    }
}
