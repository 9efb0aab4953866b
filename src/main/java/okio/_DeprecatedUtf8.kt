/*
 * Keeps the older size calls working by passing each string, and any index range, straight to
 * utf8Size.
 */
package okio

@Deprecated("moved to extension function", ReplaceWith("string.utf8Size()", "okio.utf8Size"))
object _DeprecatedUtf8 {
  @Deprecated("moved to extension function", ReplaceWith("string.utf8Size()", "okio.utf8Size"))
  fun size(string: String): Long = string.utf8Size()

  /**
   * No bounds check happens here; any index rules are utf8Size's.
   */
  @Deprecated("moved to extension function", ReplaceWith("string.utf8Size(beginIndex, endIndex)", "okio.utf8Size"))
  fun size(string: String, beginIndex: Int, endIndex: Int): Long = string.utf8Size(beginIndex, endIndex)
}
