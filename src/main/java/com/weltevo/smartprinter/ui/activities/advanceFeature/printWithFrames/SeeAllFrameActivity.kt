/*
 * Shows the frame images of one category in a two-column grid. onCreate styles the status bar,
 * inflates the ComponentContainer binding, reads the "catName" and "imageDataList" intent extras
 * and sets the title and grid layout. onResume attaches a fresh ImageAdapter over imageDataList.
 * Permission results are passed to frameHelper, which only exists once onCreate has assigned it.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames

import androidx.core.content.ContextCompat
import permissions.ResultLauncher
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import base.BaseActivity
import insets.WindowInsetsHelper
import app.callbacks2.CallbackDispatcher
import app.ui.adapter.ImageAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.listeners.ScreenActionClickListener
import com.weltevo.smartprinter.R
import app.ui.listeners.TaggedHolder
import app.json.adapters.SwitchingTypeAdapter
import h4.ComponentContainer
import java.io.Serializable
import java.util.ArrayList

@SuppressLint("CustomSplashScreen")
class SeeAllFrameActivity : BaseActivity() {
    lateinit var binding: ComponentContainer
    var categoryName: String? = null
    /**
     * Starts empty and is replaced in onCreate by the list carried in the intent.
     */
    var imageDataList: ArrayList<FrameDataModel> = arrayListOf()
    lateinit var frameHelper: ResultLauncher

    companion object {
        const val initialPosition = 0
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while styling the window is swallowed, so the screen still loads with the
        // default system bar look.
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(this@SeeAllFrameActivity,R.color.app_background)
            }
            val keyboardHolder = TaggedHolder(window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val windowInsetsController: WindowInsetsHelper
            // API 30 and up uses the platform insets controller, 26 to 29 uses ApiInsets26, and
            // anything lower uses LegacyWindowInsets; a device on API 28, for example, gets
            // ApiInsets26.
            if (sdkInt >= 30) {
                val apiInsets30 = ApiInsets30(window.insetsController, keyboardHolder)
                windowInsetsController = apiInsets30
                apiInsets30.window = window
            } else {
                windowInsetsController = if (sdkInt >= 26) ApiInsets26(window, keyboardHolder) else LegacyWindowInsets(window, keyboardHolder)
            }
            // Dark status bar icons
            windowInsetsController.setLightStatusBars(true)
        } catch (e: Exception) {}

        binding = ComponentContainer.inflate(layoutInflater)
        setContentView(binding.root)
        val mainView = findViewById<View>(R.id.container)
        ViewCompat.setOnApplyWindowInsetsListener(mainView, SwitchingTypeAdapter(25))
        categoryName = intent.getStringExtra("catName")
        val serializableExtra: Serializable? = intent.getSerializableExtra("imageDataList")
        // The forced non-null throws NullPointerException when the extra is absent or not an
        // ArrayList, which ends onCreate before the listener and grid setup below.
        imageDataList = (serializableExtra as? ArrayList<FrameDataModel>)!!

        try {
            frameHelper = ResultLauncher(this)
            (binding.backButton as ImageView).setOnClickListener(ScreenActionClickListener(7, this))

            binding.titleText.text = categoryName
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        } catch (_: Exception){}

    }


    override fun onResume() {
        super.onResume()
        try {
            // A new adapter is built on every resume, so the grid is rebound from the current
            // imageDataList each time the screen returns to the foreground.
            val imageAdapter = ImageAdapter(imageDataList, false, CallbackDispatcher(7, this))
            binding.recyclerView.adapter = imageAdapter
        }catch (_:Exception){}
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        frameHelper.onPermissionResult(requestCode, permissions, grantResults)
    }
}
