/*
 * Renders one condition group: a title, an optional hint, a grid of selectable labels and, below
 * the grid, one text field for each selected label that accepts input. bindDescription stores the
 * Description and builds the grid and the fields from it. Grid clicks then change the Label
 * objects in place: they toggle isSelected, clear inputContent on deselect, and add or remove the
 * matching field. Typed text goes straight into Label.inputContent, and hasSelect is recomputed
 * after each change, so callers read results from the objects they bound.
 */
package com.MIRIVO.sph.business.seller.release.publish.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import cn.udesk.R
import com.MIRIVO.sph.business.seller.release.publish.bean.Description
import com.MIRIVO.sph.business.seller.release.publish.bean.Label
import com.MIRIVO.sph.databinding.PublishConditionItemLayoutBinding
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.marginBottom
import com.elravia.base.ui.extensions.setBold
import com.garrolia.basekit.utils.ScreenUtils

/**
 * 商品condition标签栏视图
 */
open class ConditionItemView @JvmOverloads constructor(
    context: Context, attr:AttributeSet? = null, defStyleAttr:Int = 0
): LinearLayout(context, attr, defStyleAttr){

    lateinit var mBinding:PublishConditionItemLayoutBinding
    /**
     * Set by bindDescription. updateHasSelectFlag reads it, so bindDescription must run before any
     * grid click.
     */
    private lateinit var mDescription : Description
    /**
     * Called at the start of every grid click, before the selection changes; a click before
     * setChangeListener throws.
     */
    private lateinit var mChangeListener : ChangeListener
    init { initBinding() }

    private fun buildEditView(label: Label):ConditionEditView{
        val editView = ConditionEditView(context).bindLabel(label)
        // The label id tag lets a later deselect find this field among editLayout's children.
        editView.tag =label.labelId
        // Each field writes its text back into its own Label object.
        editView.setOnTextChangeListener(LabelTextListener(label))
        return editView
    }

    /**
     * 刷新底部输入框数量
     */
    private fun refreshEditLayout(labels: List<Label>){
        // Rebuilt from scratch so that repeated binds do not duplicate fields. For example,
        // isSelected [1,1,0] with canInput [1,0,1] yields one field, for the first label only.
        mBinding.editLayout.removeAllViews()
        labels.forEach {
            if (it.isSelected == 1 && it.canInput == 1){
                mBinding.editLayout.addView(buildEditView(it))
            }
        }
        updateLayoutParams()
        updateHasSelectFlag()
    }

    /**
     * 绑定表格视图
     */
    private fun bindLabelGrid(description: Description){
        mBinding.labelGridLayout.run {
            setNumColumns(description.columnNum)
            setHorizontalSpacing(UiUtils.dpToPx(15))
            setVerticalSpacing(UiUtils.dpToPx(15))
            gravity = Gravity.CENTER
            // With null labels no adapter is set, so the grid has no cells and the labels!! in the
            // click handler is never reached.
            description.labels?.let {
                adapter = ConditionGridAdapter(it)
            }
            setOnItemClickListener { parent, view, position, id ->
                mChangeListener.onChanged()
                // Expects each cell to be a LinearLayout whose first child is the label text. The
                // cell is restyled directly rather than through the adapter.
                val labelTv = ((view as LinearLayout).getChildAt(0) as AppCompatTextView)
                val  item = description.labels!![position]
                if (item.isSelected == 1){
                    //反选
                    item.isSelected = 0
                    // Clearing the text means that selecting the label again opens an empty field.
                    item.inputContent = ""
                    labelTv.setBackgroundResource(R.drawable.shape_solid_f7f7f7_4)
                    labelTv.setBold(false)
                    labelTv.setTextColor(ContextCompat.getColor(this@ConditionItemView.context, R.color.c_333333))
                    if (item.canInput == 1){
                        //隐藏可输入的文本
                        mBinding.editLayout.children.forEach {   //模拟findViewWithTag
                            if (it.tag == item.labelId){
                                mBinding.editLayout.removeView(it)
                                mBinding.editLayout.context?.let { ctx ->
                                    ScreenUtils.hideKeyboard(ctx as Activity)
                                }
                            }
                        }
                    }
                }else{
                    item.isSelected = 1     //选中标签

                    labelTv.setBold(true)
                    labelTv.setBackgroundResource(R.drawable.shape_solid_f7f7f7_4_red_stroke_1)
                    labelTv.setTextColor(ContextCompat.getColor(this@ConditionItemView.context, R.color.c_ea3325))
                    if (item.canInput == 1){
                        val editView = buildEditView(item)
                        mBinding.editLayout.addView(editView)
                        // The new field takes focus and the keyboard opens, so the seller can type
                        // at once.
                        editView.focusInput()
                    }
                }
                // Runs after either branch, so the margin and hasSelect match the new selection.
                updateLayoutParams()
                updateHasSelectFlag()
            }
        }
    }

    /**
     * 更新当前标签的选中状态
     */
    private fun updateHasSelectFlag(){
        var isHasSelect = false
        mDescription.labels?.let {
            // True when at least one label has isSelected 1. Null labels leave it false.
            isHasSelect = it.any{ item ->
                item.isSelected == 1
            }
        }
        mDescription.hasSelect = isHasSelect
    }

    /**
     * 根据是否有可输入的，调整labels的itemview边距
     */
    private fun updateLayoutParams(){
        val lp = mBinding.labelGridLayout.layoutParams as LayoutParams
        // With at least one field below, the grid's bottom margin drops to 0; with no fields it is
        // set to 15.
        if (mBinding.editLayout.childCount > 0){
            lp.marginBottom(0)
        }else{
            lp.marginBottom(15)
        }
    }

    fun initBinding(){
        mBinding = PublishConditionItemLayoutBinding.inflate(LayoutInflater.from(context), this , true)
    }

    fun setChangeListener(changeListener: ChangeListener): ConditionItemView {
        mChangeListener = changeListener
        return this
    }

    /**
     * 绑定数据
     */
    fun bindDescription(data: Description): ConditionItemView{
        mDescription = data
        mBinding.run {
            titleTv.text = data.title
            titleHintTv.text = data.titleHint
            // The grid is bound first. refreshEditLayout then rebuilds the fields from the same
            // labels, and it also sets the margin and hasSelect.
            bindLabelGrid(mDescription)
            val introduce = data.hint
            if (introduce.isNullOrEmpty()){
                hintView.visibility = View.GONE
            }else{
                hintView.visibility = View.VISIBLE
                hintView.setHint(introduce)
            }
            if (data.labels != null){
                refreshEditLayout(data.labels!!)
            }
        }
        return this
    }

    /**
     * Holds the Label itself, so typed text reaches the model without any lookup.
     */
    class LabelTextListener(private val label: Label) : ConditionEditView.OnTextChangeListener{
        override fun onTextChanged(text: String) {
            label.inputContent = text
        }
    }
    interface ChangeListener{
        fun onChanged()
    }
}
