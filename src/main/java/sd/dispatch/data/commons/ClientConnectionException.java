package sd.dispatch.data.commons;

/**
 * No connection from the device to the API.
 */
public class ClientConnectionException extends ConnectionException {

    public ClientConnectionException(Throwable cause) {
        super(cause);
    }
}
