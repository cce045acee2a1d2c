/*
 * Hosts the driver's main screen: a bottom bar that swaps content fragments, a side drawer with
 * profile details and menu actions, and an online switch that controls background location
 * tracking. Views are bound with ButterKnife and the presenter is injected by Dagger during
 * onCreate, so everything after those two calls may use them. The presenter calls back through the
 * DispatchView methods to update the header, status and messages, while EventBus events (offline,
 * GPS off, badge counts, config updates) arrive only between onStart and onStop. Going online runs
 * a chain of checks (GPS, full-screen intent permission, fine location) before TrackerService is
 * started, and any failed check resets the switch to offline.
 */
package sd.dispatch.dispatches.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.picasso.Picasso
import com.willy.ratingbar.ScaleRatingBar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import sd.dispatch.R
import sd.dispatch.balance.BalanceActivity
import sd.dispatch.commons.BaseActivity
import sd.dispatch.commons.BaseFragment
import sd.dispatch.dispatches.pendingdispatches.PendingDispatchesActivity
import sd.dispatch.dispatches.presentation.di.DaggerDispatchActivityComponent
import sd.dispatch.dispatches.presentation.di.DispatchActivityModule
import sd.dispatch.domain.appconfig.model.AppConfig
import sd.dispatch.home.HomeFragment
import sd.dispatch.home.HuaweiHomeFragment
import sd.dispatch.inboxmessages.InboxMessagesFragment
import sd.dispatch.inboxmessages.services.GetNotViewedInboxMessagesTotalService
import sd.dispatch.inboxmessages.services.NotViewedInboxMessagesTotalBadgeCountEvent
import sd.dispatch.locationsync.LocationsSyncService
import sd.dispatch.login.LoginActivity
import sd.dispatch.logout.LogoutIntentService
import sd.dispatch.myprofile.viewprofile.ProfileActivity
import sd.dispatch.myprofile.viewprofile.ProfileFragment
import sd.dispatch.performance.PerformanceFragment
import sd.dispatch.pushnotification.UpdateUserNotificationService
import sd.dispatch.settings.SettingsActivity
import sd.dispatch.tickets.ticketslist.TicketsPagerFragment
import sd.dispatch.tracker.OnGPSLocationOff
import sd.dispatch.tracker.TrackerService
import sd.dispatch.tracker.events.OfflineEvent
import sd.dispatch.utils.MobileServiceUtils

/**
 * Acts as the DispatchView for DispatchPresenter and as the drawer's item listener. The switch and
 * status text always show offline or online through switchToOffline/switchToOnline, which keep the
 * two views in step.
 */
