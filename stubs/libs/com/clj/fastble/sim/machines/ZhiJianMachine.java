/*
 * Device stand-in: a simulated machine of the app's protocol 3 ("ZhiJian", e.g. a climber named
 * "e-YJ-..") on service fff0 (notify fff1, write fff2). Frames are 02, sign, content, XOR of sign
 * and content, 03. It answers 41 02 with its resistance range, 43 01 with time, distance, kcal ×10
 * and steps, 42 with speed, resistance, cadence, heart rate, steps and slope (little-endian), and
 * obeys 44 01 start, 44 04 stop, 44 05 speed. It also takes the pairing write on 59554c55-8000-...
 */
package com.clj.fastble.sim.machines;

import java.io.ByteArrayOutputStream;

public class ZhiJianMachine extends SimMachine {

    public static final String PAIR_SERVICE = "59554c55-8000-6666-8888-4d4552414348";
    public static final String PAIR = "59554c55-0000-6666-8888-4d4552414348";
    public int maxResistance = 16;

    public ZhiJianMachine(String name, String mac) {
        super(name, mac, "CLIMB-101");
        android.bluetooth.BluetoothGattService s = service(FFF0);
        characteristic(s, FFF1, NOTIFY, null);
        characteristic(s, FFF2, WRITE, null);
        characteristic(service(PAIR_SERVICE), PAIR, WRITE, null);
    }

    @Override
    protected boolean onCommand(String characteristicUuid, byte[] v) {
        if (PAIR.equals(characteristicUuid)) return true;
        if (!FFF2.equals(characteristicUuid)) return false;
        if (v.length < 4 || v[0] != 0x02 || v[v.length - 1] != 0x03
                || Frames.xor(v, 1, v.length - 2) != (v[v.length - 2] & 0xff)) {
            return false;
        }
        int sign = v[1] & 0xff;
        if (sign == 0x41) {
            send(FFF0, FFF1, Frames.zhiJian(0x41, (byte) 2, (byte) maxResistance, (byte) 1));
        } else if (sign == 0x43) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(8);
            Frames.le(out, elapsed, 2);
            Frames.le(out, Math.min((long) distance, 0x7fff), 2);
            Frames.le(out, (long) (kcal * 10), 2);
            Frames.le(out, steps, 2);
            send(FFF0, FFF1, Frames.zhiJian(0x43, out.toByteArray()));
        } else if (sign == 0x42) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(9);
            Frames.le(out, speed, 2);
            out.write(resistance);
            Frames.le(out, running ? 60 : 0, 2);
            out.write(heartRate);
            Frames.le(out, steps, 2);
            out.write(incline / 10);
            send(FFF0, FFF1, Frames.zhiJian(0x42, out.toByteArray()));
        } else if (sign == 0x44 && v.length > 4) {
            int action = v[2] & 0xff;
            if (action == 1) start();
            else if (action == 4) stop(true);
            else if (action == 5) speed = (v[3] & 0xff) * 100;
        }
        return true;
    }

    @Override
    protected void report() {
        // Data goes out only as answers to the app's 42 and 43 requests.
    }
}
