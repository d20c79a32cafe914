/*
 * Wraps a private copy of a byte array as a key: equals and hashCode follow the contents, and
 * compareTo returns 0 exactly when lengths and bytes all match.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // Copying keeps later changes to the caller's array out of this key.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    /** Orders by length first, then byte by byte as signed values. */
    @Override
    public final int compareTo(Object obj) {
        // Any other type throws ClassCastException. Example: {1, -1} against {1, 1} gives -1 - 1 =
        // -2, since bytes compare signed; {1, 2} against {1, 2, 0} gives -1 from the length check.
        ByteArrayKey other = (ByteArrayKey) obj;
        int i = 0;
        if (this.bytes.length != other.bytes.length) {
            return this.bytes.length - other.bytes.length;
        }
        while (true) {
            if (i >= this.bytes.length) {
                return 0;
            }
            if (this.bytes[i] != other.bytes[i]) {
                return this.bytes[i] - other.bytes[i];
            }
            i++;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return HexText.encode(this.bytes);
    }
}
