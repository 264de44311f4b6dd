/*
 * Uploads work-order images to object storage. Each image is first prepared into a temporary file
 * under the work-order image directory: files over 2 MB are compressed, and in the multi-image
 * path smaller ones are rotated and re-encoded. Then one POST to the buckets endpoint returns
 * host, access id, policy and signature, and uploadPic sends a multipart form to that host and
 * reports a FileUploadResultBean or null. Static state is shared by all calls: id must be read
 * from preferences before uploadPic builds the object key, and uploadOrderList is replaced at the
 * start of each entry call and collects the results handed to the caller.
 */
package com.altetro.hydrogenride.utils.fileutils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.altetro.hydrogenride.bean.BucketsInfoResponse;
import com.altetro.hydrogenride.bean.FileUploadResultBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.common.KotlinMethodKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultInfoListener;
import com.altetro.hydrogenride.listener.UploadListCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.PictureUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：工单处理文件或者图片等上传到服务器
 */
public class UpdateFileUtil {

    private static String TAG = "UpdateFileUtil";
    /**
     * Result list given to UploadListCallback.onFinish; each entry method creates a new one, so a
     * call started before an earlier one finishes redirects where the earlier callbacks add.
     */
    public static List<FileUploadResultBean> uploadOrderList;
    private static List<FileUploadResultBean> uploadList;
    /**
     * User id from shared preferences; getOssFilePath uses it as the per-user folder in every
     * object key.
     */
    private static String id;

