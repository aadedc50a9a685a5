package jk

/** The plan model, under the name some callers use. */
typealias SubscriptionProduct = model.BillingPlan
