/*
 * True only for text with at least one non-whitespace character; null gives false.
 */
package common;

public class TextChecks {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
