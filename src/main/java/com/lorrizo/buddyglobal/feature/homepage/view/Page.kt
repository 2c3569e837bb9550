package com.lorrizo.buddyglobal.feature.homepage.view

/**
 * Each page carries a fixed integer code, its CommunityActivity tab: Feed is 0, Search 1, Trend 2, Chat 3 (Unity's
 * openChatPage tab).
 */
enum class Page(val page: Int) {
    Feed(0),
    Search(1),
    Trend(2),
    Chat(3),
}
