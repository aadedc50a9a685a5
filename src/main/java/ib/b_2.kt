package ib

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** Kotlin's shareIn steps and collectLatest (shrunk into one object). */
object b_2 {
    /** collectLatest: each value of flow goes to action, cancelling the action still running for the last one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun e(flow: Flow<*>, action: Any) = (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

    /**
     * configureSharing for a replay of 1: the upstream as it is, a buffer of 63 beyond the replay
     * (64 in all) that suspends when full, and no extra context.
     */
    @JvmStatic
    fun f(upstream: hi.f_2<*>): c9.k_2 = c9.k_2(63, upstream, gi.a_2.SUSPEND, jh.k_2(EmptyCoroutineContext))

    /**
     * launchSharing: in scope, collects upstream into shared whenever started says so, stops when
     * it says stop and clears the replay when it says so. initialValue (none for shareIn) is not
     * used.
     */
    @JvmStatic
    fun y(
        scope: CoroutineScope,
        context: jh.k_2,
        upstream: hi.f_2<Any?>,
        shared: MutableSharedFlow<Any?>,
        started: SharingStarted,
        initialValue: Any?,
    ): Job = scope.launch(context.context, CoroutineStart.UNDISPATCHED) {
        // distinctUntilChanged drops repeated commands, so a second START does not restart
        // collection. collectLatest cancels the running collection when a new command arrives, and
        // that is how STOP stops it.
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                // Upstream values are emitted straight into shared, so this suspends while its
                // buffer is full.
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP -> {}
                // collectLatest has already cancelled any running collection before this reset
                // runs.
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.resetReplayCache()
            }
        }
    }
}
