/*
 * Callbacks the live-order presenter drives: restaurant and route details, a countdown in seconds,
 * button enabling, errors as text or as a resource, and closing the screen.
 */
package sd.dispatch.liveorder.food;

public interface FoodLiveOrderView {

    void showRestaurant(String name, String logoUrl);

    void showFrom(String address, Double distanceKm);

    void showTo(String address, Double distanceKm);

    void showCounter(long seconds);

    void showLoadProgress();

    void hideLoadProgress();

    void showErrorMessage(String message);

    void showErrorMessage(int messageRes);

    void closeScreen();
}
