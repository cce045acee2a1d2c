/*
 * Receives either a loaded page of dispatches with its page number, or an error as text or as a
 * string resource id.
 */
package sd.dispatch.dispatches.list;

import androidx.annotation.StringRes;

import java.util.List;

import sd.dispatch.domain.dispatch.model.Dispatch;

public interface DispatchListView {

    void showDispatches(int page, List<Dispatch> dispatches);

    void showErrorMessage(String message);

    void showErrorMessage(@StringRes int messageId);
}
