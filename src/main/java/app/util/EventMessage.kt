package app.util

/**
 * What the screens post to each other on the EventBus: a type number and an optional value.
 */
class EventMessage<T> @JvmOverloads constructor(val eventType: Int, val value: T? = null)
