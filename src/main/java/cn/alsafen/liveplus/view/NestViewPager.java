/*
 * Lets a drag go to a scrollable child inside this pager before the pager pages itself. ViewPager
 * calls canScroll while judging a horizontal drag. The override walks the children under the touch
 * point and asks whether each can scroll against the drag. Below Ice Cream Sandwich, a
 * NestViewPager is tested through canScrollInDirection, which reads private page offsets through
 * fields that each constructor prepares.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * NestViewParger设置了canscrollver这样，底下的viewpager才会有左右滑动。
 */
public class NestViewPager extends ViewPager
{
    /**
     * Reflected handles to ViewPager's private offset fields. They are set only below Ice Cream
     * Sandwich and stay null otherwise.
     */
    private Field firstOffsetField;
    private Field lastOffsetField;

    public NestViewPager(Context context)
    {
        super(context);
        initOffsetFields();
    }

    public NestViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initOffsetFields();
    }

    private void initOffsetFields()
    {
        // The fields are looked up only on the API levels where canScroll goes through
        // canScrollInDirection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            try
            {
                firstOffsetField = ViewPager.class.getDeclaredField("mFirstOffset");
                firstOffsetField.setAccessible(true);
                lastOffsetField = ViewPager.class.getDeclaredField("mLastOffset");
                lastOffsetField.setAccessible(true);
            }
            catch (NoSuchFieldException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns whether the pager can still scroll toward direction. Negative means toward smaller
     * scrollX, positive toward larger, and zero gives false. A limit is the stored offset times
     * the content width: with width 1000 and last offset 3, scrollX 2500 can still move right but
     * 3000 cannot. A failed field read leaves the offset at 0.
     */
    public boolean canScrollInDirection(NestViewPager v, int direction)
    {
        NestViewPager vp = v;

        final PagerAdapter adapter = vp.getAdapter();
        if (adapter == null)
        {
            return false;
        }

        // Width without padding, matching the page width that the offsets are multiplied by.
        final int width = vp.getMeasuredWidth() - vp.getPaddingLeft() - vp.getPaddingRight();
        final int scrollX = vp.getScrollX();
        if (direction < 0)
        {
            float firstOffset = 0;
            try
            {
                firstOffset = firstOffsetField.getFloat(vp);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return scrollX > (int) (width * firstOffset);
        }
        else if (direction > 0)
        {
            float lastOffset = 0;
            try
            {
                lastOffset = lastOffsetField.getFloat(vp);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return scrollX < (int) (width * lastOffset);
        }
        return false;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y)
    {
        if (v instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();
            // 递归查看所有孩子节点
            for (int i = count - 1; i >= 0; i--)
            {
                final View child = group.getChildAt(i);
                // The touch point, shifted by v's scroll, must lie inside the child, and the
                // recursive call gets it in the child's own coordinates. Children go from last to
                // first, so the topmost one under the finger is tried first.
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canScroll(child, true, dx, x + scrollX - child.getLeft(),
                        y + scrollY - child.getTop()))
                {
                    return true;
                }
            }
        }

        // 到此处说明没有可滑动的孩子节点，判断自身是否还能滑动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            // A positive dx is a finger moving right, which needs content able to scroll left,
            // hence -dx. Children are always tested with checkV true, so only a caller passing
            // false keeps v itself out of the answer.
            return checkV && ViewCompat.canScrollHorizontally(v, -dx);
        }
        else
        {
            if (v instanceof NestViewPager)
            {
                return checkV && canScrollInDirection((NestViewPager) v, -dx);
            }
            return checkV && ViewCompat.canScrollHorizontally(v, -dx);
        }
    }

}
