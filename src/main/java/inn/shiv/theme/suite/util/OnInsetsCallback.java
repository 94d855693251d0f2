/*
 * Empty callback type for insets; ScrimInsetsFrameLayout only stores one through
 * setOnInsetsCallback.
 */
package inn.shiv.theme.suite.util;

public interface OnInsetsCallback {
}
