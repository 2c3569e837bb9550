/*
 * Measures how long one item stays open and reports the total as a TypeStayRoom event. A single
 * shared UgcGameStayData holds the state, so only one session is tracked at a time. gameStart
 * begins the session, gamePause and gameResume bracket the paused spans, and gameEnd adds the last
 * open span and reports the total in milliseconds.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

// 停留时长
object UgcGameStayHelper {
    private val gameStayData = UgcGameStayData()

    /**
     * Calling this again overwrites the current session without reporting it.
     */
    fun gameStart(itemId: String, recommendId: String) {
        gameStayData.startTime = System.currentTimeMillis()
        gameStayData.itemId = itemId
        gameStayData.recommendId = recommendId
        gameStayData.stayTime = 0
    }

    fun gamePause() {
        gameStayData.endTime = System.currentTimeMillis()
        // startTime is cleared while paused, so neither a second pause nor gameEnd counts the paused
        // span; gameResume starts a new one.
        if (gameStayData.startTime > 0) {
            gameStayData.stayTime += gameStayData.endTime - gameStayData.startTime
        }
        gameStayData.startTime = 0
    }

    fun gameResume() {
        gameStayData.startTime = System.currentTimeMillis()
    }

    fun gameEnd() {
        gameStayData.endTime = System.currentTimeMillis()
        if (gameStayData.startTime > 0) {
            gameStayData.stayTime += gameStayData.endTime - gameStayData.startTime
        }
        RecommendReportUtils.reportRecommend(
            UploadEventType.TypeStayRoom,
            gameStayData.itemId,
            recommendId = gameStayData.recommendId,
            value = gameStayData.stayTime
        )
    }
}
