/*
 * Marker interface that extends Trait and adds no members.
 */
package unnamed;

public interface Tagged extends Trait {
}
