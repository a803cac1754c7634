/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: hex text to
 * bytes.
 */
package org.interlaken.common.device;

public final class HexCodec {
    private HexCodec() {
    }

    /** "0aff" gives {0x0a, 0xff}; odd length or a non-hex digit throws IllegalArgumentException. */
    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
