/*
 * Stand-in for FastBle's OtherException (com.clj.fastble.exception), written from the app's
 * callers: a failure on this side (no connection, no such characteristic, no adapter...).
 */
package com.clj.fastble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
