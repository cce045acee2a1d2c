/*
 * Holds the API base URL as an immutable string, with no validation.
 */
package sd.dispatch.data.commons;

public class ApiEndpoint {

    private final String baseUrl;

    public ApiEndpoint(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
