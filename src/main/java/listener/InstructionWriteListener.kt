/*
 * Callback for the outcome of writing an instruction, identified by its location. On failure the
 * exception may be null, and every method defaults to doing nothing.
 */
package listener

import com.clj.fastble.exception.BleException

/**
 * BluetoothInstructionUtils 写指令的结果，参数为指令位置（InstructionBean.location）
 */
interface InstructionWriteListener {
    fun writeResult(location: Int) {}

    fun writeResultSuccess(location: Int) {}

    fun writeResultFail(location: Int, exception: BleException?) {}
}
