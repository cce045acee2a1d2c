/*
 * Shows a toolbar screen titled with the pending-dispatches string and hosts one
 * DispatchListFragment set to the PENDING list type.
 */
package sd.dispatch.dispatches.pendingdispatches;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.dispatches.list.DispatchListFragment;
import sd.dispatch.dispatches.list.DispatchListPresenter;

public class PendingDispatchesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_dispatches);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up arrow are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.pending_dispatches);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Adds the list only on first creation. After recreation the fragment manager restores the
        // earlier fragment, and adding again would put a second list in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerView, DispatchListFragment.newInstance(DispatchListPresenter.PENDING))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate reports android.R.id.home, and here it behaves like the
        // back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
