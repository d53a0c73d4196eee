/*
 * Stand-in for FastBle's GattException (com.clj.fastble.exception), written from the app's
 * callers: the peripheral refused a GATT operation.
 */
package com.clj.fastble.exception;

public class GattException extends BleException {
    public GattException(String description) {
        super(ERROR_CODE_GATT, description);
    }
}
