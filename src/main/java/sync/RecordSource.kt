package sync

/**
 * Where a batch of synced records came from; app.dispatch3.BackgroundCallback takes one with the
 * batch's time range and counts. Callers only pass it along.
 */
interface RecordSource
