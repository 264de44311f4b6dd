/*
 * Copies one top-level file from the APK assets into the app's internal files directory on a
 * background thread, then reports the result on the main thread. copyAssetsToFilePath starts the
 * worker, which runs the copy, reads the shared isSuccess and errorStr fields, and posts SUCCESS
 * or FAILED to a main-looper handler. The handler reads the callback only when the message is
 * delivered, so a callback set right after starting the copy on the main thread is still in place.
 * The singleton keeps the first Context it was given.
 */
package com.altetro.hydrogenride.utils.webviewutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;

public class AssetUtil {

    private static final int SUCCESS = 1;
    private static final int FAILED = 0;
    private Context context;
    /**
     * Set by the copy and read right after it on the same worker thread; the singleton shares it
     * across calls.
     */
    private volatile boolean isSuccess;
    private String errorStr;
    private static AssetUtil instance;
    private FileOperateCallback callback;
    /**
     * Bound to the main looper so onSuccess and onFailed run on the UI thread; with no callback
     * set, the result is dropped.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback != null) {
                if (msg.what == SUCCESS) {
                    callback.onSuccess();
                }
                if (msg.what == FAILED) {
                    // String.valueOf turns a null error into the text "null".
                    callback.onFailed(String.valueOf(msg.obj));
                }
            }
        }
    };

    /**
     * Only the first Context is kept; contexts passed later are ignored.
     */
    public static AssetUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AssetUtil(context);
        }
        return instance;
    }

    private AssetUtil(Context context) {
        this.context = context;
    }


    public AssetUtil copyAssetsToFilePath(String srcPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyAssetsToilePath(context, srcPath);
                if (isSuccess) {
                    handler.obtainMessage(SUCCESS).sendToTarget();
                } else {
                    handler.obtainMessage(FAILED, errorStr).sendToTarget();
                }
            }
        }).start();
        // Returning this allows chaining, for example
        // getInstance(ctx).copyAssetsToFilePath(name).setFileOperateCallback(cb).
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }


    private void copyAssetsToilePath(Context context, String srcPath) {
        try {
            // Listing "" returns only the root of the assets, so srcPath must be a top-level name;
            // a nested path never matches.
            String[] assets = context.getAssets().list("");
            if (assets.length > 0) {
                File fileDir = new File(context.getFilesDir().getAbsolutePath());
                if (!fileDir.exists()) fileDir.mkdirs();
                for (String asset : assets) {
                    //文件名称
                    if (asset.equals(srcPath)) {
                        // The target keeps the asset's name under getFilesDir(), and any existing
                        // file there is overwritten.
                        File file = new File(context.getFilesDir().getAbsolutePath() + "/" + srcPath);
                        try (InputStream is = context.getAssets().open(srcPath);
                             FileOutputStream fos = new FileOutputStream(file)) {
                            // Copies in 1024-byte chunks until read returns -1 at the end of the
                            // stream.
                            byte[] buffer = new byte[1024];
                            int byteCount = 0;
                            while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                                fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                            }
                            fos.flush();//刷新缓冲区
                        }
                        break;
                    }
                }
                // Only an asset that matched srcPath, and so was copied, counts as success.
                isSuccess = Arrays.asList(assets).contains(srcPath);
            } else {
                isSuccess = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Set only on an exception; when srcPath is simply not among the assets, errorStr
            // keeps what an earlier call left, null at first.
            errorStr = e.getMessage();
            isSuccess = false;
        }
    }




    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

}
