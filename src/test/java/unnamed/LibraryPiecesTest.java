/*
 * Unit tests for small value types that need no Android runtime. Each test builds its inputs
 * directly and checks the edge rules a caller relies on: how packed coordinates wrap, how byte
 * keys order and copy, where a stepped range stops, and how nulls and field order affect equality,
 * hashing and text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;

import org.junit.Test;

/** The rules of the library pieces that stay in the build. */
public class LibraryPiecesTest {
    /**
     * x goes in the high 32 bits and y in the low 32; the mask keeps a negative y from
     * sign-extending over x, so pack(0, -1) is 0x00000000FFFFFFFF.
     */
    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Test
    public void packedPointArithmeticWrapsInsideEachHalf() {
        // y overflows without carrying into x, and x underflows without borrowing from y.
        assertEquals(pack(1, Integer.MIN_VALUE), PackedPoint.plus(pack(0, Integer.MAX_VALUE), pack(1, 1)));
        // x wraps from MIN_VALUE to MAX_VALUE while y goes from 0 to -1 on its own, with no borrow
        // between the halves.
        assertEquals(pack(Integer.MAX_VALUE, -1), PackedPoint.minus(pack(Integer.MIN_VALUE, 0), pack(1, 1)));
        // The format is "(x, y)" with signed values.
        assertEquals("(3, -4)", PackedPoint.format(pack(3, -4)));
        assertEquals("(3, -4)", new PackedPoint(pack(3, -4)).toString());
    }

    @Test
    public void byteArrayKeyOrdersByLengthThenSignedBytesAndKeepsItsOwnCopy() {
        // This array is changed after construction, further down, to check the key's copy.
        byte[] bytes = {(byte) 0x80};
        ByteArrayKey high = new ByteArrayKey(bytes);
        ByteArrayKey low = new ByteArrayKey(new byte[]{0x7F});
        // 0x80 is -128 as a signed byte, so it sorts below 0x7F, which is 127.
        assertTrue(high.compareTo(low) < 0);
        // Length is compared first, so any two-byte key sorts after any one-byte key.
        assertTrue(new ByteArrayKey(new byte[]{0, 0}).compareTo(low) > 0);
        assertEquals(0, high.compareTo(new ByteArrayKey(new byte[]{(byte) 0x80})));
        bytes[0] = 1;
        // The key still holds 0x80, so it copied the array it was given.
        assertArrayEquals(new byte[]{(byte) 0x80}, high.bytes);
        assertEquals("80", high.toString());
        // Two lowercase hex digits per byte, with -1 shown as ff.
        assertEquals("00ff1a", new ByteArrayKey(new byte[]{0, -1, 0x1A}).toString());
    }

    @Test
    public void intRangeIteratorStepsToLastThenThrows() {
        // Start 1, inclusive last value 7 and step 3 yield 1, 4, 7.
        IntRangeIterator iterator = new IntRangeIterator(1, 7, 3);
        assertEquals(1, iterator.nextInt());
        assertEquals(4, iterator.nextInt());
        assertTrue(iterator.hasNext());
        assertEquals(7, iterator.nextInt());
        assertFalse(iterator.hasNext());
        // Past the last value, nextInt throws instead of returning.
        assertThrows(NoSuchElementException.class, iterator::nextInt);
        // A start beyond the end, or a negative step toward a higher end, yields nothing.
        assertFalse(new IntRangeIterator(5, 1, 1).hasNext());
        assertFalse(new IntRangeIterator(1, 5, -1).hasNext());
    }

    @Test
    public void trackPrefsComparesFieldsWithNulls() {
        assertEquals(new TrackPrefs(null, null), new TrackPrefs(null, null));
        // Two null fields hash to 0.
        assertEquals(0, new TrackPrefs(null, null).hashCode());
        assertEquals(new TrackPrefs("red", null).hashCode(), new TrackPrefs("red", null).hashCode());
        // Fields compare by position, so moving "red" to the other field makes the objects
        // unequal.
        assertNotEquals(new TrackPrefs("red", null), new TrackPrefs(null, "red"));
        // The hash depends on field order too.
        assertNotEquals(new TrackPrefs("a", "b").hashCode(), new TrackPrefs("b", "a").hashCode());
        assertEquals("TrackPrefs(colorKey=red, emoji=null)", new TrackPrefs("red", null).toString());
    }
}
