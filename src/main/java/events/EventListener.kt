package events

/** Receives events. */
interface EventListener {
    /**
     * Event declares no members, so a listener has to check an event's concrete type.
     */
    fun onEvent(event: Event)
}

/** An event handed to an EventListener. */
interface Event
