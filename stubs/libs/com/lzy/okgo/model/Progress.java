/*
 * Stand-in for OkGo 3's Progress (com.lzy.okgo.model), written from the app's callers: the
 * download callbacks read the bytes written so far and the total.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    /** Bytes written so far. */
    public long currentSize;
    /** Content length the server sent, -1 when it sent none. */
    public long totalSize;
}
