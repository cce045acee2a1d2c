/*
 * Converts failures from Retrofit Observables into this package's own exception types. handle adds
 * map as an error-resume step, so values pass through unchanged and a failure is re-emitted in
 * converted form. HTTP errors are sorted by status code with the parsed error body attached;
 * timeouts and other I/O errors become connection exceptions. Anything else passes through as is.
 */
package sd.dispatch.data.commons;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

public class ApiErrorHandler {

    private final Converter<ResponseBody, ApiErrorResponse> converter;

    public ApiErrorHandler(Converter<ResponseBody, ApiErrorResponse> converter) {
        this.converter = converter;
    }

    public <T> Observable<T> handle(Observable<T> call) {
        return call.onErrorResumeNext(error -> Observable.error(map(error)));
    }

    public Throwable map(Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            ApiErrorResponse response = readBody(httpException);
            switch (httpException.code()) {
                case 401:
                    return new UnauthorizeException(response.getMessage());
                case 429:
                    return new ExceedLimitException(response);
                default:
                    return new ApiException(response);
            }
        }
        // SocketTimeoutException is itself an IOException, so this check must come before the
        // IOException one, or timeouts would become ClientConnectionException.
        if (error instanceof SocketTimeoutException) {
            return new TimeoutConnectionException(error);
        }
        if (error instanceof IOException) {
            return new ClientConnectionException(error);
        }
        return error;
    }

    private ApiErrorResponse readBody(HttpException httpException) {
        ApiErrorResponse response = null;
        ResponseBody body = httpException.response() == null ? null : httpException.response().errorBody();
        if (body != null) {
            try {
                response = converter.convert(body);
            } catch (IOException | RuntimeException ignored) {
            }
        }
        // A missing body or a failed conversion leaves response null; the empty fallback spares
        // callers a null check, so a 500 with no body still yields an ApiException with httpCode
        // 500 and a null message.
        if (response == null) {
            response = new ApiErrorResponse();
        }
        response.setHttpCode(httpException.code());
        return response;
    }
}
