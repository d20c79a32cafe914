/*
 * String joining helpers; for example, concatInts("a", 1, "/", 2, "") gives "a1/2".
 */
package unnamed;

public final class Strings {
    /**
     * Joins the parts in order. A null part is written as "null", as string concatenation does.
     */
    public static String concat(String... parts) {
        // An empty parts array gives the empty string.
        return String.join("", parts);
    }

    public static String concatInts(String first, int firstValue, String middle, int secondValue, String last) {
        return first + firstValue + middle + secondValue + last;
    }
}
