package unnamed

import java.util.Calendar

/** Calendar checks of the AI prompt panel's daily generation count. */
object DateHelper {
    /** Whether [millis] lies in today (the device's time zone). */
    @JvmStatic
    fun isToday(millis: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        // Compares year and day-of-year together, so the same date in another year is not today.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
