/*
 * Connection failure raised when a call hits a socket timeout.
 */
package sd.dispatch.data.commons;

public class TimeoutConnectionException extends ConnectionException {

    public TimeoutConnectionException(Throwable cause) {
        super(cause);
    }
}
