package com.ralmeria.piezas;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Screen where the player reloads from a cartridge or a box, then taps one of several invisible
 * black zones to fire. All actors are fields because the anonymous listeners below swap and re-add
 * them long after setup returns.
 */
public class Pilago_n2 extends AbstractScreen implements IScreen {

    Tren tirador2;
    Tren tiradorcarga;
    Tren mira;

    Sound disparo;
    Sound cargar;

    EmptyAbstractActor bala;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor caja;

    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;

    /**
     * Zones 0-7 and 9 are one-shot fire zones that are all removed after any shot and all re-added
     * after a reload; zona8 is never removed here and only resets the aim and bullet markers.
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

    /**
     * Shared ammo counter; it is re-added after overlays and reload actors so it stays on top.
     */
    private BalasActor balas;

    /**
     * The listeners only read the zone fields when a touch arrives, so building the zones after
     * the triggers that remove them is fine. Every touch comes after this method has run.
     */
    @Override
    public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Design coordinates times the world ratio, minus half the size, to center the actor. At
        // ratio 1 the 162x200 cartridge centered on (260,155) has its corner at (179,55). The box
        // below uses the same spot.
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                // Reload start: hide the aim, trigger, shooter and fire zones so nothing can be
                // fired until the reload finishes.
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
                // Black covers during the reload. At ratio 1, pantalla spans y 180..580 across x
                // 0..1300, and pantalla2 spans x 350..1050 from y 0 up to 700.
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga = new Tren(162, 200, true);
                // The reload sprite copies the shooter's spot. scene2d remove() only detaches an
                // actor, so tirador2 still holds its coordinates.
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // Stage actions only tick while tiradorcarga is on the stage. The restore runs 2.8
                // s after it is added at the end of this handler.
                tiradorcarga.addAction(Actions.sequence(
                        Actions.delay(2.8f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
                                getStage().addActor(tirador2);
                                // 2x2 bullet marker offset 10 right and 140 up from the shooter's
                                // corner.
                                bala = new EmptyAbstractActor(2, 2, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                bala.setY(tirador2.getY() + 140);
                                bala.setX(tirador2.getX() + 10);
                                mira = new Tren(35, 35, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // Default aim spot, centered on (250,250) in design units. The
                                // zona8 handler uses the same spot.
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                getStage().addActor(bala);
                                // addActor on an actor already on the stage moves it to the end,
                                // so the counter is drawn above the freshly added bullet and aim.
                                getStage().addActor(balas);
                                pantalla.setTextureRegion(Assets.img_negro, false);
                                // The covers are swapped for tiny detached actors, so the next
                                // reload builds new ones.
                                pantalla = new EmptyAbstractActor(2, 2, false);
                                pantalla2.setTextureRegion(Assets.img_negro, false);
                                pantalla2 = new EmptyAbstractActor(2, 2, false);
                                // Re-added in the same order every time. Later actors are drawn
                                // above and hit first, so zona9 (x 0..80) takes taps where it
                                // overlaps zona0 (x 0..150) at the same height.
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
                // Adding balas last keeps the counter above the reload sprite and the covers.
                getStage().addActor(tiradorcarga);
                getStage().addActor(balas);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Each cartridge release adds exactly one round, on release rather than press.
                balas.balas = balas.balas + 1;

            }
        });
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2);
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Box reload: unlike the cartridge, it leaves the aim, bullet and covers alone at
                // press time and only swaps them in the delayed restore.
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
                // Plays the load animation once, then falls back to a resting loop while the 3.2 s
                // delay runs.
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                // Longer than the cartridge delay (2.8 s), so the shooter stays hidden until the
                // box animation has played.
                tiradorcarga.addAction(Actions.sequence(
                        Actions.delay(3.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tiradorcarga.remove();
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
                getStage().addActor(balas);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // A box adds three rounds per release, against one for the cartridge.
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;
                balas.balas = balas.balas + 1;

            }
        });
        // Each fire zone gets its own size and position. At ratio 1, zona0 covers x 0..150, y
        // 250..550, and zona5 is a 1000x130 strip centered on (700,210).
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
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
        // Fire handlers share one pattern. Play this zone's shot animation and then return to
        // aiming, sound the shot at full volume, and remove every fire zone so one reload allows
        // one shot.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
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
        zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2);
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
        zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2);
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
        zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2);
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
        zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2);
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
        zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2);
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
        // Bottom-row zones sit at a fixed height of 25 instead of being centered on a y value. The
        // same goes for zona7.
        zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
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
        zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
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
        // Same anchor as zona0 but narrower (80 against 150). Because it is added after zona0, it
        // wins taps over their shared strip.
        zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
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
        // 160x250 zone with its corner at the origin. No handler removes it, so it keeps working
        // between shots and reloads.
        zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                // A new aim marker goes back to the default spot. The old one is removed first so
                // only one shows.
                mira = new Tren(35, 35, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                // The bullet field ends up holding a fresh visible 2x2 marker at the shooter
                // offset. The previous marker gets a black texture but stays on the stage.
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
