package syncmodel

/** What one FC sync request brought back, under the name the sync processor uses. */
typealias SyncPacket = data.SyncData
