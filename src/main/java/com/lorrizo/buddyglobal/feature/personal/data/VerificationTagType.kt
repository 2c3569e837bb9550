/*
 * Maps each verification tag to an Int code; program variants sit four above creators.
 */
package com.lorrizo.buddyglobal.feature.personal.data

enum class VerificationTagType(val type:Int) {
    GAME_CREATOR(1),
    CLOTH_CREATOR(2),
    PROP_CREATOR(3),
    VIDEO_CREATOR(4),
    GAME_CREATOR_PROGRAM(5),
    CLOTH_CREATOR_PROGRAM(6),
    PROP_CREATOR_PROGRAM(7),
    VIDEO_CREATOR_PROGRAM(8),
}
