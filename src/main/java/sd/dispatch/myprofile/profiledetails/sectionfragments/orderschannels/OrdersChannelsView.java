package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels;

import java.util.List;

import sd.dispatch.domain.cartypes.model.CarType;

/**
 * The order channels section as its presenter drives it.
 */
public interface OrdersChannelsView {

    void showProgress();

    void hideProgress();

    /** The car types could not be had (no connection or no answer in time): offer to try again. */
    void showTimeoutMessage();

    void showErrorMessage(String errorMessage);

    void displayOptionalCarTypes(List<CarType> optionalCarTypes);

    void displayPrimaryCarType(CarType primaryCarType);
}
