package unnamed;

/**
 * Empty marker that Tagged builds on.
 */
public interface Trait {
}
