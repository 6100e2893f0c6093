package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    static final jv TEXT = TextView::new;
    static final qb SET_TEXT = (node, text) -> ((TextView) node).setText((String) text);

    /** A composable in the shrunk style: a remembered state, shown as a TextView, restarted through its scope. */
    static void label(ug1[] holder, ol0 composer, int changed) {
        composer.a0(42);
        if (composer.O(changed & 1, true)) {
            Object cached = composer.L();
            if (cached == wu.a) {
                cached = ka0.G("first");
                composer.j0(cached);
            }
            holder[0] = (ug1) cached;
            String text = (String) holder[0].getValue();
            composer.c0();
            if (composer.S) {
                composer.k(TEXT);
            } else {
                composer.m0();
            }
            iu2.h(SET_TEXT, composer, text);
            composer.p(true);
        } else {
            composer.R();
        }
        oz1 scope = composer.r();
        if (scope != null) {
            scope.d = (c, ch) -> {
                label(holder, (ol0) c, oa0.U(changed | 1));
                return gx2.a;
            };
        }
    }

    @Test
    public void showsTheTextAndRecomposesWhenTheStateChanges() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ComposeHost host = new ComposeHost(activity);
        ug1[] holder = new ug1[1];
        host.setContent((c, ch) -> {
            label(holder, (ol0) c, 0);
            return gx2.a;
        });
        TextView text = (TextView) host.getRoot().getChildAt(0);
        assertEquals("first", text.getText().toString());

        holder[0].setValue("second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", ((TextView) host.getRoot().getChildAt(0)).getText().toString());
        host.dispose();
    }
}
