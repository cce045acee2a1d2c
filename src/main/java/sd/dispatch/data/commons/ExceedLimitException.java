package sd.dispatch.data.commons;

/**
 * The API refused the request because too many were sent (HTTP 429).
 */
public class ExceedLimitException extends ApiException {

    public ExceedLimitException(ApiErrorResponse apiErrorResponse) {
        super(apiErrorResponse);
    }
}
