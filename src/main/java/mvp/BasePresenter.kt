package mvp

/** A screen's presenter: detachView drops its view when the screen goes. */
interface BasePresenter {
    fun detachView()
}
