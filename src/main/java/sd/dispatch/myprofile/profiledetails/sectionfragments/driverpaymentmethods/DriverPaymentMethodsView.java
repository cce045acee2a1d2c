/*
 * Callbacks the payment-methods presenter makes on the main thread: the loaded list, a connection
 * error, a load error message, and an error message from a failed add, update or delete.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods;

import java.util.List;

import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public interface DriverPaymentMethodsView {

    void showDriverPaymentMethods(List<DriverPaymentMethod> paymentMethods);

    void showConnectionError();

    void showErrorMessage(String message);

    void showActionErrorMessage(String message);
}
