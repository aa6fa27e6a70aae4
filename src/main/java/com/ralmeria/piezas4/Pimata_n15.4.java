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
 * Shooting screen where the player taps a cartridge or a box to reload, taps one of the zones to
 * fire, and taps zona8 to reset the aim.
 */
public class Pimata_n15 extends AbstractScreen implements IScreen{

    Tren tirador2, mira, tiradorcarga;
    EmptyAbstractActor caja, pantalla, pantalla2, bala, zona0, zona1,zona2,zona3,zona4,zona5,
            zona6,zona7,zona8,zona9, cartucho, canula;
    Sound cargar, disparo;
    Braco bracofa;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    
    /**
     * Builds every actor and attaches its touch handlers. Because the handlers read the fields
     * when a touch happens, the later assignments, such as the zones, are in place before any tap.
     */
    @Override
    public void setUpInfoPanel() {

        // The single cartridge loads one round, with counter changes timed by stage actions.
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Design coordinates are scaled by the world ratio, then half the actor's own size is
        // subtracted so the point given is its centre. The box below uses the same spot.
        cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                155 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                bala.setTextureRegion(Assets.img_negro, false);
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
                // Black covers placed over the scene while the loading animation plays.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                        380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2, 0*AppSettings.getWorldPositionYRatio());

                // Added before the loading actor so that it draws over them.
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200,true);
                // Reads tirador2's position after it has been taken off the stage. Removal only
                // detaches an actor, so the loading actor still takes its exact place.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Actions run in the stage's act step, so the counters change 2.6 s after the tap
                // even though the listener returns at once.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1L;
                        cartuchos.cartuchos -= 1L;
                        // The cannula appears only when the count lands exactly on zero after this
                        // decrement.
                        if(cartuchos.cartuchos == 0L){
                            getStage().addActor(canula);
                        }
                    }
                })));

                // Runs 0.2 s after the counter update at 2.6 s, so the check at the end of this
                // block sees the new bullet and cartridge counts. If this delay were made shorter
                // than the other one, it would read the old counts.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();

                        // The new resting shooter copies the loading actor's position, so the
                        // figure does not move across the reload.
                        tirador2 = new Tren(162,200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2,2,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        // Bullet offset from the shooter's origin in plain units, not multiplied
                        // by the world ratios used elsewhere.
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);

                        // Re-added after the shooter and the bullet so the counter stays in front
                        // of them.
                        getStage().addActor(balas);

                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);

                        // Restores the tap zones removed when reloading began, so the player can
                        // shoot again only once loading has finished.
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
                        // and at least one cartridge is left. For example, 2 bullets and 1
                        // cartridge shows it, but 3 bullets or 0 cartridges do not.
                        if(balas.balas == 2L && cartuchos.cartuchos >=1L){
                            getStage().addActor(cartucho);
                        }

                    }
                })));

                // The stage draws actors in the order they were added. Adding these after the
                // black covers keeps the shooter, the arm and the bullet counter visible above
                // them.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                // addActor on an actor that already has a parent detaches it and appends it again.
                // This brings the bullet counter to the front without adding a second copy.
                getStage().addActor(balas);

            }
        });


        // The box loads three rounds in one go, timed the same way as the cartridge.
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true,true);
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

                tiradorcarga = new Tren(162, 200,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2,true,false);

                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Loads three rounds in one tap, moving three from cartridges to bullets.
                        // For example, 3 cartridges become 0 and show the cannula, while 4 become
                        // 1 and do not.
                        balas.balas += 1L;
                        balas.balas += 1L;
                        balas.balas += 1L;
                        cartuchos.cartuchos -= 1L;
                        cartuchos.cartuchos -= 1L;
                        cartuchos.cartuchos -= 1L;
                        if(cartuchos.cartuchos == 0L){
                            getStage().addActor(canula);
                        }
                    }
                })));

                // Fires 0.6 s after the counter update at 2.6 s, so the rebuilt scene already
                // shows the new counts. Unlike the single-cartridge path, this path never offers
                // the cartridge again.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();

                        tirador2 = new Tren(162,200, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2,2,true);
                        bala.setTextureRegion(Assets.img_negro,false);
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);

                        getStage().addActor(balas);

                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2,2,false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2,2,false);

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

        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona0.getHeight() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                // Every zone removes all the zones, itself included, so each shot takes one tap.
                // The zones come back only at the end of a reload.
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

        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
        zona1.addListener(new ActorGestureListener(){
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

        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
        zona2.addListener(new ActorGestureListener(){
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

        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
        zona3.addListener(new ActorGestureListener(){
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
                zona9.remove();
                zona0.remove();
            }
        });

        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
        zona4.addListener(new ActorGestureListener(){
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

        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2, 210 * AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
        zona5.addListener(new ActorGestureListener(){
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

        // Anchored by its bottom edge at y = 25 rather than centred, as is zona7.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 25 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener(){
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

        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 25 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener(){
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

        // Shares zona0's left edge and vertical centre but is only 80 wide. It is re-added after
        // zona0 during reload, so it is drawn on top and the stage hit-tests it first inside that
        // strip.
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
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


        // Sits at the bottom-left corner of the world; a tap here resets the sight and the bullet.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                // Builds a fresh sight at the fixed starting point instead of moving the old one.
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                        250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                getStage().addActor(mira);

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2,2,false);
                // A fresh visible 2×2 bullet placed at the same offset from the shooter as after a
                // reload.
                bala = new EmptyAbstractActor(2,2,true);
                bala.setTextureRegion(Assets.img_negro,false);
                bala.setY(tirador2.getY()+140);
                bala.setX(tirador2.getX()+10);
                getStage().addActor(bala);

            }
        });

    }
    
}
