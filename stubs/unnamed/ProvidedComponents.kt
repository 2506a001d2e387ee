// Stands in for the types that LazyInstanceSupplier's merged provider lambdas hand out (not served,
// and nothing tells which library's they are): a component made from its class through the
// no-argument constructor (ReflectiveComponent) and three instances handed in whole (PresetComponent,
// PresetBinding, PresetService). No member of them is called.
package unnamed

interface ReflectiveComponent

interface PresetComponent

interface PresetBinding

interface PresetService
