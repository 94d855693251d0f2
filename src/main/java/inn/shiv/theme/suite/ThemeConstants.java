/*
 * ThemeConstants is a final class with no fields or methods, so it cannot be subclassed.
 */
package inn.shiv.theme.suite;

public final class ThemeConstants {
}
