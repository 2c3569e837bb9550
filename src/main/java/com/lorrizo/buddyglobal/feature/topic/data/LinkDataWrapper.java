/*
 * Converts link items (LinkData) to and from the mention, hashtag and group records in
 * DIYMapDetail, and also builds link items from a Channel and from DcInfo.SpecialDcCfg. The create
 * overloads build one LinkData each, the convert methods turn a LinkData list back into detail
 * records, and the create...List methods do the reverse for whole lists. Every list method returns
 * a new ArrayList and gives an empty one, never null, for null input. Only the group mapping fills
 * LinkData's third slot, so only groups keep a second id across a round trip.
 */
package com.lorrizo.buddyglobal.feature.topic.data;

import com.lorrizo.baseui.customview.expand.LinkData;
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail;
import com.lorrizo.buddyglobal.basecommon.data.DcInfo;
import com.lorrizo.buddyglobal.feature.im.data.Channel;

import java.util.ArrayList;
import java.util.List;

public class LinkDataWrapper {

    /**
     * Mentions have no second id, so the third slot is the empty string and the fourth is null, as
     * in every LinkData built here.
     */
    public static LinkData create(DIYMapDetail.AtData data) {
        return new LinkData(data.getAtName(), data.getAtId(), "", null);
    }

    public static LinkData create(DIYMapDetail.HashTag data) {
        return new LinkData(data.getHashtagName(), data.getHashtagId(), "", null);
    }

    /**
     * The team id goes into the id slot and the target id into the extra slot; convertGroupList
     * reads them back from the same slots, so the two must change together.
     */
    public static LinkData create(DIYMapDetail.GroupServer data) {
        return new LinkData(data.getChatName(), data.getTeamId(), data.getTargetId(), null);
    }

    public static LinkData create(Channel data) {
        return new LinkData(data.getChannelName(), data.getChannelId(), "", null);
    }

    /**
     * The AtData constructor takes the id first and the name second, which is the reverse of
     * LinkData's name-first order. The third argument is always 0, so any value it held before
     * conversion is not kept.
     */
    public static List<DIYMapDetail.AtData> convertAtList(List<LinkData> sourceList) {
        List<DIYMapDetail.AtData> list = new ArrayList<>();
        if (sourceList == null) {
            return list;
        }

        for (LinkData linkData : sourceList) {
            DIYMapDetail.AtData data = new DIYMapDetail.AtData(
                    linkData.getId(),
                    linkData.getName(),
                    0
            );

            list.add(data);
        }

        return list;
    }

    /**
     * Only name and id are copied back; the extra id of each item is dropped.
     */
    public static List<DIYMapDetail.HashTag> convertHashtagList(List<LinkData> sourceList) {
        List<DIYMapDetail.HashTag> list = new ArrayList<>();
        if (sourceList == null) {
            return list;
        }

        for (LinkData linkData : sourceList) {
            DIYMapDetail.HashTag data = new DIYMapDetail.HashTag();
            data.setHashtagName(linkData.getName());
            data.setHashtagId(linkData.getId());
            list.add(data);
        }

        return list;
    }

    public static List<DIYMapDetail.GroupServer> convertGroupList(List<LinkData> sourceList) {
        List<DIYMapDetail.GroupServer> list = new ArrayList<>();
        if (sourceList == null) {
            return list;
        }

        for (LinkData linkData : sourceList) {
            DIYMapDetail.GroupServer data = new DIYMapDetail.GroupServer();
            data.setTeamId(linkData.getId());
            data.setTargetId(linkData.getExtraId());
            data.setChatName(linkData.getName());
            list.add(data);
        }

        return list;
    }

    /**
     * A null or empty source gives a new empty list, so callers can add to the result without a
     * null check.
     */
    public static List<LinkData> createAtList(List<DIYMapDetail.AtData> sourceList) {
        List<LinkData> list = new ArrayList<>();
        if (sourceList == null || sourceList.isEmpty()) {
            return list;
        }

        for (DIYMapDetail.AtData atData : sourceList) {
            LinkData data = new LinkData(atData.getAtName(), atData.getAtId(), "", null);
            list.add(data);
        }

        return list;
    }

    public static List<LinkData> createHashtagList(List<DIYMapDetail.HashTag> sourceList) {
        List<LinkData> list = new ArrayList<>();
        if (sourceList == null || sourceList.isEmpty()) {
            return list;
        }

        for (DIYMapDetail.HashTag hashTag : sourceList) {
            LinkData data = new LinkData(hashTag.getHashtagName(), hashTag.getHashtagId(), "", null);
            list.add(data);
        }

        return list;
    }

    public static List<LinkData> createGroupList(List<DIYMapDetail.GroupServer> sourceList) {
        List<LinkData> list = new ArrayList<>();
        if (sourceList == null || sourceList.isEmpty()) {
            return list;
        }

        for (DIYMapDetail.GroupServer groupItem : sourceList) {
            LinkData data = new LinkData(groupItem.getChatName(), groupItem.getTeamId(), groupItem.getTargetId(), null);
            list.add(data);
        }

        return list;
    }

    /**
     * The colour hex string goes into LinkData's id slot, so code reading getId on these items
     * gets that colour string.
     */
    public static List<LinkData> createSpecialDcCfgList(List<DcInfo.SpecialDcCfg> sourceList) {
        List<LinkData> list = new ArrayList<>();
        if (sourceList == null || sourceList.isEmpty()) {
            return list;
        }

        for (DcInfo.SpecialDcCfg data : sourceList) {
            LinkData linkData = new LinkData(data.getSpecialDesc(), data.getSpecialColorHex(), "", null);
            list.add(linkData);
        }

        return list;
    }
}
