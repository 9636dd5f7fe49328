// Stand-in for Fresco's AnimatedFactoryV2Impl: just the fields read, the cached delegate and the downscale flag.
package com.facebook.fresco.animation.factory;

import unnamed.TypedDelegate;

public class AnimatedFactoryV2Impl {
    public TypedDelegate cachedDelegate;
    /** Handed to each FrameBackend: whether frames are downscaled to the drawable's size. */
    public boolean downscaleFrames;
}
