/*
 * Builds and shows a full-screen DialogX CustomDialog with four creation choices. Each choice has
 * an icon and a label that both call the same CreateProjectCallback method and then dismiss the
 * dialog. Tapping the background view or the outer container only dismisses, without any callback.
 * The dialog is cancelable and uses a semi-transparent black mask. Because automatic unsafe-area
 * padding is turned off, a Space at the bottom is sized to the navigation bar height. The returned
 * dialog is already showing, so callers can keep it to dismiss it later.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R

object CreateProjectDialog {
    /**
     * Lets Java callers write CreateProjectDialog.show(...) without going through INSTANCE.
     */
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, createProjectCallback: CreateProjectCallback): CustomDialog {
        val createProjectDialog: CustomDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.ugc_create_project_dialog) {
                // Runs with the inflated ugc_create_project_dialog layout. The dialog argument is
                // what every listener uses to close itself.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val ivCreateProject = v.findViewById<ImageView>(R.id.ivCreateProject)
                    val tvCreateProject = v.findViewById<TextView>(R.id.tvCreateProject)
                    val ivCreateMaterial = v.findViewById<ImageView>(R.id.ivCreateMaterial)
                    val tvCreateMaterial = v.findViewById<TextView>(R.id.tvCreateMaterial)
                    val ivCreateClothes = v.findViewById<ImageView>(R.id.ivCreateClothes)
                    val tvCreateClothes = v.findViewById<TextView>(R.id.tvCreateClothes)
                    val tvCreateProjectBg = v.findViewById<TextView>(R.id.tvCreateProjectBg)
                    val createProjectOutside = v.findViewById<ConstraintLayout>(R.id.createProjectOutside)
                    // The clothes choice is forced visible here, whatever visibility the layout
                    // gives it.
                    ivCreateClothes.visibility = View.VISIBLE
                    tvCreateClothes.visibility = View.VISIBLE
                    ivCreateProject.setOnClickListener {
                        // The callback runs before dismiss, so the handler executes while the
                        // dialog is still on screen.
                        createProjectCallback.map()
                        dialog.dismiss()
                    }
                    tvCreateProject.setOnClickListener {
                        createProjectCallback.map()
                        dialog.dismiss()
                    }
                    ivCreateMaterial.setOnClickListener {
                        createProjectCallback.prop()
                        dialog.dismiss()
                    }
                    tvCreateMaterial.setOnClickListener {
                        createProjectCallback.prop()
                        dialog.dismiss()
                    }

                    ivCreateClothes.setOnClickListener {
                        createProjectCallback.clothes()
                        dialog.dismiss()
                    }
                    tvCreateClothes.setOnClickListener {
                        createProjectCallback.clothes()
                        dialog.dismiss()
                    }

                    val ivCreateMaterialPainting = v.findViewById<View>(R.id.ivCreateMaterialPainting)
                    // The painting choice is wired through the baseui setOnCustomClickListener
                    // extension rather than setOnClickListener.
                    ivCreateMaterialPainting.setOnCustomClickListener {
                        createProjectCallback.materialPainting()
                        dialog.dismiss()
                    }

                    val tvCreateMaterialPainting = v.findViewById<View>(R.id.tvCreateMaterialPainting)
                    tvCreateMaterialPainting.setOnCustomClickListener {
                        createProjectCallback.materialPainting()
                        dialog.dismiss()
                    }

                    // Background taps close the dialog without calling any callback.
                    tvCreateProjectBg.setOnClickListener {
                        dialog.dismiss()
                    }
                    createProjectOutside.setOnClickListener {
                        dialog.dismiss()
                    }
                    val spMargin: Space = v.findViewById<View>(R.id.spMargin) as Space
                    // The bottom spacer takes the navigation bar height so the choices sit above
                    // the bar.
                    val navBarHeight: Int = BarUtils.getNavBarHeight()
                    val layoutParams = spMargin.layoutParams
                    // If the Space has no layout params, its height is left unchanged.
                    layoutParams?.height = navBarHeight
                    spMargin.requestLayout()
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        // The dialog is shown before it is returned, so callers get a live instance.
        createProjectDialog.show()
        return createProjectDialog
    }

    /**
     * Project creation callback
     */
    interface CreateProjectCallback {
        // Map creation
        fun map()
        // Prop creation
        fun prop()
        // Clothes creation
        fun clothes()

        /**
         * Called when either painting view is tapped, just before the dialog closes.
         */
        fun materialPainting()
    }
}
