package sd.dispatch.myprofile.viewprofile;

import sd.dispatch.commons.BaseActivity;

/**
 * The driver's profile screen. An empty screen for now.
 */
public class ProfileActivity extends BaseActivity {
}
