/*
 * Reads the current driver from the session and pushes it to whichever view is attached.
 */
package sd.dispatch.myprofile.profiledetails;

import sd.dispatch.application.Session;

public class ProfileDetailsPresenter {

    private final Session session;
    private ProfileDetailsView view;

    public ProfileDetailsPresenter(Session session) {
        this.session = session;
    }

    public void attachView(ProfileDetailsView view) {
        this.view = view;
    }

    public void loadDriverInfo() {
        // Before attachView or after detachView the view is null, and this call throws.
        view.displayDriverInfo(session.getDriver());
    }

    public void detachView() {
        view = null;
    }
}
