// Stand-in for the app's API server (part of standin.api, see ApiStandIn): the table from endpoint
// path to handler and collection, the handlers, and the views that join stored objects for an
// answer (a map with its creator, like and comment counts; a user with the caller's relation to
// them, ...). Handlers return loose JSON named as the app's data classes name it; ApiShapes fits
// it to the declared class. A declared path with no entry here gets generic(): the call is kept
// under "calls:<path>" and answered with its own params fitted to the response class.
// Operation codes follow the app's enums: Opt, LikeOptType, MapOperationType, VoteOrStepMapEnum,
// CollectionOperationType, SetTeamMemberType, SetGroupChatEnum, SetSubscribeReq.operationType.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import standin.api.ApiStandIn.Fail;
import standin.api.ApiStandIn.Req;

import static standin.api.ApiStore.first;
import static standin.api.ApiStore.n;
import static standin.api.ApiStore.obj;
import static standin.api.ApiStore.s;

/**
 * Holds the route table, which is filled once in the constructor. Callers look a path up with
 * handler(), and each Handler turns the parsed Req into loose JSON. The helpers at the end (page,
 * map, o, strings) give every list answer the same "$list", cookie and isEnd shape, and each
 * handler then renames "$list" to the field its response class reads.
 */
final class ApiRoutes {

    /**
     * One endpoint. Handlers refuse a call by throwing Fail with a code and a text (user(), map(),
     * team() and the like do this for unknown ids) instead of returning an answer.
     */
    interface Handler {
        JsonElement handle(Req r);
    }

    /** The field each collection's objects carry their id in. */
    static final Map<String, String> ID_FIELDS = Map.ofEntries(
            Map.entry("users", "uid"), Map.entry("maps", "mapId"), Map.entry("feeds", "feedId"),
            Map.entry("comments", "commentId"), Map.entry("collections", "collectionId"),
            Map.entry("teams", "teamId"), Map.entry("chats", "targetId"), Map.entry("notifications", "activityId"),
            Map.entry("hashtags", "hashtagId"), Map.entry("photos", "photoId"), Map.entry("products", "productId"),
            Map.entry("orders", "budOrderId"), Map.entry("landingPages", "targetId"), Map.entry("templates", "mapId"),
            Map.entry("banners", "bannerId"), Map.entry("roles", "roleId"), Map.entry("rooms", "roomId"),
            Map.entry("downtowns", "downtownId"));

    private final ApiStore db;
    private final Map<String, Handler> table = new HashMap<>();
    /**
     * Not seeded, so each run gives different token suffixes (tokenFor) and phone codes
     * (sendCode).
     */
    private final Random random = new Random();

    /**
     * The table is complete once construction ends, and nothing adds to it afterwards, because
     * on() is private and only table() calls it.
     */
    ApiRoutes(ApiStore db) {
        this.db = db;
        table();
    }

    /**
     * Gives null for a path that has no entry in the table.
     */
    Handler handler(String path) {
        return table.get(path);
    }

    /**
     * A second registration of the same path replaces the first, because the table is a HashMap.
     * Several paths share one handler, for example both activity lists and both recommend
     * sections.
     */
    private void on(String path, Handler h) {
        table.put(path, h);
    }

