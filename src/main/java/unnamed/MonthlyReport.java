/*
 * Immutable value holder for one monthly report: year, month, generation time, the row list and a
 * total month count. equals, hashCode and toString all cover the same five fields, so two reports
 * with equal fields are equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class MonthlyReport {

    public final int year;

    public final int month;

    public final long generatedAt;

    public final List rows;

    public final int totalMonthCount;

    public MonthlyReport(int year, int month, long generatedAt, List rows, int totalMonthCount) {
        this.year = year;
        this.month = month;
        this.generatedAt = generatedAt;
        this.rows = rows;
        this.totalMonthCount = totalMonthCount;
    }

    /**
     * rows is compared with List.equals, so the same rows in a different order are unequal. A null
     * rows throws.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonthlyReport)) return false;
        MonthlyReport obj = (MonthlyReport) other;
        return this.year == obj.year
                && this.month == obj.month
                && this.generatedAt == obj.generatedAt
                && this.rows.equals(obj.rows)
                && this.totalMonthCount == obj.totalMonthCount;
    }

    /**
     * Folds year, month, generatedAt, rows and totalMonthCount in that order with multiplier 31,
     * using exactly the fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(year) * 31;
        result = Measurer.combineInt(month, result, 31);
        result = HashUtils.combineLong(generatedAt, result, 31);
        result = (rows.hashCode() + result) * 31;
        return Integer.hashCode(totalMonthCount) + result;
    }

    @Override
    public final String toString() {
        return "MonthlyReport(year=" + year + ", month=" + month
                + ", generatedAt=" + generatedAt + ", rows=" + rows
                + ", totalMonthCount=" + totalMonthCount + ")";
    }
}
