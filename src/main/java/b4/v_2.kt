package b4

import kotlin.coroutines.Continuation

/**
 * The reduce step of cachedIn: when new shared page data comes, the sharing of the previous one
 * is closed. The arguments are not used.
 */
class v_2(unused: Int, continuation: Continuation<*>?) : suspend (u_2.Multicast, u_2.Multicast) -> u_2.Multicast {
    override suspend fun invoke(previous: u_2.Multicast, next: u_2.Multicast): u_2.Multicast {
        // Closing the old sharing first stops its pages from being kept once newer data arrives.
        previous.close()
        return next
    }
}
