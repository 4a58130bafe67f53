/*
 * Base for animations drawn inside a host View. Subclasses start and stop their animators and
 * paint with the host's Paint, reading the size from the host and asking it to redraw. setHostView
 * must come first, because the size and redraw helpers dereference the host.
 */
package cn.alsafen.liveplus.view.progress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class Indicator 
{
	private View hostView;
	
	/**
     * 控件需要重写并在内部调用动画初始化等
     */
    public abstract void start();

    /**
     * 结束动画，手动及View的GONE、INVISIBLE会调用
     */
    public abstract void stop();

    /**
     * 此方法一定要是非阻塞的，否则会卡顿
     */
    public abstract void draw(Canvas canvas, Paint paint);
	
	/**
     * 获取控件宽
     */
    public int getWidth() {
        return hostView.getWidth();
    }

    /**
     * 获取控件高
     */
    public int getHeight() {
        return hostView.getHeight();
    }

    /**
     * 让View重绘，如果View没有attach到window的话是不能调用的，所以统一判下
     *
     * @return 是否成功绘制
     */
    public boolean invalidateIfAttached() {
        // A null handler means the view is not attached. postInvalidate may be called from any
        // thread, and a false return lets the animators cancel themselves.
        if (hostView.getHandler() != null) {
            hostView.postInvalidate();
            return true;
        }
        return false;
    }

    public void setHostView(View hostView) {
        this.hostView = hostView;
    }

    public View getHostView(){
        return hostView;
    }
}
