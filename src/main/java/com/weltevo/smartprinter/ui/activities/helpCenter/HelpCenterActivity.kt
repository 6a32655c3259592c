/*
 * Presents a scrolling screen of printer troubleshooting topics and opens each one in a separate
 * detail screen. onCreate styles the status bar, inflates ScrollPanelBinding, turns system-bar
 * insets into side margins on rootView, and then attaches six click listeners. Every listener
 * calls doOpenHelpTopic with a snake_case key and an HTML body. That method packs both into an
 * Intent for HelpTextviewActivity, which reads them back under the same two extra keys.
 */
package com.weltevo.smartprinter.ui.activities.helpCenter

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import base.BaseActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.weltevo.smartprinter.R
import app.binding.ScrollPanelBinding

@SuppressLint("CustomSplashScreen")
class HelpCenterActivity : BaseActivity() {

   /**
    * Assigned in onCreate before any listener touches it; because it is lateinit, reading it
    * earlier throws UninitializedPropertyAccessException.
    */
   private lateinit var binding: ScrollPanelBinding

    companion object {
        /** Read (unused) by the shared insets listener. */
        const val REQUEST_CODE = 0
    }

   
	override fun onCreate(savedInstanceState: Bundle?) {
		
		super.onCreate(savedInstanceState)
		// Status bar styling sits in its own try so that a failure keeps the default bar but still
		// lets the layout inflation and listener setup below run.
		try {
			// The flag is needed for statusBarColor to take effect; with a white bar,
			// isAppearanceLightStatusBars = true switches the icons to dark so they stay visible.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			window.statusBarColor = ContextCompat.getColor(this,R.color.white)
			val windowInsetsController = WindowInsetsControllerCompat(
				window,
				window.decorView
			)
			windowInsetsController.isAppearanceLightStatusBars = true
		}catch(e:Exception){}
        binding = ScrollPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
		// The lookup depends on the inflated layout containing a view with id rootView, so it must
		// come after setContentView.
		val rootView = findViewById<View>(R.id.rootView)
		// Only left and right system-bar insets become margins, and top and bottom are left alone.
		// For example, a landscape navigation bar 48 px wide on the right gives rightMargin 48 and
		// leftMargin 0. The insets are returned unconsumed so child views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
			val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			// The cast requires rootView's parent to hand out MarginLayoutParams; reassigning
			// layoutParams is what triggers a new layout with the margins.
			v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
				leftMargin = systemInsets.left
				rightMargin = systemInsets.right
			}
			insets
		}
        // Listeners are wired in order inside one try, so an exception on any binding view leaves
        // that view and every later one without a listener.
        try {
            // The first argument travels as the title extra. The second becomes HTML that the
            // detail screen renders with Html.fromHtml, so its p, b, br, ul and li tags turn into
            // bold text, line breaks and bullets there.
            binding.imageHeader.setOnClickListener {
                doOpenHelpTopic("ink_and_toner_ejection","<p><b>Ink and Toners Ejected Waste:</b><br>If you eject waste ink or toner cartridges, they are discarded and cannot be refilled or reused. Common occurrences include toner reaching its end of life, empty ink tanks, or clogged heads. For example, if you frequently print images on plain paper without any color, your HP printer might throw a warning indicating it needs to replace a color cartridge that is still full. This warning actually tells you that the printer has ejected the cartridge. You can change the default printing method to draft mode, which uses less ink, and set printing to black-and-white only to avoid these unnecessary warnings.<br><br> </p>")
            }
            binding.labelSix.setOnClickListener {
                doOpenHelpTopic("printer_ou_of_paper","<p><b>Printer Out Of Paper:</b><br>When your HP printer runs out of paper, it stops printing, and this is handled in the settings built into the printer and operating system. Common solutions include:<br><br><ul><li> Refilling the printer tray with paper.</li><li> Clearing any smaller paper pieces from the tray.</li><li>Inspecting the tray for any blocked openings.</li><li> Ensuring that the paper type settings are properly adjusted.</li><li> Using high-quality paper to reduce the likelihood of paper jams.</li><li> Regularly cleaning and maintaining your printer to avoid issues related to consumables.</li><li> Restarting your printer if it doesn’t start printing immediately.</li></ul></p>")
            }
            binding.labelFive.setOnClickListener {
                doOpenHelpTopic("poor_quality_or_faded_text","<p><b>Poor Quality Text (Faded Text):</b><br>When your printer produces faded text, ensure you use the proper paper, cartridges, and settings. Here are some solutions:<br><br><ul><li>Ensure you are using the correct paper type that matches your printer's specifications.</li><li>Check that the quality settings are optimized for the type of document being printed. Use a higher quality option if necessary.</li><li>Avoid printing after the ink is exhausted due to forgetfulness. Always check the ink levels and replace cartridges promptly.</li><li>Run the printer’s built-in cleaning program to clean the printhead.</li><li>If the problem persists, consider replacing the ink or toner cartridges.</li></ul></p>")
            }
            binding.middleLayout.setOnClickListener {
                doOpenHelpTopic("printer_feed_multiple_papers_at_once","<p><b>Printer Feed Multiple Papers at Once:</b><br>If your printer is feeding multiple sheets of paper into the machine, this typically occurs if there is a mechanical issue with the separator or feeder roller responsible for feeding individual paper sheets. Here are some steps to resolve the problem:<br><br><ul><li>Turn off the printer, open the rear access panel, inspect the rear roller for any accumulation of paper particles and clean it thoroughly, then reassemble the printer.</li><li>If the problem persists, the issue could be with the main pad responsible for separating papers, and this component may need to be replaced.</li></ul></p>")
            }
            binding.topLayout.setOnClickListener {
                doOpenHelpTopic("paper_jams","<p><b>Paper Jams:</b><br>If your printer gets jammed with paper, it might not retrieve or feed paper properly. Follow these steps to resolve the paper jam:<br><br><ul><li>Disconnect the power source from your printer.</li><li> Open all the access doors and covers.</li><li> Carefully remove any paper observed within the printer. Never apply excessive force during this process. If the paper is not easy to pull out, first turn on the printer. Only if you are sure no gears will spin should you attempt to remove the paper.</li><li>Close the access doors and covers, and then turn on the printer.</li></ul><br>To prevent recurring paper jams, consider implementing the following practices:<br><ul><li>Avoid placing a stack of paper higher than the maximum capacity in the ASF or Paper Cassette.</li><li>Ensure that paper guides are set at the correct width.</li><li> Also, avoid placing paper with a stack that exceeds half the 100-sheet limit, especially when using envelopes or drawing paper in the MP Tray.</li></ul></p>")
            }
            binding.bottomLayout.setOnClickListener {
                doOpenHelpTopic("printer_is_offline","<p><b>Printer is Offline:</b><br>The issue of the printer status displaying as “Offline” typically arises from communication errors between your computer and the printer. This can occur either when printing via a USB cable or over a network connection. Here’s how to resolve this issue:<br><br><ul><li>First, check your cable connections. If you have a print server, ensure all its components are powered on and functioning correctly. Try printing a few more pages to see if the problem persists.</li><li>Next, tap the Home button, go to the Status Monitor screen, and then tap HP TopShelf.</li><li>Select Printer Status, tap the printer’s image, and ensure that Set Printer to Offline is NOT checked. If it is, uncheck it and restart the printer.</li></ul></p>")
            }
        } catch (e: Exception) {
        }
    }
    /**
     * The extra keys click_title and click_data must match the ones HelpTextviewActivity reads. If
     * startActivity throws, for example because the target activity is not declared in the
     * manifest, the exception is swallowed and the tap does nothing.
     */
    fun doOpenHelpTopic(ClickTitle:String, ClickData:String){
        try{
			val intent = Intent(this, HelpTextviewActivity::class.java)
			intent.putExtra("click_title",ClickTitle)
			intent.putExtra("click_data",ClickData)
			startActivity(intent)
            
        }catch (e:Exception){
        }
    }
}
