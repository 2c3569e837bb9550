/*
 * Lists screen class names, each constant carrying a string identical to its own name.
 */
package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Most names join a feature prefix to a state suffix (Empty, Play, Edit or Preview), but the four
 * Image constants do not. Renaming a constant leaves its value string unchanged unless both are
 * edited.
 */
enum class FirebaseScreenClassEnum(val value: String){
    ImageFirst("ImageFirst"),
    ImageSetting("ImageSetting"),
    ImageModifyHead("ImageModifyHead"),
    ImageUserPage("ImageUserPage"),
    ExperienceEmpty("ExperienceEmpty"),
    ExperiencePlay("ExperiencePlay"),
    ExperienceEdit("ExperienceEdit"),
    PropEmpty("PropEmpty"),
    PropEdit("PropEdit"),
    PropPreview("PropPreview"),
    ClothEmpty("ClothEmpty"),
    ClothEdit("ClothEdit"),
    ClothPreview("ClothPreview"),
    FacePaintingEmpty("FacePaintingEmpty"),
    FacePaintingEdit("FacePaintingEdit"),
    FacePaintingPreview("FacePaintingPreview"),
    SpaceEmpty("SpaceEmpty"),
    SpacePlay("SpacePlay"),
    SpaceEdit("SpaceEdit"),
    DowntownEmpty("DowntownEmpty"),
    DowntownPlay("DowntownPlay"),
    DowntownEdit("DowntownEdit"),
    StoryModeEmpty("StoryModeEmpty"),
    StoryModePlay("StoryModePlay"),
    StoryModeEdit("StoryModeEdit"),
    MaterialEmpty("MaterialEmpty"),
    MaterialEdit("MaterialEdit"),
    MaterialPreview("MaterialPreview");
}
