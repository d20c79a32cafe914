// Stand-in for the injection library's component holder: whatever holds a component hands it out.
package unnamed;

public interface sy0 {
    Object c();
}
