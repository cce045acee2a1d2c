package sd.dispatch.data.commons;

/**
 * The request did not reach the API or its answer did not come back.
 */
public class ConnectionException extends RuntimeException {

    public ConnectionException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
