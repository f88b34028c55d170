/*
 * Pairs a comment with a mutable list of its replies. Equality and hashing look only at the
 * comment, so threads with equal comments but different replies count as equal.
 */
package com.bytedance.awemeopen

class CommentThread(comment: Comment) {
    @JvmField var comment = comment
    @JvmField var replies = mutableListOf<Comment>()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            CommentThread::class.java != other?.javaClass -> false
            else -> comment == (other as CommentThread).comment
        }
    }

    override fun hashCode(): Int {
        return comment.hashCode()
    }
}
