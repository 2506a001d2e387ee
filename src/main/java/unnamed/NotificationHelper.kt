package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.talvador.music.R
import com.talvador.music.data.offline.OfflineBatchCancelReceiver

/**
 * The offline downloads' notifications: their channel (aoi_downloads, the one the batch's summary
 * is posted in) and the playlist batch's progress (id 4002, also the worker's foreground one), with
 * its cancel action.
 * Instances are the stateless library singletons merged under this name, told apart by variant
 * (3 the playlist-paging database's schema callback, 16 a shared default); nothing calls members
 * of theirs yet.
 */
class NotificationHelper(@JvmField val variant: Byte) {
    companion object {
        @JvmStatic
        fun createChannel(nm: NotificationManager) {
            val channel = NotificationChannel("aoi_downloads", "Загрузки", NotificationManager.IMPORTANCE_LOW)
            channel.description = "Прогресс скачивания треков"
            channel.setShowBadge(false)
            nm.createNotificationChannel(channel)
        }

        /**
         * done counts the tracks finished either way, failed those that failed; currentTitle is the
         * track being downloaded. Without a total the bar is indeterminate.
         */
        @JvmStatic
        fun buildNotification(
            context: Context,
            done: Int,
            total: Int,
            failed: Int,
            currentTitle: String?,
            indeterminate: Boolean,
        ): NotificationCompat.Builder {
            val counts = "Скачано: $done из $total" + if (failed > 0) " · Не удалось: $failed" else ""
            return NotificationCompat.Builder(context, "aoi_downloads")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(currentTitle ?: "Скачивание плейлиста")
                .setContentText(counts)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(total, done, indeterminate || total <= 0)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Отмена", cancelIntent(context))
        }

        /** The batch's cancel action: a broadcast to OfflineBatchCancelReceiver, which cancels the batch's work. */
        private fun cancelIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context, 4002, Intent(context, OfflineBatchCancelReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
