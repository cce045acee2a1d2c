package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype;

import sd.dispatch.domain.cartypes.model.CarType;

/**
 * One car type row as its presenter drives it.
 */
public interface CarTypeView {

    void showProgress();

    void hideProgress();

    /** Shows the car type and whether the driver takes its orders. */
    void displayCarType(CarType carType);

    void showErrorMessage(String errorMessage);
}
