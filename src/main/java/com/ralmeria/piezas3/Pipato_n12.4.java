package com.ralmeria.piezas3;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * A shooting screen. setUpInfoPanel builds the reload controls, the sight and the tap zones that
 * fire a shot, and drives the reload through timed stage actions.
 */
public class Pipato_n12 extends AbstractScreen implements IScreen {

    EmptyAbstractActor bala;

    private BalasActor balas;

    EmptyAbstractActor caja;
    EmptyAbstractActor canula;
    Sound cargar;
    EmptyAbstractActor cartucho;
    private CartuchosActor cartuchos;
    Sound disparo;
    Tren mira;

    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren tirador2;
    Tren tiradorcarga;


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

    @Override
    public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // The pattern value * ratio - size / 2 centres the actor on a scaled world point. With
        // ratio 1 and width 162, x = 260 - 81 = 179.
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();
                cargar.play();
                tirador2.remove();
                // The shot zones are taken off the stage for the whole reload so a tap cannot fire
                // mid-animation. They are added back in the 2.8 s action.
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // Two black panels are placed over the play area while loading. pantalla spans the
                // full width around height 380, and pantalla2 is centred at x 700 from the bottom.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200, true);
                // The loader copies the resting shooter's position at tap time. remove() above
                // does not change that position.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Both timed actions sit on tiradorcarga and count from the same tap. This one
                // fires at 2.6 s, 0.2 s before the restore at 2.8 s, so the counters change while
                // the loading animation is still showing. They run only while tiradorcarga is on
                // the stage and being acted.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    public void run() {
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        // canula is added only when this single decrement reaches exactly 0, for
                        // example 1 becoming 0.
                        if(cartuchos.cartuchos == 0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                // At 2.8 s the loader is swapped back for a resting shooter. tiradorcarga is read
                // after remove(), which leaves its position as it was, so the new tirador2 appears
                // exactly where the loader stood.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        // The bullet starts at a fixed offset from the shooter's origin, 10 right
                        // and 140 up, before any aiming.
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        // The sight always restarts centred on the scaled point (250, 250).
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        // Re-adding balas after mira and bala keeps the counter drawn above the
                        // newly added actors.
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        // Stage hit-testing checks the last-added child first. zona9 is added
                        // after zona0 and sits over its left 80 units, so a tap there reaches
                        // zona9.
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
                // addActor on an actor that already has a parent detaches it first, so balas moves
                // to the top of the draw order. It is added after tiradorcarga and after the two
                // black panels, so it is drawn over them.
                getStage().addActor(balas);
            }
        });
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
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
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                // The box reload sets anim_para2 first and then starts anim_carga, followed by
                // anim_descansa2, as a momentary sequence on the same loader actor.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    public void run() {
                        balas.balas += 1;
                        balas.balas += 1;
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        // The check runs once, after all three decrements. canula is added only if
                        // the count lands exactly on 0. Starting from 5 it goes to 2, which does
                        // not match; starting from 3 it goes to 0, which does.
                        if(cartuchos.cartuchos == 0){
                            getStage().addActor(canula);
                        }
                    }
                })));
                // The box reload restores the shooter later, at 3.2 s, which is 0.6 s after its
                // counter update at 2.6 s.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                                AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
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
                        getStage().addActor(zona9);
                    }
                })));
                getStage().addActor(tiradorcarga);
                getStage().addActor(balas);
            }
        });
        zona0 = new EmptyAbstractActor(150, 300, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365, 150, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365, 135, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600, 150, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600, 135, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000, 130, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270, 120, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400, 120, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160, 250, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor( 80, 300, true);
        zona9.setTextureRegion(Assets.img_negro, false);

        // Same centre height as zona9 and flush with the left edge. The narrower zona9 overlaps
        // the left part of this zone.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        // The zone listeners read the zona fields only when touched, so creating the listeners
        // before zona0 to zona9 exist is fine as long as no touch arrives during setup.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A shot removes every zone, including this one, so each reload allows a single
                // shot until the zones are re-added.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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

                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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

                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 0);
        // zona8 covers the bottom-left corner from (0, 0). A tap puts the sight back at its start
        // point and creates a new bullet at the shooter's muzzle offset.
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35, 35, true);

                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                getStage().addActor(mira);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);
            }
        });

    }
}
