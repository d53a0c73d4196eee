/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package com.yp.velbevo.unity.activity;

public abstract class ActivityBase {
}
