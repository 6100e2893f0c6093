package unnamed;

/** Room's type converters: a unit is stored as its name. */
public class Converters {
    public Converters() {
    }

    public static IntervalUnit toIntervalUnit(String name) {
        return IntervalUnit.valueOf(name);
    }

    public static PeriodUnit toPeriodUnit(String name) {
        return toIntervalUnit(name);
    }
}
