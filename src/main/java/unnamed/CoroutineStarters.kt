/*
 * Starts or resumes coroutines on their intercepted dispatcher in cancellable mode. Anything
 * thrown during that synchronous start is delivered as a failure to a continuation instead of
 * escaping to the caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
fun resumeSafely(continuation: Continuation<Unit>, node: Continuation<*>) = try {
    continuation.intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    // The failure goes to node, not to the continuation whose resumption threw.
    node.resumeWith(Result.failure(e))
}

@InternalCoroutinesApi
fun <T> startSafely(block: suspend () -> T, completion: Continuation<T>) = try {
    block.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    completion.resumeWith(Result.failure(e))
}

@OptIn(InternalCoroutinesApi::class)
fun <R, T> startWithReceiverSafely(
    block: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) = try {
    // The receiver is bound when the coroutine is created, and onCancellation is passed through
    // unchanged to the cancellable resume.
    block.createCoroutineUnintercepted(receiver, completion).intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    completion.resumeWith(Result.failure(e))
}
