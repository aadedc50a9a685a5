package app.premium

/** The user's plan: PRO when a purchase is active, STANDARD otherwise. */
enum class PlanType {
    STANDARD,
    /**
     * PRO is declared after STANDARD, so compareTo ranks PRO higher.
     */
    PRO
}
