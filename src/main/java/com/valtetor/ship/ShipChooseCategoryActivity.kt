/*
 * Lets the user pick a goods category and then one of its labels, and returns the pick to the
 * caller as an activity result. initView reads the category list and the earlier category and
 * label ids from the intent. setupCategories then fills a vertical category list and shows the
 * chosen category's labels in a three-column grid. Tapping a category swaps the grid contents
 * through showSubCategories. Tapping a label calls onLabelSelected, which returns the result at
 * once or first asks for confirmation when an earlier choice is being changed. The category list
 * writes selectedCateId and the result reads it.
 */
package com.valtetor.ship

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.base.view.activity.BaseActivity
import com.MIRIVO.sph.R
import com.elravia.base.ext.getStringRes
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.widget.ConfirmDialog
import com.mitevia.xsutil.recycler.OnItemClickListener
import com.valtetor.ship.adapter.ShipCategoryAdapter
import com.valtetor.ship.adapter.ShipSubCategoryAdapter
import com.valtetor.ship.entity.ShipMainEntity
import com.valtetor.ship.entity.ShipMainEntity.GoodsCatesBean
import com.valtetor.ship.entity.ShipMainEntity.GoodsCatesBean.LabelsBean

class ShipChooseCategoryActivity : BaseActivity() {
    private var goodsCates: List<ShipMainEntity.GoodsCatesBean>? = null
    private var categoryAdapter: ShipCategoryAdapter? = null
    private var subCategoryAdapter: ShipSubCategoryAdapter? = null

