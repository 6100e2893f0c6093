package unnamed;

/** The time unit of an item and of its reminder; IntervalUnit holds the units. */
public interface PeriodUnit {
    PeriodUnit DEFAULT = IntervalUnit.DAY;
    PeriodUnit MONTH = IntervalUnit.MONTH;

    String name();

    int ordinal();

    String getName();

    static PeriodUnit valueOf(String name) {
        return IntervalUnit.valueOf(name);
    }
}
