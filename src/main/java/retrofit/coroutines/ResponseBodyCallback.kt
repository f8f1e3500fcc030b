package retrofit.coroutines

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * [Callback] that resumes [continuation] with the response body, which may be null.
 * This might generate [HttpException] in case of non-2xx answer.
 */
internal class ResponseBodyCallback<T> : Callback<T> {
    @JvmField
    val continuation: CancellableContinuation<T?>

    constructor(continuation: CancellableContinuation<T?>) {
        this.continuation = continuation
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.raw().code in 200..299) {
            // A 2xx answer with no body resumes with null rather than failing.
            continuation.resume(response.body())
        } else {
            // Any status outside 200 to 299 fails the caller, and the response stays reachable
            // through the HttpException.
            continuation.resumeWithException(HttpException(response))
        }

    }

}
