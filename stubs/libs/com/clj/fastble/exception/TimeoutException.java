/*
 * Stand-in for FastBle's TimeoutException (com.clj.fastble.exception), written from the app's
 * callers: the peripheral did not answer in time.
 */
package com.clj.fastble.exception;

public class TimeoutException extends BleException {
    public TimeoutException() {
        super(ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!");
    }
}
