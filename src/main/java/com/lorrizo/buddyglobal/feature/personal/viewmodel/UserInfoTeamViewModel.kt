/*
 * Pages through one user's team list, keeping a server-issued cursor between calls. getTeamLists
 * resets that cursor on a first request and fetches one page in viewModelScope. It routes the
 * result to one of several LiveData: first page, later pages, an empty first page, end of data, or
 * a failure message. Calls share cookie and isEnd, so each later page request reads the cursor
 * stored by the previous successful response.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.model.UserInfoTeamModel
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import kotlinx.coroutines.launch

class UserInfoTeamViewModel : ViewModel() {

    private val model by lazy { UserInfoTeamModel() }

    //请求到最新的群名片数据
    val getTeamDatasLiveData by lazy { MutableLiveData<MutableList<TeamHomeResponseData>>() }

    //请求到更多的群名片数据
    val getMoreTeamDatasLiveData by lazy { MutableLiveData<MutableList<TeamHomeResponseData>>() }

    //请求群名片数据失败的回调
    val requestDataFailLiveData by lazy { MutableLiveData<String>() }

    //群名片数据已经为末条数据,不可继续请求的回调
    val setDataIsEndLiveData by lazy { MutableLiveData<Boolean>() }

    //数据是空的回调
    val isDataEmptyLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * End flag copied from the last successful response; 1 means no more pages and is reported
     * through setDataIsEndLiveData.
     */
    private var isEnd = 0

    /**
     * Paging cursor sent with each request: empty on a first request, then replaced by the cookie
     * from each successful response.
     */
    private var cookie = ""

    /**
     * 获取群列表数据
     *
     * @param isFirstRequest 是否为首次请求
     * @param toUid 要获取谁的群组列表
     *
     */
    fun getTeamLists(isFirstRequest:Boolean,toUid:String)
    {
        // Reset runs before launch, so the request below goes out with the empty cursor and starts
        // from the first page.
        if (isFirstRequest)
        {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = model.getTeamLists(cookie,toUid)
            if (response.result == ResponseStatus.Success.statusCode)
            {
                val data = response.data
                // A successful response with null data posts nothing and leaves cursor and end
                // flag unchanged.
                if (data != null)
                {
                    if (!data.teamList.isNullOrEmpty())
                    {
                        if (isFirstRequest)
                        {
                            getTeamDatasLiveData.value = data.teamList?.toMutableList()
                        }else{
                            getMoreTeamDatasLiveData.value = data.teamList?.toMutableList()
                        }
                    }else{
                        // Only an empty first page counts as empty; an empty later page posts
                        // nothing but still updates cursor and end flag below.
                        if (isFirstRequest)
                        {
                            //说明空了
                            isDataEmptyLiveData.value = true
                        }
                    }
                    isEnd = data.isEnd
                    cookie = data.cookie

                    if (isEnd == 1)
                    {
                        setDataIsEndLiveData.value = true
                    }
                }
            }else {
                // Cursor and end flag keep their values here, so a later call with isFirstRequest
                // false requests the same page again.
                requestDataFailLiveData.value = response.rmsg
            }
        }
    }
}
