// Stand-in for the Facebook SDK's Sharer, written from the app's calls.
package com.facebook.share;

public interface Sharer {
    /** What a finished share gives back. */
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
