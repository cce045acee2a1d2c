/*
 * Shows a car type's terms page in a WebView and returns RESULT_OK only when the user ticks the
 * agreement box and presses OK. Callers launch it through the nested Contract, which puts the car
 * type in the intent as a serializable extra and turns the result code into a Boolean. onCreate
 * reads that extra back, titles the toolbar with the car name and loads the page from the API base
 * URL. Leaving by the up button finishes without setting a result.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.databinding.ActivityCarTypeTermsBinding;
import sd.dispatch.domain.cartypes.model.CarType;

public class CarTypeTermsActivity extends BaseActivity {

    private static final String EXTRA_CAR_TYPE = "car_type";

    public static class Contract extends ActivityResultContract<CarType, Boolean> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, CarType carType) {
            return new Intent(context, CarTypeTermsActivity.class).putExtra(EXTRA_CAR_TYPE, carType);
        }

        @Override
        public Boolean parseResult(int resultCode, @Nullable Intent intent) {
            // Back or up leaves the default RESULT_CANCELED, which gives false; the returned
            // intent is never read.
            return resultCode == Activity.RESULT_OK;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCarTypeTermsBinding binding = ActivityCarTypeTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be present: without it carType is null and the title line below throws.
        CarType carType = (CarType) getIntent().getSerializableExtra(EXTRA_CAR_TYPE);
        setSupportActionBar(binding.toolbar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.car_type_terms, carType.getCarName()));

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner is hidden once the page finishes, whether it loaded or failed.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // For a base URL ending in a slash and id 5 this gives base + "car-types/5/terms"; the
        // path joins correctly only when the base URL ends with a slash.
        binding.webView.loadUrl(getAppComponent().api().getBaseUrl() + "car-types/" + carType.getId() + "/terms");

        // OK starts disabled and follows the checkbox, so a true result means the box was ticked
        // when OK was pressed.
        binding.okButton.setEnabled(false);
        binding.termsCheckBox.setOnCheckedChangeListener((box, checked) -> binding.okButton.setEnabled(checked));
        binding.okButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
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
