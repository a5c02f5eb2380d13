package com.valtetor.ship.keypad;

import com.MIRIVO.sph.business.seller.bean.CheckGoodsConformBean;
import com.MIRIVO.sph.business.seller.bean.GoodsParamsBean;
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishConditionBean;
import com.mitevia.xsutil.mvp.BaseView;
import com.valtetor.ship.entity.FurtherInfoBean;
import com.valtetor.ship.entity.GoodsDetailJEntity;
import com.valtetor.ship.entity.ShipPicEntity;

import java.util.List;

/**
 * Screen contract for the goods information form, filling fields from loaded data and reading user
 * input back.
 */
public interface GoodsInfoView extends BaseView {
    void setGoodsCode(String goodsCode);

    void setDefaultCategory(String id, String name);

    void setBrandName(String brandName);

    void setModelNumber(String modelRefe);

    void setSizeInfo(String sizeId, String size);

    void setGoodsYear(String goodsYear);

    void showPictures(List<ShipPicEntity.PicturesBean.PictureBean> pictures);

    void setPicsUploading(boolean uploading);

    String getWristSize();

    void setCommission(String commsionRate, String commissionFee);

    /**
     * Passes the service fee range as strings, with a separate value for the serial fee.
     */
    void setServiceFee(String minServiceFee, String maxServiceFee,String serialServiceFee);

    void setSourceArea(String area);

    void showGoodsConform(CheckGoodsConformBean data);

    void showGoodsParams(GoodsParamsBean data);

    String getStockCount();

    String getDimension();

    void setSpecs(String brandName,String modelRefe,String size);

    String getWatchSize();

    void setAuctionInfo(String startTime,String deposit,String timeout);

    String getDiamondWeight();

    void showPublishCondition(PublishConditionBean data);

    /**
     * Whether every required picture slot has a picture.
     */
    boolean areRequiredPicturesFilled();

    String getGoodsNumber();

    /**
     * Takes the general material name plus separate band and case materials for watches.
     */
    void showMaterials(String materialName, GoodsDetailJEntity.GoodsDetailJBean.MaterialBean material, GoodsDetailJEntity.GoodsDetailJBean.MaterialBean watchbandMaterial, GoodsDetailJEntity.GoodsDetailJBean.MaterialBean watchcaseMaterial);

    void setFurtherInfo(String goodsName, FurtherInfoBean data);

    void setWatchParts(String bracelet,String watchCase);

    String getWatchModel();
    void setDescription(String desc);
    String getAccessories();

    void setPublishType(int type);

    void setVideoUrl(String videoUrl);

    void clearForm();
    void clearPictures();

    /** Opens the category picker, the chosen category marked when there is one. */
    void chooseCategory();

    /**
     * Boxed Integer so it can return null.
     */
    Integer getWatchLicense();
}
