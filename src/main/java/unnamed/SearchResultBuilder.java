/*
 * Composable body for a detail header: an artist header when kind is 0, and an album header for
 * any other kind. Each branch reads its item from the MutableState. If the state holds none, it
 * builds a placeholder SearchItem from the stored id, names, provider and artwork. It then
 * resolves artwork, provider, title and subtitle, falling back to those stored strings, and passes
 * them with the actions to Collections.DetailHeader. The album branch also joins the artist name
 * and track count into the subtitle and builds a storage key with ThemeHolder.buildKey. When
 * tracks exist, it lists their distinct items instead of the album itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.SearchItem;

public final class SearchResultBuilder implements Function3 {
  /**
   * 0 selects the artist header, and every other value selects the album header.
   */
  public final byte kind;
  public final String id;
  public final String artistName;
  public final String provider;
  public final String albumArtist;
  public final String artwork;
  public final Options2 actions;
  /**
   * Must hold a CatalogArtistState when kind is 0 and an AlbumState otherwise, because invoke
   * casts its value on that basis.
   */
  public final MutableState itemState;

  public SearchResultBuilder(String id, String artistName,
      String provider, String albumArtist, String artwork, Options2 actions,
      MutableState itemState, byte kind) {
    this.kind = kind;
    this.id = id;
    this.artistName = artistName;
    this.provider = provider;
    this.albumArtist = albumArtist;
    this.artwork = artwork;
    this.actions = actions;
    this.itemState = itemState;
  }

  @Override
  public final Object invoke(Object containerAsAny, Object lazyItemScopeAsAny,
                             Object indexAsAny) {
    byte b = kind;
    Unit unit = Unit.INSTANCE;
    MutableState itemState = this.itemState;
    switch (b) {
      case 0 -> {
        ComposeScope composeScope = (ComposeScope)containerAsAny;
        Composer composer = (Composer)lazyItemScopeAsAny;
        int index2 = (Integer)indexAsAny;
        composeScope.getClass();
        boolean visible;
        // visible is false only when bit 4 is set and bit 0 is clear. For example, 16 gives false,
        // while 17 or 0 give true.
        if ((index2 & 17) == 16) visible = false;
        else visible = true;
        if (composer.shouldExecute(index2 & 1, visible)) {
          SearchItem artist = ((CatalogArtistState)itemState.getValue()).artist;
          String fallbackArtistName = artistName;
          String fallbackArtistProvider = provider;
          String fallbackArtwork = artwork;
          // Until an artist is loaded, a placeholder is built whose key is "artist:" plus the id,
          // so id "42" gives "artist:42". This lets the header show the stored data straight away.
          if (artist == null) {
            String id = this.id;
            artist = new SearchItem("artist:".concat(id), "artists",
                id, fallbackArtistName, null, false, null, fallbackArtistProvider,
                albumArtist, false, fallbackArtwork, null, null,
                kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null);
          }
          String resolvedArtwork = artist.getArtworkUrl();
          if (resolvedArtwork == null) resolvedArtwork = fallbackArtwork;
          String resolvedProvider = artist.getProvider();
          if (resolvedProvider == null) resolvedProvider = fallbackArtistProvider;
          String resolvedTitle = artist.getTitle();
          String resolvedSubtitle = artist.getSubtitle();
          // A null subtitle falls back to the stored artist name, or to the fixed artist-page
          // label when that is null too.
          if (resolvedSubtitle == null) {
            if (fallbackArtistName == null) resolvedSubtitle = "Страница исполнителя";
            else resolvedSubtitle = fallbackArtistName;
          }
          // The header receives a one-element list holding only this artist.
          List list = Collections.listOf(artist);
          Collections.DetailHeader(resolvedArtwork, DetailKind.Artist, resolvedProvider,
              resolvedTitle, resolvedSubtitle, list, false, null, actions, null,
              composer, 1087897648, 1280);
        } else composer.skipToGroupEnd();
        return unit;
      }
      default -> {
        ComposeScope composeScope = (ComposeScope)containerAsAny;
        Composer composer = (Composer)lazyItemScopeAsAny;
        int index2 = (Integer)indexAsAny;
        composeScope.getClass();
        boolean visible;
        if ((index2 & 17) == 16) visible = false;
        else visible = true;
        if (composer.shouldExecute(index2 & 1, visible)) {
          SearchItem album = ((AlbumState)itemState.getValue()).album;
          String fallbackId = id;
          String fallbackAlbumArtistName = artistName;
          String fallbackProvider = provider;
          String fallbackAlbumArtist = albumArtist;
          String fallbackArtwork = artwork;
          // Same placeholder approach as the artist branch, keyed "album:" plus the id.
          if (album == null) {
            album = new SearchItem("album:".concat(fallbackId), "albums",
                fallbackId, fallbackAlbumArtistName, null, false, null, fallbackProvider,
                fallbackAlbumArtist, false, fallbackArtwork, null,
                null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null);
          }
          String coverUrl = album.getArtworkUrl();
          // The cover is the album's own URL unless it is null or blank, then the stored artwork
          // unless that is null or blank, and otherwise null. For example, an album URL of "  "
          // with stored "a.jpg" gives "a.jpg".
          resolveCover:
          {
            if (coverUrl != null) {
              if (StringUtils.isBlank(coverUrl)) coverUrl = null;
              if (coverUrl != null) {
                break resolveCover;
              }
            }
            if (fallbackArtwork == null || StringUtils.isBlank(fallbackArtwork)) coverUrl = null;
            else coverUrl = fallbackArtwork;
          }
          String storageProvider = this.provider;
          String storageAlbumArtist = this.albumArtist;
          String storageAlbumId = this.id;
          // The key is built from the stored provider, album artist and id, not from the resolved
          // album, so it does not change when the album loads.
          String storageCategory = ThemeHolder.buildKey(storageProvider, storageAlbumArtist, storageAlbumId);
          String resolvedProvider = album.getProvider();
          if (resolvedProvider == null) resolvedProvider = fallbackProvider;
          String resolvedTitle = album.getTitle();
          StringBuilder subtitleBuilder = new StringBuilder();
          String rawSubtitle = album.getSubtitle();
          String resolvedAlbumArtistName;
          // The artist name is the first non-blank piece left after splitting the subtitle on "•"
          // and passing each piece through StringListHelper.addPart.
          if (rawSubtitle != null) {
            Iterable parts = StringUtils.split(rawSubtitle, new String[]{"•"}, 0, 6);
            ArrayList cleaned = new ArrayList(CollectionUtils2.sizeOrDefault(parts, 10));
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
              StringListHelper.addPart((String)iterator.next(), cleaned);
            }
            Iterator nonEmpty = cleaned.iterator();
            do {
              if (!nonEmpty.hasNext()) {
                resolvedAlbumArtistName = null;
                break;
              }
              resolvedAlbumArtistName = (String)nonEmpty.next();
            } while (StringUtils.isBlank(resolvedAlbumArtistName));
            // If every piece is blank, or there are none, the stored artist name is used instead.
            if (resolvedAlbumArtistName == null) resolvedAlbumArtistName = fallbackAlbumArtistName;
          } else resolvedAlbumArtistName = fallbackAlbumArtistName;
          if (resolvedAlbumArtistName != null && !StringUtils.isBlank(resolvedAlbumArtistName)) {
            subtitleBuilder.append(resolvedAlbumArtistName);
          }
          // The " • " separator is added only when an artist name is already present. So "Artist
          // A" with 12 tracks gives "Artist A • " followed by trackCountText(12), while no name
          // gives just the count text.
          if (!((AlbumState)itemState.getValue()).tracks.isEmpty()) {
            if (subtitleBuilder.length() > 0) subtitleBuilder.append(" • ");
            subtitleBuilder.append(PlaylistComponents.trackCountText(
                ((AlbumState)itemState.getValue()).tracks.size()));
          }
          String combinedSubtitle = subtitleBuilder.toString();
          // An empty or blank result falls back to the stored artist name, then to the fixed
          // album-page label.
          if (StringUtils.isBlank(combinedSubtitle)) {
            if (fallbackAlbumArtistName == null) combinedSubtitle = "Страница альбома";
            else combinedSubtitle = fallbackAlbumArtistName;
          }
          List matchedItems;
          // With tracks present, the header lists every item from all track groups, with
          // duplicates removed through toSet. Otherwise it gets the album alone.
          if (!((AlbumState)itemState.getValue()).tracks.isEmpty()) {
            Iterable trackItems = ((AlbumState)itemState.getValue()).tracks;
            ArrayList trackItemList = new ArrayList();
            Iterator trackIterator = trackItems.iterator();
            while (trackIterator.hasNext()) {
              FormatHelper.addAll(trackItemList, ((AlbumGroup)trackIterator.next()).items);
            }
            matchedItems = CollectionUtils.toList(CollectionUtils.toSet(trackItemList));
          } else matchedItems = Collections.listOf(album);
          List list = matchedItems;
          TextStyle textStyle = ((SessionState)composer.consume(ThemeColors.LocalColors)).headerStyle;
          Collections.DetailHeader(coverUrl, DetailKind.Album, resolvedProvider, resolvedTitle,
              combinedSubtitle, list, false, textStyle, actions, storageCategory, composer,
              1087897648, 0);
        } else composer.skipToGroupEnd();
        return unit;
      }
    }
  }
}
