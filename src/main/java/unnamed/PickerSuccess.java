package unnamed;

import java.util.List;

/** Picked media as (MediaTypes, Uri) pairs. */
public class PickerSuccess {
    public final List data;

    public PickerSuccess(List data) {
        this.data = data;
    }
}
