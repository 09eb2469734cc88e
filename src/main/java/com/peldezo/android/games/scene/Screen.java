package com.peldezo.android.games.scene;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

/**
 * One state of the state machine: entered with an argument, updated and drawn each frame while
 * current, then left.
 */
public abstract class Screen {
    public final String name;
    public final StateMachine stateMachine;
    public final Renderer components;
    public final Activity activity;
    /**
     * What the last onEnter got.
     */
    public Object argument;

    public Screen(String name, StateMachine stateMachine, Renderer components, Activity activity) {
        this.name = name;
        this.stateMachine = stateMachine;
        this.components = components;
        this.activity = activity;
    }

    public void onEnter(Object argument) {
        this.argument = argument;
    }

    public abstract void onLeave();

    public abstract void update(long time);

    public abstract void draw(Canvas canvas);

    public abstract boolean onTouch(MotionEvent event);
}
