package com.lorrizo.buddyglobal.feature.feed

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.view.PostListAdapter
import com.lorrizo.buddyglobal.feature.homepage.allOf
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.homepage.startLoggedIn
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class FeedJobTest {

    private fun View.row(listId: Int, position: Int): View =
        allOf(RecyclerView::class.java).last { it.id == listId && (it.adapter?.itemCount ?: 0) > position }
            .laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    /** Where on screen each view (by id name) starts, top to bottom. */
    private fun AppHost.tops(vararg ids: String): List<Int> = ids.map { IntArray(2).also(view(it)::getLocationOnScreen)[1] }

    /**
     * Job 18: from the community page the composer publishes a post with a picked hashtag and a
     * two-option vote; the hashtag's post page (from search's trending topics) lists it, a vote is
     * cast there, and tapping the post opens its detail.
     */
    @Test
    fun publishedPostWithVoteShowsOnHashtagPageAndTakesVote() {
        val (host, me) = startLoggedIn()
        val tag = ApiStandIn.seed("hashtags", """{"hashtagName":"sunny","hashtagJump":99,"hashtagVisits":20}""")
        ApiStandIn.seed("maps", """{"mapName":"Hat Hill","dataType":0,"createUid":"$me","_published":true}""")
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap ivStatusCreate") // the composer (a profile shared from Unity would grey its poll buttons)
        assertEquals("PublishStatusActivity", host.top.javaClass.simpleName)
        listOf("tap cslExperience", "wait 800", "tap cslRoot", "tap btDone", "wait", "tap ivClose").forEach(host::command) // a map attached, then removed: the poll buttons work again, the post carries no map
        host.command("type edtPublishStatus Sunny day #sun")
        host.settle(800)
        host.tap(host.top.window.decorView.row(R.id.rvTopicList, 0))
        host.command("tap textVote")
        assertEquals(2, host.view("publishVoteLayout").allOf(EditText::class.java).size)
        host.command("type voteContent 1 Beach")
        host.command("scroll scrollRoot") // the second option is below the window, the first then above it
        host.command("type voteContent 1 Park") // the second option, the first on screen
        host.command("tap tvPublishStatusConfirm")
        host.settle(1500)
        val post = ApiStandIn.all("feeds").single().toString()
        assertTrue(post, post.contains(tag) && post.contains("Beach") && post.contains("Park") && !post.contains("Hat Hill"))
        host.command("wait 1000") // the composer closes a second after the post is kept
        host.command("tap trendWrapper") // the community page's Trend tab lists the hashtag with the post
        host.command("wait 1000")
        val trend = shownTexts(host.view("recyclerview").laidOut())
        assertTrue(trend.toString(), "#sunny" in trend && trend.any { it.contains("Sunny day") })

        host.unity("openSearchPage", """{"searchType":2}""")
        host.settle(1000)
        assertEquals("SingleSearchActivity", host.top.javaClass.simpleName)
        host.tap(host.top.window.decorView.row(R.id.recyclerView, 0))
        host.command("wait 1000")
        assertEquals("PostTopicActivity", host.top.javaClass.simpleName)
        val topic = shownTexts(host.top.window.decorView)
        assertTrue(topic.any { it.contains("Sunny day") })
        assertTrue(topic.toString(), "@" + ApiStandIn.get("users", me)["userName"].asString in topic) // its creator, the first to post with it
        assertTrue(topic.toString(), "${ApiStandIn.get("hashtags", tag)["hashtagVisits"]} Visits" in topic) // the visits the composer's list shows

        host.command("scroll rvList") // the post's poll is below its text
        host.command("tap voteItem 2")
        host.settle(800)
        assertEquals(1L, ApiStandIn.all("votes").single()["optionIndex"].asLong)
        host.command("tap cslStatusListRoot")
        host.settle(1000)
        assertEquals("PostDetailActivity", host.top.javaClass.simpleName)
        repeat(50) { if (!(host.view("tvStatusListContent") as TextView).text.contains("Sunny day")) host.settle(100) }
        val (name, words) = host.tops("tvStatusListTitle", "tvStatusListContent")
        assertTrue("$name $words", name < words && !host.view("slmStatusListMap").isShown) // the poster's name above the words, no empty map card
        listOf("type commmentEditText Nice", "tap commentSendBtn", "wait 1000").forEach(host::command) // a comment sent is counted beside the comment icon
        assertEquals("1", (host.view("tvStatusListCommentNum") as TextView).text.toString())

        host.command("back")
        host.view("tvStatusListCommentNum").let { assertTrue((it as TextView).text.toString(), it.isShown && it.text.toString() == "1") } // the hashtag page's row takes the post page's count
        // the hashtag page's Join, at its bottom, opens the composer with the hashtag
        host.command("tap tvJoinTopic")
        host.settle(800)
        assertEquals("PublishStatusActivity", host.top.javaClass.simpleName)
        assertEquals("#sunny ", (host.view("edtPublishStatus") as EditText).text.toString())
    }

    /** Job 18: the community page's Trend tab shows a map banner's title, also for a banner that names no user. */
    @Test
    fun trendBannerWithoutUserShowsItsTitle() {
        val (host, _) = startLoggedIn()
        ApiStandIn.seed("banners", """{"title":"Sunny Isle","desc":"A bright map","layoutType":0}""")
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap trendWrapper")
        host.command("wait 1000")
        val shown = shownTexts(host.top.window.decorView)
        assertTrue(shown.toString(), "A bright map" in shown && "Sunny Isle" in shown)
    }

    /** Job 18: two posts (each sharing a map) by a followed user give the community page's Feed tab their count, which is gone once the Feed list has been seen. */
    @Test
    fun followedUsersNewPostsMarkTheFeedTabUntilSeen() {
        val (host, me) = startLoggedIn()
        val bob = ApiStandIn.seed("users", """{"userNick":"Bob","userName":"bob"}""")
        ApiStandIn.seed("follows", """{"uid":"$me","toUid":"$bob"}""")
        repeat(2) { ApiStandIn.seed("feeds", """{"ownerUid":"$bob","feedContent":"Bob's post $it","ugcInfo":[{"ugcId":"m$it","ugcType":0,"ugcName":"Hat Hill","ugcDesc":"Windy"}]}""") }
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        assertEquals(listOf("2"), shownTexts(host.view("redDotBar")))
        host.command("tap \"Feed\"") // the Feed list, loaded when first shown, marks the posts seen
        host.command("wait")
        val (title, desc) = host.tops("tvPublishStatusTitle", "tvPublishStatusDesc")
        assertTrue("$title $desc", title < desc && !host.view("ivClose").isShown) // a posted map card: its name above its description, no close
        host.command("back")
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        assertEquals(emptyList<String>(), shownTexts(host.view("redDotBar")))
    }

    /** Job 18: likes on two posts tapped one after the other, before either answer is back, each go to their own post: on the Feed tab, and taken back on a hashtag's page. */
    @Test
    fun likesTappedOnTwoPostsAtOnceEachGoToTheirPost() {
        val (host, me) = startLoggedIn()
        val bob = ApiStandIn.seed("users", """{"userNick":"Bob","userName":"bob"}""")
        ApiStandIn.seed("follows", """{"uid":"$me","toUid":"$bob"}""")
        val tag = ApiStandIn.seed("hashtags", """{"hashtagName":"sunny","hashtagJump":99}""")
        repeat(2) { ApiStandIn.seed("feeds", """{"ownerUid":"$bob","feedContent":"Bob's post $it","hashtags":[{"hashtagId":"$tag","hashtagName":"sunny"}]}""") }
        // both hearts tapped before the looper runs again; then the like counts shown in the list's rows
        val tapBoth = { list: String ->
            listOf(1, 2).map { host.view("ivStatusListLike", it) }.forEach { it.performClick() }
            host.settle(800)
            host.view(list).laidOut().allOf(TextView::class.java)
                .filter { it.id == R.id.tvStatusListLikeNum }.map { if (it.isShown) it.text.toString() else "" }
        }
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap \"Feed\"")
        host.command("wait")
        assertEquals(listOf("1", "1"), tapBoth("rvStatusList"))
        host.command("back")

        host.unity("openSearchPage", """{"searchType":2}""")
        host.settle(1000)
        host.tap(host.top.window.decorView.row(R.id.recyclerView, 0))
        host.command("wait 1000")
        assertEquals("PostTopicActivity", host.top.javaClass.simpleName)
        host.command("scroll rvList 3") // the second post, below the hashtag's header: both posts on screen
        assertEquals(listOf("", ""), tapBoth("rvList")) // liked already: both taken back, no count shown
    }

    /** A profile's post list (PostListAdapter, whose PersonalPostsFragment no page places) shows its empty view once its last post is deleted, not the post. */
    @Test
    fun postListShowsItsEmptyViewOnceItsLastPostIsDeleted() {
        val (host, me) = startLoggedIn()
        val post = GsonUtils.fromJson(ApiStandIn.get("users", me).let { """{"feedId":"p1","feedContent":"My only post","userInfo":$it,"interactStatus":{}}""" }, FeedInfo::class.java)
        val adapter = PostListAdapter(mutableListOf(FeedInfoWrapper(post)))
        adapter.setEmptyView(TextView(host.top).apply { text = "No posts yet" })
        val list = RecyclerView(host.top).apply { layoutManager = LinearLayoutManager(host.top); itemAnimator = null; this.adapter = adapter }
        host.top.findViewById<ViewGroup>(android.R.id.content).addView(list, ViewGroup.LayoutParams(-1, -1)) // as the fragment's list fills its page
        host.command("wait")
        assertTrue(shownTexts(list).toString(), "My only post" in shownTexts(list))
        adapter.removeAndClearMap(0) // as the fragment does when the post's delete is answered
        host.command("wait")
        assertEquals(listOf("No posts yet"), shownTexts(list))
    }

    /** Job 18: the composer does not publish a poll while one of its options is empty, and does once an empty one is removed. */
    @Test
    fun pollWithAnEmptyOptionIsNotPublished() {
        val (host, _) = startLoggedIn()
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap ivStatusCreate") // the composer (a profile shared from Unity would grey its poll buttons)
        host.command("type edtPublishStatus Beach or park?")
        host.command("tap textVote")
        host.command("type voteContent 1 Beach")
        host.command("tap tvPublishStatusConfirm")
        host.settle(800)
        assertTrue(ApiStandIn.all("feeds").isEmpty())
        host.command("scroll scrollRoot") // the rest of the poll is below the window, the first option then above it
        host.command("tap cslRoot 3") // a third option, left empty
        host.command("type voteContent 1 Park") // the second option, the first on screen
        host.command("tap voteCancel") // and removed again: the two left are filled
        host.command("tap tvPublishStatusConfirm")
        host.settle(800)
        assertEquals(1, ApiStandIn.all("feeds").size)
    }

    /** Job 18: a VIP user's image poll, its words typed first, is published as soon as its last option's picture arrives. */
    @Test
    fun imagePollIsPublishedOnceItsLastPictureArrives() {
        val (host, me) = startLoggedIn()
        ApiStandIn.seed("users", ApiStandIn.get("users", me).apply { add("vipInfo", JsonParser.parseString("""{"vipStatus":1}""")) })
        val app = RuntimeEnvironment.getApplication()
        listOf("lake.png", "sea.png").forEach { Gallery.add(File(app.filesDir, it).also { f -> ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", f) }) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap ivStatusCreate") // the composer (a profile shared from Unity would grey its poll buttons)
        // the first option on screen gets the picture numbered N in the phone's library, cropped and uploaded
        val pick = { n: Int -> listOf("tap postVoteImg", "wait 1000", "tap \"Phone library\"", "wait 500", "tap clRightTopSelect $n", "tap confirm", "wait 1000", "tap doneBtn", "wait 2000").forEach(host::command) }
        listOf("type edtPublishStatus Lake or sea?", "tap imageVote", "wait", "type voteContent 1 Lake").forEach(host::command)
        pick(1)
        host.command("scroll scrollRoot") // the second option is below the window, the first then above it
        host.command("type voteContent 1 Sea") // the second option, the first on screen
        pick(2) // its picture is the last thing the poll lacks
        host.command("tap tvPublishStatusConfirm")
        host.settle(800)
        val poll = ApiStandIn.all("feeds").single()["postPoll"].asJsonObject
        assertEquals(2, poll["pollType"].asInt)
        assertEquals(2, poll["pollOptions"].asJsonArray.map { it.asJsonObject["imgUrl"].asString }.filter { it.isNotEmpty() }.distinct().size)
    }
}
