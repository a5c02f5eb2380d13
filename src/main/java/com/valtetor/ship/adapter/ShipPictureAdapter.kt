/*
 * Shows picture upload slots, each with a name, a thumbnail sized from the screen width and a
 * compulsory or optional tag. An entry with an empty picUrl shows the choose overlay and loads
 * minUrl. An entry with a picUrl hides the overlay and loads picUrl with "-s" appended. Taps on
 * the row and taps on the choose overlay both go to the base class listener with the position and
 * the picture. The inflater, resources and request options are created together from the parent
 * context when the first holder is made. isAllRequiredFilled checks whether every required picture
 * has been uploaded.
 */
package com.valtetor.ship.adapter

import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.bumptech.glide.request.RequestOptions
import com.mitevia.xsutil.recycler.BaseListAdapter
import com.mitevia.xsutil.recycler.BaseViewHolder2
import com.mitevia.xsutil.DisplayUtils
import com.mitevia.xsview.RoundCornerImageView
import com.valtetor.ship.entity.ShipPicEntity
import com.garrolia.basekit.utils.image.DpRoundedCornersTransform
import com.garrolia.basekit.utils.image.ImageLoader

//上传图片
class ShipPictureAdapter(val pictures: MutableList<ShipPicEntity.PicturesBean.PictureBean>) :
    BaseListAdapter<ShipPicEntity.PicturesBean.PictureBean>(pictures) {
    /**
     * Set on the first createItemViewHolder call and reused for later holders.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Readable from outside but null until a holder has been created. Before that, bind falls back
     * to empty tag text.
     */
    var resources: Resources? = null
        private set
    private var requestOptions: RequestOptions? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<ShipPicEntity.PicturesBean.PictureBean> {
        // A single null check on inflater guards all three fields, since they are always assigned
        // together.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
            resources = parent.context.resources
            requestOptions = RequestOptions.bitmapTransform(DpRoundedCornersTransform(parent.context, 6))
        }
        // The picture is taken from pictures, which is the same list passed to the base class, so
        // the position lines up with the bound data.
        return PictureViewHolder(inflater!!.inflate(R.layout.ship_item_cate_pic, parent, false)).listen { position, _ ->
                listener?.onResult(position, pictures[position])
            }
    }

    /**
     * Returns false at the first picture with required == 1 whose picUrl is null or empty, since
     * TextUtils.isEmpty covers both. An empty list returns true.
     */
    fun isAllRequiredFilled(): Boolean {  //是否传了必传图片
        for (picture in pictures) {
            if (picture.required == 1 && TextUtils.isEmpty(picture.picUrl)) {
                return false
            }
        }
        return true
    }

    inner class PictureViewHolder(view: View) : BaseViewHolder2<ShipPicEntity.PicturesBean.PictureBean>(view) {
        override fun bind(item: ShipPicEntity.PicturesBean.PictureBean) {
            itemView.findViewById<TextView>(R.id.tv_ship_item_cate_pic_name).text = item.position
            val layoutParams = itemView.findViewById<RoundCornerImageView>(R.id.iv_ship_item_cate_pic).layoutParams
            // Width and height both use the same formula. For example, with a 1080px screen and
            // 20dp equal to 60px, the result is 1080 / 3 - 60 = 300px. The division is integer
            // division.
            layoutParams.width = DisplayUtils.getScreenWidth() / 3 - DisplayUtils.dp2px(20f)
            itemView.findViewById<RoundCornerImageView>(R.id.iv_ship_item_cate_pic).layoutParams.height =
                DisplayUtils.getScreenWidth() / 3 - DisplayUtils.dp2px(20f)
            if (TextUtils.isEmpty(item.picUrl)) {
                itemView.findViewById<RelativeLayout>(R.id.rl_ship_item_cate_pic_choose).visibility =View.VISIBLE
                ImageLoader.loadImage(item.minUrl, itemView.findViewById(R.id.iv_ship_item_cate_pic))
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rl_ship_item_cate_pic_choose).visibility =View.GONE
                ImageLoader.loadImage(item.picUrl + "-s", itemView.findViewById(R.id.iv_ship_item_cate_pic))
            }
            // Any required value other than 1 counts as optional, which matches the test in
            // isAllRequiredFilled.
            if (item.required != 1) {
                itemView.findViewById<TextView>(R.id.tv_ship_item_cate_pic_necessary).text = resources?.getString(R.string.ship_chose_optional) ?: ""
                itemView.findViewById<TextView>(R.id.tv_ship_item_cate_pic_necessary).setBackgroundResource(R.drawable.bg_ship_tag_optional)
            } else {
                itemView.findViewById<TextView>(R.id.tv_ship_item_cate_pic_necessary).text = resources?.getString(R.string.ship_chose_compulsory) ?: ""
                itemView.findViewById<TextView>(R.id.tv_ship_item_cate_pic_necessary).setBackgroundResource(R.drawable.bg_ship_tag_compulsory)
            }
            // The click listener is replaced on every bind, so a recycled holder reports its
            // current item. position is read when the click happens.
            itemView.findViewById<RelativeLayout>(R.id.rl_ship_item_cate_pic_choose).setOnClickListener{
                    com.bytedance.applog.n.a.onClick(it)
                    listener?.onResult(position, item) }
        }
    }
}
