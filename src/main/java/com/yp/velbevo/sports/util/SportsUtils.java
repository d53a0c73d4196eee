/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package com.yp.velbevo.sports.util;

public abstract class SportsUtils {
}
