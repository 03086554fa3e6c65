/* Stand-in for the utility library's string helpers. */
package pt.bratevex.utils.common;

public class StringUtils {

    public static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** The first length characters (the whole text when shorter; null stays null). */
    public static String left(String text, int length) {
        return text == null || text.length() <= length ? text : text.substring(0, length);
    }

    public static String toStringOrNull(Object value) {
        return value == null ? null : value.toString();
    }
}
