/*
 * Defines what a send-goods screen offers its parts: booking data, the corporation address, a data
 * reload, a status-and-reason result, and the type and delivery status values.
 */
package com.MIRIVO.sph.sendgoods;

import com.MIRIVO.sph.sendgoods.entity.BookingDataEntity;
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity;

public interface SendGoodsCallback {

    BookingDataEntity getBookingData();

    SendDeliveryStateEntity.SendDeliveryStateBean.CorporationAddressInfoBean getCorporationAddressInfo();

    void reloadData();

    void showResult(int status, String reason);

    Integer getType();

    Integer getDeliveryStatus();
}
