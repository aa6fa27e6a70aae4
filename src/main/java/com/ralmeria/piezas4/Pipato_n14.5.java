package com.ralmeria.piezas4;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_14;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Level 14 screen that leaves once 32 points are reached (welcome screen) or once bullets and
 * cartridges are both used up (Nivel_14 again).
 */
public class Pipato_n14 extends AbstractScreen implements IScreen {

    EmptyAbstractActor negro, zona8, bala;

    Tren mira, tirador2, tiradorcarga;

    private Preferences prefes;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private CartuchosActor cartuchos;

    private AdHandler adHandler;

    AlphaAction alpha;

    Sound disparo;
    Sound aleteo, aleteo2, patos;
    Sound achu;
    Sound chapuzon, plof;
    Sound quejido, cargar;

    // Touch handling: moves the aim and the bullet, and leaves the screen once the score
    // is reached or the ammunition runs out.
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                MoveTo(x, y, 0);

                // The crosshair reaches the touch point in 0.01 s and the bullet in 0.05 s, so the
                // bullet trails the crosshair.
                mira.addAction(Actions.moveTo(x, y, 0.01f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // This is checked on every release, so each release at 32 points or more queues
                // another fade and shows the interstitial again.
                if (puntuacion.puntos >= 32) {

                    adHandler.showInterstitial();

                    // Flushing persists the stored level 14 before the screen changes.
                    prefes.putLong("nivel_cazamenor", 14);
                    prefes.flush();

                    // The overlay is forced to alpha 0 and then fades in, so the switch happens
                    // about 3.5 s after the release (2 s delay plus 1.5 s fade).
                    negro.addAction(Actions.sequence(Actions.delay(2f),
                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // The sounds are stopped and disposed only after the new
                                    // screen is set.
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));

                                    disparo.stop();
                                    disparo.dispose();

                                    aleteo.stop();
                                    aleteo.dispose();

                                    achu.stop();
                                    achu.dispose();

                                    chapuzon.stop();
                                    chapuzon.dispose();

                                    quejido.stop();
                                    quejido.dispose();

                                    cargar.stop();
                                    cargar.dispose();

                                    aleteo2.stop();
                                    aleteo2.dispose();

                                    plof.stop();
                                    plof.dispose();

                                    patos.stop();
                                    patos.dispose();
                                }
                            })
                    )));
                    // Adding the overlay last makes it draw above every other actor on the stage.
                    getStage().addActor(negro);

                }

                if (balas.balas == 0 && cartuchos.cartuchos == 0) {

                    tirador2.remove();
                    zona8.remove();

                    tiradorcarga = new Tren(162, 200, true);
                    // remove() only detaches the actor from the stage, so its position can still
                    // be read after removal.
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

                    // The restart comes 4 s plus 1.5 s after the release, later than the 3.5 s on
                    // a win.
                    negro.addAction(Actions.sequence(Actions.delay(4f),
                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Nivel_14(getGame(), "", adHandler));

                                    disparo.stop();
                                    disparo.dispose();

                                    aleteo.stop();
                                    aleteo.dispose();

                                    achu.stop();
                                    achu.dispose();

                                    chapuzon.stop();
                                    chapuzon.dispose();

                                    quejido.stop();
                                    quejido.dispose();

                                    cargar.stop();
                                    cargar.dispose();

                                    aleteo2.stop();
                                    aleteo2.dispose();
                                }

                            }
                    ))));

                    getStage().addActor(tiradorcarga);
                    // The overlay is added after the reload animation so it covers it while fading
                    // in.
                    getStage().addActor(negro);

                    // This replacement shooter is placed at (1300, 4000) scaled by the world
                    // ratios and is not added to the stage here.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
                }
            }
        });
    }

    private MoveToAction MoveTo(float destX, float destY, float Time) {
        return null;
    }
}
