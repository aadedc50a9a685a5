package model

/** The plan loaders' name for a plan with its store details (BillingPlan). */
typealias PlanItem = BillingPlan