    /**
     * Registers every endpoint. Lambdas compare r.uid against null where a guest caller is
     * allowed, and call r.me() where the caller's own id is needed.
     */
    private void table() {
        // account
        on("/user/loginV2", this::login);
        on("/user/login/telephoneCode", this::sendCode);
        on("/user/login/telephone", this::phoneLogin);
        on("/user/channelBind", this::channelBind);
        // True only for a tourist account that has no binding yet. The count scans every binding
        // for one whose uid is the caller.
        on("/user/login/info", r -> o("needBindTripartite", "tourist".equals(s(me(r), "_provider"))
                && db.count("bindings", b -> s(b, "uid").equals(r.me())) == 0));
        on("/user/logout", r -> {
            // Removes every token of the user, not only the one this call used. As a result
            // online(), which only counts tokens, reports the user offline from then on.
            db.coll("tokens").values().removeIf(t -> s(t, "uid").equals(r.uid));
            return o();
        });
        on("/user/delete", r -> {
            // The user is only flagged, not removed. With isDelete 1, recommendable() and
            // searchUser skip the user, and loginAs makes a fresh user for the same provider
            // account instead of reusing this one.
            JsonObject u = me(r);
            u.addProperty("isDelete", 1);
            u.addProperty("_deleteReason", r.s("reason"));
            db.coll("tokens").values().removeIf(t -> s(t, "uid").equals(r.uid));
            return o();
        });
        on("/user/displayBirthday", r -> {
            JsonObject u = me(r);
            // Asks for a birthday only while none is set (newUser stores -1) and birthdayStatus is
            // still 0. Unlike loginAs, this check does not read _birthdaySkipped.
            return o("needSetBirthday", n(u, "birthday") <= 0 && n(u, "birthdayStatus") == 0);
        });
        on("/chat/getRongToken", r -> {
            // The token is "rong-" plus the uid, so it is the same on every call, and repeated
            // calls register the same name again.
            io.rong.imlib.RongStandIn.register("rong-" + r.me(), r.me()); // the IM stand-in connects it as that user
            return o("token", "rong-" + r.me());
        });
        on("/other/configuration", r -> configuration());

        // profile
        on("/image/getUserInfo", r -> {
            // Without toUid the caller's own profile is shown. showCreatorInsight is 1 only when
            // the viewer and the shown user are the same; for a guest, who.equals(null) is false,
            // so it is 0.
            String who = r.has("toUid") ? r.s("toUid") : r.me();
            return o("userInfo", userView(user(who), r.uid), "relation", relation(r.uid, who),
                    "showCreatorInsight", who.equals(r.uid) ? 1 : 0);
        });
        // user() throws Fail for an unknown toUid, so the relation is only computed for an
        // existing account; its uid is read back from the stored record.
        on("/social/userRelation", r -> relation(r.me(), user(r.s("toUid")).get("uid").getAsString()));
        on("/image/setNick", r -> setProfile(r, "userNick"));
        on("/image/setUserName", r -> {
            // A user name must be non-blank and unique across all users, ignoring case. The
            // caller's own record is left out of the check, so re-saving one's own name in another
            // case passes. Both refusals happen before anything is written.
            String name = r.s("userName");
            if (name.isBlank()) throw new Fail(1, "empty user name");
            if (db.count("users", u -> s(u, "userName").equalsIgnoreCase(name) && !s(u, "uid").equals(r.me())) > 0) {
                throw new Fail(1, "user name already taken");
            }
            return setProfile(r, "userName");
        });
        on("/image/setGender", r -> setProfile(r, "gender"));
        on("/image/setPortrait", r -> setProfile(r, "portraitUrl"));
        on("/image/vipStatus", r -> { // the kept subscription, the user's vipInfo as getUserInfo shows it: none (the default) is not VIP
            JsonObject v = obj(me(r), "vipInfo");
            return o("isVip", n(v, "vipStatus"), "vipType", n(v, "vipType"), "autoRenew", n(v, "autoRenew"),
                    "productId", s(v, "productId"), "basePlanId", s(v, "basePlanId"));
        });
        on("/image/setBanner", r -> setProfile(r, "banner"));
        // The bio and its atInfos mentions are saved by one call. setProfile copies each of them
        // only when the request carries it.
        on("/image/setBio", r -> setProfile(r, "bio", "atInfos"));
        on("/image/setBirthday", r -> {
            JsonObject u = me(r);
            // skip 0 stores the birthday and marks it as given. Any other skip value leaves the
            // birthday as it is and records the skip, which stops loginAs from asking again.
            if (r.n("skip") == 0) {
                u.addProperty("birthday", r.n("birthday"));
                u.addProperty("birthdayStatus", 1);
            } else {
                u.addProperty("_birthdaySkipped", true);
            }
            return o("userInfo", userView(u, r.uid));
        });
        on("/image/setPronouns", r -> {
            JsonObject u = me(r);
            // Only the pronoun object nested inside userInfo is read. A request without one
            // changes nothing but still returns the profile.
            JsonObject pronoun = obj(r.obj("userInfo"), "pronoun");
            if (pronoun != null) u.add("pronoun", pronoun);
            return o("userInfo", userView(u, r.uid));
        });
        on("/image/setThirdParty", this::setThirdParty);
        on("/image/batchOnlineStatus", r -> {
            JsonArray out = new JsonArray();
            // uids may be a JSON array or one comma-separated string, because strings() reads
            // both. An unknown uid still gets a row, whose flags are 0 unless tokens or rooms name
            // that uid.
            for (String uid : strings(r.p.get("uids"))) {
                out.add(o("uid", uid, "onlineStatus", o("isOnline", online(uid) ? 1 : 0, "isInServer", serverRoom(uid) != null ? 1 : 0)));
            }
            return o("userStatus", out);
        });
        on("/image/setPhoto", this::setPhoto);
        // creator verification: every badge tag (1..8) with the status of this user's application (1 pending)
        on("/image/getVerifyStatus", r -> {
            JsonArray out = new JsonArray();
            for (int tag = 1; tag <= 8; tag++) {
                // Applications are keyed "uid-tag", the key setVerify writes, so a tag never
                // applied for shows status 0.
                JsonObject a = db.get("verifications", r.me() + "-" + tag);
                out.add(o("verifyTag", tag, "status", a == null ? 0 : n(a, "status"), "canReApply", 1));
            }
            return o("verifyStatusList", out);
        });
        // a badge's conditions, as the server's settings set them (a program, tag 5..8, as its badge 1..4): published games,
        // clothes or props (a video creator none), and followers; each met (status 1) or not by what this user has
        on("/image/getVerifyConditions", r -> {
            String me = r.me();
            // floorMod folds tags 1..4 and 5..8 onto the same badges 0..3. Tag 6 gives (6-1) mod 4
            // = 1, the clothes badge. A tag of 0, or none sent, gives (-1) mod 4 = 3, the badge
            // whose only condition is the follower count.
            int badge = (int) Math.floorMod(r.n("verifyTagType") - 1, 4L);
            // Gives the dataType to count for each badge. Badge 1 counts dataType 2 and badge 2
            // counts dataType 1, the same order as the names "clothes" and "props" in the list
            // below.
            int[] dataType = {0, 2, 1};
            JsonArray list = new JsonArray();
            // Badge 3 (tags 4 and 8) has no publishing condition, only the follower condition
            // added after this block.
            if (badge < 3) {
                int published = db.count("maps", m -> published(m) && s(m, "createUid").equals(me) && n(m, "dataType") == dataType[badge]);
                list.add(o("conditionText", "Publish at least 3 " + List.of("games", "clothes", "props").get(badge), "status", published >= 3 ? 1 : 0));
            }
            // Counts every follow row aimed at this user, whether or not the follower's record
            // still exists.
            int followers = db.count("follows", f -> s(f, "toUid").equals(me));
            list.add(o("conditionText", "Have at least 50 followers", "status", followers >= 50 ? 1 : 0));
            // Looked up with the tag as it was sent, not the folded badge, which is the key
            // setVerify writes. A tag-5 application is therefore kept apart from a tag-1
            // application.
            JsonObject a = db.get("verifications", me + "-" + r.n("verifyTagType"));
            return o("list", list, "verifyStatus", n(a, "status"), "ttLink", first(a, "ttLink", "tiktokPage"),
                    "youtubeLink", first(a, "youtubeLink", "youtubePage"),
                    "ruleDescription", "Apply once you meet every condition below; each application is reviewed by the team.");
        });
        on("/image/setVerify", r -> {
            // Takes verifyTagType, and falls back to vUserType when the former is 0 or missing.
            // The whole request body is stored as the application with status 1, so applying again
            // for the same tag overwrites the earlier application.
            long tag = r.n("verifyTagType") > 0 ? r.n("verifyTagType") : r.n("vUserType");
            JsonObject a = r.p.deepCopy();
            a.addProperty("uid", r.me());
            a.addProperty("status", 1);
            db.put("verifications", r.me() + "-" + tag, a);
            return o();
        });
        on("/image/getAlbum", r -> {
            String who = r.has("toUid") ? r.s("toUid") : r.me();
            // Both lists are newest first, so each album's cover below is its latest photo.
            // Favourites are the photos that setPhoto flagged with operation 2.
            List<JsonObject> photos = db.newest("photos", p -> s(p, "_owner").equals(who));
            List<JsonObject> favorites = db.newest("photos", p -> s(p, "_owner").equals(who) && ApiShapes.bool(p.get("isFavorite")));
            if (r.n("type") == 2) { // PhotoData.AlbumType: the albums (0 all, 1 favourites), each with its newest cover and count
                return o("layouts", list(List.of(
                        o("type", 0, "title", "All", "total", photos.size(), "cover", photos.isEmpty() ? "" : s(photos.get(0), "photoCover")),
                        o("type", 1, "title", "Favorites", "total", favorites.size(), "cover", favorites.isEmpty() ? "" : s(favorites.get(0), "photoCover")))),
                        "total", photos.size(), "cookie", "", "isEnd", 1);
            }
            // type 1 swaps the favourites in before paging. The page's list is renamed photoInfo,
            // and total counts the whole chosen list, not just this page.
            if (r.n("type") == 1) photos = favorites;
            JsonObject page = page(r, photos);
            page.addProperty("total", photos.size());
            page.add("photoInfo", page.remove("$list"));
            return page;
        });
        on("/image/batchGetPhotoInfo", r -> {
            JsonArray out = new JsonArray();
            // Unknown ids are dropped, so the answer can be shorter than the request; it keeps the
            // request's order.
            for (String id : strings(r.p.get("photoIds"))) {
                JsonObject p = db.get("photos", id);
                if (p != null) out.add(p);
            }
            return o("photoInfos", out);
        });

        // follows, blocks, friends, recommendations, search
        on("/social/setSubscribe", this::subscribe);
        on("/social/setBlock", this::block);
        on("/social/relationList", this::relationList);
        // friends() lists users the caller asked who also asked back. If a friend's record is
        // gone, user() throws, and map() leaves that row out.
        on("/intimacy/friendList", r -> page(r, map(friends(r.me()), uid -> o("userInfo", userView(user(uid), r.uid)))));
        on("/social/quickAddList", r -> {
            String me = r.me();
            List<JsonElement> out = new ArrayList<>();
            // Walks the caller's followers, newest follow first, and drops anyone with a friend
            // request in either direction or whom the caller dismissed through removeQuickAdd.
            for (JsonObject f : db.newest("follows", f -> s(f, "toUid").equals(me))) {
                String uid = s(f, "uid");
                if (!quickAdd(me, uid)) continue;
                out.add(o("userInfo", userView(user(uid), me), "eventText", "follows you", "isAdded", false));
            }
            return o("list", list(out));
        });
        on("/social/removeQuickAdd", r -> {
            // The "me>toUid" key is the one quickAdd() checks, so a dismissed follower is no
            // longer suggested even if they follow again.
            db.put("quickAddRemoved", r.me() + ">" + r.s("toUid"), o("uid", r.me(), "toUid", r.s("toUid")));
            return o();
        });
        on("/recommend/creator", r -> {
            // the creators handed out, a list per viewer and entryPage (2 the quick-follow page, 7 the search page's); a profile's (toUid) keeps none
            String key = r.uid == null || r.has("toUid") ? null : r.uid + ">" + r.n("entryPage");
            JsonObject listed = key == null ? null : db.get("recListed", key);
            List<String> next = recommendable(r);
            // Example with pageSize 2: the first page hands out A and B and records them. If the
            // viewer then follows A, next becomes [B, C, D]; the later page removes the recorded B
            // and pages from C at offset 0. Follows or dismissals between pages therefore never
            // shift the window.
            if (key != null && (!r.has("cookie") || listed == null)) listed = db.put("recListed", key, o("uids", new JsonArray())); // a first page starts over
            else if (listed != null) { // a later page: the next creators not yet handed out, whoever was followed or deleted since
                JsonArray uids = listed.getAsJsonArray("uids");
                next.removeIf(uid -> uids.contains(new JsonPrimitive(uid)));
                r.p.remove("cookie"); // counted from the first of them
            }
            JsonObject page = page(r, map(next, uid -> o("userInfo", userView(user(uid), r.uid),
                    "relation", relation(r.uid, uid))));
            // A guest or a profile view (key null) gets a plain page with nothing recorded.
            if (listed == null) return page;
            // Appends each listed creator's uid, so the next page skips them. Rows whose user had
            // vanished were already dropped by map() and are not recorded.
            for (JsonElement e : page.getAsJsonArray("$list")) listed.getAsJsonArray("uids").add(s(e.getAsJsonObject().getAsJsonObject("userInfo"), "uid"));
            return page;
        });
        // A plain offset page over the same candidates, without keeping a handed-out list.
        on("/user/loginV2/getRecommendCreator", r -> page(r, map(recommendable(r), uid -> userView(user(uid), r.uid))));
        on("/recommend/delCreatorRec", r -> {
            // The dismissal is stored first, so recommendable() below already excludes that
            // creator. The walk then skips candidates that the quick-follow page has already
            // shown.
            db.put("recRemoved", r.me() + ">" + r.s("toUid"), o("uid", r.me(), "toUid", r.s("toUid")));
            List<String> next = recommendable(r);
            JsonObject listed = db.get("recListed", r.me() + ">2"); // the quick-follow page's (entryPage 2): the one that asks for a next creator
            JsonArray uids = listed == null ? new JsonArray() : listed.getAsJsonArray("uids");
            int at = 0;
            while (at < next.size() && uids.contains(new JsonPrimitive(next.get(at)))) at++;
            // Answers empty unless needNext is true and an unshown candidate remains. The cookie
            // is the candidate's position plus one, so it is "2" when the first unshown candidate
            // is second in the list.
            if (!r.p.has("needNext") || !ApiShapes.bool(r.p.get("needNext")) || at >= next.size()) return o();
            // Recorded as handed out so the page will not offer this creator again. When the
            // caller has no quick-follow list yet, uids is a new array that is not stored, and
            // nothing is kept.
            uids.add(next.get(at));
            return o("userInfo", userView(user(next.get(at)), r.uid), "relation", relation(r.uid, next.get(at)), "cookie", String.valueOf(at + 1));
        });
        on("/search/searchUser", this::searchUser);
        // the pronouns a profile may pick from: those seeded ("pronouns" {"pronoun":"she/her"}), by a word they contain
        on("/search/pronouns", r -> o("pronouns", list(map(db.newest("pronouns", p -> matches(r.s("keyword"), p, "pronoun")),
                p -> o("id", Long.valueOf(s(p, ApiStore.ID)), "pronoun", s(p, "pronoun"))))));

        // notifications and onboarding
        on("/activity/activityList", this::activities);
        on("/social/activityList", this::activities);
        on("/activity/num", r -> {
            String me = r.me();
            // A notification stays unviewed until activities() lists its kind. That handler sets
            // _viewed to 1 on every matching notification, not just the ones on the returned page.
            int unviewed = db.count("notifications", a -> s(a, "toUid").equals(me) && n(a, "_viewed") == 0);
            int quickAdd = db.count("follows", f -> s(f, "toUid").equals(me) && quickAdd(me, s(f, "uid")));
            long viewed = n(db.get("feedViews", me), "time"); // the posts of those followed since the Feed list was last viewed
            // Counts posts by followed users that are newer than the last updateFeedViewTime. Post
            // timeStamps and the view time are both in now() seconds.
            int feedNum = db.count("feeds", f -> follows(me, s(f, "_owner")) && n(f, "timeStamp") > viewed);
            // friendPendingNum counts requests to the caller that the caller has not sent back.
            // chatInviteNum counts team rows still at memberStatus 4, the status that
            // setTeamMember type 4 writes for an invite.
            return o("activityNum", unviewed, "unViewedNum", unviewed, "quickAddNum", quickAdd, "friendPendingNum",
                    db.count("friendRequests", f -> s(f, "toUid").equals(me) && !asked(me, s(f, "uid"))), "feedNum", feedNum, "chatInviteNum",
                    db.count("teamMembers", m -> s(m, "uid").equals(me) && n(m, "memberStatus") == 4));
        });
        on("/social/updateFeedViewTime", r -> {
            // The time is kept per user, and it is the value that activity/num compares post
            // timeStamps against.
            db.put("feedViews", r.me(), o("uid", r.me(), "time", now()));
            return o();
        });
        on("/other/getOnBoardingTasks", this::onboarding);
        on("/other/compOnBoardingTasks", r -> {
            // setType 0 marks one task as done under the key "done" plus its taskId. setType 1 or
            // 2 hides the whole list. onboarding() reads both flags.
            JsonObject t = tasks(r.me());
            long setType = r.n("setType");
            if (setType == 0) t.addProperty("done" + r.n("taskId"), 1);
            if (setType == 1 || setType == 2) t.addProperty("hidden", 1);
            return o();
        });

        // maps / UGC
        on("/ugcmap/set", this::setMap);
        on("/ugcmap/info", r -> {
            JsonObject m = map(r.s("mapId"));
            // perm is the raw value that setMap stored under _perm, and echo returns the request's
            // text unchanged.
            return o("mapInfo", mapView(m, r.uid), "perm", m.get("_perm"), "echo", r.s("echo"));
        });
        on("/ugcmap/publishList", r -> {
            String who = r.has("toUid") ? r.s("toUid") : r.me();
            return mapPage(r, db.newest("maps", m -> published(m) && s(m, "createUid").equals(who) && ofType(r, m)));
        });
        // a profile's sections: what the user published, one section per kind, then their collections
        on("/ugcmap/publicProfile", r -> {
            String who = r.has("toUid") ? r.s("toUid") : r.me();
            JsonArray info = new JsonArray();
            String[] names = {"Experiences", "Props", "Clothes", "Spaces", "Materials", "NPCs"}; // each dataType's section title
            for (int[] kind : new int[][] {{0, 0}, {3, 8}, {1, 1}, {2, 2}, {4, 6}, {5, 7}}) { // dataType, sectionType
                List<JsonElement> maps = map(db.newest("maps", m -> published(m) && s(m, "createUid").equals(who)
                        && n(m, "dataType") == kind[0]), m -> mapView(m, r.uid));
                // Empty kinds are skipped, so the section order is fixed but a section appears
                // only when it has items. For example, the pair {3, 8} lists spaces (dataType 3)
                // second, titled names[3] "Spaces", with sectionType 8.
                if (!maps.isEmpty()) info.add(o("sectionType", kind[1], "sectionName", names[kind[0]], "mapInfo", list(maps)));
            }
            // Private collections are listed only when the viewer owns them. The collections
            // section always comes after the item sections.
            List<JsonElement> collections = map(db.newest("collections", c -> s(c, "_owner").equals(who)
                    && (n(c, "isPrivate") == 0 || who.equals(r.uid))), c -> collectionData(c, r.uid));
            if (!collections.isEmpty()) info.add(o("sectionType", 5, "sectionName", "Collections", "collectionInfos", list(collections)));
            return o("info", info);
        });
        on("/ugcmap/createList", r -> {
            JsonObject page = mapPage(r, db.newest("maps", m -> !published(m) && s(m, "createUid").equals(r.me()) && ofType(r, m)));
            // Recounts with the same filter, so totalNum covers every draft of the caller, not
            // only this page.
            page.addProperty("totalNum", db.count("maps", m -> !published(m) && s(m, "createUid").equals(r.me()) && ofType(r, m)));
            return page;
        });
        on("/ugcmap/favoriteList", r -> {
            String who = r.has("toUid") ? r.s("toUid") : r.me();
            String kind = r.n("listType") == 1 ? "map" : "mapFav"; // 1 likes, 0 favourites (LikesListFragment, FavoritesListFragment)
            return mapPage(r, likedMaps(kind, who, r));
        });
        on("/ugcmap/experienceList", r -> {
            String who = r.has("toUid") ? r.s("toUid") : r.me();
            // filterUgcIds is a comma-separated list of map ids to leave out of the list.
            Set<String> skip = new LinkedHashSet<>(List.of(r.s("filterUgcIds").split(",")));
            List<JsonObject> out = new ArrayList<>();
            // One row per user and map, newest first. Maps that were deleted, or that fail the
            // type filter, are skipped.
            for (JsonObject e : db.newest("experiences", e -> s(e, "uid").equals(who))) {
                JsonObject m = db.get("maps", s(e, "mapId"));
                if (m != null && !skip.contains(s(m, "mapId")) && ofType(r, m)) out.add(m);
            }
            return mapPage(r, out);
        });
        on("/ugcmap/experience", r -> {
            JsonObject info = r.obj("mapInfo");
            String key = r.me() + "|" + s(info, "mapId");
            // The old row is removed before the new one is put, so a repeat play replaces it
            // rather than adding a second row. operationType 1 only removes the row.
            db.remove("experiences", key);
            if (r.n("operationType") != 1) db.put("experiences", key, o("uid", r.me(), "mapId", s(info, "mapId"), "time", now()));
            return o();
        });
        on("/engine/getMapIdByRoomId", r -> {
            JsonObject room = db.get("rooms", r.s("roomId"));
            if (room == null) throw new Fail(1, "room not found");
            return roomInfo(room, r.uid);
        });
        // the public room a user plays in, for their profile's join-server banner
        on("/image/getServerInfo", r -> {
            // serverRoom() picks the newest public room whose players include toUid. A user who
            // plays only in private rooms is "not in a server".
            JsonObject room = serverRoom(r.s("toUid"));
            if (room == null) throw new Fail(1, "not in a server");
            JsonObject info = roomInfo(room, r.uid);
            // roomCode is the room's own store id, added on top of what roomInfo builds.
            info.addProperty("roomCode", s(room, "roomId"));
            return info;
        });
        // a map's leaderboard: the scores the game records ("scores" {mapId, uid, times}), highest first
        on("/engine/getGlobalLeaderboard", r -> {
            List<JsonObject> scores = db.newest("scores", x -> s(x, "mapId").equals(r.s("mapId")));
            // Sorts by times, highest first. List.sort is stable, so equal scores keep the
            // newest-first order that db.newest gave.
            scores.sort(Comparator.comparingLong(x -> -n(x, "times")));
            JsonObject page = page(r, map(scores, x -> o("userInfo", userView(user(s(x, "uid")), r.uid), "times", n(x, "times"))));
            page.add("rankingTops", page.remove("$list"));
            return page;
        });
        // the public rooms of a map, space or town: how many, for the entry to their list, and the caller's friends playing in them (five listed)
        on("/ugcmap/publicServerCount", r -> {
            List<JsonObject> rooms = publicRooms(r.s("mapId"));
            List<String> friends = friends(r.me()), playing = new ArrayList<>();
            // Each friend is counted once, even when listed in several rooms. playerCount is the
            // full number, while players shows only the first five, each named from their user
            // record.
            for (JsonObject x : rooms) for (JsonObject p : players(x)) if (friends.contains(s(p, "uid")) && !playing.contains(s(p, "uid"))) playing.add(s(p, "uid"));
            return o("count", rooms.size(), "playerCount", playing.size(),
                    "players", list(map(playing.subList(0, Math.min(5, playing.size())), uid -> named(o("uid", uid)))));
        });
        on("/ugcmap/publicServerList", r -> {
            List<JsonObject> rooms = publicRooms(r.s("mapId"));
            JsonObject page = page(r, map(rooms, x -> {
                // Works on a deep copy, so the names that named() adds and the roomCode never
                // reach the stored room.
                JsonObject v = x.deepCopy();
                v.addProperty("roomCode", s(x, "roomId"));
                v.addProperty("roomPlayerNum", Math.max(n(x, "roomPlayerNum"), players(x).size())); // at least those it lists
                for (JsonObject p : players(v)) named(p);
                return v;
            }));
            page.add("serverList", page.remove("$list"));
            long active = 0; // the players in the listed rooms
            // active sums the same per-room figure over every public room of the map, not just the
            // rooms on this page.
            for (JsonObject x : rooms) active += Math.max(n(x, "roomPlayerNum"), players(x).size());
            page.addProperty("active", active);
            return page;
        });
        on("/downtown/menu", r -> { // the town on show: the first
            List<JsonObject> towns = db.all("downtowns");
            // The shown town is the first one db.all returns. When no towns are stored,
            // exhibitDowntown is empty.
            return o("downtownList", list(map(towns, this::townView)), "exhibitDowntown", towns.isEmpty() ? "" : s(towns.get(0), "downtownId"));
        });
        // the caller's crystals in each town's slots, which the game records ("crystals" {uid, downtownId, slotId, crystalNum})
        on("/downtown/crystalNum", r -> {
            // Groups the caller's crystal rows by town. LinkedHashMap keeps towns in the order
            // first seen, and towns where the caller has no crystals are left out.
            Map<String, JsonArray> towns = new LinkedHashMap<>();
            for (JsonObject c : db.all("crystals")) {
                if (s(c, "uid").equals(r.me())) towns.computeIfAbsent(s(c, "downtownId"), k -> new JsonArray())
                        .add(o("slotId", n(c, "slotId"), "crystalNum", n(c, "crystalNum")));
            }
            JsonArray out = new JsonArray();
            towns.forEach((id, slots) -> out.add(o("downtownId", id, "linkMapList", slots)));
            return o("downtownList", out);
        });
        on("/downtown/info", r -> {
            JsonObject town = db.get("downtowns", r.s("downtownId"));
            if (town == null) throw new Fail(1, "downtown not found");
            // Every town answers with appstoreUpdate false and isInWhiteList 0, whatever the
            // request says.
            return o("downtownInfo", townView(town), "appstoreUpdate", false, "isInWhiteList", 0);
        });
        on("/ugcmap/homePageList", r -> mapPage(r, db.newest("maps", m -> published(m) && ofType(r, m))));
        on("/ugcmap/getWeekTopExpMapList", r -> {
            List<JsonObject> maps = db.newest("maps", m -> published(m) && ofType(r, m));
            // Sorts by each map's total recorded plays, highest first; each comparison recounts
            // the experiences.
            maps.sort(Comparator.comparingInt((JsonObject m) -> -db.count("experiences", e -> s(e, "mapId").equals(s(m, "mapId")))));
            return mapPage(r, maps);
        });
        on("/ugcmap/getFriendPlayList", r -> {
            Set<String> friendsPlayed = new LinkedHashSet<>();
            List<String> friends = friends(r.me());
            // A map may be played by several friends, but the LinkedHashSet keeps it once, at the
            // place of its newest play.
            for (JsonObject e : db.newest("experiences", e -> friends.contains(s(e, "uid")))) friendsPlayed.add(s(e, "mapId"));
            List<JsonObject> out = new ArrayList<>();
            for (String id : friendsPlayed) {
                JsonObject m = db.get("maps", id);
                // Drafts and deleted maps are skipped.
                if (m != null && published(m)) out.add(m);
            }
            return mapPage(r, out);
        });
        on("/recommend/officialRecommend", this::recommendSections);
        on("/recommend/homePage", this::recommendSections);
        on("/recommend/homePageDetail", r -> mapPage(r, db.newest("maps", ApiRoutes::published)));
        // Lists copies that setMap operation 5 made, which carry originalMapId.
        on("/ugcmap/quoteList", r -> mapPage(r, db.newest("maps", m -> published(m) && s(m, "originalMapId").equals(r.s("mapId")))));
        // When type is sent, it filters dataType exactly, and 0 is a real filter. A dataSubType of
        // 0 or less means any subtype.
        on("/search/searchMap", r -> mapPage(r, db.newest("maps", m -> published(m) && matches(r.s("searchWord"), m, "mapName", "mapDesc", "tags")
                && (!r.has("type") || n(m, "dataType") == r.n("type")) // SearchMapType: the tab's dataType
                && (r.n("dataSubType") <= 0 || n(m, "dataSubType") == r.n("dataSubType")))));
        // owns() counts maps the caller made, bought through purchasePaidUgc, or got through
        // /ugcmap/experience.
        on("/search/inventory", r -> mapPage(r, db.newest("maps", m -> owns(r.me(), m) && ofType(r, m)
                && matches(r.s("searchWord"), m, "mapName", "mapDesc"))));
        on("/ugcmap/setLike", this::setMapLike);
        // The item id is whatever first() returns from bizId, mapId, itemId and budActId. A
        // bizType of 0, or none sent, is sent on as 1, the map case in setComment.
        on("/ugcmap/setComment", r -> setComment(r, first(r.p, "bizId", "mapId", "itemId", "budActId"),
                r.n("bizType") == 0 ? 1 : r.n("bizType")));
        on("/ugcmap/comments", r -> comments(r, first(r.p, "bizId", "mapId")));
        on("/ugcmap/hashtagList", this::hashtagList);
        on("/ugcmap/hashtagInfo", r -> {
            String id = r.s("hashtagId");
            JsonObject page = mapPage(r, db.newest("maps", m -> published(m) && hasHashtag(m, id) && ofType(r, m)));
            page.add("hashtag", hashtag(id));
            return page;
        });
        on("/ugcmap/hashtagClick", r -> {
            // hashtag() returns a copy, or a bare {hashtagId} when the tag is unknown. The count
            // is therefore written back with put under the same id, and a tag known only from maps
            // or posts becomes a stored hashtag here.
            JsonObject h = hashtag(r.s("hashtagId"));
            h.addProperty("hashtagVisits", n(h, "hashtagVisits") + 1);
            db.put("hashtags", r.s("hashtagId"), h);
            return o();
        });
        on("/ugcmap/ugcTemplates", r -> {
            // The type filter applies to templates too, so a dataType or dataSubType in the
            // request narrows them.
            JsonObject page = page(r, db.newest("templates", t -> ofType(r, t)));
            page.add("templates", page.remove("$list"));
            return page;
        });
        on("/recommend/banner", r -> o("bannerInfos", list(db.all("banners"))));
        on("/recommend/feedChallenge", this::challenges);

        // posts / feed
        on("/social/postFeed", this::postFeed);
        on("/social/feedList", this::feedList);
        on("/social/feedListForYou", this::feedList);
        on("/social/feedInfo", r -> o("feedInfo", feedView(feed(r.s("feedId")), r.uid)));
        on("/social/setComment", r -> setComment(r, r.s("feedId"), 2));
        on("/social/comments", r -> comments(r, r.s("feedId")));
        on("/social/setVote", r -> {
            // feed() only checks that the post exists. There is one vote row per post and voter,
            // so a new vote replaces the old one; a takeback (setType 2) keeps the row, but
            // feedView counts only setType 1 rows.
            feed(r.s("feedId"));
            db.put("votes", r.s("feedId") + "|" + r.me(), o("feedId", r.s("feedId"), "uid", r.me(),
                    "setType", r.n("setType"), "optionIndex", r.n("optionIndex")));
            return o();
        });

        // collections
        on("/ugc/collection/setInfo", this::setCollection);
        on("/ugc/collection/publicList", this::collectionList);
        on("/ugc/collection/info", r -> {
            JsonObject c = collection(r.s("collectionId"));
            // A guest has r.uid null, which never equals the owner, so guests see only public
            // collections.
            if (n(c, "isPrivate") == 1 && !s(c, "_owner").equals(r.uid)) throw new Fail(1, "collection is private");
            List<JsonObject> maps = new ArrayList<>();
            // Items come in their stored order, and deleted maps are dropped. The "mapInfos" field
            // that mapPage builds is renamed mapList.
            for (String id : items(c)) {
                JsonObject m = db.get("maps", id);
                if (m != null) maps.add(m);
            }
            JsonObject page = mapPage(r, maps);
            page.add("mapList", page.remove("mapInfos"));
            page.add("collection", collectionView(c, r.uid));
            return page;
        });
        on("/search/collectionList", r -> {
            JsonObject page = page(r, map(db.newest("collections", c -> n(c, "isPrivate") == 0
                    && matches(r.s("searchWord"), c, "collectionName", "collectionDesc")), c -> collectionView(c, r.uid)));
            page.add("collectionList", page.remove("$list"));
            return page;
        });
        on("/ugc/collection/setLike", r -> {
            JsonObject c = collection(r.s("collectionId"));
            // operationType 0 and 1 like and unlike, 2 and 3 favourite and unfavourite. A value of
            // 2 or more picks the favourite kind, and an even value turns it on; for example, 3 is
            // collectionFav, off.
            like(r.n("operationType") >= 2 ? "collectionFav" : "collection", s(c, "collectionId"), r.me(), s(c, "_owner"),
                    r.n("operationType") % 2 == 0, "liked your collection");
            return o();
        });
        on("/ugc/collection/favoriteList", r -> {
            // type counts as favourites when it contains "fav" in any case, or is exactly "2". Any
            // other value lists likes.
            String kind = r.s("type").toLowerCase(Locale.ROOT).contains("fav") || r.s("type").equals("2") ? "collectionFav" : "collection";
            String id = r.s("collectionId");
            JsonObject page = page(r, map(db.newest("likes", l -> s(l, "kind").equals(kind) && s(l, "targetId").equals(id)),
                    l -> userView(user(s(l, "uid")), r.uid)));
            page.add("userInfos", page.remove("$list"));
            // likeCount and hasLike are for the same kind as the list. A guest gets hasLike 0.
            page.addProperty("likeCount", likeCount(kind, id));
            page.addProperty("hasLike", liked(kind, id, r.uid) ? 1 : 0);
            return page;
        });
        on("/ugc/collection/sort", this::sortCollections);
        on("/ugc/collection/hashtagInfo", r -> {
            String id = r.s("hashtagId");
            JsonObject page = page(r, map(db.newest("collections", c -> n(c, "isPrivate") == 0 && hasHashtag(c, id)),
                    c -> collectionData(c, r.uid)));
            page.add("collectionList", page.remove("$list"));
            page.add("hashtag", hashtag(id));
            return page;
        });

        // teams and group chats
        on("/social/setTeamMember", this::setTeamMember);
        on("/social/setTeam", r -> { // type 0 create (the caller owns it), 1 delete, 2 modify
            JsonObject given = r.obj("teamInfo");
            if (given == null) throw new Fail(1, "missing teamInfo");
            if (r.n("type") == 0) {
                // The client's ids and owner are removed, so seed() gives a fresh teamId, sets
                // targetId to it and turns ownerUid into _owner. seed() then joins the caller with
                // role 1.
                JsonObject t = given.deepCopy();
                t.remove("teamId");
                t.remove("teamOwner");
                t.remove("targetId");
                t.addProperty("ownerUid", r.me());
                JsonObject team = team(seed("teams", t));
                // The new team's IM group gets its members, which at this point is only the owner.
                teamToIm(team);
                return o("teamInfo", teamInfo(team));
            }
            JsonObject team = team(s(given, "teamId"));
            // Changing or deleting needs the owner, or a full member with role 1 or 2.
            requireManager(team, r.me());
            if (r.n("type") == 1) {
                db.remove("teams", s(team, "teamId"));
                // The IM group is emptied, so no one gets the team chat's messages any more.
                imGroup(s(team, "targetId"), List.of());
                return o("teamInfo", teamInfo(team));
            }
            for (String k : List.of("teamName", "teamDesc", "teamAnnouncement", "joinType", "teamIcon", "teamPhoto", "thirdParty")) {
                // Only these fields can change, and a null or missing value keeps the old one, so
                // a partial teamInfo is enough.
                if (given.has(k) && !given.get(k).isJsonNull()) team.add(k, given.get(k));
            }
            return o("teamInfo", teamInfo(team));
        });
        on("/social/manageTeamMember", r -> {
            JsonObject team = team(r.s("teamId"));
            requireManager(team, r.me());
            JsonObject m = member(s(team, "teamId"), r.s("toUid"));
            if (m == null) throw new Fail(1, "not a member");
            // Sets the role exactly as sent. members() and isManager() read 1 as owner, 2 as
            // manager and anything else as a plain member.
            m.addProperty("role", r.n("teamRole"));
            return o();
        });
        on("/social/teamList", r -> {
            String who = r.has("toUid") ? r.s("toUid") : r.me();
            // Only teams where who is a full member (memberStatus 2) are listed; pending requests
            // and invites are not.
            JsonObject page = page(r, map(db.newest("teamMembers", m -> s(m, "uid").equals(who) && n(m, "memberStatus") == 2),
                    m -> teamView(team(s(m, "teamId")), r.uid)));
            page.add("teamList", page.remove("$list"));
            return page;
        });
        on("/social/teamInfo", r -> teamView(team(r.s("teamId")), r.uid));
        on("/social/teamMemberList", r -> {
            // team() also accepts a chat targetId, so the real teamId is read back from the
            // record.
            String teamId = team(r.s("teamId")).get("teamId").getAsString();
            // excludeMyself 1 drops the caller's own row.
            JsonObject page = page(r, map(members(teamId, r.n("excludeMyself") == 1 ? r.uid : null), m -> memberView(m, r.uid)));
            page.add("memberList", page.remove("$list"));
            return page;
        });
        on("/social/teamMembers", r -> {
            String teamId = team(r.s("teamId")).get("teamId").getAsString();
            // each role's members after a group row, whose name, count and type the app copies onto the members after it
            // (type 3: the list's header shows the count): owner, managers, members
            List<JsonObject> all = members(teamId, null);
            List<JsonElement> rows = new ArrayList<>();
            // Roles 1 and 2 each get their own group, and role 0 collects every other role. With
            // owner A, managers B and C and member D, the rows are: Owner header, A, Managers
            // header, B, C, Members header, D. These seven rows are paged as one list, so a page
            // can split a group from its header.
            for (int role : new int[] {1, 2, 0}) {
                List<JsonObject> group = new ArrayList<>(all);
                group.removeIf(m -> role == 0 ? n(m, "role") == 1 || n(m, "role") == 2 : n(m, "role") != role);
                if (group.isEmpty()) continue;
                rows.add(o("groupId", "role" + role, "groupType", 3, "groupName", role == 1 ? "Owner" : role == 2 ? "Managers" : "Members",
                        "countNum", group.size(), "memberType", role));
                rows.addAll(map(group, m -> o("userInfo", userView(user(s(m, "uid")), r.uid), "memberType", role)));
            }
            JsonObject page = page(r, rows);
            page.add("itemList", page.remove("$list"));
            return page;
        });
        on("/social/teamApplicationList", r -> {
            String me = r.me();
            // Pending requests (memberStatus 1) to every team the caller manages. db.get gives
            // null for a deleted team, and isManager then returns false, so such requests are not
            // listed.
            JsonObject page = page(r, map(db.newest("teamMembers", m -> n(m, "memberStatus") == 1
                    && isManager(db.get("teams", s(m, "teamId")), me)), m -> o("userInfo", userView(user(s(m, "uid")), me),
                    "teamInfo", teamInfo(team(s(m, "teamId"))), "unViewed", 0)));
            page.add("applicationList", page.remove("$list"));
            return page;
        });
        on("/user/loginV2/getRecommendGroup", r -> {
            // Lists teams where the caller has no row of any status. For a guest member() always
            // gives null, so every team is listed.
            JsonObject page = page(r, map(db.newest("teams", t -> member(s(t, "teamId"), r.uid) == null), this::teamInfo));
            page.add("teamInfos", page.remove("$list"));
            return page;
        });
        on("/search/searchChat", r -> {
            // Three sources, in this order: teams matching by name or description, group chats the
            // caller belongs to that match by name, and friends matching by nick or user name as
            // one-to-one chats. All of them are paged as one list.
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : db.newest("teams", t -> matches(r.s("searchWord"), t, "teamName", "teamDesc"))) out.add(teamChat(t));
            for (JsonObject c : db.newest("chats", c -> inChat(c, r.uid) && matches(r.s("searchWord"), c, "chatName"))) out.add(chatView(c));
            for (String uid : friends(r.uid)) if (matches(r.s("searchWord"), db.get("users", uid), "userNick", "userName")) out.add(privateChat(uid, r.uid));
            JsonObject page = page(r, out);
            page.add("chatList", page.remove("$list"));
            return page;
        });
        on("/search/kickedMemberList", r -> {
            // Lists users that setTeamMember type 2 recorded as kicked from the team named by
            // targetId, filtered by nick or user name.
            JsonObject page = page(r, map(db.newest("kicked", k -> s(k, "teamId").equals(r.s("targetId"))
                    && matches(r.s("searchWord"), db.get("users", s(k, "uid")), "userNick", "userName")), k -> o("userInfo", userView(user(s(k, "uid")), r.uid))));
            page.add("searchInfo", page.remove("$list"));
            return page;
        });
        on("/social/teamGroupList", r -> {
            // Group chats that setGroupChat linked to this team through its teamId.
            JsonObject page = page(r, map(db.newest("chats", c -> s(c, "teamId").equals(r.s("teamId"))), this::chatView));
            page.add("chatList", page.remove("$list"));
            return page;
        });
        on("/chat/setGroupChat", this::setGroupChat);
        on("/chat/getChatListInfo", r -> {
            JsonArray out = new JsonArray();
            JsonElement asked = r.p.get("chatList");
            // Each asked targetId is tried as a stored group chat first, then as a team's chat id
            // (the last matching team wins), then as a user for a one-to-one chat. An unknown
            // object is echoed as sent, and a non-object entry with no match is dropped.
            for (JsonElement e : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
                String target = s(e.isJsonObject() ? e.getAsJsonObject() : null, "targetId");
                JsonObject chat = db.get("chats", target);
                JsonObject team = null; // a team's chat goes by the team's targetId
                for (JsonObject t : db.all("teams")) if (s(t, "targetId").equals(target)) team = t;
                JsonObject u = db.get("users", target);
                if (chat != null) out.add(chatView(chat));
                else if (team != null) out.add(teamChat(team));
                else if (u != null) out.add(privateChat(target, r.me()));
                else if (e.isJsonObject()) out.add(e);
            }
            return o("chatList", out);
        });
        on("/social/multiShare", this::multiShare);
        on("/chat/msgListInfo", r -> { // each posted message with its sender's userInfo, which the app keeps as its user
            JsonArray out = new JsonArray();
            JsonElement asked = r.p.get("msgList");
            for (JsonElement e : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject u = db.get("users", s(item, "uid"));
                // Only the name, head and certificate fields are attached, not a full userView, so
                // no relation is computed for each message.
                if (u != null) item.add("userInfo", o("uid", s(u, "uid"), "userNick", s(u, "userNick"), "userName", s(u, "userName"),
                        "portraitUrl", s(u, "portraitUrl"), "officialCert", u.get("officialCert")));
                out.add(item);
            }
            return o("msgList", out);
        });
        on("/facade/preview", this::preview);
        on("/chat/groupChatUserList", r -> {
            JsonObject chat = chat(r.s("targetId"));
            // chat() falls back to the team's chat view, so this also works with a team's
            // targetId.
            JsonObject page = page(r, map(strings(chat.get("members")), uid -> userView(user(uid), r.uid)));
            page.add("userList", page.remove("$list"));
            page.addProperty("userRole", chatRole(chat, r.uid));
            return page;
        });
        on("/chat/groupManagePg", r -> {
            JsonObject chat = chat(r.s("targetId"));
            return o("userRole", chatRole(chat, r.uid), "isMute", n(chat, "isMute"), "chatInfo", chatView(chat),
                    "memberList", list(map(strings(chat.get("members")), uid -> userView(user(uid), r.uid))));
        });
        on("/chat/setGroupAnnouncement", r -> { // a team's chat keeps it on the team, which its view is made from
            JsonObject chat = db.get("chats", r.s("targetId"));
            (chat != null ? chat : team(r.s("targetId"))).addProperty("announcement", r.s("announcement"));
            return o();
        });
        on("/chat/setAdmin", r -> {
            JsonObject chat = chat(r.s("targetId"));
            // operation 1 removes the listed uids, and any other value adds them. The
            // LinkedHashSet keeps earlier admins first and drops duplicates.
            Set<String> admins = new LinkedHashSet<>(strings(chat.get("_admins")));
            for (String uid : strings(r.p.get("uids"))) {
                if (r.n("operation") == 1) admins.remove(uid);
                else admins.add(uid);
            }
            chat.add("_admins", strs(admins));
            return o();
        });
        on("/chat/landingPage/set", r -> {
            JsonObject page = r.obj("landingPage");
            // Keyed by the page's own targetId. A request without a landingPage object changes
            // nothing.
            if (page != null) db.put("landingPages", s(page, "targetId"), page);
            return o();
        });
        on("/chat/landingPage/Info", r -> o("landingPage", db.get("landingPages", r.s("targetId"))));
        on("/chat/groupChatInviteList", r -> { // the caller's pending team invites, newest first
            JsonObject page = page(r, map(db.newest("teamMembers", m -> s(m, "uid").equals(r.me()) && n(m, "memberStatus") == 4), m -> {
                JsonObject t = team(s(m, "teamId"));
                return o("targetId", s(t, "targetId"), "teamId", s(t, "teamId"), "chatName", s(t, "teamName"), "iconUrl", s(t, "teamIcon"),
                        "inviteMsg", "invited you to " + s(t, "teamName"), "inviteUser", userView(user(s(m, "invitedBy")), r.uid));
            }));
            page.add("inviteList", page.remove("$list"));
            return page;
        });
        on("/chat/SetInvite", r -> { // ignore: the invite is dropped
            // Only a pending invite (memberStatus 4) is removed; a member who already joined keeps
            // the membership.
            String teamId = s(team(r.s("teamId")), "teamId");
            JsonObject m = member(teamId, r.me());
            if (m != null && n(m, "memberStatus") == 4) db.remove("teamMembers", teamId + "|" + r.me());
            return o();
        });

