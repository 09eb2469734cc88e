/*
 * Runs a frame loop on the main thread's handler. Once the view is attached, each frame calls the
 * subclass's update(), draws into the surface if a canvas can be locked, and then posts itself
 * again 16 ms later. Size changes are copied both into the size fields and into the shared
 * FrameInfo, and every touch goes straight to onTouch. Detaching removes the pending frame, which
 * ends the loop.
 */
package com.peldezo.android.games;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.peldezo.android.games.graphics.display.FrameInfo;

/**
 * Runs the frames: about every 16 ms, update(), then draw(Canvas) on the surface when it can be
 * locked. Each touch goes to onTouch(MotionEvent).
 */
public abstract class GameSurface extends SurfaceView {
    private static final long frameTime = 16L;

    protected int surfaceWidth;
    protected int surfaceHeight;
    protected FrameInfo frameInfo = new FrameInfo();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            update();

            // The lock gives null while the surface is not available, so that frame only updates
            // and skips drawing.
            Canvas canvas = getHolder().lockCanvas();

            if (canvas != null) {
                try {
                    draw(canvas);
                } finally {
                    // This sits in finally so a draw that throws still unlocks the canvas;
                    // otherwise the surface would stay locked.
                    getHolder().unlockCanvasAndPost(canvas);
                }
            }

            // The frame is reposted after its own work, so the real interval is 16 ms plus the
            // time update and draw took.
            handler.postDelayed(this, frameTime);
        }
    };

    public GameSurface(Context context, int mode) {
        super(context);

        getHolder().setFormat(mode);
    }

    public abstract void update();

    public abstract boolean onTouch(MotionEvent event);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        handler.postDelayed(frame, frameTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending frame is removed first, so no frame runs on a detached view.
        handler.removeCallbacks(frame);

        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        surfaceWidth = width;
        surfaceHeight = height;
        frameInfo.width = width;
        frameInfo.height = height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onTouch(event);
    }
}
