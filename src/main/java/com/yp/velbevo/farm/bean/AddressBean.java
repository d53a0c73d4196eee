/*
 * Serializable address record that travels between screens as an intent extra and goes to the
 * server as JSON. Its fields are plain, with no checks. EditAddressActivity fills prov, city and
 * country from its province, city and district picks, in that order.
 */
package com.yp.velbevo.farm.bean;

import java.io.Serializable;

/**
 * A delivery address of the user; isDefault is 1 for the default one.
 */
public class AddressBean implements Serializable {

    /**
     * Null for an address not yet saved; the edit and delete requests identify the address by this
     * id.
     */
    private String addrId;
    private String cneeName;
    private String cneePhone;
    private String prov;
    private String city;
    /**
     * Holds the third region level, the district picked in EditAddressActivity.
     */
    private String country;
    private String addrDetail;
    /**
     * A primitive int, so it reads 0 when never set; the screens shown treat only 1 as the
     * default.
     */
    private int isDefault;

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getCneeName() {
        return cneeName;
    }

    public void setCneeName(String cneeName) {
        this.cneeName = cneeName;
    }

    public String getCneePhone() {
        return cneePhone;
    }

    public void setCneePhone(String cneePhone) {
        this.cneePhone = cneePhone;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
