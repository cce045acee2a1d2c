/*
 * Callbacks the performance presenter drives: loading, loaded data, or an error given as text or
 * as a resource.
 */
package sd.dispatch.performance;

import sd.dispatch.domain.user.model.Performance;

public interface PerformanceView {

    void showLoading();

    void showPerformance(Performance performance);

    void showErrorMessage(String message);

    void showErrorMessage(int resId);
}
