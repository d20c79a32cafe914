/*
 * A neutral modifier. foldIn returns the initial value, matches accepts every mapper, and then
 * returns the other modifier, so chaining it changes nothing.
 */
package unnamed;

public final class ModifierImpl implements UiModifier {
    public static final ModifierImpl INSTANCE = new ModifierImpl();

    @Override
    public final Object foldIn(SuspendPredicate suspendPredicate, Object obj) {
        return obj;
    }

    @Override
    public final boolean matches(Mapper mapper) {
        return true;
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
