/*
 * Screen callbacks: progress shown and hidden, ticket created, error as text or id.
 */
package sd.dispatch.tickets.createticket;

public interface CreateTicketView {

    void showProgress();

    void hideProgress();

    void onTicketCreated();

    void showErrorMessage(String message);

    void showErrorMessage(int resId);
}
