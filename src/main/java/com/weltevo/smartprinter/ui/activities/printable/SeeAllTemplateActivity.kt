/*
 * Shows the printable templates of one category in a two-column grid and opens a chosen template
 * in the image viewer. onCreate reads the category title and the serialized template list from the
 * launching intent. onResume then builds a new adapter over that list with a CallbackDispatcher
 * bound to this activity, so the adapter is only attached after onCreate has filled imageDataList.
 * openImageViewer builds the viewer intent and either starts it at once or passes it to an ad
 * helper together with a completion callback.
 */
package com.weltevo.smartprinter.ui.activities.printable

import app.adapter.MediaAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import bindings.SeeAllTemplateBinding
import callbacks.AdCompletionCallback
import com.weltevo.smartprinter.R
import app.model.printable.PrintableTemplate as TempAndThumbModel
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity
import app.config.AdConfig
import app.callbacks2.CallbackDispatcher
import app.ads2.AdDisplayHelper

@SuppressLint("CustomSplashScreen")
class SeeAllTemplateActivity : BaseActivity() {

    companion object {
        /**
         * Builds an intent carrying the template path as image_path. When bool is true the viewer
         * starts directly; when false the intent goes to AdDisplayHelper. Its ad flag defaults to
         * true when the preferences are null or the key is absent. Any exception is swallowed, so
         * a failure leaves the user on the grid.
         */
        fun openImageViewer(activity: SeeAllTemplateActivity, bool: Boolean, s: String?) {
            try {
                val intent = Intent(activity, PrintImageViewActivity::class.java)
                intent.putExtra("image_path", s)
                // A template is not a scan: isFromScanner false keeps the viewer's print button.
                intent.putExtra("isFromScanner", false)
                if (!bool) {
                    // Show an interstitial first when enabled, then open the viewer
                    AdDisplayHelper(
                        activity,
                        false,
                        AdConfig.preferences?.getBoolean("interAdSeeAllListItemClick", true) ?: true,
                        AdCompletionCallback(activity, 3, intent)
                    )
                } else {
                    activity.startActivity(intent)
                }
            } catch (_: Exception) {
            }
        }
    }

    private var categoryName: String? = null
    private lateinit var binding: SeeAllTemplateBinding
    /**
     * Starts empty and is replaced in onCreate, so the grid never sees a half-filled list.
     */
    var imageDataList: ArrayList<TempAndThumbModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(this@SeeAllTemplateActivity,R.color.statusBarlight)
                WindowInsetsControllerCompat(this,decorView).isAppearanceLightStatusBars = true
            }
        }
        catch(e:Exception){}
        binding = SeeAllTemplateBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Returning CONSUMED stops the window insets from being passed to the views below this
        // one.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content)) { _, insets ->
            WindowInsetsCompat.CONSUMED
        }

        categoryName = intent.getStringExtra("catName")
        // Unchecked cast of a Serializable extra; a missing or differently typed extra makes this
        // throw, because it sits outside the try block.
        imageDataList = intent.getSerializableExtra("imageDataList") as ArrayList<TempAndThumbModel>

        try {
            binding.backButton.setOnClickListener { finish() }
            binding.titleText.text = categoryName
            // Only the layout manager is set here; the adapter is attached in onResume.
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // A fresh adapter is created on every resume, so the grid is rebuilt from
            // imageDataList each time the screen returns to the foreground.
            binding.recyclerView.adapter = MediaAdapter(2, imageDataList, CallbackDispatcher(10, this))
        } catch (_: Exception) {
        }

    }
}
