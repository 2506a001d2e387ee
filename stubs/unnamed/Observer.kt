// Stands in for Compose animation's Transition.DeferredAnimation under the name TaskLambda2 kind 17
// gives it: the animation a transition sets up once it is first read, taken off the transition when
// its effect is disposed (SettingsReader kind 24). No line reads a member of it.
package unnamed

class Observer
