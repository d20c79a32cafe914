/*
 * Supplier where kind 0 reports whether owner has unfinished state, and every other kind returns
 * owner.evaluate().
 */
package unnamed;

public final class StateCheck implements Supplier {
    public final byte kind;
    public final Owner owner;

    public StateCheck(Owner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Owner owner = this.owner;
        switch (b) {
            case 0:
                // True if the observed value differs from the source's current value, pendingTime
                // is not Long.MIN_VALUE, or busyFlag is set.
                return !CommonUtils.areEqual(owner.observedValue.getValue(), owner.source.currentValue()) || owner.pendingTime.get() != Long.MIN_VALUE || ((Boolean) owner.busyFlag.getValue()).booleanValue();
            default:
                return owner.evaluate();
        }
    }
}
