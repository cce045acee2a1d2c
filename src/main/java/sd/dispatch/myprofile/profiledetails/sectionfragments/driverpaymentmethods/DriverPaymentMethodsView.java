package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods;

import java.util.List;

import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

/**
 * The payment methods section as its presenter drives it.
 */
public interface DriverPaymentMethodsView {

    void showDriverPaymentMethods(List<DriverPaymentMethod> paymentMethods);

    /** The list could not be had: no connection or no answer in time. */
    void showConnectionError();

    /** The API refused to give the list. */
    void showErrorMessage(String message);

    /** The API refused to add, change or delete a payment method. */
    void showActionErrorMessage(String message);
}
