/*
 * Shows the about screen: setContentView inflates the layout through setView, fills in the title
 * and a version label made of "V" plus CommonUtil.getVersionName, and makes the back image finish
 * the activity.
 */
package com.altetro.hydrogenride.activity.my

import android.view.View
import android.widget.ImageView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.base.BaseActivity
import com.altetro.hydrogenride.utils.CommonUtil
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowExtraBoldItalic

class AboutUsActivity : BaseActivity() {
    override fun setContentView() {
        setView(R.layout.activity_about_us, true, -1)
        findViewById<TextViewBarlowCondensedMedium>(R.id.tv_title).text = "关于我们"
        findViewById<TextViewBarlowExtraBoldItalic>(R.id.tvVersion).text = "V" + CommonUtil.getVersionName(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { _: View ->
            finish()
        }
    }

    override fun onDestroy() {
        // Removes the back listener set in setContentView before the base class runs its own
        // teardown.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(null)
        super.onDestroy()
    }
}
