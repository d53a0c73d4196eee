/*
 * Holds the full detail of one order, with two nested records for the delivery address and the
 * goods. The top level keeps order identifiers, an int type code, a status string and several time
 * strings, all passed through setters without checks. Callers reach address and goods data through
 * getAddrInfo and getGoodsInfo, which return null if those sections were never set.
 */
package com.yp.velbevo.my.bean;

public class OrderDetailBean {

    /**
     * Null when no address section was supplied, so check it before calling its getters.
     */
    private AddrInfoDTO addrInfo;
    /**
     * Courier name and delivery number are separate strings, and either can be null on its own.
     */
    private String courierName;
    /**
     * All time fields are unparsed strings, so ordering or formatting them is up to the caller.
     */
    private String createTime;
    private String deliveryNo;
    private String deliveryTime;
    private String finallyTime;
    /**
     * Null when no goods section was supplied; check it before reading goods data.
     */
    private GoodsInfoDTO goodsInfo;
    private String orderId;
    private String orderNo;
    /**
     * An int code, while status is a string, so the two are compared in different ways.
     */
    private int orderType;
    private String status;

    public AddrInfoDTO getAddrInfo() {
        return addrInfo;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getFinallyTime() {
        return finallyTime;
    }

    public GoodsInfoDTO getGoodsInfo() {
        return goodsInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStatus() {
        return status;
    }

    public void setAddrInfo(AddrInfoDTO addrInfo) {
        this.addrInfo = addrInfo;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setFinallyTime(String finallyTime) {
        this.finallyTime = finallyTime;
    }

    public void setGoodsInfo(GoodsInfoDTO goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Address fields as strings: region and addrDetail are stored separately, and joining them for
     * display is done by the caller.
     */
    public static class AddrInfoDTO {

        private String addrDetail;
        private String addrId;
        private String cneeName;
        private String cneePhone;
        private String region;

        public String getAddrDetail() {
            return addrDetail;
        }

        public String getAddrId() {
            return addrId;
        }

        public String getCneeName() {
            return cneeName;
        }

        public String getCneePhone() {
            return cneePhone;
        }

        public String getRegion() {
            return region;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public void setAddrId(String addrId) {
            this.addrId = addrId;
        }

        public void setCneeName(String cneeName) {
            this.cneeName = cneeName;
        }

        public void setCneePhone(String cneePhone) {
            this.cneePhone = cneePhone;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

    /**
     * Goods data for the order. goodsNum is a string here but an int in OrderListBean.RowsDTO, so
     * the same quantity needs parsing in one bean and not in the other.
     */
    public static class GoodsInfoDTO {

        private String goodsId;
        private String goodsNum;
        private int goodsType;
        private String goodsPicUrl;
        private String goodsName;
        /**
         * An int amount that is 0 until set; its unit is not stated here.
         */
        private int relPay;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public int getGoodsType() {
            return goodsType;
        }

        /**
         * The getter name differs from the field it reads, goodsPicUrl, so any code that maps by
         * accessor name sees igPicUrl, while field-based mapping sees goodsPicUrl.
         */
        public String getIgPicUrl() {
            return goodsPicUrl;
        }

        /**
         * Reads goodsName; as with getIgPicUrl, the accessor name and the field name differ.
         */
        public String getName() {
            return goodsName;
        }

        public int getRelPay() {
            return relPay;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setIgPicUrl(String goodsPicUrl) {
            this.goodsPicUrl = goodsPicUrl;
        }

        public void setName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setRelPay(int relPay) {
            this.relPay = relPay;
        }
    }
}
