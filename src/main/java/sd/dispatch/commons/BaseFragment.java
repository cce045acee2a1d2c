/*
 * Gives fragments the application's AppComponent through the host activity. requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package sd.dispatch.commons;

import androidx.fragment.app.Fragment;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;

public abstract class BaseFragment extends Fragment {

    public AppComponent getAppComponent() {
        return ((DispatchApplication) requireActivity().getApplication()).getAppComponent();
    }
}
