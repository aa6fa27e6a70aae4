package com.ralmeria.piezas4;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.ralmeria.assets.Assets.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Shooting screen. Its info panel holds the cartridge and box pickups and the
 * shooting zones, whose touch handlers drive the shooter, sounds and stage actors.
 */
@SuppressWarnings("rawtypes")
public class Pipaloma2_n17 extends AbstractScreen implements IScreen {

    EmptyAbstractActor canula;

    Sound cargar;
    EmptyAbstractActor caja;
    EmptyAbstractActor cartucho;

    private BalasActor balas;
    private CartuchosActor cartuchos;
    Sound disparo;
    Tren mira;
    Braco bracofa;
    Tren tirador2;

    /**
     * zona8 is never in the remove or re-add lists below, so it stays touchable while reloading
     * and after a shot.
     */
    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor bala;
    EmptyAbstractActor pantalla;
    Tren tiradorcarga;

    EmptyAbstractActor pantalla2;
    /**
     * Builds the pickups and shooting zones and wires their touch handlers. Nothing here is added
     * to the stage except from inside those handlers, so a pickup or zone only reacts once it has
     * been added elsewhere.
     */
    @Override
    public void setUpInfoPanel() {

        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(anim_cartucho, true, true);
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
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
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2,
                        0 * AppSettings.getWorldPositionYRatio());
                // The black overlays go on before tiradorcarga, so the reloading shooter is drawn
                // over them.
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200, true);
                // These reads must happen before tirador2 is replaced by the off-screen
                // placeholder at the end of this handler. Otherwise the reload animation would
                // copy the placeholder's position.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(anim_carga, true, true);
                // Scene2d runs an actor's actions only while it is on the stage. This 2.6s step
                // must stay earlier than the 2.8s step that removes tiradorcarga, or the counters
                // would never change.
                tiradorcarga.addAction(sequence(delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 1;
                                cartuchos.cartuchos -= 1;
                                // This is an equality check, so the canula is added only when the
                                // count lands exactly on zero.
                                if (cartuchos.cartuchos == 0) {
                                    getStage().addActor(canula);
                                }

                            }

                        })));
                tiradorcarga.addAction(
                        sequence(delay(2.8f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        tiradorcarga.remove();
                                        tirador2 = new Tren(162, 200, true);
                                        // The restored shooter takes the reload actor's position,
                                        // which came from the shooter before the reload. The
                                        // shooter therefore ends up where it started.
                                        tirador2.setY(tiradorcarga.getY());
                                        tirador2.setX(tiradorcarga.getX());
                                        tirador2.setAnimation(anim_descansa2, true, true);
                                        getStage().addActor(tirador2);
                                        bala = new EmptyAbstractActor(2, 2, true);
                                        bala.setTextureRegion(img_negro, false);
                                        // The bullet sits at a fixed offset from the shooter's
                                        // corner, 10 across and 140 up. Moving the shooter moves
                                        // the bullet's start with it.
                                        bala.setY(tirador2.getY() + 140);
                                        bala.setX(tirador2.getX() + 10);
                                        mira = new Tren(35, 35, true);
                                        mira.setAnimation(anim_mira, true, true);
                                        // The sight is centred on world point 250 x 250, scaled by
                                        // the screen ratio, by subtracting half its own size.
                                        mira.setPosition(
                                                AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

                                        getStage().addActor(mira);
                                        getStage().addActor(bala);
                                        getStage().addActor(balas);
                                        pantalla.setTextureRegion(img_negro, false);
                                        pantalla = new EmptyAbstractActor(2, 2, false);

                                        pantalla2.setTextureRegion(img_negro, false);
                                        pantalla2 = new EmptyAbstractActor(2, 2, false);

                                        // The zones are re-added after the sight and bullet, so
                                        // they sit on top. Scene2d hit-tests the topmost child
                                        // first, so touches go to the zones.
                                        getStage().addActor(zona0);
                                        getStage().addActor(zona1);
                                        getStage().addActor(zona2);
                                        getStage().addActor(zona3);
                                        getStage().addActor(zona4);
                                        getStage().addActor(zona5);
                                        getStage().addActor(zona6);
                                        getStage().addActor(zona7);
                                        getStage().addActor(zona9);
                                        // Runs 0.2s after the counter update, so it sees the new
                                        // counts. A second cartridge is offered only when exactly
                                        // two bullets are loaded and at least one cartridge is
                                        // left.
                                        if (balas.balas==2 && cartuchos.cartuchos>=1) {
                                            getStage().addActor(cartucho);
                                        }

                                    }
                                })));
                getStage().addActor(tiradorcarga);
                // addActor on an actor that already has a parent moves it to the end of the child
                // list. Re-adding bracofa and balas here keeps them drawn above the new
                // tiradorcarga.
                getStage().addActor(bracofa);
                getStage().addActor(balas);
                // Placeholder shooter far off-screen until the reload finishes
                tirador2 = new Tren(135, 135, false);
                tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 11300,
                        AppSettings.getWorldPositionYRatio() * 3300);

            }
        });






        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(anim_caja, true, true);
        // Centred on the same point as the cartridge, 260 x 155 scaled. If both are on the stage,
        // whichever was added last takes the touch.
        caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
        caja.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();

                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(anim_para2, true, true);
                // The loading animation plays once and then falls back to the resting pose. The
                // 3.2s restore step swaps in a fresh shooter regardless.
                tiradorcarga.setAnimationMomentary(anim_carga, true, anim_descansa2, true, false);

                tiradorcarga.addAction(sequence(delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // A box loads three bullets and uses three cartridges in one step.
                                // The canula check after it still needs the count to land exactly
                                // on zero.
                                balas.balas += 1;
                                balas.balas += 1;
                                balas.balas += 1;
                                cartuchos.cartuchos -= 1;
                                cartuchos.cartuchos -= 1;
                                cartuchos.cartuchos -= 1;
                                if (cartuchos.cartuchos == 0) {
                                    getStage().addActor(canula);
                                }

                            }

                        })));
                // The restore comes 0.6s after the counter step, so the counters are final before
                // the shooter and zones return. Unlike the cartridge path, no new cartridge is
                // offered here.
                tiradorcarga.addAction(
                        sequence(delay(3.2f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        tiradorcarga.remove();
                                        tirador2 = new Tren(162, 200, true);
                                        tirador2.setY(tiradorcarga.getY());
                                        tirador2.setX(tiradorcarga.getX());
                                        tirador2.setAnimation(anim_descansa2, true, true);
                                        getStage().addActor(tirador2);
                                        bala = new EmptyAbstractActor(2, 2, true);
                                        bala.setTextureRegion(img_negro, false);
                                        bala.setY(tirador2.getY() + 140);
                                        bala.setX(tirador2.getX() + 10);
                                        mira = new Tren(35, 35, true);
                                        mira.setAnimation(anim_mira, true, true);
                                        mira.setPosition(
                                                AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

                                        getStage().addActor(mira);
                                        getStage().addActor(bala);
                                        getStage().addActor(balas);
                                        pantalla.setTextureRegion(img_negro, false);
                                        pantalla = new EmptyAbstractActor(2, 2, false);

                                        pantalla2.setTextureRegion(img_negro, false);
                                        pantalla2 = new EmptyAbstractActor(2, 2, false);

                                        getStage().addActor(zona0);
                                        getStage().addActor(zona1);
                                        getStage().addActor(zona2);
                                        getStage().addActor(zona3);
                                        getStage().addActor(zona4);
                                        getStage().addActor(zona5);
                                        getStage().addActor(zona6);
                                        getStage().addActor(zona7);
                                        getStage().addActor(zona9);

                                    }
                                })));
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(balas);
            }
        });

        // All shooting zones share the same plain black texture. They differ only in size,
        // position and which shot animation they start.
        zona0 = new EmptyAbstractActor(150, 300, true);
        zona0.setTextureRegion(img_negro, false);

        zona1 = new EmptyAbstractActor(365, 150, true);
        zona1.setTextureRegion(img_negro, false);

        zona2 = new EmptyAbstractActor(365, 135, true);
        zona2.setTextureRegion(img_negro, false);

        zona3 = new EmptyAbstractActor(600, 150, true);
        zona3.setTextureRegion(img_negro, false);

        zona4 = new EmptyAbstractActor(600, 135, true);
        zona4.setTextureRegion(img_negro, false);

        zona5 = new EmptyAbstractActor(1000, 130, true);
        zona5.setTextureRegion(img_negro, false);

        zona6 = new EmptyAbstractActor(270, 120, true);
        zona6.setTextureRegion(img_negro, false);

        zona7 = new EmptyAbstractActor(400, 120, true);
        zona7.setTextureRegion(img_negro, false);

        zona8 = new EmptyAbstractActor(160, 250, true);
        zona8.setTextureRegion(img_negro, false);

        zona9 = new EmptyAbstractActor(80, 300, true);
        zona9.setTextureRegion(img_negro, false);

        // zona0 and zona9 are both flush with the left edge and centred at height 400 scaled.
        // zona9 is the narrower one, 80 against 150, and is re-added later, so it is on top and
        // takes touches in its strip.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);

        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The shot animation plays once and then holds the aiming pose. The sound plays at
                // full volume, 1f.
                tirador2.setAnimationMomentary(anim_tira0, true, anim_apunta, true, false);
                disparo.play(1f);
                // Every zone removes the whole set, itself included, so only one shot is possible
                // until a reload adds the zones back.
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();
            }
        });

        // Each zone is centred on a scaled world point by subtracting half its size. For example,
        // zona1 is centred on 360 x 490.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira1, true, anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }
        });

        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira2, true, anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }
        });

        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira3, true, anim_apunta, true, false);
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

        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira4, true, anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }
        });

        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira5, true, anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }
        });

        // The two bottom zones are centred horizontally but sit with their lower edge at height 25
        // scaled, rather than being centred vertically.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());

        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira6, true, anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }
        });

        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());

        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira7, true, anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }
        });

        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(anim_tira9, true, anim_apunta, true, false);
                disparo.play(1f);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }
        });

        // zona8 is anchored at the world origin, 160 wide and 250 high. It is never removed in any
        // handler shown.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());

        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This resets the sight to its starting point and puts a new bullet back at the
                // shooter's offset. It does not touch the bullet or cartridge counters.
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35, 35, true);
                mira.setAnimation(anim_mira, true, true);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

                getStage().addActor(mira);
                bala.setTextureRegion(img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(img_negro, false);
                // Same offset as in the reload step, 10 across and 140 up from the shooter.
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);


            }

        });

    }
}
