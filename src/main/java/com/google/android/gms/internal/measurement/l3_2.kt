package com.google.android.gms.internal.measurement

import android.content.ComponentCallbacks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.valvotec.base.CollectWhenStarted
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Lifecycle and Koin helpers (shrunk into one object).
 */
object l3_2 {
    /**
     * Collects flow into block from the owner's lifecycle scope while the owner is at least in
     * state; collection restarts each time the state is reached again.
     */
    @JvmStatic
    fun <T> i(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State, block: (T) -> Any?): Job =
        owner.lifecycleScope.launch { owner.CollectWhenStarted(state, flow) { block(it) } }

    /** The same as i while the owner is at least STARTED. */
    @JvmStatic
    fun <T> j(flow: Flow<T>, owner: LifecycleOwner, block: (T) -> Any?): Job =
        i(flow, owner, Lifecycle.State.STARTED, block)

    /** The template's width-to-height ratio (aspectRatioValue). */
    @JvmStatic
    fun f(template: ixvelio.app.valvotec.data.template.Template): Float = template.aspectRatioValue()

    /** The template's ratio as a "width:height" dimension ratio (toDimensionRatio). */
    @JvmStatic
    fun g(template: ixvelio.app.valvotec.data.template.Template): String = template.toDimensionRatio()

    /** The Koin scope of the Android component (getKoinScope). */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun d(component: ComponentCallbacks): yj.b_2 = yj.b_2(component.getKoinScope())
}
