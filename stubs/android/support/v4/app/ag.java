// Stand-in for the shrunk Android support library: the fragment manager an ab activity hands out.
package android.support.v4.app;

public class ag extends FragmentManager {
    ag(ab activity) { super(activity); }
}