class DispatchActivity : BaseActivity(), DispatchView, NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.parentView)
    lateinit var parentView: ViewGroup
    @BindView(R.id.drawer_layout)
    lateinit var drawer: DrawerLayout
    @BindView(R.id.nav_view)
    lateinit var navigationView: NavigationView
    @BindView(R.id.toolbar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.onlineStatusTextView)
    lateinit var onlineStatusTextView: TextView
    @BindView(R.id.onlineSwitch)
    lateinit var onlineSwitch: Switch
    @BindView(R.id.bottomNavBar)
    lateinit var bottomNavBar: BottomNavigationView
    @BindView(R.id.appVersionTextView)
    lateinit var appVersionTextView: TextView
    @BindView(R.id.toolbarTitleTextView)
    lateinit var toolbarTitleTextView: TextView
    /**
     * Header views are looked up by hand in initProfileHeader because the header is inflated at
     * runtime, after ButterKnife has bound the main layout.
     */
    private lateinit var userProfileImageView: ImageView
    private lateinit var userFullNameTextView: TextView
    /**
     * The nullable header fields are only assigned in initProfileHeader; the safe calls below make
     * any presenter callback that arrives before then a no-op.
     */
    private var driverRatingProgressBar: ProgressBar? = null
    private var driverStatusViewGroup: ViewGroup? = null
    private var paymentBlockedMessageViewGroup: ViewGroup? = null
    private var onlineImageView: ImageView? = null
    private var activeImageView: ImageView? = null
    private var availableImageView: ImageView? = null
    private var driverRatingBar: ScaleRatingBar? = null
    private var driverRatingTextView: TextView? = null
    /**
     * Kept only so onActivityResult can forward results to it; it is set in replaceFragment
     * whenever the fragment shown is a ProfileFragment.
     */
    private var profileFragment: ProfileFragment? = null
    /**
     * Read by onBackPressed to decide whether Back leaves the screen or returns to the orders tab.
     */
    private var currentFragment: BaseFragment? = null
    /**
     * Built once in onCreate and reused by the startup check and the drawer's battery item; it
     * must be built before checkBatteryOptimizationSettings runs, or that call hits an
     * uninitialised lateinit.
     */
    private lateinit var batteryOptimizationDialog: MaterialDialog

    /**
     * Filled by initDaggerComponent; it is used from mPresenter.init() onward, so that injection
     * must run first.
     */
    @Inject
    lateinit var mPresenter: DispatchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is kept on for as long as this activity's window is visible.
        setContentView(R.layout.activity_dispatch)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Binding must come before every init call below, because they all touch the @BindView
        // fields.
        ButterKnife.bind(this)
        initDaggerComponent()
        initNavigationDrawer()
        initProfileHeader()
        initBatteryOptimizationDialog()
        checkBatteryOptimizationSettings()
        // Starts in the offline state; this also attaches the switch listener for the first time.
        switchToOffline()
        initToolbar()
        // Selecting the orders item inside initBottomBar fires the listener, so the orders
        // fragment is the first content shown.
        initBottomBar()
        updateUserNotificationToken()
        // Runs after the views and injection are ready, since the presenter reports back through
        // the view methods at once.
        mPresenter.init()
        displayNotificationMessage()
        openLocationSettingsIfDisabled()
        checkOverlayPermission()
        // POST_NOTIFICATIONS exists only from Android 13, so earlier versions skip the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()

        }
        // Asks for the unread inbox total; the answer comes back as a
        // NotViewedInboxMessagesTotalBadgeCountEvent handled below.
        GetNotViewedInboxMessagesTotalService.enqueueWork(this)

        // The sync service is started only if no running service has its class name, so recreating
        // the activity does not start it twice.
        if (!isMyServiceRunning(LocationsSyncService::class.java)) {
            Log.v(TAG, "---------------- start the location sync service")
            startService(Intent(this, LocationsSyncService::class.java))
        }
        // Runs last, once the bottom bar has created its item views.
        setBottomNavTypeface()
    }

    /**
     * The positive button sends the user to the system screen that exempts this package from
     * battery optimisation; the answer arrives in onActivityResult under
     * IGNORE_BATTERY_OPTIMIZATION_REQUEST.
     */
    private fun initBatteryOptimizationDialog() {
        batteryOptimizationDialog = MaterialDialog(this)
                .title(R.string.battery_optimization_label)
                .message(R.string.battery_optimization_message)
                .negativeButton(R.string.cancel, null) { dialog -> dialog.dismiss() }
                .positiveButton(R.string.proceed) { dialog ->
                    dialog.dismiss()
                    // The package: URI tells the system which app the exemption is for.
                    val intent = Intent(
                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            Uri.parse("package:$packageName")
                    )
                    startActivityForResult(
                            intent,
                            IGNORE_BATTERY_OPTIMIZATION_REQUEST
                    )
                }
    }

    /**
     * Called once from onCreate: the dialog is shown only when the app is still subject to battery
     * optimisation.
     */
    private fun checkBatteryOptimizationSettings() {
        val ignoringBatteryOptimization = isIgnoringBatteryOptimization()
        if (ignoringBatteryOptimization)
            batteryOptimizationDialog.dismiss()
        else
            batteryOptimizationDialog.show()
    }

    /**
     * Defaults to true so that, below Android 6 where the power manager has no such query, the app
     * counts as exempt and neither the dialog nor the drawer item appears.
     */
    private fun isIgnoringBatteryOptimization(): Boolean {
        var ignore = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            ignore = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
        return ignore
    }

    /**
     * Each tab builds a fresh fragment and swaps it in with a matching toolbar title; the listener
     * returns true for every id, so the tapped item stays selected.
     */
    private fun initBottomBar() {
        bottomNavBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // The map fragment depends on which mobile services exist: Play services first,
                // then the alternative check, and HomeFragment again when neither is found.
                R.id.action_map -> {
                    if (MobileServiceUtils.isGooglePlayServicesAvailable(this@DispatchActivity)) {
                        val fragment: BaseFragment = HomeFragment.newInstance()
                        replaceFragment(fragment, R.string.map)

                    } else if (MobileServiceUtils.isHuaweiMobileServiceAvailable(this@DispatchActivity)) {
                        val fragment: BaseFragment =
                                HuaweiHomeFragment.newInstance()
                        replaceFragment(fragment, R.string.map)

                    } else {
                        val fragment: BaseFragment = HomeFragment.newInstance()
                        replaceFragment(fragment, R.string.map)

                    }
                }
                R.id.action_notifications -> {
                    val fragment = InboxMessagesFragment.getInstance()
                    replaceFragment(fragment, R.string.notifications)
                }
                R.id.action_orders -> {
                    val fragment: BaseFragment = OrdersFragment.getInstance()
                    replaceFragment(fragment, R.string.dispatches)
                }
                R.id.action_performance -> {
                    val fragment = PerformanceFragment.newInstance()
                    replaceFragment(fragment, R.string.performance)
                }
                R.id.action_tickets -> {
                    val fragment = TicketsPagerFragment.newInstance()
                    replaceFragment(fragment, R.string.help)
                }
            }
            true
        }
        // Setting the id fires the listener above, which is what loads the orders fragment when
        // the screen opens.
        bottomNavBar.selectedItemId = R.id.action_orders
    }

    /**
     * Replaces whatever occupies contentView with a slide-in animation, then records the fragment
     * for Back handling and result forwarding and sets the title from the given string resource.
     */
    private fun replaceFragment(
            fragment: BaseFragment,
            toolbarTitleRes: Int
    ) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.contentView, fragment, fragment.tag)
                .commit()
        // Once set, profileFragment keeps pointing at the last ProfileFragment shown, even after
        // another tab replaces it.
        if (fragment is ProfileFragment) {
            this.profileFragment = fragment
        }
        currentFragment = fragment
        toolbarTitleTextView.setText(toolbarTitleRes)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's hold on this view so later callbacks do not reach a destroyed
        // activity.
        mPresenter.unbindView()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        // Checked again on every resume, because the user may have granted or revoked the
        // exemption in system settings; the drawer's battery item is shown only while the app is
        // not exempt.
        if (isIgnoringBatteryOptimization()) {
            navigationView.menu.findItem(R.id.action_battery_optimization).isVisible = false
        } else {
            navigationView.menu.findItem(R.id.action_battery_optimization).isVisible = true

        }
        super.syncAppConfig()
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to the visible period, so the @Subscribe handlers below only run
        // between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * GPS being switched off only resets the switch and label; it does not contact the presenter
     * or stop the tracker.
     */
    @Subscribe
    fun onGPSLocationOff(event: OnGPSLocationOff) {
        Log.v(TAG, "onGPSLocationOff")
        switchToOffline()
    }

    /**
     * Unlike the GPS case, this tells the presenter the driver is offline, resets the switch and
     * stops TrackerService.
     */
    @Subscribe
    fun onOffline(event: OfflineEvent) {
        Log.d(TAG, "onOffline")
        mPresenter.setOnlineStatus(false)
        switchToOffline()
        runBackgroundService(false)
    }

    @Subscribe
    fun onNotViewedInboxMessagesTotalChanged(notViewedInboxMessagesTotalBadgeCountEvent: NotViewedInboxMessagesTotalBadgeCountEvent) {
        setInboxMessagesNotViewedTotalBadgeCounter(notViewedInboxMessagesTotalBadgeCountEvent.count)
    }

    /**
     * Any new AppConfig posted on the bus triggers the update check inherited from BaseActivity;
     * the config itself is not read here.
     */
    @Subscribe
    fun onAppConfigUpdated(appConfig: AppConfig) {
        checkAppUpdate()
    }

    /**
     * A count of zero or less hides the badge; for example, a count of 3 shows a red badge with a
     * white 3 on the notifications item.
     */
    private fun setInboxMessagesNotViewedTotalBadgeCounter(count: Int = 0) {
        if (count <= 0) {
            val badge = bottomNavBar.getOrCreateBadge(R.id.action_notifications)
            badge.isVisible = false
            return
        }
        val badge = bottomNavBar.getOrCreateBadge(R.id.action_notifications)
        badge.isVisible = true
        badge.number = count
        badge.badgeTextColor = Color.WHITE
        badge.backgroundColor = Color.RED


    }

    /**
     * When the config forces a profile picture, the dialog cannot be cancelled and has no Later
     * button, so only the update button remains, and it opens ProfileActivity.
     */
    override fun displayUploadProfileImageDialog() {
        val dialog = MaterialDialog(this)
                .title(R.string.update_profile)
                .message(R.string.please_upload_profile_picture)
                .positiveButton(R.string.update_now) {
                    startActivity(Intent(this, ProfileActivity::class.java))

                }
        if (mSession.appConfig.forceUploadProfilePic)
            dialog.cancelable(false)
        else {
            dialog.cancelable(true)
            dialog.negativeButton(R.string.later, null) { }
        }
        dialog.show()
    }

    /**
     * Starts or stops TrackerService. Only starting needs GPS to be on; the permission checks that
     * follow apply to both directions and switch the UI offline whenever one fails.
     */
    override fun runBackgroundService(start: Boolean) {
        if (start) {
            // With GPS off, a start request returns without a message or any change to the switch.
            if (!checkIfLocationServiceIsEnabled())
                return
        }
        // From Android 10 the full-screen intent permission is requested first; the flow continues
        // in onRequestPermissionsResult under USE_FULL_SCREEN_PERMISSION_REQUEST_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FULL_SCREEN_INTENT) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT
                    ),
                    USE_FULL_SCREEN_PERMISSION_REQUEST_ID
                )
                switchToOffline()
                return
            }
        }
        // Without fine location the tracker cannot run, so the switch is reset and a short toast
        // explains why.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(this, R.string.location_permission_needed, Toast.LENGTH_SHORT).show()
            switchToOffline()
            return
        }
        if (start) {
            // A second start request while the tracker is running only logs, so the service is not
            // started twice.
            if (!isMyServiceRunning(TrackerService::class.java)) {
                Log.v(TAG, "---------------- start the service")
                startService(Intent(this, TrackerService::class.java))
            } else {
                Log.v(TAG, "---------------- service already started")
            }
        } else {
            Log.v(TAG, "---------------- stop the service")
            // The stop request carries EXTRA_STOP_FLAG set to true in the intent passed to
            // stopService.
            val intent = Intent(this, TrackerService::class.java)
            intent.putExtra("EXTRA_STOP_FLAG", true)
            this.stopService(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // When the full-screen permission is granted, the saved session status is restored on
            // screen without a snackbar and the tracker is started or stopped to match it; a
            // refusal leaves the driver offline.
            USE_FULL_SCREEN_PERMISSION_REQUEST_ID -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateOnlineStatus(mSession.onlineStatus, false)
                runBackgroundService(mSession.onlineStatus)
            } else {
                Toast.makeText(this, R.string.full_screen_permission_needed, Toast.LENGTH_SHORT).show()
                switchToOffline()
            }
            // A result under the overlay code re-runs the overlay check, which reopens settings
            // while drawing over other apps is still refused.
            ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        checkOverlayPermission()
                    }
                }
                return
            }
        }
    }

    /**
     * Going back to the login page goes through the whole logout sequence, not just a screen
     * change.
     */
    override fun startLoginPage() {
        logout()
    }

    /**
     * Wires the drawer toggle to the toolbar, reloads the driver profile through the presenter
     * each time the drawer opens, and shows the red battery item only while the app is not exempt.
     */
    private fun initNavigationDrawer() {
        val toggle = object : ActionBarDrawerToggle(
                this, drawer, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Loading on every open keeps the header's rating and status current without
                // polling.
                mPresenter.loadDriverProfile()
            }
        }
        drawer.setDrawerListener(toggle)
        toggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)
        appVersionTextView.text = getString(R.string.app_name) + " v2.17.0"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)
            val item = navigationView.menu.findItem(R.id.action_battery_optimization)
            // The battery item is tinted red through a span on its title.
            setTextColorForMenuItem(item, R.color.red)
            item.isVisible = !isIgnoringBatteryOptimizations
        }
    }

    /**
     * Inflates the drawer header at runtime and keeps references to its views for the presenter
     * callbacks; tapping anywhere on the header opens ProfileActivity and closes the drawer.
     */
    private fun initProfileHeader() {
        val headerView = navigationView.inflateHeaderView(R.layout.view_nav_header)
        userProfileImageView = headerView.findViewById(R.id.userProfileImageView)
        userFullNameTextView = headerView.findViewById(R.id.userFullNameTextView)
        driverRatingProgressBar = headerView.findViewById(R.id.driverProfileLoadProgressBar)
        driverRatingBar = headerView.findViewById(R.id.driverRatingBar)
        driverRatingTextView = headerView.findViewById(R.id.driverRatingTextView)
        driverStatusViewGroup = headerView.findViewById(R.id.driverStatusViewGroup)
        paymentBlockedMessageViewGroup = headerView.findViewById(R.id.paymentBlockedMessageViewGroup)
        onlineImageView = headerView.findViewById(R.id.onlineImageView)
        activeImageView = headerView.findViewById(R.id.activeImageView)
        availableImageView = headerView.findViewById(R.id.availableImageView)
        headerView.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
            drawer.closeDrawer(GravityCompat.START)
        }

    }

    /**
     * Back first closes an open drawer. On the orders tab it leaves the screen only while the
     * driver is offline, and while online it does nothing; any other tab returns to orders instead
     * of leaving.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (currentFragment != null) {
            if (currentFragment is OrdersFragment) {
                if (!mSession.onlineStatus) {
                    super.onBackPressed()
                }
            } else {
                bottomNavBar.selectedItemId = R.id.action_orders
            }
        } else if (!mSession.onlineStatus) {
            super.onBackPressed()
        }
    }

    /**
     * Fetches the FCM token asynchronously and enqueues its upload only when both the token and
     * the session access token are non-empty, so a logged-out session sends nothing.
     */
    private fun updateUserNotificationToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Log.v(TAG, "Sending FCM Token: " + (token ?: "Not Token"))
                if (token != null && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(mSession.accessToken)) {
                    UpdateUserNotificationService.enqueueWork(this, token)
                }

            }
        }
    }

    /**
     * Results are forwarded to the last ProfileFragment, so result-driven flows started from that
     * fragment still reach it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        profileFragment?.onActivityResult(requestCode, resultCode, data)
        // The overlay settings answer here: while overlays are still refused, they open again.
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) checkOverlayPermission()
        // The battery dialog is dismissed on every result, whatever the request code, including
        // the return from the battery settings screen.
        batteryOptimizationDialog.dismiss()
    }

    /**
     * Builds the screen's component from the app component and a module holding this activity,
     * then injects mPresenter; it has to run before anything touches the presenter.
     */
    private fun initDaggerComponent() {
        DaggerDispatchActivityComponent.builder()
                .appComponent(appComponent)
                .dispatchActivityModule(DispatchActivityModule(this))
                .build().inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (hamburger) button opens the drawer from the start edge and consumes the event.
        if (item.itemId == android.R.id.home) {
            drawer?.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Triggered from the online switch. If fine location is granted and GPS is on, the presenter
     * updates the driver status; if GPS is off, the UI returns to offline; a refusal only shows a
     * snackbar.
     */
    private fun checkLocationPermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        if (!isGPSEnabled) {
                            Toast.makeText(this@DispatchActivity, R.string.please_enable_gps, Toast.LENGTH_SHORT).show()
                            switchToOffline()
                        } else {
                            mPresenter.updateDriverStatus()
                        }
                    }

                    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                        val snackbar = Snackbar
                                .make(parentView, R.string.location_permission_denied_nearby, Snackbar.LENGTH_LONG
                                )
                                .setAction(R.string.dismiss) {}
                        snackbar.show()
                    }

                    // Dexter waits until the token is continued or cancelled, so both buttons of
                    // this non-cancellable dialog resolve it and the request never hangs.
                    override fun onPermissionRationaleShouldBeShown(
                            permissionRequest: PermissionRequest,
                            permissionToken: PermissionToken
                    ) {
                        val dialogView: View = layoutInflater.inflate(R.layout.location_permission_layout, null, false)
                        val continueButton = dialogView.findViewById<Button>(R.id.continueButton)
                        val cancelButton = dialogView.findViewById<Button>(R.id.cancelButton)
                        val materialDialog = MaterialDialog(this@DispatchActivity)
                        materialDialog.customView(view = dialogView)
                        materialDialog.cancelable(false)
                        materialDialog.show()
                        continueButton.setOnClickListener {
                            materialDialog.dismiss()
                            permissionToken.continuePermissionRequest()
                        }
                        cancelButton.setOnClickListener {
                            materialDialog.dismiss()
                            permissionToken.cancelPermissionRequest()
                        }
                    }
                }
                ).check()
    }

    /**
     * Tapping the version label opens the store listing in the market app, falling back to the web
     * page when no app handles the market: scheme.
     */
    @OnClick(R.id.appVersionTextView)
    fun onAppVersionClicked() {
        val appPackageName = packageName // getPackageName() from Context or Activity object
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +
                            appPackageName)))
        }
    }

    /**
     * Installs the toolbar as the action bar, which the drawer toggle and the home handling in
     * onOptionsItemSelected depend on.
     */
    private fun initToolbar() {
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setTitle(R.string.dispatches)
        }
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorMessage(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showTimeoutMessage() {
        Toast.makeText(this, R.string.error_timeout, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called by the presenter. Going online with GPS off only shows a toast and returns, so the
     * switch keeps its current state; otherwise an optional snackbar is shown and the switch is
     * set to match.
     */
    override fun updateOnlineStatus(online: Boolean, showToast: Boolean) {
        Log.v(TAG, "updateOnlineStatus() called with: online = [$online], showToast = [$showToast]")
        if (online) {
            if (!checkIfLocationServiceIsEnabled()) {
                Toast.makeText(this, R.string.please_enable_gps, Toast.LENGTH_SHORT).show()
                return
            }
        }
        if (showToast) {
            val snackbar: Snackbar = Snackbar
                    .make(
                            parentView,
                            if (!online) R.string.you_are_offline else R.string.you_are_online,
                            Snackbar.LENGTH_SHORT
                    )
                    .setAction(R.string.dismiss) {}
            snackbar.show()
        }
        if (online) {
            switchToOnline()
        } else {
            switchToOffline()
        }
    }

    /**
     * The listener is detached while the switch is set in code, so setChecked does not fire the
     * permission checks again; it is attached again afterwards for user taps.
     */
    private fun switchToOnline() {
        clearSwitchListener()
        onlineStatusTextView.setText(R.string.online)
        onlineStatusTextView.setTextColor(getColor(this, R.color.green))
        onlineSwitch.setChecked(true)
        initSwitchListener()
        // Going online also refreshes the app config through BaseActivity.
        super.syncAppConfig()
    }

    /**
     * Same detach, set and re-attach pattern as switchToOnline, without the config sync.
     */
    private fun switchToOffline() {
        clearSwitchListener()
        onlineStatusTextView.setText(R.string.offline)
        onlineStatusTextView.setTextColor(getColor(this, R.color.red))
        onlineSwitch.setChecked(false)
        initSwitchListener()
    }

    /**
     * A null or empty image address leaves the current picture unchanged; otherwise Picasso loads
     * it into the header.
     */
    override fun displayDriverProfileImage(profileImage: String?) {
        if (userProfileImageView != null) {
            if (!profileImage.isNullOrEmpty()) {
                Picasso.get().load(profileImage).into(userProfileImageView)
            }
        }
    }

    /**
     * An empty or null name is shown as " -- " so the header never appears blank.
     */
    override fun displayDriverFullName(name: String?) {
        if (userFullNameTextView != null) {
            userFullNameTextView.setText(if (TextUtils.isEmpty(name)) " -- " else name)
        }
    }

    private fun clearSwitchListener() {
        onlineSwitch.setOnCheckedChangeListener(null)
    }

    /**
     * Every user toggle, on or off, runs the location permission check, and on Android 13 and
     * later the notification check as well; isChecked is only logged, and the outcome depends on
     * those checks and the presenter.
     */
    private fun initSwitchListener() {
        onlineSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.v(TAG, "onCheckedChanged: $isChecked")
            checkLocationPermission()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkNotificationPermission()
            }
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS without an explanation dialog: the rationale step continues at
     * once, a grant needs nothing further, and a refusal shows a long snackbar.
     */
    private fun checkNotificationPermission() {
        Dexter.withActivity(this)
            .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    val snackbar: Snackbar = Snackbar.make(
                        parentView,
                        R.string.notification_permission_denied,
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(R.string.dismiss) {}
                    snackbar.show()
                }

                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * While the profile loads, the status and payment-blocked groups are hidden with INVISIBLE so
     * the header keeps its size.
     */
    override fun showProfileLoading() {
        driverRatingProgressBar?.setVisibility(View.VISIBLE)
        driverStatusViewGroup?.setVisibility(View.INVISIBLE)
        paymentBlockedMessageViewGroup?.setVisibility(View.INVISIBLE)
    }

    override fun hideProfileLoading() {
        driverRatingProgressBar?.setVisibility(View.GONE)
    }

    @SuppressLint("SetTextI18n")
    override fun displayDriverRating(avgRating: Double?) {
        if (avgRating == null) {
            driverRatingTextView?.text = "0"
            driverRatingBar?.setRating(0f)
        } else {
            driverRatingTextView?.text = avgRating.toString()
            driverRatingBar?.setRating(avgRating.toFloat())
        }
    }

    /**
     * Each flag picks a white check drawable tinted green, or an uncheck drawable tinted red;
     * SRC_IN replaces the icon's colour with the tint while keeping its shape.
     */
    override fun displayDriverStatus(online: Boolean, active: Boolean, available: Boolean) {
        driverStatusViewGroup?.setVisibility(View.VISIBLE)
        val onlineColor = getColor(this, if (online) R.color.green else R.color.red)
        val activeColor = getColor(this, if (active) R.color.green else R.color.red)
        val availableColor = getColor(this, if (available) R.color.green else R.color.red)
        onlineImageView?.setImageResource(if (online) R.drawable.ic_check_white_24dp else R.drawable.ic_uncheck)
        onlineImageView?.setColorFilter(onlineColor, PorterDuff.Mode.SRC_IN)
        activeImageView?.setImageResource(if (active) R.drawable.ic_check_white_24dp else R.drawable.ic_uncheck)
        activeImageView?.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN)
        availableImageView?.setImageResource(if (available) R.drawable.ic_check_white_24dp else R.drawable.ic_uncheck)
        availableImageView?.setColorFilter(availableColor, PorterDuff.Mode.SRC_IN)
    }

    override fun displayPaymentBlockMessage() {
        paymentBlockedMessageViewGroup?.setVisibility(View.VISIBLE)
    }

    /**
     * Every item, handled or not, closes the drawer and reports the selection as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_pending_dispatches -> {
                startActivity(Intent(this, PendingDispatchesActivity::class.java))
            }
            R.id.action_my_account -> {
                startActivity(Intent(this, ProfileActivity::class.java))
            }
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            // Logout asks for confirmation first; only the positive button reaches the presenter.
            R.id.action_logout -> {
                val dialog = MaterialDialog(this)
                dialog
                    .title(R.string.logout)
                    .message(R.string.are_you_sure)
                    .positiveButton(R.string.logout) {
                        mPresenter.logout()
                    }
                    .negativeButton(R.string.cancel, null) { }
                dialog.show()
            }
            R.id.action_my_points -> startActivity(
                Intent(
                    this,
                    BalanceActivity::class.java
                )
            )
            R.id.action_battery_optimization -> {
                batteryOptimizationDialog.show()
            }
            // The support number comes from the session's config; when that config or its number
            // is null, the default config's number is used. ACTION_DIAL only fills in the dialer,
            // so no call permission is needed.
            R.id.action_call -> {
                val appConfig = mSession.appConfig
                val phoneNumber = appConfig?.supportMobileNumber ?: AppConfig.getDefaultConfig().supportMobileNumber
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            }
            else -> {
            }
        }
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * The tracker is stopped and the logout service is handed the access token before the session
     * is cleared, because mSession.logout() would remove that token. CLEAR_TASK with NEW_TASK
     * removes this screen from the back stack under the login page.
     */
    override fun logout() {
        runBackgroundService(false)
        val intent = Intent(this, LogoutIntentService::class.java)
        intent.putExtra("EXTRA_TOKEN", mSession.accessToken)
        startService(intent)
        mSession.logout()
        val i = Intent(this, LoginActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    /**
     * Compares each running service's class name with the fully qualified name of the given class;
     * it returns true on the first match and false when none match.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            Log.v(TAG, service.service.className)
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Shows the message from a notification that opened this screen; a missing or empty extra
     * shows nothing. Only the intent present in onCreate is read.
     */
    private fun displayNotificationMessage() {
        val intent = intent ?: return
        val message = intent.getStringExtra(EXTRA_NOTIFICATION_MESSAGE)
        if (!TextUtils.isEmpty(message)) {
            val dialog = MaterialDialog(this)
            dialog.customView(R.layout.view_message_dialog)
            dialog.positiveButton(R.string.ok)
            dialog.show()
            // The custom view exists once customView has been set, so the text is filled in after
            // the dialog is shown.
            val messageTextView: TextView = dialog.getCustomView().findViewById(R.id.messageTextView)
            messageTextView.text = message
        }
    }

    /**
     * Checks only the GPS provider; any exception while asking is treated as GPS being off.
     */
    private fun checkIfLocationServiceIsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled: Boolean
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            Log.v(TAG, ex.message ?: "")
            gps_enabled = false
        }
        return gps_enabled
    }

    /**
     * At startup, when GPS is off, offers to open the system location settings; Cancel just closes
     * the dialog.
     */
    private fun openLocationSettingsIfDisabled() {
        if (checkIfLocationServiceIsEnabled()) return
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.gps_network_not_enabled))
        builder.setPositiveButton(getString(R.string.open_location_settings)) { dialog, which ->
            this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which -> }
        builder.show()
    }

    private fun checkOverlayPermission() {
        // Check if the application has draw over other apps permission or not?
        // This permission is by default available for API<23. But for API > 23
        // you have to ask for the permission in runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {

                // send user to the device settings
                val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                // The answer returns through onActivityResult, which checks again, so settings
                // keep reopening on each return until overlays are allowed.
                startActivityForResult(myIntent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE)
            }
        }
    }

    /**
     * Applies the app font from assets to every label in the bottom bar by walking its views: the
     * menu view, each item, each BaselineLayout and its TextViews. The first child and each item
     * must be ViewGroups, or the casts throw ClassCastException.
     */
    private fun setBottomNavTypeface() {
        val typefaceName = getString(R.string.app_font)
        val typeface = Typeface.createFromAsset(resources.assets, typefaceName)
        val bottomNavigationMenuView: ViewGroup = bottomNavBar.getChildAt(0) as ViewGroup
        for (i in 0 until bottomNavigationMenuView.childCount) {
            val iconView = bottomNavigationMenuView.getChildAt(i) as ViewGroup
            for (j in 0 until iconView.childCount) {
                if (iconView.getChildAt(j) is BaselineLayout) {
                    val baselineLayout = iconView.getChildAt(j) as BaselineLayout
                    for (k in 0 until baselineLayout.childCount) {
                        if (baselineLayout.getChildAt(k) is TextView) {
                            val textView =
                                baselineLayout.getChildAt(k) as TextView
                            textView.typeface = typeface
                        }
                    }
                }
            }
        }
    }

    /**
     * Colours the whole title by wrapping it in a SpannableString with one foreground span that
     * covers every character.
     */
    private fun setTextColorForMenuItem(menuItem: MenuItem, @ColorRes color: Int) {
        val spanString = SpannableString(menuItem.title.toString())
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, color)), 0, spanString.length, 0)
        menuItem.title = spanString
    }
    companion object {
        private const val TAG = "DispatchActivity"
        const val EXTRA_NOTIFICATION_MESSAGE = "EXTRA_NOTIFICATION_MESSAGE"
        /**
         * The request codes differ from one another so onRequestPermissionsResult and
         * onActivityResult can tell the flows apart.
         */
        const val USE_FULL_SCREEN_PERMISSION_REQUEST_ID = 10
        const val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 40
        const val IGNORE_BATTERY_OPTIMIZATION_REQUEST = 50
        const val EXTRA_ORDER_DETAILS = "EXTRA_ORDER_DETAILS"
        const val EXTRA_ORDER_DETAILS_MODE = "EXTRA_ORDER_DETAILS_MODE"
    }
}
