/*
 * Delegates server start, sign-in and waiting to CoreTestSupport, adding the app's HTTP setup and
 * a raw HTTP helper for checking server state. connect drives the app's own scan and connect code
 * against a registered machine. It needs permissions granted and the adapter enabled before
 * Bluetooth is initialised. disconnect undoes each step, so the next connect's scan finds exactly
 * one device.
 */
package com.yp.velbevo.ai

import android.Manifest
import android.bluetooth.BluetoothManager
import com.clj.fastble.BleManager
import com.clj.fastble.sim.Peripherals
import com.clj.fastble.sim.machines.Machines
import com.clj.fastble.sim.machines.SimMachine
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.login.CoreTestSupport
import com.yp.velbevo.utils.APPInitUtils
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Shared by the misc area's tests: the stand-in server on a port chosen once per JVM, sign-in, waiting. */
object MiscTestSupport {
    /**
     * The app's HTTP client is initialised after the server starts, and the returned base address
     * is read from the velbevo.server property.
     */
    fun startServer(): String {
        CoreTestSupport.startServer()
        APPInitUtils.initHttp(RuntimeEnvironment.getApplication())
        return System.getProperty("velbevo.server")
    }

    fun signIn(phone: String = "13800000001"): JsonObject = CoreTestSupport.signIn(phone)

    /**
     * Reads the whole body as one JSON object. The token header is sent only when given, and an
     * error status makes inputStream throw.
     */
    fun http(url: String, method: String, token: String?): JsonObject {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (token != null) c.setRequestProperty("token", token)
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A stand-in machine of this kind, found by the app's scan for the type and connected. */
    fun <T : SimMachine> connect(kind: String, type: String): T {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        APPInitUtils.initBlueTooth(app)
        @Suppress("UNCHECKED_CAST")
        val machine = Machines.create(kind, 1) as T
        Peripherals.register(machine)
        BluetoothScanUtils.scanBluetooth(type)
        // single() throws if the scan found no device or more than one, because waitFor returns
        // when time is up even with an empty list.
        waitFor(10) { BluetoothScanUtils.bleDeviceList.isNotEmpty() }
        BluetoothScanUtils.connectBluetooth(BluetoothScanUtils.bleDeviceList.single())
        waitFor(10) { BluetoothScanUtils.currentBleDevice != null }
        return machine
    }

    /**
     * Clearing both utilities' data empties the device list, which the next connect's single()
     * depends on.
     */
    fun disconnect(machine: SimMachine) {
        BleManager.getInstance().disconnectAllDevice()
        Peripherals.unregister(machine)
        BluetoothInstructionUtils.clearBluetoothInstructionData()
        BluetoothScanUtils.clearBluetoothScanData()
    }

    /** Runs the main looper (its clock too) until the condition holds or the time is up. */
    fun waitFor(seconds: Long = 20, condition: () -> Boolean) = CoreTestSupport.waitFor(seconds, condition)
}
