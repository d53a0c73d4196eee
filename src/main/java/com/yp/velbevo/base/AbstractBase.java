/*
 * Declares an abstract base type with no fields or methods at all.
 */
package com.yp.velbevo.base;

public abstract class AbstractBase {
}
