// Stand-in for Fresco's AnimatedFactoryV2Impl: just the fields read, l (the cached delegate) and d.
package com.facebook.fresco.animation.factory;

import unnamed.TypedDelegate;

public class AnimatedFactoryV2Impl {
    public TypedDelegate l;
    /** Handed to each FrameBackend: whether frames are downscaled to the drawable's size. */
    public boolean d;
}
