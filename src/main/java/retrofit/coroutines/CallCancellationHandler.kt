package retrofit.coroutines

import kotlinx.coroutines.CompletionHandler
import retrofit2.Call

/**
 * [CompletionHandler] that cancels the given [Call] when invoked.
 */
internal class CallCancellationHandler(@JvmField val call: Call<*>) : CompletionHandler {
    /**
     * Cancels the call whatever the cause, including when the job completes normally.
     */
    override fun invoke(cause: Throwable?) = call.cancel()
}
