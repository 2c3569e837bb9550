/*
 * Maps each template data category to a fixed integer code starting at zero.
 */
package com.lorrizo.buddyglobal.feature.login.data

enum class TemplateDataType(val dataType: Int) {
    Map(0),
    Props(1),
    Clothes(2)
}
