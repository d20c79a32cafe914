/*
 * A Segment of SemaphoreConstants.segmentSize atomic slots. setSlot ignores the context: it writes
 * the shared slotMarker into slot i and then calls onSlotCleaned. toString reports id and
 * hashCode().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void setSlot(int i, ContextHandle context) {
        this.slots.set(i, SemaphoreConstants.slotMarker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
