package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.InternalComposeApi

/** The item screen as a navigation entry: a model store of its own whose arguments hold the item id. */
class ItemEntry(val context: Context, itemId: Long) : ModelStoreOwner, AutoCloseable {
    private val models = HashMap<Any, Any>()
    private val arguments = Bundle().apply { putLong(ItemViewModel.ITEM_ID, itemId) }

    override fun models(): MutableMap<Any, Any> = models

    override fun context() = context

    override fun arguments() = arguments

    /** RecordScreen with this entry as the composition's model store owner. */
    @OptIn(InternalComposeApi::class)
    fun show(onBack: () -> Any?, composer: UiComposer) {
        composer.runtime.startProvider(LocalModelStoreOwner.local provides this)
        DateFormats.RecordScreen(onBack, null, UiComposer.of(composer.runtime), 0)
        composer.runtime.endProvider()
    }

    /** Ends the entry's view models. */
    override fun close() = models.values.forEach { (it as? AutoCloseable)?.close() }
}
