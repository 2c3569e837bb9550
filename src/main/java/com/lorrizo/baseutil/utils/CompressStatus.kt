/*
 * Two compression outcomes, each with an integer code: 0 for success and 1 for failure.
 */
package com.lorrizo.baseutil.utils

enum class CompressStatus(val value: Int){
    SUCCESS(0),
    FAILURE(1)
}
