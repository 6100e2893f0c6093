// Stands in for DataStore's Preferences.Key: the name a widget state value is stored under.
package unnamed

data class PreferenceKey(val name: String)
