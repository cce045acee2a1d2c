/*
 * Callback contract for an inbox list screen: it receives a loaded list of messages, a connection
 * error, or an error text.
 */
package sd.dispatch.inboxmessages;

import java.util.List;

import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public interface InboxMessagesView {

    void showInboxMessages(List<InboxMessage> inboxMessages);

    void showConnectionError();

    void showErrorMessage(String message);
}
