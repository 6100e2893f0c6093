package tech.howlong.lasttime

import android.app.Application

/** The application class named in the manifest. */
class HeApplication : Application()
