package ixvelio.app.valvotec.util

import kotlin.coroutines.Continuation

/**
 * Whether the editor saves at once: only a premium user does; everyone else chooses a tier first
 * (the free save behind an ad, or the pro plan).
 */
class SaveAllowedCheck(continuation: Continuation<*>?) : PremiumCheckTask(continuation)
