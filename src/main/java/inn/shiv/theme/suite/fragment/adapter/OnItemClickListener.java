package inn.shiv.theme.suite.fragment.adapter;

/**
 * Told which row of the wallpaper list was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
