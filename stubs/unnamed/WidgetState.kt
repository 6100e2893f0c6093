// Stands in for DataStore's MutablePreferences as Glance hands it to a widget: one widget's state values by key.
package unnamed

class WidgetState(val values: MutableMap<String, Any?>) {
    operator fun get(key: PreferenceKey): Any? = values[key.name]

    operator fun set(key: PreferenceKey, value: Any?) {
        values[key.name] = value
    }
}
