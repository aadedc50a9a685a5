package model

/** The plan model, under the name some callers use. */
typealias SubscriptionProduct = BillingPlan
