/*
 * Shows a full-screen, cancelable dialog that explains the game creator rewards program, built
 * from five string resources joined by newlines. The close button dismisses it, and so does a tap
 * anywhere on the root layout. The dialog is shown before it is returned, so callers get an
 * already visible instance.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddyglobal.R

object MyGamesQuizDialog {
  @JvmStatic
  fun show(context: AppCompatActivity): CustomDialog {
    val dialog = CustomDialog.build(
      context,
      R.layout.my_games_quiz_dialog
    ) { dialog, v ->
      val closeBtn = v.findViewById<ImageView>(R.id.closeBtn)
      val desc = v.findViewById<TextView>(R.id.content2)
      val layout = v.findViewById<RelativeLayout>(R.id.myGamesQuizDialog)
      desc.text = context.getString(R.string.game_creator_rewards_program_line1)+"\n"+
        context.getString(R.string.game_creator_rewards_program_line2)+"\n"+
        context.getString(R.string.game_creator_rewards_program_line3)+"\n"+
        context.getString(R.string.game_creator_rewards_program_line4)+"\n"+
        context.getString(R.string.game_creator_rewards_program_line5)
      // A tap anywhere on the root layout dismisses the dialog, not only a tap on the close
      // button.
      layout.setOnClickListener {
        dialog.doDismiss()
      }

      closeBtn.setOnClickListener {
        dialog.doDismiss()
      }

    }.setCancelable(true).setFullScreen(true)
    dialog.show()
    return dialog
  }
}
