package unnamed;

public final class StateOrdinals {
    /** CameraRuntime states count from 1, their ordinals from 0. */
    public static int ordinalOf(int state) {
        return state - 1;
    }
}
