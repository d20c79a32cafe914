/*
 * Holds one shared LocalKey built over DefaultSupplier.DEFAULT.
 */
package unnamed;

public abstract class KeyDefaults {
    public static final LocalKey local = new LocalKey(DefaultSupplier.DEFAULT, (byte) 0);
}
