/*
 * Holds a helper that always throws, for iterators asked for an element past their end.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    /**
     * Thrown by an iterator asked for an element after its last one.
     */
    public static void noMoreElements() {
        throw new NoSuchElementException();
    }
}
