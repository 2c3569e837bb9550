package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.buddyglobal.feature.im.model.EmojiModel

private object ChatSendMsgViewModelEmojiModelProvider : Function0<EmojiModel> {
    override fun invoke(): EmojiModel {
        return EmojiModel()
    }
}
