/*
 * Shows short or long toasts through ToastUtils and skips null or empty messages.
 */
package com.lorrizo.baseutil.utils

import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.JvmStatic

object BudToastUtils {



	@JvmStatic
	fun showShort(msg: String?) {
		if (msg.isNullOrEmpty()) return
		ToastUtils.showShort(msg)
	}

	@JvmStatic
	fun showLong(msg: String?) {
		if (msg.isNullOrEmpty()) return
		ToastUtils.showLong(msg)
	}
}
