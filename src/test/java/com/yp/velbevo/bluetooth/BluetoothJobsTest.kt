/*
 * Runs whole Bluetooth jobs (scan, connect, unlock, start, change speed, stop) against simulated
 * machines registered with the BLE library, advancing the Robolectric main looper to let scans,
 * writes and notifications happen. A system property chooses which simulated machine `connect`
 * registers. The test then checks both sides: the status codes the app reports, the commands the
 * machine received, and the values the app decoded. `tearDown` disconnects, unregisters the
 * machines and clears all shared scan and instruction state, so each test starts fresh.
 */
package com.yp.velbevo.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.os.Looper
import com.clj.fastble.BleManager
import com.clj.fastble.sim.Peripherals
import com.clj.fastble.sim.machines.EslTreadmill
import com.clj.fastble.sim.machines.FtmsMachine
import com.clj.fastble.sim.machines.Machines
import com.clj.fastble.sim.machines.PowerTrainer
import com.clj.fastble.sim.machines.SimMachine
import com.clj.fastble.sim.machines.ZhiJianMachine
import com.yp.velbevo.bluetooth.activity.GetBlueToothActivity
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.utils.APPInitUtils
import listener.BluetoothDataListener
import observer.BluetoothStatusObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Scan, connect, commands and live data through the app's Bluetooth objects and a stand-in machine. */
@RunWith(RobolectricTestRunner::class)
class BluetoothJobsTest {

    /**
     * Simulated machines this test registered, so `tearDown` can unregister each one.
     */
    private val registered = mutableListOf<SimMachine>()
    /**
     * Status codes in the order the station reported them. A scan that finds a machine gives 1, 2;
     * a scan that finds nothing gives 1, 3; connecting adds 4, 6.
     */
    private val statuses = mutableListOf<Int>()
    private val observer = object : BluetoothStatusObserver {
        override fun onStatusChanged(status: Int) {
            statuses += status
        }
    }

    /**
     * Grants the scan and connect permissions and turns the shadow adapter on before the app's
     * Bluetooth set-up runs. The observer is registered last, so only statuses from the test
     * itself are recorded.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        APPInitUtils.initHttp(app)
        APPInitUtils.initBlueTooth(app)
        BluetoothStatusStation.registerObserver(observer)
    }

    /**
     * Runs in this order: stop observing, disconnect, remove the machines, then clear the app's
     * shared state. The final idle lets callbacks posted by the disconnect run before the next
     * test starts.
     */
    @After
    fun tearDown() {
        BluetoothStatusStation.unregisterObserver(observer)
        BluetoothDataUtils.bluetoothDataListener = null
        BleManager.getInstance().disconnectAllDevice()
        registered.forEach { Peripherals.unregister(it) }
        BluetoothInstructionUtils.clearBluetoothInstructionData()
        BluetoothScanUtils.clearBluetoothScanData()
        System.clearProperty("velbevo.machines")
        idle(1)
    }

    /**
     * Moves the main looper's clock forward and runs every task due within that time, which is how
     * scan timeouts and machine replies happen here.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The machine named by the setting is found by a scan for its type and connected. */
    private fun <T : SimMachine> connect(kind: String, type: String): T {
        // `registerFromSetting` reads this property to decide which kind of machine to put on the
        // air.
        System.setProperty("velbevo.machines", kind)
        registered += Machines.registerFromSetting()
        BluetoothScanUtils.scanBluetooth(type)
        // Four seconds lets the scan finish, which is what produces status 2.
        idle(4)
        assertEquals(listOf(1, 2), statuses)
        val device = BluetoothScanUtils.bleDeviceList.single()
        assertEquals(registered.last().name, device.name)
        BluetoothScanUtils.connectBluetooth(device)
        idle(1)
        assertEquals(listOf(1, 2, 4, 6), statuses)
        // The caller's `T` must match the kind named in the setting, or the cast fails where the
        // result is used.
        @Suppress("UNCHECKED_CAST")
        return registered.last() as T
    }

    @Test
    fun scanFindsNothingWhenNoMachineIsNear() {
        BluetoothScanUtils.scanBluetooth("run")
        idle(4)
        assertEquals(listOf(1, 3), statuses)
    }

    @Test
    fun ftmsTreadmillRunsAndReportsSpeedAndDistance() {
        val machine: FtmsMachine = connect("treadmill", "run")
        // The advertised treadmill is recognized as protocol 4, which decides how commands are
        // framed.
        assertEquals(4, BluetoothDataUtils.protocolType)
        BluetoothInstructionUtils.unlock()
        BluetoothInstructionUtils.startRun()
        idle(6)
        // The unlock, control and start commands as the machine received them.
        assertTrue(machine.written.containsAll(listOf("0100020200050101", "00", "07")))
        assertTrue(machine.running)
        assertEquals(1.0f, BluetoothDataUtils.speedFloat)
        assertTrue(BluetoothDataUtils.distanceMeter > 0)
        assertTrue(BluetoothDataUtils.elapsedTimeLong >= 3)
        // Dividing by 100 leaves 20 for any maximum from 2000 to 2099.
        assertEquals(20, BluetoothInstructionUtils.huaweiMaxSpeed / 100)

        BluetoothInstructionUtils.changeSpeed(6.0)
        idle(3)
        // Opcode 02 followed by 600 written low byte first, i.e. 6.00 km/h.
        assertTrue(machine.written.contains("025802"))
        assertEquals(6.0f, BluetoothDataUtils.speedFloat)

        BluetoothInstructionUtils.stopRun()
        idle(3)
        assertTrue(machine.written.contains("0801"))
        assertEquals(0f, BluetoothDataUtils.speedFloat)
    }

