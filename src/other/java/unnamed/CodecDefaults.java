/*
 * Holds two shared defaults: a LocalKey built over an EntryFactory, and a DefaultEntry.
 */
package unnamed;

public abstract class CodecDefaults {
    public static final LocalKey local = new LocalKey(new EntryFactory((byte) 15), (byte) 1);
    public static final DefaultEntry fallback = new DefaultEntry();
}
