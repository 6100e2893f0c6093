/*
 * Puts three unrelated callbacks in one Function1, chosen by mode. Mode 0 moves a tracker's state
 * by value and then fires onChange. Mode 1 calls aa0.d0 on a draw scope with value and an alpha
 * read from a State. Any other mode loads one tracked_items row by id. The two-argument
 * constructor fixes mode 0 with a TrackerTarget, while the three-argument one takes any mode and
 * needs a target of the type that mode casts to.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackedItemQuery implements Function1 {

    public final byte mode;

    /**
     * The offset in mode 0, the value passed to d0 in mode 1 and the row id in the query mode.
     */
    public final long value;

    /**
     * invoke casts this per mode to TrackerTarget, State or ItemDao. A mismatched target throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public TrackedItemQuery(TrackerTarget trackerTarget, long value) {
        this.mode = 0;
        this.target = trackerTarget;
        this.value = value;
    }

    public TrackedItemQuery(byte mode, long value, Object target) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TrackerTarget trackerTarget = (TrackerTarget) this.target;
                // ou0.c combines value with the field a of the ou0 from hb.d(), and update
                // finishes before onChange is invoked.
                trackerTarget.update(ou0.c(((ou0) ((hb) obj).d()).a, this.value));
                trackerTarget.onChange.invoke();
                return Unit.INSTANCE;
            case 1:
                State stateHolder = (State) this.target;
                aa0 drawScope = (aa0) obj;
                // The State value goes through z90.o with bounds 0.0f and 1.0f before being used
                // as alpha.
                float alpha = z90.o(((Number) stateHolder.getValue()).floatValue(), 0.0f, 1.0f);
                aa0.d0(drawScope, this.value, 0L, alpha, 118);
                return Unit.INSTANCE;
            default:
                ItemDao itemDao = (ItemDao) this.target;
                Database connection = (Database) obj;
                connection.getClass();
                SQLiteStatement statement = connection.E("SELECT * FROM tracked_items WHERE id = ?");
                try {
                    // Binds value to the single placeholder at index 1, so the lookup is by id.
                    statement.c(1, this.value);
                    // Column indexes are resolved once by name through q80.y, so the reads below
                    // do not depend on the column order SELECT * returns.
                    int idColumn = q80.y(statement, "id");
                    int nameColumn = q80.y(statement, "name");
                    int remarkColumn = q80.y(statement, "remark");
                    int emojiColumn = q80.y(statement, "emoji");
                    int colorKeyColumn = q80.y(statement, "color_key");
                    int backgroundImageColumn = q80.y(statement, "background_image");
                    int backgroundOpacityColumn = q80.y(statement, "background_opacity");
                    int colorOpacityColumn = q80.y(statement, "color_opacity");
                    int unitColumn = q80.y(statement, "unit");
                    int createdAtColumn = q80.y(statement, "created_at");
                    int firstOccurrenceAtColumn = q80.y(statement, "first_occurrence_at");
                    int archivedColumn = q80.y(statement, "archived");
                    int sortOrderColumn = q80.y(statement, "sort_order");
                    int remindEnabledColumn = q80.y(statement, "remind_enabled");
                    int remindAmountColumn = q80.y(statement, "remind_amount");
                    int remindUnitColumn = q80.y(statement, "remind_unit");
                    TrackedItem trackedItem = null;
                    // If A() reports no row, trackedItem stays null and invoke returns null.
                    if (statement.A()) {
                        long id = statement.getLong(idColumn);
                        String name = statement.i(nameColumn);
                        String remark = statement.i(remarkColumn);
                        String emoji = statement.i(emojiColumn);
                        String colorKey = statement.i(colorKeyColumn);
                        // Only background_image, sort_order, remind_amount and remind_unit are
                        // null-checked. The other columns are read directly.
                        String backgroundImage = statement.isNull(backgroundImageColumn) ? null : statement.i(backgroundImageColumn);
                        // Integer columns come back as long and are narrowed with int casts.
                        int backgroundOpacity = (int) statement.getLong(backgroundOpacityColumn);
                        int colorOpacity = (int) statement.getLong(colorOpacityColumn);
                        String unitText = statement.i(unitColumn);
                        Converters converters = itemDao.converters;
                        // unit goes through Converters.toIntervalUnit, while remind_unit below
                        // uses IntervalUnit.valueOf, which throws IllegalArgumentException for a
                        // name that matches no constant.
                        IntervalUnit unit = Converters.toIntervalUnit(unitText);
                        long createdAt = statement.getLong(createdAtColumn);
                        long firstOccurrenceAt = statement.getLong(firstOccurrenceAtColumn);
                        // Any non-zero stored integer means true, and 0 means false.
                        boolean archived = ((int) statement.getLong(archivedColumn)) != 0;
                        Integer sortOrder = statement.isNull(sortOrderColumn) ? null : Integer.valueOf((int) statement.getLong(sortOrderColumn));
                        boolean remindEnabled = ((int) statement.getLong(remindEnabledColumn)) != 0;
                        Integer remindAmount = statement.isNull(remindAmountColumn) ? null : Integer.valueOf((int) statement.getLong(remindAmountColumn));
                        String remindUnitText = statement.isNull(remindUnitColumn) ? null : statement.i(remindUnitColumn);
                        IntervalUnit remindUnit = null;
                        if (remindUnitText != null) {
                            remindUnit = IntervalUnit.valueOf(remindUnitText);
                        }
                        // Arguments follow TrackedItem's parameter order, not column order:
                        // opacities, then the long fields, units, nullable integers, strings and
                        // booleans.
                        trackedItem = new TrackedItem(backgroundOpacity, colorOpacity, id, createdAt, firstOccurrenceAt, unit, remindUnit, sortOrder, remindAmount, name, remark, emoji, colorKey, backgroundImage, archived, remindEnabled);
                    }
                    return trackedItem;
                } finally {
                    // Closes the statement on the normal return and on any exception thrown while
                    // reading or converting columns.
                    statement.close();
                }
        }
    }
}
