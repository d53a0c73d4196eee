/*
 * Stand-in for OkGo 3's CacheMode (com.lzy.okgo.cache), written from the app's callers: the app
 * only ever turns caching off.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
