/*
 * Province/city/district picker that stacks one instance per level. Each instance asks the view
 * model for the districts under rootAdcode and shows them in a list. Picking at level 1 or 2
 * starts the next level for result with the accumulated name and id. Picking at level 3 sets the
 * result and finishes. onActivityResult passes a child's OK result up and finishes, so the whole
 * chain closes and the first caller gets the final name and id.
 */
package com.MIRIVO.sph.business.common.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.LambdaObserver
import com.MIRIVO.sph.business.common.bean.DistrictX
import com.MIRIVO.sph.business.common.ui.adapter.DistrictAdapter
import com.MIRIVO.sph.business.common.ui.viewmodel.DistrictSearchViewModel
import com.MIRIVO.sph.databinding.ActivityAddAreaBinding
import com.elravia.base.ext.substr
import com.elravia.base.ext.showToast
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.elravia.base.view.activity2.BaseActivity
import com.mitevia.xsutil.recycler.OnItemClickListener

class ChoiceAreaActivity :
    BaseActivity<ActivityAddAreaBinding, DistrictSearchViewModel>() {


    /**
     * Parent code whose children are listed; it is replaced by the search_key_word_key extra when
     * one is present.
     */
    private var rootAdcode: String = "100000"

    /**
     * Levels 1 and 2 descend on click, and level 3 returns; any other value ignores clicks.
     */
    var level = 1
        private set

    var showName: String? = null
        private set


    /**
     * Accumulates the adcodes chosen so far, each followed by "|".
     */
    var checkedAreaId: String? = null
        private set

    
    private var adapter: DistrictAdapter? = null
    private val districts: MutableList<DistrictX> = ArrayList()

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)

        // Read from the activity intent rather than from the bundle parameter.
        level = intent.getIntExtra("level_key", 1)
        showName = intent.getStringExtra("show_name_key")
        checkedAreaId = intent.getStringExtra("checked_area_id_key")
        rootAdcode = intent.getStringExtra("search_key_word_key") ?: "100000"

    }

    override fun initView() {
        setTitle("选择省市区")

        binding.apply {
            // The top level has no path chosen yet, so the path header is hidden.
            if (level == 1) {
                itemTextChooseAddrTv.gone()
            } else {
                itemTextChooseAddrTv.show()
                itemTextChooseAddrTv.text = showName
            }

            adapter = DistrictAdapter(districts)
            activityAddAreaListView.apply {
                layoutManager = LinearLayoutManager(this@ChoiceAreaActivity)
                adapter = this@ChoiceAreaActivity.adapter
            }

            adapter
                ?.withListener(object : OnItemClickListener<DistrictX> {
                    override fun onResult(position: Int, data: DistrictX?) {
                        data?.let { selectedDistrict ->
                            when (level) {
                                1, 2 -> onNextLevelClick(selectedDistrict)
                                3 -> onFinalLevelClick(selectedDistrict)
                                else -> {}
                            }
                        }
                    }
                })
        }
    }

    override fun loadData() {
        requireViewModel().searchDistricts(rootAdcode)
    }

    public override fun onStateRetry() {
        requireViewModel().searchDistricts(rootAdcode)
    }

    override fun initListener() {
        requireViewModel().apply {

            districts.observe(this@ChoiceAreaActivity, LambdaObserver{ districts: List<DistrictX> ->
                this@ChoiceAreaActivity.districts.apply {
                    clear()
                    addAll(districts)
                }
                adapter?.notifyDataSetChanged()
            })

            // 没有下级地区：第三级时直接返回已选地区，否则提示不支持
            noDistricts.observe(this@ChoiceAreaActivity, LambdaObserver{ aBoolean: Boolean ->
                if (level == 3) {
                    showName?.let { name ->
                        // 去掉末尾的分隔空格
                        val trimmedName = name.substr(0, name.lastIndex)
                        Intent().apply {
                            putExtra("show_name_key", trimmedName)
                            putExtra("key_city_id","$checkedAreaId" + "0")
                            setResult(RESULT_OK, this)
                        }
                        finish()
                    }
                } else {
                    this@ChoiceAreaActivity.showToast("暂不支持该地区")
                    finish()
                }
            })
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data is passed up; a cancelled child leaves this level open so
        // the user can choose again.
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun onNextLevelClick(selectedDistrict: DistrictX) {
        val intent = Intent(this, ChoiceAreaActivity::class.java)
        intent.putExtra("show_name_key", "${showName ?: ""}${selectedDistrict.name} ")
        // Example: at level 1 with nothing chosen, picking name "A" with adcode "a" gives the
        // child the name "A " and the id "a|"; a level-2 pick "B"/"b" then gives "A B " and
        // "a|b|".
        intent.putExtra("checked_area_id_key", "${checkedAreaId ?: ""}${selectedDistrict.adcode}|")
        intent.putExtra("level_key", level + 1)
        intent.putExtra("search_key_word_key", selectedDistrict.adcode)
        // The request code is not checked in onActivityResult; any OK result with data closes this
        // level.
        startActivityForResult(intent, 0)
    }

    private fun onFinalLevelClick(selectedDistrict: DistrictX) {
        val returnIntent = Intent()
        // showName already ends with the space added by onNextLevelClick, so the result reads as
        // the full space-separated path.
        returnIntent.putExtra("show_name_key", showName + selectedDistrict.name)
        returnIntent.putExtra("key_city_id", checkedAreaId + selectedDistrict.adcode)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    companion object
}
