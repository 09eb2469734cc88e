/*
 * Hosts the game on a GameSurface. The constructor records the screen size, builds a scene
 * renderer around a HUD controller plus a battle renderer, registers each screen state by name in
 * one StateMachine, then initializes the config. Each frame, update advances the display,
 * animation, task and pool clocks and the current state with one timestamp. draw paints the
 * current state either to the given canvas or into a static offscreen bitmap that is saved as a
 * JPEG. Touches go to the current state, and setState switches between the names registered here.
 */
package com.peldezo.android.astrofrontier.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;

import com.peldezo.android.astrofrontier.BattleRenderer;
import com.peldezo.android.astrofrontier.Config;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.screens.BattleState;
import com.peldezo.android.astrofrontier.screens.BuildState;
import com.peldezo.android.astrofrontier.screens.ComicIntroState;
import com.peldezo.android.astrofrontier.screens.CompanyLogoState;
import com.peldezo.android.astrofrontier.screens.CompletionState;
import com.peldezo.android.astrofrontier.screens.EndScreen;
import com.peldezo.android.astrofrontier.screens.FleetScene;
import com.peldezo.android.astrofrontier.screens.MainShipConfirmState;
import com.peldezo.android.astrofrontier.screens.MainShipSelectState;
import com.peldezo.android.astrofrontier.screens.MoraleScene;
import com.peldezo.android.astrofrontier.screens.ResourceChoiceState;
import com.peldezo.android.astrofrontier.screens.ResourceSelectState;
import com.peldezo.android.astrofrontier.screens.SectionState;
import com.peldezo.android.astrofrontier.screens.SectorScreen;
import com.peldezo.android.astrofrontier.screens.SummaryScene;
import com.peldezo.android.astrofrontier.screens.SummaryState;
import com.peldezo.android.astrofrontier.screens.TitleState;
import com.peldezo.android.astrofrontier.screens.VoteState;
import com.peldezo.android.astrofrontier.screens.WarpScene;
import com.peldezo.android.astrofrontier.screens.battle.BattleResolveState;
import com.peldezo.android.astrofrontier.controller.GameController;
import com.peldezo.android.games.GameSurface;
import com.peldezo.android.games.graphics.display.Animations;
import com.peldezo.android.games.graphics.display.Display;
import com.peldezo.android.games.graphics.pool.ObjectPool;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.render.SceneRenderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.task.TaskPool;

import java.io.File;
import java.io.FileOutputStream;

public final class ContextGameView extends GameSurface {
    /**
     * The save directory, bitmap and canvas are static, so they are created once when the class
     * loads and shared by every instance. The directory already exists before any frame is
     * captured.
     */
    static File saveDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/spacequest/");
    static Bitmap frameBitmap;
    static Canvas frameCanvas;

    static {
        saveDirectory.mkdirs();

        //single buffer
        frameBitmap = Bitmap.createBitmap(Settings.frameWidth, Settings.frameHeight, Bitmap.Config.RGB_565);

        //the rendering canvas
        frameCanvas = new Canvas(frameBitmap);
    }

    /*State Machine Data*/
    private StateMachine stateMachine;
    /**
     * The same config object is handed to every state and is initialized once, after all of them
     * are registered.
     */
    private GameConfig config;
    private Renderer mainRenderer;
    private Renderer secondaryRenderer;
    /**
     * Milliseconds of the current update; it is written at the start of update and read by every
     * tick in that frame.
     */
    private long lastFrameTime;

    public ContextGameView(Context mainContext, Activity context, GameConfig config) {
        super(context, Display.mode);

        stateMachine = new StateMachine();
        this.config = config;

        /*Shared State Properties*/
        // The larger dimension is always passed first whatever the orientation, so a 1080x1920
        // portrait screen gives (1920, 1080). Both values come from the activity's display
        // metrics.
        GameContext.setScreenSize(Math.max(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels),
                Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels));
        // The HUD controller receives the config before the scene renderer wraps it.
        HudController hc = new HudController(context);
        hc.setConfig(config);

        /*Scene Renderer */
        mainRenderer = new SceneRenderer(hc);
        // The battle renderer is handed only to the two battle states below; every other state
        // draws through the scene renderer.
        secondaryRenderer = new BattleRenderer(context, config);

