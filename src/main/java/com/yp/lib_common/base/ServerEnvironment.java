package com.yp.lib_common.base;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * Chooses which backend the app talks to: the test setting or the production setting. The choice
 * is kept in the default MMKV store (SetActivity flips it and relaunches the app). Each setting is
 * read at start, first from a system property, then from an environment variable; unset, both
 * point at the stand-in server on this machine.
 */
public final class ServerEnvironment {
    private static final String KEY_TEST = "server_test_environment";
    private static final String DEFAULT_SERVER = "http://localhost:18080";

    private ServerEnvironment() {
    }

    public static boolean isTestEnvironment() {
        MMKV kv = MMKV.defaultMMKV();
        return kv != null && "1".equals(kv.decodeString(KEY_TEST, "0"));
    }

    public static void setTestEnvironment(boolean test) {
        MMKV.defaultMMKV().encode(KEY_TEST, test ? "1" : "0");
    }

    /** Scheme, host and port of the backend, without a trailing slash. */
    public static String baseUrl() {
        String production = setting("velbevo.server", "VELBEVO_SERVER", DEFAULT_SERVER);
        String url = isTestEnvironment() ? setting("velbevo.server.test", "VELBEVO_SERVER_TEST", production) : production;
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (TextUtils.isEmpty(value)) value = System.getenv(env);
        return TextUtils.isEmpty(value) ? fallback : value;
    }
}
