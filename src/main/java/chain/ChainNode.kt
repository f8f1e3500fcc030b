/*
 * Abstract continuation node that takes its context from the caller's context unless one is passed
 * in; that context must be non-null whenever it is read. detach hands any previous continuation
 * that isn't this node to the context's interceptor, then sets previous to DetachedContinuation.
 */
package chain

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

abstract class ChainNode(

    caller: Continuation<Any?>?,
    private val registry: CoroutineContext? = caller?.context

    ) : ChainBase(caller) {

    @Transient
    var previous: Continuation<Any?>? = null

    final override val context: CoroutineContext
        get() = registry!!

    final override fun detach() {

        // hand the intercepted continuation back to the context's interceptor
        if (previous != null && previous !== this) {
            registry!![ContinuationInterceptor]!!
                .releaseInterceptedContinuation(previous!!)
        }
        previous = DetachedContinuation
    }
}
