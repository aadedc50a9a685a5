/*
 * Invoked with a CoroutineScope receiver, it runs IoTask() on Dispatchers.IO and suspends until
 * that returns.
 */
package startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoLaunchLambda {

    suspend operator fun CoroutineScope.invoke() {
        withContext(Dispatchers.IO) {
            IoTask()
        }
    }
}
