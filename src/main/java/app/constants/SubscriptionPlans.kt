package app.constants

// Keys of the subscription plans (PlanIndexMap maps each to the index of its price row).
const val MonthlySubscriptionPlan = "monthly_subscription_plan"
const val MonthlySubscriptionOfferPlan = "monthly_subscription_offer_plan"
const val QuarterlySubscriptionOffer = "quarterly_subscription_offer"
const val YearlySubscriptionOffer = "yearly_subscription_offer"
const val WeeklySubscriptionOffer = "weekly_subscription_offer"
