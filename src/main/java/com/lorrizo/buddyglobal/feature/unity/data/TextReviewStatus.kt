/*
 * Maps the integer auditResult of a text review to a named state, compared through status.
 */
package com.lorrizo.buddyglobal.feature.unity.data

/**
 * TextReviewResponse.auditResult values of a text review. Only PASS lets the text through; an unset
 * result (0) reads as ERROR, so a reply without a result never passes.
 */
enum class TextReviewStatus(val status: Int) {
    ERROR(0),//审核出错
    PASS(1),//审核通过
    REJECTED(2),//审核未通过
    PENDING(3)//审核中
}
