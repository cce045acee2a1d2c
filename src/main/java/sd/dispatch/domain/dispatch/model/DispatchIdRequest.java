package sd.dispatch.domain.dispatch.model;

/**
 * Names the dispatch a call is about.
 */
public class DispatchIdRequest {

    private final String dispatchId;

    public DispatchIdRequest(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchId() {
        return dispatchId;
    }
}
