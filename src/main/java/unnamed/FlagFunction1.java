/*
 * Function1 whose behaviour is fixed at construction by queryType, with flag as its only data.
 * Types 0 to 2 take an ItemPatch and return a copy that carries flag, and type 3 binds flag to a
 * BindableStatement. Every other value takes a Database and runs a tracked-item query filtered on
 * archived = flag. That query returns one TrackedItemWithStats per row, with its occurrence count
 * and its latest and earliest occurrence times. Both fields are final, so one instance always
 * performs the same operation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With this constructor queryType is 4, which has no case of its own, so invoke always runs the SQL
 * query in the default branch.
 */
public final class FlagFunction1 implements Function1 {
    /**
     * Signed byte read by the switch in invoke; any value other than 0 to 3 falls through to the
     * query.
     */
    public final byte queryType;
    public final boolean flag;

    public FlagFunction1(boolean archived, ItemDao itemDao) {
        this.queryType = 4;
        this.flag = archived;
    }

    /** Cases 0 to 2: the settings copies that set the staleness, global-unit and auto-backup flags. */
    public FlagFunction1(boolean flag, byte queryType) {
        this.queryType = queryType;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Cases 0 to 2 copy the patch and place the flag at a different argument position each
        // time. Case 3 passes the flag to k92.g and returns Unit.INSTANCE.
        switch (this.queryType) {
            case 0:
                // Cases 0 to 2 reject a null patch through getClass() before copying.
                ItemPatch itemPatch = (ItemPatch) obj;
                itemPatch.getClass();
                return ItemPatch.copy(itemPatch, null, null, false, null, this.flag, false, null, 223);
            case 1:
                ItemPatch itemPatch2 = (ItemPatch) obj;
                itemPatch2.getClass();
                return ItemPatch.copy(itemPatch2, null, null, this.flag, null, false, false, null, 247);
            case 2:
                ItemPatch itemPatch3 = (ItemPatch) obj;
                itemPatch3.getClass();
                return ItemPatch.copy(itemPatch3, null, null, false, null, false, this.flag, null, 191);
            case 3:
                k92.g((BindableStatement) obj, this.flag);
                return Unit.INSTANCE;
            default:
                Database connection = (Database) obj;
                connection.getClass();
                // The three correlated subqueries compute per-item aggregates over occurrences.
                // MAX and MIN give NULL for an item with no occurrences, while COUNT gives 0.
                SQLiteStatement statement = connection.E("\n        SELECT i.*,\n            (SELECT COUNT(*) FROM occurrences o WHERE o.item_id = i.id) AS occurrence_count,\n            (SELECT MAX(o.happened_at) FROM occurrences o WHERE o.item_id = i.id) AS last_occurrence_at,\n            (SELECT MIN(o.happened_at) FROM occurrences o WHERE o.item_id = i.id) AS earliest_occurrence_at\n        FROM tracked_items i\n        WHERE i.archived = ?\n        ");
                try {
                    Collection collection;
                    // SQLite has no boolean type, so the flag is bound at parameter 1 as 1 or 0.
                    // This matches how archived is read back below, as an integer compared with 0.
                    statement.c(1, this.flag ? 1L : 0L);
                    // Column positions are looked up by name once, before the row loop, so each
                    // row only does indexed reads.
                    int idIndex = q80.y(statement, "id");
                    int nameIndex = q80.y(statement, "name");
                    int remarkIndex = q80.y(statement, "remark");
                    int emojiIndex = q80.y(statement, "emoji");
                    int colorKeyIndex = q80.y(statement, "color_key");
                    int backgroundImageIndex = q80.y(statement, "background_image");
                    int backgroundOpacityIndex = q80.y(statement, "background_opacity");
                    int colorOpacityIndex = q80.y(statement, "color_opacity");
                    int unitIndex = q80.y(statement, "unit");
                    int createdAtIndex = q80.y(statement, "created_at");
                    int firstOccurrenceAtIndex = q80.y(statement, "first_occurrence_at");
                    int archivedIndex = q80.y(statement, "archived");
                    int sortOrderIndex = q80.y(statement, "sort_order");
                    int remindEnabledIndex = q80.y(statement, "remind_enabled");
                    int remindAmountIndex = q80.y(statement, "remind_amount");
                    int remindUnitIndex = q80.y(statement, "remind_unit");
                    int occurrenceCountIndex = q80.y(statement, "occurrence_count");
                    int lastOccurrenceAtIndex = q80.y(statement, "last_occurrence_at");
                    int earliestOccurrenceAtIndex = q80.y(statement, "earliest_occurrence_at");
                    ArrayList arrayList = new ArrayList();
                    // The loop ends when A() reports no further row; an empty result gives an
                    // empty list, not null.
                    while (statement.A()) {
                        long id = statement.getLong(idIndex);
                        String name = statement.i(nameIndex);
                        String remark = statement.i(remarkIndex);
                        String emoji = statement.i(emojiIndex);
                        String colorKey = statement.i(colorKeyIndex);
                        // Columns treated as nullable are checked with isNull and mapped to null;
                        // the others are read directly.
                        String backgroundImage = statement.isNull(backgroundImageIndex) ? null : statement.i(backgroundImageIndex);
                        int backgroundOpacity = (int) statement.getLong(backgroundOpacityIndex);
                        int colorOpacity = (int) statement.getLong(colorOpacityIndex);
                        // unit goes through Converters.toIntervalUnit. remind_unit below uses
                        // IntervalUnit.valueOf, which throws IllegalArgumentException for a stored
                        // name that matches no constant.
                        IntervalUnit unit = Converters.toIntervalUnit(statement.i(unitIndex));
                        long createdAt = statement.getLong(createdAtIndex);
                        long firstOccurrenceAt = statement.getLong(firstOccurrenceAtIndex);
                        // Integer columns become booleans, with any non-zero value counting as
                        // true.
                        boolean isArchived = ((int) statement.getLong(archivedIndex)) != 0;
                        Integer sortOrder = statement.isNull(sortOrderIndex) ? null : Integer.valueOf((int) statement.getLong(sortOrderIndex));
                        boolean remindEnabled = ((int) statement.getLong(remindEnabledIndex)) != 0;
                        Integer remindAmount;
                        if (statement.isNull(remindAmountIndex)) {
                            remindAmount = null;
                        } else {
                            remindAmount = Integer.valueOf((int) statement.getLong(remindAmountIndex));
                        }
                        String remindUnitName;
                        if (statement.isNull(remindUnitIndex)) {
                            remindUnitName = null;
                        } else {
                            remindUnitName = statement.i(remindUnitIndex);
                        }
                        IntervalUnit remindUnit = remindUnitName == null ? null : IntervalUnit.valueOf(remindUnitName);
                        // occurrence_count is read without an isNull check because COUNT(*) never
                        // returns NULL.
                        int occurrenceCount = (int) statement.getLong(occurrenceCountIndex);
                        Long lastOccurrenceAt = statement.isNull(lastOccurrenceAtIndex) ? null : Long.valueOf(statement.getLong(lastOccurrenceAtIndex));
                        arrayList.add(new TrackedItemWithStats(id, name, remark, emoji, colorKey, backgroundImage, backgroundOpacity, colorOpacity, unit, createdAt, firstOccurrenceAt, isArchived, sortOrder, remindEnabled, remindAmount, remindUnit, occurrenceCount, lastOccurrenceAt, statement.isNull(earliestOccurrenceAtIndex) ? null : Long.valueOf(statement.getLong(earliestOccurrenceAtIndex))));
                    }
                    collection = arrayList;
                    return collection;
                } finally {
                    // Closing in finally releases the statement whether every row is read or an
                    // exception escapes mid-loop.
                    statement.close();
                }
        }
    }

    /**
     * Same as the (boolean, byte) constructor, with the parameters in the opposite order.
     */
    public FlagFunction1(byte queryType, boolean flag) {
        this.queryType = queryType;
        this.flag = flag;
    }
}
