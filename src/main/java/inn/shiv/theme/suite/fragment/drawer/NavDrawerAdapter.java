/*
 * An array adapter that draws the drawer's DrawerItem array, picking a layout and a view holder
 * from each item's getType: 1 is an icon row, 4 a sub item, 0 a section and 2 a header; any other
 * type gives no view. Rows are recycled through convertView, with the holder kept in the view tag,
 * and this works because getItemViewType returns the same type number, so a recycled view always
 * matches the item's layout. Icon rows are restyled on every bind from the checked state of the
 * activity's static list and the theme number, and their icons are recolored through a
 * color-matrix filter. Items that are not clickable are disabled.
 */
package inn.shiv.theme.suite.fragment.drawer;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import inn.shiv.theme.suite.R;
import inn.shiv.theme.suite.util.ThemeHelper;

public final class NavDrawerAdapter extends ArrayAdapter {

    public Context context;
    /** Our private inflater */
    private LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param context : your context
     *
     * @param items : array of DrawerItems */
    public NavDrawerAdapter(Context context, DrawerItem[] items) {
        // Only ArrayAdapter's own getView would use this layout resource, and this class overrides
        // getView.
        super(context, R.layout.activity_drawer_item_left, items);

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    
        DrawerItem drawerItem = (DrawerItem) getItem(position);
        View view;

        if (drawerItem.getType() == 1) { // Icon item

            // The cast depends on type 1 coming from an IconDrawerItem; any other class that
            // returns 1 would throw ClassCastException here.
            IconDrawerItem item = (IconDrawerItem) drawerItem;
            // check for reusable
            if (convertView == null) {
                // not reusable, inflate
                view = inflater.inflate(R.layout.activity_drawer_item_left, parent, false);
                // create holder
                TextView label = (TextView) view.findViewById(R.id.navmenuitem_label);
                LinearLayout background = (LinearLayout) view.findViewById(R.id.navmenuitem_back);
                ImageView icon = (ImageView) view.findViewById(R.id.navmenuitem_icon);
                ItemViewHolder holder = new ItemViewHolder();
                holder.label = label;
                holder.icon = icon;
                holder.background = background;

                view.setTag(holder);
            } else {
                // A recycled view already carries its holder, since the list only hands back views
                // of the same item type.
                view = convertView;
            }

            // fill holder
            // get holder back
            final ItemViewHolder holder = (ItemViewHolder) view.getTag();

            // Read on every bind: theme 0 or 2 takes drawer_selected_dark, black text and
            // drawer_icon_dark, while any other value takes drawer_selected_light and white.
            int theme = ThemeHelper.applyThemeFromPrefs(this.context);
            // This reads the activity's static list, so that list must be set before the first row
            // is drawn.
            if (NavDrawerActivity.drawerList.isItemChecked(position)) {
                holder.label.setTextColor(this.context.getResources().getColor(R.color.theme));
                holder.label.setTypeface(null, Typeface.BOLD);
                // The non-short-circuit | evaluates both comparisons, but the result is the same
                // as with ||.
                if(theme == 0 | theme == 2){
                    holder.background.setBackgroundColor(this.context.getResources().getColor(R.color.drawer_selected_dark));
                } else {
                    holder.background.setBackgroundColor(this.context.getResources().getColor(R.color.drawer_selected_light));
                }

                // The icon is loaded and tinted again on each bind, so its color always follows
                // the row's current checked state.
                holder.icon.setImageDrawable(tintDrawable(context.getResources().getDrawable(item.iconRes), context.getResources().getColor(R.color.theme)));
            } else {
                if(theme == 2 | theme == 0){
                    holder.label.setTextColor(this.context.getResources().getColor(R.color.black));
                    holder.background.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
                    holder.label.setTypeface(null, Typeface.NORMAL);
                    holder.icon.setImageDrawable(tintDrawable(context.getResources().getDrawable(item.iconRes), context.getResources().getColor(R.color.drawer_icon_dark)));
                } else {
                    holder.label.setTextColor(this.context.getResources().getColor(R.color.white));
                    holder.background.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
                    holder.label.setTypeface(null, Typeface.NORMAL);
                    holder.icon.setImageDrawable(tintDrawable(context.getResources().getDrawable(item.iconRes), context.getResources().getColor(R.color.white)));
                }
            }

            holder.label.setText(item.title);

        } else if (drawerItem.getType() == 4) { // Sub Item
            SubDrawerItem item = (SubDrawerItem) drawerItem;

            // check for reusable
            if (convertView == null) {
                // not reusable, inflate
                view = inflater.inflate(R.layout.activity_drawer_subitem_left, parent, false);
                // create holder
                TextView label = (TextView) view.findViewById(R.id.navmenuitem_label);
                SubItemViewHolder holder = new SubItemViewHolder();
                holder.label = label;
                view.setTag(holder);
            } else {
                view = convertView;
            }

            // fill holder
            // get holder back
            SubItemViewHolder holder = (SubItemViewHolder) view.getTag();

            // fill data
            holder.label.setText(item.title);
        } else if (drawerItem.getType() == 0) { // Section
            SectionDrawerItem item = (SectionDrawerItem) drawerItem;
            // check for reusable
            if (convertView == null) {
                // not reusable, inflate
                view = inflater.inflate(R.layout.activity_drawer_section, parent, false);

                // create holder
                TextView label = (TextView) view.findViewById(R.id.navmenusection_label);

                SectionViewHolder holder = new SectionViewHolder(this);
                holder.label = label;
                view.setTag(holder);
            } else {
                view = convertView;
            }

            // fill holder
            // get holder back
            SectionViewHolder holder = (SectionViewHolder) view.getTag();

            // fill data
            holder.label.setText(item.title);
        } else if (drawerItem.getType() == 2) { // Header
            // check for reusable
            if (convertView == null) {
                // not reusable, inflate
                view = inflater.inflate(R.layout.activity_drawer_header_left, parent, false);

            } else {
                // Header rows have no holder and no data to bind; the inflated layout is shown as
                // it is.
                view = convertView;
            }
        } else {
            // Any other type number gets no view at all.
            return null;
        }

        return view;
    }

