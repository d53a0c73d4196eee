/*
 * Abstract, empty class in the activity package with no members.
 */
package com.yp.velbevo.my.activity;

public abstract class ActivityPlaceholder {
}
