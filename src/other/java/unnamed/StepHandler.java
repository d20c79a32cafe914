/*
 * Three-argument function whose behavior is chosen by kind. Kinds 0 and 1 run the same skip check
 * on a UiComposer, kind 2 does nothing, and any other kind renders DefaultContent.content. The
 * static instances cover only kinds 0 to 2. Every branch casts its arguments and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class StepHandler implements ThreeArgFunction {
    public static final StepHandler EMPTY = new StepHandler((byte) 0);
    public static final StepHandler EMPTY_ALT = new StepHandler((byte) 1);
    public static final StepHandler NO_OP = new StepHandler((byte) 2);
    public final byte kind;

    public StepHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LayoutScope scope = (LayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Number) obj3).intValue();
                // Bit 0 of flags goes to shouldRun as is. The second argument is false only when
                // bit 4 is set and bit 0 is clear: flags 16 give 16 & 17 = 16, so false, while
                // flags 0 or 17 give true. When shouldRun refuses, the group is skipped.
                if (!composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 1:
                LayoutScope scope2 = (LayoutScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (!composer2.shouldRun(flags2 & 1, (flags2 & 17) != 16)) {
                    composer2.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 2:
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                return UnitValue.INSTANCE;
            default:
                ContainerScope containerScope = (ContainerScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                DefaultContent.content.render(composer4, 0);
                return UnitValue.INSTANCE;
        }
    }
}
