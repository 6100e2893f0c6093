package unnamed;

/** The settings as the settings screen shows them. */
public final class ItemPatch {
    public final SortMode sortOrder;
    public final ThemeMode themeMode;
    public final boolean globalUnit;
    public final PeriodUnit unit;
    public final boolean staleness;
    public final boolean autoBackup;
    public final String backupFolder;

    public ItemPatch(SortMode sortOrder, ThemeMode themeMode, boolean globalUnit, PeriodUnit unit, boolean staleness,
            boolean autoBackup, String backupFolder) {
        this.sortOrder = sortOrder;
        this.themeMode = themeMode;
        this.globalUnit = globalUnit;
        this.unit = unit;
        this.staleness = staleness;
        this.autoBackup = autoBackup;
        this.backupFolder = backupFolder;
    }

    /** Kotlin's copy with defaults: a set bit k + 1 of mask keeps src's value for argument k (bit 0 is a slot no caller passes). */
    public static ItemPatch copy(ItemPatch src, SortMode sortOrder, ThemeMode themeMode, boolean globalUnit, PeriodUnit unit,
            boolean staleness, boolean autoBackup, String backupFolder, int mask) {
        return new ItemPatch((mask & 2) != 0 ? src.sortOrder : sortOrder, (mask & 4) != 0 ? src.themeMode : themeMode,
                (mask & 8) != 0 ? src.globalUnit : globalUnit, (mask & 16) != 0 ? src.unit : unit,
                (mask & 32) != 0 ? src.staleness : staleness, (mask & 64) != 0 ? src.autoBackup : autoBackup,
                (mask & 128) != 0 ? src.backupFolder : backupFolder);
    }
}
