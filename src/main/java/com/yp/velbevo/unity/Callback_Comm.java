/*
 * Provides a concrete class whose call method accepts an Intent and does nothing.
 */
package com.yp.velbevo.unity;

import android.content.Intent;

public class Callback_Comm {

    public void call(Intent intent) {

    }
}
