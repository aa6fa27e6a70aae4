package com.ralmeria.piezas4;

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
 * Shooting screen. Its info panel holds the cartridge, the box, the shooting
 * zones and their touch listeners.
 */
public class Pipaloma2_n16 extends AbstractScreen implements IScreen {
    EmptyAbstractActor bala;
    private BalasActor balas;
    Braco bracofa;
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


    /**
     * Builds the cartridge and box reload controls and the ten shot zones, and wires their touch
     * listeners. The listeners use mira, bala, tirador2, balas, cartuchos, canula, bracofa, cargar
     * and disparo, so these must be set before the first touch arrives.
     */
    @Override
    public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(162f, 200f, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centred on (260, 155) scaled by the world ratios. The half-size offset is not scaled, so
        // with ratios of 1 the cartridge covers x 179 to 341 and y 55 to 255.
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260f- cartucho.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 155f- cartucho.getHeight() / 2f);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The field is pointed at an unstaged actor until the restore step builds a new
                // marker.
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();
                cargar.play();
                // The shot zones leave the stage during loading, so no shot can fire mid-reload.
                // zona8 is left in place.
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
                // Two black panels hide the view while loading. With world ratios of 1, pantalla
                // spans x 0 to 1300 and y 180 to 580, and pantalla2 spans x 350 to 1050 and y 0 to
                // 700.
                pantalla = new EmptyAbstractActor(1300, 400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                        AppSettings.getWorldPositionYRatio() * 380f- pantalla.getHeight() / 2f);
                pantalla2 = new EmptyAbstractActor(700, 700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700f- pantalla2.getWidth() / 2f,
                        AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        // Only a count of exactly zero adds canula.
                        if (cartuchos.cartuchos == 0) getStage().addActor(canula);
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        // The marker sits 10 units right of and 140 units above the shooter's
                        // origin.
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250.0f- mira.getWidth() / 2.0f,
                                AppSettings.getWorldPositionYRatio() * 250.0f- mira.getHeight() / 2.0f);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        // Re-adding moves the counter back to the top of the draw order, above the
                        // new shooter, sight and marker.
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
                        // Offers the single cartridge again only when the round count is exactly 2
                        // and at least one cartridge is left. Otherwise it stays off the stage.
                        if (balas.balas == 2 && cartuchos.cartuchos >= 1) getStage().addActor(cartucho);

                    }
                })));
                getStage().addActor(tiradorcarga);
                // addActor on an actor that already has a parent detaches it and appends it again.
                // These calls lift the arm and the round counter above the black panels just
                // added.
                getStage().addActor(bracofa);
                getStage().addActor(balas);
                // Placeholder that is never added to the stage, placed at 11300 and 3300 times the
                // world ratios so it sits far outside the view. The restore step reads
                // tiradorcarga's position, not this one, so the shooter comes back where it was.
                tirador2 = new Tren(135, 135, false);
                tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 11300,
                        AppSettings.getWorldPositionYRatio() * 3300);
            }
        });
        // Same size and position as cartucho. When both are staged, the one added later is on top
        // and receives the touch.
        caja = new EmptyAbstractActor(162f, 200f, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260f- caja.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 155f- caja.getHeight() / 2f);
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
                // The box path loads three rounds at once. It rebuilds the shooter from the
                // position of the removed tirador2, which this path does not replace with a
                // placeholder.
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                // The counts change at 2.6 s and the restore runs at 3.2 s, which is 0.4 s later
                // than on the single-cartridge path.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        balas.balas += 1;
                        balas.balas += 1;
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        cartuchos.cartuchos -= 1;
                        // The three decrements happen together, so from 1 or 2 cartridges the
                        // count goes below zero and this exact-zero check does not add canula.
                        if (cartuchos.cartuchos == 0) getStage().addActor(canula);
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35f, 35f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250.0f- mira.getWidth() / 2.0f,
                                AppSettings.getWorldPositionYRatio() * 250.0f- mira.getHeight() / 2.0f);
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
                getStage().addActor(bracofa);
                getStage().addActor(balas);
            }
        });
        // Touch targets for the shot. With world ratios of 1, zona1 spans x 177.5 to 542.5 and y
        // 415 to 565, and zona2 covers the same x over y 277.5 to 412.5. zona3 and zona4 cover x
        // 575 to 1175 at those two heights, and zona5 covers x 200 to 1200 and y 145 to 275.
        zona0 = new EmptyAbstractActor(150, 300f, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365, 150f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365, 135f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600, 150f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600, 135f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000, 130f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270, 120f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400, 120f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160, 250f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor(80, 300f, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        // zona0 and zona9 share the same left edge and vertical span, y 250 to 550 at ratio 1.
        // zona9 is only 80 wide and the restore step adds it after zona0, so it is on top and
        // takes touches in its strip.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 400f- zona0.getHeight() / 2f);
        // Each zone plays its own firing animation and then removes every zone except zona8. Only
        // one shot lands per load, and the zones return only at the end of a reload.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360f- zona1.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 490f- zona1.getHeight() / 2f);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360f- zona2.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 345f- zona2.getHeight() / 2f);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875f- zona3.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 490f- zona3.getHeight() / 2f);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875f- zona4.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 345f- zona4.getHeight() / 2f);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);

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
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700F- zona5.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 210f- zona5.getHeight() / 2f);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);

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
        // Only zona6 and zona7 use y as their bottom edge rather than their centre, so at ratio 1
        // both sit from y 25 to 145.
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450f- zona6.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 25f);
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810f- zona7.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 25f);
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
                AppSettings.getWorldPositionYRatio() * 400f- zona9.getHeight() / 2f);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
                disparo.play(1.0f);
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
        // No listener here removes or re-adds zona8. Its touch re-centres the sight on (250, 250)
        // and puts a fresh 2x2 marker at the shooter's position plus (10, 140).
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 0);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35f, 35f, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250.0f- mira.getWidth() / 2.0f,
                        AppSettings.getWorldPositionYRatio() * 250.0f- mira.getHeight() / 2.0f);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2, 2, false);
                bala = new EmptyAbstractActor(2, 2, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY() + 140f);
                bala.setX(tirador2.getX() + 10f);
                getStage().addActor(bala);
            }
        });
    }
}
