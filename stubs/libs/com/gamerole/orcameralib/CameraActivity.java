// Stand-in for the OCR camera library (com.gamerole.orcameralib, not served): takes no photo; copies the picture file the run supplied (setSuppliedPicture) to the requested outputFilePath and returns RESULT_OK with the contentType, or cancels when there is none.
package com.gamerole.orcameralib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {
    private static String suppliedPicture;

    /** The picture file the next capture returns; null makes it cancel. */
    public static void setSuppliedPicture(String path) {
        suppliedPicture = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String output = getIntent().getStringExtra("outputFilePath");
        try {
            if (suppliedPicture == null || output == null) {
                throw new IOException("no picture");
            }
            Files.copy(new File(suppliedPicture).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
            setResult(RESULT_OK, new Intent()
                    .putExtra("outputFilePath", output)
                    .putExtra("contentType", getIntent().getStringExtra("contentType")));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
