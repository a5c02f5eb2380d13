/*
 * Registers this module's native pieces with React Native: one BaseRnModule and one
 * SmartRefreshLayoutManager. Each call returns a new mutable list holding a fresh instance, and
 * the module is built on the context it receives.
 */
package com.MIRIVO.sph.business.rn.base

import com.MIRIVO.sph.business.rn.widget.SmartRefreshLayoutManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class BaseRnPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules: MutableList<NativeModule> = ArrayList<NativeModule>()
        modules.add(BaseRnModule(reactContext))
        return modules
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        val viewManagers: MutableList<ViewManager<*, *>> = ArrayList<ViewManager<*, *>>()
        viewManagers.add(SmartRefreshLayoutManager())
        return viewManagers
    }
}
