/*
 * An unchecked exception with a message, so throwing it needs no throws clause.
 */
package sd.dispatch.domain.commons.exceptions;

public class InvalidRequestException extends RuntimeException {

    public InvalidRequestException(String message) {
        super(message);
    }
}
