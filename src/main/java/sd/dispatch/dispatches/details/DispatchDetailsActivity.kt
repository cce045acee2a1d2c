/*
 * Shows one delivery dispatch to a driver and passes every driver action to an injected
 * DispatchDetailsPresenter, which calls back through the DispatchDetailsView methods to change
 * buttons, markers, chat, price and trip data. onCreate binds views, injects the presenter and
 * gives it the Dispatch from the launch intent. The map fragment is added next, and markers are
 * requested only once the map has loaded. A GoogleApiClient and the EventBus feed location, cancel
 * and chat events into the presenter between onStart and onStop. Dispatch polling runs only
 * between onResume and onPause.
 */
package sd.dispatch.dispatches.details

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sd.dispatch.R
import sd.dispatch.application.Session
import sd.dispatch.chat.MessagingActivity
import sd.dispatch.chat.NewMessageEvent
import sd.dispatch.commons.BaseActivity
import sd.dispatch.commons.ViewExtensions.setSafeOnClickListener
import sd.dispatch.dispatches.cancelreasons.CancelReasonsActivity
import sd.dispatch.dispatches.details.di.DaggerDispatchDetailsActivityComponent
import sd.dispatch.dispatches.details.di.DispatchDetailsActivityModule
import sd.dispatch.dispatches.events.OrderCanceledEvent
import sd.dispatch.dispatches.presentation.DispatchActivity
import sd.dispatch.domain.chat.models.Message
import sd.dispatch.domain.dispatch.model.Dispatch
import sd.dispatch.domain.dispatch.model.Restaurant
import sd.dispatch.locationsync.LocationsSyncService
import sd.dispatch.login.LoginActivity
import sd.dispatch.maps.BaseMapFragment
import sd.dispatch.maps.MapProviderFactory
import sd.dispatch.tickets.createticket.CreateTicketActivity
import sd.dispatch.tracker.TrackerService

/**
 * The lateinit views below are set by ButterKnife.bind in onCreate, so touching them before that
 * call throws UninitializedPropertyAccessException.
 */
