/*
 * Stacks one ConditionItemView per description in a vertical column, then serializes what the user
 * picked. bind keeps the bean whose Label objects the item views change in place. getDescription
 * and getSelectedLabelStr therefore read the current selections and typed text without querying
 * any view.
 */
package com.MIRIVO.sph.business.seller.release.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.MIRIVO.sph.business.seller.release.publish.bean.Description
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishConditionBean
import com.mitevia.xsutil.json.JsonUtils

class ConditionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr:Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr){

    private var mCondition: PublishConditionBean? = null
    init { initView() }

    private fun buildDescriptionJson(des : Description):String{
        val buffer = StringBuffer()
        buffer.append("{\"${des.keyName}\":\"")
        des.labels?.forEach {
            if (it.isSelected == 1){
                buffer.append("${it.labelId},")
            }
        }
        // Drops the last character, which is the trailing comma after the ids. For example,
        // keyName size with labels 3 and 7 selected gives {"size":"3,7"}. It is called only for
        // descriptions whose hasSelect is true.
        return buffer.replace(buffer.length - 1, buffer.length, "").append("\"}").toString()
    }

    fun initView(){
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(data: PublishConditionBean, changeListener: ConditionItemView.ChangeListener) : ConditionView{
        // A null or empty list leaves the existing children and mCondition unchanged.
        if (data.descriptionList.isNullOrEmpty()){
            return this
        }
        mCondition = data
        removeAllViews()
        data.descriptionList?.forEach {
            addView(ConditionItemView(context).bindDescription(it).setChangeListener(changeListener))
        }
        return this
    }

    fun getDescription() :String{
        return mCondition?.run {
            JsonUtils.toExposeJson(descriptionList)
        } ?: ""
    }

    fun getSelectedLabelStr(): String{
        val buffer = StringBuffer()
        mCondition?.descriptionList?.forEach {
            if (it.hasSelect){
                buffer.append("${buildDescriptionJson(it)},")
            }
        }
        buffer.run {
            // Strips the comma after the last object. Two picked groups give [{...},{...}], and
            // none gives [].
            if (length > 1 && this[this.length - 1] == ',' ){
                replace(length - 1, length, "")
            }
        }
        return "[$buffer]"
    }
}
