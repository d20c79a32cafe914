package unnamed;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bArr) {
        // A private copy keeps later changes to the caller's array from altering this key.
        this.bytes = Arrays.copyOf(bArr, bArr.length);
    }

    /** Orders by length first, then byte by byte as signed values. */
    @Override
    public final int compareTo(Object obj) {
        ByteArrayKey other = (ByteArrayKey) obj;
        byte[] bArr = this.bytes;
        int i = 0;
        if (bArr.length != other.bytes.length) {
            // Lengths are non-negative, so this subtraction cannot overflow.
            return bArr.length - other.bytes.length;
        }
        while (true) {
            byte[] own = this.bytes;
            if (i >= own.length) {
                return 0;
            }
            byte b = own[i];
            byte b2 = other.bytes[i];
            if (b != b2) {
                // Signed comparison: 0x80 is -128, so 127 - (-128) = 255 and 0x80 sorts before
                // 0x7F.
                return b - b2;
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
