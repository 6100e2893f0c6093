/*
 * Composable content for the settings screen. On each call it checks change flags and skips when
 * nothing needs redrawing. Otherwise it emits an outer layout node holding a column node, which
 * holds sections for display, data, auto backup, feedback and about. Every shown value is read
 * from settingsState and every action is a callback given at construction, so the class only wires
 * state to rows. Each composer group and node it opens is closed in matching order before
 * returning.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import tech.howlong.lasttime.R;

public final class SettingsScreen implements Function3 {
    public final Context context;

    /**
     * Source of themeMode, sortOrder, globalUnit, staleness, autoBackup and backupFolder for the
     * rows below.
     */
    public final ItemPatch settingsState;

    public final Function1 onUnitToggled;

    public final Function1 onStalenessChanged;

    public final Function0 onExport;

    public final Function0 onImport;

    public final Function0 onExportCsv;

    public final Function0 onMonthlyReport;

    public final Function1 onAutoBackupToggled;

    public final Function0 onChooseBackupFolder;

    public final Function0 onRunAutoBackup;

    public final Function0 onFeedback;

    /**
     * Passed with onFeedbackToggled and onAboutLink to the single toggle row in the feedback
     * section.
     */
    public final boolean feedbackEnabled;

    public final Function0 onFeedbackToggled;

    public final Function0 onPrivacyPolicy;

    public final Function0 onUserAgreement;

    public final Function0 onAboutLink;

    public final String version;

    /**
     * This callback and the two below are each wrapped in an ActionAdapter that is remembered once
     * per composition slot.
     */
    public final StringCallback onLanguageSelected;

    public final StringCallback onThemeSelected;

    public final StringCallback onSortSelected;

    /**
     * Used only by the nested surface content shown while globalUnit is on.
     */
    public final Function1 onFolderPicked;

    public SettingsScreen(Context context, ItemPatch settingsState, Function1 onUnitToggled, Function1 onStalenessChanged, Function0 onExport, Function0 onImport, Function0 onExportCsv, Function0 onMonthlyReport, Function1 onAutoBackupToggled, Function0 onChooseBackupFolder, Function0 onRunAutoBackup, Function0 onFeedback, boolean feedbackEnabled, Function0 onFeedbackToggled, Function0 onPrivacyPolicy, Function0 onUserAgreement, Function0 onAboutLink, String version, StringCallback onLanguageSelected, StringCallback onThemeSelected, StringCallback onSortSelected, Function1 onFolderPicked) {
        this.context = context;
        this.settingsState = settingsState;
        this.onUnitToggled = onUnitToggled;
        this.onStalenessChanged = onStalenessChanged;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onExportCsv = onExportCsv;
        this.onMonthlyReport = onMonthlyReport;
        this.onAutoBackupToggled = onAutoBackupToggled;
        this.onChooseBackupFolder = onChooseBackupFolder;
        this.onRunAutoBackup = onRunAutoBackup;
        this.onFeedback = onFeedback;
        this.feedbackEnabled = feedbackEnabled;
        this.onFeedbackToggled = onFeedbackToggled;
        this.onPrivacyPolicy = onPrivacyPolicy;
        this.onUserAgreement = onUserAgreement;
        this.onAboutLink = onAboutLink;
        this.version = version;
        this.onLanguageSelected = onLanguageSelected;
        this.onThemeSelected = onThemeSelected;
        this.onSortSelected = onSortSelected;
        this.onFolderPicked = onFolderPicked;
    }

    /**
     * The three arguments are the layout scope, the composer and an int of change flags.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Scope scope = (Scope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int v = ((int) flagsArg);
        // If neither bit 2 nor bit 4 of the flags is set, the scope is checked directly: 4 if it
        // changed, 2 if not. For example, flags 0 with an unchanged scope become 2.
        if ((v & 6) == 0) {
            v |= composer.changed(scope) ? 4 : 2;
        }
        // Bit 1 and a check that masks bits 1, 2 and 16 decide whether to run. With v = 18, (v &
        // 19) is 18, so the second argument is false; with v = 2 it is 2, so it is true.
        if (!composer.shouldExecute(v & 1, (v & 19) != 18)) {
            // Leaves the previous output in place and returns without touching any node.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LayoutAlignment l = Layouts.defaultAlignment;
        UiModifier basePadding = ContextProvider.provide(l, scope);

        LayoutPolicy policy = ModifierFactory.create(ThemeKeys.primary, false);
        // The composer's long key hash folded to an int; it is written to the outer node through
        // setKey.
        int hashCode = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap values = composer.currentSnapshot();

        UiModifier modifier2 = LayoutBuilder.attach(composer, basePadding);
        NodeConstructor nodeConstructor = LayoutKeys.root;
        // First node of two. When inserting, meaning the first composition of this slot, a new
        // node is created; otherwise the existing one is reused. The two endGroup(true) calls at
        // the end close both nodes.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        // Each value is written through its LayoutKeys setter in a fixed order, matching the order
        // used for the column node below.
        NodeSetter setModifier = LayoutKeys.setModifier;
        NodeWriter.write(setModifier, composer, policy);
        NodeSetter setDensity = LayoutKeys.setDensity;
        NodeWriter.write(setDensity, composer, values);
        Integer key = hashCode;
        NodeSetter setKey = LayoutKeys.setKey;
        NodeWriter.writeValue(composer, key, setKey);
        NodeUpdater setLayoutDirection = LayoutKeys.setLayoutDirection;
        NodeWriter.writeRef(composer, setLayoutDirection);
        NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
        NodeWriter.write(setMeasurePolicy, composer, modifier2);

        // Column modifier: sized 720 and aligned with the same alignment as the outer node, filled
        // with the current density, then padded by 20.
        UiModifier columnModifier = ContextProvider.padded(ComposeUtils.fill(Layouts.sized(EmptyContext.EMPTY, 720.0f).align(l), ComposeUtils.density(composer), true), 20.0f, 0.0f, 2);
        RowMeasure render = Rows.rowLayout(Arrangements.start, ThemeKeys.onSurface, composer, 0);
        int columnHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap localMap2 = composer.currentSnapshot();
        UiModifier attach = LayoutBuilder.attach(composer, columnModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeWriter.write(setModifier, composer, render);
        NodeWriter.write(setDensity, composer, localMap2);

        // Does the key and layout-direction writes for the column node in one call; the outer node
        // made them separately.
        Measurer.update(columnHash, composer, setKey, composer, setLayoutDirection);

        NodeWriter.write(setMeasurePolicy, composer, attach);
        // Display section: language, theme, sort, global unit with its optional panel, and
        // staleness.
        LayoutBuilder.sectionHeader(0, composer, Strings.stringResource(R.string.settings_section_display, composer));
        String stringRes = Strings.stringResource(R.string.settings_language, composer);
        // The language row's value is the label for the locale currently set on context.
        String stringRes3 = Strings.stringResource(CollectionUtilsKt.localeOf(context).tag, composer);
        // rememberedValue returns Composer.Empty only the first time this slot is read. The
        // adapter is built once and then kept, so it holds the callback from that first pass. The
        // theme and sort adapters below follow the same rule.
        Object rememberedLanguage = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        Object languageAction = rememberedLanguage;
        if (rememberedLanguage == empty) {
            languageAction = new ActionAdapter(onLanguageSelected, (byte) 10);
            composer.updateValue(languageAction);
        }
        // The remembered value may not be a fresh adapter, so it is cast to Function0 before being
        // used as the row's action.
        LayoutBuilder.settingItem(stringRes, stringRes3, (Function0) languageAction, composer, 384);
        String stringRes4 = Strings.stringResource(R.string.settings_theme, composer);
        ItemPatch settings = settingsState;
        ThemeMode themeMode = settings.themeMode;
        String backupFolder = settings.backupFolder;
        // Ordinal 0 maps to theme_system, 1 to theme_light and 2 to theme_dark. For example, a
        // mode with ordinal 2 shows the dark label.
        int ordinal = themeMode.ordinal();
        int themeLabel;
        if (ordinal == 0) {
            themeLabel = R.string.theme_system;
        } else if (ordinal == 1) {
            themeLabel = R.string.theme_light;
        } else if (ordinal == 2) {
            themeLabel = R.string.theme_dark;
        } else {
            ErrorLog.unreachable();
            return null;
        }
        String stringRes5 = Strings.stringResource(themeLabel, composer);
        Object rememberedTheme = composer.rememberedValue();
        Object themeAction = rememberedTheme;
        if (rememberedTheme == empty) {
            themeAction = new ActionAdapter(onThemeSelected, (byte) 11);
            composer.updateValue(themeAction);
        }
        LayoutBuilder.settingItem(stringRes4, stringRes5, (Function0) themeAction, composer, 384);
        String stringRes6 = Strings.stringResource(R.string.settings_sort, composer);
        // The sort row's value is the string resource that SortLabels picks for the current
        // sortOrder.
        String stringRes7 = Strings.stringResource(SortLabels.label(settings.sortOrder), composer);
        Object rememberedSort = composer.rememberedValue();
        Object sortAction = rememberedSort;
        if (rememberedSort == empty) {
            sortAction = new ActionAdapter(onSortSelected, (byte) 12);
            composer.updateValue(sortAction);
        }
        LayoutBuilder.settingItem(stringRes6, stringRes7, (Function0) sortAction, composer, 384);
        // The global unit switch shows settings.globalUnit and reports changes through
        // onUnitToggled.
        LayoutBuilder.switchItem(Strings.stringResource(R.string.settings_global_unit, composer), Strings.stringResource(R.string.settings_global_unit_hint, composer), settings.globalUnit, onUnitToggled, composer, 0);
        // The two branches open groups with different keys, so the composer can tell them apart
        // when globalUnit flips; the empty group keeps the slot layout consistent.
        if (settings.globalUnit) {
            composer.startGroup(476103911);
            UiModifier insetModifier = ContextProvider.withInsets(EmptyContext.EMPTY, 16.0f, 4.0f, 0.0f, 8.0f, 4);
            SpacingSpec spacing = new SpacingSpec(8.0f, true, new StrokeStyle((byte) 0));

            // An inset surface whose content lambda gets the settings, onFolderPicked and context;
            // it is only composed while globalUnit is true.
            Surfaces.surface(insetModifier, spacing, null, null, 0, 0, ComposeUtils.composableLambda(1300759196, new ContentLambda(settings, onFolderPicked, context, (byte) 6), composer), composer, 1572918, 60);
            composer.endGroup(false);
        } else {
            composer.startGroup(476717990);
            composer.endGroup(false);
        }
        // The staleness switch reads settings.staleness and reports through onStalenessChanged.
        LayoutBuilder.switchItem(Strings.stringResource(R.string.settings_staleness, composer), Strings.stringResource(R.string.settings_staleness_hint, composer), settings.staleness, onStalenessChanged, composer, 0);
        UiModifier spacer = ContextProvider.padded(EmptyContext.EMPTY, 0.0f, 8.0f, 1);
        // An 8-unit spacer goes before each following section header.
        ContextProvider.spacer(spacer, 0.0f, 0L, composer, 6, 6);
        LayoutBuilder.sectionHeader(0, composer, Strings.stringResource(R.string.settings_section_data, composer));
        // Data rows pass their callbacks directly, with no remembered adapter.
        LayoutBuilder.settingItem(Strings.stringResource(R.string.settings_export, composer), Strings.stringResource(R.string.settings_export_hint, composer), onExport, composer, 0);
        LayoutBuilder.settingItem(Strings.stringResource(R.string.settings_import, composer), Strings.stringResource(R.string.settings_import_hint, composer), onImport, composer, 0);
        LayoutBuilder.settingItem(Strings.stringResource(R.string.settings_export_csv, composer), Strings.stringResource(R.string.settings_export_csv_hint, composer), onExportCsv, composer, 0);
        LayoutBuilder.settingItem(Strings.stringResource(R.string.settings_monthly_report, composer), Strings.stringResource(R.string.settings_monthly_report_hint, composer), onMonthlyReport, composer, 0);
        UiModifier spacer2 = ContextProvider.padded(EmptyContext.EMPTY, 0.0f, 8.0f, 1);
        ContextProvider.spacer(spacer2, 0.0f, 0L, composer, 6, 6);
        LayoutBuilder.sectionHeader(0, composer, Strings.stringResource(R.string.settings_section_auto_backup, composer));
        LayoutBuilder.switchItem(Strings.stringResource(R.string.settings_auto_backup, composer), Strings.stringResource(R.string.settings_auto_backup_hint, composer), settings.autoBackup, onAutoBackupToggled, composer, 0);
        String stringRes9 = Strings.stringResource(R.string.settings_auto_backup_folder, composer);

        // Show the tree document id of the chosen folder as a path, or the raw value if it cannot be read
        String folderLabel = null;
        Object folderName = null;
        // folderName stays null when no folder is set, which selects the not-set label below.
        if (backupFolder != null) {
            List defaults = DocumentPaths.defaults;
            Object treeDocumentId;
            try {
                // Any failure, such as a value that is not a tree URI, is caught and becomes a
                // FailureResult instead of escaping composition.
                treeDocumentId = DocumentsContract.getTreeDocumentId(Uri.parse(backupFolder));
            } catch (Throwable e) {
                treeDocumentId = new FailureResult(e);
            }
            // A FailureResult leaves folderName null, so the raw backupFolder string is shown
            // instead.
            if (!(treeDocumentId instanceof FailureResult)) {
                folderName = treeDocumentId;
            }
            String documentId = (String) folderName;
            if (documentId == null) {
                folderLabel = backupFolder;
            } else {
                // Every colon becomes a slash. For example, a tree id of primary:Backups shows as
                // primary/Backups.
                folderLabel = documentId.replace(':', '/');
            }
            folderName = folderLabel;
        }

        String string910;
        // Separate group keys per branch again keep the slot structure stable when a folder is
        // chosen or cleared.
        if (folderName == null) {
            composer.startGroup(431088984);
            folderLabel = Strings.stringResource(R.string.settings_auto_backup_folder_not_set, composer);
            folderName = folderLabel;
        } else {
            composer.startGroup(431085543);
        }
        composer.endGroup(false);
        LayoutBuilder.settingItem(stringRes9, folderLabel, onChooseBackupFolder, composer, 0);
        String stringRes10 = Strings.stringResource(R.string.settings_auto_backup_run, composer);

        // The run row has an empty hint when a folder is set, and the not-set message when it is
        // not.
        if (backupFolder != null) {
            composer.startGroup(479155394);
            composer.endGroup(false);
            string910 = "";
        } else {
            composer.startGroup(431099576);
            string910 = Strings.stringResource(R.string.settings_auto_backup_folder_not_set, composer);
            composer.endGroup(false);
        }
        LayoutBuilder.settingItem(stringRes10, string910, onRunAutoBackup, composer, 0);
        UiModifier spacer3 = ContextProvider.padded(EmptyContext.EMPTY, 0.0f, 8.0f, 1);
        ContextProvider.spacer(spacer3, 0.0f, 0L, composer, 6, 6);
        LayoutBuilder.sectionHeader(0, composer, Strings.stringResource(R.string.settings_section_feedback, composer));
        LayoutBuilder.settingItem(Strings.stringResource(R.string.settings_feedback, composer), Strings.stringResource(R.string.settings_feedback_hint, composer), onFeedback, composer, 0);

        // Feedback toggle row showing feedbackEnabled, with onFeedbackToggled and onAboutLink as
        // its actions.
        LayoutBuilder.toggleItem(feedbackEnabled, onFeedbackToggled, onAboutLink, composer, 0);
        UiModifier spacer4 = ContextProvider.padded(EmptyContext.EMPTY, 0.0f, 8.0f, 1);
        ContextProvider.spacer(spacer4, 0.0f, 0L, composer, 6, 6);
        LayoutBuilder.sectionHeader(0, composer, Strings.stringResource(R.string.settings_section_about, composer));
        // Privacy and agreement rows have no hint text and pass flag value 48.
        LayoutBuilder.settingItem(Strings.stringResource(R.string.settings_privacy_policy, composer), "", onPrivacyPolicy, composer, 48);
        LayoutBuilder.settingItem(Strings.stringResource(R.string.settings_user_agreement, composer), "", onUserAgreement, composer, 48);
        String stringRes11 = Strings.stringResource(R.string.settings_about_text, composer);

        // Typography and content color are read from composition locals; bodyMedium styles the
        // about text.
        Object typography = composer.consume(TypographyLocal.key);
        TextSpec body1 = ((TypeScale) typography).bodyMedium;
        Object palette = composer.consume(ContentColorLocal.key);

        Texts.text(stringRes11, ContextProvider.paddedSym(EmptyContext.EMPTY, 16.0f, 8.0f), ((ColorPalette) palette).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, body1, composer, 48, 0, 131064);
        // Formats version into the settings_about_version string, shown below in labelSmall with
        // extra bottom padding.
        String resource = Strings.stringResourceArgs(R.string.settings_about_version, new Object[]{version}, composer);

        Object typography2 = composer.consume(TypographyLocal.key);
        TextSpec label = ((TypeScale) typography2).labelSmall;
        Object palette2 = composer.consume(ContentColorLocal.key);

        Texts.text(resource, ContextProvider.withInsets(ContextProvider.padded(EmptyContext.EMPTY, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), ((ColorPalette) palette2).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, label, composer, 48, 0, 131064);
        // Closes the column node first, then the outer node, in reverse order of opening.
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
