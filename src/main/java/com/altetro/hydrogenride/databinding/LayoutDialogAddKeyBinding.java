/*
 * Holds typed references to the views of layout_dialog_add_key, a LinearLayout root with an
 * EditText edKeyNum and three TextViews tvNo, tvTitle and tvYes. inflate builds the tree and bind
 * resolves the four children, returning the holder or throwing with the first absent id. The three
 * text view ids come from orcameralib's R class.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutDialogAddKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edKeyNum;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private LayoutDialogAddKeyBinding(@NonNull LinearLayout rootView, @NonNull EditText edKeyNum,
      @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.edKeyNum = edKeyNum;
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
  public static LayoutDialogAddKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. A non-null parent is needed only when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_dialog_add_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddKeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // edKeyNum is checked against the app's R class and the other three against orcameralib's, in
    // the order tvNo, tvTitle, tvYes. The first null exits with id set to that constant.
    missingId: {
      id = R.id.edKeyNum;
      EditText edKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (edKeyNum == null) {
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

      return new LayoutDialogAddKeyBinding((LinearLayout) rootView, edKeyNum, tvNo, tvTitle, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvTitle is absent, edKeyNum and tvNo are found first, id equals the library's
    // tvTitle constant, and the message ends with id/tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
