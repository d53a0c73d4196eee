/*
 * Static accessors over Hawk: user info is stored under "login_info", a user counts as logged in
 * only when that key holds a non-null value, and the token defaults to an empty string.
 */
package com.yp.velbevo;

import com.orhanobut.hawk.Hawk;
import com.yp.velbevo.login.bean.UserInfoBean;

public class User {

    public static UserInfoBean getUserInfo() {
        return Hawk.get("login_info");
    }

    public static boolean isLogin() {
        return Hawk.contains("login_info") && getUserInfo() != null;
    }

    public static String getToken() {
        return Hawk.get("login_token","");
    }

}
