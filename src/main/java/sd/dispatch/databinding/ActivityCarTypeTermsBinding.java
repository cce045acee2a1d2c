/*
 * Holds typed references to the views of the car-type terms layout, whose root is a LinearLayout.
 * inflate() builds the layout and passes its root to bind(), which checks seven required children
 * by id in order and stops at the first missing one. The toolbar is an included layout, so bind()
 * wraps it in its own ViewToolbarBinding and exposes that instead of a raw view.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class ActivityCarTypeTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeViewGroup;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox termsCheckBox;

  /**
   * A nested binding rather than a view, giving access to the included toolbar layout's own
   * children.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityCarTypeTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeViewGroup, @NonNull Button okButton,
      @NonNull ProgressBar progressBar, @NonNull CheckBox termsCheckBox,
      @NonNull ViewToolbarBinding toolbar, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.agreeViewGroup = agreeViewGroup;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.termsCheckBox = termsCheckBox;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTypeTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTypeTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent; the manual
    // addView then attaches it only when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_car_type_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTypeTermsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path after the block reports the last id tried,
    // which is the first one not found.
    int id;
    missingId: {
      id = R.id.agreeViewGroup;
      LinearLayout agreeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeViewGroup == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout; its children are
      // resolved by ViewToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; it can itself
      // throw if the toolbar layout lacks a required child.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException rather than the
      // missing-view error.
      return new ActivityCarTypeTermsBinding((LinearLayout) rootView, agreeViewGroup, okButton,
          progressBar, termsCheckBox, binding_toolbar, webView, webViewContainer);
    }
    // Converts the failing numeric id to its resource name so the message identifies which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
