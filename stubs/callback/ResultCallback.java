package callback;

import androidx.annotation.Nullable;

/**
 * Stand-in for the maker's SDK callback of this name: the answer to a request, given on the main
 * thread. StkResCallback is the same callback under its other name.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
