package com.altetro.hydrogenride.widget.font;

import android.graphics.Typeface;

import androidx.databinding.BindingConversion;

import com.altetro.hydrogenride.application.AppContext;

/**
 * Turns a font path under assets (e.g. "font/Barlow-SemiBold.ttf") into a Typeface for data
 * binding; a missing file makes createFromAsset throw.
 */
public class FontBinding {

    @BindingConversion
    public static Typeface convertStringToFace(String path) {
        return Typeface.createFromAsset(AppContext.getInstance().getAssets(), path);
    }
}
