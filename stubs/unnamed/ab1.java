// Stands in for androidx.activity's ManagedActivityResultLauncher under its shrunk name: launch starts the
// contract's Activity (or asks for the permission); the Activity hands the answer back through deliver.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.runtime.Composer;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ab1 {
    private static final Map<Integer, ab1> PENDING = new HashMap<>();
    private static int nextCode = 0x100;

    private final Activity activity;
    private final s2 contract;
    Function1 onResult;

    ab1(Activity activity, s2 contract) {
        this.activity = activity;
        this.contract = contract;
    }

    /** rememberLauncherForActivityResult: one launcher for this call site, calling the latest onResult. */
    public static ab1 remember(s2 contract, Function1 onResult, UiComposer composer) {
        Object held = composer.L();
        if (held == Composer.Companion.getEmpty()) {
            held = new ab1((Activity) composer.j(AndroidLocals.context), contract);
            composer.j0(held);
        }
        ((ab1) held).onResult = onResult;
        return (ab1) held;
    }

    public void launch(Object input) {
        int code = nextCode++;
        if (contract.tag == 3) {
            if (Build.VERSION.SDK_INT < 33 || activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                onResult.invoke(Boolean.TRUE);
                return;
            }
            PENDING.put(code, this);
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, code);
        } else {
            PENDING.put(code, this);
            activity.startActivityForResult(contract.intent(input), code);
        }
    }

    /** An Activity result, or a permission answer (data null, granted as the result code). */
    public static boolean deliver(int code, int resultCode, android.content.Intent data, boolean permission) {
        ab1 launcher = PENDING.remove(code);
        if (launcher == null) {
            return false;
        }
        launcher.onResult.invoke(permission ? (Object) (resultCode == PackageManager.PERMISSION_GRANTED) : launcher.contract.parse(resultCode, data));
        return true;
    }
}
