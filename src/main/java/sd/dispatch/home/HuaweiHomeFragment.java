/*
 * Home screen variant that reuses HomeFragment and supplies its own ButterKnife binding and a call
 * to the HomeComponent inject overload that takes a HuaweiHomeFragment.
 */
package sd.dispatch.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.home.di.HomeComponent;

public class HuaweiHomeFragment extends HomeFragment {

    public static BaseFragment newInstance() {
        return new HuaweiHomeFragment();
    }

    @Override
    Unbinder bind(View view) {
        return ButterKnife.bind(this, view);
    }

    @Override
    void inject(HomeComponent component) {
        component.inject(this);
    }
}
