/*
 * Stand-in for FastBle's BleScanCallback (com.clj.fastble.callback), written from the app's
 * callers. Called on the main thread: start, each device found, then all found when the scan
 * time is over.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
