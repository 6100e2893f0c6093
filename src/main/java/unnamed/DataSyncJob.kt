/*
 * Writes a backup payload into local storage in a fixed order. Two preliminary database operations
 * run first, then the mapped items, then the mapped occurrences and finally the settings. Each
 * step sets state before its suspending call, so a resume enters the when at that number and the
 * run labels jump to the following step. Every resumed result goes through throwOnFailure before
 * the next step starts.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// 数据同步作业
class DataSyncJob(
    val syncSources: BackupRepository,
    val payload: BackupData,
    completion: Continuation<*>?,
) : SuspendLambda(1, completion), Function1<Continuation<*>, Any?> {
    /**
     * Each call builds a new job whose state is 0, so the sequence always restarts from the first
     * database call.
     */
    override fun invoke(completion: Continuation<*>): Any? =
        DataSyncJob(syncSources, payload, completion).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // b is used for the item steps and c for the occurrence steps. The two preliminary calls
        // use their databases in the order c, then b.
        val b = syncSources.itemDao
        val c = syncSources.occurrenceDao
        val label = state

        run settings@{
            run occurrences@{
                run items@{
                    when (label.toInt()) {
                        0 -> {
                            SuspendSupport.throwOnFailure(result)
                            state = 1
                            // Runs on the occurrence database before anything is written. When it
                            // resumes at state 1, control falls through to the item-database call.
                            if (RoomHelpers.perform(this, c.database, false, true, StatementBlock(23)) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        1 -> SuspendSupport.throwOnFailure(result)

                        2 -> {
                            SuspendSupport.throwOnFailure(result)
                            return@items
                        }

                        3 -> {
                            SuspendSupport.throwOnFailure(result)
                            return@occurrences
                        }

                        4 -> {
                            SuspendSupport.throwOnFailure(result)
                            return@settings
                        }

                        5 -> {
                            SuspendSupport.throwOnFailure(result)
                            return Unit
                        }

                        else -> {
                            ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    state = 2
                    // A resume at state 2 jumps to the item mapping below.
                    if (RoomHelpers.perform(this, b.database, false, true, QueryBlock(15)) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // 1. 覆盖项目数据
                val items =
                    payload.items.map {
                        // Builds one TrackedItem for each backup item, copying every field
                        // including its id. An empty list still reaches the write call.
                        TrackedItem(
                            it.backgroundOpacity, it.colorOpacity, it.id, it.createdAt, it.firstOccurrenceAt, it.unit, it.remindUnit,
                            it.sortOrder, it.remindAmount, it.name, it.remark, it.emoji, it.colorKey, it.backgroundImage, it.archived, it.remindEnabled,
                        )
                    }
                state = 3
                if (RoomHelpers.perform(this, b.database, false, true, DaoWriteBlock(b, items, 23)) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // 2. 覆盖历史记录
            val occurrences = payload.occurrences.map { OccurrenceRow(it.id, it.itemId, it.happenedAt, it.note, it.createdAt) }
            // Each OccurrenceRow keeps the payload's itemId unchanged.
            state = 4
            if (RoomHelpers.perform(this, c.database, false, true, DaoWriteBlock(c, occurrences, 2)) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // 3. 覆盖设置
        val d = syncSources.settingsStore
        // Only five settings fields come from the backup; the last constructor argument is a fixed
        // value.
        val backupSettings = payload.settings
        val settings =
            SettingsEntity(
                backupSettings.sortMode,
                backupSettings.themeMode,
                backupSettings.globalUnitEnabled,
                backupSettings.globalUnit,
                backupSettings.stalenessHighlight,
                193,
            )
        // This is the final step, so a resume at state 5 returns Unit.
        state = 5
        if (RoomHelpers.perform(this, d.database, false, true, DaoWriteBlock(d, settings, 11)) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Holds the step to resume at. It is 0 before the first call, and values above 5 are rejected
     * as an illegal state.
     */
    var state: Byte = 0
}
