package com.like;

/**
 * Replacement for the LikeButton library's listener: told when a click likes or unlikes.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
