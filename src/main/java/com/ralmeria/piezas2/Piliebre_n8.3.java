package com.ralmeria.piezas2;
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
 * Screen where the tirador2 actor fires at fixed tap zones and reloads from cartucho (one round)
 * or caja (three rounds). The balas and cartuchos actors count rounds; canula appears when
 * cartuchos reaches zero.
 */
public class Piliebre_n8 extends AbstractScreen implements IScreen {

    EmptyAbstractActor pantalla, pantalla2;
    Tren tiradorcarga, tirador2;
    private BalasActor balas;
    EmptyAbstractActor cartucho, caja;
    private CartuchosActor cartuchos;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, bala,canula;
    Tren mira;
    Braco bracofa, bracoco;
    Sound disparo, cargar;

    /**
     * Builds the reload props, the ten zone actors and their touch handlers. The handlers also use
     * tirador2, mira, bala, balas, cartuchos, canula, bracofa, bracoco, disparo and cargar, so
     * these must be assigned before the first touch or the handler throws NullPointerException.
     */
    @Override
    public void setUpInfoPanel() {
        // Animation
        cartucho = new EmptyAbstractActor(1620 / 10, 2000 / 10, true);
        // Integer division gives a 162 x 200 actor. The position below centres it on world point
        // (260, 155): x = ratio * 260 - 81.
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - (cartucho.getWidth() / 2),
                AppSettings.getWorldPositionYRatio() * 155 - (cartucho.getHeight() / 2));
        // Taking one cartridge hides every fire zone and the tirador, covers the screen with two
        // black panels, and plays the reload animation. After 2.8 s it rebuilds the aiming state.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();
                cargar.play();
                // A removed actor keeps its coordinates, so tiradorcarga can still copy tirador2's
                // position after this.
                tirador2.remove();
                // zona8 is left alone here, so it stays usable during the reload.
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // The 1300 x 400 panel is centred vertically on y = 380 * ratio. The 700 x 700
                // panel below is centred horizontally on x = 700 * ratio and starts at y = 0.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() *0, AppSettings.getWorldPositionYRatio() * 380 - (pantalla.getHeight() / 2));
                pantalla2 = new EmptyAbstractActor(700,  700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 -(pantalla2.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(1620 / 10, 2000 / 10, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Both sequences on tiradorcarga start counting when they are added. The counters
                // therefore change at 2.6 s, before the swap back at 2.8 s.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1;
                        cartuchos.cartuchos -= 1;
                        // The test is equality, so canula is added only when the count lands
                        // exactly on 0.
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);
                        }
                    }
                })));
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        // Puts a resting tirador back where the reload animation stood.
                        tirador2 = new Tren(1620 / 10, 2000 / 10, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        // The new bala sits 10 units right of and 140 units above the tirador's
                        // origin.
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        // 700 / 20 = 35, so the sight is 35 x 35 and centred on world point (250,
                        // 250).
                        mira = new Tren(700 / 20, 700 / 20, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        // addActor on an actor already on the stage moves it to the end of the
                        // child list. balas therefore draws above the actors just added.
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new EmptyAbstractActor(2, 2, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new EmptyAbstractActor(2, 2, false);
                        // Re-adding zona0 before zona9 puts zona9 later in the child list. Where
                        // the two overlap, stage hit testing reaches zona9 first.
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
                // The arms and the balas counter are added after tiradorcarga so they draw on top
                // of the reload animation.
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
        });
        caja = new EmptyAbstractActor(1620 / 10, 2000 / 10, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - (caja.getWidth() / 2),
                AppSettings.getWorldPositionYRatio() * 155 - (caja.getHeight() / 2));
        // The box reload mirrors the cartridge reload, but it loads three rounds and swaps back
        // later, at 3.2 s.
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
                tiradorcarga = new Tren(1620 / 10, 2000 / 10, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Three rounds per box. If cartuchos starts at 1 or 2, it passes zero and
                        // the canula test below never sees exactly 0.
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
                // This runs 0.6 s after the counters change, compared with 0.2 s for a single
                // cartridge.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2 = new Tren(1620 / 10, 2000 / 10, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(700 / 20, 700 / 20, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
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
        // Zone sizes are fixed world units. Only the positions are scaled by the world ratio.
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
        // zona0 and zona9 share the same left-edge position, centred on y = 400 * ratio. zona9 is
        // 80 wide, so it covers the left part of zona0's 150 width.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - (zona0.getHeight() / 2));
        // Every fire zone removes all nine fire zones, itself included. Only one shot can be taken
        // until a reload adds them back.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                // Sound.play takes a volume from 0 to 1, so this plays at full volume.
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
        // zona1 and zona2 share x = 360 * ratio. They are stacked with centres at y = 490 and y =
        // 345.
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona1.getWidth() / 2), 490 * AppSettings.getWorldPositionYRatio() - (zona1.getHeight() / 2));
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
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - (zona2.getWidth() / 2), 345 * AppSettings.getWorldPositionYRatio() - (zona2.getHeight() / 2));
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
        // zona3 and zona4 mirror zona1 and zona2 at x = 875 * ratio.
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona3.getWidth() / 2), 490 * AppSettings.getWorldPositionYRatio() - (zona3.getHeight() / 2));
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
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - (zona4.getWidth() / 2), 345 * AppSettings.getWorldPositionYRatio() - (zona4.getHeight() / 2));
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
        // This is the widest zone, 1000 units, centred on (700, 210).
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - (zona5.getWidth() / 2), 210 * AppSettings.getWorldPositionYRatio() - (zona5.getHeight() / 2));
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
        // zona6 and zona7 take y = 25 * ratio as their bottom edge rather than their centre,
        // unlike the other zones.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - (zona6.getWidth() / 2), 25 * AppSettings.getWorldPositionYRatio());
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
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - (zona7.getWidth() / 2), 25 * AppSettings.getWorldPositionYRatio());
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
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, 400 * AppSettings.getWorldPositionYRatio() - (zona9.getHeight() / 2));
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
        // zona8 sits at the world origin and is not one of the fire zones, so firing never removes
        // it.
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // Resets the sight to its start position and replaces bala at the tirador's muzzle offset,
        // without touching the zones or the counters.
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The old sight is removed before a new one is created, so only one mira stays on
                // the stage.
                mira.remove();
                mira = new Tren(700 / 20, 700 / 20, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - (mira.getWidth() / 2), AppSettings.getWorldPositionYRatio() * 250 - (mira.getHeight() / 2));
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
