package com.altetro.hydrogenride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.databinding.ActivitySplBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {
    @Test
    public void splashLayoutInflatesThroughItsBinding() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        ActivitySplBinding binding = ActivitySplBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(binding.getRoot() instanceof RelativeLayout);
        assertEquals(R.id.img_splash_logo, binding.imgSplashLogo.getId());
    }
}
