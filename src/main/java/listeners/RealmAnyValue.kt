package listeners

/**
 * Realm's "any" value (a field that can hold a value of any stored type), as the list accessors
 * name it when they choose a list operator by the element class. No model of this app stores one.
 */
interface RealmAnyValue
