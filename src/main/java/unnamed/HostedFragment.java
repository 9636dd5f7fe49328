package unnamed;

import android.content.Intent;

/** A fragment that a host finds by its who and hands activity results to. */
public interface HostedFragment {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
