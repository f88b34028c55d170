/*
 * Callback pair reporting when a LikeButton becomes liked or unliked.
 */
package unnamed;

import com.like.LikeButton;

public interface LikeStateListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
