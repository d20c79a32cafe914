/*
 * Declares two constants, Min and Max; Min's ordinal is 0 and Max's is 1.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
