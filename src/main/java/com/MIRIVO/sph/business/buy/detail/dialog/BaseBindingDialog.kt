/*
 * Gives goods detail dialogs a binding and a view model that are found from the subclass's type
 * arguments, and drives set-up through four hooks in a fixed order once the view exists. Each
 * outer hook calls a pair of finer hooks, so a subclass can override at either level; overriding
 * an outer hook skips its inner ones unless it calls super.
 */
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
        // Created on first use with NewInstanceFactory, so the view model class needs a
        // no-argument constructor; its scope is this dialog.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(javaClass.findGenericType(MvvmViewModel::class.java) as Class<VM>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingClass = javaClass.findGenericType(ViewBinding::class.java) as Class<VB>
        // mBinding is lateinit, so reading binding before onCreateView throws.
        mBinding = ViewBindingInflater.inflateBinding(inflater, container, false, bindingClass)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become an empty Bundle, so the hooks never receive null.
        initArguments(arguments ?: Bundle())
        initView()
        observeData()
        loadData()
    }

    // Each step also runs the names the dialogs write for it (initData/readArguments, setupViews/
    // bindListeners, observeViewModel, onFirstLoad/onPageReady, initData()/refreshData).
    open fun initArguments(bundle: Bundle) { initData(bundle); readArguments(bundle) }
    open fun initData(bundle: Bundle) {}
    open fun readArguments(bundle: Bundle) {}

    open fun initView() { setupViews(); bindListeners() }
    open fun setupViews() {}
    open fun bindListeners() {}

    open fun observeData() { observeViewModel() }
    open fun observeViewModel() {}

    open fun loadData() { onFirstLoad(); onPageReady() }
    open fun onFirstLoad() {}
    open fun onPageReady() {}

    /**
     * A retry runs the no-argument initData, then refreshData.
     */
    open fun onRetry() { initData(); refreshData() }
    open fun initData() {}
    open fun refreshData() {}

    open fun clearViewCache() {}

    fun dismissLoading() {}
}
