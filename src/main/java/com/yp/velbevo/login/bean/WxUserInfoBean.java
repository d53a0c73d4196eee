package com.yp.velbevo.login.bean;

import java.util.List;

public class WxUserInfoBean {
    /**
     * "openid": "OPENID",
     * "nickname": "NICKNAME",
     * "sex": 1,
     * "province": "PROVINCE",
     * "city": "CITY",
     * "country": "COUNTRY",
     * "privilege": [
     * "PRIVILEGE1",
     * "PRIVILEGE2"
     * ],
     * "unionid": "UNIONID"
     * <p>
     * 注意：scope 为 snsapi_base 或者scope中不包含snsapi_userinfo时，
     * 即无法获取用户信息的snsapi类型（snsapi_base、snsapi_message、snsapi_friend、
     * snsapi_favorite）情况下，该参数无效，不会返回该字段。
     * <p>
     * 错误时返回:
     * {
     * "errcode": 40003,
     * "errmsg": "invalid openid"
     * }
     */

    public String openid;
    /**
     * Fields absent from a reply stay null. With a base-only scope, unionid is omitted.
     */
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    /**
     * The list is null, not empty, when the reply has no privilege array.
     */
    public List<String> privilege;
    public String unionid;
    /**
     * The numeric errcode is read as text, and it stays null on success.
     */
    public String errcode;
    public String errmsg;
}
