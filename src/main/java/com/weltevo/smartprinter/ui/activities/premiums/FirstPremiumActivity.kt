/*
 * Shows a premium purchase screen with a four-page carousel that advances on its own, buttons for
 * buying and restoring, and the ways out of the screen. onCreate wires the billing manager, the
 * click listeners and the pager, then posts the first auto-advance step on the main-thread
 * handler. calculatePercentage reads the price strings held in PremiumState and writes per-period
 * prices and a savings percentage into the binding. proceedToMain uses the launch flag to choose
 * between opening MainActivity and simply finishing. onStop clears everything still queued on the
 * handler.
 */
package com.weltevo.smartprinter.ui.activities.premiums

import base.BaseActivity
import pager.PageChangeListener
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.adapter.OnboardingAdapter
import analytics.AutoAdvanceTask
import app.billing2.BillingManager
import app.binding.PremiumBinding
import app.config.PremiumState
import app.core.ActionHandler
import app.poster.ScreenCallback
import app.premium.FirstPremiumClickListener
import app.premium.PremiumClickListener
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import app.config.AdConfig
import app.viewmodel.SalePremiumViewModel

@SuppressLint("CustomSplashScreen")
class FirstPremiumActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is created, so reading it before onCreate runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adHelper: BillingManager
    private var pagerAdapter: OnboardingAdapter? = null

    /**
     * Bound to the main looper, so tasks posted here, such as autoAdvanceTask, run on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var currentPage = 1
    private val delayMillis = 5000L
    var items: ArrayList<*> = arrayListOf<Any>()
    /**
     * Set once in onCreate from the launch intent and read only in proceedToMain.
     */
    private var comeFromSplash = false

    lateinit var binding: PremiumBinding
    val autoAdvanceTask = AutoAdvanceTask(7, this)

    var monthlyValue: Int? = null
    var yearlyValue: Int? = null
    var quarterlyValue: Int? = null

    companion object {
        const val START_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionHandler(this@FirstPremiumActivity, binding.systemNavigationLayout)
        // If the extra is missing, the value is false, so leaving the screen finishes it instead
        // of opening MainActivity.
        comeFromSplash = intent.getBooleanExtra("isComeFromSplash", false)
        val salePremiumViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SalePremiumViewModel::class.java]


        adHelper = BillingManager(this@FirstPremiumActivity)
        adHelper.start(ScreenCallback(this@FirstPremiumActivity, 0))
        // One try block covers all three listeners, so if one throws, the buttons after it get no
        // listener and only a debug log is written.
        try {
            binding.trialButton.setOnClickListener(
                PremiumClickListener(
                    binding, this@FirstPremiumActivity
                )
            )
            binding.continueButton.setOnClickListener(
                PremiumClickListener(
                    this@FirstPremiumActivity, binding, 1
                )
            )
            binding.restoreButton.setOnClickListener(
                PremiumClickListener(
                    this@FirstPremiumActivity, binding, 2
                )
            )
        } catch (e: Exception) {
            Log.d("", "trialSelector: ${e.message}")
        }
        // Any exception here is swallowed silently, which can leave the pager without an adapter
        // or skip the first auto-advance post.
        try {
            // layouts of the pager pages
            val list = listOf(R.layout.premium_page_one, R.layout.premium_page_two, R.layout.premium_page_three, R.layout.premium_page_four)
            pagerAdapter = OnboardingAdapter(1, list)
            binding.pager.adapter = pagerAdapter
            binding.pager.registerOnPageChangeCallback(
                PageChangeListener(
                    this@FirstPremiumActivity, 2
                )
            )
            // The first auto-advance step runs 5000 ms after creation unless onStop clears it
            // first.
            handler.postDelayed(autoAdvanceTask, delayMillis)
        } catch (e: Exception) {

        }
        AdConfig.adPending = false

        binding.backButton.setOnClickListener(
            FirstPremiumClickListener(
                this@FirstPremiumActivity, 0
            )
        )
        val animationDuration = AnimationUtils.loadAnimation(this, R.anim.pulse)
        binding.nextButton.startAnimation(animationDuration)
        binding.nextButton.setOnClickListener(
            FirstPremiumClickListener(
                this@FirstPremiumActivity, 1
            )
        )
    }


    /**
     * Parsed prices keep their cents, so "$59.99" yields 59.99, and 59.99/12 shows "5.00".
     */
    fun calculatePercentage() {
        try {
            val pricePlanYearly = PremiumState.yearlyPrice
            // Everything except digits and dots is stripped, so "1,299.99" becomes 1299.99, while
            // a null price or one with no digits gives null.
            val valueOfPlanYearly =
                pricePlanYearly?.replace(Regex("[^\\d.]"), "")?.toDoubleOrNull()
            // The currency symbol is whatever remains after removing digits, dots, commas and
            // whitespace, so "$59.99" gives "$".
            val pricePlanSymbole = PremiumState.yearlyPrice?.replace(Regex("[\\d.,\\s]"), "")
            val pricePlanQuarterly = PremiumState.quarterlyPrice
            val valueOfPlanQuarterly =
                pricePlanQuarterly?.replace(Regex("[^\\d.]"), "")?.toDoubleOrNull()
            val pricePlanMonthly = PremiumState.monthlyPrice
            val valueOfPlanMonthly =
                pricePlanMonthly?.replace(Regex("[^\\d.]"), "")?.toDoubleOrNull()
            var p1Price: String? = null
            // The default locale is used, and if the yearly price failed to parse, the null
            // argument is formatted as the text "null".
            p1Price = String.format("%.2f", valueOfPlanYearly?.div(12)?.toDouble())
            binding.yearlyText.text =
                "$pricePlanSymbole $p1Price/${resources.getString(R.string.per_month)}"
            p1Price = String.format("%.2f", valueOfPlanQuarterly?.div(4)?.toDouble())
            binding.quarterlyText.text = "$pricePlanSymbole $p1Price/${
                resources.getString(R.string.per_week)
            }"
            // The savings text is written only when all three prices parse.
            if (valueOfPlanYearly != null && valueOfPlanQuarterly != null && valueOfPlanMonthly != null) {
                val yearlyMonths = valueOfPlanQuarterly * 12
                // For example, with quarterly 10 and yearly 60: 10 × 12 = 120, then (120 − 60) ×
                // 100 / 120 = 50, shown as "50%" plus the suffix.
                val saving = (yearlyMonths - valueOfPlanYearly) * 100 / (yearlyMonths).toDouble()
                p1Price = String.format("%.0f", saving)
                binding.savingsText.text = "$p1Price%${resources.getString(R.string.savings_suffix)}"
                val quaterlyMonths = valueOfPlanMonthly * 4
                p1Price = String.format(
                    "%.1f", (quaterlyMonths - valueOfPlanQuarterly) * 100 / (quaterlyMonths).toDouble()
                )
            }
        } catch (e: Exception) {
            Log.d("tracingMessage", "calculatePercentage: ${e.message}")
        }

    }

    fun proceedToMain() {
        try {

            if (comeFromSplash) {
                Log.d("tracingNaviagtionActivity", "   1 ")
                val printControlHandler = AdConfig.controlHandler
                // The counter is reset to zero before MainActivity is started.
                AdConfig.counter = 0
                startActivity(Intent(this@FirstPremiumActivity, MainActivity::class.java))
            } else {
                Log.d("tracingNaviagtionActivity", "   2 ")
                finish()
            }
        }catch (_:Exception){

        }

    }

    override fun onBackPressed() {
        // proceedToMain runs first, and super.onBackPressed then finishes this activity, so in the
        // splash path this screen closes after MainActivity is started.
        proceedToMain()
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        try {
            // A null token removes every pending callback and message on the handler, including
            // the queued autoAdvanceTask.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {

        }
    }


}
