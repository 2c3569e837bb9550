/*
 * Wraps a list of uid strings, null when none is given.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class RegisterUidsData(var uids: List<String>? = null)
