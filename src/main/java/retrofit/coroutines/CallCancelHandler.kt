package retrofit.coroutines

import kotlinx.coroutines.CompletionHandler
import retrofit2.Call

/**
 * [CompletionHandler] that cancels the given [Call] when invoked.
 */
internal class CallCancelHandler(@JvmField val call: Call<*>) : CompletionHandler {
    /**
     * The cause is ignored, so any completion of the job, normal or failed, cancels the call.
     */
    override fun invoke(cause: Throwable?) = call.cancel()
}
