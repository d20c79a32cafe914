// Stand-in for the view-model library's ViewModel: the base of state that outlives one screen.
package unnamed;

/**
 * Lacks the library's onCleared callback.
 */
public abstract class ViewModel {
}
