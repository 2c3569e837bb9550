/*
 * Declares a BaseActivity subclass with no members or overrides of its own.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.basecommon.BaseActivity

class EditTiktokActivity : BaseActivity()
