// Stands in for Glance's SessionWorker as SessionWorkJob reads it: its context (a) and its time limits (i).
package androidx.glance.session

import android.content.Context
import unnamed.Timeouts

class SessionWorker(@JvmField val a: Context, @JvmField val i: Timeouts)
