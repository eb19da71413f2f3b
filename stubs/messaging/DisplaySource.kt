// Stand-in for AppGallery Connect App Messaging's display source (not served), under the name that
// androidx.room.e (case 20) uses: what a message was shown for (an event name).
package messaging

class DisplaySource(@JvmField val name: String)
