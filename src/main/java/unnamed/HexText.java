/*
 * Turns a byte array into hex text; for example, bytes 0x0f and 0xa0 give "0fa0".
 */
package unnamed;

import java.util.HexFormat;

public final class HexText {
    /**
     * Two lower-case hex digits a byte, with no separator.
     */
    public static String encode(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
