package app.ui.printable

import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity

/**
 * The printables list's sections host: the screen and the sections its adapter shows (a section's
 * "see all" and its items look them up here).
 */
class PrintableHandler(
    @JvmField val activity: PrintableListActivity,
    @JvmField val sections: ArrayList<*>
)
