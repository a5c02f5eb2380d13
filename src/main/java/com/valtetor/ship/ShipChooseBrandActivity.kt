/*
 * Lets the user pick a brand from a server-fetched list and returns it to the caller as JSON in
 * the result intent under "choose_branch_result". initView builds the views, then initData wires
 * listeners and calls requestData. The response comes back through onParamsReady, which parses it
 * into allBrands or filteredBrands depending on flag, and then through onToggle, which shows the
 * list or the error. The letter and hot tabs swap the adapter between the two lists, a side bar
 * jumps to a letter's section, and a text field filters allBrands into a separate search list.
 * Picks from either list go to resultListener unless the brand id is "33", which opens the brand
 * search dialog instead.
 */
package com.valtetor.ship

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView

import com.MIRIVO.sph.R
import com.MIRIVO.sph.adapter.SubBrandAdapter
import com.MIRIVO.sph.bean.ClassifyBrandInfoBean
import com.MIRIVO.sph.bean.SortLetter
import com.MIRIVO.sph.bean.SubBrandBean
import com.MIRIVO.sph.callback.DataCallback
import com.MIRIVO.sph.callback.SubBrandListener
import com.MIRIVO.sph.widget.SideBar
import com.MIRIVO.sph.widget.dialog.BrandSearchDialog
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.view.activity.BaseActivity
import com.mitevia.xsutil.json.JsonUtils
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.callback.ShareParamCallback
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.ViewUtils
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView

import java.util.Locale

