/*
 * Holds one page of team listings: int paging fields, a list of RowsDTO rows and a rainbow list of
 * Integer values. No paging is computed here. totalPage is stored, not derived, so totalRows 25
 * with pageSize 10 still reports whatever totalPage was set to, 0 by default.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ContestTeamHallBean {
    private int pageNo;
    private int pageSize;
    /**
     * Elements are boxed Integer, so a null element throws NullPointerException when it is unboxed
     * to int.
     */
    private List<Integer> rainbow;
    private List<RowsDTO> rows;
    private int totalPage;
    private int totalRows;

    /**
     * One listing row. Unlike the int counts in ContestTeamDetailBean, joinPeople and maxPeople
     * are strings here, so comparing them needs a parse such as Integer.parseInt, which throws on
     * non-numeric text.
     */
    public static class RowsDTO {
        private String actTeamId;
        /**
         * Despite its singular name this field holds a list of strings, returned and stored by
         * reference.
         */
        private List<String> avatarUrl;
        /**
         * isFull is stored independently of joinPeople and maxPeople and is never recomputed from
         * them.
         */
        private int isFull;
        private int isPrivate;
        private String joinPeople;
        private String maxPeople;
        private String name;
        private String shareLink;

        public String getActTeamId() {
            return this.actTeamId;
        }

        public List<String> getAvatarUrl() {
            return this.avatarUrl;
        }

        public int getIsFull() {
            return this.isFull;
        }

        public int getIsPrivate() {
            return this.isPrivate;
        }

        public String getJoinPeople() {
            return this.joinPeople;
        }

        public String getMaxPeople() {
            return this.maxPeople;
        }

        public String getName() {
            return this.name;
        }

        public String getShareLink() {
            return this.shareLink;
        }

        public void setActTeamId(String actTeamId) {
            this.actTeamId = actTeamId;
        }

        public void setAvatarUrl(List<String> list) {
            this.avatarUrl = list;
        }

        public void setIsFull(int isFull) {
            this.isFull = isFull;
        }

        public void setIsPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public void setJoinPeople(String joinPeople) {
            this.joinPeople = joinPeople;
        }

        public void setMaxPeople(String maxPeople) {
            this.maxPeople = maxPeople;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public List<Integer> getRainbow() {
        return this.rainbow;
    }

    public List<RowsDTO> getRows() {
        return this.rows;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public int getTotalRows() {
        return this.totalRows;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRainbow(List<Integer> list) {
        this.rainbow = list;
    }

    public void setRows(List<RowsDTO> list) {
        this.rows = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
