package unnamed;

import java.time.temporal.ChronoUnit;

/** The units an item's time and reminder are counted in, each with its calendar unit. */
public enum IntervalUnit implements PeriodUnit {
    DAY(ChronoUnit.DAYS),
    WEEK(ChronoUnit.WEEKS),
    MONTH(ChronoUnit.MONTHS),
    YEAR(ChronoUnit.YEARS);

    public final ChronoUnit chronoUnit;

    IntervalUnit(ChronoUnit chronoUnit) {
        this.chronoUnit = chronoUnit;
    }

    // Here and not as a default method of PeriodUnit, whose constants must not be read while this enum is being built.
    @Override
    public String getName() {
        return name();
    }
}
