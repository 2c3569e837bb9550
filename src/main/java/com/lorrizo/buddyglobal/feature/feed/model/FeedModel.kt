/*
 * Sends feed-creation requests: posting a feed, pre-auditing it, voting and updating the feed view
 * time. Each of the four request methods runs its call on Dispatchers.IO, takes the service from
 * apiStores, and lets HttpExceptionHandle.handleResponse shape the reply. A thrown Exception never
 * leaves these methods; it becomes a CoroutinesResponse whose msg comes from handleError. The
 * methods share no state beyond apiStores, so this class imposes no order on their calls.
 */
package com.lorrizo.buddyglobal.feature.feed.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.PreAuditInfo
import com.lorrizo.buddyglobal.feature.feed.data.PreAuditReq
import com.lorrizo.buddyglobal.feature.feed.data.SetFeedReq
import com.lorrizo.buddyglobal.feature.feed.data.SetVoteReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Feed Create Data
 */
class FeedModel: UgcBaseModel<FeedRemoteService>() {

    suspend fun setFeed(setFeedReq: SetFeedReq) : CoroutinesResponse<FeedInfo> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = (apiStores as FeedRemoteService).postFeed(setFeedReq)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }

    /**
     * Pre-audit is a separate call from setFeed, and nothing here runs one before the other, so
     * any required order is left to the caller.
     */
    suspend fun preAudit(preAuditReq: PreAuditReq) : CoroutinesResponse<PreAuditInfo> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = (apiStores as FeedRemoteService).preAudit(preAuditReq)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }

    /**
     * The response is typed as Any, so callers get no specific body type back from a vote.
     */
    suspend fun setVote(setVoteReq: SetVoteReq) : CoroutinesResponse<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = (apiStores as FeedRemoteService).setVote(setVoteReq)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }

    /**
     * Marks the followed feed as seen up to now, which clears its unread count on the server.
     */
    suspend fun updateFeedViewTime(): CoroutinesResponse<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = (apiStores as FeedRemoteService).updateFeedViewTime()
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }

    /**
     * Each request method casts apiStores to this same service class.
     */
    override fun createApiStores(): Class<FeedRemoteService> = FeedRemoteService::class.java
}
