/*
 * Callback that the profile presenter uses to deliver the driver for display.
 */
package sd.dispatch.myprofile.profiledetails;

import sd.dispatch.domain.user.model.Driver;

public interface ProfileDetailsView {

    void displayDriverInfo(Driver driver);
}
