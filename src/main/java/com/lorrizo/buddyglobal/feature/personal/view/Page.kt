/*
 * Four personal pages, each mapped to an index from zero.
 */
package com.lorrizo.buddyglobal.feature.personal.view

enum class Page (val page:Int){
    Insight(0),
    MyGames(1),
    MyItems(2),
    Orders(3)

}
