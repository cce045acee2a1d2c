/*
 * Base for connection failures; it reuses the cause's message, so cause must be non-null.
 */
package sd.dispatch.data.commons;

public class ConnectionException extends RuntimeException {

    public ConnectionException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