    /**
     * 发布工单时图片的处理
     */
    public static void processPublishImg(final Activity activity, List<String> imgPath, boolean isPromoter, UploadListCallback uploadListCallback) {
        // Fetches bucket info once, then prepares and uploads every path with that same info,
        // counting completions until all images have reported.
        id = SharePreferenceUtils.getString(activity, "id");
        if (uploadOrderList != null) {
          uploadOrderList = null;
        }
        uploadOrderList = new ArrayList<>();
        // Counts finished images across upload callbacks, which arrive on OkHttp threads; it also
        // serves as the lock in onPicUploaded.
        AtomicInteger count = new AtomicInteger();

        PictureUtil.createImgDir(PictureUtil.getWorkorderImgDirectory());
        //图片处理
        // 第一步获取上传路径
        upload(activity, (success, bucketsInfo) -> {
            // A failed bucket fetch reports null rather than an empty list, so the caller can tell
            // it apart from "no images".
            if (!success) {
                uploadListCallback.onFinish(null);
                return;
            }

            // Needed because onPicUploaded only finishes when the count reaches the total, which
            // never happens for zero images.
            if (imgPath.isEmpty()) {
                uploadListCallback.onFinish(uploadOrderList);
                return;
            }
            for (int i = 0; i < imgPath.size(); i++) {
                String pngFileName = PictureUtil.getWorkorderImgDirectory() + "/" + System.currentTimeMillis() + ".png";
                File imgFilePng = new File(pngFileName);
                try {
                    imgFilePng.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    GlobalKt.log(TAG, "[processPublishImg] 文件创建失败:" + e.getMessage());
                    // A file that cannot be created still counts as finished, with a placeholder
                    // bean, so the total is still reached.
                    onPicUploaded(count, imgPath.size(), null, i, uploadListCallback);
                    continue;
                }

                // The MB value is already rounded to two decimals before ceil: 2.3 MB gives 3 and
                // is compressed, while 2.004 MB becomes 2.00, gives 2, and is not.
                int finalSizeM = (int) Math.ceil(FileSizeUtil.getFileOrFilesSize(imgPath.get(i), FileSizeUtil.SIZETYPE_MB));
                GlobalKt.log(TAG, "[publishImg] sizeM=" + finalSizeM + " path=" + imgPath.get(i));
                //如果图片大于2M，压缩一下
                if (finalSizeM > 2) {
                    try {
                        PictureUtil.compress(imgPath.get(i), imgFilePng);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If compress throws, the decoded bitmap is written through
                        // qualityCompress instead.
                        PictureUtil.qualityCompress(BitmapFactory.decodeFile(imgPath.get(i)), imgFilePng);
                    }
                    GlobalKt.log(TAG, "[processPublishImg] 压缩后路径=" + imgFilePng.getPath());

                } else {
                    //不压缩图片，按拍摄角度旋转后写入文件
                    Bitmap image = BitmapFactory.decodeFile(imgPath.get(i));
                    // Non-zero rotation reported by PictureUtil.readPictureDegree is applied so
                    // the uploaded pixels are upright.
                    int degree = PictureUtil.readPictureDegree(imgPath.get(i));
                    if (degree != 0) {
                        image = PictureUtil.rotateBitmap(image, degree);
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The bytes are JPEG at quality 100 although the file name ends in .png;
                    // uploadPic sends them as image/jpg, and the object key takes the .png
                    // extension from the name.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    try {
                        FileOutputStream fos = new FileOutputStream(imgFilePng);
                        fos.write(baos.toByteArray());
                        fos.flush();
                        fos.close();
                        baos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                File tempPngFile = new File(imgFilePng.getPath());
                GlobalKt.log(TAG, "[processPublishImg] 压缩文件=" + tempPngFile.getPath());
                // Effectively final copies so the lambda can capture the file and the image's
                // position.
                File finalImgFilePng = imgFilePng;
                int finalI = i;
                // bucketsInfo arrives as Object from ResultInfoListener and is cast to the
                // DataBean produced by the bucket-fetch upload overload.
                uploadPic(activity, (BucketsInfoResponse.DataBean) bucketsInfo, tempPngFile, i, (bean) -> {
                    try {
                        // The temp file is deleted before reporting, whether the upload succeeded
                        // or not.
                        finalImgFilePng.delete();//删除压缩图片
                    } catch (Exception e) {
                        GlobalKt.log(TAG, "[processPublishImg] 删除压缩文件失败=" + e.getMessage());
                    }
                    onPicUploaded(count, imgPath.size(), bean, finalI, uploadListCallback);
                });
            }
        });
    }

    /**
     * 发布工单时图片的处理(单张)
     */
    public static void processPublishImg(final Activity activity, String imgPath, UploadListCallback uploadListCallback) {
        // Single-image variant: it compresses only above 2 MB and otherwise uploads the original
        // path, fetching bucket info inside upload(path).
        id = SharePreferenceUtils.getString(activity, "id");
        if (uploadOrderList != null) {
          uploadOrderList = null;
        }
        uploadOrderList = new ArrayList<>();
        int sizeM = (int) Math.ceil(FileSizeUtil.getFileOrFilesSize(imgPath, FileSizeUtil.SIZETYPE_MB));
        GlobalKt.log(TAG, "[publishImg] sizeM=" + sizeM + " path=" + imgPath);
        //图片处理
        PictureUtil.createImgDir(PictureUtil.getWorkorderImgDirectory());
        File imgFile = new File(PictureUtil.getWorkorderImgDirectory() + "/" + System.currentTimeMillis() + ".png");

        Log.e(TAG, "processPublishImg: " + PictureUtil.getWorkorderImgDirectory() + "/" + System.currentTimeMillis() + ".png");
        //如果图片大于2M，压缩一下
        if (sizeM > 2) {
            try {
                imgFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                GlobalKt.log(TAG, "[processPublishImg] 文件创建失败" + imgPath);
                // Returns without calling uploadListCallback, so the caller gets no result at all
                // on this branch.
                return;
            }
            try {
                PictureUtil.compress(imgPath, imgFile);
            } catch (IOException e) {
                e.printStackTrace();
                PictureUtil.qualityCompress(BitmapFactory.decodeFile(imgPath), imgFile);
            }
            GlobalKt.log(TAG, "[processPublishImg] 压缩后路径=" + imgFile.getPath());
        }
        GlobalKt.log("TAG", "水印=" + imgFile.getPath());
        // When not compressed, imgFile was never created, so the delete below removes nothing and
        // the original file stays.
        upload(activity, sizeM > 2 ? imgFile.getPath() : imgPath, 0, (bean) -> {
            try {
                imgFile.delete();
            } catch (Exception e) {
                GlobalKt.log(TAG, "[processPublishImg] 删除压缩文件失败=" + e.getMessage());
            }
            if (bean != null) {
                uploadOrderList.add(bean);
            }
            // Always reports the list, empty on any failure, so unlike the multi-image method this
            // one never passes null.
            uploadListCallback.onFinish(uploadOrderList);
        });
    }

    /**
     * 发布工单时图片的处理(单张)
     */
    public static void uploadSingleImage(final Activity activity, String imgPath, UploadListCallback uploadListCallback) {
        // Same flow as the single-image processPublishImg, with a different log tag.
        id = SharePreferenceUtils.getString(activity, "id");
        uploadOrderList = new ArrayList<>();
        //图片处理
        int sizeM = (int) Math.ceil(FileSizeUtil.getFileOrFilesSize(imgPath, FileSizeUtil.SIZETYPE_MB));
        PictureUtil.createImgDir(PictureUtil.getWorkorderImgDirectory());
        File imgFile = new File(PictureUtil.getWorkorderImgDirectory() + "/" + System.currentTimeMillis() + ".png");
        //如果图片大于2M，压缩一下
        if (sizeM > 2) {
            try {
                imgFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                GlobalKt.log(TAG, "[uploadSingleImage] 文件创建失败" + imgPath);
                return;
            }
            try {
                PictureUtil.compress(imgPath, imgFile);
            } catch (IOException e) {
                e.printStackTrace();
                PictureUtil.qualityCompress(BitmapFactory.decodeFile(imgPath), imgFile);
            }

        }
        GlobalKt.log("TAG", "水印=" + imgFile.getPath());
        // The uploaded path is the compressed temp file above 2 MB, otherwise the original image.
        upload(activity, sizeM > 2 ? imgFile.getPath() : imgPath, 0, (bean) -> {
            try {
                imgFile.delete();
            } catch (Exception e) {
                GlobalKt.log(TAG, "[uploadSingleImage] 删除压缩文件失败=" + e.getMessage());
            }
            if (bean != null) {
                uploadOrderList.add(bean);
            }
            uploadListCallback.onFinish(uploadOrderList);
        });
    }

    private static void onPicUploaded(AtomicInteger count, int total, FileUploadResultBean bean, int order, UploadListCallback uploadListCallback) {
        // Locking on count makes adding to the ArrayList, incrementing and the final check happen
        // one callback at a time.
        synchronized (count) {
            if (bean == null) {
                // A failed image gets a bean with an empty URL and its own order, so the list
                // keeps one entry per input path.
                bean = new FileUploadResultBean();
                bean.setFileUrl("");
                bean.setOrder(order);
            }
            uploadOrderList.add(bean);
            // Only the call that brings the count to total reports; e.g. with 3 images finishing
            // in order 2, 0, 1, the third callback sees 3 and passes the list through
            // getOrderedUploadResultList before onFinish.
            if (count.incrementAndGet() == total) {
                uploadOrderList = KotlinMethodKt.getOrderedUploadResultList(uploadOrderList);
                uploadListCallback.onFinish(uploadOrderList);
            }
        }
    }

    /**
     * Fetches bucket info, then uploads the file at path with the given order; any failure along
     * the way reports onFinish(null).
     */
    private static void upload(final Activity activity, final String path, int order, UploadCallback callback) {
        // Single-element array so the callback below can reach the file.
        final File[] imageFile = new File[1];
        Map<String, String> map = new HashMap<>();
        map.put("fileType", "1");

        Map<String, File> fileMap = new HashMap<>();
        File filePng = new File(path);
        fileMap.put(filePng.getName(), filePng);
        imageFile[0] = filePng;

        // Request body for the buckets endpoint; both overloads of upload send the same fields.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bucketName", "sunhydro-app");
            jsonObject.put("appCode", "YOUR_APP_CODE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //2、获取上传 policy 等信息
        Http.httpPostString("http://sre-open-api.example/api/v1/buckets", jsonObject, TAG + " 取上传图片的Oss路径，拿到路径后就可以上传图片了", activity, new HttpCallback() {
            @Override
            public void onError(String errMsg, String errCode, int id) {
                super.onError(errMsg, errCode, id);
                callback.onFinish(null);
            }

            @Override
            public void onResponse(String response, int id) {
                BucketsInfoResponse bucketsInfoResponse = new Gson().fromJson(response, BucketsInfoResponse.class);
                if (bucketsInfoResponse != null) {
                    BucketsInfoResponse.DataBean data = bucketsInfoResponse.getData();
                    if (data != null) {
                        // The upload runs inside this response callback, so it starts only after
                        // bucket info arrives.
                        uploadPic(activity, data, imageFile[0], order, callback);
                    } else {
                        callback.onFinish(null);
                    }
                } else {
                    callback.onFinish(null);
                }

            }
        });
    }

    /**
     * Fetches bucket info only and hands it to the listener as (success, data), letting the
     * multi-image path share one fetch across all images.
     */
    private static void upload(final Activity activity, final ResultInfoListener callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bucketName", "sunhydro-app");
            jsonObject.put("appCode", "YOUR_APP_CODE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //2、获取上传 policy 等信息
        Http.httpPostString("http://sre-open-api.example/api/v1/buckets", jsonObject, TAG + " 取上传图片的Oss路径，拿到路径后就可以上传图片了", activity, new HttpCallback() {
            @Override
            public void onError(String errMsg, String errCode, int id) {
                super.onError(errMsg, errCode, id);
                GlobalKt.log(TAG, "oss走=2");
                callback.onResult(false, null);
            }

            @Override
            public void onResponse(String response, int id) {
                BucketsInfoResponse bucketsInfoResponse = new Gson().fromJson(response, BucketsInfoResponse.class);
                if (bucketsInfoResponse != null) {
                    BucketsInfoResponse.DataBean data = bucketsInfoResponse.getData();
                    if (data != null) {
                        callback.onResult(true, data);
                    } else {
                        callback.onResult(false, null);
                    }
                } else {
                    callback.onResult(false, null);
                }

            }
        });
    }

    //3、上pic
    private static void uploadPic(final Activity activity, BucketsInfoResponse.DataBean bucketsInfoDataBean, File imageFile, int order, UploadCallback callback) {

        GlobalKt.log(TAG, "FILEPATH=Pic=" + imageFile.getPath());
        // Image type 2 puts the key under the image folder; id comes from the most recent
        // entry-method call.
        final String filePath = getOssFilePath(id, imageFile, 2);
        //3、上传图片
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        // The file is sent as the form's file part with content type image/jpg.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", bucketsInfoDataBean.getAccessId())
                .addFormDataPart("key", filePath)
                .addFormDataPart("policy", bucketsInfoDataBean.getPolicy())
                .addFormDataPart("signature", bucketsInfoDataBean.getSignature())
                .addFormDataPart("callback", "")
                .addFormDataPart("file", imageFile.getName(), body)
                .build();

        Request postRequest = new Request.Builder()
                .url(bucketsInfoDataBean.getHost())
                .post(multipartBody)
                .build();
        // enqueue runs the request asynchronously, so the callbacks below, and the caller's
        // onFinish they lead to, run on an OkHttp background thread.
        client.newCall(postRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                GlobalKt.log(TAG, "[上传图片]Pic onError: " + e.getMessage());
                callback.onFinish(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                GlobalKt.log(TAG, "[上传图片]Pic onResponse: " + response);
                try {
                    FileUploadResultBean bean = new FileUploadResultBean();
                    // Only status 204 is treated as success; any other code reports null.
                    if (response.code() == 204) { //上传成功
                        //只解码尺寸信息
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds, decodeFile fills only outWidth/outHeight and
                        // returns null, so the null log below is expected here and the sizes are
                        // still read.
                        options.inJustDecodeBounds = true;
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                        if (bitmap == null) {
                            Log.e(TAG, "通过options获取到的bitmap为空 ===");
                        }
                        int imageHeight = options.outHeight;
                        int imageWidth = options.outWidth;
                        // The public URL is the host, a separator and the object key sent in the
                        // form.
                        bean.setFileUrl(bucketsInfoDataBean.getHost() + File.separator + filePath);
                        bean.setFileType(1);
                        bean.setHeight(imageHeight);
                        bean.setWidth(imageWidth);
                        bean.setOrder(order);
                        callback.onFinish(bean);
                    } else {
                        //上传失败
                        callback.onFinish(null);
                    }
                } catch (Exception e) {
                    GlobalKt.log(TAG, "[上传图片] onResponse: cause" + e.getCause() + e.getMessage());
                    callback.onFinish(null);
                } finally {
                    // Closes the response in every branch, including failures and thrown
                    // exceptions.
                    response.close();
                }
            }
        });
    }

    /**
     * 拼接上传的路径：目录/id/文件名
     *
     * @param id
     * @param imageFile
     * @param imageType
     * @return
     */
    public static String getOssFilePath(String id, File imageFile, int imageType) {

        // Builds folder/id/yyyyMMdd_HHmmss_N.ext with N from 0 to 99; e.g. "photo.png" and id "42"
        // give "public/yangqing_image/42/<timestamp>_37.png". A name without a dot uses the whole
        // name as the extension, since lastIndexOf gives -1. Any exception returns null.
        String time = null;
        try {
            int randomNum = (int) (Math.random() * (100 - 0) + 0);//生成随机数0-99
            time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_" + randomNum + "." + imageFile.getName().substring(imageFile.getName().lastIndexOf(".") + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        //public/yangqing_image/用id做内部文件夹/文件名称
        //3表示视频   2表示图片
        if (imageType == 3) {
            return "public/yangqing_video/" + id + File.separator + time;
        } else {
            return "public/yangqing_image/" + id + File.separator + time;
        }

    }


    /**
     * Receives the uploaded file's bean, or null on any failure.
     */
    public interface UploadCallback {
        void onFinish(FileUploadResultBean bean);
    }
}
