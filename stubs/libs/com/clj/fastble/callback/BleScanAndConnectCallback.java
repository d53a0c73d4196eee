/*
 * Stand-in for FastBle's BleScanAndConnectCallback (com.clj.fastble.callback), written from the
 * app's callers: a scan for one device (null when the scan time ends without it), then the
 * connection to it.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(BleDevice scanResult);
}
