/*
 * One page of points records: pageNo and rows, each row holding a source text, a creation time, a
 * settled score and a type number. The score and the time are both strings, and nothing here
 * parses them.
 */
package com.yp.velbevo.my.bean;

import java.util.List;

//积分记录列表（分页）
public class IntegralRecordListBean {

    private int pageNo;
    /**
     * Null when never set.
     */
    private List<RowsDTO> rows;

    public static class RowsDTO {

        private String source;
        private String createTime;
        /**
         * A string rather than a number, so any sign or arithmetic is left to the reader of the
         * value.
         */
        private String settleScore;
        /**
         * An int code whose meanings this class does not define; it reads 0 when never set.
         */
        private int type;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSettleScore() {
            return settleScore;
        }

        public void setSettleScore(String settleScore) {
            this.settleScore = settleScore;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }
}
