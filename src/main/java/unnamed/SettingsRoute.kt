// The settings route: SettingsScreen in a Scaffold over ExportViewModel, with its choosers, document pickers and
// the monthly report; and the app's content in the theme the settings choose.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import tech.howlong.lasttime.R

/**
 * label is an exhaustive when with no else branch, so a new SortMode constant does not compile
 * until it gets a label here.
 */
object SortLabels {
    /** The label of a sort order. */
    @JvmStatic
    fun label(mode: SortMode) = when (mode) {
        SortMode.STALEST_FIRST -> R.string.sort_stalest_first
        SortMode.FRESHEST_FIRST -> R.string.sort_freshest_first
        SortMode.NAME -> R.string.sort_name
    }
}

/** The open chooser of the settings route, in snapshot state: ActionAdapter's tag (10 language, 11 theme, 12 sort) or 0. */
class StringCallback {
    /**
     * 0 means no chooser is open. The same instance is handed to SettingsScreen three times, so
     * every chooser row writes into this one state.
     */
    @JvmField val open = mutableStateOf<Any?>(0)
}

/** A settings row's action: opens the chooser of its tag. */
class ActionAdapter(val callback: StringCallback, val tag: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Writing the tag makes settingsRoute read a new open value and show the matching chooser.
        // For example, tag 11 opens the theme chooser.
        callback.open.value = tag.toInt()
        return Unit
    }
}

/** Tag 6: the global unit's chips, the current unit selected; a tap hands its unit to onPick. */
class ContentLambda(val settings: ItemPatch, val onPick: (Any?) -> Any?, val context: Context, val tag: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // The labels are indexed by ordinal, so they must follow IntervalUnit's declaration order,
        // four entries long.
        val labels = intArrayOf(R.string.unit_day, R.string.unit_week, R.string.unit_month, R.string.unit_year)
        for (unit in IntervalUnit.entries) {
            PickerComponents.SelectableChip(context.getString(labels[unit.ordinal]), unit == settings.unit, { onPick.invoke(unit) }, EmptyModifier, composer as UiComposer, 0)
        }
        return Unit
    }
}

/**
 * On the first composition the slot holds Composer.Empty, so make builds a value and stores it.
 * Later compositions get the same object back, which is how chooser and details keep their state.
 */
private fun remember(c: UiComposer, make: () -> Any): Any =
    c.rememberedValue().takeIf { it !== Composer.Empty } ?: make().also { c.updateRememberedValue(it) }

private fun settingsModel(c: UiComposer): ExportViewModel {
    val owner = LocalModelStoreOwner.current(c)
    return ViewModels.viewModel(ExportViewModel::class, owner, ExportViewModel.factory, ModelExtrasUtil.defaultExtras(owner), c) as ExportViewModel
}

