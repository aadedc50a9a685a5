package billing

/** The plan model, under the name some callers use. */
typealias PremiumPlan = model.BillingPlan
