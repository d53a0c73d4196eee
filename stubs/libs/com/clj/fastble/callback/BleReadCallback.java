/*
 * Stand-in for FastBle's BleReadCallback (com.clj.fastble.callback), written from the app's
 * callers. Called on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleReadCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