    /**
     * "0" marks no earlier choice; it is compared as text against cateNo.toString().
     */
    private var selectedCateId = "0"
    private var selectedSubCateId = "0"
    /**
     * Category id the screen opened with, kept to detect whether the user changes an earlier
     * choice.
     */
    private var originalCateId: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_ship_choose_category
    }

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        mCommonTitleBar.apply {
            setTitle(this@ShipChooseCategoryActivity.resources.getString(R.string.ship_title_label_cost))
            showBackIcon()
            setTitleAlignCenter(true)
            setBottomLine(true)
            commit()
        }
    }

    override fun initView() {
        // All three extras are optional. A missing list leaves both lists empty, and missing ids
        // fall back to "0".
        val shipMainEntity = intent?.getSerializableExtra("goodsCates") as ShipMainEntity?

        selectedCateId = intent?.getStringExtra("goodsCatesId") ?: "0"
        selectedSubCateId = intent?.getStringExtra("goodsSubCatesId") ?: "0"
        originalCateId = selectedCateId

        goodsCates = shipMainEntity?.goodsCates
        setupCategories()
    }

    private fun setupCategories() {
        val cates = goodsCates
        // With a null or empty list nothing is shown and no label can be picked.
        if (cates.isNullOrEmpty()) return

        // 找到当前选中的大类
        var selectedPosition = 0
        // Matches by comparing the category number as text; with no match the position stays 0.
        for (i in cates.indices) {
            if (TextUtils.equals(cates[i].cateNo.toString(), selectedCateId)) {
                selectedPosition = i
                break
            }
        }

        categoryAdapter = ShipCategoryAdapter(cates, selectedPosition)
        categoryAdapter?.withListener(object : OnItemClickListener<GoodsCatesBean> {
            override fun onResult(position: Int, goodsCatesBean: GoodsCatesBean?) {
                categoryAdapter?.setSelectedPosition(position)
                goodsCatesBean?.let {
                    selectedCateId = it.cateNo.toString()
                    // A category without labels empties the sub-list, so no label of the previous
                    // category stays to be picked with this category's id.
                    showSubCategories(it.searchName ?:"", it.labels ?: emptyList())
                }
            }
        })

        findViewById<RecyclerView>(R.id.rv_ship_activity_self_help_choose_category).apply {
            layoutManager = LinearLayoutManager(this@ShipChooseCategoryActivity)
            adapter = categoryAdapter
        }

        // 显示当前选中大类的子分类
        val defaultCate = cates[selectedPosition]
        // Overwrites selectedCateId with the shown category's number, so an id with no match
        // becomes the first category's id.
        selectedCateId = defaultCate.cateNo.toString()
        // If the default category has null labels, the grid is not built until a category is
        // tapped.
        defaultCate.labels?.let { showSubCategories(defaultCate.searchName?:"",it) }
    }

    @SuppressLint("SetTextI18n")
    private fun showSubCategories(subtitle: String, list: List<GoodsCatesBean.LabelsBean>) {
        findViewById<TextView>(R.id.tv_ship_activity_self_help_choose_category_name).let {
            // The header reads " - ", the category's search name, the common_file string, then " -
            // ".
            it.text = "${" - "}${subtitle}${
                resources.getString(
                    R.string.common_file)
            }${" - "}"

        }
        // 保持原始顺序，不排序
        val newList: MutableList<GoodsCatesBean.LabelsBean> = java.util.ArrayList<GoodsCatesBean.LabelsBean>()
        for (bean in list) {
            // Each label is rebuilt as a new LabelsBean holding these eight fields. The copy, not
            // the source bean, is what the grid shows and the result returns.
            val newBean: GoodsCatesBean.LabelsBean = GoodsCatesBean.LabelsBean()
            newBean.picUrl = (bean.picUrl)
            newBean.cletter = (bean.cletter)
            newBean.desc = (bean.desc)
            newBean.label = (bean.label)
            newBean.englishName = (bean.englishName)
            newBean.value = (bean.value)
            newBean.letter = (bean.letter)
            newBean.attr = (bean.attr)
            newList.add(newBean)
        }

        // The grid and its click listener are set up only on the first call; later calls only
        // replace its items.
        if (subCategoryAdapter == null) {
            subCategoryAdapter = ShipSubCategoryAdapter(newList)
            subCategoryAdapter?.withListener(object : OnItemClickListener<LabelsBean> {
                override fun onResult(position: Int, labelsBean: LabelsBean?) {
                    onLabelSelected(labelsBean)
                }
            })

            findViewById<RecyclerView>(R.id.rv_ship_activity_self_help_choose_category_sub).apply {
                layoutManager = GridLayoutManager(this@ShipChooseCategoryActivity,3)
                adapter = subCategoryAdapter
            }
        } else {
            subCategoryAdapter?.replaceItems(newList)
        }
    }

    fun onLabelSelected(labelsBean: LabelsBean?) {
        // 判断是否发生了大类或subcate的变化
        val cateChanged = !TextUtils.isEmpty(originalCateId) && !TextUtils.equals(originalCateId, "0")
        // Example: the screen opened with category 12 and label a. Picking label a under 12 skips
        // the dialog, while picking b, or any label in another category, asks first. If it opened
        // with "0", no pick ever asks.
        val categoryOrSubcateChanged = cateChanged && (
                !TextUtils.equals(originalCateId, selectedCateId) || !TextUtils.equals(
                    selectedSubCateId, labelsBean?.value)
                )

        // 如果没有发生变化或者是首次选择，直接返回结果
        if (!categoryOrSubcateChanged) {
            // A null label returns without a result and keeps the screen open.
            labelsBean?.let {
                val intent = Intent()
                intent.putExtra("goodsCatesCateResult", selectedCateId)
                intent.putExtra("goodsCatesSubResult", it)
                setResult(android.app.Activity.RESULT_OK, intent)
                finish()
            }
            return
        }

        // 有变化时弹窗确认
        ConfirmDialog.create().apply {
            setTitle(getStringRes(R.string.ship_change_item_confirm_tip))
            setPositiveText(getStringRes(cn.udesk.R.string.cancel))
            // The button labelled with the confirm string is the one registered through
            // setNegativeButton, and only it sends the result. The positive button gets only the
            // cancel text here.
            setNegativeButton(getStringRes(cn.udesk.R.string.confirm)) {
                labelsBean?.let {
                    val intent = Intent()
                    intent.putExtra("goodsCatesCateResult", selectedCateId)
                    intent.putExtra("goodsCatesSubResult", it)
                    setResult(android.app.Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }.show(supportFragmentManager, "dialog_order_confirm")
    }

    /**
     * Left empty, since all state comes from the intent extras read in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
    }
}
