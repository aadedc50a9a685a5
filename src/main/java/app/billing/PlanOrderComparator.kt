package app.billing

/** The plan loaders' name for PremiumPlanComparator (kind 0 orders product details by the configured plans). */
typealias PlanOrderComparator = PremiumPlanComparator
