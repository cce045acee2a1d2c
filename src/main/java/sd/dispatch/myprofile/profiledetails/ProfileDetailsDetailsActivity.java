/*
 * Shows one profile section, chosen by an int extra. onCreate injects the presenter through a
 * per-activity component, sets the toolbar title from the section and, on first creation only,
 * adds the matching fragment. The payment methods and order channels sections add their fragments
 * directly. The driver info section goes through the presenter instead, which calls back
 * displayDriverInfo with the session's driver.
 */
package sd.dispatch.myprofile.profiledetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.myprofile.profiledetails.di.DaggerDisplayProfileComponent;
import sd.dispatch.myprofile.profiledetails.di.UpdateProfileModule;
import sd.dispatch.myprofile.profiledetails.sectionfragments.DriverInfoFragment;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.DriverDriverPaymentMethodsFragment;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsFragment;

public class ProfileDetailsDetailsActivity extends BaseActivity implements ProfileDetailsView {

    /**
     * Section codes passed to createIntent; any value other than 1 or 2 falls back to driver info.
     */
    public static final int SECTION_DRIVER_INFO = 0;
    public static final int SECTION_PAYMENT_METHODS = 1;
    public static final int SECTION_ORDER_CHANNELS = 2;

    private static final String EXTRA_SECTION = "section";

    @Inject
    ProfileDetailsPresenter presenter;

    public static Intent createIntent(Context context, int section) {
        return new Intent(context, ProfileDetailsDetailsActivity.class).putExtra(EXTRA_SECTION, section);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the presenter is used below; the component takes Session
        // from the app component.
        DaggerDisplayProfileComponent.builder()
                .appComponent(getAppComponent())
                .updateProfileModule(new UpdateProfileModule())
                .build()
                .inject(this);
        setContentView(R.layout.activity_profile);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be attached before loadDriverInfo, which calls straight back into this view.
        presenter.attachView(this);

        int section = getIntent().getIntExtra(EXTRA_SECTION, SECTION_DRIVER_INFO);
        // For example, section 2 gives the order channels title and 7 gives the driver info title.
        getSupportActionBar().setTitle(section == SECTION_PAYMENT_METHODS ? R.string.payment_methods
                : section == SECTION_ORDER_CHANNELS ? R.string.order_channels : R.string.driver_info);
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // one would stack a duplicate in the container.
        if (savedInstanceState != null) {
            return;
        }
        if (section == SECTION_PAYMENT_METHODS) {
            show(DriverDriverPaymentMethodsFragment.getInstance());
        } else if (section == SECTION_ORDER_CHANNELS) {
            show(OrdersChannelsFragment.getInstance());
        } else {
            presenter.loadDriverInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super clears the presenter's reference to this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void displayDriverInfo(Driver driver) {
        show(DriverInfoFragment.getInstance(driver));
    }

    private void show(Fragment fragment) {
        // Uses add rather than replace; this is safe because it runs only once per fresh creation.
        getSupportFragmentManager().beginTransaction().add(R.id.containerView, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
