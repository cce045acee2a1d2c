package sd.dispatch.stubs;

/**
 * Stub server (stands in for the service's app-config API): the settings every driver's app gets.
 */
final class AppConfigApi {

    private final State state;

    AppConfigApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.publicRoute("GET", "app-config", call -> state.appConfig);
    }
}
