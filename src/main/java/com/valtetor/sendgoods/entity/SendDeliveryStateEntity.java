/*
 * Wraps delivery state data in one Serializable bean holding a state, express number, booking
 * fields, a corporation address and a delivery address; canSelfDelivery and isDefault are ints.
 */
package com.valtetor.sendgoods.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SendDeliveryStateEntity
{
    public SendDeliveryStateBean data;
    
    @Keep
    public static class SendDeliveryStateBean implements Serializable
    {
        public int state;
        public String expressNo;
        public String bookingId;
        public String topic;
        public String bookingTimeDesc;
        public String jumpUrl;
        public CorporationAddressInfoBean corporationAddressInfo;
        public int canSelfDelivery;
        public Delivery delivery;
        
        @Keep
        public static class CorporationAddressInfoBean implements Serializable
        {
            /**
             * city and contactName are typed Object, so serializing this bean works only when
             * their runtime values are Serializable.
             */
            public Object city;
            public int isDefault;
            public String address;
            public Object contactName;
            public int addressId;
            public String bookingName;
            public String phone;
            public String publistName;
            public String recName;
        }
        
        @Keep
        public static class Delivery implements Serializable
        {
            public String address;
            public String phone;
            public String recName;
            /**
             * A fixed serialVersionUID keeps Delivery's serialized form readable after field
             * changes; the other beans get one computed from their shape.
             */
            public static final long serialVersionUID = 2325219954928886271L;
        }
    }
}
