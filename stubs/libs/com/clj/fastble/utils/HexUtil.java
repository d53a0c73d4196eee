/*
 * Stand-in for FastBle's HexUtil (com.clj.fastble.utils), written from the app's callers: bytes as
 * lower-case hex with no separators, the form the app's parsers compare against.
 */
package com.clj.fastble.utils;

public final class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }

    public static String formatHexString(byte[] data) {
        if (data == null) return null;
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[data[i] & 0xf];
        }
        return new String(out);
    }
}
