// Stand-in for multi-image-selector (not served): shows no gallery; answers at once with the picture file the run supplied (setSuppliedPicture), or cancels when there is none.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    private static String suppliedPicture;

    /** The picture file the next selection returns; null makes it cancel. */
    public static void setSuppliedPicture(String path) {
        suppliedPicture = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        if (suppliedPicture == null || !new File(suppliedPicture).isFile()) {
            setResult(RESULT_CANCELED);
        } else {
            // Single mode returns the pick alone; multi mode keeps the earlier selection and adds it while there is room.
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> origin = in.getStringArrayListExtra(MultiImageSelector.EXTRA_DEFAULT_SELECTED_LIST);
            if (in.getIntExtra(MultiImageSelector.EXTRA_SELECT_MODE, MultiImageSelector.MODE_MULTI) == MultiImageSelector.MODE_MULTI
                    && origin != null) {
                result.addAll(origin);
            }
            if (!result.contains(suppliedPicture)
                    && result.size() < in.getIntExtra(MultiImageSelector.EXTRA_SELECT_COUNT, 9)) {
                result.add(suppliedPicture);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result));
        }
        finish();
    }
}
