package unnamed
class TrackedItem2(val id: Long, val name: String, val emoji: String?, val lastOccurrenceAt: Long?, val firstOccurrenceAt: Long)
fun boundItem(context: android.content.Context, id: Long): TrackedItem2? = null
