/*
 * Holds one page of a contest listing as plain data: paging counters, a list of row entries and an
 * integer list named rainbow. Each value has a getter and setter pair with no checks and no
 * derived values. Every value is stored exactly as set, so the counters are never recomputed from
 * one another or from the size of rows. Reference fields start as null and int fields as 0 until a
 * setter runs, so a caller cannot tell an unset count from a real zero.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ContestListBean {
    /**
     * Stored as given; nothing here relates pageNo to totalPage, so a page number past the last
     * page is kept without complaint.
     */
    private int pageNo;
    private int pageSize;
    /**
     * The list passed to setRainbow is kept as the same object and getRainbow hands that object
     * back, so a change made through either reference shows up in both places.
     */
    private List<Integer> rainbow;
    private List<RowsDTO> rows;
    /**
     * Not derived from totalRows and pageSize; a caller that needs these three to agree must set
     * all of them.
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

    /**
     * Returns the stored list itself, or null if setRows was never called, so callers must
     * null-check before iterating.
     */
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
     * One entry of rows. Times are kept as raw strings with no parsing or format check. Fields
     * such as isJoinTeam, isSport and joinStatus are plain ints, so any value is accepted, not
     * only 0 or 1.
     */
    public static class RowsDTO {
        private int actMode;
        private String actRecordId;
        private int actStage;
        private String actTeamId;
        private int actType;
        private String coverUrl;
        private int isJoinTeam;
        private int isSport;
        /**
         * joinStartTime and joinEndTime, like raceStartTime and raceEndTime, are independent
         * strings; nothing checks that a start comes before its end.
         */
        private String joinEndTime;
        /**
         * Reads as 0 until setJoinNumber is called, the same as a real count of zero.
         */
        private int joinNumber;
        private String joinStartTime;
        private int joinStatus;
        private String machineTypeCode;
        private String name;
        private String raceEndTime;
        private String raceStartTime;
        private int sportType;
        private String title;

        public int getActMode() {
            return actMode;
        }

        public String getActRecordId() {
            return actRecordId;
        }

        public int getActStage() {
            return actStage;
        }

        public String getActTeamId() {
            return actTeamId;
        }

        public int getActType() {
            return actType;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getIsJoinTeam() {
            return isJoinTeam;
        }

        public int getIsSport() {
            return isSport;
        }

        public String getJoinEndTime() {
            return joinEndTime;
        }

        public int getJoinNumber() {
            return joinNumber;
        }

        public String getJoinStartTime() {
            return joinStartTime;
        }

        public int getJoinStatus() {
            return joinStatus;
        }

        public String getMachineTypeCode() {
            return machineTypeCode;
        }

        public String getName() {
            return name;
        }

        public String getRaceEndTime() {
            return raceEndTime;
        }

        public String getRaceStartTime() {
            return raceStartTime;
        }

        public int getSportType() {
            return sportType;
        }

        public String getTitle() {
            return title;
        }

        public void setActMode(int actMode) {
            this.actMode = actMode;
        }

        public void setActRecordId(String actRecordId) {
            this.actRecordId = actRecordId;
        }

        public void setActStage(int actStage) {
            this.actStage = actStage;
        }

        public void setActTeamId(String actTeamId) {
            this.actTeamId = actTeamId;
        }

        public void setActType(int actType) {
            this.actType = actType;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setIsJoinTeam(int isJoinTeam) {
            this.isJoinTeam = isJoinTeam;
        }

        public void setIsSport(int isSport) {
            this.isSport = isSport;
        }

        public void setJoinEndTime(String joinEndTime) {
            this.joinEndTime = joinEndTime;
        }

        public void setJoinNumber(int joinNumber) {
            this.joinNumber = joinNumber;
        }

        public void setJoinStartTime(String joinStartTime) {
            this.joinStartTime = joinStartTime;
        }

        public void setJoinStatus(int joinStatus) {
            this.joinStatus = joinStatus;
        }

        public void setMachineTypeCode(String machineTypeCode) {
            this.machineTypeCode = machineTypeCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRaceEndTime(String raceEndTime) {
            this.raceEndTime = raceEndTime;
        }

        public void setRaceStartTime(String raceStartTime) {
            this.raceStartTime = raceStartTime;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