    /**
     * Builds a color matrix whose RGB rows have zero multipliers and the tint's channels as
     * offsets, so every pixel takes the tint color while keeping its own alpha.
     */
    private static Drawable tintDrawable(Drawable drawable, int tint) {
        // Worked example for tint 0xFF336699: red = 0x330000 / 0xFFFF = 3342336 / 65535 = 51,
        // green = 0x6600 / 0xFF = 26112 / 255 = 102, and blue = 0x99 = 153.
        int r = (tint & 0xFF0000) / 0xFFFF;
        int g = (tint & 0xFF00) / 0xFF;
        int b = tint & 0xFF;
        // The rows are R, G, B and A, with five columns each; the color rows carry only the
        // fifth-column offset, and the alpha row multiplies source alpha by 1.
        float[] matrix = { 0, 0, 0, 0, r, 0, 0, 0, 0, g, 0, 0, 0, 0, b, 0, 0, 0, 1, 0 };
        // mutate() keeps the filter off the state shared with other uses of the same resource.
        drawable.mutate().setColorFilter(new ColorMatrixColorFilter(matrix));
        return drawable;
    }

    @Override
    public int getViewTypeCount() {
        // The types in use are 0, 1, 2 and 4, and the list needs every type to be below this
        // count, so 5 covers the largest value, 4.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the item's own type number makes recycling follow the type, which getView's
        // casts of the holder depend on.
        return ((DrawerItem)getItem(position)).getType();
    }

    @Override
    public boolean isEnabled(int position) {
        // HeaderDrawerItem and SectionDrawerItem return false here, so the list does not treat
        // those rows as clickable.
        return ((DrawerItem) getItem(position)).isClickable();
    }
}