        // wallet
        on("/pay/getAccountInfo", r -> o("gem", String.valueOf(gems(r.me()))));
        on("/pay/purchaseByGem", r -> {
            long cost = r.n("gem");
            // spend() refuses a negative cost, or one above the balance, before anything is
            // recorded.
            spend(r.me(), cost);
            // Each purchase is a separate row under a fresh id. It keeps itemId, which revenue()
            // and the orders list read when ugcId is absent.
            db.put("purchases", null, o("uid", r.me(), "itemId", r.s("itemId"), "batchId", r.s("batchId"),
                    "quantity", r.n("quantity"), "gem", cost, "time", now()));
            return o("itemId", r.s("itemId"), "productId", r.s("itemId"));
        });
        on("/pay/prePayCheck", r -> {
            long price = price(map(r.s("ugcId")));
            long have = gems(r.me());
            // topUpGemNum is the shortfall. A price of 50 with 30 held gives 20 and
            // isAbleToPurchase 0; with 80 held it gives 0 and 1.
            return o("isAbleToPurchase", have >= price ? 1 : 0, "topUpGemNum", Math.max(0, price - have));
        });
        on("/pay/purchasePaidUgc", r -> {
            JsonObject m = map(r.s("ugcId"));
            // A creator, an earlier buyer, or a user who already got the item cannot be charged
            // again.
            if (owns(r.me(), m)) throw new Fail(1, "already owned");
            spend(r.me(), price(m));
            // The row keeps ugcId, which owns(), revenue() and mapView's purchasesNum read.
            db.put("purchases", null, o("uid", r.me(), "ugcId", s(m, "mapId"), "gem", price(m), "time", now()));
            return o();
        });
        on("/pay/rechargeListV2", r -> o("classify", r.n("classify"), "rechargeList", list(db.all("products"))));
        on("/pay/google/updateToken", r -> {
            // The order gets a fresh store id, which is copied into budOrderId. It starts in the
            // init state so that check credits it once.
            JsonObject order = db.put("orders", null, o("uid", r.me(), "productId", r.s("productId"),
                    "channelOrderId", r.s("channelOrderId"), "purchaseToken", r.s("purchaseToken"), "_state", "init"));
            order.addProperty("budOrderId", s(order, ApiStore.ID));
            return o("budOrderId", s(order, "budOrderId"));
        });
        on("/pay/google/check", r -> {
            JsonObject order = db.get("orders", r.s("budOrderId"));
            if (order == null || !s(order, "uid").equals(r.me())) throw new Fail(1, "order not found");
            // Only the first check moves an order from init to paid and credits the product's gem
            // amount. A repeat check returns the same id without paying again.
            if (s(order, "_state").equals("init")) {
                order.addProperty("_state", "paid");
                setGems(r.me(), gems(r.me()) + n(db.get("products", s(order, "productId")), "gem"));
            }
            return o("budOrderId", s(order, "budOrderId"));
        });
        on("/pay/orderStatus", r -> {
            JsonObject order = db.get("orders", r.s("budOrderId"));
            if (order == null) throw new Fail(1, "order not found");
            JsonObject product = db.get("products", s(order, "productId"));
            return o("iapProduct", o("productId", s(order, "productId"), "gemNum", n(product, "gem"),
                    "price", s(product, "priceLocal"), "name", s(product, "title"), "desc", s(product, "description")));
        });
        // Lists the caller's orders that no check has paid yet, newest first.
        on("/pay/google/allInitOrder", r -> o("orderList", list(db.newest("orders",
                x -> s(x, "uid").equals(r.me()) && s(x, "_state").equals("init")))));

        // creator insight: the creator's published items, their sales (purchases by gems), visits (plays) and likes
        on("/ugcSell/creatorInsight", r -> {
            List<JsonObject> games = sellable(r.me(), m -> n(m, "dataType") == 0);
            // Games only (dataType 0), ordered by most revenue, with more plays breaking ties.
            games.sort(Comparator.comparingLong((JsonObject m) -> -revenue(m)).thenComparingInt(m -> -visits(m)));
            long total = 0;
            for (JsonObject m : sellable(r.me(), m -> true)) total += revenue(m);
            // totalRevenue sums every published item, games included, while totalItemNum counts
            // only the items that are not games.
            return o("totalItemNum", sellable(r.me(), m -> n(m, "dataType") != 0).size(), "totalRevenue", total,
                    "bestGame", games.isEmpty() ? null : gameView(games.get(0), r.uid));
        });
        on("/ugcSell/mapIncentiveList", r -> {
            JsonObject page = page(r, map(sellable(r.me(), m -> n(m, "dataType") == 0), m -> gameView(m, r.uid)));
            page.add("list", page.remove("$list"));
            return page;
        });
        on("/ugcSell/publishItems", r -> {
            JsonObject page = page(r, map(sellable(r.me(), m -> ofType(r, m)), m -> o("mapInfo", mapView(m, r.uid))));
            page.add("itemList", page.remove("$list"));
            return page;
        });
        on("/ugcSell/orders", r -> {
            String me = r.me();
            // Purchases of the caller's items that pass the type filter. first() reads ugcId or
            // itemId, so gem purchases count as well as paid UGC. netRevenue is the full gem
            // amount paid.
            JsonObject page = page(r, map(db.newest("purchases", p -> {
                JsonObject m = db.get("maps", first(p, "ugcId", "itemId"));
                return m != null && s(m, "createUid").equals(me) && ofType(r, m);
            }), p -> o("ugcInfo", mapView(map(first(p, "ugcId", "itemId")), me), "userInfo", userView(user(s(p, "uid")), me),
                    "buyTime", n(p, "time"), "netRevenue", n(p, "gem"))));
            page.add("orderList", page.remove("$list"));
            return page;
        });

