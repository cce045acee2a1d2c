/*
 * Hosts ProfileFragment under a toolbar titled with the account string and forwards activity
 * results to it. The fragment is added only on a fresh start, because after recreation the
 * fragment manager restores the existing one and adding again would stack a second copy. Results
 * are passed on because the fragment starts the image picker through this activity's
 * startActivityForResult, so the result lands here rather than at the fragment.
 */
package sd.dispatch.myprofile.viewprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;

public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.my_account);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerView, ProfileFragment.getInstance())
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerView);
        // Forwards only when the container holds a ProfileFragment; any other fragment there gets
        // nothing.
        if (fragment instanceof ProfileFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
