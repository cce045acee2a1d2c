/*
 * Immutable holder for a single dispatch id, passed as the argument to dispatch repository calls.
 */
package sd.dispatch.domain.dispatch.model;

public class DispatchIdRequest {

    private final String dispatchId;

    public DispatchIdRequest(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchId() {
        return dispatchId;
    }
}
