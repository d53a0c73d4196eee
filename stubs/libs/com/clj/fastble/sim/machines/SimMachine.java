/*
 * Device stand-in: the base of the simulated fitness machines (a Peripheral of the FastBle
 * stand-in's seam). It holds the GATT table, the Device Information service (180A: model,
 * firmware, hardware and software strings), the readable values, and the exercise state that a
 * running machine advances once a second on the main looper, notifying its data frame each time.
 * Each subclass speaks one of the app's protocols: it answers the commands the app writes and
 * builds its data frames by that protocol's rules. Every machine also has the Wi-Fi/firmware text
 * channel fff0/fff9 (ASCII): READ_STATE, S<ssid>, P<password>, connect, url<file>, C.
 */
package com.clj.fastble.sim.machines;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.sim.Peripheral;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class SimMachine implements Peripheral {

    public static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    public static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
    public static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;

    public static final String FFF0 = uuid16("fff0");
    public static final String FFF1 = uuid16("fff1");
    public static final String FFF2 = uuid16("fff2");
    public static final String FFF9 = uuid16("fff9");

    private final String name;
    private final String mac;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Map<String, byte[]> readable = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (link == null) return;
            if (running) advance();
            report();
            main.postDelayed(this, 1000);
        }
    };
    protected Link link;

    /** What the machine shows: speed in 0.01 km/h, incline in 0.1 %, resistance level, totals. */
    public boolean running;
    public int speed;
    public int incline;
    public int resistance = 1;
    public double distance;
    public int elapsed;
    public double kcal;
    public int steps;
    public int heartRate = 96;
    /** Every packet the app wrote, as lower-case hex, in order. */
    public final List<String> written = new ArrayList<>();
    /** The text channel: network joined, firmware file offered. */
    public String ssid = "";
    public boolean online;
    public String firmwareUrl = "";

    protected SimMachine(String name, String mac, String model) {
        this.name = name;
        this.mac = mac;
        BluetoothGattService info = service(uuid16("180a"));
        characteristic(info, uuid16("2a24"), READ, text(model));
        characteristic(info, uuid16("2a26"), READ, text("FW_1.0.0"));
        characteristic(info, uuid16("2a27"), READ, text("MCU01_HW1"));
        characteristic(info, uuid16("2a28"), READ, text("SW_1.0.0"));
        characteristic(service(FFF0), FFF9, NOTIFY | WRITE, null);
    }

    public static String uuid16(String shortUuid) {
        return "0000" + shortUuid + "-0000-1000-8000-00805f9b34fb";
    }

    protected static byte[] text(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    protected final BluetoothGattService service(String uuid) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    protected final void characteristic(BluetoothGattService service, String uuid, int properties, byte[] value) {
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(uuid), properties, 0));
        if (value != null) readable.put(uuid.toLowerCase(), value);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public List<BluetoothGattService> getServices() {
        return services;
    }

    @Override
    public void onConnected(Link link) {
        this.link = link;
        main.postDelayed(tick, 1000);
    }

    @Override
    public void onDisconnected() {
        link = null;
        running = false;
        main.removeCallbacks(tick);
    }

    @Override
    public boolean onWrite(String serviceUuid, String characteristicUuid, byte[] value) {
        written.add(Frames.hex(value));
        if (FFF9.equals(characteristicUuid)) return onText(new String(value, StandardCharsets.US_ASCII));
        return onCommand(characteristicUuid, value);
    }

    @Override
    public byte[] onRead(String serviceUuid, String characteristicUuid) {
        return readable.get(characteristicUuid);
    }

    private boolean onText(String text) {
        if (text.equals("READ_STATE")) {
            reply(online ? "online" : "offline");
        } else if (text.startsWith("S")) {
            ssid = text.substring(1);
            reply("recv_ssid_ok");
        } else if (text.startsWith("P")) {
            reply(text.length() > 1 ? "recv_pwd_ok" : "connection fail");
        } else if (text.equals("connect")) {
            online = !ssid.isEmpty();
            reply(online ? "connected_successful" : "connection fail");
        } else if (text.startsWith("url")) {
            firmwareUrl = text.substring(3);
            reply("recv url ok");
        } else if (text.equals("C")) {
            reply(firmwareUrl.isEmpty() || !online ? "OTA_FAIL_0000" : "OTA_START");
            if (!firmwareUrl.isEmpty() && online) {
                reply("percent = 50");
                reply("percent = 100");
                reply("OTA_OK");
            }
        } else {
            return false;
        }
        return true;
    }

    private void reply(String text) {
        send(FFF0, FFF9, text(text));
    }

    /** One packet the app wrote to a characteristic; false refuses it. */
    protected abstract boolean onCommand(String characteristicUuid, byte[] value);

    /** Sends the data frame(s) of the current state. */
    protected abstract void report();

    protected final void send(String serviceUuid, String characteristicUuid, byte[] value) {
        if (link != null) link.notify(serviceUuid, characteristicUuid, value);
    }

    /** Starts from standstill at the machine's starting speed. */
    protected void start() {
        running = true;
        if (speed == 0) speed = 100;
    }

    protected void stop(boolean reset) {
        running = false;
        speed = 0;
        if (reset) {
            distance = 0;
            elapsed = 0;
            kcal = 0;
            steps = 0;
        }
    }

    /** One second of exercise. */
    protected void advance() {
        elapsed++;
        distance += speed / 360.0;
        kcal += 0.02 * speed / 100.0 + 0.01 * resistance;
        steps += speed > 0 ? Math.max(1, speed / 300) : 0;
    }
}
