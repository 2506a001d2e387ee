// Stands in for a Material icon under the short name the session and playlist screens ask for it by
// (e45.f; its vector is not given, see NamedIcons).
package unnamed

object e45 {
    @JvmStatic fun f(): LabelStyle = NamedIcons.of("e45.f")
}
