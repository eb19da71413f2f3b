package remote

/**
 * One call made on a connected service client: the client to call and the sink that receives the
 * call's result (or failure) when it completes.
 */
interface RemoteCall<C, R> {
    fun accept(client: C, completion: R)
}
