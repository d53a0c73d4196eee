/*
 * Stand-in for FastBle's BleWriteCallback (com.clj.fastble.callback), written from the app's
 * callers: one onWriteSuccess per packet written (current of total, and the packet's bytes), or
 * the failure. Called on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
