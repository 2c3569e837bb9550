/*
 * Holds one shared string constant, KEY_UNITY_PERSON_IMAGE_ACTIVITY, for app-wide use.
 */
package com.lorrizo.buddyglobal.base

object BaseConstants {
    const val KEY_UNITY_PERSON_IMAGE_ACTIVITY = "UnityPersonImageActivity"
}
