package sd.dispatch.data.commons;

/**
 * The API answered with an error; its body is in {@link #getApiErrorResponse()}.
 */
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
