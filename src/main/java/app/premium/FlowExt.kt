package app.premium

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The state's values once it has been loaded: null (not loaded yet) is skipped. */
fun <T : Any> StateFlow<T?>.toFlow(): Flow<T> = filterNotNull()
