// Stand-in for the widget library's single size mode: one content for every size of the widget.
package unnamed;

public final class l73 implements n73 {
    public static final l73 a = new l73();
}
