/*
 * Shows a premium sale screen with an optional countdown, a billing connection and an animated,
 * gradient-styled panel. onCreate drives all setup. When the remote premiumCounter asks for a
 * countdown, startOrResumeCountdown turns its hours and minutes into milliseconds and subtracts
 * the time elapsed since a start time kept under the counterState preference. startCountdown then
 * runs SaleCountDownTimer on the remainder. resetCounterDisplay zeroes the three digit labels and
 * writes 0 to counterState, and onDestroy clears the view model's offer, purchase and price state.
 */
package com.weltevo.smartprinter.ui.activities.premiums

import android.annotation.SuppressLint
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.billing2.BillingManager
import app.binding.ScrollPanelBinding
import app.config.AppDataLoader
import app.config.PreferenceStore
import app.config.PremiumState
import app.core.ActionHandler
import app.premium.SaleCountDownTimer
import app.premium.SalePremiumClickListener
import app.poster.ScreenCallback
import app.ui.listeners.ResultDispatcher as DispatchRunnable
import app.viewmodel.SalePremiumViewModel
import com.weltevo.smartprinter.R

@SuppressLint("CustomSplashScreen")
class SalePremiumActivity : BaseActivity() {
    lateinit var binding: ScrollPanelBinding
    var viewModel: SalePremiumViewModel? = null
    var items: ArrayList<*> = ArrayList<Any?>()

    var cachedCount: Int? = null

    /**
     * Read from the isFromPrinterListScreen intent extra in onCreate, and false when the extra is
     * absent.
     */
    var fromPrinterList: Boolean = false

    var consentManager: BillingManager? = null


    companion object {
        const val initialFlag: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionHandler(
            this,
            binding.panelRelative
        )

        try {
            // A null premiumCounter or a false flag hides the header. When the header is shown,
            // missing hours count as 0 and missing minutes as 10, so the default countdown lasts
            // 10 minutes.
            if (AppDataLoader.premiumCounter?.isShowCounter == true) {
                binding.imageHeader.visibility = View.VISIBLE
                val counterHours = AppDataLoader.premiumCounter?.hours ?: 0
                val counterMints = AppDataLoader.premiumCounter?.minutes ?: 10
                Log.d("counterMints", "counterHours: $counterHours  and counterMints: $counterMints")
                startOrResumeCountdown(counterHours, counterMints)

            } else {
                binding.imageHeader.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("t", "counterWork: ${e.message}")
        }

        fromPrinterList = intent.getBooleanExtra("isFromPrinterListScreen", false)

        consentManager = BillingManager(this)
        consentManager?.start(ScreenCallback(this, 1))
        viewModel = ViewModelProvider(this)[SalePremiumViewModel::class.java]

        consentManager?.observeBilling {  isBILLING ->
            Log.d("BillingListener", "handleObserver: $isBILLING")
        }

        val animation = binding.relativePanel

        try {
            animation.startAnimation(AnimationUtils.loadAnimation( this, R.anim.animation_zoom))
        } catch (e: Exception) {
        }

        if (PremiumState.scrollOnOpen) {
            // post runs the runnable later on the UI thread, after onCreate has returned, rather
            // than while the views are still being set up.
            binding.scrollBody.post(DispatchRunnable(binding, 18, this))
        }

        val textView = binding.labelTwo
        val startColor = resources.getColor(R.color.counterStartColor)
        val endColor = resources.getColor(R.color.counterEndColor)
        val width = textView.paint.measureText(textView.text.toString())

        // The gradient spans the measured text width, from startColor at x=0 to endColor at the
        // last glyph, and CLAMP extends the end colours past either edge. The width is measured
        // only once, so if labelTwo's text changes later the gradient keeps the old width.
        val gradient = LinearGradient(
            0f, 0f, width, 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = gradient

        animation.setOnClickListener(SalePremiumClickListener( this,0))

        binding.frameRoot.setOnClickListener(SalePremiumClickListener( this,1))
    }


    override fun onDestroy() {
        super.onDestroy()

            try {
                viewModel?.offerState?.clear()
                viewModel?.purchaseState?.clear()
                viewModel?.priceState?.clear()
            }catch (e :Exception) {
            }

    }

    fun resetCounterDisplay() {
        try {
            binding.iconSecond.text = "00"
            binding.labelOne.text = "00"
            binding.labelThree.text = "00"
            // Writing 0 instead of removing the key still counts as a reset, because
            // startOrResumeCountdown treats both -1 and 0 as no saved start and records a fresh
            // one.
            PreferenceStore.preferencesEditor.putLong("counterState", 0).apply()
        } catch (e : Exception) {
            Log.d("tracingMs", "onCountdownFinish: ${e.message}")
        }
    }


    fun startCountdown(timeInMillis: Long) {
        // A failure while creating or starting the timer is only logged, and the digits stay as
        // they are.
        try {
            SaleCountDownTimer(
                timeInMillis,
                this,
            ).start()
        } catch (e: Exception) {
            Log.d("tracingMs", "startCountdown: ${e.message}")
        }
    }

    fun startOrResumeCountdown(counterHours: Int, counterMints: Int) {
        // For example, 0 hours and 10 minutes give 600000 ms. If counterState holds a start time
        // from 4 minutes ago, 240000 is subtracted and the timer runs for 360000 ms.
        var initialTimeInMillis = (counterHours * 60 * 60 * 1000L) + (counterMints * 60 * 1000L)
        try {
            val currentTime = System.currentTimeMillis()
            val savedTimeMillis = PreferenceStore.sharedPreferences.getLong("counterState", -1L)

            if (savedTimeMillis != -1L && savedTimeMillis != 0L) {
                val elapsedTime = currentTime - savedTimeMillis
                initialTimeInMillis -= elapsedTime

                // When the saved period has run out, the reset stores 0. When this read then
                // returns that 0, the recursive call takes the else branch, records the current
                // time and starts a full period again.
                if (initialTimeInMillis <= 0) {
                    resetCounterDisplay()
                    startOrResumeCountdown(counterHours, counterMints)
                    return
                }
            } else {
                PreferenceStore.preferencesEditor.putLong("counterState", currentTime).apply()
            }

            startCountdown(initialTimeInMillis)
        } catch (e: Exception) {
            Log.d("tracingMs", "startOrResumeCountdown: ${e.message}")
        }
    }




}
