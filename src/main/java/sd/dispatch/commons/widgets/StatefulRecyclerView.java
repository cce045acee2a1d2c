/*
 * A FrameLayout that stacks a RecyclerView with inflated loading, empty, connection-error and
 * business-error views, showing exactly one at a time. It starts in loading. After init attaches
 * an adapter, inserts, removals and full changes switch it to content, which picks the list or the
 * empty view by item count. Callers show the error states explicitly.
 */
package sd.dispatch.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sd.dispatch.databinding.ViewStatefulGroupviewBinding;

public class StatefulRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final ViewStatefulGroupviewBinding binding;
    private RecyclerView.Adapter<?> adapter;

    public StatefulRecyclerView(Context context) {
        this(context, null);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With attachToRoot set to true, the state views become children of this layout, added
        // after the RecyclerView, and binding keeps references to them.
        binding = ViewStatefulGroupviewBinding.inflate(LayoutInflater.from(context), this, true);
        showLoading();
    }

    /**
     * Each call registers one more observer on the given adapter. A null tryAgainListener leaves
     * the button without a listener.
     */
    public void init(RecyclerView.Adapter<?> adapter, @Nullable OnClickListener tryAgainListener) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        binding.tryAgainButton.setOnClickListener(tryAgainListener);
        // Only changed, inserted and removed notifications are observed, so item-change and move
        // notifications leave the current state as it is.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showContent();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showContent();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showContent();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void showLoading() {
        show(binding.progressView);
    }

    public void showContent() {
        // Before init, or with zero items, the empty view shows, while three items show the list.
        show(adapter != null && adapter.getItemCount() > 0 ? recyclerView : binding.emptyView);
    }

    public void showConnectionError() {
        show(binding.connectionErrorView);
    }

    public void showBusinessError(String message) {
        binding.businessErrorTextView.setText(message);
        show(binding.businessErrorView);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView.canScrollVertically(direction);
    }

    private void show(View state) {
        // Every state view is set to GONE except the chosen one, which becomes VISIBLE.
        for (View view : new View[]{recyclerView, binding.progressView, binding.emptyView,
                binding.connectionErrorView, binding.businessErrorView}) {
            view.setVisibility(view == state ? VISIBLE : GONE);
        }
    }
}
