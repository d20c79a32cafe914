// Stand-in for the widget library's size mode: how a widget's content follows the widget's size.
package unnamed;

public interface SizeMode {
}
