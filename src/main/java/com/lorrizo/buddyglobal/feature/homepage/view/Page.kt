package com.lorrizo.buddyglobal.feature.homepage.view

/**
 * Each page carries a fixed integer code; Search is 1, Chat is 3 (Unity's openChatPage tab).
 */
enum class Page(val page: Int) {
    Search(1),
    Chat(3),
}
