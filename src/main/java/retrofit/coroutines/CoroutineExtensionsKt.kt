package retrofit.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then resumes the caller with [e] from a task dispatched on Dispatchers.Default.
internal suspend fun suspendAndThrow(e: Exception): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
    Dispatchers.Default.dispatch(continuation.context) {
        continuation.intercepted().resumeWithException(e)
    }

    // This always reports suspension, so the exception reaches the caller only after a dispatch
    // and is never thrown synchronously.
    COROUTINE_SUSPENDED
}
