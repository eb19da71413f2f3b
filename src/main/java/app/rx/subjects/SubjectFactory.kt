package app.rx.subjects

/**
 * Each call builds a new object. INSTANCE can be shared because the factory keeps no state.
 */
class SubjectFactory : () -> Any {

    override fun invoke(): Any {
        return io.reactivex.rxjava3.subjects.d()
    }

    companion object {
        @JvmField
        val INSTANCE = SubjectFactory()
    }
}
