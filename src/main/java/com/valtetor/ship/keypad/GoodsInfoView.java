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
    void showWatchSize(String watchSize);

    void showGoodsYear(String cateId, String goodsYear);

    void showDiamondWeight(String weight);

    void setWatchLicenseText(String licenseText);

    void showBrand(String brandName, String brandId);

    void showWristSize(String wristSize);

    void showPictures(List<ShipPicEntity.PicturesBean.PictureBean> pictures);

    void setSeriesRowVisible(boolean visible);

    String getWristSize();

    void showSeriesName(String cateId, String seriesName);

    /**
     * Shows the stored size, or its attribute text, in the size row that the category uses.
     */
    void showDimensions(String cateId, String size,String attr);

    void showWatchModel(String model);

    void showGoodsConform(CheckGoodsConformBean data);

    void showGoodsParams(GoodsParamsBean data);

    String getStockCount();

    String getDimension();

    void showSize(String cateId,String size,String selectPosition);

    String getWatchSize();

    void showCategory(String cateId,String subCateId,String cateName);

    String getDiamondWeight();

    void showPublishCondition(PublishConditionBean data);

    /**
     * Whether every required picture slot has a picture.
     */
    boolean areRequiredPicturesFilled();

    String getGoodsNumber();

    /**
     * Takes the category id, the general material, and the separate case and band materials for
     * watches.
     */
    void showMaterials(String cateId, GoodsDetailJEntity.GoodsDetailJBean.MaterialBean material, GoodsDetailJEntity.GoodsDetailJBean.MaterialBean watchcaseMaterial, GoodsDetailJEntity.GoodsDetailJBean.MaterialBean watchbandMaterial);

    void setFurtherInfo(String cateId, FurtherInfoBean furtherInfo);

    void showCondition(String conditionName,String code);

    String getWatchModel();
    void showStockCount(String count);
    String getAccessories();

    void selectPerson(int index);

    void showGoodsNumber(String goodsNumber);

    void clearForm();
    void finishAfterDraftSaved();

    /** Opens the category picker, the chosen category marked when there is one. */
    void chooseCategory();

    /**
     * Boxed Integer so it can return null.
     */
    Integer getWatchLicense();
}
