/*
 * Holds a connectivity check that always reports connected, plus helpers that read big-endian
 * integers from the first four or eight bytes of an array.
 */
package com.evdarix.wargame.internet.utils;

public class Tools {
    public static ICheckNet platformCheck = new ICheckNet() {
        public boolean isConnected() {
            return true;
        }
    };

    public static int getInt(byte[] by) {
        return getRaw4Bytes(by);
    }

    public static int getRaw4Bytes(byte[] bytes) {
        // Each byte is masked after shifting so sign extension of negative bytes cannot leak into
        // higher bits; {0x01,0x02,0x03,0x04} gives 0x01020304.
        return ((bytes[0] << 24) & 0xff000000) | ((bytes[1] << 16) & 0x00ff0000) |
                ((bytes[2] << 8) & 0x0000ff00) | (bytes[3] & 0x000000ff);
    }

    public static long getRaw8Bytes(byte[] bytes) {
        long date = 0;
        date = date | (bytes[7] & 255);
        date = date | ((bytes[6] & 255) << 8);
        date = date | ((bytes[5] & 255) << 16);
        // From this shift onward a long mask is used, so the result cannot go negative as a 32-bit
        // int.
        date = date | ((bytes[4] & 255l) << 24);
        date = date | ((bytes[3] & 255l) << 32);
        date = date | ((bytes[2] & 255l) << 40);
        date = date | ((bytes[1] & 255l) << 48);
        date = date | ((bytes[0] & 255l) << 56);
        return date;
    }
}