class DispatchDetailsActivity : BaseActivity(),
        DispatchDetailsView,
        BaseMapFragment.OnMapReadyListener {
    // views
    @BindView(R.id.arrivedButton) lateinit var arrivedButton: Button
    @BindView(R.id.clientRemainderButton) lateinit var clientRemainderButton: Button
    @BindView(R.id.pickedupButton) lateinit var pickedupButton: Button
    @BindView(R.id.completeButton) lateinit var completeButton: Button
    @BindView(R.id.sendMessageButton) lateinit var sendMessageButton: ImageView
    @BindView(R.id.rootView) lateinit var rootView: ViewGroup
    @BindView(R.id.progressBar) lateinit var progressBar: ProgressBar
    @BindView(R.id.navigateButton) lateinit var navigateButton: ViewGroup
    @BindView(R.id.clientImageView) lateinit var clientImageView: ImageView
    @BindView(R.id.clientNameTextView) lateinit var clientNameTextView: TextView
    @BindView(R.id.navigationTextView) lateinit var navigationTextView: TextView
    @BindView(R.id.storeInfoViewGroup) lateinit var storeInfoViewGroup: ViewGroup
    @BindView(R.id.storeNameTextView) lateinit var storeNameTextView: TextView
    @BindView(R.id.storeImageView) lateinit var storeImageView: ImageView
    @BindView(R.id.storeCallButton) lateinit var storeCallButton: ImageView
    @BindView(R.id.noteViewGroup) lateinit var noteViewGroup: ViewGroup
    @BindView(R.id.noteTextView) lateinit var noteTextView: TextView
    @BindView(R.id.callButton) lateinit var callButton: ImageView
    @BindView(R.id.lastMessageTextView) lateinit var lastMessageTextView: TextView
    @BindView(R.id.cardBadgeTextView) lateinit var cardBadgeTextView: TextView
    @BindView(R.id.actionsViewGroup) lateinit var actionsViewGroup: ViewGroup
    /**
     * Bound to the toolbar id but named mToolbar; initToolbar installs it as the support action
     * bar.
     */
    @BindView(R.id.toolbar) lateinit var mToolbar: Toolbar
    /**
     * The layout id says open trip fare, but the code uses this group only to show or hide the
     * trip tracking distance, duration and speed views.
     */
    @BindView(R.id.openTripFareViewGroup) lateinit var tripTrackingViewGroup: ViewGroup
    @BindView(R.id.priceViewGroup) lateinit var priceViewGroup: ViewGroup
    @BindView(R.id.priceTextView) lateinit var priceTextView: TextView
    @BindView(R.id.paidBalanceTextView) lateinit var paidBalanceTextView: TextView
    @BindView(R.id.tripTrackingDistanceTextView) lateinit var tripTrackingDistanceTextView: TextView
    @BindView(R.id.tripTrackingDurationTextView) lateinit var tripTrackingDurationTextView: TextView
    @BindView(R.id.tripTrackingSpeedTextView) lateinit var tripTrackingSpeedTextView: TextView

    // chat
    @BindView(R.id.chatViewGroup) lateinit var chatViewGroup: CardView

    // Dependencies
    @Inject lateinit var mPresenter: DispatchDetailsPresenter
    /**
     * Both injected fields are set by initDaggerComponent during onCreate, before the click
     * handlers and the presenter can run.
     */
    @Inject lateinit var session: Session
    /**
     * Built in initGoogleApiClient, connected in onStart and disconnected in onDestroy only if it
     * is still connected.
     */
    private lateinit var mGoogleApiClient: GoogleApiClient
    private lateinit var mapFragment: BaseMapFragment
    /**
     * Built once in onCreate and reused, so repeated cancel events show the same dialog instead of
     * stacking new ones.
     */
    private lateinit var canceledDialog: MaterialDialog
    /**
     * Stays null until onCreateOptionsMenu runs, so the cancel icon methods do nothing if the
     * presenter calls them earlier.
     */
    private var mMenu: Menu? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispatch_details)
        // Binding must come before initToolbar and initViews, because both read bound views.
        ButterKnife.bind(this)
        initToolbar()
        // Injection runs before initGoogleApiClient and initViews, whose callbacks call
        // mPresenter.
        initDaggerComponent()
        initGoogleApiClient()
        initCanceledDialog()
        initViews()

        mapFragment = MapProviderFactory.getMap(this)
        mapFragment.setOnMapReadyListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.mapFragment, mapFragment).commit()
        // The caller must put a Dispatch under EXTRA_DISPATCH; a missing extra makes this cast of
        // null throw and onCreate fail.
        val dispatch = intent.getSerializableExtra(EXTRA_DISPATCH) as Dispatch
        mPresenter.init(dispatch)
    }

    /**
     * The presenter hears that the map is ready at once, but markers and camera moves wait for the
     * loaded callback, when the map view has a real size for moveCamera.
     */
    override fun onMapReady() {
        mPresenter.onMapReady()
        mapFragment.setOnMapLoadedCallback {
            mPresenter.showMapMarkers()
            mapFragment.setTrafficEnabled(false)
        }
    }

    private fun initCanceledDialog() {
        // The dialog cannot be dismissed by back or an outside tap, so the driver can leave only
        // through Close. Close clears the task and opens DispatchActivity, then finishes this
        // screen.
        canceledDialog = MaterialDialog(this).title(R.string.order_canceled_by_client)
                .message(R.string.order_canceled_by_client_msg)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .positiveButton(R.string.close) {
                    it.dismiss()
                    val intent = Intent(this, DispatchActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops when the screen leaves the foreground and restarts in onResume, so it runs
        // only while the screen is visible.
        mPresenter.cancelDispatchPulling()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.startDispatchPulling()
    }

    private fun initViews() {
        arrivedButton.setSafeOnClickListener {
            mPresenter.onArrived()
        }

        pickedupButton.setSafeOnClickListener {
            mPresenter.onPickup()
        }

        completeButton.setSafeOnClickListener {
            mPresenter.onCompleteClicked()
        }

        callButton.setSafeOnClickListener {
            mPresenter.onCallClicked()
        }

        navigateButton.setSafeOnClickListener {
            mPresenter.onDirectionClicked()
        }

        // Asks for a whole number. The typed text is converted to a Double before it reaches the
        // presenter, so an entry of 25 arrives as 25.0.
        clientRemainderButton.setSafeOnClickListener {
            MaterialDialog(this).apply {
                title(R.string.add_client_remainder)
                message(R.string.amount)
                input(inputType = InputType.TYPE_CLASS_NUMBER)
                positiveButton(R.string.ok) {
                    it.dismiss()
                    val remainder = it.getInputField().text.toString()
                    mPresenter.addClientRemainder(remainder.toDouble())
                }
                negativeButton(R.string.cancel) {
                    it.dismiss()
                }
            }.show()
        }

        // The Waze button is looked up by id here, not through ButterKnife.
        findViewById<AppCompatImageView>(R.id.wazeButton).setSafeOnClickListener {
            mPresenter.onWazeClicked()
        }
    }

    /**
     * Both enableChat and disableChat only change the card colour; a click on the card still
     * reaches onChatViewGroupClicked either way.
     */
    override fun enableChat() {
        chatViewGroup.setCardBackgroundColor(ContextCompat.getColor(this, R.color.bg_search_input))
    }

    override fun disableChat() {
        chatViewGroup.setCardBackgroundColor(ContextCompat.getColor(this, R.color.box_grey))
    }

    override fun hideChat() {
        chatViewGroup.visibility = View.GONE
    }

    @OnClick(R.id.chatViewGroup)
    fun onChatViewGroupClicked() {
        mPresenter.onChatClicked()
    }

    override fun openChatPage(channelId: String, clientName: String, clientMobile: String) {
        startActivity(MessagingActivity.createIntent(this, channelId, clientName, clientMobile))
    }

    /**
     * With a null message, size is ignored: the hint invites the driver to write, the badge is
     * hidden and the send icon shows. Otherwise the badge shows size, for example 3 unread
     * messages gives "3", and the send icon is hidden.
     */
    override fun displayLastUnreadMessage(message: Message?, size: Int) {
        if (message == null){
            lastMessageTextView.setHint(R.string.send_message_to_client)
            cardBadgeTextView.visibility = View.GONE
            sendMessageButton.visibility = View.VISIBLE
        }else{
            lastMessageTextView.setHint(R.string.there_are_unseen_messages)
            cardBadgeTextView.visibility = View.VISIBLE
            sendMessageButton.visibility = View.GONE
            cardBadgeTextView.text = size.toString()
        }
    }

    public override fun onStart() {
        super.onStart()
        // Connecting here leads to onConnected, which sends the last known location. Registering
        // on the EventBus starts delivery of the cancel, chat and location events handled below.
        mGoogleApiClient.connect()
        EventBus.getDefault().register(this)
        mPresenter.onActivityStart()
    }

    public override fun onStop() {
        // Unregistering comes first, so no event reaches the presenter after it is told about
        // onActivityStop.
        EventBus.getDefault().unregister(this)
        super.onStop()
        mPresenter.onActivityStop()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before the GoogleApiClient is disconnected. The isConnected
        // check skips disconnect if onStop or a failure already left it unconnected.
        mPresenter.onDestroy()
        if (mGoogleApiClient.isConnected) {
            mGoogleApiClient.disconnect()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_details, menu)
        mMenu = menu
        // Keeps the menu so the presenter can later show or hide the cancel item.
        return super.onCreateOptionsMenu(menu)
    }

    private fun initGoogleApiClient() {
        Log.v(TAG, "initGoogleApiClient")
        // The client is used only for a single last-location read on each connect. Suspension and
        // failure are logged but not retried.
        mGoogleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {
                        Log.v(TAG, "-------------- onConnected")
                        // check permission
                        if (ActivityCompat.checkSelfPermission(
                                        this@DispatchDetailsActivity,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Log.v(TAG, "Permission is not granted")
                            return
                        } else {
                            val lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
                            if (lastLocation != null) {
                                // Coordinates go to the presenter as strings, in the same form as
                                // the NewDriverLocationEvent values in handleDriverLocationChange.
                                mPresenter.updateDriverLocation(java.lang.Double.toString(lastLocation.latitude), java.lang.Double.toString(lastLocation.longitude))
                            }
                        }
                    }

                    override fun onConnectionSuspended(cause: Int) {
                        Log.v(TAG, "-------------- onConnectionSuspended")
                    }
                })
                .addOnConnectionFailedListener { connectionResult ->
                    Log.v(
                            TAG,
                            "-------------- onConnectionFailed"
                    )
                }
                .build()
    }

    /**
     * Delivered on the main thread so the dialog can be shown safely from an event posted on a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCanceledEvent(event: OrderCanceledEvent) {
        dispatchCanceled()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessageEvent(newMessageEvent: NewMessageEvent) {
        mPresenter.onNewMessageEvent(newMessageEvent)
    }

    override fun dispatchCanceled() {
        // The isShowing check lets a cancel event and a presenter call both arrive without showing
        // the dialog twice.
        if (!canceledDialog.isShowing) {
            canceledDialog.show()
        }
    }

    /**
     * Clears the session and stops TrackerService before opening LoginActivity. The task-clearing
     * flags remove this screen and the rest of the back stack.
     */
    override fun redirectToLoginPage() {
        session.logout()
        val trackerIntent = Intent(this, TrackerService::class.java)
        trackerIntent.putExtra("EXTRA_STOP_FLAG", true)
        stopService(trackerIntent)
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event, unlike
     * the two main-thread subscribers above.
     */
    @Subscribe
    fun handleDriverLocationChange(event: NewDriverLocationEvent) {
        Log.v(
                TAG,
                "handleDriverLocationChange: " + event.latitude + " " + event.longitude
        )
        mPresenter.updateDriverLocation(event.latitude, event.longitude)
    }

    private fun initToolbar() {
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setTitle(R.string.dispatch_details)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Home acts like the back button, so it goes through the task-root check in onBackPressed. The
     * cancel and ticket items are passed to the presenter, which decides what to open.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.cancelAction) {
            mPresenter.onCancel()
            return true
        } else if (item.itemId == R.id.createTicketAction) {
            mPresenter.createTicket()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createTicket(orderId: String) {
        startActivity(CreateTicketActivity.getIntent(this, orderId))
    }

    override fun onBackPressed() {
        // When this screen is the only one in its task, such as one opened from a notification,
        // back starts DispatchActivity in a cleared task instead of leaving the app.
        if (isTaskRoot) {
            // Launch Home activity
            val intent = Intent(this, DispatchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    private fun initDaggerComponent() {
        // appComponent comes from BaseActivity. The module receives this activity, so the
        // presenter it builds can call back through DispatchDetailsView.
        DaggerDispatchDetailsActivityComponent.builder().appComponent(appComponent)
                .dispatchDetailsActivityModule(DispatchDetailsActivityModule(this))
                .build()
                .inject(this)
    }

    /**
     * The progress bar and the action buttons swap places; hideProgressBar reverses this.
     */
    override fun showLoadProgress() {
        progressBar.visibility = View.VISIBLE
        // INVISIBLE keeps the space the actions take up, so the layout does not jump while
        // loading.
        actionsViewGroup.visibility = View.INVISIBLE
    }

    override fun showTimeoutMessage() {
        Snackbar.make(rootView, R.string.error_timeout, Snackbar.LENGTH_LONG)
                .setAction(R.string.dismiss) { }.show()
    }

    override fun showErrorMessage(message: String) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.dismiss) { }.show()
    }

    override fun showErrorMessage(resId: Int) {
        showErrorMessage(getString(resId))
    }

    override fun displayStoreInfo(restaurant: Restaurant) {
        storeInfoViewGroup.visibility = View.VISIBLE
        // The image is loaded only for a non-blank URL; otherwise storeImageView keeps whatever
        // the layout gave it.
        if (restaurant.imageUrl != null && restaurant.imageUrl.trim().isNotEmpty()) {
            Picasso.get()
                    .load(restaurant.imageUrl)
                    .into(storeImageView)
        }
        storeNameTextView.text = restaurant.name
        // A plain click listener, unlike the other buttons, which are set through
        // setSafeOnClickListener in initViews.
        storeCallButton.setOnClickListener { mPresenter.onRestaurantCallClicked() }
    }

    override fun displayClientName(clientName: String?) {
        // A null client name shows "--" in place of an empty label.
        clientNameTextView.text = clientName ?: "--"
    }

    override fun showNavigationButton(address: String?) {
        navigateButton.visibility = View.VISIBLE
        navigationTextView.text = address ?: ""
    }

    override fun initMapLocation() {
        // My-location is turned on only if permission was already granted; this method never asks
        // for it.
        if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            mapFragment.setMyLocationEnabled(true)
        }
    }

    override fun finishSuccess() {
        // RESULT_OK tells the calling screen that the dispatch action finished.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun startGoogleMapDirection(location: String) {
        // The location string goes into a Google Maps navigation URI unchanged.
        val gmmIntentUri = Uri.parse(String.format(Locale.US, "google.navigation:q=%s", location))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limiting the intent to the Google Maps package means a phone without that app throws
        // ActivityNotFoundException. The toast below handles that case instead of offering another
        // app.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.please_download_google_map, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the map and puts a pickup pin at the source and, if given, a drop-off pin. The camera
     * frames one or two points depending on whether destinationLatLng is null.
     */
    override fun displayMarkers(
            sourceLatLng: LatLng,
            destinationLatLng: LatLng?
    ) {
        mapFragment.clearMap()
        val bounds: MutableList<LatLng> =
                ArrayList()
        bounds.add(sourceLatLng)
        if (destinationLatLng != null) {
            bounds.add(destinationLatLng)
        }
        mapFragment.addMarker(R.drawable.ic_pickup_pin, sourceLatLng, getString(R.string.start_location))
        if (destinationLatLng != null) {
            mapFragment.addMarker(R.drawable.ic_dropoff_pin, destinationLatLng, getString(R.string.end_location))
        }
        moveCamera(bounds)
    }

    /**
     * Frames the pickup and the driver's current position, and only if both latitude and longitude
     * are present. The drop-off pin is drawn when given but left out of the camera bounds.
     */
    override fun displayPickupMarker(
            pickupLatLng: LatLng,
            dropoffLatLng: LatLng?,
            latitude: Double?,
            longitude: Double?
    ) {
        mapFragment.clearMap()
        val bounds: MutableList<LatLng> =
                ArrayList()
        bounds.add(pickupLatLng)
        if (latitude != null && longitude != null) {
            bounds.add(LatLng(latitude, longitude))
        }
        mapFragment.addMarker(R.drawable.ic_pickup_pin, pickupLatLng, getString(R.string.start_location))
        if (dropoffLatLng != null) {
            mapFragment.addMarker(R.drawable.ic_dropoff_pin, dropoffLatLng, getString(R.string.end_location))
        }
        moveCamera(bounds)
    }

    /**
     * The pickup pin is drawn but left out of the camera bounds, which hold the drop-off and the
     * driver's position. If both are missing, the bounds list is empty.
     */
    override fun displayDropoffMarker(
            pickupLatLng: LatLng,
            dropoffLatLng: LatLng?,
            latitude: Double?,
            longitude: Double?
    ) {
        mapFragment.clearMap()
        val bounds: MutableList<LatLng> =
                ArrayList()
        if (dropoffLatLng != null) {
            bounds.add(dropoffLatLng)
        }
        if (latitude != null && longitude != null) {
            bounds.add(LatLng(latitude, longitude))
        }
        // Marker and camera errors are only printed, so a failure here leaves the map cleared or
        // only partly drawn.
        try {
            mapFragment.addMarker(R.drawable.ic_pickup_pin, pickupLatLng, getString(R.string.start_location))
            if (dropoffLatLng != null) {
                mapFragment.addMarker(R.drawable.ic_dropoff_pin, dropoffLatLng, getString(R.string.end_location))
            }
            moveCamera(bounds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fits the camera to the points inside the map view using a padding of 20 percent of the
     * width. Views narrower or shorter than 10 px, such as a view not yet laid out with width 0,
     * are skipped.
     */
    private fun moveCamera(bounds: List<LatLng>) {
        val mapFragmentView = mapFragment.view
        val mapViewWidth = mapFragmentView?.width ?: 0
        val mapViewHeight = mapFragmentView?.height ?: 0
        if (mapViewWidth < 10 || mapViewHeight < 10) {
            Log.v(TAG, "Map width or height less than 10")
            return
        }
        var padding = (mapViewWidth * 0.20).toInt() // offset from edges of the map, 20% of map width
        Log.v(TAG, "Map width: $mapViewWidth")
        Log.v(TAG, "Map height: $mapViewHeight")
        Log.v(TAG, "Map padding: $padding")
        // The padding drops to 20 percent of the height when the width-based value would fill the
        // height. At 1080 by 600, 216 fits and is kept; at 1080 by 200, 216 >= 200 so the padding
        // becomes 40.
        if (padding >= mapViewHeight) {
            padding = (mapViewHeight * 0.20).toInt()
        }
        Log.v(TAG, "Corrected Map padding: $padding")
        try {
            mapFragment.animateCamera(bounds, mapViewWidth, mapViewHeight, padding)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun startPhoneCallActivity(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. The driver places the call,
        // so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * Besides the three step buttons, this also hides both call icons and their labels, so the
     * client and the store can no longer be called from this screen.
     */
    override fun hideActionButton() {
        arrivedButton.visibility = View.GONE
        pickedupButton.visibility = View.GONE
        completeButton.visibility = View.GONE
        callButton.visibility = View.GONE
        storeCallButton.visibility = View.GONE
        findViewById<View>(R.id.callTextView).visibility = View.GONE
        findViewById<View>(R.id.storeCallTextView).visibility = View.GONE
    }

    /**
     * showArrivedButton, showPickedupButton and showCompleteButton each leave exactly one step
     * button visible and give it the text resource the presenter passes.
     */
    override fun showArrivedButton(buttonText: Int) {
        arrivedButton.visibility = View.VISIBLE
        pickedupButton.visibility = View.GONE
        completeButton.visibility = View.GONE
        arrivedButton.setText(buttonText)
    }

    override fun showPickedupButton(buttonText: Int) {
        pickedupButton.visibility = View.VISIBLE
        arrivedButton.visibility = View.GONE
        completeButton.visibility = View.GONE
        pickedupButton.setText(buttonText)
    }

    override fun showCompleteButton(buttonText: Int) {
        completeButton.visibility = View.VISIBLE
        arrivedButton.visibility = View.GONE
        pickedupButton.visibility = View.GONE
        completeButton.setText(buttonText)
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
        actionsViewGroup.visibility = View.VISIBLE
    }

    override fun hideCancelIcon() {
        // hideCancelIcon and showCancelIcon do nothing until onCreateOptionsMenu has stored the
        // menu, or when the menu has no cancel item.
        if (mMenu != null) {
            val menuItem = mMenu?.findItem(R.id.cancelAction)
            if (menuItem != null) {
                menuItem.isVisible = false
            }
        }
    }

    override fun showCancelIcon() {
        if (mMenu != null) {
            val menuItem = mMenu?.findItem(R.id.cancelAction)
            if (menuItem != null) {
                menuItem.isVisible = true
            }
        }
    }

    override fun hideNavigationButton() {
        navigateButton.visibility = View.GONE
    }

    override fun showPrice(paidCash: BigDecimal, paidBalance: BigDecimal?) {
        priceViewGroup.visibility = View.VISIBLE
        // Both amounts are shown with BigDecimal.toString, so their scale is kept as given, for
        // example 12.50 stays "12.50".
        priceTextView.text = paidCash.toString()
        paidBalanceTextView.text = paidBalance.toString()
    }

    override fun startWaze(location: String) {
        // The location string goes into the Waze deep link unchanged. Any exception while starting
        // it, including a missing app, shows the install message.
        val wazeUrl = "waze://?ll="+location+"&navigate=yes"
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(wazeUrl))
            startActivity(intent)
        } catch (e:Exception) {
            showErrorMessage(getString(R.string.please_install_waze_app))
        }
    }

    override fun drawRoute(routeRef: String?) {
        // A null or empty route draws nothing. Otherwise the string is read as a Google encoded
        // polyline and drawn in green over the current map content.
        if (routeRef != null && !TextUtils.isEmpty(routeRef)) {
            val routeColor = ContextCompat.getColor(this, R.color.green)
            val polyLinePoints: List<LatLng> = PolyUtil.decode(routeRef)
            mapFragment.addPolyLine(
                    routeColor,
                    polyLinePoints
            )
        }
    }

    override fun showNote(note: String) {
        noteViewGroup.visibility = View.VISIBLE
        noteTextView.text = note
    }

    override fun startCancelActivity(dispatchId: String) {
        val intent = Intent(this, CancelReasonsActivity::class.java)
        intent.putExtra(CancelReasonsActivity.DISPATCH_ID_EXTRA, dispatchId)
        // The result comes back in onActivityResult with CANCEL_REASONS_REQUEST_CODE.
        this.startActivityForResult(intent, CANCEL_REASONS_REQUEST_CODE)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This screen closes only when the cancel-reasons screen returns RESULT_OK; any other
        // result leaves it open.
        if (requestCode == CANCEL_REASONS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun showAddClientRemainderButton() {
        clientRemainderButton.visibility = View.VISIBLE
    }

    override fun showTripTrackingView() {
        tripTrackingViewGroup.visibility = View.VISIBLE
    }

    override fun hideTripTrackingView() {
        tripTrackingViewGroup.visibility = View.GONE
    }

    override fun setTripTracking(distance: Double?, duration: String, speed: Float) {
        // The distance may be null and is passed straight into the format string. The speed goes
        // into a separate km-per-hour string.
        tripTrackingDistanceTextView.setText(resources.getString(R.string.distance_km, distance))
        tripTrackingDurationTextView.text = duration
        tripTrackingSpeedTextView.text = resources.getString(R.string.speed_km_per_hour, speed)
    }

    override fun showDialogMessage(resId: Int){
        // The title is always the client remainder title, whatever message resource is given.
        MaterialDialog(this).apply {
            title(R.string.add_client_remainder)
            message(resId)
            positiveButton(R.string.ok) {
                it.dismiss()
            }
        }.show()
    }

    override fun startLocationSyncService(dispatchId: String) {
        val serviceIntent: Intent = Intent(this, LocationsSyncService::class.java)
        // The dispatch id goes to LocationsSyncService under EXTRA_DISPATCH_ID.
        serviceIntent.putExtra(EXTRA_DISPATCH_ID, dispatchId)
        startService(serviceIntent)
    }

    override fun onRemainderReturnSuccess() {
        Toast.makeText(this, resources.getString(R.string.client_balance_added_successfully), Toast.LENGTH_LONG).show()
        // After a successful remainder the screen closes, so the toast stays on screen over the
        // previous one.
        finish()
    }

    override fun displayCompleteDispatchConfirmation() {
        // Completing takes two steps: the complete button calls onCompleteClicked, and only the
        // positive button here calls onComplete.
        MaterialDialog(this).apply {
            title(R.string.complete_dispatch)
            message(R.string.confirm_dispatch_complete)
            positiveButton(R.string.complete){
                it.dismiss()
                mPresenter.onComplete()
            }
            negativeButton(R.string.cancel) {
                it.dismiss()
            }
        }.show()
    }

    override fun hideMap() {
    }

    override fun stopLocationListener() {
    }

    companion object {
        private const val TAG = "DispatchDetailsActivity"
        /**
         * EXTRA_DISPATCH_ID labels the dispatch id sent to LocationsSyncService. EXTRA_DISPATCH is
         * the key onCreate reads the Dispatch from.
         */
        const val EXTRA_DISPATCH_ID: String = "EXTRA_DISPATCH_ID"
        const val EXTRA_DISPATCH = "EXTRA_DISPATCH"
        const val EXTRA_TAB_MODE = "EXTRA_TAB_MODE"
        /**
         * Matched in onActivityResult to tell the cancel-reasons result apart from other results.
         */
        const val CANCEL_REASONS_REQUEST_CODE = 100
    }
}
