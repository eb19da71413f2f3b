package listeners

/** The root of the screens' listener marker interfaces; it has no members. */
interface BaseListener
