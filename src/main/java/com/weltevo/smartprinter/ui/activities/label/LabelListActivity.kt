package com.weltevo.smartprinter.ui.activities.label

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiViewAdapter
import app.callbacks2.CallbackDispatcher
import app.config.AppDataLoader
import app.config.PreferenceStore
import app.json.adapters.SwitchingTypeAdapter
import app.label.listeners.LabelListClickListener
import base.BaseActivity
import com.weltevo.smartprinter.R

/**
 * The label layouts from the remote content. Choosing one (CallbackDispatcher kind 8) stores its
 * number of places in [selectedPosition] (0 = nothing chosen; premium labels without remove_ads
 * open the paywall instead); "next" picks an image, which opens the label sheet.
 */
class LabelListActivity : BaseActivity() {
    lateinit var binding: LabelListBinding

    /** The chosen label's number of places; 0 while nothing is chosen. */
    var selectedPosition: Int = 0

    /** Picks the image that fills the label's places. */
    val activityLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null && selectedPosition > 0) {
                val intent = Intent(this, LabelViewActivity::class.java)
                intent.putExtra(LabelViewActivity.EXTRA_IMAGE, uri.toString())
                intent.putExtra(LabelViewActivity.EXTRA_PLACES, selectedPosition)
                startActivity(intent)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        } catch (_: Exception) {
        }
        binding = LabelListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SwitchingTypeAdapter(29))

        binding.premiumButton.setOnClickListener(LabelListClickListener(this, 0))
        binding.selectionView.setOnClickListener(LabelListClickListener(this, 1))
        binding.backButton.setOnClickListener(LabelListClickListener(this, 2))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MultiViewAdapter(0, AppDataLoader.labels, CallbackDispatcher(8, this))
    }

    override fun onResume() {
        super.onResume()
        if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
            binding.premiumButton.visibility = View.GONE
        }
        // "next" stays dimmed until a label is chosen.
        if (selectedPosition <= 0) {
            binding.selectionView.alpha = 0.3f
        }
    }
}
