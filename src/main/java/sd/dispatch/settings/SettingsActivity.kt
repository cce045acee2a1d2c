/*
 * Shows a settings screen that reads the driver's status, the device token and the app config from
 * a Session built in onCreate, and writes switch changes back through it. ButterKnife binds the
 * views right after setContentView, before any of them is touched. Changing GPS-only mode stops
 * and starts TrackerService again. Changing the language swaps the locale and opens LoginActivity
 * as a new task, clearing the back stack.
 */
package sd.dispatch.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice

import sd.dispatch.R
import sd.dispatch.application.LocalDispatchesManager
import sd.dispatch.application.Session
import sd.dispatch.application.utils.LocaleUtil
import sd.dispatch.application.utils.PreferenceUtil
import sd.dispatch.commons.BaseActivity
import sd.dispatch.login.LoginActivity
import sd.dispatch.tracker.TrackerService

class SettingsActivity : BaseActivity() {

    companion object {
        private const val TAG = "SettingsActivity"
    }

    @BindView(R.id.mToolbar)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.driverOnlineTextView)
    lateinit var driverOnlineTextView: TextView

    @BindView(R.id.driverActiveTextView)
    lateinit var driverActiveTextView: TextView

    @BindView(R.id.driverAvailableTextView)
    lateinit var driverAvailableTextView: TextView

    @BindView(R.id.currentDeviceTokenEditText)
    lateinit var currentDeviceTokenEditText: EditText

    @BindView(R.id.batteryOptimizationButton)
    lateinit var batteryOptimizationButton: TextView

    @BindView(R.id.locationUpdateSoundSwitch)
    lateinit var locationUpdateSoundSwitch: Switch

    @BindView(R.id.gpsOnlySwitch)
    lateinit var gpsOnlySwitch: Switch

    @BindView(R.id.dispatchActionsRadiusEditText)
    lateinit var dispatchActionsRadiusEditText: EditText

    private lateinit var session: Session

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // The @BindView fields are lateinit, so reading any of them before this bind would throw.
        ButterKnife.bind(this)

        initToolbar()

        val util = PreferenceUtil(this)
        session = Session(util, LocaleUtil(this), LocalDispatchesManager(util)).also {
            val driver = it.getDriver()
            driverOnlineTextView.setText(if (driver.online) R.string.yes else R.string.no)
            // isActive and isAvailable are compared to true, so a null value shows as no.
            driverActiveTextView.setText(if (driver.isActive == true) R.string.yes else R.string.no)
            driverAvailableTextView.setText(if (driver.isAvailable == true) R.string.yes else R.string.no)

            currentDeviceTokenEditText.setText(it.getDeviceGcmToken())

            // The battery optimization exemption exists only from API 23; on older versions the
            // button keeps the visibility set in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (pm.isIgnoringBatteryOptimizations(packageName)) {
                    batteryOptimizationButton.visibility = View.GONE
                } else {
                    batteryOptimizationButton.visibility = View.VISIBLE
                    // Opens the system list of battery optimization settings, where the user can
                    // exempt the app; the button hides once the exemption holds and this screen is
                    // created again.
                    batteryOptimizationButton.setOnClickListener {
                        startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                    }
                }
            }

            locationUpdateSoundSwitch.isChecked = it.isLocationUpdateSoundEnabled
            // Each toggle is saved through the session as soon as it changes; the screen has no
            // separate save step.
            locationUpdateSoundSwitch.setOnCheckedChangeListener { _, isChecked ->
                it.setLocationUpdateSoundEnable(isChecked)
            }

            gpsOnlySwitch.isChecked = it.locationModeIsGpsOnly
            gpsOnlySwitch.setOnCheckedChangeListener { _, isChecked ->
                it.setGpsOnlyLocationMode(isChecked)
                // The service is stopped and started after the new mode is stored, so the tracker
                // runs again with the mode already saved.
                restartTrackerService()
            }

            val actionMinRadiusMeter = it.getAppConfig().actionMinRadiusMeter
            // Read-only display with a metre suffix; for example, 50 becomes 50m.
            dispatchActionsRadiusEditText.setText("${actionMinRadiusMeter}m")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in initToolbar arrives as android.R.id.home and acts like the
            // back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setTitle(R.string.settings)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun restartTrackerService() {
        // One Intent serves both calls; stopService does nothing if the service isn't running, and
        // startService then creates it.
        Intent(this, TrackerService::class.java).run {
            stopService(this)
            startService(this)
        }
    }

    /**
     * Runs after the language dialog picks a different language; the new-task and clear-task flags
     * remove every screen created under the old locale.
     */
    fun onLanguageChangeClicked() {
        LocaleUtil(this).swapLocale()
        Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also {
            startActivity(it)
        }
    }

    @OnClick(R.id.changeLangButton)
    fun onChangeLangButtonClicked() {
        // This reads mSession, not the session field built in onCreate.
        val isArabic = mSession.isArabicLocale()
        MaterialDialog(this).show {
            title(R.string.change_language)
            listItemsSingleChoice(
                    items = listOf(getString(R.string.arabic), getString(R.string.english)),
                    initialSelection = if (isArabic) 0 else 1
            ) { dialog, index, _ ->

                dialog.dismiss()
                // Index 0 is Arabic and 1 is English, which matches the initial selection. The
                // locale swaps only when the pick differs: with isArabic true, index 1 calls
                // onLanguageChangeClicked, while index 0 just closes the dialog.
                if (index == 0 && !isArabic || index == 1 && isArabic) {
                    onLanguageChangeClicked()
                }
            }
        }
    }
}
