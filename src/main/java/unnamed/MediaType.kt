package unnamed

/** What a search item's thumbnail stands for, which decides its placeholder (ItemThumbnail). */
enum class MediaType { Track, Album, Artist, Playlist }
