/*
 * Holds one page of the followed-users list. pageNo says which page the rows belong to, and each
 * RowsDTO row carries one user's id, name, signature, avatar link and two integer codes. Every
 * field is written through its setter and read through its getter, and none of them is checked.
 */
package com.yp.velbevo.my.bean;

import java.util.List;

//我的关注（分页）
public class MyFocusBean {

    private int pageNo;
    /**
     * Stays null until setRows is called, so code that reads getRows must handle null as well as
     * an empty list.
     */
    private List<RowsDTO> rows;

    public static class RowsDTO {

        private String id;
        private String name;
        private String signature;
        private String avatarUrl;
        /**
         * roleType and focusStatus are raw integer codes that get no meaning here. Both default to
         * 0 when never set, and any int passes through unchanged.
         */
        private int roleType;
        private int focusStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public int getFocusStatus() {
            return focusStatus;
        }

        public void setFocusStatus(int focusStatus) {
            this.focusStatus = focusStatus;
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
