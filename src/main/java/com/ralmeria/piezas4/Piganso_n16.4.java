package com.ralmeria.piezas4;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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

/**
 * Screen where one shooter aims at fixed target zones. It reloads from a single cartridge or from
 * a box worth three, and keeps the bullet and cartridge counters in step.
 */
public class Piganso_n16 extends AbstractScreen implements IScreen {
    /**
     * The zona fields are the tap targets. zona0 to zona7 and zona9 are taken off and put back
     * together, while zona8 is handled separately.
     */
    EmptyAbstractActor canula, caja, cartucho, bala, pantalla, pantalla2, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    Tren mira, tirador2, tiradorcarga;
    Braco bracofa;
    Sound disparo, cargar;

    // Builds the cartridge and box actors, the target zones with their touch handlers, and the aim actor.
    @Override
    public void setUpInfoPanel() {


        cartucho=new EmptyAbstractActor(162f,200f,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // World coordinates are scaled by the app ratios, and half the actor's size is subtracted
        // to centre it. At a ratio of 1 the 162 × 200 cartridge's corner is at (179, 55).
        cartucho.setPosition(260*AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 155*AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                super.touchDown(e, x, y, pointer, k);
                // The old bullet actor is retinted and the field then points to a new actor. The
                // old one keeps whatever place it has on the stage.
                bala.setTextureRegion(Assets.img_negro, false);
                bala=new EmptyAbstractActor(5f,5f,false);


                mira.remove();
                // The cartridge and the zones come off the stage so they cannot be tapped again
                // while the reload animation plays.
                cartucho.remove();
                // Reload sound starts with the tap, not when the counters change.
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
                // Overlay spans 1300 × 400 and is centred on y = 380. At a ratio of 1 it covers y
                // 180 to 580 from the left edge.
                pantalla=new EmptyAbstractActor(1300f,400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                // Overlay is 700 × 700, centred on x = 700 and resting on y = 0. At a ratio of 1
                // it covers x 350 to 1050.
                pantalla2=new EmptyAbstractActor(700f,700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162f, 200f, true);
                // Reads tirador2's coordinates after it left the stage. remove() only detaches it,
                // so its position is still valid here.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);

                // Counter update fires 2.6 s after the reload animation is added to the stage.
                tiradorcarga.addAction(sequence(delay(2.6f),run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas = balas.balas+1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        // Equality test: canula is added only on the tap that brings the count to
                        // exactly zero.
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);}
                    }

                })));
                // Restore runs at 2.8 s, after the counter update at 2.6 s, so the check on balas
                // and cartuchos below already sees the new counts. Keep this delay larger than the
                // one above.
                tiradorcarga.addAction(sequence(delay(2.8f),run(new Runnable() {
                    @Override
                    public void run() {

                        // Removing tiradorcarga inside its own action is the last thing done with
                        // it. Its coordinates are still read on the next lines.
                        tiradorcarga.remove();
                        tirador2 = new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala=new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);

                        // The bullet is offset from the shooter's lower-left corner by (10, 140)
                        // unscaled, so it follows wherever tirador2 was placed.
                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10f);
                        mira=new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        // Centres the 35 × 35 sight on (250, 250) scaled. At a ratio of 1 its
                        // corner is at (232.5, 232.5).
                        mira.setPosition(250f*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2,250f*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        // The field now holds a 2×2 actor that is not on the stage.
                        pantalla=new EmptyAbstractActor(2f,2f,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2=new EmptyAbstractActor(2f,2f,false);

                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        // zona9 is added after zona0 at the same left-edge anchor, so it is drawn
                        // above zona0. It receives touches on the overlapping 80-pixel strip
                        // first.
                        getStage().addActor(zona7);
                        getStage().addActor(zona9);

                        // The cartridge comes back only when exactly two bullets are held and at
                        // least one cartridge is left. The box path never re-adds it.
                        if (balas.balas==2 && cartuchos.cartuchos>=1){
                            getStage().addActor(cartucho);}
                    }

                })));

                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(balas);
                // tirador2 is repointed only after its position was copied into tiradorcarga
                // above. The placeholder sits far off-screen, at 11300 × 3300 scaled, and is not
                // added to the stage. The restore step replaces it with a shooter placed at
                // tiradorcarga's position.
                tirador2 = new Tren(135f, 135f, false);
                tirador2.setPosition(11300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
            }
        });
        caja=new EmptyAbstractActor(162f,200f,true);
        caja.setAnimation(Assets.anim_caja, true, true);
        // Same anchor and size as the cartridge, so both occupy one spot.
        caja.setPosition(260*AppSettings.getWorldPositionXRatio() - caja.getWidth() / 2, 155*AppSettings.getWorldPositionYRatio() - caja.getHeight() / 2);
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                super.touchDown(e, x, y, pointer, k);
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
                tiradorcarga = new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                // Uses the same shooter-swap pattern as the cartridge path, but with a one-shot
                // load animation over a base one.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga,true,Assets.anim_descansa2,true,false);
                tiradorcarga.addAction(sequence(delay(2.6f),run(new Runnable() {
                    @Override
                    public void run() {

                        // Three bullets in and three cartridges out, one step at a time.
                        balas.balas = balas.balas+1;
                        balas.balas = balas.balas+1;
                        balas.balas = balas.balas+1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        cartuchos.cartuchos = cartuchos.cartuchos - 1;
                        // Checked once, after all three decrements, so canula appears only if the
                        // count was exactly 3 before the tap. For example, 3 becomes 0 and shows
                        // canula, while 4 becomes 1 and does not. The test is equality, so a count
                        // that drops below zero never shows it.
                        if (cartuchos.cartuchos==0){
                            getStage().addActor(canula);}
                    }

                })));
                // The box path waits 3.2 s before restoring, longer than the 2.8 s of the
                // single-cartridge path, but still after its own counter update at 2.6 s.
                tiradorcarga.addAction(sequence(delay(3.2f),run(new Runnable() {
                    @Override
                    public void run() {

                        tiradorcarga.remove();
                        tirador2 = new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala=new EmptyAbstractActor(2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);

                        bala.setY(tirador2.getY()+140f);
                        bala.setX(tirador2.getX()+10f);
                        mira=new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250f*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2,250f*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla=new EmptyAbstractActor(2f,2f,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2=new EmptyAbstractActor(2f,2f,false);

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


        // Zone sizes are in unscaled units. Only the positions below are multiplied by the ratios.
        zona0=new EmptyAbstractActor(150f,300f,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1=new EmptyAbstractActor(365f,150f,true);

        zona1.setTextureRegion(Assets.img_negro, false);
        zona2=new EmptyAbstractActor(365f,135f,true);

        zona2.setTextureRegion(Assets.img_negro, false);

        zona3=new EmptyAbstractActor(600f,150f,true);

        zona3.setTextureRegion(Assets.img_negro, false);
        zona4=new EmptyAbstractActor(600f,135f,true);

        zona4.setTextureRegion(Assets.img_negro, false);
        zona5=new EmptyAbstractActor(1000f,130f,true);

        zona5.setTextureRegion(Assets.img_negro, false);
        zona6=new EmptyAbstractActor(270f,120f,true);

        zona6.setTextureRegion(Assets.img_negro, false);
        zona7=new EmptyAbstractActor(400f,120f,true);

        zona7.setTextureRegion(Assets.img_negro, false);
        zona8=new EmptyAbstractActor(160f,250f,true);

        zona8.setTextureRegion(Assets.img_negro, false);
        zona9=new EmptyAbstractActor(80f,300f,true);

        zona9.setTextureRegion(Assets.img_negro, false);


        // zona0 and zona9 share this anchor: left edge at x = 0, vertically centred on y = 400
        // scaled.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(),400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight()/2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                // The tapped zone's firing animation plays once before returning to the aiming
                // animation.
                tirador2.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_apunta,true,false);
                // Any shot removes every zone, including the one tapped, so only one shot is
                // possible until a restore step re-adds them. zona8 is never part of this list.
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
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,490 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_apunta,true,false);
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
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,345 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_apunta,true,false);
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

        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,490 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_apunta,true,false);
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
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,345 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_apunta,true,false);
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
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,210 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_apunta,true,false);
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
        // zona6 and zona7 rest 25 scaled units above the bottom instead of being vertically
        // centred.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_apunta,true,false);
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
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_apunta,true,false);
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
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(),400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                tirador2.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_apunta,true,false);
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


        // zona8 is anchored at the origin. The shot and reload handlers never remove or re-add it.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // This handler leaves the zones alone. It recentres the sight at (250, 250) scaled and
        // puts a new 2×2 bullet at the shooter's current offset.
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent e, float x, float y, int pointer, int k) {
                super.touchDown(e, x, y, pointer, k);
                mira.remove();
                mira=new Tren(35f,35f,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(250f*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2,250f*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala=new EmptyAbstractActor(2f,2f,false);

                bala=new EmptyAbstractActor(2f,2f,true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY()+140f);
                bala.setX(tirador2.getX()+10f);
                getStage().addActor(bala);
            }
        });

    }
}
