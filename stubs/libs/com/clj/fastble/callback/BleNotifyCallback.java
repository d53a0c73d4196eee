/*
 * Stand-in for FastBle's BleNotifyCallback (com.clj.fastble.callback), written from the app's
 * callers: whether notifications were switched on, then each value the peripheral notifies.
 * Called on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
