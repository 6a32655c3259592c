/*
 * Works out how much cheaper the yearly price is than twelve monthly payments, and writes the
 * result into the labels of SalePremiumActivity. It reads both price strings from PremiumState and
 * strips them to numbers. It then computes the saving as a percentage, rounds it to a whole
 * number, puts "-N%" in labelTwo and puts a sentence holding N and the monthly price in labelFour.
 * If either price is missing or not numeric, labelTwo gets "Invalid price" instead. Being a
 * suspend function, run must be called from a coroutine, and since it touches views that coroutine
 * has to run on the main thread.
 */
package app.premium

import android.util.Log
import android.widget.TextView
import app.config.PremiumState
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.regex.Pattern

class DiscountLabelCoroutine(private val activity: SalePremiumActivity) {
     suspend fun run() {
        // The 200 ms pause comes before PremiumState is read, so the prices used are the ones
        // present after that pause.
        delay(200)
        Log.d("tracingIndexsgfs","5 : called")
        try {
            val newYearlyPrice = PremiumState.yearlyPrice
            val yearlyPriceInt = newYearlyPrice?.let {
                // Everything except digits and dots is removed: "$4.99" becomes 4.99 and
                // "1,299.00" becomes 1299.0. A comma decimal such as "4,99" becomes 499.
                val pattern = Pattern.compile("[^\\d.]")
                pattern.matcher(it).replaceAll("").toDoubleOrNull()
            }
            Log.d("tracingYearlyPrice", "newYearlyPrice: ${PremiumState.yearlyPrice}")
            Log.d("tracingYearlyPrice", "yearlyPriceInt: $yearlyPriceInt")

            val monthlyPrice = PremiumState.monthlyPrice
            val monthlyPriceInt = monthlyPrice?.let {
                // This is the same stripping as for the yearly price; null or unparseable text
                // leaves monthlyPriceInt null.
                val pattern = Pattern.compile("[^\\d.]")
                pattern.matcher(it).replaceAll("").toDoubleOrNull()
            }

            Log.d("tracingYearlyPrice", "monthlyPrice: ${PremiumState.monthlyPrice}")
            Log.d("tracingYearlyPrice", "monthlyPriceInt: $monthlyPriceInt")
            val text: String
            val textView: TextView
            if (yearlyPriceInt != null && monthlyPriceInt != null) {

                // Calculate the new difference
                val yearPriceAccordingToMonth = monthlyPriceInt * 12 // Assuming the yearly price is 12 times the monthly price
                Log.d("tracingYearlyPrice", "yearPriceAccordingToMonth: $yearPriceAccordingToMonth")
                // Example: a monthly price of 4.99 gives 59.88 a year, and with a yearly price of
                // 29.99, (59.88 - 29.99) * 100 / 59.88 is about 49.92. A zero monthly price makes
                // this NaN, and the toInt below then throws into the catch.
                val getPercentage = ((yearPriceAccordingToMonth - yearlyPriceInt) * 100).toDouble() / yearPriceAccordingToMonth
                Log.d("tracingYearlyPrice", "getPercentage: $getPercentage")
                val percentageValueWith2dot = String.format(Locale.US, "%.1f", getPercentage)
                Log.d("tracingYearlyPrice", "percentageValueWith2dot: $percentageValueWith2dot")
                // Locale.US already gives a dot, and the comma replacement keeps the split working
                // if a comma ever appears; "49.9" splits into "49" and "9".
                val parts = percentageValueWith2dot.replace(",", ".").split(".")
                Log.d("tracingYearlyPrice", "parts: $parts")
                var finalPercentage = parts[0].toInt()
                // This rounds up only when the tenth digit is 6 or more, so 49.9 becomes 50 while
                // 49.5 stays 49.
                if (parts[1].toInt() > 5) {
                    finalPercentage += 1
                }
                Log.d("tracingYearlyPrice", "finalPercentage: $finalPercentage")

                activity.binding.labelTwo.text = "-${finalPercentage}%"
                // The sentence uses the raw monthlyPrice string, currency sign included, not the
                // parsed number.
                text =  this.activity.resources.getString(R.string.get_extra_total_app_s_tools_with_our_exclusive_bundle_pack_only) +
                        " " + finalPercentage +
                        "% " + this.activity.resources.getString(R.string.and_save_an_extra) + " " +
                        PremiumState.monthlyPrice
                textView = activity.binding.labelFour

            } else {
                text = "Invalid price"
                textView = activity.binding.labelTwo
            }
            // On success labelTwo was already set above and this fills labelFour; on failure only
            // labelTwo changes.
            textView.text = text
        }catch (e: Exception){
            // Any exception is only logged, and labels not yet written keep their earlier text.
            Log.d("tracingIndexsgfs","Exception: ${e.message}")
        }
    }
}
