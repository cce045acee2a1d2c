/*
 * Turns a map point into an address on an IO thread. It hands the point and address, or the error,
 * to a bound AddDestinationsPointActivity on the main thread. unbindView clears the view and
 * cancels the lookup in flight, and both callbacks skip a null view.
 */
package sd.dispatch.home.targetdestinations.pointpicker;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import sd.dispatch.domain.map.ReverseGeocodeUseCase;

public class AddDestinationPointPresenter {

    private final ReverseGeocodeUseCase reverseGeocodeUseCase;
    private AddDestinationsPointActivity mView;
    private Subscription subscription;

    public AddDestinationPointPresenter(ReverseGeocodeUseCase reverseGeocodeUseCase) {
        this.reverseGeocodeUseCase = reverseGeocodeUseCase;
    }

    public void bindView(AddDestinationsPointActivity view) {
        mView = view;
    }

    public void unbindView() {
        mView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void reverseGeocode(double latitude, double longitude) {
        // Cancels the previous lookup first, so quick successive taps can't deliver an older
        // address after a newer one; only the latest point reaches the view.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = reverseGeocodeUseCase.execute(new ReverseGeocodeUseCase.Request(latitude, longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> {
                    if (mView != null) {
                        mView.showPoint(latitude, longitude, address);
                    }
                }, error -> {
                    if (mView != null) {
                        mView.showError(error);
                    }
                });
    }
}
