/*
 * Produces values for a ComponentHost, choosing by id. Id 0 runs the host's dataFactory through
 * its registry under the label "dataBuilder". Id 1 runs positionerFactory under "positioner", with
 * an id-2 DataSupplier as its input. Id 2 builds a Positioner from the host's current coordinates.
 * Ids 0 and 1 collect their output in a ResultHolder and fail if nothing was written to it.
 */
package unnamed;

public final class DataSupplier implements Supplier {
    public final byte id;
    public final ComponentHost owner;
    public final LayoutScope scope;

    public DataSupplier(ComponentHost owner, LayoutScope scope, byte b) {
        this.id = b;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        LayoutScope scope = this.scope;
        ComponentHost owner = this.owner;
        switch (this.id) {
            case 0: {
                BuilderSpec spec = owner.dataFactory;
                ScopeLambda lambda = new ScopeLambda(scope, (byte) 2);
                ResultHolder holder = new ResultHolder();
                owner.registry.run("dataBuilder", spec, new PairLambda(holder, lambda, (byte) 2));
                Object result = holder.value;
                // registry.run must fill holder.value through the PairLambda before it returns. If
                // the value is still null, throwUninitialized reports it, and throw null keeps any
                // path from falling through.
                if (result == null) {
                    CoreUtils.throwUninitialized("result");
                    throw null;
                }
                return (BuiltData) result;
            }
            case 1: {
                BuilderSpec spec = owner.positionerFactory;
                DataSupplier inner = new DataSupplier(owner, scope, (byte) 2);
                ResultHolder holder = new ResultHolder();
                owner.registry.run("positioner", spec, new PairLambda(holder, inner, (byte) 2));
                Object result = holder.value;
                if (result == null) {
                    CoreUtils.throwUninitialized("result");
                    throw null;
                }
                return (Positioner) result;
            }
            default: {
                Object current = owner.coordinatesSource.current();
                // Detached coordinates are treated the same as none and give Positioner.EMPTY.
                // Otherwise the scope's positioner for these coordinates is offset by
                // coordinates.mapPoint(0L).
                Coordinates coordinates = (Coordinates) (((Coordinates) current).isAttached() ? current : null);
                return coordinates == null ? Positioner.EMPTY : scope.forCoordinates(coordinates).withOffset(coordinates.mapPoint(0L));
            }
        }
    }
}
