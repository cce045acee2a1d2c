/*
 * Screen callbacks for the car types section: progress on and off, timeout and error messages, and
 * the primary and optional car types shown separately.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels;

import java.util.List;

import sd.dispatch.domain.cartypes.model.CarType;

public interface OrdersChannelsView {

    void showProgress();

    void hideProgress();

    void showTimeoutMessage();

    void showErrorMessage(String errorMessage);

    void displayOptionalCarTypes(List<CarType> optionalCarTypes);

    void displayPrimaryCarType(CarType primaryCarType);
}
