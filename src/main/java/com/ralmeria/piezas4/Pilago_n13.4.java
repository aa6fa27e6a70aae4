package com.ralmeria.piezas4;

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
 * Shooting screen. Touching the box or a cartridge plays a timed reload animation and updates the
 * bullet and cartridge counters. Touching a zone fires a shot.
 */
public class Pilago_n13 extends AbstractScreen implements IScreen {

  /**
   * Its public balas counter is raised by each reload. The same actor is re-added to the stage
   * after each reload so it stays drawn on top.
   */
  private BalasActor balas;
  private CartuchosActor cartuchos;

    ///actores
    EmptyAbstractActor caja;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor canula;
    Tren tirador2;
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
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Tren tiradorcarga;
    EmptyAbstractActor bala;
    Tren mira;
    ///sonidos
    Sound disparo;
    Sound cargar;


    /// Crea la caja, el cartucho y las zonas de disparo con sus listeners

    @Override
    public void setUpInfoPanel() {

        ///////////////////////////////////////////CONTROL DE LA CAJA DE CARGA.
        caja = new EmptyAbstractActor(162f, 200f, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        // Centres the box on the design point (260, 155) scaled to the world. For example, x = 260
        // * ratio - 81, since the box is 162 wide.
        caja.setPosition((260f * AppSettings.getWorldPositionXRatio()) - (caja.getWidth() / 2), (155f * AppSettings.getWorldPositionYRatio()) - (caja.getHeight() / 2));



        // Full reload: three bullets in, three cartridges out, then the shooter returns in its
        // resting pose.
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Every listed zone is taken off the stage so no shot can start while the reload
                // plays. zona8 is not in this list.
                caja.remove();
                cargar.play();
                tirador2.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();
                // The loading figure takes the removed shooter's place. Removing an actor does not
                // clear its position, so tirador2's coordinates are still valid here.
                tiradorcarga= new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                // Both delayed actions run at once on tiradorcarga. The counter update must come
                // first (2.6 s), because the 3.2 s action removes tiradorcarga, and actions on an
                // actor off the stage no longer run.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas++;
                        balas.balas++;
                        balas.balas++;
                        cartuchos.cartuchos--;
                        cartuchos.cartuchos--;
                        cartuchos.cartuchos--;

                        // Only an exact zero adds canula. With 3 cartridges before the reload, 3 -
                        // 3 = 0 adds it.
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);

                        }


                    }
                })));
                // Rebuilds the shooter at the loading figure's position, which is still readable
                // after its removal.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2= new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);

                        bala= new EmptyAbstractActor (2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        // The bullet marker sits 140 up and 10 right of the shooter's origin.
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);

                        mira= new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition((250f * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (250f * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));


                        // mira, bala and balas are added after tirador2, so they are drawn over
                        // it.
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);

                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2f,2f, false);

                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2f,2f, false);

                        // zona9 is added after zona0, so where the two overlap zona9 is on top and
                        // gets the touch.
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
                // Adding balas again moves it to the end of the stage's children, above
                // tiradorcarga.
                getStage().addActor(balas);


            }
        });


        ///////////////////////////////////////////CONTROL DE CARGA DEL CARTUCHO.

        cartucho = new EmptyAbstractActor(162f, 200f, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition((260f * AppSettings.getWorldPositionXRatio()) - (cartucho.getWidth() / 2), (155f * AppSettings.getWorldPositionYRatio()) - (cartucho.getHeight() / 2));

        // Single reload: one bullet in, one cartridge out, with a shorter 2.8 s wait before the
        // shooter returns.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro, false);
                bala= new EmptyAbstractActor (5f,5f,false);

                // The crosshair and the bullet marker are taken off for the reload and built again
                // when the shooter returns.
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


                // A 1300x400 black cover whose centre is at height 380, starting at the left edge.
                pantalla= new EmptyAbstractActor(1300f,400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition((0f * AppSettings.getWorldPositionXRatio()), (380f * AppSettings.getWorldPositionYRatio()) - (pantalla.getHeight() / 2));
                // A 700x700 black cover centred on x = 700 and resting on the bottom edge.
                pantalla2= new EmptyAbstractActor(700f,700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((700f * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2), (0f * AppSettings.getWorldPositionYRatio()));

                // Both covers are added after the zones were removed and before tiradorcarga, so
                // the loading figure is drawn above them.
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga= new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Same ordering rule as the full reload: the counters change at 2.6 s, before
                // tiradorcarga is removed at 2.8 s.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas++;
                        cartuchos.cartuchos--;
                        // With one cartridge left, 1 - 1 = 0 adds canula.
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);

                        }
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2= new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);

                        bala= new EmptyAbstractActor (2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);

                        mira= new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition((250f * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (250f * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));


                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);

                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2f,2f, false);

                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2f,2f, false);

                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona9);
                        // The cartridge is offered again only when exactly two bullets are loaded
                        // and a cartridge remains. For example, balas going from 1 to 2 with 1
                        // cartridge left brings the cartridge back.
                        if (balas.balas == 2 && cartuchos.cartuchos>= 1) {

                            getStage().addActor(cartucho);
                        }

                    }
                })));

                getStage().addActor(tiradorcarga);
                getStage().addActor(balas);
            }
        });


        //////////////////////  ZONAS DE DISPARO.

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
        zona6 = new EmptyAbstractActor(270f, 120f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400F, 120f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160F, 250f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor(80F, 300F, true);
        zona9.setTextureRegion(Assets.img_negro, false);

        // zona0 and zona9 share this spot: left edge, centred at height 400. zona9 is 80 wide and
        // zona0 is 150, so zona0 only takes the 70 units to the right of zona9 when zona9 is on
        // top.
        zona0.setPosition((0f * AppSettings.getWorldPositionXRatio()), (400f * AppSettings.getWorldPositionYRatio()) - (zona0.getHeight() / 2));
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Plays this zone's shot once, then goes back to the aiming loop.
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
                // Every zone comes off after a shot, so each shot needs the zones to be added
                // again, which happens at the end of a reload.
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
        // zona1 and zona2 share the centre x of 360 and sit one above the other, at heights 490
        // and 345.
        zona1.setPosition((360f * AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (490f * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));
        zona1.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();
                zona0.remove();
            }
        });
        zona2.setPosition((360f * AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (345f * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));
        zona2.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();
                zona0.remove();
            }
        });
        // zona3 and zona4 mirror zona1 and zona2 at x = 875.
        zona3.setPosition((875f * AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (490f * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));
        zona3.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();
                zona0.remove();
            }
        });
        zona4.setPosition((875f * AppSettings.getWorldPositionXRatio()) - (zona4.getWidth() / 2), (345f * AppSettings.getWorldPositionYRatio()) - (zona4.getHeight() / 2));
        zona4.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();
                zona0.remove();
            }
        });
        // A wide 1000-unit strip centred on x = 700 at height 210.
        zona5.setPosition((700f * AppSettings.getWorldPositionXRatio()) - (zona5.getWidth() / 2), (210f * AppSettings.getWorldPositionYRatio()) - (zona5.getHeight() / 2));
        zona5.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();
                zona0.remove();
            }
        });
        // zona6 and zona7 rest at height 25 with no vertical centring, and are centred on x = 450
        // and x = 810.
        zona6.setPosition((450f * AppSettings.getWorldPositionXRatio()) - (zona6.getWidth() / 2), (25f * AppSettings.getWorldPositionYRatio()));
        zona6.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();
                zona0.remove();
            }
        });
        zona7.setPosition((810f * AppSettings.getWorldPositionXRatio()) - (zona7.getWidth() / 2), (25f * AppSettings.getWorldPositionYRatio()));
        zona7.addListener(new ActorGestureListener() {
            @Override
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
                zona9.remove();
                zona0.remove();


            }
        });
        zona9.setPosition((0f * AppSettings.getWorldPositionXRatio()), (400f * AppSettings.getWorldPositionYRatio()) - (zona9.getHeight() / 2));
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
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
        // zona8 starts at the world origin and is not removed by any shot or reload.
        zona8.setPosition((0f * AppSettings.getWorldPositionXRatio()), (0f * AppSettings.getWorldPositionYRatio()));
        // Puts the crosshair back at its start point, and puts a fresh bullet marker back beside
        // the current shooter.
        zona8.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The old crosshair is removed before the new one is added, so only one stays on
                // the stage.
                mira.remove();
                mira = new Tren(35f, 35f, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition((250f * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (250f * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2f, 2f, false);

                bala = new EmptyAbstractActor(2f, 2f, true);
                bala.setTextureRegion(Assets.img_negro, false);
                // Same 140 up and 10 right offset that the reloads use.
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);
            }
        });


    }
}
