package events

/** An event handed to an [EventListener]; it carries no data of its own. */
open class Event
