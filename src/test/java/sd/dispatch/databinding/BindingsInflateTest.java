/*
 * Checks that every listed view binding class can inflate its layout and fill all of its views. It
 * first pins a few generated resource id values. It then inflates each binding by reflection
 * through a plain activity's inflater. Every public instance field of the binding must come out
 * non-null.
 */
package sd.dispatch.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sd.dispatch.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /**
     * Adding a binding class here puts it under the test; each class needs a public static
     * inflate(LayoutInflater) method.
     */
    private static final Class<?>[] BINDINGS = {
        ActivityBalanceBinding.class, ActivityCarTypeTermsBinding.class,
        ActivityDispatchBinding.class, ActivityDispatchDetailsBinding.class,
        ActivityFoodOrderDetailsBinding.class, ActivityHuaweiLiveOrderBinding.class,
        ItemDispatchBinding.class, ItemImageMessageFromMeBinding.class,
        ItemImageMessageFromOtherBinding.class, ItemMessageFromMeBinding.class,
        ItemMessageFromOtherBinding.class, ItemMultiPointDispatchBinding.class,
        ItemNewDispatch2Binding.class, ItemNewDispatchBinding.class, ItemPointOrderBinding.class,
        ItemProgressBinding.class, OrdersChannelsFragmentBinding.class,
        PendingDriverOtpLayoutBinding.class, PickupMapAddressMarkerLayoutBinding.class,
        ProfileFragmentLayoutBinding.class, RegistrationSuccessMessageLayoutBinding.class,
        TicketsPagerLayoutBinding.class, VerifySmsFragmentBinding.class,
        ViewNavHeaderBinding.class, ViewStatefulGroupviewBinding.class, ViewToolbarBinding.class,
        WebViewDialogLayoutBinding.class,
    };

    /**
     * Every binding's layout inflates under the app theme and binds all its views; the ids that
     * the code writes as numbers keep their values. The main looper is never idled here:
     * CircularProgressView animates for ever.
     */
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // These literal values fail first when resource ids get renumbered, before any code that
        // uses the numbers misbehaves.
        assertEquals(0x7f09021f, R.id.progressView);
        assertEquals(0x7f090288, R.id.statefulRecyclerView);
        assertEquals(0x7f090298, R.id.swipeRefreshLayout);
        assertEquals(0x7f1100b3, R.string.app_name);

        // The activity is only created, so its lifecycle stops at onCreate.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> type : BINDINGS) {
            // inflate is static, so it is invoked with a null receiver. A class without that
            // method fails with NoSuchMethodException, and an error during inflation comes back
            // wrapped in an InvocationTargetException.
            ViewBinding binding =
                    (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // getFields returns public fields, inherited ones included; static fields are skipped,
            // so only the bound views are checked.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // The message names the class and the field, so a failure points at the view
                    // that did not bind.
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
