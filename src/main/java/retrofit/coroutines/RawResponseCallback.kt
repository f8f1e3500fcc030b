package retrofit.coroutines

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [Callback] that resumes [continuation] with the raw [Response].
 * This doesn't throw any exception in case of non-2xx answer.
 */
internal class RawResponseCallback<T> : Callback<T> {
    @JvmField
    val continuation: CancellableContinuation<Response<T>>

    constructor(continuation: CancellableContinuation<Response<T>>) {
        this.continuation = continuation
    }

    /**
     * Every HTTP answer, 4xx and 5xx included, resumes normally, so callers must check the status
     * themselves.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) =
        continuation.resume(response)

    /**
     * Only failures reported by Retrofit throw.
     */
    override fun onFailure(call: Call<T>, t: Throwable) = continuation.resumeWithException(t)
}
