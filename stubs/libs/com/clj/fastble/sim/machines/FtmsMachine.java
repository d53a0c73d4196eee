/*
 * Device stand-in: a simulated FTMS fitness machine (service 1826). The app writes the control
 * point 2AD9 (00 request control, 07 start, 08 01 stop, 08 02 pause, 02 target speed u16,
 * 03 target incline s16, 04 target resistance ×10, little-endian) and, on a treadmill with a code,
 * the unlock characteristic (a locked treadmill shows the code of its QR label, e.g. 12AB34, and
 * obeys nothing but 00 until it is written 0100 and each code character as 0X); it reads the speed (2AD4), incline (2AD5) and resistance (2AD6)
 * ranges; while connected the machine notifies its data characteristic once a second with the
 * flags and little-endian fields of its kind: treadmill 2ACD, cross trainer 2ACE, indoor bike 2AD2,
 * rower 2AD1.
 */
package com.clj.fastble.sim.machines;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;

public class FtmsMachine extends SimMachine {

    public enum Kind {
        TREADMILL("2acd"), CROSS_TRAINER("2ace"), BIKE("2ad2"), ROWER("2ad1");

        final String data;

        Kind(String data) {
            this.data = data;
        }
    }

    public static final String FTMS = uuid16("1826");
    public static final String CONTROL_POINT = uuid16("2ad9");
    public static final String UNLOCK = "d18d2c10-c44c-11e8-a355-529269fb1459";

    public final Kind kind;
    private final String dataUuid;
    public boolean controlGranted;
    public String unlockCode = "";
    /** The code on the machine's label; null for a machine without a lock. */
    public String lockCode;

    public FtmsMachine(Kind kind, String name, String mac, String model) {
        super(name, mac, model);
        this.kind = kind;
        dataUuid = uuid16(kind.data);
        BluetoothGattService ftms = service(FTMS);
        characteristic(ftms, dataUuid, NOTIFY, null);
        characteristic(ftms, CONTROL_POINT, WRITE, null);
        characteristic(ftms, uuid16("2ad4"), READ, le16(100, 2000, 10));
        characteristic(ftms, uuid16("2ad5"), READ, le16(0, 150, 10));
        characteristic(ftms, uuid16("2ad6"), READ, le16(10, 320, 10));
        if (kind == Kind.TREADMILL) characteristic(ftms, UNLOCK, WRITE, null);
    }

    private static byte[] le16(int a, int b, int c) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Frames.le(out, a, 2);
        Frames.le(out, b, 2);
        Frames.le(out, c, 2);
        return out.toByteArray();
    }

    @Override
    protected boolean onCommand(String characteristicUuid, byte[] v) {
        if (UNLOCK.equals(characteristicUuid)) {
            unlockCode = Frames.hex(v);
            return true;
        }
        if (!CONTROL_POINT.equals(characteristicUuid) || v.length == 0) return false;
        if (v[0] != 0x00 && !unlocked()) return false;
        switch (v[0]) {
            case 0x00:
                controlGranted = true;
                return true;
            case 0x07:
                start();
                return true;
            case 0x08:
                stop(v.length > 1 && v[1] == 0x01);
                return true;
            case 0x02:
                if (v.length < 3) return false;
                speed = (v[1] & 0xff) | (v[2] & 0xff) << 8;
                return true;
            case 0x03:
                if (v.length < 3) return false;
                incline = (short) ((v[1] & 0xff) | (v[2] & 0xff) << 8);
                return true;
            case 0x04:
                int raw = v[1] & 0xff;
                if (v.length > 2) raw |= (v[2] & 0xff) << 8;
                resistance = raw / 10;
                return true;
            default:
                return false;
        }
    }

    public boolean unlocked() {
        if (lockCode == null) return true;
        StringBuilder expected = new StringBuilder("0100");
        for (char c : lockCode.toCharArray()) expected.append('0').append(c);
        return unlockCode.equalsIgnoreCase(expected.toString());
    }

    @Override
    protected void report() {
        send(FTMS, dataUuid, frame());
    }

    /** The data frame of the current state. */
    public byte[] frame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int kcalTotal = (int) kcal;
        switch (kind) {
            case TREADMILL:
                // speed, distance, inclination + ramp, energy, heart rate, elapsed time, steps
                out.write(0x8c);
                out.write(0x25);
                Frames.le(out, speed, 2);
                Frames.le(out, (long) distance, 3);
                Frames.le(out, incline, 2);
                Frames.le(out, 0, 2);
                energy(out, kcalTotal);
                out.write(heartRate);
                Frames.le(out, elapsed, 2);
                Frames.le(out, steps, 3);
                break;
            case CROSS_TRAINER:
                // speed, distance, step rate + average, resistance ×10, energy, heart rate, elapsed
                out.write(0x8c);
                out.write(0x2c);
                out.write(0x00);
                Frames.le(out, speed, 2);
                Frames.le(out, (long) distance, 3);
                Frames.le(out, running ? 120 : 0, 2);
                Frames.le(out, running ? 120 : 0, 2);
                Frames.le(out, resistance * 10L, 2);
                energy(out, kcalTotal);
                out.write(heartRate);
                Frames.le(out, elapsed, 2);
                break;
            case BIKE:
                // speed, cadence ×2, distance, resistance, energy, heart rate, elapsed
                out.write(0x34);
                out.write(0x0b);
                Frames.le(out, speed, 2);
                Frames.le(out, running ? 160 : 0, 2);
                Frames.le(out, (long) distance, 3);
                Frames.le(out, resistance, 2);
                energy(out, kcalTotal);
                out.write(heartRate);
                Frames.le(out, elapsed, 2);
                break;
            default:
                // stroke rate ×2 + count, distance, resistance, energy, heart rate, elapsed, speed
                out.write(0x84);
                out.write(0x2b);
                out.write(running ? 48 : 0);
                Frames.le(out, steps, 2);
                Frames.le(out, (long) distance, 3);
                Frames.le(out, resistance, 2);
                energy(out, kcalTotal);
                out.write(heartRate);
                Frames.le(out, elapsed, 2);
                Frames.le(out, speed, 2);
                break;
        }
        return out.toByteArray();
    }

    private static void energy(ByteArrayOutputStream out, int total) {
        Frames.le(out, total, 2);
        Frames.le(out, total * 60L, 2);
        out.write(1);
    }
}
