/*
 * Callbacks the details presenter drives: a loading state, the loaded message, the viewed
 * confirmation, and errors given as text or as a string resource.
 */
package sd.dispatch.inboxmessages.details;

import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public interface InboxMessageDetailsView {

    void showLoading();

    void showInboxMessage(InboxMessage inboxMessage);

    void onInboxMessageViewed();

    void showErrorMessage(String message);

    void showErrorMessage(int resId);
}
