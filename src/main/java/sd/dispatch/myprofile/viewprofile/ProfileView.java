/*
 * The screen contract driven by ProfilePresenter: driver details, progress toggles for the image,
 * car types and payment methods, their data, and error text.
 */
package sd.dispatch.myprofile.viewprofile;

import java.util.List;

import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;
import sd.dispatch.domain.user.model.Driver;

public interface ProfileView {

    void displayDriver(Driver driver);

    void showProfileImageProgress(boolean show);

    void showCarTypesProgress(boolean show);

    void displayEnabledCarTypes(List<CarType> carTypes);

    void showPaymentMethodsProgress(boolean show);

    void displayPaymentMethods(List<DriverPaymentMethod> paymentMethods);

    void showErrorMessage(String message);
}
