/*
 * Device stand-in: a simulated ESL treadmill (the app's protocol 2) on service fff0 (notify fff1,
 * write fff2). Frames are a9, command, length, data, XOR of the preceding bytes. The app's
 * challenge (08, one random byte R) is answered with four values checked by R mod 6; the app's
 * answer (08, four bytes: two randoms, their sum and product mod 256, ordered by the last value
 * mod 6) unlocks the machine, which then notifies its 17-byte data frame (02) once a second.
 * Commands: a3 01/03/00 start, pause, stop; 01 speed ×10; 04 slope.
 */
package com.clj.fastble.sim.machines;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public class EslTreadmill extends SimMachine {

    private final Random random = new Random(7);
    private int answerKey = -1;
    public boolean unlocked;

    public EslTreadmill(String name, String mac) {
        super(name, mac, "RUN-101");
        android.bluetooth.BluetoothGattService s = service(FFF0);
        characteristic(s, FFF1, NOTIFY, null);
        characteristic(s, FFF2, WRITE, null);
    }

    @Override
    protected boolean onCommand(String characteristicUuid, byte[] v) {
        if (!FFF2.equals(characteristicUuid)) return false;
        if (v.length < 4 || (v[0] & 0xff) != 0xa9 || Frames.xor(v, 0, v.length - 1) != (v[v.length - 1] & 0xff)) {
            return false;
        }
        int cmd = v[1] & 0xff;
        if (cmd == 0x08 && v[2] == 1) {
            challenge(v[3] & 0xff);
        } else if (cmd == 0x08 && v[2] == 4 && v.length >= 8) {
            unlocked = answerKey >= 0 && checkAnswer(v[3] & 0xff, v[4] & 0xff, v[5] & 0xff, v[6] & 0xff);
        } else if (cmd == 0xa3) {
            int action = v[3] & 0xff;
            if (action == 1) start();
            else stop(action == 0);
        } else if (cmd == 0x01) {
            speed = (v[3] & 0xff) * 10;
        } else if (cmd == 0x04) {
            incline = (v[3] & 0x1f) * 10;
        }
        return true;
    }

    private static int wrap(int x) {
        return x % 256;
    }

    /** Answers the challenge R with four values that satisfy the rule R mod 6 picks. */
    private void challenge(int r) {
        int a = random.nextInt(256), b = random.nextInt(256);
        int v1, v2, v3, v4;
        switch (r % 6) {
            case 0: v1 = a; v2 = b; v3 = wrap(a + b); v4 = wrap(a * b); break;
            case 1: v1 = a; v2 = b; v3 = wrap(a * b); v4 = wrap(a + b); break;
            case 2: v2 = a; v3 = b; v1 = wrap(a + b); v4 = wrap(a * b); break;
            case 3: v2 = a; v3 = b; v1 = wrap(a * b); v4 = wrap(a + b); break;
            case 4: v3 = a; v4 = b; v1 = wrap(a + b); v2 = wrap(a * b); break;
            default: v3 = a; v4 = b; v1 = wrap(a * b); v2 = wrap(a + b); break;
        }
        answerKey = v4 % 6;
        send(FFF0, FFF1, Frames.esl(0x08, (byte) v1, (byte) v2, (byte) v3, (byte) v4));
    }

    /** The app's answer holds r1, r2, their sum and product, in the order the key picks. */
    private boolean checkAnswer(int x1, int x2, int x3, int x4) {
        int[] o;
        switch (answerKey) {
            case 0: o = new int[]{x1, x2, x3, x4}; break;
            case 1: o = new int[]{x1, x2, x4, x3}; break;
            case 2: o = new int[]{x2, x3, x1, x4}; break;
            case 3: o = new int[]{x2, x3, x4, x1}; break;
            case 4: o = new int[]{x3, x4, x1, x2}; break;
            default: o = new int[]{x3, x4, x2, x1}; break;
        }
        return o[2] == wrap(o[0] + o[1]) && o[3] == wrap(o[0] * o[1]);
    }

    @Override
    protected void report() {
        if (unlocked) send(FFF0, FFF1, frame());
    }

    /** Heart rate, kcal ×100, distance m, steps, time s, speed ×10, slope; big-endian. */
    public byte[] frame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(heartRate);
        Frames.be(out, (long) (kcal * 100), 3);
        Frames.be(out, (long) distance, 2);
        Frames.be(out, steps, 3);
        Frames.be(out, elapsed, 2);
        out.write(speed / 10);
        out.write(incline / 10);
        return Frames.esl(0x02, out.toByteArray());
    }
}
