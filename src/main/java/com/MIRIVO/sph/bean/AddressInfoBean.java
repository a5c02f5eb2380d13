/*
 * Serializable holder for one postal address. It stores ids for province, city and district,
 * free-text city and address, contact and recipient names, phone, zip, and numeric type, progress
 * and default markers. getDetailAddress is the only derived value; it joins city and address. The
 * @Keep annotation tells the Android build's shrinker to retain the class.
 */
package com.MIRIVO.sph.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AddressInfoBean implements Serializable {

    private static final long serialVersionUID = 8800948631236412545L;
    private String addressId;
    private int addrType;
    private String city;
    private String cityId;
    private String contactName;
    private String address;
    private String phone;
    private int progress;
    private String provinceId;
    private String recName;
    private String zip;
    private String districtId;
    /**
     * Public field with no accessor, so callers read and write it directly.
     */
    public int isDefault;

    public int getAddrType() {
        return addrType;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Concatenates city then address with no separator: city "A" and address "B 12" give "AB 12".
     * A null part is printed as the text null by String.format.
     */
    public String getDetailAddress(){
        return String.format("%s%s",city,address);
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The class offers no setter for progress or recName.
     */
    public int getProgress() {
        return progress;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getRecName() {
        return recName;
    }

    public String getZip() {
        return zip;
    }

    public void setAddrType(int addrType) {
        this.addrType = addrType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
