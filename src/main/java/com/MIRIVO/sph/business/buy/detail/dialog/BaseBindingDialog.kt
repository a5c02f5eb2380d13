package com.MIRIVO.sph.business.buy.detail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elravia.base.ext.findGenericType
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.util.ViewBindingInflater

/**
 * Goods detail dialogs: the binding and view model come from the type arguments; the steps run
 * once the view exists: arguments, views, observers, then the first load.
 */
abstract class BaseBindingDialog<VB : ViewBinding, VM : MvvmViewModel> : DialogFragment() {

    lateinit var mBinding: VB
    val binding: VB get() = mBinding

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(javaClass.findGenericType(MvvmViewModel::class.java) as Class<VM>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingClass = javaClass.findGenericType(ViewBinding::class.java) as Class<VB>
        mBinding = ViewBindingInflater.inflateBinding(inflater, container, false, bindingClass)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments(arguments ?: Bundle())
        initView()
        observeData()
        loadData()
    }

    open fun initArguments(bundle: Bundle) {}

    open fun initView() {}

    open fun observeData() {}

    open fun loadData() {}

    open fun onRetry() {}

    fun dismissLoading() {}
}
