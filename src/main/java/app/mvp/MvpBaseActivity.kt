/*
 * Base screen that builds its presenter by reflection from the subclass's first generic argument,
 * binds itself to it as the view, and detaches it on destroy. Until preInit has run, getPresenter
 * returns null. One non-cancelable loading dialog is created lazily and shared by showLoading and
 * dismissLoading.
 */
package app.mvp

import com.elravia.base.R
import com.gyf.immersionbar.ImmersionBar
import com.mitevia.xsutil.mvp.BasePresenter
import com.mitevia.xsutil.mvp.BaseView
import com.mitevia.xsview.loading.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

abstract class MvpBaseActivity<P> : com.elravia.base.view.activity.BaseActivity() {
    private var presenter: P? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Returns the cached dialog, building it on first use, so both loading methods act on the same
     * instance.
     */
    private fun ensureLoadingDialog(): LoadingDialog {
        loadingDialog?.let {
            return it
        }
        val dialog = LoadingDialog(this)
        loadingDialog = dialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun preInit() {
        // 通过父类的泛型参数反射创建 Presenter，并绑定当前 View
        if (this is BaseView) {
            // Only the direct superclass is read, so for MyActivity :
            // MvpBaseActivity<MyPresenter>() this yields MyPresenter.
            if (javaClass.genericSuperclass is ParameterizedType) {
                val type = javaClass.genericSuperclass as ParameterizedType
                val types = type.actualTypeArguments
                if (types.isNotEmpty()) {
                    try {
                        //第一个类型参数即 Presenter 的类型
                        val clazz = types[0] as Class<*>
                        // The first public constructor is called with no arguments; if it needs
                        // any, newInstance throws, the catch takes it and the presenter stays
                        // null.
                        val constructors = clazz.constructors
                        //获取其构造方法
                        if (constructors.isNotEmpty()) {
                            //以无参方式调用第一个构造方法
                            presenter = constructors[0].newInstance() as P
                        }
                        // Only a BasePresenter gets this screen set as its view.
                        if (presenter is BasePresenter) {
                            (presenter as BasePresenter).setView(this)
                        }
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }
            }
        }
    }

    open fun dismissLoading() {
        hideLoading()
        // Called before any showLoading, this still builds the dialog, but isShowing is false so
        // nothing is posted.
        val loadingDialog = ensureLoadingDialog()
        if (loadingDialog.isShowing) {
            // 在主线程关闭加载框
            GlobalScope.launch(Dispatchers.Main) {
                // The dismiss is posted to the main thread and acts on the same cached dialog.
                ensureLoadingDialog().dismiss()
            }
        }
    }

    /** Binds the presenter to this screen, as preInit does when it makes it. */
    fun attachPresenter() {
        // With as?, nothing happens when the presenter is null or not a BasePresenter.
        if (this is BaseView) (presenter as? BasePresenter)?.setView(this)
    }

    fun getPresenter(): P? {
        return presenter
    }

    fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.c_ffffff)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .navigationBarColor(R.color.c_ffffff)
            .navigationBarDarkIcon(true)
            .keyboardEnable(true)
            .titleBar(commonTitleBar)
            .init()
    }

    open fun releaseResources() {}

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and before releaseResources. The cast expects any non-null
        // presenter to be a BasePresenter.
        presenter?.let { (it as BasePresenter).detach() }
        releaseResources()
    }

    open fun showLoading(message: String?) {

        val loadingDialog = ensureLoadingDialog()
        // A dialog that is already visible is left as it is, so a new message is not shown.
        if (!loadingDialog.isShowing) {
            if (message.isNullOrEmpty()) {
                loadingDialog.show()
            } else {
                loadingDialog.showWithText(message)
            }
        }
    }
}
