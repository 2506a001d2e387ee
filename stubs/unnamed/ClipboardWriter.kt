// Stands in for Compose UI's Clipboard (LocalClipboard) as BackgroundAction mode 10 hands it to its
// copy block (RefreshCoroutine kind 12); no member of it is called here.
package unnamed

interface ClipboardWriter
