/*
 * Shows the list of cancel reasons for one dispatch and sends the chosen reason to the presenter
 * once the user confirms it. onCreate reads the dispatch id and schema version from the arguments
 * set by newInstance. onViewCreated then builds the list, injects the presenter through Dagger and
 * starts it with those values. The presenter reports back through the view methods: progress,
 * errors, the reason list and finishSuccess, which passes control to the host activity. Tapping a
 * reason opens a confirmation dialog, and only its positive button starts the cancel.
 */
package sd.dispatch.dispatches.cancelreasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.ButterKnife

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import sd.dispatch.R
import sd.dispatch.commons.BaseFragment
import sd.dispatch.commons.widgets.StatefulRecyclerView
import sd.dispatch.dispatches.cancelreasons.di.CancelReasonsFragmentModule
import sd.dispatch.dispatches.cancelreasons.di.DaggerCancelReasonsFragmentComponent
import sd.dispatch.dispatches.list.CancelReasonsListAdapter
import sd.dispatch.domain.dispatch.model.CancelReason
import sd.dispatch.domain.dispatch.model.Dispatch

class CancelReasonsFragment : BaseFragment(), CancelReasonsFragmentView {

    @BindView(R.id.rootView)
    lateinit var rootView: ViewGroup

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.statefulRecyclerView)
    lateinit var mStatefulRecyclerView: StatefulRecyclerView

    @Inject
    lateinit var mPresenter: CancelReasonsPresenter

    private var mAdapter: CancelReasonsListAdapter? = null

    private var mDispatchId: String? = null
    /**
     * Both values stay null if the fragment has no arguments bundle; newInstance always sets both.
     */
    private var mDispatchSchemaVersion: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mDispatchId = arguments!!.getString(ARG_DISPATCH_ID)
            // getInt returns Dispatch.DISPATCH_SCHEMA_V1 when the key is absent from the bundle.
            mDispatchSchemaVersion = arguments!!.getInt(ARG_DISPATCH_SCHEMA_VERSION, Dispatch.DISPATCH_SCHEMA_V1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_cancel_reasons, container, false)
        // The @BindView fields are lateinit, so this binding has to run before any method touches
        // them.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters here. The adapter must exist before the presenter can call
        // showCancelReasons, and mPresenter is injected only in initDaggerComponent, so init can
        // run only after it.
        initRecyclerView()
        initDaggerComponent()
        mPresenter.init(mDispatchId, mDispatchSchemaVersion!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps the presenter from calling back into this view after the fragment
        // is destroyed.
        mPresenter.unbindView()
    }

    private fun initDaggerComponent() {
        DaggerCancelReasonsFragmentComponent
                .builder()
                .appComponent(appComponent)
                .cancelReasonsFragmentModule(CancelReasonsFragmentModule(this))
                .build()
                .inject(this)
    }

    private fun initRecyclerView() {
        // The adapter starts with an empty list. Every tapped reason is routed to confirmCancel,
        // not straight to the presenter.
        mAdapter = CancelReasonsListAdapter(context, ArrayList()) { cancelReason -> confirmCancel(cancelReason) }
        mStatefulRecyclerView.init(mAdapter!!, null)
        mStatefulRecyclerView
                .recyclerView
                .also {
                    it.setHasFixedSize(false)
                    it.layoutManager = LinearLayoutManager(activity)
                }
    }

    override fun showLoadProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    override fun showErrorMessage(message: String) {
        MaterialDialog(requireContext()).show{
            message(text = message)
            positiveButton(R.string.dismiss, click = { it.dismiss() })
        }
    }

    /**
     * Timeouts are deliberately not shown on this screen.
     */
    override fun showTimeoutMessage() {}

    override fun showErrorMessage(resId: Int) {
        // A resource-id error shows as a short toast, while a text error gets a dialog that the
        // user must dismiss.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showCancelReasons(cancelReasonList: List<CancelReason>) {
        mAdapter!!.set(cancelReasonList)
    }

    /**
     * A null activity skips the call. A host of any other type makes the cast throw.
     */
    override fun finishSuccess() {
        (activity as CancelReasonsActivity?)?.onCancelSuccess()
    }

    private fun confirmCancel(cancelReason: CancelReason) {
        val fine = cancelReason.fine

        MaterialDialog(activity!!).show{
            title(R.string.cancel_order_msg)
            // The fine line appears only for a positive fine. A fine of null or 0.0 shows the
            // title alone, while 5.0 is formatted into R.string.cancel_with_fine.
            if (fine != null && fine > 0.0) {
                message(text = resources.getString(R.string.cancel_with_fine, fine))
            }
            // With cancelable(false), the dialog can be closed only through the yes or no button.
            cancelable(false)
            positiveButton(R.string.yes, click = {
                mPresenter.onCancelConfirmed(cancelReason.reasonId)
                it.dismiss()
            })
            negativeButton(R.string.no, click = { it.dismiss() })
        }
    }

    companion object {

        /**
         * These keys connect newInstance to onCreate, so both places must use the same constants.
         */
        private const val ARG_DISPATCH_ID = "DISPATCH_ID"
        private const val ARG_DISPATCH_SCHEMA_VERSION = "ARG_DISPATCH_SCHEMA_VERSION"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param dispatchId Dispatch ID
         * @return A new instance of fragment CancelReasonsFragment.
         */
        fun newInstance(dispatchId: String, dispatchSchemaVersion: Int): CancelReasonsFragment {
            val fragment = CancelReasonsFragment()
            val args = Bundle()
            args.putString(ARG_DISPATCH_ID, dispatchId)
            args.putInt(ARG_DISPATCH_SCHEMA_VERSION, dispatchSchemaVersion)
            fragment.arguments = args
            return fragment
        }
    }
}
