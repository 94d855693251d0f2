/*
 * Adapter that shows a list of drawable resource ids as a grid of padded image views.
 */
package inn.shiv.theme.suite.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class IconGridAdapter
  extends BaseAdapter
{
  private Context context;
  private ArrayList icons;

  public IconGridAdapter(Context context, ArrayList icons)
  {
    this.context = context;
    this.icons = icons;
  }

  public final int getCount()
  {
    return this.icons.size();
  }

  public final Object getItem(int position)
  {
    return this.icons.get(position);
  }

  public final long getItemId(int position)
  {
    // Positions double as ids, so an id follows the position, not the icon.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ImageView imageView;
    // Recycled views are reused as they are, and only new ones get 10 px padding; every view has
    // its image reset for its position.
    if (convertView == null)
    {
      imageView = new ImageView(this.context);
      imageView.setPadding(10, 10, 10, 10);
    }
    else
    {
      imageView = (ImageView)convertView;
    }
    imageView.setImageResource(((Integer)this.icons.get(position)).intValue());
    return imageView;
  }
}
