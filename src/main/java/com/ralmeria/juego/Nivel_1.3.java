package com.ralmeria.juego;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen for level one. A reload (cartucho or caja) hides the shooter and the zones, plays a
 * loading animation, then puts them back. A tap on one of zona0 to zona7 fires one shot, and zona8
 * resets the aim and the bullet.
 */
public class Nivel_1 extends AbstractScreen implements IScreen {
    private BalasActor balas;

    Braco bracofa;
    Braco bracoco;

    Tren tirador2;
    Tren tiradorcarga;
    EmptyAbstractActor caja;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor bala;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren mira;

    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;

    Sound disparo;
    Sound cargar;

    @Override
    public void setUpInfoPanel() {
        // The cartucho and caja actors are both centred on world point (260, 155). With a ratio of
        // 1, the 162x200 box has its lower-left corner at (179, 55).
        cartucho = new EmptyAbstractActor(162f, 200f, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260f - (cartucho.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 155f - (cartucho.getHeight() / 2));

        // The listeners read the fields when they are touched, not when they are built, so zona0
        // to zona7 only need to exist before the first touch.
        cartucho.addListener(new ActorGestureListener() {
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                // Removing zona0 to zona7 while loading means no shot can be fired until the
                // delayed step adds them back. zona8 stays on the stage.
                mira.remove();
                cartucho.remove();
                cargar.play();
                tirador2.remove();
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                // With a ratio of 1, this 1300x400 panel starts at x 0 and is centred on y 380,
                // covering y 180 to 580.
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 380f - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                // This 700x700 panel is centred on x 700 and rests on y 0, covering x 350 to 1050.
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700f - (pantalla2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0f);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162f, 200f, true);
                // The loading animation takes the shooter's place, so it copies tirador2's
                // position before the shooter is hidden.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // The delay counts only while tiradorcarga is on the stage, because actions
                // advance in the actor's act(). Adding it below starts the 2.8 s timer.
                tiradorcarga.addAction(sequence(delay(2.8f), run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        // The bullet is placed 10 to the right of tirador2 and 140 above it.
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250f - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250f - (mira.getHeight() / 2));
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        // addActor on an actor that already has a parent moves it to the end of
                        // the stage, so the counter draws above everything added before it.
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                    }
                })));

                getStage().addActor(tiradorcarga);

                // Re-adding these actors moves them to the end of the stage's child list, so they
                // draw above the panels just added.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);

                getStage().addActor(balas);

            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Each release on the cartucho adds one to balas.balas.
                balas.balas = balas.balas + 1;
            }
        });
        caja = new EmptyAbstractActor(162f, 200f, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260f - (caja.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 155f - (caja.getHeight() / 2));

        caja.addListener(new ActorGestureListener() {
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                caja.remove();
                cargar.play();
                tirador2.remove();
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                // The anim_carga animation plays once, then anim_descansa2 follows. anim_para2
                // only sets up the actor first.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                // This delay is 3.2 s, longer than the cartucho reload's 2.8 s.
                tiradorcarga.addAction(sequence(delay(3.2f), run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250f - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250f - (mira.getHeight() / 2));
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                    }
                })));

                getStage().addActor(tiradorcarga);

                getStage().addActor(bracofa);
                getStage().addActor(bracoco);

                getStage().addActor(balas);

            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Each release on the caja adds three to balas.balas.
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;
            }
        });
        // Zones 0 to 7 are the target areas. A tap on any of them fires once and removes all
        // eight, so the next shot needs a reload.
        zona0 = new EmptyAbstractActor(150f, 300f, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365f, 150f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365f, 135f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600f, 150f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600f, 135f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000f, 130f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270f, 120f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400f, 120f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160f, 250f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        // This zone is centred vertically on y 400 and starts at x 0. With a ratio of 1, it covers
        // y 250 to 550.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 400f - (zona0.getHeight() / 2));
        zona0.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The shot animation matches the zone's index, and anim_apunta follows when it
                // ends.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                // zona0 is removed last, after the other zones. zona8 is never removed here.
                zona0.remove();
            }
        });
        // Zones 1 and 2 share the column centred on x 360, and zones 3 and 4 share x 875. The rows
        // are centred on y 490 and y 345.
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360f - (zona1.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 490f - (zona1.getHeight() / 2));
        zona1.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360f - (zona2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 345f - (zona2.getHeight() / 2));
        zona2.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875f - (zona3.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 490f - (zona3.getHeight() / 2));
        zona3.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875f - (zona4.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 345f - (zona4.getHeight() / 2));
        zona4.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700f - (zona5.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 210f - (zona5.getHeight() / 2));
        zona5.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        // Unlike the other zones, zones 6 and 7 rest on y 25 instead of being centred on it. Only
        // their x is centred.
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450f - (zona6.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 25f);
        zona6.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810f - (zona7.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 25f);
        zona7.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();
            }
        });
        // zona8 is a 160x250 area at the world origin. It is not touched by the reload or the
        // shots, so it stays active the whole time.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
        zona8.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The old aim actor is replaced by a new one back at the start point, centred on
                // (250, 250). With a ratio of 1, its lower-left corner is at (232.5, 232.5).
                mira.remove();
                mira = new Tren(35f, 35f, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250f - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250f - (mira.getHeight() / 2));
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                // The new bullet uses the same offset from tirador2 as after a reload: 10 right
                // and 140 up.
                bala.setY(tirador2.getY() + 140f);
                bala.setX(tirador2.getX() + 10f);
                getStage().addActor(bala);
            }
        });
    }
}
