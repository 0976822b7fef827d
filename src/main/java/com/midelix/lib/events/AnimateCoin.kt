/*
 * An event that carries x and y positions, as floats, for a coin animation.
 */
package com.midelix.lib.events

class AnimateCoin(val posX: Float, val posY: Float)
