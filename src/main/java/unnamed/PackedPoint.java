/*
 * Static helpers do component-wise arithmetic and formatting on raw packed longs, and the class
 * wraps one such long with value equality and hashing.
 */
package unnamed;

/** Two ints packed into a long: x in the high 32 bits, y in the low 32 bits. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    /**
     * Each half is subtracted as an int, wrapping on overflow, and the low result is masked so its
     * sign cannot spill into the high half. Example: (5, 2) minus (1, 3) gives (4, -1).
     */
    public static final long minus(long first, long second) {
        return ((long) ((int) (first >> 32) - (int) (second >> 32)) << 32)
                | (((int) (first & 0xffffffffL) - (int) (second & 0xffffffffL)) & 0xffffffffL);
    }

    /**
     * Works like minus with addition: (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long plus(long first, long second) {
        return ((long) ((int) (first >> 32) + (int) (second >> 32)) << 32)
                | (((int) (first & 0xffffffffL) + (int) (second & 0xffffffffL)) & 0xffffffffL);
    }

    /**
     * Both halves are printed as signed ints, so (4, -1) prints with a minus sign rather than as a
     * large unsigned value.
     */
    public static String format(long packed) {
        return Strings.concatInts("(", (int) (packed >> 32), ", ", (int) (packed & 4294967295L), ")");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedPoint) && this.packed == ((PackedPoint) obj).packed;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return format(this.packed);
    }
}
