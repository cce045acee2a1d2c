/*
 * Unchecked error for HTTP 401, carrying only the server's message.
 */
package sd.dispatch.data.commons;

public class UnauthorizeException extends RuntimeException {

    public UnauthorizeException(String message) {
        super(message);
    }
}
