// Stands in for androidx.activity's ActivityResultContracts under its shrunk name: tag 2 picks an image (result a
// Uri or null), 3 asks for the notification permission (a Boolean), 4 takes a picture into a Uri (a Boolean);
// 5 creates a document of type named by the input, 6 opens a document, 7 picks a document tree (each a Uri or null).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public final class s2 {
    public final byte tag;
    public final String type;

    public s2(byte tag) {
        this(tag, null);
    }

    public s2(byte tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    Intent intent(Object input) {
        if (tag == 5) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        if (tag == 6) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        }
        if (tag == 7) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        }
        if (tag == 2) {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    Object parse(int resultCode, Intent data) {
        if (tag == 2 || tag >= 5) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return resultCode == Activity.RESULT_OK;
    }
}
