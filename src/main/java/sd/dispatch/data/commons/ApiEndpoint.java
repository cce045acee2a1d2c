package sd.dispatch.data.commons;

/**
 * The base URL of the service's REST API.
 */
public class ApiEndpoint {

    private final String baseUrl;

    public ApiEndpoint(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
