package vx

/**
 * Marks an object that the guide's highlight handler receives as a message payload
 * (app.ref.IndexedRef); it carries no members of its own.
 */
interface HighlightPayload
