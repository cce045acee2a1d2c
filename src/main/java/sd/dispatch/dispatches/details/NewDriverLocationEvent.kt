/*
 * Carries one latitude and longitude pair, both held as strings, as an immutable event value.
 */
package sd.dispatch.dispatches.details

class NewDriverLocationEvent(val latitude: String, val longitude: String)
