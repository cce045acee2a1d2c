/*
 * Callbacks CarTypePresenter uses to show progress, the car type's current state after a change,
 * and error text.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype;

import sd.dispatch.domain.cartypes.model.CarType;

public interface CarTypeView {

    void showProgress();

    void hideProgress();

    void displayCarType(CarType carType);

    void showErrorMessage(String errorMessage);
}