        // small stores
        on("/other/reportOptions", r -> o("list", list(List.of(o("type", 1, "text", "Spam"),
                o("type", 2, "text", "Harassment"), o("type", 3, "text", "Inappropriate content")))));
        on("/other/report", r -> {
            // The whole body is kept as one report, under a fresh id, with the reporter and time
            // added.
            db.put("reports", null, withOwner(r.p.deepCopy(), r.uid));
            return o();
        });
        on("/other/notInterested", r -> {
            // Keyed by caller and bizId, so marking the same item again overwrites the row.
            db.put("notInterested", r.me() + "|" + r.s("bizId"), o("uid", r.me(), "bizId", r.s("bizId"), "bizType", r.n("bizType")));
            return o();
        });
        on("/other/recordPushToken", r -> {
            // Keyed by uid, or by device id for a guest. A later call from the same key replaces
            // the stored body.
            db.put("pushTokens", r.uid == null ? r.deviceId : r.uid, r.p.deepCopy());
            return o();
        });
        on("/other/translate", r -> {
            JsonArray out = new JsonArray();
            for (String text : strings(r.p.get("origins"))) {
                // Each text comes back unchanged, with the sent sourceLanguage or "en".
                out.add(o("translatedText", text, "detectedSourceLanguage", r.has("sourceLanguage") ? r.s("sourceLanguage") : "en"));
            }
            return o("translations", out);
        });
        on("/other/shortLink", r -> o("shortLink", r.s("url")));
        // content checks: the stand-in lets everything through
        on("/audit/text", r -> o("auditResult", textPassStatus()));
        on("/vod/preAudit", r -> o("pass", true));
        on("/npc/checkToken", r -> o("isPass", 1, "message", ""));
    }

    // ---- generic answer and seeding ----

    /**
     * A declared path with no entry: what was sent is kept under "calls:<path>". A POST is answered
     * with its own body (a response field named like a request field gets the sent value), a GET
     * with nothing but the class defaults; any list in the answer is empty and final (isEnd 1).
     */
    JsonElement generic(Req r) {
        // Every call is kept as its own row under a fresh id, with the caller (when signed in) and
        // the time added by withOwner.
        db.put("calls:" + r.path, null, withOwner(r.p.deepCopy(), r.uid));
        JsonObject out = r.method.equals("POST") ? r.p.deepCopy() : new JsonObject();
        // Set after the copy, so these values override any cookie or isEnd that was echoed from
        // the body.
        out.addProperty("cookie", "");
        out.addProperty("isEnd", 1);
        return out;
    }

    /**
     * As the server does: the shared card goes out as the sharer's custom IM message ("BUD:Custom",
     * the app's CustomMessage) to each chosen chat, a group chat when mentionUsers names one, else
     * that user.
     */
    private JsonElement multiShare(Req r) {
        JsonObject me = me(r);
        // The sender's identity travels inside the card as a JSON string (extra.toString()),
        // nested in the card's own JSON.
        JsonObject extra = o("isBot", 0, "uid", r.me(), "userNick", s(me, "userNick"), "userName", s(me, "userName"),
                "portraitUrl", s(me, "portraitUrl"));
        JsonObject card = o("customType", r.s("customType"), "message", r.s("message"), "data", r.s("data"),
                "extra", extra.toString());
        // mentionUsers may be an array or a comma-separated string. One message is delivered per
        // target.
        for (String target : strings(r.p.get("mentionUsers"))) {
            io.rong.imlib.model.MessageContent content;
            try {
                // The message class is found by name and built through its byte[] constructor from
                // the card's UTF-8 JSON. If the class or that constructor is missing, the call
                // fails with IllegalStateException, which is not a Fail.
                content = (io.rong.imlib.model.MessageContent) Class.forName("com.lorrizo.buddyglobal.feature.im.data.CustomMessage",
                        true, ApiRoutes.class.getClassLoader()).getConstructor(byte[].class)
                        .newInstance((Object) card.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Only an id stored in chats goes as GROUP; any other id, a team's chat id included,
            // goes as PRIVATE.
            io.rong.imlib.RongStandIn.deliver(r.me(), db.get("chats", target) != null
                    ? io.rong.imlib.model.Conversation.ConversationType.GROUP
                    : io.rong.imlib.model.Conversation.ConversationType.PRIVATE, target, content);
        }
        return o();
    }

    /** The server's link previews: a LinkInfo for each posted url that has one, set as the message's "urlMetadatas"
     *  expansion (what the chat's message list reads) on every copy of it. */
    private JsonElement preview(Req r) {
        JsonArray infos = new JsonArray();
        for (String url : strings(r.p.get("urls"))) {
            JsonObject info = linkInfo(url, r.me());
            if (info != null) infos.add(info);
        }
        // The expansion is set only when at least one url yielded a preview. The LinkInfo list is
        // stored as one JSON string under urlMetadatas, on the message that expanMsgInfo.msgId
        // names.
        if (infos.size() > 0) {
            io.rong.imlib.RongStandIn.updateExpansion(s(r.obj("expanMsgInfo"), "msgId"), Map.of("urlMetadatas", infos.toString()));
        }
        return o();
    }

    /** A share page's link (contentId, toUid or collectionId) from the stored map or item, user or collection it names;
     *  another site's from its page's title, when it can be fetched; else null. */
    private JsonObject linkInfo(String url, String viewer) {
        // Only the first contentId, toUid or collectionId parameter counts. Its value is tried as
        // a map id, then a user id, then a collection id, and the first hit wins.
        java.util.regex.Matcher q = java.util.regex.Pattern.compile("[?&](?:contentId|toUid|collectionId)=([^&#]+)").matcher(url);
        if (q.find()) {
            String id = q.group(1);
            JsonObject m = db.get("maps", id), u = db.get("users", id), c = db.get("collections", id);
            if (m != null) {
                int type = (int) n(m, "dataType");
                int[] links = {4, 1, 2, 3, 11, -1}, skips = {1, 2, 11, 12, 21, 29}; // LinkType, NotificationType by DataType 0..5
                // A dataType outside 0..5 gives no preview.
                if (type < 0 || type >= links.length) return null;
                return o("url", url, "title", s(m, "mapName"), "description", s(m, "mapDesc"), "dataType", links[type],
                        "image", o("url", s(m, "mapCover")), "skipInfo", o("skipType", skips[type],
                                "skipData", o("mapId", id, "dataSubType", n(m, "dataSubType")).toString()));
            }
            if (u != null) {
                return o("url", url, "title", s(u, "userNick"), "description", s(u, "bio"), "dataType", 7,
                        "image", o("url", s(u, "portraitUrl")), "bud", o("creator", userView(u, viewer)),
                        "skipInfo", o("skipType", 4, "skipData", o("toUid", id).toString()));
            }
            // An id that names no map, user or collection gives no preview; the page is not
            // fetched.
            if (c == null) return null;
            JsonObject v = collectionView(c, viewer);
            return o("url", url, "title", s(v, "collectionName"), "dataType", 6,
                    "image", o("url", s(v, "cover")), "bud", o("memberCount", n(v, "collectionItemNum"), "topMemberCovers", v.get("spellCovers")),
                    "skipInfo", o("skipType", 13, "skipData", o("collectionId", id).toString()));
        }
        try {
            // Any other url is fetched with 3-second connect and read timeouts, and at most 64 KiB
            // is read and decoded as UTF-8, whatever charset the page declares.
            java.net.URLConnection page = new java.net.URL(url).openConnection();
            page.setConnectTimeout(3000);
            page.setReadTimeout(3000);
            try (java.io.InputStream in = page.getInputStream()) {
                String html = new String(in.readNBytes(65536), java.nio.charset.StandardCharsets.UTF_8);
                java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(html);
                // The title tag may be in any case and span lines. Its text is trimmed, but HTML
                // entities are left as written, and a blank title gives null.
                return t.find() && !t.group(1).isBlank() ? o("url", url, "title", t.group(1).trim()) : null;
            }
        } catch (java.io.IOException | IllegalArgumentException e) {
            return null; // not reached: no preview
        }
    }

    /** The status the app's TextReviewStatus.PASS carries (0 when that enum cannot be read). */
    private static int textPassStatus() {
        // Walks the enum's constants to find the one named PASS and calls its getStatus()
        // reflectively. Throwable is caught, so a missing class or method, or one that throws,
        // gives 0.
        try {
            Class<?> k = Class.forName("com.lorrizo.buddyglobal.feature.unity.data.TextReviewStatus", true,
                    ApiRoutes.class.getClassLoader());
            for (Object c : k.getEnumConstants()) {
                if (((Enum<?>) c).name().equals("PASS")) return ((Number) k.getMethod("getStatus").invoke(c)).intValue();
            }
        } catch (Throwable ignored) {
            // no such enum here
        }
        return 0;
    }

    /**
     * Stores one fixture object with the keys and links its kind needs, and returns its id. Users,
     * follows, friend requests, likes, team members and wallets return early with their own keys;
     * the other kinds fall through to the generic put below.
     */
    String seed(String coll, JsonObject o) {
        switch (coll) {
            case "users": {
                // A seeded user goes through newUser, so it also gets an accounts row under
                // provider "seed" and counts as registered. Every seeded field except uid then
                // overwrites the defaults.
                JsonObject u = newUser(s(o, "uid"), "seed", first(o, "_openId", "uid"), s(o, "userNick"), s(o, "userName"), true);
                for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().equals("uid")) u.add(e.getKey(), e.getValue());
                return s(u, "uid");
            }
            case "follows":
            case "friendRequests":
                // Keyed "uid>toUid", the key that follows() and asked() look up.
                return s(db.put(coll, s(o, "uid") + ">" + s(o, "toUid"), o), ApiStore.ID);
            case "likes": {
                // The owner is read from the target's current record, so the like credits the
                // target's owner in userView's likes count; a target seeded later leaves the owner
                // unset. The key "kind|target|uid" is the one liked() checks.
                o.addProperty("owner", ownerOf(s(o, "kind"), s(o, "targetId")));
                return s(db.put("likes", s(o, "kind") + "|" + s(o, "targetId") + "|" + s(o, "uid"), o), ApiStore.ID);
            }
            case "teamMembers": {
                // A seeded member is a full member unless the fixture says otherwise.
                if (!o.has("memberStatus")) o.addProperty("memberStatus", 2);
                return s(db.put("teamMembers", s(o, "teamId") + "|" + s(o, "uid"), o), ApiStore.ID);
            }
            case "maps":
                // ownerUid is taken as the creator. A map is published unless its fixture carries
                // a published flag that ApiShapes.bool reads as false.
                if (o.has("ownerUid")) o.add("createUid", o.get("ownerUid"));
                if (!o.has("_published")) o.addProperty("_published", !o.has("published") || ApiShapes.bool(o.get("published")));
                break;
            case "feeds":
                // The owner comes from ownerUid, else uid, else userInfo.uid.
                if (!o.has("_owner")) o.addProperty("_owner", first(o, "ownerUid", "uid").isEmpty() ? s(obj(o, "userInfo"), "uid") : first(o, "ownerUid", "uid"));
                if (!o.has("timeStamp")) o.addProperty("timeStamp", now());
                break;
            case "collections":
                if (!o.has("_owner")) o.addProperty("_owner", first(o, "ownerUid").isEmpty() ? s(obj(o, "collectionOwner"), "uid") : s(o, "ownerUid"));
                // mapIds becomes the item list under _items, which items() reads.
                if (o.has("mapIds")) o.add("_items", o.get("mapIds"));
                break;
            case "teams":
                if (!o.has("_owner")) o.addProperty("_owner", first(o, "ownerUid").isEmpty() ? s(obj(o, "teamOwner"), "uid") : s(o, "ownerUid"));
                break;
            case "wallets":
                setGems(s(o, "uid"), n(o, "gem"));
                return s(o, "uid");
            default:
                break;
        }
        // The remaining kinds are keyed by their ID_FIELDS field when it is set, else by a fresh
        // id. The stored id is then written back, so a team seeded without a teamId gets the new
        // id as its teamId.
        String idField = ID_FIELDS.get(coll);
        String id = idField == null ? "" : s(o, idField);
        JsonObject stored = db.put(coll, id, o);
        if (idField != null) stored.addProperty(idField, s(stored, ApiStore.ID));
        // A team's chat id defaults to its teamId, and its owner joins with role 1, the owner role
        // in members().
        if (coll.equals("teams")) {
            if (!o.has("targetId")) o.addProperty("targetId", s(o, "teamId"));
            if (!s(o, "_owner").isEmpty()) join(s(o, "teamId"), s(o, "_owner"), 1);
        }
        // A seeded chat always has a members array, which inChat() and chatView() read.
        if (coll.equals("chats") && !o.has("members")) o.add("members", new JsonArray());
        return s(stored, ApiStore.ID);
    }

    // ---- account ----

    /** A new user (uid: the given one, else a new id); one not yet registered logs in as newUser. */
    JsonObject newUser(String uid, String provider, String openId, String nick, String userName, boolean registered) {
        // The accounts row maps "provider:openId" to the uid, which loginAs looks up. Making
        // another user for the same provider account replaces that mapping.
        if (uid == null || uid.isEmpty()) uid = db.newId();
        if (openId == null || openId.isEmpty()) openId = uid;
        JsonObject u = o("uid", uid, "userNick", nick == null ? "" : nick, "userName", userName == null ? "" : userName,
                "gender", 0, "portraitUrl", "", "bio", "", "banner", "", "birthday", -1, "birthdayStatus", 0, "isDelete", 0,
                "_provider", provider, "_openId", openId, "_created", now(), "_finished", registered);
        db.put("users", uid, u);
        db.put("accounts", provider + ":" + openId, o("uid", uid));
        return u;
    }

    String tokenFor(String uid) {
        // Reuses the user's newest token, so logging in again keeps one session.
        for (JsonObject t : db.newest("tokens", t -> s(t, "uid").equals(uid))) return s(t, ApiStore.ID);
        // Otherwise the token is "tok-" plus the uid plus a random long. Masking the sign bit
        // keeps the hex text free of a two's-complement form.
        String token = "tok-" + uid + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        db.put("tokens", token, o("uid", uid));
        return token;
    }

    String uidOf(String token) {
        // A null or empty token gives null without a lookup, and so does an unknown token.
        JsonObject t = token == null || token.isEmpty() ? null : db.get("tokens", token);
        return t == null ? null : s(t, "uid");
    }

    private JsonElement login(Req r) {
        // Without a provider this is a tourist login keyed by the device id. A blank openId, when
        // no device id was sent either, is refused.
        String provider = r.has("provider") ? r.s("provider") : "tourist";
        String openId = r.has("openId") ? r.s("openId") : r.deviceId;
        if (openId.isEmpty()) throw new Fail(1, "missing openId");
        return loginAs(r, provider, openId);
    }

    private JsonObject loginAs(Req r, String provider, String openId) {
        // An account made under this provider wins over a channelBind binding. With neither, or
        // when the found user is deleted, a fresh unregistered user is made and named from
        // fullName or firstName.
        JsonObject account = db.get("accounts", provider + ":" + openId);
        JsonObject binding = db.get("bindings", provider + ":" + openId);
        if (account == null && binding != null) account = o("uid", s(binding, "uid"));
        JsonObject u = account == null ? null : db.get("users", s(account, "uid"));
        if (u == null || n(u, "isDelete") == 1) {
            String nick = first(r.p, "fullName", "firstName");
            u = newUser(null, provider, openId, nick, "", false);
        }
        // Read before isFinish is applied below, so the call that finishes sign-up still reports
        // newUser true.
        boolean newUser = !ApiShapes.bool(u.get("_finished"));
        JsonObject given = r.obj("userInfo");
        if (given != null) {
            // Only non-empty sent fields overwrite the stored ones. A positive birthday also sets
            // birthdayStatus 1.
            for (String k : List.of("userNick", "userName", "gender", "portraitUrl", "birthday", "bio", "imageJson")) {
                if (given.has(k) && !s(given, k).isEmpty()) u.add(k, given.get(k));
            }
            if (n(given, "birthday") > 0) u.addProperty("birthdayStatus", 1);
        }
        JsonArray followed = new JsonArray();
        // uids names users to follow at sign-up. Unknown users and the user's own uid are skipped,
        // and follow() adds no duplicate follow or second notification.
        for (String uid : strings(r.p.get("uids"))) {
            if (db.get("users", uid) != null && !uid.equals(s(u, "uid"))) {
                follow(s(u, "uid"), uid);
                followed.add(uid);
            }
        }
        JsonArray joined = new JsonArray();
        JsonElement teams = r.p.get("teamInfos");
        if (teams != null && teams.isJsonArray()) {
            for (JsonElement t : teams.getAsJsonArray()) {
                // A team is named by teamId or id. Each existing team is joined as a plain member
                // (join() never lowers a higher role), and its IM group members are refreshed.
                String teamId = t.isJsonObject() ? first(t.getAsJsonObject(), "teamId", "id") : "";
                if (db.get("teams", teamId) != null) {
                    join(teamId, s(u, "uid"), 0);
                    teamToIm(db.get("teams", teamId));
                    joined.add(teamId);
                }
            }
        }
        if (ApiShapes.bool(r.p.get("isFinish"))) {
            u.addProperty("_finished", true);
            // a sign-up that brings no nick or user name gets them from the server, made from the uid
            if (s(u, "userNick").isEmpty()) u.addProperty("userNick", "Player" + s(u, "uid"));
            if (s(u, "userName").isEmpty()) u.addProperty("userName", "player" + s(u, "uid"));
        }
        // The token comes from tokenFor, so it is the user's existing token when there is one.
        // needGroupRec is always false.
        return o("userInfo", userView(u, s(u, "uid")), "token", tokenFor(s(u, "uid")), "newUser", newUser,
                "needSetBirthday", n(u, "birthday") <= 0 && n(u, "birthdayStatus") == 0 && !u.has("_birthdaySkipped"),
                "needGroupRec", false, "followUids", followed, "joinTeamIds", joined);
    }

    private JsonElement sendCode(Req r) {
        if (!r.has("telephone")) throw new Fail(1, "missing telephone");
        // A zero-padded six-digit code; for example 42 becomes "000042".
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        // Keyed by the telephone alone, so a new request replaces the earlier code. The area code
        // is stored, but is not part of the key.
        db.put("verifyCodes", r.s("telephone"), o("code", code, "areaCode", r.s("areaCode")));
        return o("errMsg", "");
    }

    private JsonElement phoneLogin(Req r) {
        JsonObject sent = db.get("verifyCodes", r.s("telephone"));
        // The code must match the last one sent for this telephone, and it can be used once: it is
        // removed on success.
        if (sent == null || !s(sent, "code").equals(r.s("verificationCode"))) throw new Fail(1, "wrong verification code");
        db.remove("verifyCodes", r.s("telephone"));
        // The provider account joins the area code and the number, so area code 1 and telephone
        // 2345 log in as phone:12345.
        return loginAs(r, "phone", r.s("areaCode") + r.s("telephone"));
    }

    private JsonElement channelBind(Req r) {
        String key = r.s("provider") + ":" + r.s("openId");
        JsonObject bound = db.get("bindings", key);
        // A provider account bound to another uid is refused. A rebind by the same uid overwrites
        // the binding, and loginAs then reaches this user through it.
        if (bound != null && !s(bound, "uid").equals(r.me())) throw new Fail(1, "account already bound");
        db.put("bindings", key, o("uid", r.me(), "channelInfo", r.p.get("channelInfo")));
        return o();
    }

    private JsonElement setProfile(Req r, String... keys) {
        JsonObject u = me(r);
        // Each named field is copied only when the request has it, even when its value is JSON
        // null.
        for (String k : keys) {
            if (r.p.has(k)) u.add(k, r.p.get(k));
        }
        // The profile is sent at the top level and again under userInfo, and each copy is built by
        // its own userView call.
        JsonObject out = userView(u, r.uid);
        out.add("userInfo", userView(u, r.uid));
        out.addProperty("errMsg", "");
        return out;
    }

    private JsonElement setThirdParty(Req r) {
        JsonObject u = me(r);
        JsonObject tp = r.obj("thirdParty");
        JsonArray kept = new JsonArray();
        JsonElement old = u.get("thirdParty");
        for (JsonElement e : old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray()) {
            // Keeps every entry whose platformId differs from the sent one, so the old entry for
            // that platform is dropped. With no thirdParty sent, every entry is kept.
            if (tp == null || !e.isJsonObject() || n(e.getAsJsonObject(), "platformId") != n(tp, "platformId")) kept.add(e);
        }
        // operationType 0 then appends the sent entry, which adds or replaces it; any other value
        // leaves the platform removed.
        if (tp != null && r.n("operationType") == 0) kept.add(tp);
        u.add("thirdParty", kept);
        return o();
    }

    private JsonElement setPhoto(Req r) {
        JsonObject photo = r.obj("photoInfo");
        long op = r.n("operationType");
        String id = s(photo, "photoId");
        // op 0 adds a photo. The sent photoId, if any, is the key; without one the store gives a
        // fresh id, which is then copied into photoId.
        if (op == 0) {
            JsonObject p = photo == null ? new JsonObject() : photo.deepCopy();
            p.addProperty("_owner", r.me());
            p.addProperty("addAlbum", 1);
            // the full-size picture beside the cover: the upload itself, which is all the server has
            if (s(p, "photoCoverFull").isEmpty()) p.addProperty("photoCoverFull", s(p, "photoCover"));
            db.put("photos", id, p);
            p.addProperty("photoId", s(p, ApiStore.ID));
            return o("photoId", s(p, "photoId"));
        }
        JsonObject p = db.get("photos", id);
        // Every other op needs a stored photo that the caller owns. op 1 deletes it, op 2 marks it
        // as a favourite, and any other op clears the favourite flag.
        if (p == null || !s(p, "_owner").equals(r.me())) throw new Fail(1, "photo not found");
        if (op == 1) db.remove("photos", id);
        else p.addProperty("isFavorite", op == 2);
        return o("photoId", id);
    }

    private JsonObject configuration() {
        // Nothing here points at an outside host: no rong URL or app-link rule. The storage settings name the S3
        // stand-in (the setting aws.endpoint) when it runs: uploads go to its bucket, file URLs are built on it.
        String s3 = System.getProperty("aws.endpoint");
        // Without the aws.endpoint system property, storage is null and o() leaves
        // fileUploadConfig out of the answer entirely.
        JsonObject storage = s3 == null ? null : o("region", "us-west-1", "bucket", "media", "prefix", s3 + "/media", "accPrefix", s3 + "/media");
        return o("fileUploadConfig", storage, "gpuInstance", 0, "isOpenABDownload", 0, "resourceUpdate", false, "uploadMaxTimeIns", 180,
                "wsHeartTime", 30, "hangoutRedDot", 0, "rongUrl", "", "pictureLimit", 10240,
                "u3dSourcesConfigVersion", "", "androidConfig", o("multiProcessing", 0),
                "dcPublishConfig", o("isOpen", 0, "isAllowPublish", 1, "fansNumLimit", 0),
                "isNewUser", false, "isMapDeveloper", 0);
    }

    // ---- users and relations ----

    private JsonObject user(String uid) {
        JsonObject u = db.get("users", uid);
        if (u == null) throw new Fail(1, "user not found");
        return u;
    }

    private JsonObject me(Req r) {
        return user(r.me());
    }

    /** A user as others see it: stored fields plus the viewer's relation and likes received. */
    private JsonObject userView(JsonObject u, String viewer) {
        // Built on a deep copy, so relation, likes and onlineStatus never land in the stored user.
        JsonObject v = u.deepCopy();
        String uid = s(u, "uid");
        v.add("relation", relation(viewer, uid));
        // Counts likes on anything this user owns (maps, posts, collections, comments), without
        // favourites, which are the kinds ending in "Fav".
        v.addProperty("likes", db.count("likes", l -> s(l, "owner").equals(uid) && !s(l, "kind").endsWith("Fav")));
        v.add("onlineStatus", o("isOnline", online(uid) ? 1 : 0, "isInServer", serverRoom(uid) != null ? 1 : 0));
        return v;
    }

    /** Every relation field the app's classes name: subscribed (follows), friendship (friend requests), counts, blocking. */
    private JsonObject relation(String viewer, String uid) {
        // A null viewer makes every viewer-based test false, so a guest sees subscribed 0,
        // friendship 0, blocking 0 and no alert.
        boolean mine = follows(viewer, uid), asked = asked(viewer, uid), theirs = asked(uid, viewer);
        // 3 when both sent requests, 1 when only the viewer did, 2 when only the other did, else
        // 0.
        int friendship = asked && theirs ? 3 : asked ? 1 : theirs ? 2 : 0; // FriendshipStatus
        JsonObject f = viewer == null ? null : db.get("follows", viewer + ">" + uid);
        // subscribed adds 1 when the viewer follows and 2 when the user follows back, so a mutual
        // follow gives 3.
        return o("subscribed", (mine ? 1 : 0) + (follows(uid, viewer) ? 2 : 0), "friendship", friendship, // FollowTypeEnum
                "subscribers", db.count("follows", x -> s(x, "toUid").equals(uid)),
                "subscriptions", db.count("follows", x -> s(x, "uid").equals(uid)),
                "likes", db.count("likes", l -> s(l, "owner").equals(uid) && !s(l, "kind").endsWith("Fav")),
                "friendsNum", friends(uid).size(), "blocking", viewer != null && db.get("blocks", viewer + ">" + uid) != null ? 1 : 0,
                "alerting", n(f, "alert"), "alert", n(f, "alert"), "transactions", 0, "isTopUser", false);
    }

    private boolean follows(String a, String b) {
        return a != null && b != null && db.get("follows", a + ">" + b) != null;
    }

    private void follow(String a, String b) {
        // Only a new follow notifies the followed user. The per-follow alert flag starts off, and
        // subscribe operations 5 and 6 toggle it.
        if (!follows(a, b)) {
            db.put("follows", a + ">" + b, o("uid", a, "toUid", b, "alert", 0, "time", now()));
            notify(b, a, 2, 4, "started following you", null);
        }
    }

    /** A friend request from a to b; one each way is a friendship. */
    private boolean asked(String a, String b) {
        return a != null && b != null && db.get("friendRequests", a + ">" + b) != null;
    }

    private List<String> friends(String uid) {
        List<String> out = new ArrayList<>();
        // A friend is a user this uid asked who asked back. The order follows this uid's own
        // requests, newest first.
        for (JsonObject f : db.newest("friendRequests", f -> s(f, "uid").equals(uid))) {
            if (asked(s(f, "toUid"), uid)) out.add(s(f, "toUid"));
        }
        return out;
    }

    /** A follower to suggest as a friend: no request either way, not removed from the suggestions. */
    private boolean quickAdd(String me, String uid) {
        // The caller dismisses a suggestion through removeQuickAdd, which stores the "me>uid" row
        // checked here.
        return !asked(me, uid) && !asked(uid, me) && db.get("quickAddRemoved", me + ">" + uid) == null;
    }

    /** As the server does: both new friends get the new-relation frame (friend, both ways, set). */
    private static void newFriends(String a, String b) {
        // The frame is built once and the same bytes are pushed to both users.
        byte[] body = pb.Relation.NewRelationPushData.newBuilder().setShip(pb.Relation.relationship.friend)
                .setStatus(pb.Relation.relationStatus.both).setType(pb.Relation.setRelationType.set).build().toByteArray();
        standin.tcp.TcpStandIn.push(a, 1025, body); // MSG_NEW_RELATION
        standin.tcp.TcpStandIn.push(b, 1025, body);
    }

    private boolean online(String uid) {
        // Any stored token counts as online, so a user is online from login until logout or
        // deletion, however long ago they were last active.
        return db.count("tokens", t -> s(t, "uid").equals(uid)) > 0;
    }

    private JsonElement subscribe(Req r) {
        String me = r.me(), to = s(user(r.s("toUid")), "uid");
        if (me.equals(to)) throw new Fail(1, "cannot follow yourself");
        // operationType 0 follows, 1 unfollows, 2 sends a friend request, 3 unfriends or takes a
        // request back, 4 ignores theirs, and 5 and 6 turn alerts on and off.
        long op = r.n("operationType");
        // A block in either direction stops following and friend requests; the other operations
        // still go through.
        if ((op == 0 || op == 2) && (db.get("blocks", to + ">" + me) != null || db.get("blocks", me + ">" + to) != null)) {
            throw new Fail(1, "blocked");
        }
        if (op == 0) follow(me, to);
        if (op == 1) db.remove("follows", me + ">" + to);
        // A request when the other user already asked completes the friendship and pushes the
        // new-relation frame to both. A repeat request changes nothing.
        if (op == 2 && !asked(me, to)) { // a request, or the acceptance of theirs
            db.put("friendRequests", me + ">" + to, o("uid", me, "toUid", to, "time", now()));
            if (asked(to, me)) newFriends(me, to);
        }
        if (op == 3) db.remove("friendRequests", me + ">" + to); // unfriend, or take back a request
        if (op == 3 || op == 4) db.remove("friendRequests", to + ">" + me); // 4 ignores theirs
        JsonObject f = db.get("follows", me + ">" + to);
        // Alerts can be set only while following. Without a follow row, f is null and nothing
        // changes.
        if (f != null && (op == 5 || op == 6)) f.addProperty("alert", op == 5 ? 1 : 0);
        JsonObject rel = relation(me, to);
        return o("subscribed", rel.get("subscribed"), "friendship", rel.get("friendship"), "alert", n(f, "alert"));
    }

    private JsonElement block(Req r) {
        String me = r.me(), to = s(user(r.s("toUid")), "uid");
        // operationType 1 blocks, and also removes follows and friend requests in both directions.
        // Any other value unblocks, and none of those relations come back.
        if (r.n("operationType") == 1) {
            db.put("blocks", me + ">" + to, o("uid", me, "toUid", to));
            db.remove("follows", me + ">" + to);
            db.remove("follows", to + ">" + me);
            db.remove("friendRequests", me + ">" + to);
            db.remove("friendRequests", to + ">" + me);
        } else {
            db.remove("blocks", me + ">" + to);
        }
        JsonObject rel = relation(me, to);
        return o("blocking", rel.get("blocking"), "subscribed", rel.get("subscribed"), "friendship", rel.get("friendship"));
    }

    private JsonElement relationList(Req r) {
        String me = r.me();
        Set<String> uids = new LinkedHashSet<>();
        if (r.n("includeSelf") == 1) uids.add(me);
        // Takes follows and friend requests in both directions, so one person can appear several
        // times; the LinkedHashSet keeps each person once, at their first place.
        List<JsonObject> related = db.newest("follows", f -> s(f, "uid").equals(me) || s(f, "toUid").equals(me));
        related.addAll(db.newest("friendRequests", f -> s(f, "uid").equals(me) || s(f, "toUid").equals(me)));
        for (JsonObject f : related) {
            String other = s(f, "uid").equals(me) ? s(f, "toUid") : s(f, "uid");
            boolean friendOrAsking = asked(other, me); // friends, and those whose request waits (the applications page)
            long type = r.n("type"); // 0 friends only: a request each way
            // type 1 keeps those who asked the caller, friends included, and type 2 keeps those
            // who did not. Any other value keeps everyone related.
            if (type == 0 && !(friendOrAsking && asked(me, other)) || type == 1 && !friendOrAsking || type == 2 && friendOrAsking) continue;
            // With teamId, users who already have a row in that team, of any status, are left out.
            if (r.has("teamId") && member(r.s("teamId"), other) != null) continue;
            if (r.n("isOnline") == 1 && !online(other)) continue;
            uids.add(other);
        }
        return page(r, map(new ArrayList<>(uids), uid -> o("userInfo", userView(user(uid), me), "relation", relation(me, uid), "unViewed", 0)));
    }

    private List<String> recommendable(Req r) {
        List<String> out = new ArrayList<>();
        // Walks users newest first, and only those registered and not deleted.
        for (JsonObject u : db.newest("users", u -> n(u, "isDelete") == 0 && ApiShapes.bool(u.get("_finished")))) { // registered only
            String uid = s(u, "uid");
            // Leaves out the viewer, users the viewer follows, users dismissed through
            // delCreatorRec, and users the viewer blocked. A guest gets every registered user.
            if (uid.equals(r.uid) || follows(r.uid, uid) || (r.uid != null && db.get("recRemoved", r.uid + ">" + uid) != null)) continue;
            if (r.uid != null && db.get("blocks", r.uid + ">" + uid) != null) continue;
            out.add(uid);
        }
        return out;
    }

    private JsonElement searchUser(Req r) {
        String word = r.s("searchWord");
        String teamId = r.s("teamId");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : db.newest("users", u -> n(u, "isDelete") == 0 && matches(word, u, "userNick", "userName"))) {
            String uid = s(u, "uid");
            // With teamId, only full members (memberStatus 2) of that team are kept, and each row
            // carries their status and role.
            JsonObject m = teamId.isEmpty() ? null : member(teamId, uid);
            if (!teamId.isEmpty() && (m == null || n(m, "memberStatus") != 2)) continue;
            JsonObject rel = relation(r.uid, uid);
            // relation here is the subscribed number only, not the relation object that userView
            // carries.
            JsonObject d = o("userInfo", userView(u, r.uid), "relation", rel.get("subscribed"), "friendship", rel.get("friendship"),
                    "fansNum", rel.get("subscribers"), "followStatus", rel.get("subscribed"));
            if (m != null) {
                d.add("status", o("memberStatus", n(m, "memberStatus"), "role", n(m, "role")));
                d.addProperty("role", n(m, "role"));
            }
            out.add(d);
        }
        JsonObject page = page(r, out);
        page.add("searchInfo", page.remove("$list"));
        return page;
    }

    // ---- notifications and onboarding ----

    /** kind: the NotificationRequestType tab it is listed under (2 likes, 3 comments, 4 follows, 11 groups). */
    private void notify(String toUid, String fromUid, int layoutType, int kind, String text, JsonObject extra) {
        // No notification goes to an empty uid or to the actor, so liking one's own map notifies
        // nobody.
        if (toUid == null || toUid.isEmpty() || toUid.equals(fromUid)) return;
        JsonObject a = o("toUid", toUid, "fromUid", fromUid, "layoutType", layoutType, "notificationType", kind,
                "activityTime", now(), "activityText", text, "_viewed", 0);
        // The extra fields (targetId, teamInfo) are merged on top. activities() reads them for the
        // row's picture, its link and team state.
        if (extra != null) for (Map.Entry<String, JsonElement> e : extra.entrySet()) a.add(e.getKey(), e.getValue());
        db.put("notifications", null, a);
        // The store's fresh id becomes activityId after the put.
        a.addProperty("activityId", s(a, ApiStore.ID));
    }

    /** The public rooms of a map, space or town, newest first. */
    private List<JsonObject> publicRooms(String mapId) {
        // Town rooms carry the town's downtownId in mapId, which townView and roomInfo rely on.
        return db.newest("rooms", x -> s(x, "mapId").equals(mapId) && n(x, "isPrivate") == 0);
    }

    /** The newest public room whose players include the user; null when they play in none. */
    private JsonObject serverRoom(String uid) {
        // Returns the first match in newest-first order, so a user listed in several public rooms
        // is placed in the newest one.
        for (JsonObject x : db.newest("rooms", x -> n(x, "isPrivate") == 0)) for (JsonObject p : players(x)) if (s(p, "uid").equals(uid)) return x;
        return null;
    }

    /** The players a room lists ({uid, ...}). */
    private static List<JsonObject> players(JsonObject room) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement players = room.get("players");
        // Entries that are not objects are skipped. The returned objects are the room's own, so
        // named() writes into whichever room they came from.
        if (players != null && players.isJsonArray()) for (JsonElement p : players.getAsJsonArray()) if (p.isJsonObject()) out.add(p.getAsJsonObject());
        return out;
    }

    /** A room's player with the user's name and head, as a server lists them. */
    private JsonObject named(JsonObject player) {
        JsonObject u = db.get("users", s(player, "uid"));
        // Adds userName and portraitUrl in place. A player with no user record is returned
        // unchanged.
        if (u != null) for (String k : List.of("userName", "portraitUrl")) player.addProperty(k, s(u, k));
        return player;
    }

    /** A room as a join reads it: a town's (RoomType.Downtown) with its town, else with its map. */
    private JsonObject roomInfo(JsonObject room, String viewer) {
        // An id that names a town wins. Otherwise map() throws Fail when the room's map is gone.
        JsonObject town = db.get("downtowns", s(room, "mapId"));
        if (town != null) return o("type", 1, "downtownInfo", townView(town), "isPrivate", n(room, "isPrivate"), "compare", 0, "updatable", false);
        return o("type", 0, "mapInfo", mapView(map(s(room, "mapId")), viewer), "isPrivate", n(room, "isPrivate"), "compare", 0, "updatable", false);
    }

    /** A town with whether it has public rooms (its Public servers entry). */
    private JsonObject townView(JsonObject town) {
        JsonObject v = town.deepCopy();
        v.addProperty("hasPublicServer", publicRooms(s(town, "downtownId")).isEmpty() ? 0 : 1);
        return v;
    }

    private JsonElement activities(Req r) {
        String me = r.me();
        long kind = r.n("notificationType"); // 0 (All), or none sent: every kind
        List<JsonObject> mine = db.newest("notifications", a -> s(a, "toUid").equals(me) && (kind <= 0 || n(a, "notificationType") == kind));
        JsonObject page = page(r, map(mine, a -> {
            // Runs for every matching notification before page() slices the list, so one call
            // marks all of them viewed, not only the returned page.
            a.addProperty("_viewed", 1);
            JsonObject v = a.deepCopy();
            if (a.has("teamInfo")) { // a team row: the caller's standing in the team now; none (an ignored invite) leaves the row a follow
                JsonObject m = member(s(a.getAsJsonObject("teamInfo"), "teamId"), me);
                if (m == null) v.remove("teamInfo"); else v.getAsJsonObject("teamInfo").addProperty("memberStatus", n(m, "memberStatus"));
            }
            JsonObject from = db.get("users", s(a, "fromUid"));
            String nick = s(from, "userNick"); // the row's text begins with the actor's nick, which the app bolds
            // With no actor nick, the text stays as stored and nothing is bold.
            v.add("textStyle", o("activityText", nick.isEmpty() ? s(a, "activityText") : nick + " " + s(a, "activityText"), "boldText", nick));
            if (from != null) {
                v.add("userInfo", userView(from, me));
                if (!v.has("teamInfo")) v.add("relation", relation(me, s(from, "uid"))); // a team row's button is the team's (Accept), not a follow
            }
            // the row's picture is the actor's and opens the actor's page (skip 4); the row opens its item where the app
            // opens that kind, else the actor too
            JsonObject actor = o("skipType", 4, "skipData", o("toUid", s(a, "fromUid")).toString());
            // skipInfo opens the item when itemSkip finds one, else the actor's page, like the
            // picture does. pngUrl is set only when the target resolves to a map-kind item.
            JsonObject item = itemSkip(s(a, "targetId"));
            JsonObject m = itemMap(s(a, "targetId"));
            if (m != null) v.addProperty("pngUrl", s(m, "mapCover")); // the liked or commented item's cover
            v.addProperty("leftPngUrl", s(from, "portraitUrl"));
            v.add("leftSkipInfo", actor);
            v.add("midSkipInfo", actor);
            v.add("skipInfo", item != null ? item : actor);
            return v;
        }));
        JsonElement list = page.remove("$list");
        page.add("activityInfos", mine.isEmpty() ? JsonNull.INSTANCE : list); // nothing to list: none, not an empty list (the app's empty page)
        return page;
    }

    /** The skip (PushManager.npcHandlePush) that opens a liked or commented item, a comment's by its item: a map, prop,
     *  clothes, material or NPC by its dataType, a collection; null for a kind the app opens no page for (posts, spaces). */
    private JsonObject itemSkip(String id) {
        JsonObject c = db.get("comments", id);
        JsonObject m = itemMap(id);
        // For example, a like on a clothes item (dataType 2) gives skipType 11 with its mapId.
        int[] types = {1, 2, 11, 0, 21, 29}; // NotificationType by DataType 0..5
        // Type 0 covers spaces (dataType 3), posts and unknown ids. These fall through to the
        // collection check, which gives null when the id is not a collection either.
        int type = m == null || n(m, "dataType") < 0 || n(m, "dataType") >= types.length ? 0 : types[(int) n(m, "dataType")];
        // When the id is a comment, its id goes in skipData.commentId, so the item opens at that
        // comment.
        if (type > 0) return o("skipType", type, "skipData", o("mapId", s(m, "mapId"), "commentId", c != null ? id : "").toString());
        return db.get("collections", id) == null ? null : o("skipType", 13, "skipData", o("collectionId", id).toString());
    }

    /** The map (or prop, clothes … by its dataType) that id names, or that the comment id names is on; null for other kinds. */
    private JsonObject itemMap(String id) {
        JsonObject c = db.get("comments", id);
        // A comment resolves to the item it is on (bizId). A comment on a post therefore gives
        // null, because posts are not maps.
        return db.get("maps", c != null ? s(c, "bizId") : id);
    }

    private JsonObject tasks(String uid) {
        JsonObject t = db.get("tasks", uid);
        // Made empty on first use, so compOnBoardingTasks has a row to set its flags on.
        return t != null ? t : db.put("tasks", uid, new JsonObject());
    }

    private JsonElement onboarding(Req r) {
        JsonObject u = me(r);
        JsonObject t = tasks(r.me());
        // Tasks 0..9 by index. Tasks 0, 1, 4, 5, 8 and 9 are met by the profile itself (bio,
        // following someone, user name, nick, birthday, portrait); the false slots are met only
        // through compOnBoardingTasks.
        boolean[] auto = {
                !s(u, "bio").isEmpty(), db.count("follows", f -> s(f, "uid").equals(r.me())) > 0, false, false,
                !s(u, "userName").isEmpty(), !s(u, "userNick").isEmpty(), false, false,
                n(u, "birthdayStatus") == 1, !s(u, "portraitUrl").isEmpty()};
        JsonArray list = new JsonArray();
        int open = 0;
        for (int id = 0; id < auto.length; id++) {
            // A task counts as done through either source.
            boolean done = auto[id] || n(t, "done" + id) == 1;
            if (!done) open++;
            list.add(o("taskId", id, "isCompleted", done ? 1 : 0, "taskData", ""));
        }
        // needTasks is 0 once the list was hidden or nothing is left open.
        return o("taskList", list, "needTasks", n(t, "hidden") == 1 || open == 0 ? 0 : 1);
    }

    // ---- maps / UGC ----

    private JsonObject map(String id) {
        JsonObject m = db.get("maps", id);
        if (m == null) throw new Fail(1, "map not found");
        return m;
    }

    static boolean published(JsonObject m) {
        return ApiShapes.bool(m.get("_published"));
    }

    /** The request's dataType (0, maps, included; -1 names none) and dataSubType, when it names one, match the object's
     *  (an object with none matches any, but a pack request, 99, lists packs only). */
    private static boolean ofType(Req r, JsonObject m) {
        if (r.has("dataType") && r.n("dataType") >= 0 && n(m, "dataType") != r.n("dataType")) return false;
        // Example: a request for subtype 99 rejects an object with subtype 0 and accepts one with
        // 99. A request for subtype 5 accepts subtypes 0 and 5 and rejects 6.
        return r.n("dataSubType") <= 0 || n(m, "dataSubType") <= 0 && r.n("dataSubType") != 99 || n(m, "dataSubType") == r.n("dataSubType");
    }

    private boolean owns(String uid, JsonObject m) {
        // Owning means being the creator, having bought it through purchasePaidUgc (ugcId), or,
        // for gettable kinds, having a row from /ugcmap/experience. A gem purchase recorded under
        // itemId does not count.
        return s(m, "createUid").equals(uid) || db.count("purchases", p -> s(p, "uid").equals(uid) && s(p, "ugcId").equals(s(m, "mapId"))) > 0
                || gettable(m) && db.get("experiences", uid + "|" + s(m, "mapId")) != null;
    }

    /** An item got through /ugcmap/experience (a prop, clothes, material or NPC); a game's or space's experience is a play. */
    private static boolean gettable(JsonObject m) {
        return n(m, "dataType") != 0 && n(m, "dataType") != 3;
    }

    private static long price(JsonObject m) {
        JsonObject pay = obj(m, "paymentInfo");
        // A top-level price wins. Otherwise it is the larger of paymentInfo's price and gem, so
        // {price 0, gem 30} gives 30; with no paymentInfo the item is free.
        return n(m, "price") > 0 ? n(m, "price") : pay == null ? 0 : Math.max(n(pay, "price"), n(pay, "gem"));
    }

    private JsonElement setMap(Req r) {
        String me = r.me();
        JsonObject info = r.obj("mapInfo") == null ? new JsonObject() : r.obj("mapInfo");
        long op = r.n("operationType");
        // overwriteMapId is used only when it names a stored map. Otherwise the target is
        // mapInfo.mapId, which may name nothing, and then a new map is made below.
        String target = r.has("overwriteMapId") && db.get("maps", r.s("overwriteMapId")) != null ? r.s("overwriteMapId") : s(info, "mapId");
        JsonObject existing = db.get("maps", target);
        // Only the creator may change a map, except with op 5, which copies anyone's map.
        if (existing != null && !s(existing, "createUid").equals(me) && op != 5) throw new Fail(1, "not your map");
        JsonObject m;
        // op 1 deletes the map and returns at once, skipping the id and timestamp steps below.
        if (op == 1) {
            if (existing == null) throw new Fail(1, "map not found");
            db.remove("maps", target);
            return o("mapId", target, "operationType", op);
        } else if (op == 5) {
            // op 5 copies the stored map, or the sent info when the id is unknown, under a fresh
            // id as an unpublished draft linked by originalMapId, which quoteList reads.
            JsonObject source = existing != null ? existing : info;
            m = db.put("maps", null, source.deepCopy());
            m.addProperty("originalMapId", s(source, "mapId"));
            m.addProperty("_published", false);
        } else if (op == 10) {
            if (existing == null) throw new Fail(1, "map not found");
            m = existing;
            m.addProperty("_published", false);
        } else {
            // Every other op creates or updates the map. Sent fields overwrite the stored ones,
            // except mapId and keys starting with "_", so the client cannot set _published or
            // _perm this way.
            m = existing != null ? existing : db.put("maps", null, new JsonObject());
            for (Map.Entry<String, JsonElement> e : info.entrySet()) {
                if (!e.getKey().equals("mapId") && !e.getKey().startsWith("_")) m.add(e.getKey(), e.getValue());
            }
            // op 2 publishes, and publishTime is stored as a string of now() seconds.
            if (op == 2) {
                m.addProperty("_published", true);
                m.addProperty("publishTime", String.valueOf(now()));
            }
            detectLang(r, m, "mapNameLanguage", "mapDescLanguage");
            if (r.p.has("perm")) m.add("_perm", r.p.get("perm"));
            // Saving over another map (overwriteMapId differing from mapInfo.mapId) deletes the
            // map named by mapInfo.mapId.
            if (existing != null && !s(info, "mapId").isEmpty() && !s(info, "mapId").equals(target)) db.remove("maps", s(info, "mapId"));
        }
        // mapId is reset to the store id and createUid to the caller every time, so a copy belongs
        // to the user who made it.
        String id = s(m, ApiStore.ID);
        m.addProperty("mapId", id);
        m.addProperty("createUid", me);
        m.addProperty("lastModifiedTime", now());
        if (!m.has("_published")) m.addProperty("_published", false);
        return o("mapId", id, "itemId", id, "budActId", "", "operationType", op);
    }

    /** A map as the viewer sees it: creator, like/favourite/comment counts, ownership. */
    private JsonObject mapView(JsonObject m, String viewer) {
        // Built on a deep copy, so the counts and creator never land in the stored map. Likes are
        // the "map" kind and favourites the "mapFav" kind.
        JsonObject v = m.deepCopy();
        String id = s(m, "mapId");
        JsonObject creator = db.get("users", s(m, "createUid"));
        if (creator != null) {
            v.add("mapCreator", userView(creator, viewer));
            v.addProperty("creatorName", s(creator, "userNick"));
            v.addProperty("creatorIcon", s(creator, "portraitUrl"));
            v.add("relation", relation(viewer, s(creator, "uid")));
        }
        int likes = likeCount("map", id), favs = likeCount("mapFav", id);
        boolean liked = liked("map", id, viewer), fav = liked("mapFav", id, viewer);
        int comments = db.count("comments", c -> s(c, "bizId").equals(id));
        List<JsonElement> likedUsers = new ArrayList<>();
        // likedUsers holds up to five likers, newest first, as raw user records; the loop still
        // reads every like.
        for (JsonObject l : db.newest("likes", l -> s(l, "kind").equals("map") && s(l, "targetId").equals(id))) {
            JsonObject u = db.get("users", s(l, "uid"));
            if (u != null && likedUsers.size() < 5) likedUsers.add(u);
        }
        // A guest owns nothing, so isOwned and isPurchase are 0.
        boolean owned = viewer != null && owns(viewer, m);
        v.add("interactStatus", o("liked", liked ? 1 : 0, "likes", likes, "isCollect", fav ? 1 : 0, "collectNum", favs,
                "commentNum", comments, "isOwned", owned ? 1 : 0, "likedUsers", list(likedUsers),
                "purchasesNum", db.count("purchases", p -> s(p, "ugcId").equals(id))
                        + (gettable(m) ? db.count("experiences", e -> s(e, "mapId").equals(id)) : 0)));
        v.addProperty("isMapLiked", liked ? 1 : 0);
        v.addProperty("isMapFav", fav ? 1 : 0);
        v.addProperty("likeSum", likes);
        v.addProperty("likeUserNum", likes);
        v.addProperty("isPurchase", owned ? 1 : 0);
        v.addProperty("hasPublicServer", publicRooms(id).isEmpty() ? 0 : 1);
        return v;
    }

    private JsonObject mapPage(Req r, List<JsonObject> maps) {
        // a collection's item picker sends its collectionId: the items already in it come marked
        List<String> inCollection = r.has("collectionId") ? items(collection(r.s("collectionId"))) : List.of();
        JsonObject page = page(r, map(maps, m -> {
            JsonObject v = mapView(m, r.uid);
            // Only items already in the picker's collection get isIncludeCollection, and other
            // items carry no such field.
            if (inCollection.contains(s(m, "mapId"))) v.addProperty("isIncludeCollection", 1);
            return v;
        }));
        page.add("mapInfos", page.remove("$list"));
        return page;
    }

    private List<JsonObject> likedMaps(String kind, String who, Req r) {
        List<JsonObject> out = new ArrayList<>();
        // Likes or favourites by who, newest first. Deleted maps, and maps that fail the type
        // filter, are skipped.
        for (JsonObject l : db.newest("likes", l -> s(l, "kind").equals(kind) && s(l, "uid").equals(who))) {
            JsonObject m = db.get("maps", s(l, "targetId"));
            if (m != null && ofType(r, m)) out.add(m);
        }
        return out;
    }

    private JsonElement setMapLike(Req r) {
        // The map id comes from mapInfo.mapId when it is sent, else from the top-level mapId.
        JsonObject m = map(first(r.obj("mapInfo"), "mapId").isEmpty() ? r.s("mapId") : s(r.obj("mapInfo"), "mapId"));
        long op = r.n("operationType");
        String id = s(m, "mapId");
        long dataType = n(m, "dataType"); // DataType 0..5: the words the row shows for the item's kind
        String kind = dataType >= 0 && dataType <= 5 ? List.of("map", "prop", "clothes", "space", "material", "NPC").get((int) dataType) : "item";
        // op 0 and 1 like and unlike, 2 and 3 favourite and unfavourite, 4 pins, and any higher op
        // unpins. For example, op 2 on a clothes item notifies "saved your clothes".
        if (op <= 1) like("map", id, r.me(), s(m, "createUid"), op == 0, "liked your " + kind);
        else if (op <= 3) like("mapFav", id, r.me(), s(m, "createUid"), op == 2, "saved your " + kind);
        else m.addProperty("_pinned", op == 4);
        // Favouriting with a collectionId also puts the item first in that collection, unless it
        // is already there.
        if (op == 2 && r.has("collectionId")) {
            JsonObject c = collection(r.s("collectionId"));
            List<String> items = items(c);
            if (!items.contains(id)) items.add(0, id);
            c.add("_items", strs(items));
        }
        return o();
    }

    // ---- creator insight ----

    /** The creator's published UGC passing the test, newest first. */
    private List<JsonObject> sellable(String uid, java.util.function.Predicate<JsonObject> test) {
        return db.newest("maps", m -> published(m) && s(m, "createUid").equals(uid) && test.test(m));
    }

    /** The gems its buyers paid for it. */
    private long revenue(JsonObject m) {
        long gems = 0;
        // Reads ugcId, else itemId, so both paid-UGC and gem purchases count toward revenue.
        for (JsonObject p : db.all("purchases")) if (first(p, "ugcId", "itemId").equals(s(m, "mapId"))) gems += n(p, "gem");
        return gems;
    }

    private int visits(JsonObject m) {
        return db.count("experiences", e -> s(e, "mapId").equals(s(m, "mapId")));
    }

    /** A game as the insight lists show it; play time is not kept, so its hours are 0. */
    private JsonObject gameView(JsonObject m, String viewer) {
        return o("mapInfo", mapView(m, viewer), "revenue", revenue(m), "totalGameHours", 0);
    }

    // ---- likes ----

    private int likeCount(String kind, String id) {
        return db.count("likes", l -> s(l, "kind").equals(kind) && s(l, "targetId").equals(id));
    }

    private boolean liked(String kind, String id, String uid) {
        // The key is "kind|id|uid", one row per user and target, so liking twice counts once. A
        // guest never has liked anything.
        return uid != null && db.get("likes", kind + "|" + id + "|" + uid) != null;
    }

    private void like(String kind, String id, String uid, String owner, boolean on, String text) {
        String key = kind + "|" + id + "|" + uid;
        // Turning on notifies the owner only the first time, and turning off removes the row
        // without notice. layoutType is 1 for the map kinds and 0 otherwise.
        if (on && db.get("likes", key) == null) {
            db.put("likes", key, o("kind", kind, "targetId", id, "uid", uid, "owner", owner, "time", now()));
            notify(owner, uid, kind.startsWith("map") ? 1 : 0, 2, text, o("targetId", id));
        } else if (!on) {
            db.remove("likes", key);
        }
    }

    private String ownerOf(String kind, String id) {
        // A prefix match: "mapFav" resolves as a map and "collectionFav" as a collection. An
        // unrecognised kind gives an empty owner.
        if (kind.startsWith("map")) return s(db.get("maps", id), "createUid");
        if (kind.startsWith("feed")) return s(db.get("feeds", id), "_owner");
        if (kind.startsWith("collection")) return s(db.get("collections", id), "_owner");
        if (kind.startsWith("comment")) return s(db.get("comments", id), "uid");
        return "";
    }

    // ---- comments ----

    private JsonElement setComment(Req r, String bizId, long bizType) {
        String me = r.me();
        long type = r.n("type");
        // type 0 comments on the item and type 4 replies to a comment; both need content that is
        // not blank.
        if (type == 0 || type == 4) {
            if (r.s("content").isBlank()) throw new Fail(1, "empty comment");
            JsonObject c = o("bizId", bizId, "bizType", bizType, "uid", me, "content", r.s("content"),
                    "atInfos", r.p.get("atInfos"), "timeStamp", now(), "isPin", 0, "_top", "", "_parent", "");
            detectLang(r, c, "contentLanguage");
            // The item's owner is looked up by bizType: 2 for posts, 3 for collections, anything
            // else for maps.
            String owner = ownerOf(bizType == 2 ? "feed" : bizType == 3 ? "collection" : "map", bizId);
            String notifyUid = owner;
            // A reply takes its item from the parent and points _parent at it. _top points at the
            // thread's first comment, so a reply to a reply still sits under the same top comment.
            // The parent's author is notified instead of the item's owner.
            if (type == 4) {
                JsonObject parent = comment(first(r.p, "commentId", "parentCommentId"));
                c.addProperty("bizId", s(parent, "bizId"));
                c.addProperty("_parent", s(parent, "commentId"));
                c.addProperty("_top", s(parent, "_top").isEmpty() ? s(parent, "commentId") : s(parent, "_top"));
                c.addProperty("_replyTo", s(parent, "uid"));
                notifyUid = s(parent, "uid");
            }
            db.put("comments", null, c);
            c.addProperty("commentId", s(c, ApiStore.ID));
            notify(notifyUid, me, bizType == 1 ? 1 : 0, 3, type == 4 ? "replied to your comment" : "commented: " + r.s("content"),
                    o("targetId", s(c, "bizId")));
            return o("commentId", s(c, "commentId"), "comment", commentView(c, me));
        }
        JsonObject c = comment(r.s("commentId"));
        // The author or the item's owner may delete a comment; the owner is looked up as a post
        // for bizType 2, else as a map. Deleting a top comment also removes every reply in its
        // thread, while deleting a reply leaves the others.
        if (type == 1) {
            if (!s(c, "uid").equals(me) && !ownerOf(n(c, "bizType") == 2 ? "feed" : "map", s(c, "bizId")).equals(me)) {
                throw new Fail(1, "not your comment");
            }
            db.remove("comments", s(c, "commentId"));
            db.coll("comments").values().removeIf(x -> s(x, "_top").equals(s(c, "commentId")));
        } else if (type == 2 || type == 3) {
            like("comment", s(c, "commentId"), me, s(c, "uid"), type == 2, "liked your comment");
        } else if (type == 5 || type == 6) {
            c.addProperty("isPin", type == 5 ? 1 : 0);
        }
        return o("commentId", s(c, "commentId"), "comment", commentView(c, me));
    }

    private JsonObject comment(String id) {
        JsonObject c = db.get("comments", id);
        if (c == null) throw new Fail(1, "comment not found");
        return c;
    }

    private JsonObject commentView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        String id = s(c, "commentId");
        // For a top comment this counts every reply in its thread, and for a reply it is 0.
        int replies = db.count("comments", x -> s(x, "_top").equals(id));
        v.addProperty("replyCount", replies);
        v.addProperty("secCommentNum", replies);
        v.addProperty("likeCount", likeCount("comment", id));
        v.addProperty("hasLike", liked("comment", id, viewer) ? 1 : 0);
        v.addProperty("originText", s(c, "content"));
        JsonObject author = db.get("users", s(c, "uid"));
        if (author != null) v.add("userInfo", userView(author, viewer));
        JsonObject replyTo = db.get("users", s(c, "_replyTo"));
        // replyUserInfo appears only for a reply to a reply, where the parent is not the top
        // comment.
        if (replyTo != null && !s(c, "_parent").equals(s(c, "_top"))) v.add("replyUserInfo", userView(replyTo, viewer));
        return v;
    }

    private JsonElement comments(Req r, String bizId) {
        long type = r.n("type");
        List<JsonObject> found;
        String key;
        // type 1 lists a thread's replies in db.all order. Any other type lists the item's top
        // comments, pinned first, and newest first within each group because the sort is stable.
        if (type == 1) {
            String top = first(r.p, "topCommentId", "commentId");
            found = db.all("comments");
            found.removeIf(c -> !s(c, "_top").equals(top));
            key = "replyComments";
        } else {
            found = db.newest("comments", c -> s(c, "bizId").equals(bizId) && s(c, "_top").isEmpty());
            found.sort(Comparator.comparingLong((JsonObject c) -> -n(c, "isPin")));
            key = "comments";
        }
        JsonObject page = page(r, map(found, c -> commentView(c, r.uid)));
        page.add(key, page.remove("$list"));
        // Counts every comment on the item, replies included, and sends the number as a string.
        page.addProperty("total", String.valueOf(db.count("comments", c -> s(c, "bizId").equals(bizId))));
        JsonObject focus = r.has("commentId") ? db.get("comments", r.s("commentId")) : null;
        // A commentId in the request also returns that comment's view as interactionInfo.
        if (focus != null) page.add("interactionInfo", commentView(focus, r.uid));
        return page;
    }

    // ---- posts ----

    private JsonObject feed(String id) {
        JsonObject f = db.get("feeds", id);
        if (f == null) throw new Fail(1, "post not found");
        return f;
    }

    private JsonElement postFeed(Req r) {
        String me = r.me();
        JsonObject info = r.obj("feedInfo") == null ? new JsonObject() : r.obj("feedInfo");
        long type = r.n("type");
        // type 0 posts. The client's interactStatus and userInfo are dropped, because feedView
        // rebuilds them.
        if (type == 0) {
            JsonObject f = info.deepCopy();
            f.remove("interactStatus");
            f.remove("userInfo");
            f.addProperty("_owner", me);
            f.addProperty("timeStamp", now());
            detectLang(r, f, "feedContentLanguage");
            // the app names a post's hashtags without ids; the server takes the id of the hashtag of that name,
            // and makes a hashtag of a new name
            for (JsonElement t : f.has("hashtags") && f.get("hashtags").isJsonArray() ? f.getAsJsonArray("hashtags") : new JsonArray()) {
                JsonObject h = t.getAsJsonObject();
                for (JsonObject k : hashtags().values()) {
                    if (s(h, "hashtagId").isEmpty() && !s(k, "hashtagId").isEmpty() && s(k, "hashtagName").equalsIgnoreCase(s(h, "hashtagName"))) h.addProperty("hashtagId", s(k, "hashtagId"));
                }
                // For example, a tag named "Art" takes the id of a known tag named "art", while an
                // unknown "Fresh" is seeded as a new hashtag owned by the poster.
                if (s(h, "hashtagId").isEmpty() && !s(h, "hashtagName").isEmpty()) h.addProperty("hashtagId", seed("hashtags", o("hashtagName", s(h, "hashtagName"), "_owner", me)));
            }
            db.put("feeds", null, f);
            f.addProperty("feedId", s(f, ApiStore.ID));
            return feedView(f, me);
        }
        // The other types act on the stored post: 1 deletes it (owner only), and 2 and 3 like and
        // unlike it. The answer is built from the post object even after a delete.
        JsonObject f = feed(s(info, "feedId"));
        if (type == 1) {
            if (!s(f, "_owner").equals(me)) throw new Fail(1, "not your post");
            db.remove("feeds", s(f, "feedId"));
        } else if (type == 2 || type == 3) {
            like("feed", s(f, "feedId"), me, s(f, "_owner"), type == 2, "liked your post");
        }
        return feedView(f, me);
    }

    private JsonObject feedView(JsonObject f, String viewer) {
        JsonObject v = f.deepCopy();
        if (!v.has("ugcInfo")) v.add("ugcInfo", JsonNull.INSTANCE); // a post without UGC has none, not an empty list
        String id = s(f, "feedId");
        JsonObject owner = db.get("users", s(f, "_owner"));
        if (owner != null) v.add("userInfo", userView(owner, viewer));
        // A guest's isLike is always 0.
        boolean liked = liked("feed", id, viewer);
        int likes = likeCount("feed", id);
        v.add("interactStatus", o("isLike", liked ? 1 : 0, "like", liked ? 1 : 0, "likeNum", likes,
                "commentNum", db.count("comments", c -> s(c, "bizId").equals(id))));
        v.add("relation", relation(viewer, s(f, "_owner")));
        JsonElement teams = f.get("teamInfos"); // the team cards as the viewer stands in each team
        if (teams != null && teams.isJsonArray()) {
            // Each card whose teamInfo.teamId names a stored team is replaced by the viewer's view
            // of that team; other cards pass through unchanged.
            v.add("teamInfos", list(map(teams.getAsJsonArray().asList(), t -> {
                JsonObject team = t.isJsonObject() ? db.get("teams", s(obj(t.getAsJsonObject(), "teamInfo"), "teamId")) : null;
                return team == null ? t : teamView(team, viewer);
            })));
        }
        JsonObject poll = obj(f, "postPoll");
        if (poll != null) { // the votes kept by /social/setVote (setType 1 votes, 2 takes back)
            JsonObject p = poll.deepCopy();
            // Only setType 1 rows are counted. Options count by position: options [A, B] with
            // votes on 0, 0 and 1 give A 2, B 1 and voteNumber 3, and the viewer's own option
            // becomes voteColumn, or -1 when they have not voted.
            List<JsonObject> votes = db.newest("votes", x -> s(x, "feedId").equals(id) && n(x, "setType") == 1);
            JsonObject mine = viewer == null ? null : db.get("votes", id + "|" + viewer);
            p.addProperty("feedId", id);
            p.addProperty("voteNumber", votes.size());
            p.addProperty("voteColumn", mine != null && n(mine, "setType") == 1 ? n(mine, "optionIndex") : -1);
            JsonElement options = p.get("pollOptions");
            int i = 0;
            for (JsonElement e : options != null && options.isJsonArray() ? options.getAsJsonArray() : new JsonArray()) {
                int index = i++;
                if (e.isJsonObject()) e.getAsJsonObject().addProperty("voteNumber", votes.stream().filter(x -> n(x, "optionIndex") == index).count());
            }
            v.add("postPoll", p);
        }
        return v;
    }

    private JsonElement feedList(Req r) {
        String toUid = r.s("toUid"), hashtagId = r.s("hashtagId");
        long type = r.n("type");
        // The filters apply in this order: a hashtag, then one user's posts, then For You
        // (everyone the viewer has not blocked), else the viewer's own posts and those of users
        // they follow.
        boolean forYou = r.path.endsWith("ForYou") || type == 4;
        List<JsonObject> feeds = db.newest("feeds", f -> {
            String owner = s(f, "_owner");
            if (!hashtagId.isEmpty()) return hasHashtag(f, hashtagId);
            if (!toUid.isEmpty()) return owner.equals(toUid);
            if (forYou) return r.uid == null || db.get("blocks", r.uid + ">" + owner) == null;
            return owner.equals(r.uid) || follows(r.uid, owner);
        });
        JsonObject page = page(r, map(feeds, f -> feedView(f, r.uid)));
        page.add("feedList", page.remove("$list"));
        if (!hashtagId.isEmpty()) {
            page.addProperty("hashtagLikeNum", n(hashtag(hashtagId), "hashtagVisits")); // the header shows it as its visits
            // its creator: who made the hashtag, else who posted with it first
            String creator = s(db.get("hashtags", hashtagId), "_owner");
            // feeds is newest first, so its last entry is the earliest post with the tag.
            if (creator.isEmpty() && !feeds.isEmpty()) creator = s(feeds.get(feeds.size() - 1), "_owner");
            JsonObject u = db.get("users", creator);
            if (u != null) page.add("hashtagCreator", o("userInfo", userView(u, r.uid), "relation", relation(r.uid, creator)));
        }
        return page;
    }

    // ---- hashtags ----

    private static boolean hasHashtag(JsonObject o, String id) {
        JsonElement tags = o.get("hashtags");
        if (tags == null || !tags.isJsonArray()) return false;
        for (JsonElement t : tags.getAsJsonArray()) {
            if (t.isJsonObject() && s(t.getAsJsonObject(), "hashtagId").equals(id)) return true;
        }
        return false;
    }

    /** Every hashtag the server knows: stored ones, then those on maps, posts and collections. */
    private Map<String, JsonObject> hashtags() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        // Stored hashtags take their id slots first.
        for (JsonObject h : db.all("hashtags")) out.put(s(h, "hashtagId"), h);
        for (String coll : List.of("maps", "feeds", "collections")) {
            for (JsonObject o : db.all(coll)) {
                JsonElement tags = o.get("hashtags");
                if (tags == null || !tags.isJsonArray()) continue;
                for (JsonElement t : tags.getAsJsonArray()) {
                    if (!t.isJsonObject()) continue;
                    JsonObject h = t.getAsJsonObject();
                    // Tags found on objects fill in only ids not yet seen. A tag without an id is
                    // keyed "name:" plus its name, so tags with the same name and no id are kept
                    // once.
                    String id = s(h, "hashtagId").isEmpty() ? "name:" + s(h, "hashtagName") : s(h, "hashtagId");
                    out.putIfAbsent(id, h);
                }
            }
        }
        return out;
    }

    private JsonObject hashtag(String id) {
        JsonObject h = hashtags().get(id);
        // An unknown id gives just {hashtagId}, so the hashtag pages still answer for it.
        return h == null ? o("hashtagId", id) : h.deepCopy();
    }

    private JsonElement hashtagList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : hashtags().values()) {
            if (matches(r.s("keyword"), h, "hashtagName")) found.add(h);
        }
        JsonObject page = page(r, found);
        page.add("hashtagList", page.remove("$list"));
        return page;
    }

    /**
     * The community page's Trend tab: a row per hashtag that posts or published maps carry, the most visited first, with
     * its newest posts (sectionType 99), else the maps of its newest map's kind (0 map, 1 prop, 2 clothes, 3 space: the
     * kinds the tab's adapter draws), six at most; its tab is the hashtag page's (HashTagJumpType) for that kind.
     */
    private JsonElement challenges(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : hashtags().values()) {
            String id = s(h, "hashtagId");
            // Row kind is 99 when any post carries the tag, else the newest map's dataType (only
            // 0..3 are read). For example, a tag on no posts but on two clothes and one prop, with
            // clothes newest, gives a clothes row of two maps.
            List<JsonObject> feeds = db.newest("feeds", f -> !id.isEmpty() && hasHashtag(f, id));
            List<JsonObject> maps = db.newest("maps", m -> !id.isEmpty() && published(m) && hasHashtag(m, id) && n(m, "dataType") <= 3);
            if (feeds.isEmpty() && maps.isEmpty()) continue;
            long kind = feeds.isEmpty() ? n(maps.get(0), "dataType") : 99;
            maps.removeIf(m -> n(m, "dataType") != kind);
            JsonObject row = o("recommendName", s(h, "hashtagName"), "hashTagId", id, "visit", n(h, "hashtagVisits"),
                    "tab", kind, "sectionType", kind);
            if (kind == 99) row.add("feedInfos", list(map(feeds.subList(0, Math.min(6, feeds.size())), f -> feedView(f, r.uid))));
            else row.add("mapInfos", list(map(maps.subList(0, Math.min(6, maps.size())), m -> mapView(m, r.uid))));
            rows.add(row);
        }
        // Sorted by visits, highest first. The sort is stable, so equal visits keep the hashtags()
        // order.
        rows.sort(Comparator.comparingLong(x -> -n(x, "visit")));
        JsonObject page = page(r, rows);
        page.add("infos", page.remove("$list"));
        return page;
    }

    // ---- collections ----

    private JsonObject collection(String id) {
        JsonObject c = db.get("collections", id);
        if (c == null) throw new Fail(1, "collection not found");
        return c;
    }

    private static List<String> items(JsonObject c) {
        return strings(c.get("_items"));
    }

    private JsonElement setCollection(Req r) {
        String me = r.me();
        long type = r.n("type");
        JsonObject given = r.obj("collection") == null ? new JsonObject() : r.obj("collection");
        List<String> itemIds = new ArrayList<>();
        JsonElement items = r.p.get("itemIds");
        // An entry may be an object, read as mapId or itemId, or a plain id.
        for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
            if (e.isJsonObject()) itemIds.add(first(e.getAsJsonObject(), "mapId", "itemId"));
            else if (e.isJsonPrimitive()) itemIds.add(e.getAsString());
        }
        // type 0 creates a collection with the given items, owned by the caller.
        if (type == 0) {
            JsonObject c = given.deepCopy();
            c.addProperty("_owner", me);
            c.add("_items", strs(itemIds));
            detectLang(r, c, "nameLang", "descLang");
            db.put("collections", null, c);
            c.addProperty("collectionId", s(c, ApiStore.ID));
            return o("collection", collectionView(c, me));
        }
        List<String> targets = strings(r.p.get("collectionIds"));
        // The other types act on collection.collectionId first and then each collectionIds entry,
        // each once. A collection the caller does not own fails the call, and collections before
        // it in the list are already changed.
        if (!s(given, "collectionId").isEmpty()) targets.add(0, s(given, "collectionId"));
        JsonObject last = null;
        for (String id : new LinkedHashSet<>(targets)) {
            JsonObject c = collection(id);
            if (!s(c, "_owner").equals(me)) throw new Fail(1, "not your collection");
            last = c;
            List<String> current = items(c);
            switch ((int) type) {
                case 1:
                    db.remove("collections", id);
                    break;
                case 2:
                    // New items go in front, and items already present are skipped. [a, b] plus
                    // [c, a] gives [c, a, b].
                    for (String m : itemIds) if (!current.contains(m)) current.add(0, m);
                    c.add("_items", strs(current));
                    break;
                case 3:
                    current.removeAll(itemIds);
                    c.add("_items", strs(current));
                    break;
                default:
                    // Any other type edits the sent fields; the id and owner stay as stored.
                    for (Map.Entry<String, JsonElement> e : given.entrySet()) {
                        if (!e.getKey().equals("collectionId") && !e.getKey().equals("collectionOwner")) c.add(e.getKey(), e.getValue());
                    }
                    detectLang(r, c, "nameLang", "descLang");
            }
        }
        // Answers with the view of the last collection acted on. With no targets, the collection
        // field is null and o() leaves it out.
        return o("collection", last == null ? null : collectionView(last, me));
    }

    private JsonObject collectionView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        String id = s(c, "collectionId");
        JsonObject owner = db.get("users", s(c, "_owner"));
        if (owner != null) v.add("collectionOwner", userView(owner, viewer));
        List<String> items = items(c);
        v.addProperty("collectionItemNum", items.size());
        JsonArray covers = new JsonArray();
        // spellCovers holds the covers of the first four items that still exist. When no cover is
        // set, the first of them is used as the cover.
        for (String mapId : items) {
            JsonObject m = db.get("maps", mapId);
            if (m != null && covers.size() < 4) covers.add(s(m, "mapCover"));
        }
        v.add("spellCovers", covers);
        if (s(c, "cover").isEmpty() && covers.size() > 0) v.add("cover", covers.get(0));
        v.add("interactStatus", o("liked", liked("collection", id, viewer) ? 1 : 0, "likes", likeCount("collection", id),
                "isCollect", liked("collectionFav", id, viewer) ? 1 : 0, "collectNum", likeCount("collectionFav", id),
                "commentNum", db.count("comments", x -> s(x, "bizId").equals(id))));
        return v;
    }

    private JsonObject collectionData(JsonObject c, String viewer) {
        List<JsonElement> maps = new ArrayList<>();
        for (String id : items(c)) {
            JsonObject m = db.get("maps", id);
            // Shows at most six existing items, in the collection's order.
            if (m != null && maps.size() < 6) maps.add(mapView(m, viewer));
        }
        return o("collection", collectionView(c, viewer), "mapList", list(maps));
    }

    private JsonElement collectionList(Req r) {
        String who = r.has("toUid") ? r.s("toUid") : r.me();
        long queryType = r.n("queryType");
        List<JsonObject> found;
        // queryType 1 lists collections that who liked, and 2 those who favourited; a private one
        // shows only to its owner.
        if (queryType == 1 || queryType == 2) {
            String kind = queryType == 1 ? "collection" : "collectionFav";
            found = new ArrayList<>();
            for (JsonObject l : db.newest("likes", l -> s(l, "kind").equals(kind) && s(l, "uid").equals(who))) {
                JsonObject c = db.get("collections", s(l, "targetId"));
                if (c != null && (n(c, "isPrivate") == 0 || s(c, "_owner").equals(r.uid))) found.add(c);
            }
        } else {
            found = db.newest("collections", c -> s(c, "_owner").equals(who) && (n(c, "isPrivate") == 0 || who.equals(r.uid))
                    && (r.n("dataType") <= 0 || n(c, "dataType") <= 0 || n(c, "dataType") == r.n("dataType")));
            // who's own collections are ordered by the _sort that sortCollections set, ascending,
            // and pinned first among equal _sort values.
            found.sort(Comparator.comparingLong((JsonObject c) -> n(c, "_sort")).thenComparingLong(c -> -n(c, "pin")));
        }
        if (r.n("needFilterPin") == 1) found.removeIf(c -> n(c, "pin") == 1);
        JsonObject page = page(r, map(found, c -> collectionData(c, r.uid)));
        page.add("collectionList", page.remove("$list"));
        return page;
    }

    private JsonElement sortCollections(Req r) {
        String me = r.me();
        // sortType 1 puts the listed items of one collection first, in the sent order, and the
        // rest after in their old order; [a, b, c] with [c, a] sent gives [c, a, b]. Only object
        // entries in itemIds are read.
        if (r.n("sortType") == 1) {
            JsonObject c = collection(r.s("collectionId"));
            if (!s(c, "_owner").equals(me)) throw new Fail(1, "not your collection");
            List<String> order = new ArrayList<>();
            JsonElement items = r.p.get("itemIds");
            for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                if (e.isJsonObject()) order.add(first(e.getAsJsonObject(), "mapId", "itemId"));
            }
            for (String rest : items(c)) if (!order.contains(rest)) order.add(rest);
            c.add("_items", strs(order));
        } else {
            // Otherwise the caller's collections get _sort 1, 2 and so on by their position in
            // collectionIds. Ids of other users' collections are skipped without using up a
            // number.
            int i = 0;
            for (String id : strings(r.p.get("collectionIds"))) {
                JsonObject c = db.get("collections", id);
                if (c != null && s(c, "_owner").equals(me)) c.addProperty("_sort", ++i);
            }
        }
        return o();
    }

    // ---- teams and group chats ----

    private JsonObject team(String id) {
        JsonObject t = db.get("teams", id);
        if (t == null) {
            // Falls back to matching targetId, so a chat id works too. With several matches, the
            // first in db.all order wins.
            for (JsonObject x : db.all("teams")) if (s(x, "targetId").equals(id)) return x;
            throw new Fail(1, "team not found");
        }
        return t;
    }

    private JsonObject member(String teamId, String uid) {
        return uid == null ? null : db.get("teamMembers", teamId + "|" + uid);
    }

    private void join(String teamId, String uid, int role) {
        // Makes the row when it is missing, then always sets full membership (status 2). The role
        // never goes down: joining as 0 keeps an owner's 1.
        JsonObject m = member(teamId, uid);
        if (m == null) m = db.put("teamMembers", teamId + "|" + uid, o("teamId", teamId, "uid", uid, "role", role));
        m.addProperty("memberStatus", 2);
        m.addProperty("role", Math.max(role, (int) n(m, "role")));
        m.addProperty("time", now());
    }

    private List<JsonObject> members(String teamId, String exclude) {
        List<JsonObject> out = db.all("teamMembers");
        // Full members only, with the owner (role 1) first, managers (role 2) next, then the rest;
        // the sort is stable.
        out.removeIf(m -> !s(m, "teamId").equals(teamId) || n(m, "memberStatus") != 2 || s(m, "uid").equals(exclude));
        out.sort(Comparator.comparingLong((JsonObject m) -> {
            long role = n(m, "role");
            return role == 1 ? 0 : role == 2 ? 1 : 2;
        }));
        return out;
    }

    private boolean isManager(JsonObject team, String uid) {
        if (team == null) return false;
        JsonObject m = member(s(team, "teamId"), uid);
        // The team's _owner counts as a manager even without a member row.
        return s(team, "_owner").equals(uid) || m != null && n(m, "memberStatus") == 2 && (n(m, "role") == 1 || n(m, "role") == 2);
    }

    private void requireManager(JsonObject team, String uid) {
        if (!isManager(team, uid)) throw new Fail(1, "no permission");
    }

    private JsonObject teamInfo(JsonObject t) {
        JsonObject v = t.deepCopy();
        String teamId = s(t, "teamId");
        JsonObject owner = db.get("users", s(t, "_owner"));
        // teamOwner is the owner's stored user record, with no relation or counts added.
        if (owner != null) v.add("teamOwner", owner);
        List<JsonObject> members = members(teamId, null);
        v.addProperty("teamMemberNum", members.size());
        v.addProperty("onlineUserNum", members.stream().filter(m -> online(s(m, "uid"))).count());
        List<JsonElement> top = new ArrayList<>();
        // The first five members in members() order, viewed without a viewer.
        for (JsonObject m : members) if (top.size() < 5) top.add(memberView(m, null));
        v.add("topMembers", list(top));
        return v;
    }

    private JsonObject memberView(JsonObject m, String viewer) {
        return o("userInfo", userView(user(s(m, "uid")), viewer), "status",
                o("memberStatus", n(m, "memberStatus"), "role", n(m, "role"), "ultraGroupStatus", -1));
    }

    private JsonObject teamView(JsonObject t, String viewer) {
        // status reflects the viewer's own membership row, so a guest or a non-member has no
        // membership status or role.
        JsonObject m = member(s(t, "teamId"), viewer);
        return o("teamInfo", teamInfo(t), "status", o("memberStatus", n(m, "memberStatus"), "role", n(m, "role"), "ultraGroupStatus", -1),
                "chatInfo", teamChat(t), "targetId", s(t, "targetId"));
    }

    private JsonObject teamChat(JsonObject t) {
        List<String> uids = new ArrayList<>();
        for (JsonObject m : members(s(t, "teamId"), null)) uids.add(s(m, "uid"));
        return o("targetId", s(t, "targetId"), "chatName", s(t, "teamName"), "chatDesc", s(t, "teamDesc"), "isTeam", true,
                "chatType", 1, "teamInfo", teamInfo(t), "announcement", s(t, "announcement"),
                "teamId", s(t, "teamId"), "memberNum", uids.size(), "members", strs(uids), "creator", s(t, "_owner"),
                "groupCover", s(t, "teamPhoto"), "chatPortraitUri", list(List.of(new JsonPrimitive(s(t, "teamIcon")))));
    }

    private JsonElement setTeamMember(Req r) {
        String me = r.me();
        JsonObject team = team(r.s("teamId"));
        String teamId = s(team, "teamId");
        List<String> targets = strings(r.p.get("toUids"));
        // toUid goes in front of the toUids list.
        if (r.has("toUid")) targets.add(0, r.s("toUid"));
        switch ((int) r.n("type")) {
            case 0: {
                JsonObject m = member(teamId, me);
                // Joining: a full member stops here. An open team (joinType 0), or a pending
                // invite, joins directly; joinType 1 files a request with status 1 and notifies
                // the owner; any other joinType refuses.
                if (m != null && n(m, "memberStatus") == 2) break;
                long joinType = n(team, "joinType");
                if (joinType == 0 || m != null && n(m, "memberStatus") == 4) {
                    join(teamId, me, 0);
                } else if (joinType == 1) {
                    db.put("teamMembers", teamId + "|" + me, o("teamId", teamId, "uid", me, "role", 0, "memberStatus", 1, "time", now()));
                    notify(s(team, "_owner"), me, 0, 11, "asked to join " + s(team, "teamName"), o("teamInfo", o("teamId", teamId, "memberStatus", 1)));
                } else {
                    throw new Fail(1, "invitation only");
                }
                break;
            }
            case 1:
                // The owner cannot leave; anyone else's row is removed whatever its status.
                if (s(team, "_owner").equals(me)) throw new Fail(1, "the owner cannot leave");
                db.remove("teamMembers", teamId + "|" + me);
                break;
            case 2:
                // Kicking needs a manager and never removes the owner. Each kicked uid is recorded
                // for kickedMemberList.
                requireManager(team, me);
                for (String uid : targets) {
                    if (uid.equals(s(team, "_owner"))) continue;
                    db.remove("teamMembers", teamId + "|" + uid);
                    db.put("kicked", teamId + "|" + uid, o("teamId", teamId, "uid", uid));
                }
                break;
            case 3:
                // Approves only pending requests (status 1); other targets are left alone.
                requireManager(team, me);
                for (String uid : targets) {
                    JsonObject m = member(teamId, uid);
                    if (m != null && n(m, "memberStatus") == 1) join(teamId, uid, 0);
                }
                break;
            case 4:
                // Invites only users with no row in the team, storing status 4 with the inviter,
                // whom groupChatInviteList shows.
                for (String uid : targets) {
                    if (member(teamId, uid) != null) continue;
                    db.put("teamMembers", teamId + "|" + uid, o("teamId", teamId, "uid", uid, "role", 0, "memberStatus", 4, "invitedBy", me));
                    notify(uid, me, 2, 11, "invited you to " + s(team, "teamName"), o("teamInfo", o("teamId", teamId, "memberStatus", 4)));
                }
                break;
            case 5:
                // type 5 withdraws or declines: any target row that is not a full member is
                // removed. With no targets named, it acts on the caller's own row.
                for (String uid : targets.isEmpty() ? List.of(me) : targets) {
                    JsonObject m = member(teamId, uid);
                    if (m != null && n(m, "memberStatus") != 2) db.remove("teamMembers", teamId + "|" + uid);
                }
                break;
            case 6:
            case 7:
                // Only the owner promotes: type 6 sets role 2, and type 7 sets role 0; rows that
                // are not full members are skipped.
                if (!s(team, "_owner").equals(me)) throw new Fail(1, "no permission");
                for (String uid : targets) {
                    JsonObject m = member(teamId, uid);
                    if (m != null && n(m, "memberStatus") == 2) m.addProperty("role", r.n("type") == 6 ? 2 : 0);
                }
                break;
            default:
                break;
        }
        // The IM group is refreshed after every type, so its members always match the team's full
        // members.
        teamToIm(team);
        return o();
    }

    /** A group chat, or a team's chat (read-only view) under the team's targetId. */
    private JsonObject chat(String id) {
        JsonObject c = db.get("chats", id);
        // A team's chat view is built anew on each call from the team record.
        if (c == null) c = teamChat(team(id));
        return c;
    }

    private static boolean inChat(JsonObject c, String uid) {
        return uid != null && strings(c.get("members")).contains(uid);
    }

    private static int chatRole(JsonObject c, String uid) {
        if (uid == null) return 0;
        // 1 for the creator, 2 for an admin set through setAdmin, else 0. A team's chat view
        // carries the team's _owner as its creator.
        if (s(c, "creator").equals(uid)) return 1;
        return strings(c.get("_admins")).contains(uid) ? 2 : 0;
    }

    /** A one-to-one chat with user uid, as me's chat list shows it. */
    private JsonObject privateChat(String uid, String me) {
        JsonObject u = db.get("users", uid);
        // The members are the two users, and isOnline is the other user's token state.
        return o("targetId", uid, "chatName", s(u, "userNick"), "chatPortraitUri", list(List.of(new JsonPrimitive(s(u, "portraitUrl")))),
                "isOnline", online(uid), "members", list(List.of(new JsonPrimitive(uid), new JsonPrimitive(me))));
    }

    private JsonObject chatView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("memberNum", strings(c.get("members")).size());
        // The member heads are used only when the chat has no picture of its own, and users
        // without a portrait add nothing.
        if (strings(c.get("chatPortraitUri")).isEmpty()) { // a group without a picture of its own shows its members' heads, creator first
            Set<String> uids = new LinkedHashSet<>();
            if (inChat(c, s(c, "creator"))) uids.add(s(c, "creator"));
            uids.addAll(strings(c.get("members")));
            JsonArray heads = new JsonArray();
            for (String uid : uids) {
                String head = s(db.get("users", uid), "portraitUrl");
                if (!head.isEmpty()) heads.add(head);
            }
            v.add("chatPortraitUri", heads);
        }
        return v;
    }

    private JsonElement setGroupChat(Req r) {
        String me = r.me();
        JsonObject info = r.obj("chatInfo") == null ? new JsonObject() : r.obj("chatInfo");
        long op = r.n("operation");
        JsonObject c;
        // op 0 creates a chat. The caller is put first in members, then the sent members follow,
        // without duplicates. The chat is linked to a team when teamInfo.teamId, its id, or a
        // top-level teamId names one.
        if (op == 0) {
            c = info.deepCopy();
            Set<String> members = new LinkedHashSet<>();
            members.add(me);
            members.addAll(strings(info.get("members")));
            c.add("members", strs(members));
            c.addProperty("creator", me);
            c.addProperty("chatType", 1); // ChatType.Group: the inbox opens it as a group
            String teamId = first(obj(info, "teamInfo"), "teamId", "id");
            if (teamId.isEmpty()) teamId = s(info, "teamId");
            c.addProperty("teamId", teamId);
            db.put("chats", null, c);
            c.addProperty("targetId", s(c, ApiStore.ID));
        } else {
            c = chat(s(info, "targetId"));
            Set<String> members = new LinkedHashSet<>(strings(c.get("members")));
            switch ((int) op) {
                case 1:
                    // Only the creator may delete the chat.
                    if (!s(c, "creator").equals(me)) throw new Fail(1, "no permission");
                    db.remove("chats", s(c, "targetId"));
                    break;
                case 2: // the members get a "Rename" notice, which the app's inbox and chat show
                    c.add("chatName", info.get("chatName"));
                    io.rong.imlib.RongStandIn.deliver(me, io.rong.imlib.model.Conversation.ConversationType.GROUP, s(c, "targetId"),
                            io.rong.message.GroupNotificationMessage.obtain(me, "Rename", "",
                                    s(me(r), "userNick") + " renamed the group to " + s(info, "chatName")));
                    break;
                case 3:
                    members.addAll(strings(info.get("members")));
                    break;
                case 4:
                    // Removing members needs the creator or an admin.
                    if (chatRole(c, me) == 0) throw new Fail(1, "no permission");
                    members.removeAll(strings(info.get("members")));
                    break;
                case 5:
                    // Leaving removes only the caller.
                    members.remove(me);
                    break;
                case 6:
                    if (info.has("groupCover")) c.add("groupCover", info.get("groupCover"));
                    if (info.has("chatPortraitUri")) c.add("chatPortraitUri", info.get("chatPortraitUri"));
                    break;
                case 7:
                    members.add(me);
                    if (db.get("chats", s(c, "targetId")) == null) join(s(c, "teamId"), me, 0); // a team's chat: the caller joins the team
                    break;
                default:
                    break;
            }
            c.add("members", strs(members));
        }
        // op 1 empties the IM group, and every other op sets it to the chat's members.
        imGroup(s(c, "targetId"), op == 1 ? List.of() : strings(c.get("members")));
        return o("chatInfo", chatView(c), "ret", 0, "message", "");
    }

    /** As the server does: the members, and only they, get the group's IM messages. */
    private static void imGroup(String targetId, List<String> members) {
        io.rong.imlib.RongStandIn.setGroupMembers(io.rong.imlib.model.Conversation.ConversationType.GROUP, targetId, members);
    }

    /** A team's chat has the team's members. */
    private void teamToIm(JsonObject team) {
        imGroup(s(team, "targetId"), strings(teamChat(team).get("members")));
    }

    // ---- wallet ----

    long gems(String uid) {
        // The balance is the gem field of the user's wallet row.
        return n(db.get("wallets", uid), "gem");
    }

    void setGems(String uid, long gems) {
        // Replaces the wallet row whole, so any other field on it is dropped.
        db.put("wallets", uid, o("uid", uid, "gem", gems));
    }

    private void spend(String uid, long cost) {
        if (cost < 0) throw new Fail(1, "bad amount");
        long have = gems(uid);
        // Code 102 marks a short balance. With 30 held, a cost of 50 is refused and nothing
        // changes; a cost of 20 leaves 10.
        if (have < cost) throw new Fail(102, "insufficient gems");
        setGems(uid, have - cost);
    }

    // ---- recommendation sections ----

    private JsonElement recommendSections(Req r) {
        List<JsonElement> sections = new ArrayList<>();
        // Up to 20 newest published maps and up to 10 creators. A section with nothing to show is
        // left out, and the section list itself is paged.
        List<JsonObject> maps = db.newest("maps", m -> published(m) && ofType(r, m));
        if (!maps.isEmpty()) {
            sections.add(o("recommendName", "New", "sectionType", "map", "recommendTypeId", "new",
                    "mapInfos", list(map(maps.subList(0, Math.min(20, maps.size())), m -> mapView(m, r.uid)))));
        }
        List<String> creators = recommendable(r);
        if (!creators.isEmpty()) {
            sections.add(o("recommendName", "Creators", "sectionType", "creator", "recommendTypeId", "creators",
                    "creators", list(map(creators.subList(0, Math.min(10, creators.size())),
                            uid -> o("userInfo", userView(user(uid), r.uid), "relation", relation(r.uid, uid))))));
        }
        JsonObject page = page(r, sections);
        page.add("recommendInfos", page.remove("$list"));
        page.addProperty("needTasks", 0);
        return page;
    }

    // ---- helpers ----

    static long now() {
        // Seconds since the epoch. Every timestamp these routes store (timeStamp, time,
        // activityTime, lastModifiedTime, publishTime) uses this unit.
        return System.currentTimeMillis() / 1000;
    }

    /** A page of items by the request's cookie (an offset), page (from 1), lastId and pageSize. */
    private static JsonObject page(Req r, List<? extends JsonElement> items) {
        int size = (int) (r.n("pageSize") > 0 ? r.n("pageSize") : 20);
        int from = 0;
        // A cookie wins over page, and a lastId that is found overrides both. For example, with 45
        // items and pageSize 20, cookie 40 gives items 40..44 with cookie "" and isEnd 1, and
        // cookie 20 gives items 20..39 with cookie "40" and isEnd 0.
        if (r.has("cookie")) from = (int) Math.max(0, r.n("cookie"));
        else if (r.n("page") > 0) from = (int) ((r.n("page") - 1) * size);
        if (r.has("lastId")) {
            for (int i = 0; i < items.size(); i++) {
                JsonElement e = items.get(i);
                // The last match wins, and a lastId not in the list leaves from unchanged.
                if (e.isJsonObject() && s(e.getAsJsonObject(), ApiStore.ID).equals(r.s("lastId"))) from = i + 1;
            }
        }
        // A cookie past the end gives an empty final page.
        from = Math.min(from, items.size());
        int to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonElement e : items.subList(from, to)) list.add(e);
        return o("$list", list, "cookie", to >= items.size() ? "" : String.valueOf(to), "isEnd", to >= items.size() ? 1 : 0);
    }

    private static boolean matches(String word, JsonObject o, String... keys) {
        // A blank word matches everything. Otherwise the word is trimmed and matched as a
        // case-insensitive substring of any listed key.
        if (word == null || word.isBlank()) return true;
        String w = word.trim().toLowerCase(Locale.ROOT);
        for (String k : keys) {
            if (s(o, k).toLowerCase(Locale.ROOT).contains(w)) return true;
        }
        return false;
    }

    /** As the server detects it: a text the app sends with no language is in its writer's app language. */
    private static void detectLang(Req r, JsonObject o, String... fields) {
        // Only fields that are empty are filled, so a language the client sent is kept.
        for (String f : fields) if (s(o, f).isEmpty()) o.addProperty(f, r.lang);
    }

    private static JsonObject withOwner(JsonObject o, String uid) {
        // The owner is added only for a signed-in caller, and _time always.
        if (uid != null) o.addProperty("_owner", uid);
        o.addProperty("_time", now());
        return o;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        // Reads an array of primitives, or a comma-separated string: "a, b,,c" gives [a, b, c].
        // Null, objects and blank parts are dropped. The list is a fresh ArrayList, so callers
        // such as setTeamMember add to it.
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x != null && x.isJsonPrimitive()) out.add(x.getAsString());
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }

    private static JsonArray strs(Iterable<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    private static JsonArray list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        // A null element becomes JSON null, so the array keeps its length.
        for (JsonElement e : items) a.add(e == null ? JsonNull.INSTANCE : e);
        return a;
    }

    private static <T> List<JsonElement> map(List<T> items, java.util.function.Function<T, JsonElement> f) {
        List<JsonElement> out = new ArrayList<>();
        for (T t : items) {
            // Only Fail is caught; any other exception still ends the call.
            try {
                out.add(f.apply(t));
            } catch (Fail gone) {
                // a dangling reference (deleted user or map) is left out
            }
        }
        return out;
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean, null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        // Pairs are read two at a time, and an odd trailing key is ignored. A null value leaves
        // the key out, so o("a", null) is {}. Any other kind of value is stored as its toString().
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

}
