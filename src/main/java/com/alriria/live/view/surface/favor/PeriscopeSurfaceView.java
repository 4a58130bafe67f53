/*
 * A translucent SurfaceView that hosts a FavorRenderer and drives it from its own background
 * thread. The surface callbacks gate the loop: surfaceCreated marks the surface ready and starts
 * rendering, and surfaceDestroyed clears the running flag and joins the thread. A renderer can be
 * attached before or after the surface exists, and the loop starts once both conditions hold. On
 * each pass the loop holds the holder's lock, clears the canvas, lets the renderer resize and draw
 * when it has content or a pending resize, then sleeps to keep the renderer's frame rate, 60 by
 * default. If no renderer is attached, the loop stops on its first pass.
 */
package com.alriria.live.view.surface.favor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.alsafen.liveplus.util.Logger;

import com.alriria.live.view.surface.favor.drawer.FavorRenderer;

public class PeriscopeSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	private FavorRenderer renderer;
	private static final int DEFAULT_FPS = 60;
	/**
	 * Volatile so that a stop set on the UI thread is seen by the render thread's while check.
	 */
	private volatile boolean running = false;
	private SurfaceHolder holder;
	private Thread renderThread;
    //SurfaceView 已经位置准备好可以绘制，为了延后绘制时使用的标志
    private boolean surfaceReady = false;
    public int surfaceWidth;
    public int surfaceHeight;

    public PeriscopeSurfaceView(Context context) {
        this(context, null);
    }

    public PeriscopeSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriscopeSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Places this surface above other media surfaces in the window.
        setZOrderMediaOverlay(true);
        //disable drawing cache
        setWillNotCacheDrawing(true);
        setDrawingCacheEnabled(false);
        //如果整个View树中有继承自View的类重写了onDraw方法，则该属性不能设置为true
        setWillNotDraw(true);

        holder = getHolder();
        holder.addCallback(this);
        // With a translucent format, the cleared pixels let the views underneath show through.
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    public void addRenderer(FavorRenderer renderer) {
        Logger.logInfoTagged("0612",">>>>>>>>>>>>>>>>>>>>>>>>addRenderer>>");
        this.renderer = renderer;
        // Starts at once if the surface already exists. Otherwise surfaceCreated starts the loop
        // later.
        startRendering();
    }

    public boolean isSurfaceReady() {
        return surfaceReady;
    }

    public FavorRenderer getRenderer() {
        return renderer;
    }

    /**
     * 由于 SurfaceView 再Stop时，  会认为Surface已经Destroyed, 再次重建时需要调用该方法
     */
    public void startRendering() {
        Logger.logInfoTagged("0608","isReady>>"+surfaceReady);
        // With no surface there is nothing to lock. The running check below stops a second loop
        // thread from being started.
        if (!surfaceReady)
            return;
        if (running)
            return;
        Logger.logInfoTagged("0612",">>>>>>>>>>>>>>>>>>>>>>>>start>>");
        renderThread = new Thread(new RenderLoop());
        // Set before start() so the new thread's first while check passes.
        running = true;
        renderThread.start();
    }

    private void stopRendering() {
        running = false;
    }

    class RenderLoop implements Runnable {

        @Override
        public void run() {
            long frameIntervalMs = 0;
            try {
                while (running) {

                    // Shares the lock with surfaceChanged, so size updates never interleave with a
                    // frame. Because the sleep also happens inside this lock, surfaceChanged may
                    // wait up to one frame interval.
                    synchronized (holder) {
                        long s = System.currentTimeMillis();
                        if (renderer == null){
                            running = false;
                        }else {
                            // No canvas is locked when the renderer has nothing to draw and no
                            // resize is pending.
                            if(!renderer.isEmpty() || renderer.needsResize()){
                                Canvas canvas = null;
                                canvas = holder.lockCanvas();
                                if (canvas != null) {
                                    // Wipes the previous frame to transparent before the renderer
                                    // draws.
                                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                    if (renderer != null) {
                                        if (renderer.needsResize()) {
                                            renderer.resize(canvas.getWidth(), canvas.getHeight());
                                        }
                                        renderer.draw(holder, canvas);
                                    }
                                    holder.unlockCanvasAndPost(canvas);
                                }
                            }
                            //按渲染器帧率控制刷新间隔，默认 60 帧
                            if (frameIntervalMs == 0) {
                                int renderFps = DEFAULT_FPS;
                                if (renderer != null && renderer.getFps() != 0)
                                    renderFps = renderer.getFps();
                                frameIntervalMs = 1000 / renderFps;
                            }
                            long frameTime = System.currentTimeMillis() - s;


                            // Sleeps only for the time left in the interval. A frame that takes
                            // longer than the interval is followed at once by the next one.
                            long sl = frameIntervalMs - frameTime;
                            if (sl > 0) {
                                Thread.sleep(sl);
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Any exception, including an interrupt during sleep, ends the loop and clears
                // running, so a later startRendering can start a new thread.
                e.printStackTrace();
                running = false;
                Logger.logInfoTagged("0612","e>>>"+e.toString());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.logInfoTagged("0612",">>>>>>>>>>>>>>>>>>>>>>>>surfaceCreated>>");
        // The measured size serves until surfaceChanged reports the actual surface size.
        surfaceWidth = getMeasuredWidth();
        surfaceHeight = getMeasuredHeight();
        surfaceReady = true;
        startRendering();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        synchronized (this.holder) {
            surfaceWidth = width;
            surfaceHeight = height;
        }
        Logger.logInfoTagged("0607",">>>>>>>>>>>>>>>>>>>>>>>>surfaceChanged>>");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clears the flag and waits for the render thread to finish its current iteration and exit.
        stopRendering();
        surfaceReady = false;
        if (renderThread != null) {
            try {
                // Blocks the callback until the loop exits, so no frame is drawn after this method
                // returns and the surface goes away.
                renderThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the catch had cleared.
                Thread.currentThread().interrupt();
            }
        }
        Logger.logInfoTagged("0607",">>>>>>>>>>>>>>>>>>>>>>>>surfaceDestroyed>>");
    }
}
