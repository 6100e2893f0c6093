// Stands in for Material3's MotionSchemeKeyTokens: the motion a change of a field's look follows.
package unnamed

enum class MotionToken(val durationMillis: Int) { FastEffects(150), FastSpatial(350) }
