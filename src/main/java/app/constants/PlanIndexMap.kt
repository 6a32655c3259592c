/*
 * Maps five plan objects to indexes from 0 to 2, some of them sharing one index.
 */
package app.constants

object PlanIndexMap {

    val planIndexes = buildMap {
        put(MonthlySubscriptionPlan, 0)
        put(MonthlySubscriptionOfferPlan, 0)
        put(QuarterlySubscriptionOffer, 1)
        put(YearlySubscriptionOffer, 1)
        put(WeeklySubscriptionOffer, 2)
    }
}
