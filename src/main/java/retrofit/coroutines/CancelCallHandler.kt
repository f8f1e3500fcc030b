package retrofit.coroutines

import kotlinx.coroutines.CompletionHandler
import retrofit2.Call

/**
 * [CompletionHandler] that cancels the given [Call] when invoked.
 */
internal class CancelCallHandler(@JvmField val call: Call<*>) : CompletionHandler {
    /**
     * Every completion of the job, with or without a cause, cancels the call.
     */
    override fun invoke(cause: Throwable?) = call.cancel()
}
