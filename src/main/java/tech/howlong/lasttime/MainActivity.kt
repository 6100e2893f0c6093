package tech.howlong.lasttime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.ComposeHost
import unnamed.HomeScreenKt
import unnamed.HomeViewModel
import unnamed.ab1
import unnamed.gx2
import unnamed.hk0
import unnamed.ol0
import unnamed.sk0
import unnamed.wk0

/** The launcher: a composition over the app's container that shows the home screen. */
class MainActivity : Activity() {
    lateinit var host: ComposeHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host = ComposeHost(this)
        host.setContent(wk0 { composer, _ ->
            HomeScreenKt.homeScreen(sk0 { gx2.a }, hk0 { gx2.a }, hk0 { (host.models()[HomeViewModel::class.java] as HomeViewModel).showArchived.run { value = !value }; gx2.a }, null, composer as ol0, 0)
            gx2.a
        })
    }

    override fun onDestroy() {
        host.dispose()
        super.onDestroy()
    }

    @Deprecated("Activity results reach the launchers the screens made")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ab1.deliver(requestCode, resultCode, data, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        ab1.deliver(requestCode, grantResults.firstOrNull() ?: -1, null, true)
    }
}
