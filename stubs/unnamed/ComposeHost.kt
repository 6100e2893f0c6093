// Stands in for Compose UI's ComposeView and setContent: one composition, run by a Recomposer on the main looper,
// whose nodes are Android Views under a root LayoutNode set as the Activity's content. It is also the lifecycle
// and view-model store owner the composition's locals hand out.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ComposeHost(val activity: Activity) : ModelStoreOwner, l71 {
    val root = LayoutNode(activity)
    private val handler = Handler(Looper.getMainLooper())
    private val models = HashMap<Any, Any>()
    /**
     * Frames come from a main-looper post stamped with System.nanoTime, not from Choreographer's
     * vsync callback as in Compose UI.
     */
    private val clock = BroadcastFrameClock { handler.post { sendFrame() } }
    private val scope = CoroutineScope(Dispatchers.Main + clock)
    private val recomposer = Recomposer(scope.coroutineContext)
    private val composition = Composition(ViewApplier(root), recomposer)
    private var notifyPending = false
    private val writes = Snapshot.registerGlobalWriteObserver {
        if (!notifyPending) {
            notifyPending = true
            handler.post {
                notifyPending = false
                Snapshot.sendApplyNotifications()
            }
        }
    }

    init {
        root.setPolicy(NodeLayout(-1, 0f, 0))
        Modifiers.apply(root, wd2.c)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContentView(root)
    }

    private fun sendFrame() {
        clock.sendFrame(System.nanoTime())
    }

    override fun models(): MutableMap<Any, Any> = models

    override fun context(): Context = activity

    /** Composes content(composer, 0) with the Android locals provided. */
    fun setContent(content: (Any?, Any?) -> Any?) {
        composition.setContent {
            CompositionLocalProvider(
                AndroidLocals.context provides activity,
                AndroidLocals.lifecycleOwner provides this,
                LocalModelStoreOwner.local provides this,
            ) {
                content.invoke(UiComposer.of(currentComposer), 0)
            }
        }
    }

    /** Ends the composition, its effects and the view models it made. */
    fun dispose() {
        composition.dispose()
        recomposer.cancel()
        scope.cancel()
        writes.dispose()
        models.values.forEach { (it as? AutoCloseable)?.close() }
        models.clear()
    }

    class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
        private val group get() = current as ViewGroup

        /**
         * Children are attached top-down, whereas Compose UI's UiApplier inserts them bottom-up
         * and ignores top-down inserts.
         */
        override fun insertTopDown(index: Int, instance: View) = group.addView(instance, index)

        override fun insertBottomUp(index: Int, instance: View) {}

        override fun remove(index: Int, count: Int) = group.removeViews(index, count)

        override fun move(from: Int, to: Int, count: Int) {
            val views = (0 until count).map { group.getChildAt(from + it) }
            group.removeViews(from, count)
            val at = if (from > to) to else to - count
            views.forEachIndexed { i, view -> group.addView(view, at + i) }
        }

        override fun onClear() = (root as ViewGroup).removeAllViews()
    }
}
