/*
 * Bridges a Retrofit callback to a suspended coroutine for a method whose body type is non-null. A
 * 2xx answer with a body resumes the continuation with that body. A 2xx answer with no body
 * resumes it with a KotlinNullPointerException naming the service method. Any other status resumes
 * it with an HttpException, and a transport failure is passed on as it is.
 */
package retrofit.coroutines

import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * [Callback] that resumes [continuation] with the non-null response body. A null body or a
 * non-2xx answer resumes it with an exception instead.
 */
internal class NullableBodyCallback<T> : Callback<T> {
    @JvmField
    val continuation: CancellableContinuation<T?>

    constructor(continuation: CancellableContinuation<T?>) {
        this.continuation = continuation
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The code comes from the raw response, so a 204 with no body passes this check and
        // reaches the null branch.
        if (response.raw().code in 200..299) {
            val body = response.body() // it can be null
            if (body == null) {
                // get invocation from request tag
                call.request().tag(Invocation::class.java)?.let {
                    val method: Method = it.method()
                    continuation.resumeWithException(
                        KotlinNullPointerException(
                            "Response from " +
                                    method.declaringClass.name +
                                    '.' +
                                    method.name +
                                    " was null but response body type was declared as non-null"
                        )
                    )
                } ?: throw KotlinNullPointerException()
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) = continuation.resumeWithException(t)
}
