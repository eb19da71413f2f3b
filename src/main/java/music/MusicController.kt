package music

import android.content.Context
import android.media.AudioManager
import com.dradanor.orunningplus.AppContextHolder

/**
 * What the phone is playing, as the watch's music screen shows it: the title and lyrics line last
 * reported by the media notification listener, and whether music is playing now (asked of the
 * audio service).
 */
class MusicController private constructor() {
    @Volatile
    private var title: String? = null

    @Volatile
    private var lyrics: String? = null

    fun getTitle(): String? = title

    fun getLyrics(): String? = lyrics

    /** Called when the playing track changes. */
    fun update(title: String?, lyrics: String?) {
        this.title = title
        this.lyrics = lyrics
    }

    fun isPlaying(): Boolean {
        val audio = AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        return audio?.isMusicActive == true
    }

    companion object {
        private val instance = MusicController()

        @JvmStatic
        fun getInstance(): MusicController = instance
    }
}
