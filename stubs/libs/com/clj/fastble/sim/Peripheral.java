/*
 * The seam of the FastBle stand-in (com.clj.fastble): a Bluetooth peripheral that BleManager can
 * find and talk to. No real radio answers on this host, so the machines are simulated: a device
 * stand-in implements this interface and registers itself in Peripherals; BleManager's scans see
 * the registered peripherals that are not connected, and connect, notify, write and read go to the
 * one with the device's MAC. Until one is registered, scans find nothing.
 *
 * BleManager calls these methods on the main thread. Service and characteristic UUIDs come as
 * lower-case 128-bit strings ("0000fff1-0000-1000-8000-00805f9b34fb").
 */
package com.clj.fastble.sim;

import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface Peripheral {

    /** The advertised name, e.g. "YPTM-01". */
    String getName();

    /** The MAC address, upper case with colons, e.g. "02:00:00:00:00:01". */
    String getMac();

    default int getRssi() {
        return -60;
    }

    /**
     * The GATT table, built with BluetoothGattService and BluetoothGattCharacteristic; the
     * characteristics' properties decide which of notify, write and read are allowed.
     */
    List<BluetoothGattService> getServices();

    /** A central connected; the link is how the peripheral notifies values or hangs up. */
    void onConnected(Link link);

    /** The central disconnected (not called when the peripheral hung up itself). */
    void onDisconnected();

    /** The central switched notifications of a characteristic on or off. */
    default void onNotifyChanged(String serviceUuid, String characteristicUuid, boolean enabled) {
    }

    /** One packet written by the central; false refuses it (a GATT error). */
    boolean onWrite(String serviceUuid, String characteristicUuid, byte[] value);

    /** The value read by the central; null refuses the read (a GATT error). */
    byte[] onRead(String serviceUuid, String characteristicUuid);

    /** The connection as the peripheral sees it. Callable from any thread. */
    interface Link {
        /** Sends a notification; it reaches the central if it switched that characteristic on. */
        void notify(String serviceUuid, String characteristicUuid, byte[] value);

        /** Ends the connection from the peripheral's side. */
        void disconnect();
    }
}
