package com.ralmeria.piezas3;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen where touching cartucho or caja starts a timed reload and touching a zone actor fires one
 * shot. Every listener reads fields such as bala, mira, tirador2, balas, cartuchos, canula,
 * bracofa, bracoco, cargar and disparo, so they must be set before the first touch.
 */
public class Piconejo_n11 extends AbstractScreen implements IScreen {
    EmptyAbstractActor bala;
    private BalasActor balas;
    Braco2 bracoco;
    Braco2 bracofa;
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

    // Builds the cartridge, box and zone actors, their gesture listeners, and the reload and
    // shot sequences that follow a touch.
    @Override
    public void setUpInfoPanel() {

        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centres the 162x200 actor on (260, 155) scaled. With ratio 1, x = 260 - 81 = 179 and y =
        // 155 - 100 = 55.
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The old bala keeps its place on stage with img_negro. The field then points to a
                // 5x5 actor that is never added, so later calls on bala have an object to act on.
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                // All zones are taken off for the reload so no shot can fire mid-reload. The
                // reload callback puts them back.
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
                // pantalla is 1300x400 centred vertically on 380 from x 0. With ratio 1 that is y
                // = 380 - 200 = 180. pantalla2 is 700x700 centred on x 700, so x = 350 and y = 0.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0 , AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                // They are added before tiradorcarga, bracofa, bracoco and balas, so those are
                // drawn above them.
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                tiradorcarga = new Tren(162, 200, true);
                // tirador2 keeps its position after remove(), so tiradorcarga takes its place.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Both delayed actions start on tiradorcarga together, so this one (2.6 s) always
                // runs before the swap at 2.8 s. A removed actor stops acting, so the swap delay
                // must stay the larger one or the counters never change.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas = balas.balas + 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        // canula goes on stage only when the count lands exactly on zero.
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));

                // At 2.8 s tiradorcarga is replaced by a new tirador2 at the same spot, so the
                // shooter does not move across reloads.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();

                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);

                        getStage().addActor(tirador2);
                        // The offsets +10 and +140 are plain world units and are not scaled by the
                        // ratios.
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        // addActor on an actor already on the stage moves it to the end of the
                        // list, bringing balas to the front.
                        getStage().addActor(balas);

                        // The large covers stay on stage. The fields move to 2x2 actors that are
                        // never added.
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        // zona9 is added after zona0 at the same spot, so it lies on top and takes
                        // touches on its 80 px.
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
                // Re-adding bracofa, bracoco and balas puts them above pantalla and tiradorcarga.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);

            }
        });

        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        // Same centre as cartucho, so the two overlap.
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2);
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

                // Same position hand-off as the single reload.
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());


                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

                // Counter update at 2.6 s, before the 3.2 s swap below; the ordering rule above
                // applies here too.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas = balas.balas + 1;
                        balas.balas = balas.balas + 1;
                        balas.balas = balas.balas + 1;
                        // The count drops by three before the zero check runs once. It reaches
                        // canula only if it held exactly 3, e.g. 3 → 0 adds it, 2 → -1 does not.
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));

                // Longer than the single reload (3.2 s vs 2.8 s).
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
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);


                        mira = new Tren(35, 35, true);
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
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
        });

        // Zones are sized in world units before their positions are set below, because those
        // positions subtract half the size.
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
        zona9 = new EmptyAbstractActor(80, 300, true);
        zona9.setTextureRegion(Assets.img_negro, false);

        // zona0 is 150x300 from x 0, centred on y 400. With ratio 1, y = 400 - 150 = 250.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Each zone plays its own anim_tiraN on tirador2 with anim_apunta as the
                // follow-up.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                // Sound.play(1) plays at full volume.
                disparo.play(1);
                // Every zone is taken off after one shot, so one reload allows one zone shot. The
                // zones return only from a reload callback.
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

        // 365x150 centred on (360, 490). With ratio 1 that gives x = 177.5 and y = 415.
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2);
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

        // Lies just below zona1: centre 345 with height 135.
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2);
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

        // Right-hand pair, centred on x 875. With ratio 1 and width 600, x = 575.
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2);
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

        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2);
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

        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - zona5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2);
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

        // Only x is centred. y is the bottom edge at 25 scaled.
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - zona6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 25);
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

        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - zona7.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 25);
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

        // Shares zona0's anchor but is narrower (80 vs 150), so it covers only zona0's left part.
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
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

        // 160x250 at the scaled origin. Unlike the zones it removes nothing, so it can fire
        // repeatedly.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                super.touchDown(event, x, y, pointer, button);
                // mira is rebuilt at its start spot (250, 250 scaled) after each touch.
                mira.remove();
                disparo.play(1);
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                getStage().addActor(mira);
                // The old bala stays on stage with img_negro, and a fresh visible 2x2 bala is
                // placed at the tirador2 offset.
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
