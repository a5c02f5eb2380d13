/*
 * Drives one RecyclerView for a goods detail page: six fixed header rows (top, price, service,
 * brand, alike recommendations, attributes), then one row per gallery image, at most one row
 * holding all policy images, a title row, and a grid of recommended goods cards. Callers push data
 * through setGoodsDetail, setBrandData, setAlikeGoods, setItems and appendItems. Each setter
 * stores its data, clears the matching bound flags if it has any, and calls notifyDataSetChanged.
 * getItemViewType maps positions to row types from galleryCount and fixedItemCount.
 * onCreateViewHolder builds a view group or binding for each type and records the parent context,
 * and onBindViewHolder dispatches to one bind method per holder class.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.PicBean
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.bean.GoodsDetailBrandBean
import com.MIRIVO.sph.business.buy.detail.widget.AlikeRecommendViewGroup
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailAttrsViewGroup
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailBrandViewGroup
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailPriceViewGroup
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailServiceInfoViewGroup
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailTopViewGroup
import com.MIRIVO.sph.business.buy.goods.bean.AlikeRecommondGoodsBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.databinding.GoodsDetailImageBinding
import com.MIRIVO.sph.databinding.GoodsDetailLookedTextBinding
import com.MIRIVO.sph.databinding.GoodsDetailPolicyImageBinding
import com.MIRIVO.sph.databinding.ItemLookedGoodsBinding
import com.MIRIVO.sph.ui.ScanPicAct
import com.MIRIVO.sph.util.DrawableSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.spToPx
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.loadIcon
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.padBottom
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.widthPx
import com.elravia.base.ui.view.createImageView
import com.elravia.base.util.AppUtils
import com.garrolia.basekit.utils.UrlRouter

class GoodsDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Header holders wrap view groups built in code, and the remaining holders wrap inflated view
     * bindings.
     */
    inner class TopViewHolder(val group: GoodsDetailTopViewGroup) : RecyclerView.ViewHolder(group)

    inner class PriceViewHolder(val group: GoodsDetailPriceViewGroup) : RecyclerView.ViewHolder(group)

    inner class ServiceInfoViewHolder(val group: GoodsDetailServiceInfoViewGroup) :
        RecyclerView.ViewHolder(group)

    inner class BrandViewHolder(val group: GoodsDetailBrandViewGroup) : RecyclerView.ViewHolder(group)

    inner class AlikeViewHolder(val group: AlikeRecommendViewGroup) : RecyclerView.ViewHolder(group)

    inner class AttrsViewHolder(val group: GoodsDetailAttrsViewGroup) : RecyclerView.ViewHolder(group)

    inner class ImageViewHolder(val binding: GoodsDetailImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PolicyImageViewHolder(val binding: GoodsDetailPolicyImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps its binding private and has no branch in onBindViewHolder, so the title row shows its
     * inflated layout unchanged.
     */
    inner class LookedTextViewHolder(private val binding: GoodsDetailLookedTextBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class LookedGoodsViewHolder(val binding: ItemLookedGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the goods card that was tapped, after the goods_click analytics event has been
     * sent.
     */
    interface ItemClickListener {
        fun onItemClick(item: GoodsSimpleBean)
    }

    var itemClickListener: ItemClickListener? = null

    /**
     * While true, bindAlike returns before touching the alike row and without setting alikeBound,
     * so the row is bound on the first bind after this becomes false.
     */
    var placeholder = false

    /**
     * Supplies the page name, tab name and scene id for the goods_click event. When it is
     * non-null, bound goods cards are also marked as exposed.
     */
    var goodsData: ScGoodsData? = null

    /**
     * Set only through setGoodsDetail, which also recomputes the row counts, and goodsDetail
     * exposes it read-only.
     */
    private var detailBean: GoodsDetailBean? = null

    val goodsDetail: GoodsDetailBean?
        get() = detailBean

    private var brandData: GoodsDetailBrandBean? = null

    private var alikeGoods: AlikeRecommondGoodsBean? = null

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. Binders that need it skip their view work while it is null.
     */
    private var context: Context? = null

    /**
     * Number of gallery image rows, which start at position 6.
     */
    private var galleryCount = 0
    /**
     * Either 0 or 1, because all policy images share a single row however many there are.
     */
    private var policyCount = 0

    // 详情图片与政策图片的个数
    private var fixedItemCount = 0

    private var priceBound = false

    /**
     * The bound flags are kept for the whole adapter, not per holder. Once a flag is set, later
     * binds of that row type return early until the matching setter clears it.
     */
    private var topBound = false

    private var alikeBound = false

    private var attrsBound = false

    private var brandBound = false

    /**
     * Passed to the price row together with the detail.
     */
    var channelId: Long? = null

    /**
     * View type ids. TYPE_LOOKED_GOODS is kept in the companion object and is also the fallback
     * type in onCreateViewHolder.
     */
    private val TYPE_TOP = 1

    private val TYPE_PRICE = 2

    private val TYPE_SERVICE = 3

    private val TYPE_BRAND = 4

    private val TYPE_ALIKE = 5

    private val TYPE_ATTRS = 6

    //猜你喜欢
    private val TYPE_LOOKED_TITLE = 7

    //商品详情小图
    private val TYPE_IMAGE = 9

    //相关图片
    private val TYPE_POLICY = 10

    /**
     * Recommended goods shown as cards after the title row. Card k sits at position fixedItemCount
     * + 7 + k.
     */
    private var list: MutableList<GoodsSimpleBean> = ArrayList()

    //Item宽度
    private val itemWidth by lazy {
        (AppUtils.instance.screenWidth - UiUtils.dpToPx(27)) / 2
    }

    companion object {
        //宝贝
        private const val TYPE_LOOKED_GOODS = 8
    }

    //当前继续添加这些数据
    fun appendItems(newList: Collection<GoodsSimpleBean>?) {
        // Null or empty input leaves the list unchanged but still triggers a full refresh.
        if (newList.isNullOrEmpty().not()) list.addAll(newList!!)
        notifyDataSetChanged()
    }

    /**
     * For 3 gallery images, a policy row and 5 goods, this returns 4 + 7 + 5 = 16 rows.
     */
    override fun getItemCount(): Int {
        // The 6 is the fixed header rows (top, price, service, brand, alike, attrs); a non-empty list
        // adds its title row and its goods. With an empty list no title or goods rows are counted.
        return if (list.isEmpty()) fixedItemCount + 6 else fixedItemCount + 7 + list!!.size
    }

    /**
     * Positions 0 to 5 are the headers, and with no gallery or policy rows position 6 is the
     * title. With galleryCount = 3 and policyCount = 1 (fixedItemCount = 4), positions 6 to 8 are
     * images, 9 is the policy row, 10 is the title, and 11 onward are goods cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_TOP
            1 -> TYPE_PRICE
            2 -> TYPE_SERVICE
            3 -> TYPE_BRAND
            4 -> TYPE_ALIKE
            5 -> TYPE_ATTRS
            else -> if (fixedItemCount == 0 && position == 6) {
                TYPE_LOOKED_TITLE
            } else when (position) {
                in 6 until fixedItemCount + 6 -> if (galleryCount != 0 && position in 6 until galleryCount + 6) {
                    TYPE_IMAGE
                } else {
                    TYPE_POLICY
                }

                fixedItemCount + 6 -> TYPE_LOOKED_TITLE
                else -> TYPE_LOOKED_GOODS
            }
        }
    }

    /**
     * Recomputes galleryCount, policyCount and fixedItemCount before notifying, because
     * getItemCount and getItemViewType read them. Only the top and attrs flags are cleared here,
     * since the price and service rows rebind on every call anyway.
     */
    fun setGoodsDetail(detailBeanParam: GoodsDetailBean) {
        detailBean = detailBeanParam
        galleryCount = if (goodsDetail?.gallerys.isNullOrEmpty()) 0 else goodsDetail!!.gallerys!!.size
        policyCount = if (goodsDetail?.policyList.isNullOrEmpty()) 0 else 1
        fixedItemCount = galleryCount + policyCount
        topBound = false
        attrsBound = false
        notifyDataSetChanged()
    }

    /**
     * A null brand hides the brand row on its next bind.
     */
    fun setBrandData(brand: GoodsDetailBrandBean?) {
        brandData = brand
        brandBound = false
        notifyDataSetChanged()
    }

    /**
     * Null data or an empty banner list hides the alike row on its next bind.
     */
    fun setAlikeGoods(goods: AlikeRecommondGoodsBean?) {
        alikeGoods = goods
        alikeBound = false
        notifyDataSetChanged()
    }

    /**
     * Replaces all goods cards. Null or empty input clears them, which also drops the title row
     * from the count.
     */
    fun setItems(newList: Collection<GoodsSimpleBean>?) {
        this.list.clear()
        if (newList.isNullOrEmpty().not()) this.list.addAll(newList!!)
        notifyDataSetChanged()
    }

    /**
     * Dispatches on the holder class rather than the view type. The image and goods binders need
     * the position to find their data index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopViewHolder -> bindTop(holder)
            is PriceViewHolder -> bindPrice(holder)
            is ServiceInfoViewHolder -> bindServiceInfo(holder)
            is BrandViewHolder -> bindBrand(holder)
            is AlikeViewHolder -> bindAlike(holder)
            is AttrsViewHolder -> bindAttrs(holder)
            is ImageViewHolder -> bindImage(holder, position)
            is PolicyImageViewHolder -> bindPolicy(holder)
            is LookedGoodsViewHolder -> bindLookedGoods(holder, position)
        }
    }

    /**
     * Each call overwrites the shared context field. Any view type not listed, including
     * TYPE_LOOKED_GOODS, yields a goods card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            TYPE_TOP -> TopViewHolder(GoodsDetailTopViewGroup(parent.context))
            TYPE_PRICE -> PriceViewHolder(GoodsDetailPriceViewGroup(parent.context))
            TYPE_SERVICE -> ServiceInfoViewHolder(GoodsDetailServiceInfoViewGroup(parent.context))
            TYPE_BRAND -> BrandViewHolder(GoodsDetailBrandViewGroup(parent.context))
            TYPE_ALIKE -> AlikeViewHolder(AlikeRecommendViewGroup(parent.context))
            TYPE_ATTRS -> AttrsViewHolder(GoodsDetailAttrsViewGroup(parent.context))
            //商品详情小图
            TYPE_IMAGE -> ImageViewHolder(GoodsDetailImageBinding.inflate(LayoutInflater.from(parent.context)))
            TYPE_POLICY -> PolicyImageViewHolder(GoodsDetailPolicyImageBinding.inflate(LayoutInflater.from(parent.context)))
            //猜你喜欢
            TYPE_LOOKED_TITLE -> {
                LookedTextViewHolder(
                    GoodsDetailLookedTextBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }

            else -> LookedGoodsViewHolder(ItemLookedGoodsBinding.inflate((LayoutInflater.from(parent.context))))

        }
    }

    private fun bindTop(holder: TopViewHolder) {
        val group = holder.group
        // topBound is set only when the detail exists, so binds that come before setGoodsDetail
        // are retried on later binds.
        if (topBound) return
        goodsDetail?.let {
            group.bindDetail(it)
            topBound = true
        }
    }

    /**
     * Rebinds on every call and passes channelId along with the detail.
     */
    private fun bindPrice(holder: PriceViewHolder) {
        val group = holder.group
        goodsDetail?.let {
            group.bindDetail(it, channelId)
            priceBound = true
        }
    }

    /**
     * Rebinds on every call and does nothing until the detail is set.
     */
    private fun bindServiceInfo(holder: ServiceInfoViewHolder) {
        val group = holder.group
        goodsDetail?.let {
            group.bindDetail(it)
        }
    }

    private fun bindBrand(holder: BrandViewHolder) {
        val group = holder.group
        // Runs once per brand value. The row is either shown with a 12dp top margin, or collapsed
        // to 0 by 0 with no margin and set gone, so it leaves no gap.
        if (brandBound) return
        val lp = group.mBinding.root.layoutParams
        if (brandData != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The cast assumes the root's params are LinearLayout.LayoutParams and throws
            // ClassCastException otherwise.
            group.mBinding.root.layoutParams = (lp as LinearLayout.LayoutParams).also {
                it.topMargin = UiUtils.dpToPx(12)
            }
            // The goods id passed here is null while the detail has not arrived.
            group.bindBrand(brandData!!, goodsDetail?.goods?.goodsId)
            group.show()
        } else {
            lp.height = 0
            lp.width = 0
            group.mBinding.root.layoutParams = (lp as LinearLayout.LayoutParams).also {
                it.topMargin = 0
            }
            group.gone()
        }
        brandBound = true
    }

    private fun bindAlike(holder: AlikeViewHolder) {
        val group = holder.group
        // Returns before alikeBound is set, so the real bind happens once placeholder is false.
        if (placeholder) return
        if (alikeBound) return
        val lp = group.mBinding.root.layoutParams
        // Collapsing the row to zero size and zero margin, as well as setting it gone, keeps the
        // hidden row from taking any space.
        if (alikeGoods == null || alikeGoods!!.bannerList.isNullOrEmpty()) {
            lp.height = 0
            lp.width = 0
            group.mBinding.root.layoutParams = (lp as LinearLayout.LayoutParams).also {
                it.topMargin = 0
            }
            group.gone()
        } else {
            group.bindData(
                goodsDetail?.goods?.goodsId,
                goodsDetail?.goods?.newerPrice,
                goodsDetail?.goods?.goodsSafetyId,
                alikeGoods!!
            )
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            group.mBinding.root.layoutParams = (lp as LinearLayout.LayoutParams).also {
                it.topMargin = UiUtils.dpToPx(12)
            }
            group.show()
        }
        alikeBound = true
    }


    private fun bindAttrs(holder: AttrsViewHolder) {
        // Marks itself bound even when the detail is null. setGoodsDetail clears the flag, so the
        // attributes are bound after the detail arrives.
        if (attrsBound) return
        val group = holder.group
        goodsDetail?.let {
            group.bindDetail(it)
        }
        attrsBound = true
    }

    private fun bindImage(holder: ImageViewHolder, position: Int) {
        val binding = holder.binding
        // Image rows start at position 6, so position 7 reads gallery entry 1.
        val index = position - 6
        val isFirstImage = index == 0
        // The last gallery row gets the content_cell_bg drawable and the others get the separator
        // color. The first row gets 15dp of top padding and the others none.
        val lastImage = index == galleryCount - 1
        binding.apply {
            // Loads picUrl with the "-l" suffix appended and 6dp rounded corners.
            imageIv.loadRoundCornerImage(
                goodsDetail!!.gallerys!![index].picUrl + "-l",
                UiUtils.dpToPx(6)
            )
        }
        // Opens ScanPicAct at this image's index together with the whole gallery. Because index is
        // always below the gallery size, the modulo leaves it unchanged.
        binding.imageIv.setOnSafeClickWithDelay {
            context?.let { ctx ->
                ctx.openActivity(ScanPicAct::class.java) {
                    putExtra(
                        "position",
                        index % goodsDetail!!.gallerys!!.size
                    )
                    putExtra(
                        "ossRule",
                        "-w1500"
                    )
                    // The gallery is cast to ArrayList<PicBean>, and the cast throws if the detail
                    // holds another list type.
                    putExtra(
                        "KEY_IMGLIST",
                        goodsDetail!!.gallerys as ArrayList<PicBean>
                    )
                }
            }
        }
        // Padding and background keep their previous values while the context is still null.
        context?.let { context ->
            //第一个传图
            if (isFirstImage) {
                binding.frameLayout.setPadding(UiUtils.dpToPx(12), UiUtils.dpToPx(15), UiUtils.dpToPx(12), UiUtils.dpToPx(10))
            } else {
                binding.frameLayout.setPadding(UiUtils.dpToPx(12), 0, UiUtils.dpToPx(12), UiUtils.dpToPx(10))
            }
            if (lastImage) {
                binding.frameLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.content_cell_bg)
            } else {
                binding.frameLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorSeparator
                    )
                )
            }
        }
    }

    //根据列表生成tips
    private fun bindPolicy(holder: PolicyImageViewHolder) {
        val binding = holder.binding
        // Clearing first stops rebinding, which happens on every call, from stacking duplicate
        // images.
        binding.llTransImgs.removeAllViews()
        goodsDetail?.let {
            // Entries with a null or empty imageUrl are skipped. Each other entry becomes a
            // full-width image view, which is clickable only when it has a jumpUrl, and that
            // jumpUrl is handed to UrlRouter.
            it.policyList?.forEach { image ->
                if (!image.imageUrl.isNullOrEmpty()) {
                    context?.let { context ->
                        val imageView = context.createImageView().apply {
                            padBottom(10)
                            scaleType = ImageView.ScaleType.FIT_XY
                            image.imageUrl?.let { loadImage(it) }
                            if (!image.jumpUrl.isNullOrEmpty()) {
                                setOnClickListener {
                                    UrlRouter.openUrl(
                                        context,
                                        image.jumpUrl
                                    )
                                }
                            }
                        }
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        binding.llTransImgs.addView(imageView, params)
                    }
                }
            }
        }
    }

    private fun bindLookedGoods(holder: LookedGoodsViewHolder, position: Int) {
        val binding = holder.binding
        // Goods cards start after the six headers, the fixed rows and the title row. With
        // fixedItemCount = 4, position 11 reads list entry 0.
        val index = position - (fixedItemCount + 7)
        // An out-of-range position leaves the holder as it was.
        if (index < 0 || index >= list.size) return
        val goods = list.get(index)
        // Returns before any view is touched while the context is null.
        if (context == null) return
        // The thumbnail ratio is clamped to the range 0.5 to 2, and the height is itemWidth
        // divided by it. With itemWidth at 500 px, a ratio of 3 gives 250 px and a ratio of 0.25
        // gives 1000 px. itemWidth is half the screen width after 27dp is taken off.
        val ratio = if (goods.goodsThumbRatio > 2) 2.0 else if (goods.goodsThumbRatio < 0.5) 0.5 else goods.goodsThumbRatio
        // Assumes the thumbnail sits in a RelativeLayout, and the cast throws otherwise.
        binding.goodsThumbIv.layoutParams = (binding.goodsThumbIv.layoutParams as RelativeLayout.LayoutParams).also {
            it.widthPx(itemWidth)
            it.heightPx((itemWidth / ratio).toInt())
        }
        goods.goodsThumb?.let {
            binding.goodsThumbIv.loadImage(it)
        }
        // Only sets the goods' isExposure flag; no event is sent here.
        if (goodsData != null) if (goods.isExposure.not()) {
            goods.isExposure = true
        }
        //左上角品质
        if (!goods.usageStateName.isNullOrEmpty()) {
            binding.usageStateTv.visibility = View.VISIBLE
            binding.usageStateTv.text = goods.usageStateName
        } else {
            binding.usageStateTv.visibility = View.GONE
        }
        //右下角尺码
        if (!goods.sizeWeight.isNullOrEmpty()) {
            binding.sizeTv.visibility = View.VISIBLE
            binding.sizeTv.text = goods.sizeWeight
        } else {
            binding.sizeTv.visibility = View.GONE
        }
        //标题
        if (!goods.tagIconUrl.isNullOrEmpty()) {
            // When there is a tag icon, the plain name is shown at once and replaced by the icon
            // version when the bitmap arrives.
            binding.goodsTitleTv.text(goods.goodsName)
            // The tag ties the text view to this goods, so a bitmap arriving after the view was
            // recycled for another goods is dropped.
            binding.goodsTitleTv.tag = goods
            // Two leading spaces are added: the icon span covers the first, and the second
            // separates the icon from the name.
            val tempContent = "  " + goods.goodsName
            context!!.let { nonNullContext ->
                val string = SpannableString(tempContent)
                Glide.with(nonNullContext)
                    .asBitmap()
                    .load(goods.tagIconUrl)
                    .into(object :
                        SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (binding.goodsTitleTv.tag !== goods) return
                            val drawableSpan = DrawableSpan(
                                context,
                                resource
                            )
                            string.setSpan(drawableSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.goodsTitleTv.text = string
                        }
                    })
            }
        } else {
            // Clearing the tag makes any pending icon load for an earlier goods fail the identity
            // check.
            binding.goodsTitleTv.tag = null
            binding.goodsTitleTv.text(goods.goodsName)
        }
        val marketPrice = SpanBuilder()
        val salePrice = goods.salePrice
        // Only a price starting with ¥ is shown, so "¥199" gives "¥" at 12sp and "199" at 18sp,
        // both red. Otherwise nothing is appended to the builder.
        if (salePrice != null && salePrice.startsWith("¥")) {
            marketPrice.appendSpans("¥", ForegroundColorSpan(Color.parseColor("#ea3325")), AbsoluteSizeSpan(12.spToPx()))
                .appendSpans(
                    salePrice.substring(1),
                    ForegroundColorSpan(Color.parseColor("#ea3325")),
                    AbsoluteSizeSpan(18.spToPx())
                )
        }
        binding.salePriceTv.text = marketPrice
        if (!goods.salePriceIcon.isNullOrEmpty()) {
            binding.salePriceIv.visibility = View.VISIBLE
            binding.salePriceIv.loadIcon(goods.salePriceIcon)
        } else {
            binding.salePriceIv.visibility = View.GONE
        }
        if (!goods.strikeThroughPrice.isNullOrEmpty()) {
            binding.strikeThroughPriceTv.visibility = View.VISIBLE
            binding.strikeThroughPriceTv.text = SpanBuilder(goods.strikeThroughPrice!!, StrikethroughSpan())
        } else {
            binding.strikeThroughPriceTv.visibility = View.GONE
        }
        // Shows at most two tips: the first always, and the second when there is more than one.
        // Further entries are not shown.
        if (!goods.reduceTip.isNullOrEmpty()) {
            binding.reduceFirstTv.visibility = View.VISIBLE
            binding.reduceFirstTv.text = goods.reduceTip!![0]
            if (goods.reduceTip?.size == 1) {
                binding.reduceSecondTv.visibility = View.GONE
            } else {
                binding.reduceSecondTv.visibility = View.VISIBLE
                binding.reduceSecondTv.text = goods.reduceTip!![1]
            }
        } else {
            binding.reduceFirstTv.visibility = View.GONE
            binding.reduceSecondTv.visibility = View.GONE
        }
        // Sends the goods_click event before notifying the listener. scene_id falls back to an
        // empty string, while a missing page or tab name is passed to putString as null.
        holder.itemView.setOnSafeClickWithDelay {
            //开始事件添加传值
            AnalyticsTracker.onEventWithJson(
                "goods_click", JsonBuilder().apply {
                    putString("page_name", goodsData?.pageName)
                    // __items holds a JSON string that wraps this goods' id.
                    putString("__items", "[{\"goods\": [{\"id\": \"${goods.getId()}\"}]}]")
                    putString("page_position", goodsData?.tabName)
                    putString("scene_id", goodsData?.sceneId?:"")
                }
            )
            itemClickListener?.onItemClick(goods)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Every row type except goods cards is made full-span in a staggered grid, so goods cards
        // alone share columns. The type is looked up from the holder's layout position at attach
        // time.
        if (getItemViewType(holder.layoutPosition) != TYPE_LOOKED_GOODS) {
            val lp = holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }
}
