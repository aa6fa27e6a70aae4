package com.ralmeria.piezas3;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Shooting screen: tapping a zona fires once and hides every zona until a reload from cartucho or
 * caja finishes and adds them back.
 */
public class Pifaisan_n12 extends AbstractScreen implements IScreen {

    EmptyAbstractActor pantalla, pantalla2;
    EmptyAbstractActor cartucho, bala;
    EmptyAbstractActor caja;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    Sound disparo, cargar;
    Tren tirador2,mira,tiradorcarga;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8,zona9;
    Braco bracofa, bracoco;
    EmptyAbstractActor canula;

    @Override
    public void setUpInfoPanel () {

        cartucho = new EmptyAbstractActor(162,200,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Each position is a design coordinate scaled by AppSettings, minus half the size, so that
        // point becomes the actor's centre. With ratio 1, the 162x200 cartucho lands at x = 260 -
        // 81 = 179, y = 155 - 100 = 55.
        cartucho.setPosition(AppSettings.getWorldPositionXRatio()*260 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*155 - cartucho.getHeight()/2);

        cartucho.addListener(new ActorGestureListener() {

            // Reload with one cartucho: one cartucho becomes one bala. Zonas are removed first so
            // no shot can start during the reload.
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(5, 5, false);

                // mira and bala are rebuilt when the reload ends, so the old ones are only dropped
                // here.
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
                // Two black panels cover the scene while reloading. pantalla is 1300x400 centred
                // at y 380; pantalla2 is 700x700, centred at x 700 and starting at y 0.
                pantalla= new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*380 - pantalla.getHeight() / 2);
                pantalla2= new EmptyAbstractActor(700,700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio()*700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio()*0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);

                // tiradorcarga takes the spot of tirador2. The position is read before tirador2 is
                // replaced; a removed actor keeps its coordinates.
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Counters change at 2.6s, before the swap at 2.8s, so balas already shows the new
                // count when it is re-added.
                tiradorcarga.addAction(sequence(delay(2.6f), run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        // canula appears only when the count lands exactly on 0.
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));
                // This is the last action on tiradorcarga, so removing tiradorcarga from inside it
                // does not cut off the counter update.
                tiradorcarga.addAction(sequence(delay(2.8f), run(new Runnable() {
                    @Override
                    public void run() {

                        tiradorcarga.remove();

                        tirador2 = new Tren(162, 200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                       tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);

                        // bala sits at a fixed offset of (+10, +140) from the shooter's origin.
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);

                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2 );
                        getStage().addActor(mira);

                        getStage().addActor(bala);
                        // Adding an actor already on the stage moves it to the end of the draw
                        // order, so balas stays in front of the actors just added.
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2, 2, false);
                        // Zonas come back here in the same order as before. zona9 is added after
                        // zona0, so where they overlap zona9 is on top and gets the tap.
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

                // tiradorcarga must be on the stage for its delayed actions to run. bracofa and
                // bracoco are added after it so they draw over it.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
        });

        caja = new EmptyAbstractActor(162,200,true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio()*260 - caja.getWidth()/2, AppSettings.getWorldPositionYRatio()*155 - caja.getHeight()/2);

        caja.addListener(new ActorGestureListener() {

            // Reload from caja: three balas for three cartuchos in a single step.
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
                // Starts on anim_carga, then switches to anim_descansa2. The swap happens at 3.2s
                // here, not 2.8s.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(sequence(delay(2.6f), run(new Runnable() {
                    @Override
                    public void run() {

                        // All three increments and decrements run before the zero check. If the
                        // count passes below zero without landing on 0, canula is not added.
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
                tiradorcarga.addAction(sequence(delay(3.2f), run(new Runnable() {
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
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2 );
                        getStage().addActor(mira);

                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2, 2, false);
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


        // Hit areas for shooting, all using the same black texture. zona8 has a different job: it
        // resets mira and bala instead of firing.
        zona0 = new EmptyAbstractActor(150,300,true);
        zona0.setTextureRegion(Assets.img_negro,false);

        zona1 = new EmptyAbstractActor(365,150,true);
        zona1.setTextureRegion(Assets.img_negro,false);

        zona2 = new EmptyAbstractActor(365,135,true);
        zona2.setTextureRegion(Assets.img_negro,false);

        zona3 = new EmptyAbstractActor(600,150,true);
        zona3.setTextureRegion(Assets.img_negro,false);

        zona4 = new EmptyAbstractActor(600,135,true);
        zona4.setTextureRegion(Assets.img_negro,false);

        zona5 = new EmptyAbstractActor(1000,130,true);
        zona5.setTextureRegion(Assets.img_negro,false);

        zona6 = new EmptyAbstractActor(270,120,true);
        zona6.setTextureRegion(Assets.img_negro,false);

        zona7 = new EmptyAbstractActor(400,120,true);
        zona7.setTextureRegion(Assets.img_negro,false);

        zona8 = new EmptyAbstractActor(160,250,true);
        zona8.setTextureRegion(Assets.img_negro,false);

        zona9 = new EmptyAbstractActor(80,300,true);
        zona9.setTextureRegion(Assets.img_negro,false);

        // zona0 and zona9 share this spot: x 0, centred on y 400. zona9 is 80 wide against 150 for
        // zona0, so it covers only the left part of zona0.
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*400 - zona0.getHeight()/2);
        zona0.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Plays this zone's own shot animation once, then goes back to anim_apunta.
                tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);

                // Volume 1 is full volume.
                disparo.play(1);
                // Removing every zona limits the player to one shot per reload; only a finished
                // reload adds them back.
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();

            }});

        zona1.setPosition(AppSettings.getWorldPositionXRatio()*360 - zona1.getWidth()/2, AppSettings.getWorldPositionYRatio()*490 - zona1.getHeight()/2);
        zona1.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);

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

            }});

        zona2.setPosition(AppSettings.getWorldPositionXRatio()*360 - zona2.getWidth()/2, AppSettings.getWorldPositionYRatio()*345 - zona2.getHeight()/2);
        zona2.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);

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

            }});

        zona3.setPosition(AppSettings.getWorldPositionXRatio()*875 - zona3.getWidth()/2, AppSettings.getWorldPositionYRatio()*490 - zona3.getHeight()/2);
        zona3.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);

                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona0.remove();

            }});

        zona4.setPosition(AppSettings.getWorldPositionXRatio()*875 - zona4.getWidth()/2, AppSettings.getWorldPositionYRatio()*345 - zona4.getHeight()/2);
        zona4.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);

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

            }});

        zona5.setPosition(AppSettings.getWorldPositionXRatio()*700 - zona5.getWidth()/2, AppSettings.getWorldPositionYRatio()*210 - zona5.getHeight()/2);
        zona5.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);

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

            }});

        // zona6 and zona7 are centred only on x. Their bottom edge sits at y 25 instead of being
        // centred on it.
        zona6.setPosition(AppSettings.getWorldPositionXRatio()*450 - zona6.getWidth()/2, AppSettings.getWorldPositionYRatio()*25);
        zona6.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);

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

            }});

        zona7.setPosition(AppSettings.getWorldPositionXRatio()*810 - zona7.getWidth()/2, AppSettings.getWorldPositionYRatio()*25);
        zona7.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);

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

            }});

        zona9.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*400 - zona9.getHeight()/2);
        zona9.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);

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

            }});

        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0 );
        zona8.addListener(new ActorGestureListener() {

            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Puts mira back at its starting point (250, 250). With ratio 1, the 35x35 mira
                // sits at 250 - 17.5 = 232.5 on both axes.
                mira.remove();
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio()*250 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*250 - mira.getHeight()/2 );
                getStage().addActor(mira);

                // Gives a new bala at the shooter's offset without touching the zonas or the
                // counters.
                bala.setTextureRegion(Assets.img_negro,false);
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
