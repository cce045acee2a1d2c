/*
 * Creates a target destination on an IO thread and reports the new destination or the error to a
 * bound AddDestinationDialog on the Android main thread. bindView must come before results are
 * wanted. unbindView drops the view and cancels the pending request, and both callbacks check the
 * view for null, so late results are ignored.
 */
package sd.dispatch.home.targetdestinations;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import sd.dispatch.domain.targetdestinations.CreateTargetDestinationUseCase;

public class AddDestinationPresenter {

    private final CreateTargetDestinationUseCase createTargetDestinationUseCase;
    private AddDestinationDialog mView;
    private Subscription subscription;

    public AddDestinationPresenter(CreateTargetDestinationUseCase createTargetDestinationUseCase) {
        this.createTargetDestinationUseCase = createTargetDestinationUseCase;
    }

    public void bindView(AddDestinationDialog view) {
        mView = view;
    }

    public void unbindView() {
        mView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void createTargetDestination(double latitude, double longitude, String address) {
        // Each call overwrites the stored subscription without cancelling the earlier one, so
        // unbindView cancels only the most recent request.
        subscription = createTargetDestinationUseCase.execute(new CreateTargetDestinationUseCase.Request(latitude, longitude, address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(targetDestination -> {
                    if (mView != null) {
                        mView.onTargetDestinationCreated(targetDestination);
                    }
                }, error -> {
                    if (mView != null) {
                        mView.showError(error);
                    }
                });
    }
}
