/*
 * Marks an I/O failure other than a timeout during a call.
 */
package sd.dispatch.data.commons;

public class ClientConnectionException extends ConnectionException {

    public ClientConnectionException(Throwable cause) {
        super(cause);
    }
}
