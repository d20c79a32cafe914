// Stand-in for the widget library's single size mode: one content for every size of the widget.
package unnamed;

public final class SingleSizeMode implements SizeMode {
    public static final SingleSizeMode INSTANCE = new SingleSizeMode();
}
