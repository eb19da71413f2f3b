package ln

/** The FC protocol's packet (type, command, data) under the name the contacts writer uses. */
typealias FilterTask = packet.FilterTask
