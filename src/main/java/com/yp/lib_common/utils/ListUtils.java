/*
 * Null-safe emptiness checks for any collection, where null counts as empty.
 */
package com.yp.lib_common.utils;

import java.util.Collection;

/**
 * Null-safe emptiness checks for lists.
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The exact negation, so null gives false.
     */
    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
