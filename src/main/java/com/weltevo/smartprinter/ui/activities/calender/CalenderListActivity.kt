/*
 * Lists calendar page designs for the current month in a two-column grid, with a native ad slot
 * and click handling for the header and action views. onCreate inflates the layout, checks each
 * required view in turn, builds CalendarAndWhiteboardBinding only when all are present, then
 * requests the ad and wires the listeners. onResume hides the ad views when ads are removed,
 * writes the current month and year, and calls loadCalendarMonth. loadCalendarMonth clears
 * selectedPath and dims the TextView l, and onResume relies on that null to reset the adapter's
 * selection.
 */
package com.weltevo.smartprinter.ui.activities.calender

import androidx.core.content.ContextCompat as ContextColors
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import base.BaseActivity
import androidx.viewbinding.ViewBindings as ChildViews
import app.calendar.CalendarListClickListener
import app.calendar.PageNumberSelectAction
import insets.WindowInsetsHelper
import app.adapter.GalleryAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdRequestHandler
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.CalendarAndWhiteboardBinding
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import app.config.AdConfig
import app.ui.listeners.TaggedHolder
import app.json.adapters.SwitchingTypeAdapter
import app.config.AppDataLoader
import app.config.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class CalenderListActivity : BaseActivity() {

    /**
     * Null until loadCalendarMonth first succeeds, which is why onResume reaches it only through
     * safe calls.
     */
    var monthAdapter: GalleryAdapter? = null
    @JvmField
    var selectedMonth: Int = 0
    /**
     * Cleared by loadCalendarMonth each time a month's adapter is rebuilt; onResume treats null as
     * nothing selected.
     */
    @JvmField
    var selectedPath: String? = null
    lateinit var binding: CalendarAndWhiteboardBinding

    companion object {
        const val initialPosition = 0
        const val REQUEST_CODE = 0

        @JvmStatic
        fun getCurrentMonthInfo(): Triple<String, Int, Int>? {
            return try {
                val calendar = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
                val monthName = dateFormat.format(calendar.time)
                val monthIndex = calendar.get(Calendar.MONTH) // 0-based index
                val year = calendar.get(Calendar.YEAR)
                Triple(monthName, monthIndex, year)
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getMonthNames(): Array<String>? {
            return try {
                val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
                val months = mutableListOf<String>()

                for (i in 0..11) {
                    val calendar = Calendar.getInstance()
                    // The day is set to 1 before the month changes so a late day cannot overflow.
                    // On the 31st, setting the month to April would give April 31, which the
                    // lenient calendar rolls to May 1, so "May" would appear twice and "April"
                    // never.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.MONTH, i)
                    months.add(dateFormat.format(calendar.time))
                }
                months.toTypedArray()
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window styling failures are swallowed so the layout below is still inflated.
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor =
                    ContextColors.getColor(this@CalenderListActivity, R.color.app_background)
            }
            val keyboardHolder = TaggedHolder(window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val windowInsetsController: WindowInsetsHelper
            // API 30 and up uses the window's insetsController, 26 to 29 ApiInsets26, lower
            // versions LegacyWindowInsets.
            if (sdkInt >= 30) {
                val apiInsets30 = ApiInsets30(window.insetsController, keyboardHolder)
                windowInsetsController = apiInsets30
                apiInsets30.window = window
            } else {
                windowInsetsController = if (sdkInt >= 26) ApiInsets26(window, keyboardHolder) else LegacyWindowInsets(window, keyboardHolder)
            }
            // Dark status bar icons
            windowInsetsController.setLightStatusBars(true)
        } catch (e: Exception) {
        }

        // Look up every bound view; the first missing one is reported by its id
        val view = layoutInflater.inflate(R.layout.activity_calender_list, null, false)
        // missingId is advanced just before each lookup, so when any lookup returns null it still
        // holds that view's id for the exception at the end. If monthText is missing, for example,
        // the nesting unwinds with missingId equal to R.id.monthText.
        var missingId = R.id.backButton
        val backButton = ChildViews.findChildViewById(view, R.id.backButton) as AppCompatImageView?
        if (backButton != null) {
            missingId = R.id.calendarFirstLayout
            val firstLayout = ChildViews.findChildViewById(view, R.id.calendarFirstLayout) as RelativeLayout?
            if (firstLayout != null) {
                missingId = R.id.calendarSecondLayout
                val secondLayout = ChildViews.findChildViewById(view, R.id.calendarSecondLayout) as RelativeLayout?
                if (secondLayout != null) {
                    missingId = R.id.calendarRecyclerView
                    val calendarRecycler = ChildViews.findChildViewById(view, R.id.calendarRecyclerView) as RecyclerView?
                    if (calendarRecycler != null) {
                        missingId = R.id.monthText
                        val monthText = ChildViews.findChildViewById(view, R.id.monthText) as TextView?
                        if (monthText != null) {
                            missingId = R.id.loadingAnimation
                            val lottieView = ChildViews.findChildViewById(view, R.id.loadingAnimation) as LottieAnimationView?
                            if (lottieView != null) {
                                missingId = R.id.divider
                                val spacerView = ChildViews.findChildViewById<View>(view, R.id.divider)
                                if (spacerView != null) {
                                    // The inflated root is used as a FrameLayout and fills both
                                    // the first and the ninth argument of the binding.
                                    val rootLayout = view as FrameLayout
                                    missingId = R.id.nativeAdView
                                    val nativeAdView = ChildViews.findChildViewById(view, R.id.nativeAdView) as TemplateView?
                                    if (nativeAdView != null) {
                                        missingId = R.id.nativeAdParent
                                        val nativeAdLayout = ChildViews.findChildViewById(view, R.id.nativeAdParent) as RelativeLayout?
                                        if (nativeAdLayout != null) {
                                            missingId = R.id.nextButton
                                            val actionText = ChildViews.findChildViewById(view, R.id.nextButton) as TextView?
                                            if (actionText != null) {
                                                missingId = R.id.shimmerLayoutAdView
                                                val shimmerLayout = ChildViews.findChildViewById(view, R.id.shimmerLayoutAdView) as ShimmerFrameLayout?
                                                if (shimmerLayout != null) {
                                                    missingId = R.id.headerText
                                                    val headerText = ChildViews.findChildViewById(view, R.id.headerText) as TextView?
                                                    if (headerText != null) {
                                                        missingId = R.id.captionText
                                                        val captionText = ChildViews.findChildViewById(view, R.id.captionText) as TextView?
                                                        if (captionText != null) {
                                                            missingId = R.id.toolbar
                                                            val toolbarLayout = ChildViews.findChildViewById(view, R.id.toolbar) as RelativeLayout?
                                                            if (toolbarLayout != null) {
                                                                // Built only after every lookup above returned a
                                                                // view, so the binding's fields can be cast without
                                                                // null checks later.
                                                                binding = CalendarAndWhiteboardBinding(rootLayout, backButton, firstLayout, secondLayout,
                                                                    calendarRecycler, monthText, lottieView, spacerView, rootLayout,
                                                                    nativeAdView, nativeAdLayout, actionText, shimmerLayout,
                                                                    headerText, captionText, toolbarLayout, 1)
                                                                // The already inflated root is set as content, so
                                                                // the views held by the binding are the ones shown
                                                                // on screen.
                                                                setContentView(rootLayout)

                                                                val mainView = findViewById<View>(R.id.container)
                                                                ViewCompat.setOnApplyWindowInsetsListener(mainView, SwitchingTypeAdapter(26))

                                                                /** load calender list native ad */

                                                                try {
                                                                    // The flag defaults to true both when
                                                                    // AdConfig.preferences is null and when the key is
                                                                    // absent.
                                                                    val adPreferences = AdConfig.preferences
                                                                    val calendarListScreenNativeAd =
                                                                        adPreferences?.getBoolean("calendarListScreenNativeAd", true) ?: true
                                                                    // The handler is given the activity, the flag and
                                                                    // the two ad views; the created object is not kept.
                                                                    AdRequestHandler(
                                                                        this,
                                                                        calendarListScreenNativeAd,
                                                                        binding.j as TemplateView,
                                                                        binding.m as ShimmerFrameLayout
                                                                    )
                                                                } catch (_: Exception) {}

                                                                // Each CalendarListClickListener gets a distinct
                                                                // integer, 0 to 3, alongside the activity, one per
                                                                // clickable view.
                                                                try {
                                                                    (binding.b as AppCompatImageView).setOnClickListener(CalendarListClickListener(this, 0))

                                                                    (binding.e as RecyclerView).layoutManager = GridLayoutManager(this, 2)

                                                                    (binding.f as TextView).setOnClickListener(CalendarListClickListener(this, 1))
                                                                    (binding.l as TextView).setOnClickListener(CalendarListClickListener(this, 2))
                                                                    (binding.g as LottieAnimationView).setOnClickListener(CalendarListClickListener(this, 3))
                                                                } catch (_: Exception) {
                                                                }
                                                                // Returning here skips the exception below, which is
                                                                // only reached when some lookup returned null.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id held in missingId into its resource name for the
        // message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onResume() {
        super.onResume()

        // The "remove_ads" flag defaults to false, so the ad views stay visible unless it was
        // stored as true.
        val removeAd = PreferenceStore.sharedPreferences

        if (removeAd.getBoolean("remove_ads", false)){
            (binding.g as LottieAnimationView).visibility = View.GONE
            (binding.j as TemplateView).visibility = View.GONE
            (binding.m as ShimmerFrameLayout).visibility = View.GONE
        }

        // When the month info is available, the header shows "<month name>, <year>" and the grid
        // is rebuilt for the zero-based month index; in March that is loadCalendarMonth(2).
        if (getCurrentMonthInfo() != null){
            val current1 = getCurrentMonthInfo()!!
            val monthName = current1.first
            val monthIndex = current1.second
            val year = current1.third

            (binding.f as TextView).text = "$monthName, $year"
            selectedMonth = year
            loadCalendarMonth(monthIndex)
        }


        Log.d("tracingOnResumeCalled1"," path 1 $selectedPath")
        // loadCalendarMonth clears selectedPath before building its adapter, so this branch runs
        // after it unless AppDataLoader.calendars threw first.
        if (selectedPath == null){
            Log.d("tracingOnResumeCalled1"," path 2 $selectedPath")
            (binding.l as TextView).alpha = 0.3f
            // -1 marks no item as selected; the notify redraws the grid so no item keeps a
            // selected look.
            monthAdapter?.selectedPosition = -1
            monthAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Rebuilds the adapter for monthIndex over AppDataLoader.calendars with nothing selected and
     * selectedPath cleared; an exception is swallowed and whatever adapter the RecyclerView
     * already had stays attached.
     */
    fun loadCalendarMonth(monthIndex: Int) {
        try {
            val sources = AppDataLoader.calendars
            // Cleared before the new adapter exists, so a path chosen for an earlier month does
            // not survive a rebuild.
            selectedPath = null
            (binding.l as TextView).alpha = 0.3f
            // The callback and the adapter receive the same sources list and monthIndex.
            val itemSelectCallback = PageNumberSelectAction(sources, this, monthIndex)
            monthAdapter = GalleryAdapter(monthIndex,sources,itemSelectCallback)
            // -1 starts the new adapter with no item selected before it is attached below.
            monthAdapter!!.selectedPosition = -1
            monthAdapter?.notifyDataSetChanged()
            (binding.e as RecyclerView).adapter = monthAdapter
        } catch (_: Exception) { }
    }
}
