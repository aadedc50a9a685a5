package app.premium

/**
 * Subscription with its Kotlin defaults: no type, not lifetime, next billing date now (the Java
 * constructor's mask 8).
 */
fun Subscription(plan: PlanType, type: String = "", isLifetime: Boolean = false): Subscription =
    Subscription(plan, type, isLifetime, 8)
