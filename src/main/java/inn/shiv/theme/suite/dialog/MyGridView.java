/*
 * GridView that, when its height is wrap_content, sizes itself to fit all its rows instead of
 * using its default wrap height.
 */
package inn.shiv.theme.suite.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size clear of the two mode bits at the top of a
        // MeasureSpec, so the AT_MOST mode survives.
        super.onMeasure(
                widthMeasureSpec,
                getLayoutParams().height == LayoutParams.WRAP_CONTENT ?
                        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) :
                        heightMeasureSpec
        );
    }
}
