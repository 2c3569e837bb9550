// Stand-in for RongCloud IMLib 5.x (not served, native): paging option for ultra-group channel
// history (ChannelClient.getMessages): start time, page size, direction.
package io.rong.imlib.model;

public class HistoryMessageOption {
    public enum PullOrder { DESCEND, ASCEND }

    private final long dataTime;
    private final int count;
    private final PullOrder pullOrder;

    public HistoryMessageOption(long dataTime, int count, PullOrder pullOrder) {
        this.dataTime = dataTime;
        this.count = count;
        this.pullOrder = pullOrder;
    }

    public long getDataTime() {
        return dataTime;
    }

    public int getCount() {
        return count;
    }

    public PullOrder getPullOrder() {
        return pullOrder;
    }
}
