package ixvelio.app.valvotec.util

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import context.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import storage.getDataStore
import kotlin.coroutines.Continuation

/** DataStore flag: a purchase was active at the last purchase sync. */
val PRO_USER_KEY = booleanPreferencesKey("IS_PRO_USER")

/**
 * Premium as the last purchase sync saved it in the "snap_edit" preferences: a lifetime purchase,
 * or a subscription whose expiry time has not passed yet.
 */
fun isPremiumUser(): Boolean {
    // This is the same "snap_edit" file the settings screen reads.
    val preferences = AppContext.get().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
    // A lifetime purchase counts whatever the subscription fields hold.
    if (preferences.getBoolean("IS_LIFETIME", false)) return true
    val subscriptionType = preferences.getString("SUBSCRIPTION_TYPE", null)
    // Both a subscription type and a future expiry (milliseconds since the epoch) are needed. A
    // missing expiry reads as 0, which has always passed.
    return !subscriptionType.isNullOrEmpty() &&
        preferences.getLong("SUBSCRIPTION_EXPIRED_AT", 0L) > System.currentTimeMillis()
}

object PremiumUtils {
    /** The DataStore flag written by the last purchase sync. */
    @JvmStatic
    suspend fun isProUser(): Boolean =
        AppContext.get().getDataStore().data.first()[PRO_USER_KEY] ?: false

    /** Premium only when the saved purchase state and the DataStore flag both say so. */
    @JvmStatic
    suspend fun isPremium(): Boolean = isPremiumUser() && isProUser()
}

/** Coroutine body answering PremiumUtils.isPremium(); the continuation argument is not used. */
open class PremiumCheckTask(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    /**
     * Each call reads the stored state again; nothing is cached.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = PremiumUtils.isPremium()
}

/** Whether the user has premium, for the premium screen. */
class PremiumStatusTask(continuation: Continuation<*>?) : PremiumCheckTask(continuation)

/** Whether ads are off: only premium users go without ads. */
class AdFreeCheck(continuation: Continuation<*>?) : PremiumCheckTask(continuation)

/** Coroutine body answering the DataStore flag alone. */
class ProUserCheck : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = PremiumUtils.isProUser()
}

/** DataStore edit that stores whether a purchase is active. */
class ProUserSuspend(private val isProUser: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Runs inside a DataStore edit, so the flag is written in the same transaction.
        preferences[PRO_USER_KEY] = isProUser
    }
}
