/*
 * Returns the first run of characters after a '#', stopping at '#', '@' or whitespace; runs longer
 * than 30 characters, or no '#', give an empty string.
 */
package com.lorrizo.baseutil.utils

import java.util.regex.Pattern

fun String.getTopic(): String {
    var topic = ""
    val p = Pattern.compile("(?<=#)[^#@ \\f\\r\\t\\n]{1,31}", Pattern.CASE_INSENSITIVE)
    val m = p.matcher(this)
    if (m.find()) {
        // 获取话题
        topic = substring(m.start(), m.end())
        if (topic.length > 30) {
            return ""
        }
    }
    return topic
}
