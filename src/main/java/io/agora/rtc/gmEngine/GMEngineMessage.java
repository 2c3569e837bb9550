/*
 * Payload decoders for engine events. Each nested class extends Marshallable, lets
 * super.unmarshall take the byte array, then pops its fields in a fixed order. handleEvent builds
 * a fresh instance per event and hands the decoded values to a callback. marshall adds no fields
 * of its own.
 */
package io.agora.rtc.gmEngine;

public class GMEngineMessage {
    public static class PGmeConStateChange extends Marshallable {
        public int state;
        public int reason;

        @Override
        public byte[] marshall() {
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);

            // State is popped before reason, so the payload must carry them in that order.
            state = popInt();
            reason = popInt();
        }
    }
    
    public static class PGmeGetSync extends Marshallable {
        public long lostSyncTime;

        @Override
        public byte[] marshall() {
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);

            lostSyncTime = popInt64();
        }
    }

    public static class PGmeLostSync extends Marshallable {
        public long lostSyncTime;

        @Override
        public byte[] marshall() {
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);

            lostSyncTime = popInt64();
        }
    }

    public static class PGmeTeamMatesChange extends Marshallable {
        public int[] uids;

        @Override
        public byte[] marshall() {
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);

            // The list is a short count followed by that many ints; for example, count 2 then 7
            // and 9 gives uids {7, 9}. A negative count makes the array allocation throw
            // NegativeArraySizeException.
            short uidSize = popShort();
            uids = new int[uidSize];
            for (int i = 0; i < uidSize; ++i) {
                uids[i] = popInt();
            }
        }
    }
}
