/*
 * Declares an empty ViewModel with no state and no operations.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.ViewModel

class GroupOperateViewModel : ViewModel()
