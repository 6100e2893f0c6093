// Stands in for androidx.activity's ActivityResultContracts under its shrunk name: tag 2 picks an image (result a
// Uri or null), 3 asks for the notification permission (a Boolean), 4 takes a picture into a Uri (a Boolean).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public final class s2 {
    public final byte tag;

    public s2(byte tag) {
        this.tag = tag;
    }

    Intent intent(Object input) {
        if (tag == 2) {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    Object parse(int resultCode, Intent data) {
        if (tag == 2) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return resultCode == Activity.RESULT_OK;
    }
}
