/*
 * Shows a single help topic chosen in HelpCenterActivity: the click_title extra goes into
 * titleText as plain text, the click_data extra is parsed as HTML into htmlText, and the back
 * button finishes the activity.
 */
package com.weltevo.smartprinter.ui.activities.helpCenter

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import base.BaseActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.weltevo.smartprinter.R
import component.ComponentContainer

@SuppressLint("CustomSplashScreen")
class HelpTextviewActivity : BaseActivity() {


   private lateinit var binding: ComponentContainer
    private var title:String?=null
    private var htmlData:String?=null
    
	override fun onCreate(savedInstanceState: Bundle?) {
		
        super.onCreate(savedInstanceState)
        binding = ComponentContainer.inflate(layoutInflater)
        setContentView(binding.root)
		val rootView = findViewById<View>(R.id.rootView)
		// Same horizontal-margin inset handling as the help list screen, applied here before the
		// status bar styling instead of after it.
		ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
			val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
				leftMargin = systemInsets.left
				rightMargin = systemInsets.right
			}
			insets
		}
		try {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			
			window.statusBarColor = ContextCompat.getColor(this, R.color.white)
		   
			// Ensure the icons on the status bar are visible (on light backgrounds)
			val windowInsetsController = WindowInsetsControllerCompat(
				window,
				window.decorView
			)
			windowInsetsController.isAppearanceLightStatusBars = true
			
		}catch(e:Exception){}
        //Get Data From Helpcenter Activity ðŸ‘‰
        htmlData = intent.getStringExtra("click_data")
        // Either extra is null when the activity is started without it; the try below catches any
        // resulting exception so the screen still opens.
        title = intent.getStringExtra("click_title")
        try{
            binding.backButton.setOnClickListener{
                finish()
            }
            binding.titleText.text = title
            // FROM_HTML_MODE_LEGACY separates block elements such as p and ul with blank lines;
            // this two-argument fromHtml requires API 24 or later.
            binding.htmlText.text = Html.fromHtml(htmlData,Html.FROM_HTML_MODE_LEGACY)
        }catch(e:Exception){
        }
    }
}
