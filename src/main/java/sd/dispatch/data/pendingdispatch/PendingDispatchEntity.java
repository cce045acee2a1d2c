/*
 * Realm row for a locally saved dispatch: the id used for lookups, the whole dispatch serialized
 * as JSON, and its expiration as a nullable Long.
 */
package sd.dispatch.data.pendingdispatch;

import io.realm.RealmObject;

public class PendingDispatchEntity extends RealmObject {

    /**
     * Not declared as a primary key, so uniqueness relies on savers looking the id up before
     * inserting.
     */
    private String dispatchId;

    private String dispatchJson;

    private Long expirationDate;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchJson() {
        return dispatchJson;
    }

    public void setDispatchJson(String dispatchJson) {
        this.dispatchJson = dispatchJson;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }
}
