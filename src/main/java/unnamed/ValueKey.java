package unnamed;

/**
 * The key type of TaggedValue. It has no members; keys are told apart by identity.
 */
public final class ValueKey {
}
