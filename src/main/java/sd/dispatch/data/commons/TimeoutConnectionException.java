package sd.dispatch.data.commons;

/**
 * The API did not answer in time.
 */
public class TimeoutConnectionException extends ConnectionException {

    public TimeoutConnectionException(Throwable cause) {
        super(cause);
    }
}
