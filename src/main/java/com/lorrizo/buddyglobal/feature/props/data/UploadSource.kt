/*
 * Pairs each upload source constant with a fixed string value.
 */
package com.lorrizo.buddyglobal.feature.props.data

enum class UploadSource(val value: String) {
    PUBLISH(""), UGC_EDIT("EDIT"), DC_REPUBLISH("RePublish"), DC_SELL("Sell"), NOT_DEFINE("NotDefine");
}
