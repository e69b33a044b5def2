/*
 * A checked exception with only a message, raised for archive entries that cannot be found.
 */
package exceptions;

public class ArchiveException extends Exception {

    public ArchiveException(String message) {
        super(message);
    }
}
