// Stand-in for Compose's composable lambda wrapper: a key, a tracked flag and the block to run.
// The block is a RemoteViews builder for a widget or a view builder for a screen.
package unnamed;

public final class ComposableLambdaImpl {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
