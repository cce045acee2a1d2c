/*
 * Screen that offers a food delivery dispatch to the user, with a countdown and pickup and ignore
 * buttons. onCreate builds a Dagger component with this activity as the view and injects the
 * presenter and helpers. It then passes the Dispatch from the intent to the presenter, which calls
 * back the show methods here. Button clicks go straight to the presenter. closeScreen ends the
 * activity when the countdown runs out or an answer succeeds.
 */
package sd.dispatch.liveorder.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.liveorder.food.di.DaggerFoodLiveOrderActivityComponent;
import sd.dispatch.liveorder.food.di.FoodLiveOrderActivityModule;

public class FoodLiveOrderActivity extends BaseActivity implements FoodLiveOrderView {

    public static final String EXTRA_DISPATCH = "EXTRA_DISPATCH";

    TextView toAddressTextView;
    TextView toDistanceTextView;
    TextView fromAddressTextView;
    TextView fromDistanceTextView;
    TextView counterTextView;
    TextView restaurantNameTextView;
    ImageView restaurantLogoImageView;
    Button pickupButton;
    Button ignoreButton;

    @Inject
    FoodLiveOrderPresenter mPresenter;

    @Inject
    LocaleUtil mLocaleUtil;

    @Inject
    Session session;

    /**
     * The Dispatch travels as a Serializable extra, which onCreate casts back.
     */
    public static Intent createIntent(Context context, Dispatch dispatch) {
        return new Intent(context, FoodLiveOrderActivity.class).putExtra(EXTRA_DISPATCH, dispatch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_live_order);
        ButterKnife.bind(this);
        // Injection must come before init, because mPresenter stays null until inject runs.
        DaggerFoodLiveOrderActivityComponent.builder()
                .appComponent(getAppComponent())
                .foodLiveOrderActivityModule(new FoodLiveOrderActivityModule(this))
                .build()
                .inject(this);
        mPresenter.init((Dispatch) getIntent().getSerializableExtra(EXTRA_DISPATCH));
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's subscriptions first, so no counter tick or answer callback
        // reaches a destroyed screen.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    public void onPickupClicked() {
        mPresenter.onPickupClicked();
    }

    public void onIgnoreClicked() {
        mPresenter.onIgnoreClicked();
    }

    @Override
    public void showRestaurant(String name, String logoUrl) {
        restaurantNameTextView.setText(name);
        // A null or empty logo URL leaves the logo image view untouched.
        if (!TextUtils.isEmpty(logoUrl)) {
            Picasso.get().load(logoUrl).into(restaurantLogoImageView);
        }
    }

    @Override
    public void showFrom(String address, Double distanceKm) {
        fromAddressTextView.setText(address);
        fromDistanceTextView.setText(distance(distanceKm));
    }

    @Override
    public void showTo(String address, Double distanceKm) {
        toAddressTextView.setText(address);
        toDistanceTextView.setText(distance(distanceKm));
    }

    private String distance(Double km) {
        // Formats with the language from LocaleUtil, so decimal separators follow it; a null
        // distance shows empty text.
        return km == null ? "" : String.format(new Locale(mLocaleUtil.getLanguage()), getString(R.string.distance_km), km);
    }

    @Override
    public void showCounter(long seconds) {
        // Shows minutes and zero-padded seconds, e.g. 125 gives 2:05; Locale.US keeps the digits
        // ASCII.
        counterTextView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void showLoadProgress() {
        // Both buttons stay disabled while an answer is in flight, so the user cannot send a
        // second accept or reject; hideLoadProgress re-enables them on error.
        pickupButton.setEnabled(false);
        ignoreButton.setEnabled(false);
    }

    @Override
    public void hideLoadProgress() {
        pickupButton.setEnabled(true);
        ignoreButton.setEnabled(true);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }
}
