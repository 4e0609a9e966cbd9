/*
 * Null-safe length check; text made only of whitespace is not empty.
 */
package util;

public class StringHelper {
    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
