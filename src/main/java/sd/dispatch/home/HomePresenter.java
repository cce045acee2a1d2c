/*
 * Drives the home screen by running domain use cases for nearby drivers, nearby areas, the
 * auto-dispatch range and the active target destination, then pushing their results to a bound
 * HomeFragment. Every request goes through run, which subscribes on the IO scheduler, delivers on
 * the Android main thread and keeps the subscription in one CompositeSubscription. Call bindView
 * before any load method, because the callbacks write to mView; unbindView drops the view and
 * cancels pending work.
 */
package sd.dispatch.home;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.application.Session;
import sd.dispatch.domain.areas.GetNearbyAreasUseCase;
import sd.dispatch.domain.drivers.GetNearbyDriversUseCase;
import sd.dispatch.domain.targetdestinations.CancelTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.GetActiveTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;
import sd.dispatch.domain.user.UpdateAutoDispatchRangeUseCase;
import sd.dispatch.domain.user.model.Driver;

public class HomePresenter {

    private final GetNearbyDriversUseCase getNearbyDriversUseCase;
    private final GetNearbyAreasUseCase getNearbyAreasUseCase;
    private final UpdateAutoDispatchRangeUseCase updateAutoDispatchRangeUseCase;
    private final GetActiveTargetDestinationUseCase getActiveTargetDestinationUseCase;
    private final CancelTargetDestinationUseCase cancelTargetDestinationUseCase;
    private final Session session;
    /**
     * Holds every live request so that unbindView can cancel them together; clear leaves the
     * composite usable for a later bindView.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private HomeFragment mView;

    public HomePresenter(GetNearbyDriversUseCase getNearbyDriversUseCase, GetNearbyAreasUseCase getNearbyAreasUseCase,
                         UpdateAutoDispatchRangeUseCase updateAutoDispatchRangeUseCase,
                         GetActiveTargetDestinationUseCase getActiveTargetDestinationUseCase,
                         CancelTargetDestinationUseCase cancelTargetDestinationUseCase, Session session) {
        this.getNearbyDriversUseCase = getNearbyDriversUseCase;
        this.getNearbyAreasUseCase = getNearbyAreasUseCase;
        this.updateAutoDispatchRangeUseCase = updateAutoDispatchRangeUseCase;
        this.getActiveTargetDestinationUseCase = getActiveTargetDestinationUseCase;
        this.cancelTargetDestinationUseCase = cancelTargetDestinationUseCase;
        this.session = session;
    }

    public void bindView(HomeFragment view) {
        mView = view;
        // The first range shown is the one cached in the Session, not one fetched from the server.
        mView.showRange(session.getDriver().getAutoDispatchRange());
        loadActiveTargetDestination();
    }

    public void unbindView() {
        mView = null;
        subscriptions.clear();
    }

    public void loadNearbyDrivers(double latitude, double longitude) {
        run(getNearbyDriversUseCase.execute(new GetNearbyDriversUseCase.Request(latitude, longitude)),
                drivers -> mView.showNearbyDrivers(drivers));
    }

    public void loadNearbyAreas(String type, double latitude, double longitude) {
        run(getNearbyAreasUseCase.execute(new GetNearbyAreasUseCase.Request(type, latitude, longitude)),
                areas -> mView.showAreas(areas));
    }

    public void increaseRange() {
        // Reads the current range from the Session and asks for one more; for example, a stored
        // range of 5 sends a request for 6.
        updateRange(session.getDriver().getAutoDispatchRange() + 1);
    }

    public void decreaseRange() {
        updateRange(session.getDriver().getAutoDispatchRange() - 1);
    }

    private void updateRange(int range) {
        // The Session copy of the driver and the view change only after the use case emits, so a
        // failed update leaves the stored range as it was and goes to the error path in run
        // instead.
        run(updateAutoDispatchRangeUseCase.execute(new UpdateAutoDispatchRangeUseCase.Request(range)), done -> {
            Driver driver = session.getDriver();
            driver.setAutoDispatchRange(range);
            session.saveDriver(driver);
            mView.showRange(range);
        });
    }

    public void loadActiveTargetDestination() {
        run(getActiveTargetDestinationUseCase.execute(new GetActiveTargetDestinationUseCase.Request()),
                targetDestination -> mView.showTargetDestination(targetDestination));
    }

    public void cancelTargetDestination(TargetDestination targetDestination) {
        // On success this passes null to the view to clear the shown destination.
        run(cancelTargetDestinationUseCase.execute(new CancelTargetDestinationUseCase.Request(
                targetDestination.getTargetDestinationId())), done -> mView.showTargetDestination(null));
    }

    /**
     * Each request is tied to subscriptions here, so unbindView cancels it along with all the
     * others.
     */
    private <T> void run(Observable<T> call, Action1<T> onNext) {
        subscriptions.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Both callbacks check mView first, so nothing is delivered while no view is
                    // bound.
                    if (mView != null) {
                        onNext.call(value);
                    }
                }, error -> {
                    if (mView != null) {
                        mView.showError(error);
                    }
                }));
    }
}
