package sd.dispatch.data.commons;

/**
 * The API refused the driver (HTTP 401): an unknown account or an expired access token.
 */
public class UnauthorizeException extends RuntimeException {

    public UnauthorizeException(String message) {
        super(message);
    }
}
