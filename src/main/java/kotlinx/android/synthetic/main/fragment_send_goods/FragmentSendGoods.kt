// The view accessors that the kotlin-android-extensions plugin generated for layout/fragment_send_goods.xml
// (used by SendGoodsFragment.kt): one extension property per view id, looked up on each call.
package kotlinx.android.synthetic.main.fragment_send_goods

import androidx.fragment.app.Fragment
import com.MIRIVO.sph.R

/**
 * Every accessor goes through requireView, so it throws IllegalStateException when read before the
 * fragment has created its view or after that view is destroyed.
 */
val Fragment.btn_fragment_to_send_goods_submit: android.widget.Button get() = requireView().findViewById(R.id.btn_fragment_to_send_goods_submit)
/**
 * The view under each id must be of the property's declared class or a subclass of it, since the
 * lookup result is used as that type.
 */
val Fragment.et_fragment_to_send_goods_number: android.widget.EditText get() = requireView().findViewById(R.id.et_fragment_to_send_goods_number)
val Fragment.rl_fragment_to_send_goods_choose_company: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_fragment_to_send_goods_choose_company)
val Fragment.rl_fragment_to_send_goods_prompt: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_fragment_to_send_goods_prompt)
val Fragment.tv_fragment_to_send_goods_address_name: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_to_send_goods_address_name)
val Fragment.tv_fragment_to_send_goods_address_phone: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_to_send_goods_address_phone)
val Fragment.tv_fragment_to_send_goods_address_prompt: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_to_send_goods_address_prompt)
val Fragment.tv_fragment_to_send_goods_company: android.widget.TextView get() = requireView().findViewById(R.id.tv_fragment_to_send_goods_company)
/**
 * Typed Button despite its tv prefix, so the layout's view for this id has to be a Button or a
 * subclass.
 */
val Fragment.tv_fragment_to_send_goods_scan: android.widget.Button get() = requireView().findViewById(R.id.tv_fragment_to_send_goods_scan)
