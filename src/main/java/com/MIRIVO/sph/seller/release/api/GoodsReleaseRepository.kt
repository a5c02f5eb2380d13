/*
 * Converts seller listing and order-pricing beans into GetParam maps and passes them to
 * ReleaseApi. It covers price computation, loading and submitting a listing edit, picture lists,
 * the publish notice, seller checks, discount saving and order price changes. Each method copies
 * only the bean fields its endpoint needs, under the server's key names. It returns the API
 * Observable untouched, so error handling and threading are left to the caller.
 */
package com.MIRIVO.sph.seller.release.api

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsEditSubmitBean
import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsReleaseBean
import com.MIRIVO.sph.business.seller.release.prosellerauth.SellerAuthBean
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputeToHandPriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishNoticeBean
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import com.valtetor.ship.entity.ShipPicEntity
import io.reactivex.Observable

class GoodsReleaseRepository {
    private val api: ReleaseApi by lazy {
        RetrofitClient2.createServiceWithSecondaryClient(ReleaseApi::class.java)
    }

    fun computePrice(computePriceBean: ComputePriceBean): Observable<BaseResponse<ComputePriceBean>> {
        // Eight bean fields are sent as the form body. The response is parsed back into the same
        // ComputePriceBean type, so the caller receives a new bean rather than an update to this
        // one.
        val param = GetParam().addParam("toHandPrice", computePriceBean.toHandPrice)
                .addParam("cateId", computePriceBean.cateId)
                .addParam("subCateId", computePriceBean.subCateId)
                .addParam("bizType", computePriceBean.bizType)
                .addParam("goodsId", computePriceBean.goodsId)
                .addParam("saleSceneId", computePriceBean.saleSceneId)
                .addParam("brandId", computePriceBean.brandId)
                .addParam("usageState", computePriceBean.usageState)
                .build()
        return api.computeSalePrice(param)
    }

    fun computeToHandPrice(computePriceBean: ComputeToHandPriceBean): Observable<BaseResponse<ComputeToHandPriceBean>> {
        val param = GetParam().addParam("orderId", computePriceBean.orderId)
                .addParam("salePrice", computePriceBean.salePrice)
                .build()
        return api.computeToHandPrice(param)
    }

    fun getGoodsRelease(goodsId: String): Observable<BaseResponse<GoodsReleaseBean>> {
        return api.getGoodsReleaseDetail(GetParam().addParam("goodsId", goodsId).build())
    }

    fun getPictureList(cateId: String?, subCateId: String?, bizType: String): Observable<BaseResponse<ShipPicEntity.PicturesBean>> {
        // cateId and subCateId may be null. Retrofit rejects null @FieldMap values, so whether
        // these keys reach the request depends on how GetParam handles nulls.
        val param = GetParam().addParam("cateId", cateId).addParam("subCateId", subCateId)
                .addParam("bizType", bizType).build()
        return api.getPictureList(param)
    }

    fun getPublishNotice(): Observable<BaseResponse<PublishNoticeBean>> {
        // An empty map is still built because the endpoint method requires a map argument.
        return api.getPublishNotice(GetParam().build())
    }

    fun modifyOrder(priceBean: ComputeToHandPriceBean): Observable<BaseResponse<Any>> {
        // The bean's salePrice is sent under the key goodsPrice, while computeToHandPrice sends
        // the same value as salePrice. Keep both key names when changing either call.
        val param = GetParam().addParam("goodsPrice", priceBean.salePrice)
                .addParam("orderId", priceBean.orderId)
                .build()
        return api.modifyOrder(param)
    }

    fun checkSellerAuth(type: Int): Observable<BaseResponse<SellerAuthBean>> {
        // The Int type is the only parameter sent to the publish check.
        val param = GetParam().addParam("type", type)
                .build()
        return api.checkPublish(param)
    }

    fun saveDiscount(releaseBean: ComputePriceBean): Observable<BaseResponse<Any>> {
        // Only goodsId and toHandPrice are read from the bean. Its category, brand and other
        // pricing fields are not sent here.
        val param = GetParam().addParam("goodsId", releaseBean.goodsId)
                .addParam("toHandPrice", releaseBean.toHandPrice)
                .build()
        return api.saveDiscount(param)
    }

    fun submitGoodsEdit(submitBean: GoodsEditSubmitBean): Observable<BaseResponse<Any>> {
        // Only these five fields of the edit bean make up the submission body.
        val param = GetParam().addParam("sellerBrief", submitBean.sellerBrief)
                .addParam("goodsId", submitBean.goodsId)
                .addParam("toHandPrice", submitBean.toHandPrice)
                .addParam("stockNum", submitBean.stockNum)
                .addParam("addressId", submitBean.addressId)
                .build()
        return api.submitGoodsRelease(param)
    }
}
