/*
 * Holds one entry of a comment list, with fields for the sender (from), the recipient (to), the
 * comment and reply text, and a related item's id, text, user name and type. It implements the
 * adapter library's MultiItemEntity, so a multi-type list adapter calls getItemType to choose each
 * row's layout, and that value is layoutType. Every field is a plain property filled through its
 * setter with no checks, so an unset string stays null and an unset int stays 0.
 */
package com.yp.velbevo.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentListBean implements MultiItemEntity {

    private String commentContent;
    private String commentId;
    private String createTime;
    private String fromUserAvatarUrl;
    private String fromUserId;
    private String fromUserName;
    /**
     * Kept as an int code rather than a boolean; it reads 0 until setIsFollow runs.
     */
    private int isFollow;
    /**
     * Backs both getLayoutType and getItemType, so setting it changes which layout the adapter
     * picks for this row.
     */
    private int layoutType;
    /**
     * An int code that is separate from layoutType; changing it does not affect which layout the
     * row gets.
     */
    private int noticeType;
    private String relContent;
    private String relId;
    /**
     * Numeric type of the related item that relId and relContent describe; it is 0 until set.
     */
    private int relType;
    private String relUserName;
    private String replyContent;
    private String toUserAvatarUrl;
    private String toUserId;
    private String toUserName;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromUserAvatarUrl() {
        return fromUserAvatarUrl;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Returns layoutType instead of a field of its own, so getItemType and getLayoutType always
     * agree; with the default 0, every unset item reports type 0.
     */
    @Override
    public int getItemType() {
        return layoutType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getRelContent() {
        return relContent;
    }

    public String getRelId() {
        return relId;
    }

    public int getRelType() {
        return relType;
    }

    public String getRelUserName() {
        return relUserName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getToUserAvatarUrl() {
        return toUserAvatarUrl;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromUserAvatarUrl(String fromUserAvatarUrl) {
        this.fromUserAvatarUrl = fromUserAvatarUrl;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setRelContent(String relContent) {
        this.relContent = relContent;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public void setRelType(int relType) {
        this.relType = relType;
    }

    public void setRelUserName(String relUserName) {
        this.relUserName = relUserName;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setToUserAvatarUrl(String toUserAvatarUrl) {
        this.toUserAvatarUrl = toUserAvatarUrl;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
