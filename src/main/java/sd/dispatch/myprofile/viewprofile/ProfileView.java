package sd.dispatch.myprofile.viewprofile;

import java.util.List;

import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;
import sd.dispatch.domain.user.model.Driver;

/**
 * The driver's account screen as its presenter drives it.
 */
public interface ProfileView {

    /** The driver's photo, name and car plate. */
    void displayDriver(Driver driver);

    void showProfileImageProgress(boolean show);

    void showCarTypesProgress(boolean show);

    /** The car types whose orders the driver takes. */
    void displayEnabledCarTypes(List<CarType> carTypes);

    void showPaymentMethodsProgress(boolean show);

    void displayPaymentMethods(List<DriverPaymentMethod> paymentMethods);

    void showErrorMessage(String message);
}
