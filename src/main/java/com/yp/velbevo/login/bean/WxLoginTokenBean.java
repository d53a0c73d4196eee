/*
 * Maps the WeChat token reply in the sample below; on failure only errcode and errmsg are filled.
 */
package com.yp.velbevo.login.bean;

public class WxLoginTokenBean {

    /**
     * {
     * "access_token":"ACCESS_TOKEN",
     * "expires_in":7200,
     * "refresh_token":"REFRESH_TOKEN",
     * "openid":"OPENID",
     * "scope":"SCOPE",
     * "unionid":"UNIONID"
     * }
     * 错误时微信会返回JSON数据包如下（示例为Code无效错误）:
     * {
     * "errcode":40029,
     * "errmsg":"invalid code"
     * }
     */

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    /**
     * Declared as String even though the sample error code is a number.
     */
    public String errcode;
    public String errmsg;
}
