/*
 * Device stand-in: a simulated power (strength) trainer, the app's protocol 9, on service fff0
 * (notify fff1, write fff2). Frames are f5, length, 00, command, payload, CRC16, fa with bytes
 * f0..ff escaped (see Frames.power). It answers 01 (read data) with its weight range, 09 04 with its
 * sports data and 09 02 with its status, and obeys 05 04 start, 05 02 pause, 05 01 stop and
 * 05 <mode> <weight ×10> (set mode and weight). A frame whose CRC fails is refused.
 */
package com.clj.fastble.sim.machines;

import java.io.ByteArrayOutputStream;

public class PowerTrainer extends SimMachine {

    public int mode = 0x06;
    public int weightTenths = 100;
    public int maxWeightTenths = 1500;
    public int minWeightTenths = 20;
    public int reps;

    public PowerTrainer(String name, String mac) {
        super(name, mac, "POW-101");
        android.bluetooth.BluetoothGattService s = service(FFF0);
        characteristic(s, FFF1, NOTIFY, null);
        characteristic(s, FFF2, WRITE, null);
    }

    @Override
    protected boolean onCommand(String characteristicUuid, byte[] v) {
        if (!FFF2.equals(characteristicUuid)) return false;
        byte[] body = Frames.powerBody(v);
        if (body == null || body.length < 2) return false;
        int cmd = body[1] & 0xff;
        int sub = body.length > 2 ? body[2] & 0xff : -1;
        if (cmd == 0x01) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x01);
            Frames.be(out, 1, 2);
            Frames.be(out, 1, 2);
            Frames.be(out, 1, 2);
            out.write(0);
            Frames.be(out, maxWeightTenths, 2);
            Frames.be(out, minWeightTenths, 2);
            out.write(0);
            Frames.be(out, 0, 2);
            send(FFF0, FFF1, Frames.power(out.toByteArray()));
        } else if (cmd == 0x09 && sub == 0x04) {
            send(FFF0, FFF1, Frames.power(sportsData()));
        } else if (cmd == 0x09 && sub == 0x02) {
            send(FFF0, FFF1, Frames.power((byte) 0x09, (byte) 0x02, (byte) (running ? 4 : 2), (byte) 0, (byte) mode,
                    (byte) 0, (byte) 0, (byte) 0, (byte) 0));
        } else if (cmd == 0x05 && body.length == 3) {
            if (sub == 0x04) running = true;
            else running = false;
        } else if (cmd == 0x05 && body.length >= 5) {
            mode = sub;
            weightTenths = (body[3] & 0xff) << 8 | (body[4] & 0xff);
        }
        return true;
    }

    /** 09 04: state, -, mode, -, -, error, rear/front weight ×10, 2 words, rear/front reps, 2 bytes, rear/front pulse, 4 words. */
    private byte[] sportsData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x09);
        out.write(0x04);
        out.write(running ? 0x04 : 0x02);
        out.write(0);
        out.write(mode);
        out.write(0);
        out.write(0);
        out.write(0);
        Frames.be(out, weightTenths, 2);
        Frames.be(out, weightTenths, 2);
        Frames.be(out, 0, 2);
        Frames.be(out, 0, 2);
        Frames.be(out, reps, 2);
        Frames.be(out, reps, 2);
        out.write(0);
        out.write(0);
        Frames.be(out, reps * 3L, 2);
        Frames.be(out, reps * 3L, 2);
        Frames.be(out, 0, 2);
        Frames.be(out, 0, 2);
        Frames.be(out, 0, 2);
        Frames.be(out, 0, 2);
        return out.toByteArray();
    }

    @Override
    protected void advance() {
        super.advance();
        reps++;
    }

    @Override
    protected void report() {
        // Data goes out only as answers to the app's 09 04 queries.
    }
}