/** The app's content in the theme the settings choose, on its palette's surface: the settings route while settingsOpen holds true, else other. */
@OptIn(InternalComposeApi::class)
fun appContent(c: UiComposer, settingsOpen: MutableState<Any?>, other: () -> Unit) {
    val mode = (FlowStates.collect(settingsModel(c).state, c).value as ItemPatch).themeMode
    // && binds tighter than ||. DARK is always dark, SYSTEM is dark only when the night bits of
    // uiMode equal UI_MODE_NIGHT_YES, and LIGHT is never dark.
    val night = mode == ThemeMode.DARK || mode == ThemeMode.SYSTEM &&
        (c.context().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val palette = if (night) dr.DARK else dr.LIGHT
    // The provider start here pairs with endProviders below. Everything composed between them, the
    // settings route or other, reads this palette.
    c.runtime.startProviders(arrayOf(ColorPalettes.local provides palette))
    UiComposer.of(c.runtime)
    NodeOps.layout(c, fc1(0), bw0.h(wd2.c, palette.surface, null))
    val open = settingsOpen.value == true
    // The group key follows open, so switching between settings and other drops the left subtree's
    // remembered state instead of reusing its slots.
    c.startReplaceGroup(if (open) 1 else 0)
    // Back only sets settingsOpen to false, and the next composition shows other.
    if (open) settingsRoute({ settingsOpen.value = false; Unit }, c) else other()
    c.endGroup(false)
    c.p(true)
    c.runtime.endProviders()
    UiComposer.of(c.runtime)
}

/** The settings screen with a back bar, then the open chooser and the monthly report over it. */
fun settingsRoute(onBack: () -> Any?, c: UiComposer) {
    // This pairs with endRestartGroup at the end of the function.
    c.startRestartGroup(1584009845)
    val model = settingsModel(c)
    val activity = c.consume(AndroidLocals.context) as Activity
    val settings = FlowStates.collect(model.state, c).value as ItemPatch
    val report = FlowStates.collect(model.report, c).value as MonthlyReport?
    val chooser = remember(c) { StringCallback() } as StringCallback
    val details = remember(c) { mutableStateOf<Any?>(false) } as MutableState<Any?>
    // The picker result goes on as a Uri?, so the model methods receive null as well as a chosen
    // document.
    val exportJson = bw0.H(s2(5, "application/json"), { model.exportJson(it as Uri?) }, c, 0)
    val exportCsv = bw0.H(s2(5, "text/csv"), { model.exportCsv(it as Uri?) }, c, 0)
    val importJson = bw0.H(s2(6, "*/*"), { model.importJson(it as Uri?) }, c, 0)
    val folder = bw0.H(s2(7), { tree ->
        if (tree is Uri) {
            val access = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            runCatching { activity.contentResolver.takePersistableUriPermission(tree, access) }
            model.update(WorkSpecQuery(tree.toString(), 19))
        }
        Unit
    }, c, 0)
    // The timestamp is recomputed on each composition. A backup or record file name carries the
    // time of the last composition before the tap, not the tap itself.
    val stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss"))
    // runCatching swallows failures such as no app handling the intent, so such a tap does
    // nothing.
    val start = { intent: Intent -> runCatching { activity.startActivity(intent) }; Unit }
    val view = { url: Int -> start(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url)))) }
    val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
    // The global unit callback passes mask 239 to ItemPatch.copy. In 239, only bit 4 (value 16) is
    // clear, so unit comes from the call and every other field from src.
    val screen = SettingsScreen(
        activity, settings,
        { model.update(FlagFunction1(it as Boolean, 1)) },
        { model.update(FlagFunction1(it as Boolean, 0)) },
        { exportJson.launch("backup-$stamp.json") },
        { importJson.launch(null) },
        { exportCsv.launch("records-$stamp.csv") },
        { model.monthlyReport() },
        {
            model.update(FlagFunction1(it as Boolean, 2))
            // Turning auto backup on with no backupFolder also opens the folder picker. The folder
            // is read from model.state at tap time.
            if (it && model.state.value.backupFolder == null) folder.launch(null)
            Unit
        },
        { folder.launch(null) },
        { if (model.state.value.backupFolder == null) folder.launch(null) else model.runBackup() },
        {
            val subject = activity.getString(R.string.feedback_subject, version)
            // Device details go into the body only while the details toggle is on. Otherwise the
            // body is an empty string.
            val body = if (details.value == true) "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}" else ""
            start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body))
        },
        details.value == true,
        { details.value = details.value != true },
        { view(R.string.privacy_policy_url) },
        { view(R.string.user_agreement_url) },
        { start(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))) },
        version, chooser, chooser, chooser,
        { unit -> model.update({ ItemPatch.copy(it as ItemPatch, null, null, false, unit as PeriodUnit, false, false, null, 239) }) },
    )
    Scaffolds.scaffold(
        null, ComposableLambdas.rememberLambda(-1120456397, { cc: Any?, _: Any? -> topBar(onBack, cc as UiComposer) }, c), null, null, null, 0, 0, 0, null,
        ComposableLambdas.rememberLambda(-1120456398, { scope: Any?, cc: Any?, changed: Any? ->
            Controls.startScroll(wd2.c, 0f, cc as UiComposer)
            // screen is rebuilt on each composition of settingsRoute. Its lambdas close over the
            // current settings and model.
            screen.invoke(scope, cc, changed)
            cc.p(true)
            cc.p(true)
            Unit
        }, c), c, 0, 0,
    )
    // open is also the replace group's key, so 0, 10, 11 and 12 each get their own group. Any
    // value outside the three tags shows no chooser.
    val open = chooser.open.value as Int
    c.startReplaceGroup(open)
    when (open) {
        10 -> choose(c, chooser, R.string.settings_language, AppLanguage.entries.map { it.tag }) {
            // The activity is recreated right after the new language is set.
            model.setLanguage(AppLanguage.entries[it])
            activity.recreate()
        }
        // The labels run system, light, dark, and index i picks ThemeMode.entries[i], so the list
        // must match the enum order. Mask 251 clears only bit 2 (value 4), so only themeMode is
        // replaced.
        11 -> choose(c, chooser, R.string.settings_theme, listOf(R.string.theme_system, R.string.theme_light, R.string.theme_dark)) { i ->
            model.update({ ItemPatch.copy(it as ItemPatch, null, ThemeMode.entries[i], false, null, false, false, null, 251) })
        }
        // The labels are mapped from SortMode.entries, so index i maps back to the same entry.
        // Mask 253 clears only bit 1 (value 2), replacing sortOrder alone.
        12 -> choose(c, chooser, R.string.settings_sort, SortMode.entries.map(SortLabels::label)) { i ->
            model.update({ ItemPatch.copy(it as ItemPatch, SortMode.entries[i], null, false, null, false, false, null, 253) })
        }
    }
    c.endGroup(false)
    c.startReplaceGroup(if (report == null) 0 else 1)
    // Closing writes null into model.report, and the next composition drops the dialog.
    if (report != null) reportDialog(report, { model.report.value = null; Unit }, c)
    c.endGroup(false)
    // When the composer hands back a scope, its update block reruns settingsRoute with the same
    // onBack, so a state change can recompose this function alone.
    c.endRestartGroup()?.updateBlock = { cc, _ -> settingsRoute(onBack, cc as UiComposer); Unit }
}

