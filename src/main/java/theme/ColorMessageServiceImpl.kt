package theme

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The one colour-message channel: subscribers get the messages sent after they subscribe. */
class ColorMessageServiceImpl private constructor() : ColorMessageService {
    private val messages = PublishSubject.create<Any>()

    override fun getColorMessage(): Observable<Any> = messages

    companion object {
        @JvmStatic
        val instance = ColorMessageServiceImpl()
    }
}
