package compat

import android.os.Build
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import java.time.format.DateTimeFormatter

/** Calls that exist only from API 26; callers check the level first. */
object ApiHelper {
    /** The file-name timestamp pattern, the same as the pre-26 SimpleDateFormat branch. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun timestampFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd, HH:mm:ss")

    /** The thinnest brush is 1. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun setSeekBarMin(seekBar: SeekBar) {
        seekBar.min = 1
    }
}
