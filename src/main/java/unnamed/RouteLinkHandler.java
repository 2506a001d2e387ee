/*
 * Acts as one callback whose behavior is chosen by a type byte fixed at construction. Some types
 * navigate to a profile, playlist, artist, album, editor, search or shared-listening route built
 * from the argument. Other types fill in a NavOptionsBuilder that is passed as the argument.
 * Navigating cases pass a further lambda, picked by its own byte, as the second argument of
 * Navigator.navigate. Configuring cases read the start destination of the navigator's root graph,
 * and every call returns Unit.
 */
package unnamed;

import android.net.Uri;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.SearchItem;

public final class RouteLinkHandler implements Function1 {
	/**
	 * Selects the case in invoke. Values 0 to 16 have their own case; any other value falls to
	 * default.
	 */
	public final byte type;
	public final Navigator api;

	/**
	 * Takes the navigator first, then the type, which is the reverse of the field order.
	 */
	public RouteLinkHandler(Navigator setup, byte type) {
		this.type = type;
		this.api = setup;
	}

	/**
	 * The runtime type of value must match the case. Cases 0, 3, 4, 5, 9, 10, 14, 15, 16 and
	 * default need a String, cases 6 and 7 need a SearchItem, and cases 1, 2, 8, 11, 12 and 13
	 * need a NavOptionsBuilder. Any other type makes the cast throw ClassCastException.
	 */
	@Override
	public final Object invoke(Object value) {
		byte type = this.type;
		Unit unit = Unit.INSTANCE;

		Navigator api = this.api;
		switch (type) {
			case 0: {
				// Builds the public-profile route with the handle as a query parameter through
				// appendQuery. Cases 3, 15 and default do the same and differ only in the options
				// lambda.
				api.navigate(AuthSessionUtils.appendQuery("public-profile", MapUtils.toMap(new Pair("handle", (String) value))), new DispatchLambda((byte) 1)); break;
			}

			// Pops back to the start destination of the first element of the root graph, keeping
			// that destination. It also saves and restores state and sets launchSingleTop. Cases
			// 2, 11 and 13 are identical.
			case 1: {
				((NavOptionsBuilder) value).popUpTo(NavGraphHelpers.findFirstElement(api.backStackHolder.rootGraph()).startDestination.route);
				((NavOptionsBuilder) value).inclusive = false;
				((NavOptionsBuilder) value).saveState = true;
				((NavOptionsBuilder) value).launchSingleTop = true;
				((NavOptionsBuilder) value).restoreState = true;
				break;
			}

			case 2: {
				((NavOptionsBuilder) value).popUpTo(NavGraphHelpers.findFirstElement(api.backStackHolder.rootGraph()).startDestination.route);
				((NavOptionsBuilder) value).inclusive = false;
				((NavOptionsBuilder) value).saveState = true;
				((NavOptionsBuilder) value).launchSingleTop = true;
				((NavOptionsBuilder) value).restoreState = true;
				break;
			}

			case 3: {
				api.navigate(AuthSessionUtils.appendQuery("public-profile", MapUtils.toMap(new Pair("handle", (String) value))), new NavAction2((byte) 5)); break;
			}

			// Playlist routes carry the id as playlistId; cases 4 and 5 differ only in the lambda
			// they pass.
			case 4: {
				api.navigate(AuthSessionUtils.appendQuery("public-playlist", MapUtils.toMap(new Pair("playlistId", (String) value))), new NavOptionsLambda((byte) 28)); break;
			}

			case 5: {
				api.navigate(AuthSessionUtils.appendQuery("public-playlist", MapUtils.toMap(new Pair("playlistId", (String) value))), new NavAction2((byte) 26)); break;
			}

			// Artist details are keyed by the item's title, subtitle, artwork URL, provider and
			// provider id.
			case 6: {
				SearchItem item = (SearchItem) value;
				api.navigate(AuthSessionUtils.appendQuery("artist-details", MapUtils.mapOfPairs(new Pair("name", item.getTitle()), new Pair("subtitle", item.getSubtitle()), new Pair("artworkUrl", item.getArtworkUrl()), new Pair("provider", item.getProvider()), new Pair("providerId", item.getProviderId()))), new NavAction2((byte) 16)); break;
			}

			case 7: {
				SearchItem item = (SearchItem) value;
				// The artist name comes from AlbumPlaylistKt.firstSubtitlePart with an empty
				// string as its second argument, and autoplay is paired with null.
				api.navigate(AuthSessionUtils.appendQuery("album-details", MapUtils.mapOfPairs(new Pair("title", item.getTitle()), new Pair("artistName", AlbumPlaylistKt.firstSubtitlePart(item, "")), new Pair("artworkUrl", item.getArtworkUrl()), new Pair("provider", item.getProvider()), new Pair("providerId", item.getProviderId()), new Pair("autoplay", null))), new NavAction2((byte) 13)); break;
			}

			// Like case 1, but saveState is false and restoreState is left as the builder had it.
			// Case 12 is the same.
			case 8: {
				((NavOptionsBuilder) value).popUpTo(NavGraphHelpers.findFirstElement(api.backStackHolder.rootGraph()).startDestination.route);
				((NavOptionsBuilder) value).inclusive = false;
				((NavOptionsBuilder) value).saveState = false;
				((NavOptionsBuilder) value).launchSingleTop = true;
				break;
			}

			case 9: {
				String playlistId = (String) value;
				// The id is appended as it is, with no encoding, unlike the handle in case 16.
				api.navigate("playlist-editor?playlistId=".concat(playlistId), new DispatchLambda((byte) 6)); break;
			}

			case 10: {
				String playlistId = (String) value;
				// Opens the search route with the playlist id as a query parameter, joined by
				// HashUtils.concat.
				api.navigate(HashUtils.concat(RouteNames.Search.route, "?playlistId=", playlistId), new DispatchLambda((byte) 4)); break;
			}

			case 11: {
				((NavOptionsBuilder) value).popUpTo(NavGraphHelpers.findFirstElement(api.backStackHolder.rootGraph()).startDestination.route);
				((NavOptionsBuilder) value).inclusive = false;
				((NavOptionsBuilder) value).saveState = true;
				((NavOptionsBuilder) value).launchSingleTop = true;
				((NavOptionsBuilder) value).restoreState = true;
				break;
			}

			case 12: {
				((NavOptionsBuilder) value).popUpTo(NavGraphHelpers.findFirstElement(api.backStackHolder.rootGraph()).startDestination.route);
				((NavOptionsBuilder) value).inclusive = false;
				((NavOptionsBuilder) value).saveState = false;
				((NavOptionsBuilder) value).launchSingleTop = true;
				break;
			}

			case 13: {
				((NavOptionsBuilder) value).popUpTo(NavGraphHelpers.findFirstElement(api.backStackHolder.rootGraph()).startDestination.route);
				((NavOptionsBuilder) value).inclusive = false;
				((NavOptionsBuilder) value).saveState = true;
				((NavOptionsBuilder) value).launchSingleTop = true;
				((NavOptionsBuilder) value).restoreState = true;
				break;
			}

			case 14: {
				// The session path segment comes from HashUtils.combine applied to the value
				// twice.
				String code = HashUtils.combine((String) value, ((String) value));
				api.navigate(BooleanHashCombiner.join("listen-together-session/", code), new NavAction2((byte) 2)); break;
			}

			case 15: {
				api.navigate(AuthSessionUtils.appendQuery("public-profile", MapUtils.toMap(new Pair("handle", (String) value))), new NavAction2((byte) 17)); break;
			}

			case 16: {
				String userId = (String) value;
				// Builds the profile query by hand, passing the id through Uri.encode, instead of
				// going through appendQuery.
				api.navigate(BooleanHashCombiner.join("public-profile?handle=", Uri.encode(userId)), new NavAction2((byte) 4)); break;
			}

			default: {
				// Any type outside 0 to 16 opens the public profile, with DispatchLambda 0 as the
				// options lambda.
				api.navigate(AuthSessionUtils.appendQuery("public-profile", MapUtils.toMap(new Pair("handle", (String) value))), new DispatchLambda((byte) 0)); break;
			}
		}

		return unit;
	}

}
