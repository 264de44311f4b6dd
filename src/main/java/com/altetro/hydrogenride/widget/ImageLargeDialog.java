/*
 * A full-screen dialog with a transparent background that shows an image file in a zoomable
 * LargeImageView. The constructor inflates the layout, sizes the window and binds liv. show(path)
 * loads the file and only then opens the dialog. It returns without showing when Judge.n accepts
 * the path or the file does not exist.
 */
package com.altetro.hydrogenride.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.utils.Judge;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

public class ImageLargeDialog extends Dialog {

    private static final String TAG = "ImageLargeDialog";

    private Context context;

    @BindView(R.id.liv)
    LargeImageView liv;

    public ImageLargeDialog(Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        // Android requires requestWindowFeature to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_img_large_dialog);
        initWindow();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Binding must follow setContentView so that liv can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    private void initWindow() {
        Window window = getWindow();
        // Transparent window background, so only the image view's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        getWindow().getAttributes();
        // Clearing the decor padding lets the content reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    public void show(String filePath) {
        if(Judge.n(filePath)){
            return;
        }
        File file = new File(filePath);
        if(!file.exists()){
            return;
        }
        liv.setImage(new FileBitmapDecoderFactory(file));
        // Zoom is fixed between 1x and 4x, whatever the image size or the computed critical value.
        liv.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {

            @Override
            public float getMaxScale(LargeImageView iv, int imageWidth, int imageHeight, float criticalScaleValue) {
                return 4;
            }

            @Override
            public float getMinScale(LargeImageView iv, int imageWidth, int imageHeight, float criticalScaleValue) {
                return 1;
            }
        });
        // The dialog opens only after the image source is set.
        super.show();
    }



}
