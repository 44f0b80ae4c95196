package com.commonlib.util.live;

/** The request, result and listener types of a short-video upload (see TXUGCPublish). */
public class TXUGCPublishTypeDef {

    /** What to upload. */
    public static class TXPublishParam {
        /** The upload signature the server issued. */
        public String signature;
        /** Local path of the video file. */
        public String videoPath;
        /** Local path of the cover image; may be empty. */
        public String coverPath;
    }

    /** The outcome of a finished upload. */
    public static class TXPublishResult {
        /** 0 when the upload succeeded, else its error code (see TXUGCPublish). */
        public int retCode;
        /** The cloud's id of the uploaded video. */
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /** Progress and end of an upload. */
    public interface ITXVideoPublishListener {
        /**
         * uploadBytes grows toward totalBytes. Compute the fraction in floating point, since long
         * division gives 0 until the upload ends.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        /**
         * Test retCode first: 0 is success, anything else an error.
         */
        void onPublishComplete(TXPublishResult result);
    }
}
