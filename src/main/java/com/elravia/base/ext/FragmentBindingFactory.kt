/*
 * Returns the fragment's root view on each call. requireView throws while the fragment has no
 * view.
 */
package com.elravia.base.ext

import android.view.View
import androidx.fragment.app.Fragment

class FragmentBindingFactory(private val mFragment: Fragment) : () -> View {

    override fun invoke(): View {
        return mFragment.requireView()
    }

}
