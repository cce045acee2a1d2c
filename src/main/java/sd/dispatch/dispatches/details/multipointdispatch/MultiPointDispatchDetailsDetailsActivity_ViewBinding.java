/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and
 * attaches debounced click listeners that call the activity's handler methods; unbind reverses
 * both steps. The one-argument constructor uses the activity window's decor view as the root and
 * hands off to the two-argument constructor, which does all lookups at once and fails if a
 * required id is missing or has the wrong type. Clickable views are also kept here so unbind can
 * detach their listeners after the activity's fields are cleared. Unbind may run only once; a
 * second call throws.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sd.dispatch.R;

public final class MultiPointDispatchDetailsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound guard, so it must stay non-null only
   * while bindings are live.
   */
  private MultiPointDispatchDetailsDetailsActivity target;

  /**
   * Held apart from target.startButton because unbind nulls the activity's fields before it clears
   * listeners, and it needs these references for that.
   */
  private View startButtonView;

  private View arrivedButtonView;

  private View completeOrderButtonView;

  private View pickedupButtonView;

  private View notShowButtonView;

  private View acceptButtonView;

  private View completeButtonView;

  /**
   * The orders and chat buttons have no activity field, so these two references are the only way
   * unbind can reach them.
   */
  private View ordersButtonView;

  private View chatButtonView;

  public MultiPointDispatchDetailsDetailsActivity_ViewBinding(
      MultiPointDispatchDetailsDetailsActivity target) {
    // The decor view is the window's top view, so a view with a matching id anywhere in the
    // activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  public MultiPointDispatchDetailsDetailsActivity_ViewBinding(
      final MultiPointDispatchDetailsDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it is reassigned before each listener is set.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.stationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.stationsRecyclerView, "field 'stationsRecyclerView'", RecyclerView.class);
    // The description string is used only in the error raised when the id is absent, naming both
    // the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.startButton, "field 'startButton' and method 'onStartClicked'");
    target.startButton = Utils.castView(view, R.id.startButton, "field 'startButton'", Button.class);
    startButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap cannot run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrivedButton, "field 'arrivedButton' and method 'onArrivedClicked'");
    target.arrivedButton = Utils.castView(view, R.id.arrivedButton, "field 'arrivedButton'", Button.class);
    arrivedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.completeOrderButton, "field 'completeOrderButton' and method 'onCompleteOrderClicked'");
    target.completeOrderButton = Utils.castView(view, R.id.completeOrderButton, "field 'completeOrderButton'", Button.class);
    completeOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pickedupButton, "field 'pickedupButton' and method 'onPickedupClicked'");
    target.pickedupButton = Utils.castView(view, R.id.pickedupButton, "field 'pickedupButton'", Button.class);
    pickedupButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickedupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notShowButton, "field 'notShowButton' and method 'onNotShowClicked'");
    target.notShowButton = Utils.castView(view, R.id.notShowButton, "field 'notShowButton'", Button.class);
    notShowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotShowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptButton, "field 'acceptButton' and method 'onAcceptButtonClicked'");
    target.acceptButton = Utils.castView(view, R.id.acceptButton, "field 'acceptButton'", Button.class);
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.completeButton, "field 'completeButton' and method 'onCompleteClicked'");
    target.completeButton = Utils.castView(view, R.id.completeButton, "field 'completeButton'", Button.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
    // These views only get fields, with no listeners, so unbind nulls them but keeps no extra
    // reference.
    target.actionsViewGroup = Utils.findRequiredViewAsType(source, R.id.actionsViewGroup, "field 'actionsViewGroup'", ViewGroup.class);
    target.priceViewGroup = Utils.findRequiredViewAsType(source, R.id.priceViewGroup, "field 'priceViewGroup'", ViewGroup.class);
    target.paidCashTextView = Utils.findRequiredViewAsType(source, R.id.paidCashTextView, "field 'paidCashTextView'", TextView.class);
    target.paidBalanceTextView = Utils.findRequiredViewAsType(source, R.id.paidBalanceTextView, "field 'paidBalanceTextView'", TextView.class);
    target.ordersCountTextView = Utils.findRequiredViewAsType(source, R.id.ordersCountTextView, "field 'ordersCountTextView'", TextView.class);
    // Only the handler is bound here; the view is not written to the activity.
    view = Utils.findRequiredView(source, R.id.ordersButton, "method 'onOrdersButtonClicked'");
    ordersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrdersButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatButton, "method 'onChatClicked'");
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MultiPointDispatchDetailsDetailsActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once the layout is gone.
    target.mToolbar = null;
    target.stationsRecyclerView = null;
    target.startButton = null;
    target.arrivedButton = null;
    target.completeOrderButton = null;
    target.pickedupButton = null;
    target.notShowButton = null;
    target.acceptButton = null;
    target.completeButton = null;
    target.actionsViewGroup = null;
    target.priceViewGroup = null;
    target.paidCashTextView = null;
    target.paidBalanceTextView = null;
    target.ordersCountTextView = null;

    // Each listener holds the activity through the captured target, so clearing it stops a stray
    // click from calling into the activity after unbind.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    arrivedButtonView.setOnClickListener(null);
    arrivedButtonView = null;
    completeOrderButtonView.setOnClickListener(null);
    completeOrderButtonView = null;
    pickedupButtonView.setOnClickListener(null);
    pickedupButtonView = null;
    notShowButtonView.setOnClickListener(null);
    notShowButtonView = null;
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
    ordersButtonView.setOnClickListener(null);
    ordersButtonView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
