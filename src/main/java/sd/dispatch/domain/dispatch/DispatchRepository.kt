/*
 * Declares the data operations for dispatches, each returning an RxJava 1 Observable that a caller
 * must subscribe to. Most calls take a DispatchIdRequest or a Request type nested in a use case,
 * so changing one of those Request classes changes this signature too. Void-typed results carry no
 * value, so callers can only react to completion or error.
 */
package sd.dispatch.domain.dispatch

import rx.Observable

import sd.dispatch.domain.dispatch.model.CancelReason
import sd.dispatch.domain.dispatch.model.Dispatch
import sd.dispatch.domain.dispatch.model.DispatchIdRequest
import sd.dispatch.domain.dispatch.model.DispatchPayment
import sd.dispatch.domain.dispatch.model.OpenTripFareResponse

/**
 * Some implementations sit behind use cases, and its own parameter types come from the same
 * package's use cases, so the two layers depend on each other.
 */
interface DispatchRepository {
    fun getPendingDispatches(request: GetPendingDispatchesUseCase.Request): Observable<List<Dispatch>>
    fun getCompletedDispatches(request: GetCompletedDispatchesUseCase.Request): Observable<List<Dispatch>>
    fun getActiveDispatches(request: GetActiveDispatchesUseCase.Request): Observable<List<Dispatch>>
    fun getCancelReasons(request: GetCancelReasonsUseCase.Request): Observable<List<CancelReason>>
    fun getDispatchDetails(requestData: DispatchIdRequest): Observable<Dispatch>
    /**
     * Three accept variants share one request type; the interface alone does not say how they
     * differ.
     */
    fun acceptDispatch(requestData: DispatchIdRequest): Observable<Dispatch>
    fun acceptDispatchV2(requestData: DispatchIdRequest): Observable<Dispatch>
    fun acceptStartDispatch(requestData: DispatchIdRequest): Observable<Dispatch>
    fun rejectDispatch(requestData: DispatchIdRequest): Observable<Void>
    fun viewDispatch(requestData: DispatchIdRequest): Observable<Void>
    fun receiveDispatch(requestData: DispatchIdRequest): Observable<Void>
    fun arrivedDispatch(requestData: DispatchIdRequest): Observable<Void>
    fun pickedupDispatch(requestData: DispatchIdRequest): Observable<Void>
    /**
     * Single-point and multipoint cancellation take different request classes that happen to share
     * the name CancelDispatchRequest.
     */
    fun cancelDispatch(request: CancelDispatchUseCase.CancelDispatchRequest): Observable<Void>
    fun cancelMultipointDispatch(request: CancelMultipointDispatchUseCase.CancelDispatchRequest): Observable<Void>
    fun completeDispatch(requestData: DispatchIdRequest): Observable<Dispatch>
    fun startTrip(requestData: DispatchIdRequest): Observable<Dispatch>
    fun addClientRemainder(requestData: AddClientRemainderUseCase.Request): Observable<Void>
    /**
     * Unlike completeDispatch, which yields a Dispatch, this returns payment data built from a
     * use-case Request.
     */
    fun completedDispatch(request: CompletedDispatchUseCase.Request): Observable<DispatchPayment>
    fun getOpenTripFare(request: GetOpenTripFareUseCase.Request): Observable<OpenTripFareResponse>
    /**
     * The calls from here to the end all return the updated Dispatch, so a caller can refresh its
     * state from the result.
     */
    fun pickupClient(request: PickupClientUseCase.Request): Observable<Dispatch>
    fun clientNotShow(request: ClientNotShowUseCase.Request): Observable<Dispatch>
    fun arrivedPoint(request: ArrivedPointUseCase.Request): Observable<Dispatch>
    fun pickedPoint(request: PickedPointUseCase.Request): Observable<Dispatch>
    fun dropOffClient(request: DropOffClientUseCase.Request): Observable<Dispatch>
}