    @Test
    fun lockedTreadmillObeysOnlyAfterTheCodeOnItsLabel() {
        val machine: FtmsMachine = connect("locked", "run")
        assertEquals(1, BluetoothDataUtils.protocolType)
        // no code stored for this machine yet: nothing is sent until the label is scanned
        assertEquals(false, BluetoothInstructionUtils.unlock())
        BluetoothInstructionUtils.startRun()
        idle(3)
        assertEquals(false, machine.running)
        // the label's k=12AB34 as DeviceInfoActivity turns a scan result into the unlock command
        BluetoothInstructionUtils.unlock("0100" + "12AB34".map { "0$it" }.joinToString(""))
        BluetoothInstructionUtils.startRun()
        idle(4)
        assertTrue(machine.unlocked())
        assertTrue(machine.running)
        assertEquals("010001020A0B0304", BluetoothInstructionUtils.gainUnlockCode())
    }

    @Test
    fun eslTreadmillUnlocksByChallengeThenStreams() {
        val machine: EslTreadmill = connect("esl", "run")
        // ESL is protocol 2. Its unlock is a challenge and reply with the machine, so the looper
        // must run before starting.
        assertEquals(2, BluetoothDataUtils.protocolType)
        BluetoothInstructionUtils.unlock()
        idle(3)
        assertTrue(machine.unlocked)
        BluetoothInstructionUtils.startRun()
        idle(4)
        assertTrue(machine.running)
        assertEquals(96, BluetoothDataUtils.heartRateInt)
        assertEquals(1.0f, BluetoothDataUtils.speedFloat)
        assertTrue(BluetoothDataUtils.elapsedTimeLong > 0)
    }

    @Test
    fun climberAnswersRequestsInXorFrames() {
        val machine: ZhiJianMachine = connect("climber", "climb")
        // Protocol 3. The maximum resistance of 16 comes from the machine's range frame, as in the
        // frame tests.
        assertEquals(3, BluetoothDataUtils.protocolType)
        BluetoothInstructionUtils.unlock()
        BluetoothInstructionUtils.startRun()
        idle(5)
        assertTrue(machine.running)
        assertEquals(16, BluetoothInstructionUtils.maxResistanceInt)
        assertEquals(1.0f, BluetoothDataUtils.speedFloat)
        assertTrue(BluetoothDataUtils.elapsedTimeLong > 0)
    }

    @Test
    fun powerTrainerTakesEscapedCrcFramesAndReportsItsData() {
        val machine: PowerTrainer = connect("power", "pow")
        // Protocol 9. Data frames reach the app through `powerSportsData`, which this listener
        // collects.
        assertEquals(9, BluetoothDataUtils.protocolType)
        val sports = mutableListOf<List<String>>()
        BluetoothDataUtils.bluetoothDataListener = object : BluetoothDataListener {
            override fun powerSportsData(sportsList: List<String>?) {
                sports += sportsList!!
            }
        }
        BluetoothInstructionUtils.unlock()
        idle(3)
        // The weight range is read from the machine's reply to the unlock, so the looper has to
        // run before these values are set.
        assertEquals(150.0, BluetoothInstructionUtils.maxWeight, 0.0)
        assertEquals(2.0, BluetoothInstructionUtils.minWeight, 0.0)
        // 24.0 kg is 0x00f0, sent escaped as f0 00
        BluetoothInstructionUtils.setModelAndWeight("0a", 24.0)
        BluetoothInstructionUtils.startRun()
        idle(4)
        assertEquals(0x0a, machine.mode)
        assertEquals(240, machine.weightTenths)
        assertTrue(machine.running)
        assertEquals("04", sports.last()[0])
        // Index 6 of a data frame is the weight field, still unescaped when the app decodes it.
        assertEquals("00f0", sports.last()[6])
    }

    @Test
    fun theResistanceButtonOfTheConnectScreenWritesTheLevelToTheMachine() {
        // the screen connects to this fixed address itself
        val machine = ZhiJianMachine("e-YJ-01", "00:00:5E:00:53:01").also { Peripherals.register(it); registered += it }
        // `setup` runs the screen's own scan and connect; the idle lets the connection finish
        // before the button is tapped.
        val screen = Robolectric.buildActivity(GetBlueToothActivity::class.java).setup().get()
        idle(1)
        screen.increaseButton.performClick()
        idle(1)
        // 02, 44 05, level 2, 00, checksum, 03
        assertTrue(machine.written.any { it.startsWith("02440502") })
    }
}
