// The view accessors that the kotlin-android-extensions plugin generated for layout/fragment_take_goods_by_self.xml
// (used by SelfSendFragment.kt): one extension property per view id, looked up on each call.
package kotlinx.android.synthetic.main.fragment_take_goods_by_self

import androidx.fragment.app.Fragment
import com.MIRIVO.sph.R

/**
 * Reading any of these properties calls requireView, which throws IllegalStateException unless the
 * fragment currently holds a created view, so use them only between view creation and view
 * destruction.
 */
val Fragment.btn_fragment_send_to_xs_self: android.widget.Button get() = requireView().findViewById(R.id.btn_fragment_send_to_xs_self)
/**
 * Each lookup result is used as the declared widget class, so the layout must give every id a view
 * of that class or a subclass.
 */
val Fragment.btn_fragment_take_goods_submit: android.widget.Button get() = requireView().findViewById(R.id.btn_fragment_take_goods_submit)
val Fragment.btn_fragment_take_goods_to_send: android.widget.Button get() = requireView().findViewById(R.id.btn_fragment_take_goods_to_send)
val Fragment.ll_fragment_take_goods_address: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_fragment_take_goods_address)
val Fragment.ll_fragment_take_goods_address_add: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_fragment_take_goods_address_add)
/**
 * The choose-time row is a RelativeLayout while the address rows are LinearLayouts; changing a
 * view's class in the layout means changing the type here too.
 */
val Fragment.rl_fragment_take_goods_choose_time: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_fragment_take_goods_choose_time)
val Fragment.tv_fragment_take_goods_address_name: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_take_goods_address_name)
val Fragment.tv_fragment_take_goods_address_phone: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_take_goods_address_phone)
val Fragment.tv_fragment_take_goods_address_prompt: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_take_goods_address_prompt)
val Fragment.tv_fragment_take_goods_time: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_take_goods_time)
