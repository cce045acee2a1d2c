/*
 * Lists what the presenter can ask of the multi-point dispatch screen: redraw stations and orders,
 * toggle action buttons, and show the price, progress and errors. It can also open chat.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import java.math.BigDecimal;
import java.util.List;

import sd.dispatch.domain.dispatch.model.DispatchPoint;
import sd.dispatch.domain.dispatch.model.DispatchPointOrder;

public interface MultiPointDispatchDetailsView {

    void showStations(List<DispatchPoint> points, List<DispatchPointOrder> orders);

    void showOrdersCount(int count);

    /**
     * Each flag shows or hides one action button; refreshDispatchView computes all seven together.
     */
    void showActions(boolean accept, boolean start, boolean arrived, boolean pickedup, boolean notShow,
                     boolean completeOrder, boolean complete);

    void showPrice(BigDecimal paidCash, BigDecimal paidBalance);

    void showOrders(List<DispatchPointOrder> orders);

    void openChat(String channelId, String clientName, String clientMobile);

    void showLoadProgress();

    void hideLoadProgress();

    void showErrorMessage(String message);

    void showErrorMessage(int messageRes);

    void onRemainderReturnSuccess();
}
