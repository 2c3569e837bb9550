/*
 * An empty ViewModel subclass that adds no state or methods of its own.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.ViewModel

class ChannelPermissionViewModel : ViewModel() {
}
