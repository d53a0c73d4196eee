/*
 * Holds a team view as plain data: a list of ExchangeSubDTO entries and one TeamInfoSubDTO, which
 * in turn holds the team settings and a list of TeamUsersDTO members, giving three levels of
 * nesting. Each class only stores and returns fields. Getters hand back the stored references and
 * setters overwrite them, so a new instance has null references and zero ints until it is filled.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ContestTeamDetailBean {
    /**
     * Entries keep whatever order the list was built in; this class never sorts or filters them.
     */
    private List<ExchangeSubDTO> exchangeSub;
    private TeamInfoSubDTO teamInfoSub;

    /**
     * One entry: sender id, name and avatar URL, text content, a send time and an isSelf marker.
     * sendTime stays a string and is never parsed here.
     */
    public static class ExchangeSubDTO {
        private String avatarUrl;
        private String content;
        /**
         * An int rather than a boolean, so any value, including negatives, is stored unchanged;
         * callers decide how to read it.
         */
        private int isSelf;
        private String sendTime;
        private String userId;
        private String userName;

        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        public String getContent() {
            return this.content;
        }

        public int getIsSelf() {
            return this.isSelf;
        }

        public String getSendTime() {
            return this.sendTime;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Team settings and membership. Ids, name, share link and race times are strings, while the
     * admin, privacy and head-count fields are ints.
     */
    public static class TeamInfoSubDTO {
        private String actRecordId;
        private String actTeamId;
        private int isAdmin;
        private int isPrivate;
        /**
         * joinPeople and maxPeople are independent ints. Nothing stops joinPeople exceeding
         * maxPeople or either being negative, so a count of 7 against a maximum of 5 is stored
         * as-is.
         */
        private int joinPeople;
        private int maxPeople;
        private String name;
        /**
         * Race start and end times are plain strings, with no parsing and no check that the start
         * comes before the end.
         */
        private String raceEndTime;
        private String raceStartTime;
        private String shareLink;
        private List<TeamUsersDTO> teamUsers;

        /**
         * One team member: id, name, avatar URL and an int isOwner marker.
         */
        public static class TeamUsersDTO {
            private String avatarUrl;
            /**
             * Nothing here ensures that at most one member in teamUsers has isOwner set.
             */
            private int isOwner;
            private String userId;
            private String userName;

            public String getAvatarUrl() {
                return this.avatarUrl;
            }

            public int getIsOwner() {
                return this.isOwner;
            }

            public String getUserId() {
                return this.userId;
            }

            public String getUserName() {
                return this.userName;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setIsOwner(int isOwner) {
                this.isOwner = isOwner;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        public String getActRecordId() {
            return this.actRecordId;
        }

        public String getActTeamId() {
            return this.actTeamId;
        }

        public int getIsAdmin() {
            return this.isAdmin;
        }

        public int getIsPrivate() {
            return this.isPrivate;
        }

        public int getJoinPeople() {
            return this.joinPeople;
        }

        public int getMaxPeople() {
            return this.maxPeople;
        }

        public String getName() {
            return this.name;
        }

        public String getRaceEndTime() {
            return this.raceEndTime;
        }

        public String getRaceStartTime() {
            return this.raceStartTime;
        }

        public String getShareLink() {
            return this.shareLink;
        }

        /**
         * Returns the live member list; it is not checked against joinPeople, so its size and that
         * count can differ.
         */
        public List<TeamUsersDTO> getTeamUsers() {
            return this.teamUsers;
        }

        public void setActRecordId(String actRecordId) {
            this.actRecordId = actRecordId;
        }

        public void setActTeamId(String actTeamId) {
            this.actTeamId = actTeamId;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setIsPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public void setJoinPeople(int joinPeople) {
            this.joinPeople = joinPeople;
        }

        public void setMaxPeople(int maxPeople) {
            this.maxPeople = maxPeople;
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

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setTeamUsers(List<TeamUsersDTO> list) {
            this.teamUsers = list;
        }
    }

    public List<ExchangeSubDTO> getExchangeSub() {
        return this.exchangeSub;
    }

    public TeamInfoSubDTO getTeamInfoSub() {
        return this.teamInfoSub;
    }

    public void setExchangeSub(List<ExchangeSubDTO> list) {
        this.exchangeSub = list;
    }

    public void setTeamInfoSub(TeamInfoSubDTO teamInfoSubDTO) {
        this.teamInfoSub = teamInfoSubDTO;
    }
}
