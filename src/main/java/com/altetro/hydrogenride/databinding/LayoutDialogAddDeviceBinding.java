/*
 * Holds typed references to the views of layout_dialog_add_device, a LinearLayout root with an
 * EditText edDeviceNum, an ImageView ivScanDevice and four text views. inflate builds the tree and
 * bind resolves the six children, returning the holder or throwing with the first absent id. The
 * four text view ids come from orcameralib's R class rather than the app's.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutDialogAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDeviceNum;

  @NonNull
  public final ImageView ivScanDevice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private LayoutDialogAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDeviceNum, @NonNull ImageView ivScanDevice, @NonNull TextView tvContent,
      @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.edDeviceNum = edDeviceNum;
    this.ivScanDevice = ivScanDevice;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns this dialog layout's root, not the parent. The parent only
    // shapes layout params, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.layout_dialog_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edDeviceNum;
      EditText edDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (edDeviceNum == null) {
        break missingId;
      }

      id = R.id.ivScanDevice;
      ImageView ivScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivScanDevice == null) {
        break missingId;
      }

      // This id constant is taken from com.gamerole.orcameralib.R, so the view in this layout must
      // carry the id that constant resolves to. Otherwise the lookup returns null and binding
      // fails at tvContent.
      id = com.gamerole.orcameralib.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.gamerole.orcameralib.R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = com.gamerole.orcameralib.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.gamerole.orcameralib.R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new LayoutDialogAddDeviceBinding((LinearLayout) rootView, edDeviceNum, ivScanDevice,
          tvContent, tvNo, tvTitle, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if edDeviceNum is found but ivScanDevice is absent, the message ends with
    // id/ivScanDevice and the library ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
