package storage

/**
 * The context an event-store query is made for (which backend its events go to); the metadata
 * query only hands it on to the cursor step.
 */
class StoreContext
