package unnamed;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int last;
    public final int step;
    public boolean pending;
    public int next;

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = false;
        // Non-empty when the start lies on the step's side of last; e.g. (1, 7, 3) yields 1, 4, 7.
        if (i3 <= 0 ? i >= i2 : i <= i2) {
            z = true;
        }
        this.pending = z;
        this.next = !z ? i2 : i;
    }

    @Override
    public final boolean hasNext() {
        return this.pending;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Reaching last returns it once and clears pending; a further call fails.
        if (i == this.last) {
            if (!this.pending) {
                Failures.noMoreElements();
                return 0;
            }
            this.pending = false;
            return i;
        }
        this.next = this.step + i;
        return i;
    }
}
