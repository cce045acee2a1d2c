/*
 * Unchecked error for an HTTP failure; its message is the server's, possibly null, and the full
 * error response stays readable.
 */
package sd.dispatch.data.commons;

public class ApiException extends RuntimeException {

    private final ApiErrorResponse apiErrorResponse;

    public ApiException(ApiErrorResponse apiErrorResponse) {
        super(apiErrorResponse.getMessage());
        this.apiErrorResponse = apiErrorResponse;
    }

    public ApiErrorResponse getApiErrorResponse() {
        return apiErrorResponse;
    }
}
