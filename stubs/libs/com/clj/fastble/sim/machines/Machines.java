/*
 * Device stand-in: which simulated fitness machines are near. The setting "velbevo.machines" (a
 * system property, none by default) lists kinds separated by commas: treadmill, esl, cross, bike,
 * rower, climber, power, and locked (a treadmill unlocked by the code 12AB34 on its label); each is registered in Peripherals under its advertised name, so the app's
 * scan finds it and picks the type and protocol from that name.
 */
package com.clj.fastble.sim.machines;

import com.clj.fastble.sim.Peripherals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Machines {

    private Machines() {
    }

    /** A new machine of a kind, or null for an unknown kind. */
    public static SimMachine create(String kind, int index) {
        String mac = String.format(Locale.ROOT, "02:00:00:00:%02X:%02X", kind.hashCode() & 0xff, index & 0xff);
        String n = String.format(Locale.ROOT, "%02d", index);
        switch (kind.trim().toLowerCase(Locale.ROOT)) {
            case "treadmill": return new FtmsMachine(FtmsMachine.Kind.TREADMILL, "YPTM-" + n, mac, "RUN-101");
            case "locked":
                FtmsMachine locked = new FtmsMachine(FtmsMachine.Kind.TREADMILL, "YP-R1-" + n, mac, "RUN-101");
                locked.lockCode = "12AB34";
                return locked;
            case "cross": return new FtmsMachine(FtmsMachine.Kind.CROSS_TRAINER, "YPEM-" + n, mac, "ELL-101");
            case "bike": return new FtmsMachine(FtmsMachine.Kind.BIKE, "YPBM-" + n, mac, "SPIN-101");
            case "rower": return new FtmsMachine(FtmsMachine.Kind.ROWER, "YPRM-" + n, mac, "ROW-101");
            case "esl": return new EslTreadmill("ESLinker-" + n, mac);
            case "climber": return new ZhiJianMachine("e-YJ-" + n, mac);
            case "power": return new PowerTrainer("L8_P1PRO-" + n, mac);
            default: return null;
        }
    }

    /** Registers the machines the setting names and returns them. */
    public static List<SimMachine> registerFromSetting() {
        List<SimMachine> list = new ArrayList<>();
        String setting = System.getProperty("velbevo.machines", "");
        int index = 1;
        for (String kind : setting.split(",")) {
            if (kind.trim().isEmpty()) continue;
            SimMachine machine = create(kind, index++);
            if (machine != null) {
                Peripherals.register(machine);
                list.add(machine);
            }
        }
        return list;
    }
}
