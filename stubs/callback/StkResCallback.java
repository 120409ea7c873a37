package callback;

/**
 * Stand-in for the maker's SDK callback of this name: ResultCallback under another name.
 */
public interface StkResCallback extends ResultCallback {
}
