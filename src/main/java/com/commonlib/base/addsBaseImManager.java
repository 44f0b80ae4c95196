package com.commonlib.base;

/** What the live-room group messages are about. */
public class addsBaseImManager {

    /** The type field of a live-room group message. */
    public static class MsgEventType {
        public static final int CHAT = 1;
        public static final int ENTER_ROOM = 2;
        public static final int EXIT_ROOM = 3;
        /** The anchor changed the room's goods. */
        public static final int GOODS_UPDATE = 4;
        public static final int ANCHOR_OFFLINE = 5;
        /** The anchor's stream came back after a break. */
        public static final int STREAM_RESTORED = 6;
        public static final int ROBOT_ENTER = 7;
        public static final int ROBOT_LEAVE = 8;
    }
}
