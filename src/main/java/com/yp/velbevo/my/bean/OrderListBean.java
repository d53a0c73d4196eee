/*
 * Holds one page of an order list: the page number, page size, total pages and total rows, an
 * integer list, and the rows themselves as RowsDTO items. The bean stores exactly what it is
 * given, so totalPage is not checked against totalRows and pageSize here. A caller deciding
 * whether to load more can compare pageNo with totalPage, for example pageNo 2 and totalPage 3
 * leaves one page more.
 */
package com.yp.velbevo.my.bean;

import java.util.List;

public class OrderListBean {

    private int pageNo;
    private int pageSize;
    /**
     * A list of Integer that is null until set, which can hold null elements; unboxing a null
     * element throws NullPointerException.
     */
    private List<Integer> rainbow;
    /**
     * Null when no rows were supplied, so check it before iterating; an empty list simply means
     * the page has no orders.
     */
    private List<RowsDTO> rows;
    private int totalPage;
    private int totalRows;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getRainbow() {
        return rainbow;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRainbow(List<Integer> rainbow) {
        this.rainbow = rainbow;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * A summary of one order for list rows. goodsNum is an int here, unlike the string in
     * OrderDetailBean.GoodsInfoDTO.
     */
    public static class RowsDTO {

        private String createTime;
        private int goodsNum;
        private String goodsPicUrl;
        private String goodsName;
        /**
         * An int amount that defaults to 0.
         */
        private int relPay;
        private String orderId;
        private int orderType;
        private String status;

        public String getCreateTime() {
            return createTime;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        /**
         * Reads goodsPicUrl under the accessor name igPicUrl, so accessor-based and field-based
         * mapping see different names.
         */
        public String getIgPicUrl() {
            return goodsPicUrl;
        }

        /**
         * Reads goodsName under the accessor name name.
         */
        public String getName() {
            return goodsName;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getRelPay() {
            return relPay;
        }

        public String getStatus() {
            return status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setIgPicUrl(String goodsPicUrl) {
            this.goodsPicUrl = goodsPicUrl;
        }

        public void setName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setRelPay(int relPay) {
            this.relPay = relPay;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
