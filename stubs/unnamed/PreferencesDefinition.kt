// Stands in for Glance's PreferencesGlanceStateDefinition: each widget's state in a SharedPreferences file of its own.
package unnamed

import android.content.Context

object PreferencesDefinition {
    fun read(context: Context, name: String) = WidgetState(HashMap(context.getSharedPreferences(name, Context.MODE_PRIVATE).all))

    fun write(context: Context, name: String, state: WidgetState) {
        val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear()
        for ((key, value) in state.values) {
            // Floats, doubles and string sets are stored as strings here, unlike DataStore
            // preferences, which keep each of these types.
            when (value) {
                is Long -> editor.putLong(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                null -> editor.remove(key)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.commit()
    }

    fun delete(context: Context, name: String) = context.deleteSharedPreferences(name)
}