private fun topBar(onBack: () -> Any?, c: UiComposer): Any {
    NodeOps.layout(c, x32(8f, Gravity.CENTER_VERTICAL), bw0.z(wd2.a, 8f))
    Controls.textButton(StringResources.string(R.string.action_back, c), onBack, true, c)
    Texts.text(StringResources.string(R.string.home_settings, c), r21(1f, true), 0, (c.j(Typographies.local) as TypeScale).headlineSmall, c)
    c.p(true)
    return Unit
}

/** A dialog of title and lines; a tap outside it closes it. */
private fun dialog(title: String, lines: List<String>, onLine: ((Int) -> Unit)?, onDismiss: () -> Any?, c: UiComposer) {
    val type = c.consume(Typographies.local) as TypeScale
    Controls.alertDialog(
        onDismiss, null, null, null,
        ComposableLambdas.rememberLambda(-1120456399, { cc: Any?, _: Any? -> Texts.text(title, null, 0, type.titleMedium, cc as UiComposer); Unit }, c),
        ComposableLambdas.rememberLambda(-1120456400, { cc: Any?, _: Any? ->
            // The text slot holds a box: the lines go one under another in a column of their own.
            NodeOps.layout(cc as UiComposer, qr(0f, Gravity.LEFT), wd2.a)
            lines.forEachIndexed { i, line ->
                val row = bw0.B(EmptyModifier, 4f, 10f, 0)
                // Lines are clickable only when onLine is given. A tap calls onLine with the
                // line's index and then onDismiss, so a chooser applies the pick before it closes.
                // The report passes null, so its lines are plain text.
                Texts.text(line, if (onLine == null) row else Modifiers.clickable(row, { onLine(i); onDismiss.invoke() }, null, true), 0, type.bodyLarge, cc)
            }
            cc.p(true)
            Unit
        }, c),
        c,
    )
}

/** A chooser: a tap on a label picks it and closes the chooser. */
private fun choose(c: UiComposer, chooser: StringCallback, title: Int, labels: List<Int>, onPick: (Int) -> Unit) =
    dialog(StringResources.string(title, c), labels.map { StringResources.string(it, c) }, onPick, { chooser.open.value = 0; Unit }, c)

/** The month's count of each item, then the total. */
private fun reportDialog(report: MonthlyReport, onDismiss: () -> Any?, c: UiComposer) {
    // Each row becomes "emoji name: count" and the total line is appended last. For example, two
    // items with counts 3 and 2 and totalMonthCount 5 give three lines.
    val lines = report.rows.map { (it as MonthItemStat).run { "$emoji $name: $monthCount" } } +
        Strings.stringResourceArgs(R.string.report_total, arrayOf(report.totalMonthCount), c)
    // YearMonth prints as year, hyphen and two-digit month. A month outside 1 to 12 makes
    // YearMonth.of throw a DateTimeException.
    dialog(StringResources.string(R.string.settings_monthly_report, c) + " " + YearMonth.of(report.year, report.month), lines, null, onDismiss, c)
}
