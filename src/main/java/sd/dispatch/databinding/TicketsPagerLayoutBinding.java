/*
 * Binds the tickets_pager_layout tree, rooted at a LinearLayout, to five views: a material
 * ChipGroup, three Chips and a nested LinearLayout named container. Both inflate overloads lead
 * into bind, which resolves the views by id in a fixed order. It builds the instance only when all
 * five exist. Each chip is found by its own id; the binding does not link the chips to chipsGroup
 * or to each other.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import sd.dispatch.R;

public final class TicketsPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip activeChip;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final Chip closedChip;

  /**
   * A descendant LinearLayout found by id below rootView, separate from the root even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Chip createTicketChip;

  private TicketsPagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Chip activeChip,
      @NonNull ChipGroup chipsGroup, @NonNull Chip closedChip, @NonNull LinearLayout container,
      @NonNull Chip createTicketChip) {
    this.rootView = rootView;
    this.activeChip = activeChip;
    this.chipsGroup = chipsGroup;
    this.closedChip = closedChip;
    this.container = container;
    this.createTicketChip = createTicketChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsPagerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Chips are looked up by their own ids rather than through chipsGroup, so a chip missing from
    // the tree stops binding even if chipsGroup is present. The first absent view in this order is
    // the one reported.
    missingId: {
      id = R.id.activeChip;
      Chip activeChip = ViewBindings.findChildViewById(rootView, id);
      if (activeChip == null) {
        break missingId;
      }

      id = R.id.chipsGroup;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.closedChip;
      Chip closedChip = ViewBindings.findChildViewById(rootView, id);
      if (closedChip == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createTicketChip;
      Chip createTicketChip = ViewBindings.findChildViewById(rootView, id);
      if (createTicketChip == null) {
        break missingId;
      }

      // The root cast to LinearLayout follows the five lookups, so a wrong root type shows up only
      // when every child id was found.
      return new TicketsPagerLayoutBinding((LinearLayout) rootView, activeChip, chipsGroup,
          closedChip, container, createTicketChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
