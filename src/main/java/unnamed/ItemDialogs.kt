// The item screen's own dialogs and composable singletons, on the renderer's controls.
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDateTime
import java.time.ZoneId
import tech.howlong.lasttime.R

/** The elapsed span the date card shows. */
data class DateFieldValue(@JvmField val elapsedMillis: Long)

/** The elapsed-time formatter of a context, for the date card. */
class ZoneFormatter(context: Context) : ElapsedFormatter(context)

object DatePickers {
    /**
     * The record-time dialog: the time as text in the record list's format and a note. A null initial time is
     * nowMillis, a null title the past-record title. Saving hands (millis, note) to onConfirm; it is enabled while the
     * text reads as a time.
     */
    @JvmStatic
    fun datePicker(
        nowMillis: Long, onDismiss: () -> Any?, onConfirm: (Any?, Any?) -> Any?, initialMillis: Long?, initialNote: String?, title: String?,
        composer: UiComposer, changed: Int, defaults: Int,
    ) {
        val time = composer.remembered { mutableStateOf<Any?>(DateFormats.formatEpochMillis(initialMillis ?: nowMillis)) }
        val note = composer.remembered { mutableStateOf<Any?>(initialNote ?: "") }
        val millis = runCatching {
            LocalDateTime.parse(time.value as String, DateFormats.dateTimeFormatter).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }.getOrNull()
        Controls.alertDialog(
            onDismiss,
            composer.slot(1) { Controls.textButton(it.string(R.string.action_save), { onConfirm.invoke(millis, note.value) }, millis != null, it) },
            null,
            composer.slot(2) { Controls.textButton(it.string(android.R.string.cancel), onDismiss, true, it) },
            composer.slot(3) { Texts.text(title ?: it.string(R.string.action_backfill), null, 0, it.typography().titleMedium, it) },
            composer.slot(4) {
                // The text slot holds a box: the two fields go one under the other in a column of their own.
                NodeOps.layout(it, qr(8f, Gravity.LEFT), wd2.a)
                Controls.textField(time.value as String, { value -> time.value = value; Unit }, it.string(R.string.field_time_label), false, null, it)
                Controls.textField(note.value as String, { value -> note.value = value; Unit }, it.string(R.string.field_note_label), false, null, it)
                it.p(true)
            },
            composer,
        )
    }
}

object Dialogs {
    /** A confirm dialog: confirming runs onConfirm and then onDismiss, which closes it. */
    @JvmStatic
    fun confirmDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Any?, onDismiss: () -> Any?, composer: UiComposer, changed: Int) {
        Controls.alertDialog(
            onDismiss,
            composer.slot(1) {
                Controls.textButton(confirmLabel, {
                    onConfirm.invoke()
                    onDismiss.invoke()
                }, true, it)
            },
            null,
            composer.slot(2) { Controls.textButton(it.string(android.R.string.cancel), onDismiss, true, it) },
            composer.slot(3) { Texts.text(title, null, 0, it.typography().titleMedium, it) },
            composer.slot(4) { Texts.text(message, null, 0, null, it) },
            composer,
        )
    }
}

/** The item screen's fixed content: the overflow and record menu buttons' words, and the loading indicator. */
object ScreenSingletons {
    private fun word(key: Int, id: Int) = ComposableLambdas.instance(key, { c: Any?, _: Any? -> Texts.text((c as UiComposer).string(id), null, 0, null, c); Unit })

    @JvmField val menuIcon: et = word(-1, R.string.action_more)

    @JvmField val rowMenuIcon: et = word(-2, R.string.action_record_menu)

    @JvmField val loadingContent: et = ComposableLambdas.instance(-3, { _: Any?, c: Any?, _: Any? ->
        NodeOps.layout(c as UiComposer, fc1(Gravity.CENTER), wd2.c)
        NodeOps.start(c, NodeFactory(::ProgressBar), null)
        c.p(true)
        c.p(true)
        Unit
    })
}