        /*Adding states to machine*/
        stateMachine.add(new TitleState("mainMenu", stateMachine, mainRenderer, context, this.config));
        // Each string here is the name that setState passes to change, so renaming a state breaks
        // any caller that switches to it by its old name.
        stateMachine.add(new MainShipSelectState("selectMainShip", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new MainShipConfirmState("selectMainShipConfirm", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new ResourceChoiceState("selectResource", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new VoteState("stateVote", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new SectorScreen("stateFlyIn", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new BuildState("stateBuild", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new SectionState("stateSectionChoice", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new WarpScene("stateFlyOut", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new MoraleScene("stateTravel", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new FleetScene("stateSummary", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new BattleState("stateBattle", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new SummaryState("stateNoFly", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new ResourceSelectState("stateNoFlyIn", stateMachine, mainRenderer, context, this.config));

        //shared support renderer for battle scenes
        stateMachine.add(new GameController("stateBattleSelect", stateMachine, secondaryRenderer, context, this.config));
        stateMachine.add(new BattleResolveState("stateBattleResolve", stateMachine, secondaryRenderer, context, this.config));

        stateMachine.add(new EndScreen("stateEndGame", stateMachine, mainRenderer, context, this.config));

        stateMachine.add(new CompletionState("stateSectionCompleted", stateMachine, mainRenderer, context, this.config));

        stateMachine.add(new ComicIntroState("stateComicIntro", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new SummaryScene("stateComicOutro", stateMachine, mainRenderer, context, this.config));
        stateMachine.add(new CompanyLogoState("stateCompanyLogo", stateMachine, mainRenderer, context, this.config));

        // Initialization is the constructor's final step, after every renderer and state holding
        // this config exists.
        config.initialize();
    }

    @Override
    public final void update() {
        // One timestamp is taken per frame and passed to each tick below, so animations, tasks,
        // the current state and the object pool all advance against the same time.
        lastFrameTime = System.currentTimeMillis();

        // While paused, the display, animations, tasks and current state stay frozen, but the
        // object pool below still ticks every frame.
        if (!Config.paused) {
            Display.refresh(this.frameInfo);

            Animations.tick(lastFrameTime);

            TaskPool.tick(lastFrameTime);

            /*Update activity*/
            stateMachine.getCurrent().update(lastFrameTime);
        }

        ObjectPool.tick(lastFrameTime);
    }

    @Override
    public final void draw(Canvas canvas) {
        // In capture mode the state draws into the static offscreen canvas instead of the canvas
        // passed in, so nothing new is painted on that canvas while frames are saved.
        if (Config.captureFrames) {
            try {
                // The file is named from sq followed by the current millisecond count, with a jpg
                // extension, inside the save directory.
                File file = new File(saveDirectory.getAbsolutePath() + "/" + "sq" + System.currentTimeMillis() + ".jpg");
                FileOutputStream imageFile = new FileOutputStream(file);

                // The clip uses the surface size, while the bitmap was sized from Settings. The
                // fill clears to black before the state draws over it.
                frameCanvas.clipRect(0, 0, surfaceWidth, surfaceHeight);
                frameCanvas.drawColor(Color.BLACK);
                stateMachine.getCurrent().draw(frameCanvas);
                // The bitmap is compressed as JPEG at quality 50 straight into the open stream,
                // which is closed only after compress returns.
                frameBitmap.compress(Bitmap.CompressFormat.JPEG, 50, imageFile);
                imageFile.close();
            } catch (Exception e) {

            }
        } else {
            // The clip and the black fill come first, so areas the state does not paint show black
            // instead of what the canvas held before.
            canvas.clipRect(0, 0, surfaceWidth, surfaceHeight);
            canvas.drawColor(Color.BLACK);
            stateMachine.getCurrent().draw(canvas);
        }
    }

    public final void setState(String stateName) {
        // The name must match one given to a state in the constructor.
        stateMachine.change(stateName);
    }

    @Override
    public final boolean onTouch(MotionEvent evt) {
        // The current state's own result is returned, so the surface learns whether that state
        // handled the touch.
        return stateMachine.getCurrent().onTouch(evt);
    }
}
