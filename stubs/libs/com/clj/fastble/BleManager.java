/*
 * Stand-in for FastBle's BleManager (com.clj.fastble), a library no registry here serves, written
 * from the app's callers: settings, scan with a scan rule, scan-and-connect, connect, notify, write
 * (split into packets of the split-write size), read, disconnect and the connected devices.
 *
 * Android's Bluetooth is the host: the adapter comes from Android, a scan needs it enabled, each
 * device is Android's BluetoothDevice for its MAC and each connection holds the BluetoothGatt that
 * Android's connectGatt gives. No radio answers on this host, so what is found and talked to are
 * the simulated peripherals registered in com.clj.fastble.sim.Peripherals (the seam for the device
 * stand-ins; see Peripheral). With none registered, a scan finds no device and a connection times
 * out. Every callback reaches the app on the main thread.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.GattException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.sim.Peripheral;
import com.clj.fastble.sim.Peripherals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    private static final String TAG = "FastBle";
    /** Status given with a disconnection the peripheral started (the remote user ended it). */
    private static final int STATUS_REMOTE_TERMINATED = 19;

    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Connections by upper-case MAC, in the order they were made. Touched on the main thread. */
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    private Application context;
    private BluetoothAdapter adapter;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    /** The end of the scan under way; a scan runs while it is still queued. */
    private Runnable scanEnd;
    private boolean logEnabled;
    private int reConnectCount;
    private long reConnectInterval = 5000;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;

    private static boolean machinesRegistered;

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        if (!machinesRegistered) {
            // the simulated machines that the setting velbevo.machines puts near this host
            machinesRegistered = true;
            com.clj.fastble.sim.machines.Machines.registerFromSetting();
        }
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public BleManager setReConnectCount(int count) {
        return setReConnectCount(count, reConnectInterval);
    }

    /** A connection that fails is tried again count more times, interval ms apart. */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(count, 0);
        reConnectInterval = Math.max(interval, 0);
        return this;
    }

    /** Longest packet a write sends; longer data goes as several packets. */
    public BleManager setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        if (time > 0) connectOverTime = time;
        return this;
    }

    /** Kept for the app's settings: simulated peripherals answer each operation at once. */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return adapter;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    // ----------------------------------------------------------------------------- scanning

    public void scan(BleScanCallback callback) {
        // FastBle throws IllegalArgumentException for a null callback. This stub has no such
        // check, so a null callback fails only when a posted call runs.
        if (scanning()) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        // When Bluetooth is off, FastBle's scan reports only onScanStarted(false). This stub also
        // reports onScanFinished with an empty list.
        if (!adapterOn()) {
            main.post(() -> {
                callback.onScanStarted(false);
                callback.onScanFinished(new ArrayList<>());
            });
            return;
        }
        List<BleDevice> found = new ArrayList<>();
        main.post(() -> callback.onScanStarted(true));
        for (Peripheral peripheral : advertising()) {
            BleDevice device = seen(peripheral);
            found.add(device);
            main.post(() -> callback.onScanning(device));
        }
        scanEnd = () -> callback.onScanFinished(found);
        main.postDelayed(scanEnd, scanRule.getScanTimeOut());
    }

    /** Scans for the first device the rule accepts and connects to it. */
    public void scanAndConnect(BleScanAndConnectCallback callback) {
        if (scanning()) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        if (!adapterOn()) {
            main.post(() -> {
                callback.onScanStarted(false);
                callback.onScanFinished(null);
            });
            return;
        }
        main.post(() -> callback.onScanStarted(true));
        List<Peripheral> candidates = advertising();
        if (candidates.isEmpty()) {
            scanEnd = () -> callback.onScanFinished(null);
            main.postDelayed(scanEnd, scanRule.getScanTimeOut());
            return;
        }
        BleDevice device = seen(candidates.get(0));
        main.post(() -> {
            callback.onScanning(device);
            callback.onScanFinished(device);
            connect(device, callback);
        });
    }

    private boolean scanning() {
        return scanEnd != null && main.hasCallbacks(scanEnd);
    }

    private boolean adapterOn() {
        return adapter != null && adapter.isEnabled();
    }

    /** The registered peripherals the scan rule accepts, less the ones already connected. */
    private List<Peripheral> advertising() {
        List<Peripheral> list = new ArrayList<>();
        for (Peripheral peripheral : Peripherals.all()) {
            if (!connections.containsKey(peripheral.getMac().toUpperCase(Locale.ROOT))
                    && scanRule.accepts(peripheral.getName(), peripheral.getMac())) {
                list.add(peripheral);
            }
        }
        return list;
    }

    /** The device as a scan reports it: its advertisement carries the complete local name. */
    private BleDevice seen(Peripheral peripheral) {
        byte[] name = peripheral.getName().getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[name.length + 2];
        record[0] = (byte) (name.length + 1);
        record[1] = 0x09;
        System.arraycopy(name, 0, record, 2, name.length);
        return new BleDevice(adapter.getRemoteDevice(peripheral.getMac().toUpperCase(Locale.ROOT)),
                peripheral.getRssi(), record, SystemClock.elapsedRealtimeNanos());
    }

    // ----------------------------------------------------------------------------- connections

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac == null ? null : mac.toUpperCase(Locale.ROOT))) {
            main.post(() -> {
                callback.onStartConnect();
                callback.onConnectFail(null, new OtherException("Not Found Device Exception Occurred!"));
            });
            return null;
        }
        Peripheral peripheral = Peripherals.find(mac);
        BleDevice device = peripheral != null ? seen(peripheral)
                : new BleDevice(adapter.getRemoteDevice(mac.toUpperCase(Locale.ROOT)));
        return connect(device, callback);
    }

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        main.post(callback::onStartConnect);
        Connection existing = device == null ? null : connections.get(key(device));
        if (existing != null) {
            existing.callback = callback;
            main.post(() -> callback.onConnectSuccess(existing.device, existing.gatt, BluetoothGatt.GATT_SUCCESS));
            return existing.gatt;
        }
        if (device == null || !adapterOn()) {
            main.post(() -> callback.onConnectFail(device, new OtherException("Bluetooth not enable!")));
            return null;
        }
        main.post(() -> attempt(device, callback, reConnectCount));
        return null;
    }

    private void attempt(BleDevice device, BleGattCallback callback, int retriesLeft) {
        Peripheral peripheral = Peripherals.find(device.getMac());
        if (peripheral == null) {
            // Nothing answers at this address: the attempt runs out of time.
            main.postDelayed(() -> {
                if (retriesLeft > 0) {
                    main.postDelayed(() -> attempt(device, callback, retriesLeft - 1), reConnectInterval);
                } else {
                    callback.onConnectFail(device, new TimeoutException());
                }
            }, connectOverTime);
            return;
        }
        BluetoothGatt gatt;
        try {
            gatt = device.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            });
        } catch (SecurityException e) {
            callback.onConnectFail(device, new OtherException(String.valueOf(e.getMessage())));
            return;
        }
        if (gatt == null) {
            callback.onConnectFail(device, new OtherException("Android gave no GATT connection"));
            return;
        }
        Connection connection = new Connection(device, peripheral, gatt, callback);
        connections.put(key(device), connection);
        log("connected " + device.getMac());
        peripheral.onConnected(connection);
        // FastBle reports success only after service discovery on the GATT finishes. This stub
        // reports it at once and serves the peripheral's own service list instead.
        callback.onConnectSuccess(device, gatt, BluetoothGatt.GATT_SUCCESS);
    }

    public boolean isConnected(BleDevice device) {
        return device != null && device.getMac() != null && connections.containsKey(key(device));
    }

    public boolean isConnected(String mac) {
        return mac != null && connections.containsKey(mac.toUpperCase(Locale.ROOT));
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Connection connection : connections.values()) devices.add(connection.device);
        return devices;
    }

    public void disconnect(BleDevice device) {
        if (device == null || device.getMac() == null) return;
        Connection connection = connections.get(key(device));
        if (connection != null) connection.close(true);
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) connection.close(true);
    }

    public void destroy() {
        disconnectAllDevice();
        if (scanEnd != null) main.removeCallbacks(scanEnd);
    }

    public List<BluetoothGattService> getBluetoothGattServices(BleDevice device) {
        Connection connection = device == null || device.getMac() == null ? null : connections.get(key(device));
        return connection == null ? null : connection.peripheral.getServices();
    }

    public List<BluetoothGattCharacteristic> getBluetoothGattCharacteristics(BluetoothGattService service) {
        return service.getCharacteristics();
    }

    // ----------------------------------------------------------------------------- operations

    public void notify(BleDevice device, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Connection connection = connectionOf(device);
        if (connection == null) {
            main.post(() -> callback.onNotifyFailure(new OtherException("This device not connect!")));
            return;
        }
        BluetoothGattCharacteristic characteristic = connection.find(serviceUuid, characteristicUuid);
        int canNotify = BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE;
        if (characteristic == null || (characteristic.getProperties() & canNotify) == 0) {
            main.post(() -> callback.onNotifyFailure(new OtherException("this characteristic not support notify!")));
            return;
        }
        String service = uuid(serviceUuid);
        String chr = uuid(characteristicUuid);
        connection.notifyCallbacks.put(service + "/" + chr, callback);
        // FastBle reports notify success only after the descriptor write is acknowledged. This
        // stub reports it before the peripheral even hears of the change.
        main.post(callback::onNotifySuccess);
        connection.peripheral.onNotifyChanged(service, chr, true);
    }

    public boolean stopNotify(BleDevice device, String serviceUuid, String characteristicUuid) {
        Connection connection = connectionOf(device);
        if (connection == null || connection.find(serviceUuid, characteristicUuid) == null) return false;
        String service = uuid(serviceUuid);
        String chr = uuid(characteristicUuid);
        if (connection.notifyCallbacks.remove(service + "/" + chr) == null) return false;
        connection.peripheral.onNotifyChanged(service, chr, false);
        return true;
    }

    public void write(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        Connection connection = connectionOf(device);
        if (connection == null) {
            main.post(() -> callback.onWriteFailure(new OtherException("This device not connect!")));
            return;
        }
        if (data == null || data.length == 0) {
            main.post(() -> callback.onWriteFailure(new OtherException("the data to be written is empty")));
            return;
        }
        BluetoothGattCharacteristic characteristic = connection.find(serviceUuid, characteristicUuid);
        int canWrite = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        if (characteristic == null || (characteristic.getProperties() & canWrite) == 0) {
            main.post(() -> callback.onWriteFailure(new OtherException("this characteristic not support write!")));
            return;
        }
        String service = uuid(serviceUuid);
        String chr = uuid(characteristicUuid);
        int total = (data.length + splitWriteNum - 1) / splitWriteNum;
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * splitWriteNum, Math.min(data.length, (i + 1) * splitWriteNum));
            if (!connection.peripheral.onWrite(service, chr, packet)) {
                main.post(() -> callback.onWriteFailure(new GattException("GATT write refused")));
                return;
            }
            int current = i + 1;
            // FastBle sends each packet only after the previous one is acknowledged. This stub
            // hands all packets to the peripheral in one loop and queues every success report
            // together.
            main.post(() -> callback.onWriteSuccess(current, total, packet));
        }
    }

    public void read(BleDevice device, String serviceUuid, String characteristicUuid, BleReadCallback callback) {
        Connection connection = connectionOf(device);
        if (connection == null) {
            main.post(() -> callback.onReadFailure(new OtherException("This device not connect!")));
            return;
        }
        BluetoothGattCharacteristic characteristic = connection.find(serviceUuid, characteristicUuid);
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            main.post(() -> callback.onReadFailure(new OtherException("this characteristic not support read!")));
            return;
        }
        byte[] value = connection.peripheral.onRead(uuid(serviceUuid), uuid(characteristicUuid));
        if (value == null) {
            main.post(() -> callback.onReadFailure(new GattException("GATT read refused")));
        } else {
            main.post(() -> callback.onReadSuccess(value));
        }
    }

    private Connection connectionOf(BleDevice device) {
        return device == null || device.getMac() == null ? null : connections.get(key(device));
    }

    private static String key(BleDevice device) {
        return device.getMac().toUpperCase(Locale.ROOT);
    }

    /** The canonical lower-case form of a UUID string, or the string lower-cased if it is none. */
    private static String uuid(String value) {
        if (value == null) return "";
        try {
            return UUID.fromString(value).toString();
        } catch (IllegalArgumentException e) {
            return value.toLowerCase(Locale.ROOT);
        }
    }

    private void log(String message) {
        if (logEnabled) Log.d(TAG, message);
    }

    /** One connection to a simulated peripheral; the peripheral's side of it is the Link. */
    private final class Connection implements Peripheral.Link {
        final BleDevice device;
        final Peripheral peripheral;
        final BluetoothGatt gatt;
        BleGattCallback callback;
        final Map<String, BleNotifyCallback> notifyCallbacks = new LinkedHashMap<>();

        Connection(BleDevice device, Peripheral peripheral, BluetoothGatt gatt, BleGattCallback callback) {
            this.device = device;
            this.peripheral = peripheral;
            this.gatt = gatt;
            this.callback = callback;
        }

        BluetoothGattCharacteristic find(String serviceUuid, String characteristicUuid) {
            String service = uuid(serviceUuid);
            String chr = uuid(characteristicUuid);
            for (BluetoothGattService gattService : peripheral.getServices()) {
                if (!gattService.getUuid().toString().equals(service)) continue;
                for (BluetoothGattCharacteristic characteristic : gattService.getCharacteristics()) {
                    if (characteristic.getUuid().toString().equals(chr)) return characteristic;
                }
            }
            return null;
        }

        @Override
        public void notify(String serviceUuid, String characteristicUuid, byte[] value) {
            String target = uuid(serviceUuid) + "/" + uuid(characteristicUuid);
            byte[] copy = value.clone();
            main.post(() -> {
                BleNotifyCallback notifyCallback = notifyCallbacks.get(target);
                if (connections.get(key(device)) == this && notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(copy);
                }
            });
        }

        @Override
        public void disconnect() {
            main.post(() -> {
                if (connections.get(key(device)) == this) close(false);
            });
        }

        /** Ends the connection; active when this side asked for it. */
        void close(boolean active) {
            connections.remove(key(device));
            notifyCallbacks.clear();
            log("disconnected " + device.getMac() + (active ? "" : " by the peripheral"));
            if (active) peripheral.onDisconnected();
            try {
                gatt.close();
            } catch (SecurityException ignored) {
                // Android refuses close() without BLUETOOTH_CONNECT; the connection is over anyway.
            }
            int status = active ? BluetoothGatt.GATT_SUCCESS : STATUS_REMOTE_TERMINATED;
            BleGattCallback gattCallback = callback;
            main.post(() -> gattCallback.onDisConnected(active, device, gatt, status));
        }
    }
}
