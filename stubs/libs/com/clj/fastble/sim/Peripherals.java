/*
 * Part of the seam of the FastBle stand-in (com.clj.fastble): the registry of simulated
 * peripherals that BleManager scans and connects to (see Peripheral).
 */
package com.clj.fastble.sim;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Peripherals {

    private static final List<Peripheral> REGISTERED = new CopyOnWriteArrayList<>();

    private Peripherals() {
    }

    public static void register(Peripheral peripheral) {
        if (!REGISTERED.contains(peripheral)) REGISTERED.add(peripheral);
    }

    /** Takes it off the air; a connected peripheral hangs up through its Link first. */
    public static void unregister(Peripheral peripheral) {
        REGISTERED.remove(peripheral);
    }

    public static List<Peripheral> all() {
        return new ArrayList<>(REGISTERED);
    }

    /** The registered peripheral with this MAC (any case), or null. */
    public static Peripheral find(String mac) {
        for (Peripheral peripheral : REGISTERED) {
            if (peripheral.getMac().equalsIgnoreCase(mac)) return peripheral;
        }
        return null;
    }
}