class ShipChooseBrandActivity : BaseActivity(), AdapterView.OnItemClickListener, View.OnClickListener,
    ShareParamCallback, TextWatcher, DataCallback, SubBrandListener {
    private var radioHotTab: RadioButton? = null
    private var radioHotTabTop: RadioButton? = null
    private var sideBar: SideBar? = null
    private var loadingLayout: RelativeLayout? = null
    private var emptyIcon: ImageView? = null
    private var emptyText: TextView? = null
    private var brandListView: PullToRefreshListView? = null
    private var searchListView: ListView? = null
    private var headerView: View? = null
    private var radioLetterTab: RadioButton? = null
    private var radioLetterTabTop: RadioButton? = null
    /**
     * One tab row lives inside the list header and the other is fixed at the top; animateIndicator
     * moves both together so they show the same selected tab.
     */
    private var tabRowFirst: TableRow? = null
    private var tabRowSecond: TableRow? = null
    private var hotButton1: Button? = null
    private var hotButton2: Button? = null
    private var hotButton3: Button? = null
    private var hotButton4: Button? = null
    private var hotButton5: Button? = null
    private var hotButton6: Button? = null
    private var hotButton7: Button? = null
    private var hotButton8: Button? = null
    private var hotButton9: Button? = null
    private var floatLayout: LinearLayout? = null
    private var floatLetterView: TextView? = null
    private var brandAdapter: SubBrandAdapter? = null
    /**
     * Half the screen width, set in initData; animateIndicator multiplies it by a tab index to get
     * an X offset.
     */
    private var tabWidth = 0
    /**
     * Scroll offset in pixels (205 dp) beyond which the floating letter label is shown.
     */
    private var letterThreshold = 0
    /**
     * List position of the first visible row, updated in onScroll and read by offsetHeight.
     */
    private var firstVisibleItem = 0
    /**
     * Tab index (0 letter, 1 hot) the indicator was last moved to; it is the start point of the
     * next animation.
     */
    private var indicatorPosition = 0
    /**
     * Holds the last scroll offset computed by offsetHeight; onScroll returns early while the
     * offset is unchanged.
     */
    private var previousFirstVisible = 0
    /**
     * Letter entries recorded by onDataLoaded in arrival order; getLetterForPosition searches them
     * as if they were sorted by ascending position.
     */
    private var sortLetters: ArrayList<SortLetter>? = null
    /**
     * Positions already recorded, so each position enters sortLetters at most once.
     */
    private var sortPositions: ArrayList<Int>? = null
    private var brandRequester: ApiClient? = null
    /**
     * Brands from the flag 0 request, flattened from all letter groups; the same list instance is
     * cleared and refilled on each such response.
     */
    private var allBrands: ArrayList<SubBrandBean>? = null
    /**
     * Brands from the flag 1 request made by the hot tab; null until that request first succeeds,
     * then cleared and refilled.
     */
    private var filteredBrands: MutableList<SubBrandBean>? = null
    /**
     * Current search matches shown by searchListView; SearchKeyAdapter and onItemClick both index
     * into it by position.
     */
    private var searchData: ArrayList<SubBrandBean>? = null
    private var searchAdapter: SearchKeyAdapter? = null
    private var brandDialog: BrandSearchDialog? = null
    private var classifyInfo: ClassifyBrandInfoBean? = null
    private var cateId: String? = null
    private var subCateId: String? = null
    // Brand with id "33"; choosing it opens the brand dialog instead of returning it
    private var otherBrand: SubBrandBean? = null
    private var selectedBrand: SubBrandBean? = null
    /**
     * Handoff from onParamsReady to onToggle: set by the parse, read by onToggle and then reset to
     * false.
     */
    private var dataReady = false
    /**
     * Server message stored on failure for onToggle to show under the empty icon; cleared after
     * use.
     */
    private var errorMessage: String? = null
    private var searchHeaderView: View? = null
    /**
     * Height and top per list position, filled as each row becomes the first visible one;
     * offsetHeight sums them.
     */
    private val heightCache = SparseArray<ItemMetrics>()

    // Scroll offset of the list, summed from the cached heights of the rows above the first visible one
    private val offsetHeight: Int
        private get() {
            var offset = 0
            var i = 0
            // Stops at the first uncached row, so rows that were never the first visible one (for
            // example after a side-bar jump) end the sum early.
            while (i < firstVisibleItem && heightCache[i] != null) {
                offset += heightCache[i]!!.height
                i++
            }
            // If the scroll passed row 0 without caching it, the header view's measured height
            // stands in for that row.
            if (firstVisibleItem > 1) {
                if (heightCache[0] == null) {
                    offset += headerView!!.measuredHeight
                }
            }
            var metrics = heightCache[firstVisibleItem]
            if (metrics == null) {
                metrics = ItemMetrics()
            }
            // top is zero or negative once the row is partly scrolled off, so subtracting it adds
            // the hidden part. Example: cached heights 0, 300 and 120 for rows 0 to 2, with
            // firstVisibleItem 3 and top -40, give 420 + 40 = 460.
            return offset - metrics.top
        }

    /**
     * Maps a list position to a letter. pos - 1 shifts the position back by one leading row. The
     * loop takes the first entry past index 0 whose getHeight() exceeds that value and returns the
     * previous entry's letter. Example: entries A/0, B/5, C/12 and pos 8 give 7, which is below 12
     * but not below 5, so the result is B. pos 13 gives 12, equal to the last entry, so C. pos 14
     * matches nothing and yields an empty string. Expects sortLetters to be non-empty.
     */
    private fun getLetterForPosition(pos: Int): String {
        val position = pos - 1
        var letter = ""
        var i = 0
        val size = sortLetters!!.size
        while (i < size) {
            val item = sortLetters!![i]
            if (position < item.getHeight() && i > 0) {
                val previous = sortLetters!![i - 1]
                letter = previous.letterStr
                break
            }
            i++
        }
        val lastItem = sortLetters!![sortLetters!!.size - 1]
        if (position == lastItem.getHeight()) {
            letter = sortLetters!![sortLetters!!.size - 1].letterStr
        }
        return letter
    }

    /**
     * Creates the adapter and click listener on first use; afterwards only tells the existing
     * adapter that searchData changed.
     */
    private fun refreshSearchList() {
        if (searchAdapter == null) {
            searchAdapter = SearchKeyAdapter()
            searchListView!!.adapter = searchAdapter
            searchListView!!.onItemClickListener = this
        } else {
            searchAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds searchData from allBrands by case-insensitive substring match against name, then
     * chName; the else-if keeps a brand from being added twice. If brand "33" did not match,
     * otherBrand is appended last, so it is offered whenever it is known. Example: key "BC"
     * becomes "bc" and matches a brand named "Abcd", and otherBrand is then added after it.
     */
    private fun filterBrands(searchKey: String) {
        var searchKey = searchKey
        searchData!!.clear()
        var hasBrand33 = false
        for (brand in allBrands!!) {
            val nameEn = brand.name.lowercase(Locale.getDefault())
            val nameCh = brand.chName
            val lowerCaseNameCH = nameCh.lowercase(Locale.getDefault())
            searchKey = searchKey.lowercase(Locale.getDefault())
            if (!AppUtils.isBlank(nameEn) && nameEn.contains(searchKey)) {
                if (!hasBrand33 && AppUtils.isEqual(brand.brandId, "33")) {
                    hasBrand33 = true
                }
                searchData!!.add(brand)
            } else if (!AppUtils.isBlank(lowerCaseNameCH) && lowerCaseNameCH.contains(searchKey)) {
                if (!hasBrand33 && AppUtils.isEqual(brand.brandId, "33")) {
                    hasBrand33 = true
                }
                searchData!!.add(brand)
            }
        }
        if (!hasBrand33) {
            if (!AppUtils.isNull(otherBrand)) {
                searchData!!.add(otherBrand!!)
            }
        }
    }

    private fun searchBrands(searchKey: String) {
        filterBrands(searchKey)
        refreshSearchList()
    }

    /**
     * Builds the dialog once over allBrands, with this activity as its listener, and reuses it on
     * later opens.
     */
    private fun showBrandDialog() {
        if (brandDialog == null) {
            brandDialog = BrandSearchDialog(this, allBrands)
            brandDialog!!.setListener(this)
        }
        brandDialog!!.showAtBottom()
    }

    /**
     * Empties the search results and hides their list; called when the search text becomes empty.
     */
    private fun resetSearch() {
        if (!AppUtils.isCollectionEmpty(searchData)) {
            searchData!!.clear()
        }
        if (searchAdapter != null) {
            searchAdapter!!.notifyDataSetChanged()
        }
        searchListView?.visibility = View.GONE
    }

    /**
     * Slides both tab rows from the current tab's X offset to the new one over 200 ms; fillAfter
     * keeps them at the end point. Example: on a 1080 px wide screen tabWidth is 540, so moving
     * from tab 0 to tab 1 animates from 0 to 540. indicatorPosition is updated first so the next
     * call starts from here.
     */
    fun animateIndicator(position: Int) {
        val fromX = indicatorPosition * tabWidth
        val toX = position * tabWidth
        val translateAnimation = TranslateAnimation(fromX.toFloat(), toX.toFloat(), 0f, 0f)
        indicatorPosition = position
        translateAnimation.fillAfter = true
        translateAnimation.duration = 200
        tabRowFirst!!.startAnimation(translateAnimation)
        tabRowSecond!!.startAnimation(translateAnimation)
    }

    private fun setListVisible(visible: Boolean) {
        if (visible) {
            brandListView!!.visibility = View.VISIBLE
            sideBar!!.visibility = View.VISIBLE
        } else {
            brandListView!!.visibility = View.GONE
            sideBar!!.visibility = View.GONE
        }
    }

    /**
     * Shows the loading state and hides the list and empty views. It then requests the brand list
     * for cateId and subCateId with flag 0; the result returns through onParamsReady and onToggle.
     * The empty icon also calls this to retry, and the client is created once and reused.
     */
    private fun requestData() {
        ViewUtils.showLoadingCancelable(this, true)
        loadingLayout!!.visibility = View.VISIBLE
        emptyIcon!!.visibility = View.GONE
        emptyText!!.visibility = View.GONE
        setListVisible(false)
        if (brandRequester == null) {
            brandRequester = ApiClient()
        }
        brandRequester!!.request(
            true,
            "xinshang/v2/goods/vest/brandList",
            brandRequester!!.asArray("cateId", "subCateId"),
            brandRequester!!.asArray(cateId, subCateId),
            this,
            false,
            false,
            0,
            null
        )
    }

    /**
     * Non-empty text shows the search list and refilters it on every change; clearing the text
     * hides it again.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.length > 0) {
            searchListView!!.visibility = View.VISIBLE
            searchBrands(s.toString())
        } else {
            resetSearch()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Reads the category ids from the intent, wires the listeners and the scroll tracking, then
     * issues the first request. It uses the views found in initView with !!, so initView must run
     * first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        cateId = intent.getStringExtra("choose_brand_cate_id")
        subCateId = intent.getStringExtra("choose_brand_sub_cate_id")
        searchData = ArrayList()
        sortLetters = ArrayList(26)
        sortPositions = ArrayList<Int>(26)

        brandListView!!.mode = PullToRefreshBase.Mode.DISABLED
        brandListView!!.setOnItemClickListener(this)

        emptyIcon!!.setOnClickListener(this)
        radioLetterTab!!.setOnClickListener(this)
        radioHotTab!!.setOnClickListener(this)
        radioLetterTabTop!!.setOnClickListener(this)
        radioHotTabTop!!.setOnClickListener(this)

        // Converted once to pixels so onScroll can compare it with the pixel offset.
        letterThreshold = AppUtils.dpToPx(205f)
        sideBar!!.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String?) {
                // Uses the first character's code as the section key; -1 means the adapter has no
                // section for that letter.
                val sectionPosition = brandAdapter!!.getPositionForSection(letter!![0].code)
                if (sectionPosition != -1) {
                    val refreshableView = brandListView!!.refreshableView
                    // Adds two to go from adapter position to list row, covering the header rows
                    // placed ahead of the brands.
                    refreshableView.setSelection(sectionPosition + 2)
                }
            }
        })

        brandListView!!.refreshableView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int,
            ) {
                // Ignores scroll events until a response has been parsed into classifyInfo.
                if (AppUtils.isNull(classifyInfo)) {
                    return
                }
                this@ShipChooseBrandActivity.firstVisibleItem = firstVisibleItem
                val firstView = view.getChildAt(0)
                firstView?.let {
                    // Reuses the cached object for this position, refreshing it with the first
                    // child's current height and top.
                    var metrics = heightCache[firstVisibleItem]
                    if (metrics == null) {
                        metrics = ItemMetrics()
                    }
                    metrics.height = firstView.measuredHeight
                    metrics.top = firstView.top
                    // A FrameLayout at row 0 is stored with zero height and top so it adds nothing
                    // to offsetHeight.
                    if (firstVisibleItem == 0 && it is FrameLayout) {
                        metrics.height = 0
                        metrics.top = 0
                    }
                    heightCache.append(firstVisibleItem, metrics)
                }
                // offsetHeight is computed here and again on the next line; an unchanged offset
                // skips the label update.
                if (previousFirstVisible == offsetHeight) return
                previousFirstVisible = offsetHeight
                // Past the threshold, the floating label shows the letter for the first visible
                // row and keeps its old text when no letter is found.
                if (previousFirstVisible > letterThreshold) {
                    floatLayout!!.visibility = View.VISIBLE
                    val letter = getLetterForPosition(firstVisibleItem)
                    if (!AppUtils.isBlank(letter)) {
                        floatLetterView!!.text = letter
                    }
                } else {
                    floatLayout!!.visibility = View.GONE
                }
            }
        })
        // Two tabs share the screen width.
        tabWidth = AppUtils.getScreenWidth() / 2
        requestData()
    }

    /**
     * Inflates the search header and the hot-brand list header, then looks up the views; the
     * headers are inflated without a parent.
     */
    override fun initView() {
        searchHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_brand_search, null)
        searchHeaderView?.findViewById<EditText>(R.id.search_brand_key)?.addTextChangedListener(this)
        searchHeaderView?.findViewById<ImageView>(R.id.search_brand_back)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        searchHeaderView?.findViewById<Button>(R.id.search_brand_market_brand)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showBrandDialog()
            }
        })

        // Index 0 places the search header above the rest of the layout.
        findViewById<LinearLayout>(R.id.ll_frag_publish_choose_brand).addView(searchHeaderView, 0)

        allBrands = ArrayList<SubBrandBean>()
        headerView = LayoutInflater.from(this).inflate(R.layout.item_update_list_header, null)

        sideBar = findViewById<SideBar>(R.id.publish_choose_brand_side_bar)
        brandListView = findViewById<PullToRefreshListView>(R.id.publish_choose_brand_lv)
        searchListView = findViewById<ListView>(R.id.publish_choose_brand_search_lv)
        loadingLayout = findViewById<RelativeLayout>(R.id.rl_frag_brand_search_list_loading)
        emptyIcon = findViewById<ImageView>(R.id.iv_frag_brand_search_list_empty)
        emptyText = findViewById<TextView>(R.id.tv_frag_brand_search_list_empty)
        hotButton1 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_1)
        hotButton2 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_2)
        hotButton3 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_3)
        hotButton4 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_4)
        hotButton5 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_5)
        hotButton6 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_6)
        hotButton7 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_7)
        hotButton8 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_8)
        hotButton9 = headerView!!.findViewById<Button>(R.id.btn_item_header_hot_brand_9)
        radioLetterTab = headerView!!.findViewById<RadioButton>(R.id.rb_item_header_select_letter)
        radioHotTab = headerView!!.findViewById<RadioButton>(R.id.rb_item_header_select_hot)
        tabRowFirst = headerView!!.findViewById<TableRow>(R.id.tr_item_header_update_list_header_tab_first)
        radioLetterTabTop = findViewById<RadioButton>(R.id.rb_frag_brand_select_top)
        radioHotTabTop = findViewById<RadioButton>(R.id.rb_frag_brand_select_hot_top)
        tabRowSecond = findViewById<TableRow>(R.id.tl_frag_brand_tab_top)
        floatLayout = findViewById<LinearLayout>(R.id.publish_choose_brand_float_letter)
        floatLetterView = findViewById<TextView>(R.id.publish_choose_brand_float_letter_view)

        // The search header serves as the title bar, which matches hasTitleBar returning false.
        ImmersionBar.with(this).statusBarColor(R.color.brand_color).navigationBarColor(R.color.brand_color).navigationBarDarkIcon(true)
            .statusBarDarkFont(true).fitsSystemWindows(false).titleBar(searchHeaderView).init()
    }

    /**
     * Hot buttons return hotBrand entries by fixed index; buttons 7 to 9 are visible only when
     * onToggle found that many entries. The empty icon retries the request. The radios are checked
     * in pairs because one pair sits in the list header and the other at the top.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_item_header_hot_brand_1 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    0
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_2 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    1
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_3 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    2
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_4 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    3
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_5 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    4
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_6 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    5
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_7 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    6
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_8 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    7
                ), 2, false
            )

            R.id.btn_item_header_hot_brand_9 -> resultListener.onDataLoaded(
                classifyInfo!!.hotBrand.get(
                    8
                ), 2, false
            )

            R.id.ibtn_frag_publish_choose_brand_search_icon -> showBrandDialog()
            R.id.iv_frag_brand_search_list_empty -> requestData()
            R.id.rb_frag_brand_select_top, R.id.rb_item_header_select_letter -> {
                radioLetterTab!!.isChecked = true
                radioLetterTabTop!!.isChecked = true
                // The letter tab shows allBrands again without a new request.
                brandAdapter!!.setBrands(allBrands)
                animateIndicator(0)
            }

            R.id.rb_frag_brand_select_hot_top, R.id.rb_item_header_select_hot -> {
                radioHotTab!!.isChecked = true
                radioHotTabTop!!.isChecked = true
                animateIndicator(1)
                // The hot list is requested with cateId and type "ch" under flag 1 only while
                // filteredBrands is null or empty; otherwise the stored list is shown.
                // brandRequester already exists because initData called requestData.
                if (AppUtils.isCollectionEmpty(filteredBrands)) {
                    ViewUtils.showLoadingCancelable(this, true)
                    brandRequester!!.request(
                        true,
                        "xinshang/v2/goods/vest/brandList",
                        brandRequester!!.asArray("cateId", "type"),
                        brandRequester!!.asArray(cateId, "ch"),
                        this,
                        false,
                        false,
                        1,
                        null
                    )
                } else {
                    brandAdapter!!.setBrands(filteredBrands)
                }
            }

            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Records the letter reported for a list position; a position that is already recorded is
     * skipped. letter is cast to String.
     */
    override fun onDataLoaded(letter: Any, position: Int, isSelectedService: Boolean) {
        if (!sortPositions!!.contains(position)) {
            sortLetters!!.add(SortLetter(letter as String, position))
            sortPositions!!.add(position)
        }
    }

    override fun onSubBrandSelected(brand: SubBrandBean?) {
        if (brand != null) {
            resultListener.onDataLoaded(brand, 2, false)
        }
    }

    /**
     * Parses the response into classifyInfo and flattens each letter group's sub-brands into one
     * list, stamping each with its group's letter: allBrands for flag 0, filteredBrands otherwise.
     * A brand with id "33" becomes otherBrand, and the last one found wins. A non-zero code or
     * missing brands records the message instead; onToggle reads the outcome next.
     */
    override fun onParamsReady(baseBean: BaseParamBean, flag: Int) {
        if (baseBean.code == 0) {
            classifyInfo =
                ApiClient.fromJson(baseBean.data, ClassifyBrandInfoBean::class.java)
            if (classifyInfo != null && classifyInfo!!.brands != null) {
                if (flag == 0) {
                    allBrands!!.clear()
                    for (i in classifyInfo!!.brands.indices) {
                        val brand = classifyInfo!!.brands.get(i)
                        val brandList = brand.subBrandList
                        val letter = brand.letter
                        for (j in brandList.indices) {
                            val subBrand = brandList[j]
                            subBrand.sortLetter = letter
                            allBrands!!.add(subBrand)
                            if (AppUtils.isEqual(subBrand.brandId, "33")) {
                                otherBrand = subBrand
                            }
                        }
                    }
                } else {
                    if (filteredBrands == null) {
                        filteredBrands = ArrayList<SubBrandBean>()
                    } else {
                        filteredBrands!!.clear()
                    }
                    for (i in classifyInfo!!.brands.indices) {
                        val brand = classifyInfo!!.brands.get(i)
                        val brandList = brand.subBrandList
                        val letter = brand.letter
                        for (j in brandList.indices) {
                            val subBrand = brandList[j]
                            subBrand.sortLetter = letter
                            filteredBrands!!.add(subBrand)
                            if (AppUtils.isEqual(subBrand.brandId, "33")) {
                                otherBrand = subBrand
                            }
                        }
                    }
                }
                dataReady = true
            } else {
                dataReady = false
                errorMessage = baseBean.msg
            }
        } else {
            dataReady = false
            errorMessage = baseBean.msg
        }
    }

    /**
     * Shows the outcome of the parse. The first success creates the adapter over allBrands, and
     * later ones swap in the list for the flag. With at least six hot brands, the hot header is
     * added only while the list holds exactly one header, so it is added once. On failure the
     * loading area stays up with the empty icon and the message.
     */
    override fun onToggle(isNeedSaveCache: Boolean, flag: Int) {
        ViewUtils.dismissLoadingDialog(this)
        if (dataReady) {
            loadingLayout!!.visibility = View.GONE
            if (brandAdapter == null) {
                brandAdapter = SubBrandAdapter(allBrands)
                brandAdapter!!.setListener(this)
                brandListView!!.setAdapter(brandAdapter)
            } else if (flag == 0) {
                brandAdapter!!.setBrands(allBrands)
            } else {
                brandAdapter!!.setBrands(filteredBrands)
            }
            if (!AppUtils.isCollectionEmpty(classifyInfo!!.hotBrand)) {
                if (classifyInfo!!.hotBrand.size >= 6) {
                    val listView = brandListView!!.refreshableView
                    if (listView.headerViewsCount == 1) {
                        brandListView!!.refreshableView.addHeaderView(headerView, null, false)
                    }
                    hotButton1!!.text = classifyInfo!!.hotBrand.get(0).name
                    hotButton2!!.text = classifyInfo!!.hotBrand.get(1).name
                    hotButton3!!.text = classifyInfo!!.hotBrand.get(2).name
                    hotButton4!!.text = classifyInfo!!.hotBrand.get(3).name
                    hotButton5!!.text = classifyInfo!!.hotBrand.get(4).name
                    hotButton6!!.text = classifyInfo!!.hotBrand.get(5).name
                    if (classifyInfo!!.hotBrand.size >= 7) {
                        hotButton7!!.visibility = View.VISIBLE
                        hotButton7!!.text = classifyInfo!!.hotBrand.get(6).name
                    } else {
                        hotButton7!!.visibility = View.GONE
                    }
                    if (classifyInfo!!.hotBrand.size >= 8) {
                        hotButton8!!.visibility = View.VISIBLE
                        hotButton8!!.text = classifyInfo!!.hotBrand.get(7).name
                    } else {
                        hotButton8!!.visibility = View.GONE
                    }
                    if (classifyInfo!!.hotBrand.size >= 9) {
                        hotButton9!!.visibility = View.VISIBLE
                        hotButton9!!.text = classifyInfo!!.hotBrand.get(8).name
                    } else {
                        hotButton9!!.visibility = View.GONE
                    }
                    hotButton1!!.setOnClickListener(this)
                    hotButton2!!.setOnClickListener(this)
                    hotButton3!!.setOnClickListener(this)
                    hotButton4!!.setOnClickListener(this)
                    hotButton5!!.setOnClickListener(this)
                    hotButton6!!.setOnClickListener(this)
                    hotButton7!!.setOnClickListener(this)
                    hotButton8!!.setOnClickListener(this)
                    hotButton9!!.setOnClickListener(this)
                }
            }
            setListVisible(true)
        } else {
            loadingLayout!!.visibility = View.VISIBLE
            emptyIcon!!.visibility = View.VISIBLE
            emptyText!!.visibility = View.VISIBLE
            emptyText!!.text = errorMessage
        }
        // Reset so a later response is not read with this one's outcome.
        dataReady = false
        errorMessage = null
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {}
    override fun getLayoutResId(): Int {
        return R.layout.shid_fragment_main_shop_list
    }

    /**
     * Search rows index searchData directly. Main-list rows use the row id rather than the
     * position, since the position also counts header rows. Brand "33" opens the dialog instead of
     * returning.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (parent === searchListView) {
            selectedBrand = searchData!!.get(position)
            if (AppUtils.isEqual(searchData!![position].brandId, "33")) {
                showBrandDialog()
            } else {
                resultListener.onDataLoaded(selectedBrand, 2, false)
            }
        } else {
            selectedBrand = brandAdapter!!.getItem(id.toInt())
            if (AppUtils.isEqual(selectedBrand!!.brandId, "33")) {
                showBrandDialog()
            } else {
                resultListener.onDataLoaded(selectedBrand, 2, false)
            }
        }
    }

    /**
     * Height and top of a row's view as seen when it was last the first visible row.
     */
    private class ItemMetrics {
        var height = 0
        var top = 0
    }

    /**
     * Lists searchData with one name line per row; getItem returns null, so onItemClick reads
     * searchData itself.
     */
    inner class SearchKeyAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return if (AppUtils.isCollectionEmpty(searchData)) 0 else searchData!!.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertView = convertView
            val item = searchData!!.get(position)
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_group_item,
                        parent,
                        false
                    )
                holder.nameView = convertView!!.findViewById<TextView>(R.id.tv_group_item_brand_name)
                val imgView: View = convertView.findViewById<View>(R.id.iv_group_item_brand_image)
                imgView.setVisibility(View.GONE)
                convertView.setTag(holder)
            } else {
                holder = convertView.getTag() as ViewHolder
            }
            // Shows whichever name is present when one is blank, and otherwise both as "name
            // chName"; if both are blank, the blank chName is shown.
            if (AppUtils.isBlank(item.getName()) || AppUtils.isBlank(item.getChName())) {
                if (AppUtils.isBlank(item.getName())) {
                    holder.nameView!!.setText(item.getChName())
                } else {
                    holder.nameView!!.setText(item.getName())
                }
            } else {
                val brandName: String = String.format(
                    "%s %s",
                    item.getName(),
                    item.getChName()
                )
                holder.nameView!!.setText(brandName)
            }
            return convertView
        }

        inner class ViewHolder {
            var nameView: TextView? = null
        }
    }

    /**
     * Finishes with RESULT_OK and the chosen brand serialized as JSON under
     * "choose_branch_result", ignoring the other two arguments. The isFinishing check turns any
     * pick after the first into a no-op, and the keyboard is hidden before closing.
     */
    private val resultListener: DataCallback = object : DataCallback {
        override fun onDataLoaded(brand: Any?, position: Int, isSelectedService: Boolean) {
            if (!isFinishing) {
                UiUtils.hideInputMethod(this@ShipChooseBrandActivity)
                setResult(
                    RESULT_OK,
                    Intent().putExtra("choose_branch_result", JsonUtils.toJson(brand))
                )
                finish()
            }
        }
    }
}
