/*
 * Reads and writes items, their occurrence records and the settings, and converts that data to a
 * JSON backup, a CSV export and a monthly report. Exports and the report read through the DAOs and
 * only build text or report objects. Imports parse and check the whole backup before any write,
 * then replace the stored data in one transaction. Each change to items or occurrences ends with a
 * call to `pacer` for the affected item, and an import ends with one call to `paceAll`.
 */
package unnamed

import androidx.room.withTransaction
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tech.howlong.lasttime.core.database.AppDatabase

/**
 * 条目、记录与设置的读写，以及 JSON 备份的导入导出、CSV 导出与月报。
 */
class BackupRepository(
    val database: AppDatabase,
    val itemDao: ItemDao,
    val occurrenceDao: OccurrenceDao,
    val settingsStore: SettingsDao,
    val pacer: BoundaryAlarmPacer,
    val imageFileStore: BackgroundImageFileStore,
) {
    /**
     * Millisecond epoch time source used for every timestamp this class writes and for the
     * current-month and no-future checks.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Read-modify-write: if no settings row exists yet, `update` is applied to a default
     * `SettingsEntity`.
     */
    suspend fun saveSettings(update: SettingsEntity.() -> SettingsEntity) {
        val current = settingsStore.read() ?: SettingsEntity()
        settingsStore.write(current.update())
    }

    // ─── 导出 ───

    suspend fun exportJson(appName: String): String {
        // Items and occurrences are read in separate calls, so the backup holds whatever the two
        // queries return.
        val items = itemDao.all()
        val occurrences = occurrenceDao.all()
        val settings = settingsStore.read() ?: SettingsEntity()
        val exportedAt = clock()
        val itemBackups = items.map {
            ItemBackup(
                id = it.id,
                name = it.name,
                remark = it.remark,
                emoji = it.emoji,
                colorKey = it.colorKey,
                unit = it.unit,
                createdAt = it.createdAt,
                firstOccurrenceAt = it.firstOccurrenceAt,
                archived = it.archived,
                sortOrder = it.sortOrder,
                remindEnabled = it.remindEnabled,
                remindAmount = it.remindAmount,
                remindUnit = it.remindUnit,
                backgroundImage = it.backgroundImage,
                backgroundOpacity = it.backgroundOpacity,
                colorOpacity = it.colorOpacity,
            )
        }
        val occurrenceBackups = occurrences.map {
            OccurrenceBackup(
                id = it.id,
                itemId = it.itemId,
                happenedAt = it.happenedAt,
                note = it.note,
                createdAt = it.createdAt,
            )
        }

        // Keys written here are the ones `importJson` reads back. Enums are stored by `name` so
        // that `valueOf` on import can restore them.
        val root = JSONObject()
        root.put("app", appName)
        // A file that records version 6 imports only if 6 is in `BackupFormat.formatVersions`.
        root.put("formatVersion", 6)
        root.put("exportedAt", exportedAt)
        root.put(
            "settings",
            JSONObject()
                .put("sortMode", settings.sortMode.name)
                .put("themeMode", settings.themeMode.name)
                .put("globalUnitEnabled", settings.globalUnitEnabled)
                .put("globalUnit", settings.globalUnit.name)
                .put("stalenessHighlight", settings.stalenessHighlight),
        )
        // Nullable fields are written as `JSONObject.NULL`, which keeps the key in the JSON. On
        // import, `isNull` then maps it back to Kotlin null.
        val itemArray = JSONArray()
        itemBackups.forEach { item ->
            itemArray.put(
                JSONObject()
                    .put("id", item.id)
                    .put("name", item.name)
                    .put("remark", item.remark)
                    .put("emoji", item.emoji)
                    .put("colorKey", item.colorKey)
                    .put("unit", item.unit.name)
                    .put("createdAt", item.createdAt)
                    .put("firstOccurrenceAt", item.firstOccurrenceAt)
                    .put("archived", item.archived)
                    .put("sortOrder", item.sortOrder ?: JSONObject.NULL)
                    .put("remindEnabled", item.remindEnabled)
                    .put("remindAmount", item.remindAmount ?: JSONObject.NULL)
                    .put("remindUnit", item.remindUnit?.name ?: JSONObject.NULL)
                    .put("backgroundImage", item.backgroundImage ?: JSONObject.NULL)
                    .put("backgroundOpacity", item.backgroundOpacity)
                    .put("colorOpacity", item.colorOpacity),
            )
        }
        root.put("items", itemArray)
        val occurrenceArray = JSONArray()
        occurrenceBackups.forEach { occurrence ->
            occurrenceArray.put(
                JSONObject()
                    .put("id", occurrence.id)
                    .put("itemId", occurrence.itemId)
                    .put("happenedAt", occurrence.happenedAt)
                    .put("createdAt", occurrence.createdAt)
                    .put("note", occurrence.note ?: JSONObject.NULL),
            )
        }
        root.put("occurrences", occurrenceArray)
        // Pretty-printed with an indent of 2 spaces.
        return root.toString(2)
    }

    /** 导出 CSV；时间写成导出者本地时间。 */
    suspend fun exportCsv(zone: ZoneId, header: String): String {
        // Occurrences whose itemId has no matching item are dropped by the `mapNotNull` below
        // instead of producing a row with no name.
        val nameById = itemDao.all().associateBy { it.id }
        val rows = occurrenceDao.all()
            .mapNotNull { occurrence ->
                nameById[occurrence.itemId]?.let { item ->
                    CsvRow(
                        itemName = item.name,
                        itemEmoji = item.emoji,
                        happenedAt = occurrence.happenedAt,
                        note = occurrence.note,
                    )
                }
            }
            .sortedByDescending { it.happenedAt }
        // Rows are sorted newest first. Each field passes through `CsvFormat.escape` and lines end
        // in CRLF, with `header` as the first line. A null note becomes an empty field.
        return buildString {
            append(header).append("\r\n")
            rows.forEach { row ->
                append(CsvFormat.escape(row.itemName)).append(',')
                append(CsvFormat.escape(row.itemEmoji)).append(',')
                // The epoch milliseconds are turned into local time in `zone` first, so the same
                // backup gives different text in different zones.
                append(CsvFormat.escape(CsvFormat.formatter.format(Instant.ofEpochMilli(row.happenedAt).atZone(zone)))).append(',')
                append(CsvFormat.escape(row.note.orEmpty())).append("\r\n")
            }
        }
    }

    /**
     * 生成指定时区“当前月份”的只读月报快照。
     * 月边界由 YearMonth 决定；平均间隔为相邻两次记录差值的平均值（取整）。
     */
    suspend fun monthlySummary(zone: ZoneId): MonthlyReport {
        // Runs one `byItem` query per item. Archived items are loaded here and filtered out below.
        val entries = itemDao.all().map { item ->
            ItemExport(
                id = item.id,
                name = item.name,
                emoji = item.emoji,
                archived = item.archived,
                occurrences = occurrenceDao.byItem(item.id).map { it.happenedAt },
            )
        }
        val generatedAt = clock()
        // The month comes from the current clock in `zone`. monthStart is midnight on day 1 and
        // monthEnd is midnight on day 1 of the next month, so a record stamped exactly at monthEnd
        // counts toward the next month.
        val month = YearMonth.from(Instant.ofEpochMilli(generatedAt).atZone(zone))
        val monthStart = month.atDay(1).atStartOfDay(zone).toInstant().toEpochMilli()
        val monthEnd = month.plusMonths(1).atDay(1).atStartOfDay(zone).toInstant().toEpochMilli()
        // `totalCount` covers all of an item's records, while `monthCount` covers only the
        // half-open month range. For occurrences [1000, 4000, 10000] the gaps are 3000 and 6000,
        // so `averageIntervalMillis` is 4500. With fewer than 2 records it is null.
        val rows = entries
            .filterNot { it.archived }
            .map { item ->
                MonthItemStat(
                    itemId = item.id,
                    name = item.name,
                    emoji = item.emoji,
                    monthCount = item.occurrences.count { it in monthStart until monthEnd },
                    totalCount = item.occurrences.size,
                    averageIntervalMillis = item.occurrences
                        .takeIf { it.size >= 2 }
                        ?.zipWithNext { a, b -> b - a }
                        ?.average()
                        ?.toLong(),
                    lastOccurredAt = item.occurrences.lastOrNull(),
                )
            }
            .sortedByDescending { it.monthCount }
        // The last argument is the month total over all non-archived items. Rows are ordered by
        // monthCount, highest first. The sort is stable, so ties keep the order from
        // `itemDao.all()`.
        return MonthlyReport(
            month.year,
            month.monthValue,
            generatedAt,
            rows,
            rows.sumOf { it.monthCount },
        )
    }

    // ─── 导入 ───

    /** 整库覆盖导入。解析失败、app 或版本不匹配、缺少设置或记录指向不存在的条目时抛出异常，成功返回条目数。 */
    suspend fun importJson(json: String, messages: ImportMessages): Int {
        // Only the top-level parse error is turned into IllegalArgumentException. A missing
        // required field later, read with `getLong` or `getString`, throws JSONException instead.
        val root = try {
            JSONObject(json)
        } catch (e: JSONException) {
            throw IllegalArgumentException(messages.parseFailure, e)
        }

        val app = root.optString("app")
        require(app in BackupFormat.apps) { messages.appMismatch }
        // A missing formatVersion reads as -1 and is rejected by the membership test.
        val formatVersion = root.optInt("formatVersion", -1)
        require(formatVersion in BackupFormat.formatVersions) { messages.versionMismatch }

        // Unknown or missing enum names below fall back to fixed defaults instead of failing the
        // import.
        val settingsJson = root.optJSONObject("settings") ?: error(messages.settingsMissing)
        val settings = SettingsSnapshot(
            sortMode = runCatching { SortMode.valueOf(settingsJson.optString("sortMode")) }
                .getOrDefault(SortMode.STALEST_FIRST),
            themeMode = runCatching { ThemeMode.valueOf(settingsJson.optString("themeMode")) }
                .getOrDefault(ThemeMode.SYSTEM),
            globalUnitEnabled = settingsJson.optBoolean("globalUnitEnabled", false),
            globalUnit = runCatching { PeriodUnit.valueOf(settingsJson.optString("globalUnit")) }
                .getOrDefault(PeriodUnit.DEFAULT),
            stalenessHighlight = settingsJson.optBoolean("stalenessHighlight", false),
        )

        // A missing "items" or "occurrences" array imports as empty, which clears that table in
        // the transaction.
        val items = root.optJSONArray("items")?.let { array ->
            (0 until array.length()).map { index ->
                val itemJson = array.getJSONObject(index)
                ItemBackup(
                    id = itemJson.getLong("id"),
                    name = itemJson.getString("name"),
                    remark = itemJson.optString("remark", ""),
                    emoji = itemJson.optString("emoji", "\ud83d\udccc"),
                    colorKey = itemJson.optString("colorKey", "primary"),
                    unit = runCatching { PeriodUnit.valueOf(itemJson.optString("unit")) }
                        .getOrDefault(PeriodUnit.DEFAULT),
                    createdAt = itemJson.getLong("createdAt"),
                    firstOccurrenceAt = itemJson.getLong("firstOccurrenceAt"),
                    archived = itemJson.optBoolean("archived", false),
                    sortOrder = if (itemJson.isNull("sortOrder")) null else itemJson.optInt("sortOrder"),
                    remindEnabled = itemJson.optBoolean("remindEnabled", false),
                    remindAmount = if (itemJson.isNull("remindAmount")) null else itemJson.optInt("remindAmount"),
                    remindUnit = itemJson.optString("remindUnit")
                        .takeIf { it.isNotEmpty() }
                        ?.let { runCatching { PeriodUnit.valueOf(it) }.getOrNull() },
                    // JSON null 会被 optString 读成 "null"，需单独排除
                    backgroundImage = itemJson.optString("backgroundImage")
                        .takeIf { it.isNotEmpty() && !itemJson.isNull("backgroundImage") },
                    backgroundOpacity = itemJson.optInt("backgroundOpacity", 60).coerceIn(0, 100),
                    colorOpacity = itemJson.optInt("colorOpacity", 15).coerceIn(0, 100),
                )
            }
        } ?: emptyList()
        val occurrences = root.optJSONArray("occurrences")?.let { array ->
            (0 until array.length()).map { index ->
                val occurrenceJson = array.getJSONObject(index)
                OccurrenceBackup(
                    id = occurrenceJson.getLong("id"),
                    itemId = occurrenceJson.getLong("itemId"),
                    happenedAt = occurrenceJson.getLong("happenedAt"),
                    note = if (occurrenceJson.isNull("note")) null else occurrenceJson.optString("note"),
                    createdAt = occurrenceJson.getLong("createdAt"),
                )
            }
        } ?: emptyList()

        // Every occurrence must point at an imported item id. If the items are 1 and 2, an
        // occurrence with itemId 7 fails with `missingItem(7)`. Because all checks finish before
        // the transaction, a rejected file leaves the stored data unchanged.
        val idSet = items.map { it.id }.toSet()
        for (occurrence in occurrences) {
            require(occurrence.itemId in idSet) { messages.missingItem(occurrence.itemId) }
        }

        // A missing exportedAt becomes 0.
        val data = BackupData(
            exportedAt = root.optLong("exportedAt", 0L),
            settings = settings,
            items = items,
            occurrences = occurrences,
        )

        // Delete and insert run in one transaction, so a failed insert rolls back the deletes as
        // well. Rows keep their backed-up ids, which keeps each occurrence's itemId pointing at
        // its item.
        database.withTransaction {
            itemDao.deleteAll()
            occurrenceDao.deleteAll()
            itemDao.insertAll(
                data.items.map {
                    ItemEntity(
                        id = it.id,
                        name = it.name,
                        remark = it.remark,
                        emoji = it.emoji,
                        colorKey = it.colorKey,
                        backgroundImage = it.backgroundImage,
                        backgroundOpacity = it.backgroundOpacity.coerceIn(0, 100),
                        colorOpacity = it.colorOpacity.coerceIn(0, 100),
                        unit = it.unit,
                        createdAt = it.createdAt,
                        firstOccurrenceAt = it.firstOccurrenceAt,
                        archived = it.archived,
                        sortOrder = it.sortOrder,
                        remindEnabled = it.remindEnabled,
                        remindAmount = it.remindAmount,
                        remindUnit = it.remindUnit,
                    )
                },
            )
            occurrenceDao.insertAll(
                data.occurrences.map {
                    OccurrenceEntity(
                        id = it.id,
                        itemId = it.itemId,
                        happenedAt = it.happenedAt,
                        note = it.note,
                        createdAt = it.createdAt,
                    )
                },
            )
            // The settings row is written whole from the backup, replacing every stored setting,
            // not merging.
            settingsStore.write(
                SettingsEntity(
                    sortMode = data.settings.sortMode,
                    themeMode = data.settings.themeMode,
                    globalUnitEnabled = data.settings.globalUnitEnabled,
                    globalUnit = data.settings.globalUnit,
                    stalenessHighlight = data.settings.stalenessHighlight,
                ),
            )
        }
        // Called only after the transaction has committed.
        pacer.paceAll()
        return data.items.size
    }

    // ─── 记录增删改 ───

    /**
     * 在指定时间添加一次记录。happenedAt 允许过去/指定时间，但不得晚于当前时间。
     * note 允许为 null。
     */
    suspend fun addOccurrence(itemId: Long, happenedAt: Long = clock(), note: String? = null): Long {
        // The default argument and `now` each call the clock, so they can differ by a few ms. The
        // clamp below caps happenedAt at `now`.
        val now = clock()
        val clampedHappenedAt = happenedAt.coerceAtMost(now) // 不允许未来时间
        // Blank or whitespace-only notes are stored as null. For example, "  hi " becomes "hi" and
        // "   " becomes null.
        val entity = OccurrenceEntity(
            itemId = itemId,
            happenedAt = clampedHappenedAt,
            note = note?.trim()?.takeIf { it.isNotEmpty() },
            createdAt = now,
        )
        val id = occurrenceDao.insert(entity)
        pacer.pace(itemId)
        return id
    }

    /** 编辑记录的备注。 */
    suspend fun updateOccurrenceNote(occurrenceId: Long, note: String?) {
        // An unknown id returns silently. Unlike the time update, a note change does not call the
        // pacer.
        val existing = occurrenceDao.getById(occurrenceId) ?: return
        occurrenceDao.update(
            existing.copy(note = note?.trim()?.takeIf { it.isNotEmpty() }),
        )
    }

    /** 修改记录的发生时间，不得晚于当前时间。 */
    suspend fun updateOccurrenceTime(occurrenceId: Long, happenedAt: Long) {
        val existing = occurrenceDao.getById(occurrenceId) ?: return
        // A future time is clamped to the current clock. For example, now + 60000 is stored as
        // now.
        val clampedHappenedAt = happenedAt.coerceAtMost(clock())
        occurrenceDao.update(existing.copy(happenedAt = clampedHappenedAt))
        pacer.pace(existing.itemId)
    }

    /** 删除单条记录。 */
    suspend fun deleteOccurrence(occurrenceId: Long) {
        // The itemId is read before the delete, because after it the row can no longer be looked
        // up. The pacer runs only if the record existed.
        val itemId = occurrenceDao.getById(occurrenceId)?.itemId
        occurrenceDao.delete(occurrenceId)
        if (itemId != null) pacer.pace(itemId)
    }

    // ─── 条目增删改 ───

    suspend fun addItem(
        name: String,
        emoji: String,
        colorKey: String,
        unit: PeriodUnit,
        firstOccurrenceAt: Long = clock(),
        remindEnabled: Boolean = false,
        remindAmount: Int? = null,
        remindUnit: PeriodUnit? = null,
        backgroundImage: String? = null,
        backgroundOpacity: Int = 60,
        colorOpacity: Int = 15,
        remark: String = "",
    ): Long {
        val now = clock()
        // Item and first occurrence are inserted in one transaction, so an item is never saved
        // without its initial record. The occurrence uses the id returned by the item insert.
        val itemId = database.withTransaction {
            val id = itemDao.insert(
                ItemEntity(
                    name = name,
                    remark = remark,
                    emoji = emoji,
                    colorKey = colorKey,
                    backgroundImage = backgroundImage,
                    backgroundOpacity = backgroundOpacity,
                    colorOpacity = colorOpacity,
                    unit = unit,
                    createdAt = now,
                    firstOccurrenceAt = firstOccurrenceAt,
                    archived = false,
                    remindEnabled = remindEnabled,
                    remindAmount = remindAmount,
                    remindUnit = remindUnit,
                ),
            )
            occurrenceDao.insert(OccurrenceEntity(itemId = id, happenedAt = firstOccurrenceAt, note = null, createdAt = now))
            id
        }
        // Runs after the transaction has returned.
        pacer.pace(itemId)
        return itemId
    }

    /** 更新条目；备注截断为 100 字，透明度限制在 0..100，换下的背景图会被删除。 */
    suspend fun updateItem(
        itemId: Long,
        name: String,
        emoji: String,
        colorKey: String,
        unit: PeriodUnit,
        remindEnabled: Boolean,
        remindAmount: Int?,
        remindUnit: PeriodUnit?,
        backgroundImage: String?,
        backgroundOpacity: Int,
        colorOpacity: Int,
        remark: String,
    ) {
        // A missing item returns without writing or pacing. createdAt, firstOccurrenceAt, archived
        // and sortOrder are carried over from the stored row, not taken from the arguments.
        val existing = itemDao.getById(itemId) ?: return
        val updated = ItemEntity(
            id = existing.id,
            name = name,
            remark = remark.trim().take(100),
            emoji = emoji,
            colorKey = colorKey,
            backgroundImage = backgroundImage,
            backgroundOpacity = backgroundOpacity.coerceIn(0, 100),
            colorOpacity = colorOpacity.coerceIn(0, 100),
            unit = unit,
            createdAt = existing.createdAt,
            firstOccurrenceAt = existing.firstOccurrenceAt,
            archived = existing.archived,
            sortOrder = existing.sortOrder,
            remindEnabled = remindEnabled,
            remindAmount = remindAmount,
            remindUnit = remindUnit,
        )
        itemDao.update(updated)
        // The old file is deleted only after the row update, and only when the image changed. For
        // example, old "a.jpg" with new null deletes "a.jpg", while old "a.jpg" with new "a.jpg"
        // keeps it.
        val oldImage = existing.backgroundImage
        if (oldImage != null && oldImage != backgroundImage) {
            imageFileStore.delete(existing.backgroundImage)
        }
        pacer.pace(itemId)
    }

    suspend fun setArchived(itemId: Long, archived: Boolean) {
        itemDao.setArchived(itemId, archived)
        pacer.pace(itemId)
    }

    /** 删除条目及其背景图。 */
    suspend fun deleteItem(itemId: Long) {
        // The image name is read before the row is deleted. It is passed to the image store even
        // when the item had none.
        val backgroundImage = itemDao.getById(itemId)?.backgroundImage
        // The pacer is still called with the id, even though the item no longer exists.
        itemDao.delete(itemId)
        imageFileStore.delete(backgroundImage)
        pacer.pace(itemId)
    }

    /** 批量删除条目及其背景图。 */
    suspend fun deleteItems(itemIds: List<Long>) {
        // Image names are collected before the deletes, because afterwards the rows can't be read.
        // Ids that don't exist contribute nothing.
        val images = itemIds.mapNotNull { itemDao.getById(it)?.backgroundImage }
        // Row deletes share one transaction. File deletion and pacing happen only after it
        // completes.
        database.withTransaction {
            itemIds.forEach { itemDao.delete(it) }
        }
        for (image in images) {
            imageFileStore.delete(image)
        }
        for (itemId in itemIds) {
            pacer.pace(itemId)
        }
    }

    /** 在一个事务里复制条目，返回新条目的 id。 */
    suspend fun duplicateItems(itemIds: List<Long>, nameSuffix: String): List<Long> {
        // The ids are collected inside the transaction but paced only after it commits.
        val newIds = ArrayList<Long>()
        database.withTransaction {
            for (itemId in itemIds) {
                // Ids that no longer exist are skipped, so the result can be shorter than
                // `itemIds`. Results follow input order.
                val item = itemDao.getById(itemId) ?: continue
                // The copy keeps every field of the source except id, which is reset to 0, and
                // name, which gets the suffix added ("Run" + " copy" gives "Run copy"). Occurrence
                // records are not copied.
                newIds.add(itemDao.insert(item.copy(id = 0, name = item.name + nameSuffix)))
            }
        }
        for (newId in newIds) {
            pacer.pace(newId)
        }
        return newIds
    }

}
