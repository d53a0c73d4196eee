package com.yp.velbevo.login.bean;

/**
 * Body of LOGIN: the phone number, the SMS code, and the WeChat id when binding a phone to a WeChat sign-in.
 */
public class LoginBean {
    private String account;
    private String captcha;
    private String oauthId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getOauthId() {
        return oauthId;
    }

    public void setOauthId(String oauthId) {
        this.oauthId = oauthId;
    }
}
