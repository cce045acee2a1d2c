package sd.dispatch.domain.commons.exceptions;

/**
 * A use case was given a request that lacks what it needs, so nothing was sent.
 */
public class InvalidRequestException extends RuntimeException {

    public InvalidRequestException(String message) {
        super(message);
    }
}
