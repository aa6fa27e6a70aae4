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
 * Screen whose whole layout is built in setUpInfoPanel. Taps on the zona actors play firing
 * animations on tirador2, and taps on cartucho or caja reload by moving counts from
 * cartuchos.cartuchos to balas.balas.
 */
public class Pilago_n10 extends AbstractScreen implements IScreen {

    EmptyAbstractActor cartucho, bala, caja, pantalla, pantalla2, canula, zona0, zona1, zona2, zona3, zona4, zona5, zona6,
            zona7, zona8, zona9;

    Tren tirador2, tiradorcarga, mira;


    private BalasActor balas;
    private CartuchosActor cartuchos;
    Sound disparo, cargar;




    /**
     * All listeners below read fields, not locals, so each tap acts on whatever actor the field
     * holds at that moment. The callbacks replace tirador2, mira and bala, and later taps see the
     * new actors. The zona fields are assigned further down, so the cartucho and caja listeners
     * rely on this method finishing before any tap.
     */
    @Override
    public void setUpInfoPanel() {

        // tirador 2 -- cargando
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // cartucho and caja share the same centre (260, 155), so they overlap on screen.
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(5, 5, false);
                //cargando de cartuchos.. borrar toda la pantalla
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
                // Black overlays added after the removals, so they draw above the earlier actors.
                // At ratio 1, pantalla spans x 0..1300 and y 180..580. pantalla2 spans x 350..1050
                // and y 0..700.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                // carga de cartuchos
                tiradorcarga = new Tren(162, 200, true);//redimensionarlo
                // remove() only detaches the actor and keeps its position, so the removed tirador2
                // still gives the spot where the reload animation should stand.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                //balas
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The counters are plain public fields with no bounds check. Only
                                // the exact-zero test below reacts to the new value.
                                balas.balas += 1;
                                cartuchos.cartuchos -= 1;
                                if (cartuchos.cartuchos == 0) {
                                    getStage().addActor(canula);
                                }
                            }
                        })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
                                tirador2 = new Tren(162, 200, true);//redimensionarlo
                                // Copies the position from the removed tiradorcarga, which still
                                // holds the tirador2 spot.
                                tirador2.setY(tiradorcarga.getY());
                                tirador2.setX(tiradorcarga.getX());
                                tirador2.setAnimation(Assets.anim_descansa2, true, true);
                                getStage().addActor(tirador2);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro,false);
                                // Same offset from tirador2 (+10, +140) that zona8 uses when it
                                // rebuilds bala.
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                // mira
                                mira = new Tren(35, 35, true);//redimensionarlo
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The setPosition calls subtract half the size to centre the actor
                                // on a design coordinate. For mira, 35 wide at x 250 with ratio 1
                                // starts at 232.5.
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                getStage().addActor(bala);
                                // Re-adding balas moves it above the newly added mira and bala.
                                getStage().addActor(balas);
                                pantalla.setTextureRegion(Assets.img_negro, false);
                                pantalla = new EmptyAbstractActor(2, 2, false);
                                pantalla2.setTextureRegion(Assets.img_negro, false);
                                pantalla2 = new EmptyAbstractActor(2, 2, false);
                                // Re-adding the zones puts them on top of the draw order, so they
                                // take taps again. zona8 is never removed, so it is not re-added.
                                // zona9 goes last, so where it overlaps zona0 it is the one hit.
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
                // addActor on an actor already in the stage moves it to the end of the draw order.
                // This keeps the balas counter drawn above the black overlays and the reload
                // animation.
                getStage().addActor(balas);
            }
        });


        // caja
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
                // carga de la caja
                tiradorcarga = new Tren(162, 200, true);//redimensionarlo
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,
                        true, false);
                //balas
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // A box adds three to balas and takes three from cartuchos in one
                                // step.
                                balas.balas += 1;
                                balas.balas += 1;
                                balas.balas += 1;
                                cartuchos.cartuchos -= 1;
                                cartuchos.cartuchos -= 1;
                                cartuchos.cartuchos -= 1;
                                // The test is for exactly zero. A count that steps from 1 or 2
                                // down by three skips it, and canula is not added.
                                if (cartuchos.cartuchos == 0) {
                                    getStage().addActor(canula);
                                }
                            }
                        })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
                                tirador2 = new Tren(162, 200, true);//redimensionarlo
                                tirador2.setY(tiradorcarga.getY());
                                tirador2.setX(tiradorcarga.getX());
                                tirador2.setAnimation(Assets.anim_descansa2, true, true);
                                getStage().addActor(tirador2);
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro,false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                // mira
                                mira = new Tren(35, 35, true);//redimensionarlo
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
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





        // zona 0
        zona0 = new EmptyAbstractActor(150, 300, true);
        zona0.setTextureRegion(Assets.img_negro,false);
        // zona 1
        zona1 = new EmptyAbstractActor(365, 150, true);
        zona1.setTextureRegion(Assets.img_negro,false);
        // zona 2
        zona2 = new EmptyAbstractActor(365, 135, true);
        zona2.setTextureRegion(Assets.img_negro,false);
        // zona 3
        zona3 = new EmptyAbstractActor(600, 150, true);
        zona3.setTextureRegion(Assets.img_negro,false);
        // zona 4
        zona4 = new EmptyAbstractActor(600, 135, true);
        zona4.setTextureRegion(Assets.img_negro,false);
        // zona 5
        zona5 = new EmptyAbstractActor(1000, 130, true);
        zona5.setTextureRegion(Assets.img_negro,false);
        // zona 6
        zona6 = new EmptyAbstractActor(270, 120, true);
        zona6.setTextureRegion(Assets.img_negro,false);
        // zona 7
        zona7 = new EmptyAbstractActor(400, 120, true);
        zona7.setTextureRegion(Assets.img_negro,false);
        // zona 8
        zona8 = new EmptyAbstractActor(160, 250, true);
        zona8.setTextureRegion(Assets.img_negro,false);
        // zona 9
        zona9 = new EmptyAbstractActor(80, 300, true);
        zona9.setTextureRegion(Assets.img_negro,false);



        //las zonas
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        // Every zone handler does the same thing. It plays its own firing animation, then
        // anim_apunta, plays disparo at full volume and removes the zones. So one tap fires once,
        // and no zone answers again until a reload re-adds them.
        zona0.addListener(new ActorGestureListener() { // izquierda pared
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

        // At ratio 1, zona1 covers x 177.5..542.5 and y 415..565. zona2 below it covers y
        // 277.5..412.5, leaving a 2.5-unit gap between them.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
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



        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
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

        // zona3 and zona4 mirror zona1 and zona2 on the right. At ratio 1, they cover x 575..1175.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        // This handler leaves zona9 on the stage, unlike the other zone handlers.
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
                zona0.remove();
            }
        });


        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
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

        // At ratio 1, zona5 covers x 200..1200 and y 145..275. Its bottom edge meets the top of
        // zona6 and zona7.
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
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

        // zona6 and zona7 are not vertically centred: y = 25 is their bottom edge, so at ratio 1
        // they span y 25..145. Horizontally, zona6 covers 315..585 and zona7 covers 610..1010.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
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

        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                25 * AppSettings.getWorldPositionYRatio());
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



        // Same spot as zona0 but narrower (80 against 150). Both are anchored at x 0 and centred
        // on y 400.
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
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




        // mira
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // zona8 sits at the origin and is never removed by the firing or reload paths. A tap there
        // rebuilds mira at (250, 250) and a fresh 2x2 bala at any time, without changing any
        // count.
        zona8.addListener(new ActorGestureListener() { // abajo
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35,35,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
                        AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(2, 2, false);
                // Only this second actor is added to the stage. The one made on the line above is
                // replaced at once.
                bala = new EmptyAbstractActor(2,2,true);
                bala.setTextureRegion(Assets.img_negro,false);
                bala.setY(tirador2.getY()+140);
                bala.setX(tirador2.getX()+10);
                getStage().addActor(bala);
            }
        });
    }
}
