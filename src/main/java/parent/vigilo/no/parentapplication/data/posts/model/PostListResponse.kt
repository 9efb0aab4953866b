/*
 * Wraps one page of posts with its page id and size.
 */
package parent.vigilo.no.parentapplication.data.posts.model

data class PostListResponse(
    val pageId: Int,
    val pageSize: String,
    val items: List<Post>)
