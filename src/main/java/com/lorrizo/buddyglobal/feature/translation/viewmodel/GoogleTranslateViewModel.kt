/*
 * Sends text to GoogleTranslateModel inside viewModelScope and publishes each outcome on one of
 * two LiveData streams: one for single strings and one for lists. translateText wraps one string
 * in a request and reads the first translation it gets back. It also copies the caller's comment,
 * feed and content-type context onto the TranslateResult, so observers sharing the stream can tell
 * which item the result belongs to. translateMultiText sends a whole list and maps every returned
 * translation. A non-success result code, or an empty or missing translation list, goes to a
 * private failure helper, which posts a result whose code is FAILED.
 */
package com.lorrizo.buddyglobal.feature.translation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddyglobal.feature.team.data.TeamTranslateContentType
import com.lorrizo.buddyglobal.feature.translation.data.MultiTranslateResult
import com.lorrizo.buddyglobal.feature.translation.data.TranslateRequestData
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResponseData
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResult
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.model.GoogleTranslateModel
import kotlinx.coroutines.launch

class GoogleTranslateViewModel : ViewModel() {

    /**
     * Built on the first translate call and then shared by both translate methods.
     */
    private val googleTranslateModel by lazy {
        GoogleTranslateModel()
    }

    // 记录翻译结果的liveData
    val translateResultLiveData = MutableLiveData<TranslateResult>()

    /**
     * Carries list results; on failure its translatedText holds the untranslated source strings.
     */
    val translateMultiResultLiveData = MutableLiveData<MultiTranslateResult>()

    /**
     * 谷歌翻译 单个译文
     * @param sourceContent 翻译前文字
     * @param targetLanguageCode 目标语言
     * @param interactionInfo 一级评论信息
     * @param subInteractionInfo 回复评论信息
     */
    fun translateText(
        sourceContent: String,
        targetLanguageCode: String,
        interactionInfo: Interaction? = null,
        subInteractionInfo: SubInteraction? = null,
        feedInfo: FeedInfo? = null,
        commentType: Int = 0,
        translateContentType: TeamTranslateContentType = TeamTranslateContentType.DESCRIPTION,
        sourceLanguageCode: String
    ) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly; the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // origins is a one-element list, which is why only the first translation is read
            // later.
            val translateRequest = TranslateRequestData(
                origins = arrayListOf(sourceContent),
                sourceLanguage = sourceLanguageCode,
                targetLanguage = targetLanguageCode,
            )
            val translateResponse = googleTranslateModel.translate(translateRequest)
            LogUtils.d("translate  targetLanguageCode = $targetLanguageCode, translateRequest = $translateRequest  translateResponse = $translateResponse")
            val responseResultCode = translateResponse.result
            val responseData = translateResponse.data
            val responseRMessage = translateResponse.rmsg
            if (responseResultCode == ResponseStatus.Success.statusCode) {
                // Null data or a null translations field becomes an empty list, so it takes the
                // same failure path as an empty reply.
                val translations =
                    (responseData as TranslateResponseData?)?.translations ?: arrayListOf()
                if (translations.isNotEmpty()) {
                    val result = TranslateResult()
                    // Any translations after the first are ignored.
                    val firstTranslations = translations[0]
                    val detectedSourceLanguage = firstTranslations.detectedSourceLanguage
                    val translatedText = firstTranslations.translatedText
                    result.detectedSourceLanguage = detectedSourceLanguage
                    result.translatedText = translatedText
                    // One LiveData serves every caller, so these echoed fields are how an observer
                    // finds the comment, reply or feed this text belongs to.
                    result.interactionInfo = interactionInfo
                    result.subInteractionInfo = subInteractionInfo
                    result.commentType = commentType
                    result.feedInfo = feedInfo
                    result.translateContentType = translateContentType
                    // LiveData keeps only the latest value, so an observer that becomes active
                    // later sees just the most recent translation.
                    translateResultLiveData.value = result
                } else {
                    translateSingleFailed(
                        interactionInfo,
                        subInteractionInfo,
                        feedInfo,
                        commentType,
                        translateContentType
                    )
                }
            } else {
                translateSingleFailed(
                    interactionInfo,
                    subInteractionInfo,
                    feedInfo,
                    commentType,
                    translateContentType
                )
            }
        }
    }

    /**
     * Posts the same caller context as the success path, with the code set to FAILED and no
     * translated text or detected language.
     */
    private fun translateSingleFailed(
        interactionInfo: Interaction?,
        subInteractionInfo: SubInteraction?,
        feedInfo: FeedInfo?,
        commentType: Int,
        translateContentType: TeamTranslateContentType,
    ) {
        val result = TranslateResult()
        result.code = TranslateResultCode.FAILED.resultCode
        result.interactionInfo = interactionInfo
        result.subInteractionInfo = subInteractionInfo
        result.commentType = commentType
        result.feedInfo = feedInfo
        result.translateContentType = translateContentType
        translateResultLiveData.value = result
    }

    /**
     * 谷歌翻译 多个译文
     * @param sourceContent 翻译前文字
     * @param targetLanguageCode 目标语言
     */
    fun translateMultiText(
        sourceContent: List<String>,
        targetLanguageCode: String,
        sourceLanguageCode: String
    ) {
        viewModelScope.launch {
            val translateRequest = TranslateRequestData(
                origins = sourceContent,
                sourceLanguage = sourceLanguageCode,
                targetLanguage = targetLanguageCode,
            )
            val translateResponse = googleTranslateModel.translate(translateRequest)
            val responseResultCode = translateResponse.result
            val responseData = translateResponse.data
            val responseRMessage = translateResponse.rmsg
            // Same rule as the single path: only the success status code counts, and every other
            // code is treated as a failure.
            if (responseResultCode == ResponseStatus.Success.statusCode) {
                val translations =
                    (responseData as TranslateResponseData?)?.translations ?: arrayListOf()
                if (translations.isNotEmpty()) {
                    // The texts keep the order the response lists them in; a shorter reply yields
                    // a shorter list.
                    val translatedTexts = translations.map {
                        it.translatedText
                    }
                    val result = MultiTranslateResult()
                    result.translatedText = translatedTexts
                    translateMultiResultLiveData.value = result
                } else {
                    translateMultiFailed(sourceContent)
                }
            } else {
                translateMultiFailed(sourceContent)
            }
        }
    }

    /**
     * Returns the input unchanged so the UI can still show something. For example, failing on
     * ["hola","adios"] posts code FAILED with translatedText ["hola","adios"].
     */
    private fun translateMultiFailed(sourceContent: List<String>) {
        val result = MultiTranslateResult()
        result.code = TranslateResultCode.FAILED.resultCode
        result.translatedText = sourceContent
        translateMultiResultLiveData.value = result
    }
}
