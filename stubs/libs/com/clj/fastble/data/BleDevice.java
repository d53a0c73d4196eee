/*
 * Stand-in for FastBle's BleDevice (com.clj.fastble.data), written from the app's callers: an
 * Android BluetoothDevice as seen in a scan (signal strength, advertisement, time). Its name is
 * the one advertised (the complete or shortened local name in the scan record), else the one
 * Android knows. Parcelable, as the app passes lists of them in intents.
 */
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

public class BleDevice implements Parcelable {

    private static final int AD_SHORT_NAME = 0x08;
    private static final int AD_COMPLETE_NAME = 0x09;

    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;
    private final long timestampNanos;

    public BleDevice(BluetoothDevice device) {
        this(device, 0, null, 0);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        String advertised = advertisedName(scanRecord);
        if (advertised != null) return advertised;
        return device == null ? null : device.getName();
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    /** Reads the local name out of the advertisement's length-type-value structures. */
    private static String advertisedName(byte[] record) {
        if (record == null) return null;
        int i = 0;
        while (i < record.length) {
            int length = record[i] & 0xff;
            if (length == 0 || i + 1 + length > record.length) break;
            int type = record[i + 1] & 0xff;
            if (type == AD_COMPLETE_NAME || type == AD_SHORT_NAME) {
                return new String(record, i + 2, length - 1, StandardCharsets.UTF_8);
            }
            i += length + 1;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
        dest.writeLong(timestampNanos);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            BluetoothDevice device = in.readParcelable(BluetoothDevice.class.getClassLoader());
            int rssi = in.readInt();
            byte[] scanRecord = in.createByteArray();
            long timestampNanos = in.readLong();
            return new BleDevice(device, rssi, scanRecord, timestampNanos);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
