package unnamed;

/** The decoded frames of an animated image that a FrameBackend draws. */
public class AnimatedImageData {
}
