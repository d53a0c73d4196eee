/*
 * Plain mutable holder for one paged result: four int counters, an Integer list called rainbow and
 * a list of nested RowsDTO entries, each entry made of three strings. Nothing computes or checks
 * values; callers fill it through setters and read it back through getters. Until a setter runs,
 * the counters read 0 and both lists read null.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class CertificateListBean {

    /**
     * No setter cross-checks the four counters, so pageNo may exceed totalPage, or totalRows may
     * disagree with rows.size(), without any error.
     */
    private int pageNo;
    private int pageSize;
    private int totalPage;
    private int totalRows;
    private List<Integer> rainbow;
    private List<RowsDTO> rows;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public List<Integer> getRainbow() {
        return rainbow;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public void setRainbow(List<Integer> rainbow) {
        this.rainbow = rainbow;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getRows().
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {

        private String certDesc;
        private String certUrl;
        private String name;

        public String getCertDesc() {
            return certDesc;
        }

        public String getCertUrl() {
            return certUrl;
        }

        public String getName() {
            return name;
        }

        public void setCertDesc(String certDesc) {
            this.certDesc = certDesc;
        }

        public void setCertUrl(String certUrl) {
            this.certUrl = certUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
