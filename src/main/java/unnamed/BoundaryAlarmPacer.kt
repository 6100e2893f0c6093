package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.time.Instant
import java.time.ZoneId
import tech.howlong.lasttime.HeApplication
import tech.howlong.lasttime.R

/** Keeps one alarm per item at the time its reminder is due. */
class BoundaryAlarmPacer(private val context: Context, private val itemDao: ItemDao, private val occurrenceDao: OccurrenceDao) {
    /** Sets the item's alarm at its due time (from its first occurrence while it has no record, as a copy), or cancels it when the item has none. */
    fun pace(itemId: Long) {
        val due = itemDao.getById(itemId)?.let { dueAt(it, occurrenceDao.latest(itemId)?.happenedAt ?: it.firstOccurrenceAt) }
        val intent = Intent(context, ReminderReceiver::class.java).putExtra(EXTRA_ITEM_ID, itemId)
        val operation = PendingIntent.getBroadcast(
            context, itemId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        if (due == null) alarms.cancel(operation) else alarms.set(AlarmManager.RTC_WAKEUP, due, operation)
    }

    fun paceAll() = itemDao.all().forEach { pace(it.id) }

    companion object {
        const val EXTRA_ITEM_ID = "itemId"

        /** remindAmount remindUnits after the last record, in the zone's calendar; null for an archived item, a reminder off or unset, or no record. */
        fun dueAt(item: ItemEntity, lastOccurrenceAt: Long?, zone: ZoneId = ZoneId.systemDefault()): Long? {
            if (!item.remindEnabled || item.archived || lastOccurrenceAt == null) return null
            val amount = item.remindAmount ?: return null
            val unit = item.remindUnit as? IntervalUnit ?: return null
            return Instant.ofEpochMilli(lastOccurrenceAt).atZone(zone).plus(amount.toLong(), unit.chronoUnit).toInstant().toEpochMilli()
        }
    }
}

/** Receives an item's alarm and posts a notification that names the item. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val itemId = intent.getLongExtra(BoundaryAlarmPacer.EXTRA_ITEM_ID, 0)
        val item = (context.applicationContext as HeApplication).container().itemDao().getById(itemId) ?: return
        if (!item.remindEnabled || item.archived) return
        val notifications = context.getSystemService(NotificationManager::class.java)!!
        if (notifications.getNotificationChannel(CHANNEL) == null) {
            notifications.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("${item.emoji} ${item.name}")
            .setContentText(context.getString(R.string.reminder_due))
            .setAutoCancel(true)
            .apply { if (launch != null) setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)) }
            .build()
        notifications.notify(itemId.toInt(), notification)
    }

    companion object {
        const val CHANNEL = "reminders"
    }
}
