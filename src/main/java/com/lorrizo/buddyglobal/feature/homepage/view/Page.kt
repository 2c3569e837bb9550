package com.lorrizo.buddyglobal.feature.homepage.view

/**
 * Each page carries a fixed integer code; Search is 1.
 */
enum class Page(val page: Int) {
    Search(1),
}
