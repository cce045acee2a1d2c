package sd.dispatch.dispatches.events;

/**
 * The dispatch the driver carries out was canceled by its client (EventBus).
 */
public class OrderCanceledEvent {
}
