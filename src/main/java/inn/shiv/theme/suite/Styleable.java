package inn.shiv.theme.suite;

/**
 * Attribute arrays read with obtainStyledAttributes. res/values/public.xml pins the attr ids, so
 * the indices hold: ScrimInsetsView 0 insetForeground; BetterPickersDialogFragment 0 text colours,
 * 5 button background, 7 divider colour, 9 dialog background.
 */
public final class Styleable {
    public static final int[] ScrimInsetsView = R.styleable.ScrimInsetsView;
    public static final int[] BetterPickersDialogFragment = R.styleable.BetterPickersDialogFragment;

    private Styleable() {
    }
}
