/*
 * Holds one page of ranking rows together with paging counts, as plain fields with accessors.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class LeaderboardBean {

    private int pageNo;
    private int pageSize;
    /**
     * Stored and returned as the same list reference; no relation to rows is enforced here.
     */
    private List<Integer> rainbow;
    private List<ContestRankingBean> rows;
    /**
     * The paging fields are independent. For example, 45 rows at pageSize 20 give totalPage 3 only
     * if the sender sets it that way, because nothing derives it.
     */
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

    public List<ContestRankingBean> getRows() {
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

    public void setRows(List<ContestRankingBean> rows) {
        this.rows = rows;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }


}
