/*
 * Declares an empty class: no fields or methods, so only its type carries meaning.
 */
package sd.dispatch.dispatches.events;

public class OrderCanceledEvent {
}
