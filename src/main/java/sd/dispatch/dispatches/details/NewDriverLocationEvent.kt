package sd.dispatch.dispatches.details

/**
 * A new location of the driver (EventBus), its coordinates as decimal strings.
 */
class NewDriverLocationEvent(val latitude: String, val longitude: String)
