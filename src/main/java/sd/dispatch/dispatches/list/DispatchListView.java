package sd.dispatch.dispatches.list;

import androidx.annotation.StringRes;

import java.util.List;

import sd.dispatch.domain.dispatch.model.Dispatch;

/**
 * A list of the driver's dispatches, loaded a page at a time (page 1 first).
 */
public interface DispatchListView {

    /**
     * One page of dispatches; an empty page after the first means there are no more.
     */
    void showDispatches(int page, List<Dispatch> dispatches);

    void showErrorMessage(String message);

    void showErrorMessage(@StringRes int messageId);
}
