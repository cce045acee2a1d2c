/*
 * ApiException raised for HTTP 429 responses, carrying the parsed error body.
 */
package sd.dispatch.data.commons;

public class ExceedLimitException extends ApiException {

    public ExceedLimitException(ApiErrorResponse apiErrorResponse) {
        super(apiErrorResponse);
    }
}
