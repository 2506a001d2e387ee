package unnamed

import music.aoi.shared.di.HttpClientFactory

/** Compares a version the backend reports ("1.4.0") with this app's version, part by part as numbers. */
object VersionCheck {
    /** Whether [latest] is newer than the running app; with [force] every version counts as newer. */
    @JvmStatic
    fun isNewer(latest: String, force: Boolean): Boolean {
        if (force) return true
        val theirs = latest.trim().split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val ours = HttpClientFactory.appVersionName.trim().split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(theirs.size, ours.size)) {
            val difference = theirs.getOrElse(i) { 0 } - ours.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }
}
