/*
 * Handles clicks on the calendar list screen, with the branch fixed by the integer id given at
 * construction. Id 0 closes the screen and id 1 opens a month picker dialog. Id 2 moves on once
 * the activity holds a selected path. Every other id checks connectivity, then opens a premium
 * screen when online or shows an AdPresenter when offline. The branches for 1, 2 and the default
 * log a Firebase analytics event before acting; 2 and the default log it only on their success
 * path.
 */
package app.calendar

import app.callbacks2.ActivityRunnable

import app.dialogs.ErrorMessageDialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.NumberPicker
import android.widget.TextView

import app.ads.AdPresenter

import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.calender.CalenderListActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity

import app.config.DialogDismissClickListener
import app.config.PremiumState

import app.ads2.AdDisplayHelper

import app.config.AdConfig

import java.util.Calendar

/**
 * The id is read on every click, and every value other than 0, 1 or 2 falls through to the premium
 * branch.
 */
class CalendarListClickListener(
    val activity: CalenderListActivity,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                activity.finish()
            }


            1 -> {

                val instance = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                bundle.putString("item_name", "btn_select_month_at_create_calender")
                instance.logEvent("btn_select_month_at_create_calender", bundle)
                Log.d("eventTracing", "btn_select_month_at_create_calender")
                // The shared click counter is bumped before the try block, so the click is counted
                // even if building the dialog fails.
                AdConfig.clickCount++

                try {
                    // Any exception while building or showing the dialog is swallowed by the catch
                    // below, and the user then sees no dialog and no message.
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_picker)
                    dialog.window
                        ?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    dialog.window
                        ?.setBackgroundDrawableResource(android.R.color.transparent)
                    // Back presses and outside taps leave the dialog open; the save and cancel
                    // views hold the only listeners attached here.
                    dialog.setCancelable(false)
                    val picker1: NumberPicker? = dialog.findViewById(R.id.picker1)
                    val ok: TextView? = dialog.findViewById(R.id.save)
                    val monthsNameList = CalenderListActivity.getMonthNames()
                    picker1?.minValue = 0
                    // With 12 month names the picker spans 0 to 11; a null list makes the !!
                    // throw, which the catch absorbs.
                    picker1?.maxValue = (monthsNameList?.size?.minus(1))!!
                    picker1?.displayedValues = monthsNameList
                    // Calendar.MONTH is zero-based, with January as 0, which matches the picker's
                    // 0-based value range.
                    picker1?.value = Calendar.getInstance().get(Calendar.MONTH)
                    ok?.setOnClickListener(CalendarPickerClickListener(monthsNameList, picker1, activity, dialog))
                    val cancel: TextView? = dialog.findViewById(R.id.cancel)
                    cancel?.setOnClickListener(DialogDismissClickListener(dialog,2))

                    dialog.show()

                } catch (e: Exception) {
                }
            }


            2 -> {

                // Without a selected path, an error dialog asks the user to select first and
                // nothing else happens.
                if (activity.selectedPath != null) {

                    val instance = FirebaseAnalytics.getInstance(activity)
                    val bundle = Bundle()
                    bundle.putString("item_name", "btn_next_at_create_calender")
                    instance.logEvent("btn_next_at_create_calender", bundle)
                    Log.d("eventTracing", "btn_next_at_create_calender")
                    // The third argument is read from ad preferences under
                    // interAdCalendersItemClick and falls back to true both when the key is absent
                    // and when adPreferences itself is null; ActivityRunnable(6, activity) is
                    // passed along with it.
                    AdDisplayHelper(
                        activity,
                        false,
                        AdConfig.adPreferences?.getBoolean("interAdCalendersItemClick", true) ?: true,
                        ActivityRunnable(6,activity)
                    )

                } else ErrorMessageDialog(activity, "Select First", false)


            }


            else -> {

                // The device counts as online only when the active network reports Wi-Fi, cellular
                // or VPN transport; no active network or null capabilities leaves connected false.
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var connected = false
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    var result = false
                    if (capabilities != null) {
                        result = when {
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                            else -> false
                        }
                    }
                    connected = result
                }

                if (connected) {
                    val instance = FirebaseAnalytics.getInstance(activity)
                    val bundle = Bundle()
                    bundle.putString("item_name", "btn_premium_icon_at_CalendarListScrn")
                    instance.logEvent("btn_premium_icon_at_CalendarListScrn", bundle)
                    Log.d("eventTracing", "btn_premium_icon_at_CalendarListScrn")
                    // A true PremiumState.showFirstPremium picks FirstPremiumActivity, otherwise
                    // SalePremiumActivity.
                    activity.startActivity(
                        if (!PremiumState.showFirstPremium) Intent(
                            activity,
                            SalePremiumActivity::class.java
                        ) else Intent(activity, FirstPremiumActivity::class.java)
                    )  // launches Premium Activity

                } else {
                    AdPresenter(activity,2).show()

                }

            }


        }


    }
}
