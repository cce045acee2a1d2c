package sd.dispatch.myprofile.profiledetails;

import sd.dispatch.domain.user.model.Driver;

/**
 * The driver's details screen as its presenter drives it.
 */
public interface ProfileDetailsView {

    void displayDriverInfo(Driver driver);
}
