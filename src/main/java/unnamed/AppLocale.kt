package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList

/** The app's own languages (per-app locale, API 33 and up); empty when the app follows the system. */
fun appLocale(context: Context): LocaleList =
    if (Build.VERSION.SDK_INT >= 33) context.getSystemService(LocaleManager::class.java)!!.applicationLocales else LocaleList.getEmptyLocaleList()

/** The BCP-47 tags of the list, or null when it is empty. */
val LocaleList.languageTag: String?
    get() = if (isEmpty) null else toLanguageTags()
