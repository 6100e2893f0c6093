/*
 * Runs one of twelve operations on the scope object given to invoke, chosen by mode, with argument
 * as the only long input. Mode 0 builds a draw result from the scope's size, mode 1 resumes a
 * task's continuation with its callback's result, and mode 2 stores a binding on a statement.
 * Modes 3 to 10 run fixed SQL against the occurrences and tracked_items tables, and every other
 * mode queries workspec. Each SQL branch finds its columns by name, turns each row into a row
 * object and closes the statement in a finally block. Any throwable escapes invoke unchanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 10 have their own cases, and any other byte,
     * negative values included, falls to the workspec query in the default branch.
     */
    public final byte mode;
    /**
     * The one long each branch uses besides scope. It goes to DrawAction in mode 0, to the
     * callback in mode 1 and into the Binding in mode 2. In modes 3 to 10 it is the id or item_id
     * the SQL filters on, and in the default branch it is the lower bound on last_enqueue_time.
     */
    public final long argument;

    public DatabaseQuery(long argument, byte mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope) {
        try {
            byte mode = this.mode;
            // Shared return value for the branches that produce no data: modes 1, 2, 5 and 9.
            Unit unit = Unit.INSTANCE;
            long argument = this.argument;
            // Every case either returns or throws, so control never falls through from one case
            // into the next.
            switch (mode) {
                case 0: {
                    DrawCacheScope drawScope = (DrawCacheScope) scope;
                    // Takes the float packed in the upper 32 bits of the size value and halves it.
                    // The shift followed by the int cast keeps only those upper bits. If they hold
                    // 300.0f, f is 150.0f.
                    float f = Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) / 2.0f;
                    // The same half value f goes both into the outline and into the Measure below,
                    // so both are built from one size reading.
                    ShapeOutline outline = SuspendHelper.createOutline(drawScope, f);
                    DrawAction action = new DrawAction(5, argument);
                    // Mode 0 returns whatever onDraw returns, where the other non-query modes
                    // return Unit.
                    return drawScope.onDraw(new Measure(f, outline, action, (byte) 0));
                }
                case 1: {
                    Task task = (Task) scope;
                    Function1 callback = task.callback;
                    // The callback runs only when both the callback and the continuation are
                    // present. If either is null, the case returns Unit without invoking anything.
                    if (callback != null) {
                        ResumeTarget target = task.continuation;
                        if (target != null) {
                            Object result;
                            try {
                                // argument is boxed to a Long for the callback.
                                result = callback.invoke(argument);
                            } catch (Throwable e) {
                                result = new Failure(e);
                            }
                            target.resumeWith(result);
                        }
                    }
                    return unit;
                }
                case 2: {
                    BindableStatement bindableStatement = (BindableStatement) scope;
                    Dispatcher key = Locations.SELECTION_HANDLE;
                    // The statement is changed in place under the SELECTION_HANDLE key, and the
                    // case gives back only Unit.
                    bindableStatement.set(key, new Binding(Source.Cursor, argument, Priority.Middle, true));
                    return unit;
                }
                case 3: {
                    Database database = (Database) scope;
                    // Lists all occurrences of one item, newest first. The second key, id DESC,
                    // gives a fixed order to occurrences that share a happened_at: two rows at
                    // time 500 with ids 7 and 9 come out as 9, then 7.
                    SQLiteStatement statement = database.prepare("SELECT * FROM occurrences WHERE item_id = ? ORDER BY happened_at DESC, id DESC");
                    try {
                        // The SQL has a single ? placeholder at position 1, and that index is what
                        // c receives together with argument.
                        statement.c(1, argument);
                        // Positions come from the column names rather than from a fixed layout, so
                        // it does not matter in which order SELECT * returns the columns.
                        int idIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int itemIdIndex = ColumnLookup.getColumnIndexOrThrow(statement, "item_id");
                        int happenedAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "happened_at");
                        int noteIndex = ColumnLookup.getColumnIndexOrThrow(statement, "note");
                        int createdAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "created_at");
                        // The list starts empty. An item with no occurrences therefore yields an
                        // empty list, not null.
                        ArrayList arrayList = new ArrayList();
                        // One OccurrenceRow is added on each pass where A() returns true. If the
                        // first call already returns false, the empty list is returned.
                        while (statement.A()) {
                            long id = statement.getLong(idIndex);
                            long itemId = statement.getLong(itemIdIndex);
                            long happenedAt = statement.getLong(happenedAtIndex);
                            String note;
                            // note is the only column checked for NULL here. SQL NULL becomes a
                            // Java null, and the other four columns are read directly as longs.
                            if (statement.isNull(noteIndex)) {
                                note = null;
                            }
                            else {
                                note = statement.i(noteIndex);
                            }
                            // OccurrenceRow takes id, item_id, happened_at, note and created_at in
                            // that order. created_at is read inline as the last argument.
                            arrayList.add(new OccurrenceRow(id, itemId, happenedAt, note, statement.getLong(createdAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        // The finally closes the statement on every exit from the case, both on
                        // the return and when a read throws. A throwable is then passed on by the
                        // outer catch.
                        statement.close();
                    }
                }
                case 4: {
                    Database database = (Database) scope;
                    // Fetches one occurrence by its primary key. The column mapping is the same as
                    // in mode 3, but A() is called at most once, and an id with no row yields null
                    // instead of a list.
                    SQLiteStatement statement = database.prepare("SELECT * FROM occurrences WHERE id = ?");
                    try {
                        statement.c(1, argument);
                        int idIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int itemIdIndex = ColumnLookup.getColumnIndexOrThrow(statement, "item_id");
                        int happenedAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "happened_at");
                        int noteIndex = ColumnLookup.getColumnIndexOrThrow(statement, "note");
                        int createdAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "created_at");
                        OccurrenceRow row;
                        // A single true result from A() is enough. Any further rows are never
                        // read, though filtering on id should give at most one.
                        if (statement.A()) {
                            long id = statement.getLong(idIndex);
                            long itemId = statement.getLong(itemIdIndex);
                            long happenedAt = statement.getLong(happenedAtIndex);
                            String note;
                            if (statement.isNull(noteIndex)) {
                                note = null;
                            }
                            else {
                                note = statement.i(noteIndex);
                            }
                            row = new OccurrenceRow(id, itemId, happenedAt, note, statement.getLong(createdAtIndex));
                        }
                        else {
                            // A missing occurrence is reported as null rather than as an
                            // exception.
                            row = null;
                        }
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    Database database = (Database) scope;
                    // Deletes one occurrence by id.
                    SQLiteStatement statement = database.prepare("DELETE FROM occurrences WHERE id = ?");
                    try {
                        statement.c(1, argument);
                        // A() is called once and its boolean result is ignored, so deleting an id
                        // that does not exist still returns Unit.
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    Database database = (Database) scope;
                    // Same mapping as mode 3, but oldest first, by happened_at ASC and then id
                    // ASC. Occurrences at times 100, 300 and 200 come back as 100, 200, 300.
                    SQLiteStatement statement = database.prepare("SELECT * FROM occurrences WHERE item_id = ? ORDER BY happened_at ASC, id ASC");
                    try {
                        statement.c(1, argument);
                        int idIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int itemIdIndex = ColumnLookup.getColumnIndexOrThrow(statement, "item_id");
                        int happenedAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "happened_at");
                        int noteIndex = ColumnLookup.getColumnIndexOrThrow(statement, "note");
                        int createdAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "created_at");
                        ArrayList arrayList = new ArrayList();
                        // As in mode 3, the loop collects one row per true result of A() and
                        // returns an empty list when there are none.
                        while (statement.A()) {
                            long id = statement.getLong(idIndex);
                            long itemId = statement.getLong(itemIdIndex);
                            long happenedAt = statement.getLong(happenedAtIndex);
                            String note;
                            if (statement.isNull(noteIndex)) {
                                note = null;
                            }
                            else {
                                note = statement.i(noteIndex);
                            }
                            arrayList.add(new OccurrenceRow(id, itemId, happenedAt, note, statement.getLong(createdAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    Database database = (Database) scope;
                    // Applies mode 3's newest-first ordering with LIMIT 1, so it picks the item's
                    // latest occurrence. When two share the latest happened_at, the higher id
                    // wins.
                    SQLiteStatement statement = database.prepare("SELECT * FROM occurrences WHERE item_id = ? ORDER BY happened_at DESC, id DESC LIMIT 1");
                    try {
                        statement.c(1, argument);
                        int idIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int itemIdIndex = ColumnLookup.getColumnIndexOrThrow(statement, "item_id");
                        int happenedAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "happened_at");
                        int noteIndex = ColumnLookup.getColumnIndexOrThrow(statement, "note");
                        int createdAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "created_at");
                        OccurrenceRow row;
                        // If the item has no occurrences, A() finds nothing and the case returns
                        // null.
                        if (statement.A()) {
                            long id = statement.getLong(idIndex);
                            long itemId = statement.getLong(itemIdIndex);
                            long happenedAt = statement.getLong(happenedAtIndex);
                            String note;
                            if (statement.isNull(noteIndex)) {
                                note = null;
                            }
                            else {
                                note = statement.i(noteIndex);
                            }
                            row = new OccurrenceRow(id, itemId, happenedAt, note, statement.getLong(createdAtIndex));
                        }
                        else {
                            row = null;
                        }
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    Database database = (Database) scope;
                    // Loads one tracked item by id into an ItemRow, or returns null when no row
                    // matches.
                    SQLiteStatement statement = database.prepare("SELECT * FROM tracked_items WHERE id = ?");
                    try {
                        statement.c(1, argument);
                        int idIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = ColumnLookup.getColumnIndexOrThrow(statement, "name");
                        int remarkIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remark");
                        int emojiIndex = ColumnLookup.getColumnIndexOrThrow(statement, "emoji");
                        int colorKeyIndex = ColumnLookup.getColumnIndexOrThrow(statement, "color_key");
                        int backgroundImageIndex = ColumnLookup.getColumnIndexOrThrow(statement, "background_image");
                        int backgroundOpacityIndex = ColumnLookup.getColumnIndexOrThrow(statement, "background_opacity");
                        int colorOpacityIndex = ColumnLookup.getColumnIndexOrThrow(statement, "color_opacity");
                        int unitIndex = ColumnLookup.getColumnIndexOrThrow(statement, "unit");
                        int createdAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "created_at");
                        int firstOccurrenceAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "first_occurrence_at");
                        int archivedIndex = ColumnLookup.getColumnIndexOrThrow(statement, "archived");
                        int sortOrderIndex = ColumnLookup.getColumnIndexOrThrow(statement, "sort_order");
                        int remindEnabledIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remind_enabled");
                        int remindAmountIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remind_amount");
                        int remindUnitIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remind_unit");
                        ItemRow row;
                        if (statement.A()) {
                            long id = statement.getLong(idIndex);
                            // name, remark, emoji and color_key are read with i without a NULL
                            // check. background_image, sort_order, remind_amount and remind_unit
                            // below do map SQL NULL to a Java null.
                            String name = statement.i(nameIndex);
                            String remark = statement.i(remarkIndex);
                            String emoji = statement.i(emojiIndex);
                            String colorKey = statement.i(colorKeyIndex);
                            String backgroundImage;
                            if (statement.isNull(backgroundImageIndex)) {
                                backgroundImage = null;
                            }
                            else {
                                backgroundImage = statement.i(backgroundImageIndex);
                            }
                            // Integer columns are narrowed from long to int, so a stored value
                            // outside the int range would wrap around.
                            int backgroundOpacity = (int) statement.getLong(backgroundOpacityIndex);
                            int colorOpacity = (int) statement.getLong(colorOpacityIndex);
                            // unit is converted with Converters.toPeriodUnit, while remind_unit
                            // below becomes a PeriodUnit through PeriodUnit.valueOf after its NULL
                            // check.
                            PeriodUnit itemUnit = Converters.toPeriodUnit(statement.i(unitIndex));
                            long createdAt = statement.getLong(createdAtIndex);
                            long firstOccurrenceAt = statement.getLong(firstOccurrenceAtIndex);
                            // Booleans are stored as integers. Any nonzero value, such as 1 or 2,
                            // becomes true, and only 0 becomes false.
                            boolean archived = ((int) statement.getLong(archivedIndex)) != 0;
                            Integer sortOrder;
                            if (statement.isNull(sortOrderIndex)) {
                                sortOrder = null;
                            }
                            else {
                                // sort_order is boxed into an Integer, so a NULL column and a
                                // stored 0 stay distinct.
                                sortOrder = Integer.valueOf((int) statement.getLong(sortOrderIndex));
                            }
                            boolean remindEnabled = ((int) statement.getLong(remindEnabledIndex)) != 0;
                            Integer remindAmount;
                            if (statement.isNull(remindAmountIndex)) {
                                remindAmount = null;
                            }
                            else {
                                remindAmount = Integer.valueOf((int) statement.getLong(remindAmountIndex));
                            }
                            String remindUnitName;
                            if (statement.isNull(remindUnitIndex)) {
                                remindUnitName = null;
                            }
                            else {
                                remindUnitName = statement.i(remindUnitIndex);
                            }
                            // remindUnit stays null when the column is NULL, so valueOf is never
                            // called with a null name.
                            PeriodUnit remindUnit = null;
                            if (remindUnitName != null) {
                                remindUnit = PeriodUnit.valueOf(remindUnitName);
                            }
                            // ItemRow takes its values in a different order from the columns. It
                            // starts with the two opacities and the three longs, then the two
                            // units and the two nullable Integers, then the five strings and
                            // finally the two booleans.
                            row = new ItemRow(backgroundOpacity, colorOpacity, id, createdAt, firstOccurrenceAt, itemUnit, remindUnit, sortOrder, remindAmount, name, remark, emoji, colorKey, backgroundImage, archived, remindEnabled);
                        }
                        else {
                            row = null;
                        }
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    Database database = (Database) scope;
                    // Deletes the tracked_items row with this id and returns Unit. The statement
                    // names only the tracked_items table.
                    SQLiteStatement statement = database.prepare("DELETE FROM tracked_items WHERE id = ?");
                    try {
                        statement.c(1, argument);
                        // As in mode 5, A() is called once and its result is not used, so an
                        // unknown id still completes normally.
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    Database database = (Database) scope;
                    // Adds three per-item aggregates over occurrences to the item's own columns.
                    // COUNT(*) gives 0 for an item with no occurrences, which is why
                    // occurrence_count is read without a NULL check. MAX and MIN give NULL in that
                    // case, so both are checked. For occurrences at 100, 400 and 250, the item
                    // gets count 3, last 400 and earliest 100.
                    SQLiteStatement statement = database.prepare("\n        SELECT i.*,\n            (SELECT COUNT(*) FROM occurrences o WHERE o.item_id = i.id) AS occurrence_count,\n            (SELECT MAX(o.happened_at) FROM occurrences o WHERE o.item_id = i.id) AS last_occurrence_at,\n            (SELECT MIN(o.happened_at) FROM occurrences o WHERE o.item_id = i.id) AS earliest_occurrence_at\n        FROM tracked_items i\n        WHERE i.id = ?\n        ");
                    try {
                        statement.c(1, argument);
                        int idIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = ColumnLookup.getColumnIndexOrThrow(statement, "name");
                        int remarkIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remark");
                        int emojiIndex = ColumnLookup.getColumnIndexOrThrow(statement, "emoji");
                        int colorKeyIndex = ColumnLookup.getColumnIndexOrThrow(statement, "color_key");
                        int backgroundImageIndex = ColumnLookup.getColumnIndexOrThrow(statement, "background_image");
                        int backgroundOpacityIndex = ColumnLookup.getColumnIndexOrThrow(statement, "background_opacity");
                        int colorOpacityIndex = ColumnLookup.getColumnIndexOrThrow(statement, "color_opacity");
                        int unitIndex = ColumnLookup.getColumnIndexOrThrow(statement, "unit");
                        int createdAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "created_at");
                        int firstOccurrenceAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "first_occurrence_at");
                        int archivedIndex = ColumnLookup.getColumnIndexOrThrow(statement, "archived");
                        int sortOrderIndex = ColumnLookup.getColumnIndexOrThrow(statement, "sort_order");
                        int remindEnabledIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remind_enabled");
                        int remindAmountIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remind_amount");
                        int remindUnitIndex = ColumnLookup.getColumnIndexOrThrow(statement, "remind_unit");
                        // These three names must match the AS aliases inside the SQL string,
                        // because the lookups go by name.
                        int occurrenceCountIndex = ColumnLookup.getColumnIndexOrThrow(statement, "occurrence_count");
                        int lastOccurrenceAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "last_occurrence_at");
                        int earliestOccurrenceAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "earliest_occurrence_at");
                        TrackedItemWithStats item;
                        // At most one row is read. An unknown id yields null, even though the
                        // subqueries would have produced values for it.
                        if (statement.A()) {
                            long id = statement.getLong(idIndex);
                            String name = statement.i(nameIndex);
                            String remark = statement.i(remarkIndex);
                            String emoji = statement.i(emojiIndex);
                            String colorKey = statement.i(colorKeyIndex);
                            String backgroundImage;
                            if (statement.isNull(backgroundImageIndex)) {
                                backgroundImage = null;
                            }
                            else {
                                backgroundImage = statement.i(backgroundImageIndex);
                            }
                            // The item's own columns are decoded the same way as in mode 8,
                            // including the nonzero-is-true booleans and the NULL-aware boxed
                            // Integers.
                            int backgroundOpacity = (int) statement.getLong(backgroundOpacityIndex);
                            int colorOpacity = (int) statement.getLong(colorOpacityIndex);
                            PeriodUnit itemUnit = Converters.toPeriodUnit(statement.i(unitIndex));
                            long createdAt = statement.getLong(createdAtIndex);
                            long firstOccurrenceAt = statement.getLong(firstOccurrenceAtIndex);
                            boolean archived = ((int) statement.getLong(archivedIndex)) != 0;
                            Integer sortOrder;
                            if (statement.isNull(sortOrderIndex)) {
                                sortOrder = null;
                            }
                            else {
                                sortOrder = Integer.valueOf((int) statement.getLong(sortOrderIndex));
                            }
                            boolean remindEnabled = ((int) statement.getLong(remindEnabledIndex)) != 0;
                            Integer remindAmount;
                            if (statement.isNull(remindAmountIndex)) {
                                remindAmount = null;
                            }
                            else {
                                remindAmount = Integer.valueOf((int) statement.getLong(remindAmountIndex));
                            }
                            String remindUnitName;
                            if (statement.isNull(remindUnitIndex)) {
                                remindUnitName = null;
                            }
                            else {
                                remindUnitName = statement.i(remindUnitIndex);
                            }
                            PeriodUnit remindUnit;
                            if (remindUnitName == null) {
                                remindUnit = null;
                            }
                            else {
                                remindUnit = PeriodUnit.valueOf(remindUnitName);
                            }
                            // occurrence_count is narrowed from the long COUNT value to an int.
                            int occurrenceCount = (int) statement.getLong(occurrenceCountIndex);
                            Long lastOccurrenceAt;
                            // last_occurrence_at is NULL exactly when the item has no occurrences.
                            // It becomes a boxed Long so that case stays null instead of turning
                            // into 0.
                            if (statement.isNull(lastOccurrenceAtIndex)) {
                                lastOccurrenceAt = null;
                            }
                            else {
                                lastOccurrenceAt = Long.valueOf(statement.getLong(lastOccurrenceAtIndex));
                            }
                            Long earliestOccurrenceAt;
                            if (statement.isNull(earliestOccurrenceAtIndex)) {
                                earliestOccurrenceAt = null;
                            }
                            else {
                                // earliest_occurrence_at follows the same rule: it is null only
                                // when the count above is 0.
                                earliestOccurrenceAt = Long.valueOf(statement.getLong(earliestOccurrenceAtIndex));
                            }
                            // TrackedItemWithStats takes the columns in query order, followed by the three
                            // derived values.
                            item = new TrackedItemWithStats(id, name, remark, emoji, colorKey, backgroundImage, backgroundOpacity, colorOpacity, itemUnit, createdAt, firstOccurrenceAt, archived, sortOrder, remindEnabled, remindAmount, remindUnit, occurrenceCount, lastOccurrenceAt, earliestOccurrenceAt);
                        }
                        else {
                            item = null;
                        }
                        return item;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    Database database = (Database) scope;
                    // Default branch: lists workspec rows with last_enqueue_time at or above
                    // argument and a state of 2, 3 or 5, most recently enqueued first. Unlike the
                    // other tables, the id here is read as a string.
                    SQLiteStatement statement = database.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        // argument fills the single ? in the last_enqueue_time comparison, so rows
                        // enqueued at exactly that time are included.
                        statement.c(1, argument);
                        int idIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int stateIndex = ColumnLookup.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameIndex = ColumnLookup.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameIndex = ColumnLookup.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputIndex = ColumnLookup.getColumnIndexOrThrow(statement, "input");
                        int outputIndex = ColumnLookup.getColumnIndexOrThrow(statement, "output");
                        int initialDelayIndex = ColumnLookup.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationIndex = ColumnLookup.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationIndex = ColumnLookup.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountIndex = ColumnLookup.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyIndex = ColumnLookup.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationIndex = ColumnLookup.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = ColumnLookup.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = ColumnLookup.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = ColumnLookup.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundIndex = ColumnLookup.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = ColumnLookup.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountIndex = ColumnLookup.getColumnIndexOrThrow(statement, "period_count");
                        int generationIndex = ColumnLookup.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideIndex = ColumnLookup.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = ColumnLookup.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = ColumnLookup.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagIndex = ColumnLookup.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = ColumnLookup.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = ColumnLookup.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestIndex = ColumnLookup.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingIndex = ColumnLookup.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleIndex = ColumnLookup.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = ColumnLookup.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = ColumnLookup.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = ColumnLookup.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = ColumnLookup.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = ColumnLookup.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // Each row becomes one WorkSpecRow, and an empty list is returned when
                        // nothing matches.
                        while (statement.A()) {
                            String id = statement.i(idIndex);
                            // Integer-coded columns (state, backoff_policy, out_of_quota_policy
                            // and required_network_type) are passed through WorkTypeConverters
                            // before use.
                            State state = WorkTypeConverters.g((int) statement.getLong(stateIndex));
                            String workerClassName = statement.i(workerClassNameIndex);
                            String inputMergerClassName = statement.i(inputMergerClassNameIndex);
                            byte[] blob = statement.getBlob(inputIndex);
                            Data data = Data.b;
                            // The input and output blobs are each turned into a Data value by
                            // CollectionUtilsKt.dataFromBytes.
                            Data input = CollectionUtilsKt.dataFromBytes(blob);
                            Data output = CollectionUtilsKt.dataFromBytes(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.d((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // run_in_foreground follows the same nonzero-is-true rule as the other
                            // integer-stored booleans.
                            boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.f((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            // Durations, times and next_schedule_time_override are kept as raw
                            // longs, while counts, generations and stop_reason are narrowed to
                            // int.
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            String traceTag;
                            if (statement.isNull(traceTagIndex)) {
                                traceTag = null;
                            }
                            else {
                                traceTag = statement.i(traceTagIndex);
                            }
                            Integer interruptionsValue;
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                interruptionsValue = null;
                            }
                            else {
                                interruptionsValue = Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsIndex));
                            }
                            // backoff_on_system_interruptions has three outcomes: NULL stays null,
                            // 0 becomes FALSE and any other value becomes TRUE.
                            Boolean backoffOnSystemInterruptions = null;
                            if (interruptionsValue != null) {
                                backoffOnSystemInterruptions = Boolean.valueOf(interruptionsValue.intValue() != 0);
                            }
                            NetworkType networkType = WorkTypeConverters.e((int) statement.getLong(requiredNetworkTypeIndex));
                            // required_network_request and content_uri_triggers are blob columns,
                            // each handed to its own WorkTypeConverters method.
                            NetworkRequestSpec networkRequest = WorkTypeConverters.l(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                            // The network, charging, idle, battery, storage and two trigger delay
                            // columns are combined with the decoded content triggers into one
                            // Constraints value. WorkSpecRow receives it between flex_duration and
                            // run_attempt_count.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, statement.getLong(triggerContentUpdateDelayIndex), statement.getLong(triggerMaxContentDelayIndex), WorkTypeConverters.b(statement.getBlob(contentUriTriggersIndex)));
                            arrayList.add(new WorkSpecRow(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch or its finally block leaves invoke as it is. rethrow
            // never returns; its RuntimeException return type only lets the call follow throw, so
            // the compiler treats this path as ending here.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the same state as the two-argument constructor, with argument first and mode last.
     */
    public DatabaseQuery(long argument, ItemDao dao, byte mode) {
        this.mode = mode;
        this.argument = argument;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. Because T is
        // inferred as RuntimeException at the call site, checked throwables need no throws clause
        // there.
        throw (T) thrown;
    }
}
