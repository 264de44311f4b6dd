// Written by hand in place of the kotlin-android-extensions synthetic properties of layout_dialog_version_update.
package kotlinx.android.synthetic.main.layout_dialog_version_update

import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.altetro.hydrogenride.R

/**
 * Each getter calls the dialog's findViewById on every read, so it finds its view only once the
 * dialog's content holding these ids is set, and every read does a fresh lookup.
 */
val Dialog.tvOk: TextView get() = findViewById(R.id.tvOk)
val Dialog.tvCancel: TextView get() = findViewById(R.id.tvCancel)
val Dialog.ivCancel: ImageView get() = findViewById(R.id.ivCancel)
val Dialog.tvVersion: TextView get() = findViewById(R.id.tvVersion)
val Dialog.tvContent: TextView get() = findViewById(R.id.tvContent)
val Dialog.ll_version_confirm: LinearLayout get() = findViewById(R.id.ll_version_confirm)
val Dialog.tv_version_updata: TextView get() = findViewById(R.id.tv_version_updata)
