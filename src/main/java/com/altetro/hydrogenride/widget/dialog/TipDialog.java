/*
 * Builds its content from LayoutTipsDialogBinding in the constructor, so the dialog is ready to
 * show once made.
 */
package com.altetro.hydrogenride.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.altetro.hydrogenride.databinding.LayoutTipsDialogBinding;

/**
 * Centred tip whose btnOk button just dismisses it.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutTipsDialogBinding binding = LayoutTipsDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A transparent window background leaves only the layout's own shape visible instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}
