/*
 * Loads, adds, updates and deletes driver payment methods through four use cases and reports to an
 * attached DriverPaymentMethodsView. Every request runs on the io scheduler, delivers on the
 * Android main thread and is kept in one CompositeSubscription. Add, update and delete all go
 * through change, which reloads the whole list with getDriverPaymentMethods on success rather than
 * patching it. The view therefore shows the list as returned after the change. Call attachView
 * before the first request and onDestroy when the screen goes away.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.driverpaymentmethods.AddDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.DeleteDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.GetDriverPaymentMethodsUseCase;
import sd.dispatch.domain.driverpaymentmethods.UpdateDriverPaymentMethodUseCase;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public class DriverPaymentMethodsPresenter {

    private final GetDriverPaymentMethodsUseCase getDriverPaymentMethodsUseCase;
    private final AddDriverPaymentMethodUseCase addDriverPaymentMethodUseCase;
    private final UpdateDriverPaymentMethodUseCase updateDriverPaymentMethodUseCase;
    private final DeleteDriverPaymentMethodUseCase deleteDriverPaymentMethodUseCase;
    /**
     * Holds every pending request so onDestroy can unsubscribe them all at once; clear keeps the
     * container usable for later additions.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null before attachView and after onDestroy; every callback below checks it before use.
     */
    private DriverPaymentMethodsView view;

    public DriverPaymentMethodsPresenter(GetDriverPaymentMethodsUseCase getDriverPaymentMethodsUseCase,
                                         AddDriverPaymentMethodUseCase addDriverPaymentMethodUseCase,
                                         UpdateDriverPaymentMethodUseCase updateDriverPaymentMethodUseCase,
                                         DeleteDriverPaymentMethodUseCase deleteDriverPaymentMethodUseCase) {
        this.getDriverPaymentMethodsUseCase = getDriverPaymentMethodsUseCase;
        this.addDriverPaymentMethodUseCase = addDriverPaymentMethodUseCase;
        this.updateDriverPaymentMethodUseCase = updateDriverPaymentMethodUseCase;
        this.deleteDriverPaymentMethodUseCase = deleteDriverPaymentMethodUseCase;
    }

    public void attachView(DriverPaymentMethodsView view) {
        this.view = view;
    }

    /**
     * A ConnectionException is shown as the connection error; any other failure shows its message
     * through showErrorMessage, which is separate from the message used for failed changes.
     */
    public void getDriverPaymentMethods() {
        subscriptions.add(getDriverPaymentMethodsUseCase.execute(new GetDriverPaymentMethodsUseCase.Request())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentMethods -> {
                    if (view != null) {
                        view.showDriverPaymentMethods(paymentMethods);
                    }
                }, error -> {
                    if (view == null) {
                        return;
                    }
                    if (error instanceof ConnectionException) {
                        view.showConnectionError();
                    } else {
                        view.showErrorMessage(error.getMessage());
                    }
                }));
    }

    /**
     * The new method is built with a null id; only name and account number come from the caller.
     */
    public void addDriverPaymentMethod(String name, String accountNumber) {
        change(addDriverPaymentMethodUseCase.execute(new AddDriverPaymentMethodUseCase.Request(
                new DriverPaymentMethod(null, name, accountNumber))));
    }

    /**
     * Only the id is taken from the existing item, and name and account number come from the
     * arguments, so an edit sends a new object and leaves the shown one untouched.
     */
    public void updateDriverPaymentMethod(DriverPaymentMethod paymentMethod, String name, String accountNumber) {
        change(updateDriverPaymentMethodUseCase.execute(new UpdateDriverPaymentMethodUseCase.Request(
                new DriverPaymentMethod(paymentMethod.getId(), name, accountNumber))));
    }

    public void deleteDriverPaymentMethod(DriverPaymentMethod paymentMethod) {
        change(deleteDriverPaymentMethodUseCase.execute(new DeleteDriverPaymentMethodUseCase.Request(paymentMethod.getId())));
    }

    /**
     * Shared path for add, update and delete. Each emitted value triggers a full reload, so the
     * value itself and its type are ignored. A failure goes to showActionErrorMessage and does not
     * reload the list.
     */
    private void change(Observable<?> request) {
        subscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> getDriverPaymentMethods(), error -> {
                    if (view != null) {
                        view.showActionErrorMessage(error.getMessage());
                    }
                }));
    }

    /**
     * Drops the view and unsubscribes every pending request, so neither loads nor reloads after a
     * change reach the screen afterwards.
     */
    public void onDestroy() {
        view = null;
        subscriptions.clear();
    }
}
