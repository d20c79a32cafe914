/*
 * Iterates an int progression from first to last by step and stops after yielding last, so last
 * must be reached exactly: first 1, last 7, step 3 yields 1, 4, 7.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int last;
    public final int step;
    public boolean pending;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // Empty when first is already past last for the step's direction, e.g. first 5, last 3,
        // step 1.
        this.pending = step <= 0 ? first >= last : first <= last;
        this.next = !this.pending ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.pending;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Yielding last clears pending. Any later call goes to Failures.noMoreElements.
        if (value == this.last) {
            if (!this.pending) {
                Failures.noMoreElements();
                return 0;
            }
            this.pending = false;
            return value;
        }
        this.next = this.step + value;
        return value;
    }
}
