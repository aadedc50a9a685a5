package results

/**
 * A call that succeeded with its answer.
 */
class SuccessResult<T>(@JvmField val data: T)
