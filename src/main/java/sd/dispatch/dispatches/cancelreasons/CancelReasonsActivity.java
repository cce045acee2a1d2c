/*
 * Hosts the cancellation-reason screen. `onCreate` reads a dispatch ID and schema version from the
 * launching intent, sets up the toolbar with an up arrow, and places a CancelReasonsFragment in
 * R.id.containerView. `onCancelSuccess` reports RESULT_OK to the launching screen and closes the
 * activity.
 */
package sd.dispatch.dispatches.cancelreasons;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class CancelReasonsActivity extends BaseActivity {

  public static String DISPATCH_ID_EXTRA = "DISPATCH_ID_EXTRA";
  public static String DISPATCH_VERSION_EXTRA = "DISPATCH_VERSION_EXTRA";

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cancel_reasons);
    // Must follow `setContentView` so the toolbar exists to be bound, and must precede
    // `initToolbar`, which reads that field.
    ButterKnife.bind(this);
    initToolbar();

    Intent intent = getIntent();
    String dispatchId = intent.getStringExtra(DISPATCH_ID_EXTRA);
    // An intent without the version extra falls back to `Dispatch.DISPATCH_SCHEMA_V1`; a missing
    // ID extra yields null, which is passed on as is.
    int dispatchVersion = intent.getIntExtra(DISPATCH_VERSION_EXTRA, Dispatch.DISPATCH_SCHEMA_V1);

    CancelReasonsFragment fragment = CancelReasonsFragment.Companion.newInstance(dispatchId, dispatchVersion);

    // On recreation the fragment manager restores the fragment it already holds, so adding only on
    // first creation avoids a second copy in the container.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.containerView, fragment).commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow behaves the same as the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void initToolbar() {
    setSupportActionBar(toolbar);

    // Without an action bar there is nothing to configure, so the up arrow and title are skipped.
    if (getSupportActionBar() == null) {
      return;
    }
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.cancelation_reason);
  }

  public void onCancelSuccess() {
    setResult(RESULT_OK);
    finish();
  }
}
