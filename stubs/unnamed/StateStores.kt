// Stands in for Glance's GlanceState: the store of a widget's state.
package unnamed

import android.content.Context

object StateStores {
    fun deleteStore(context: Context, definition: PreferencesDefinition, name: String) {
        definition.delete(context, name)
    }
}
