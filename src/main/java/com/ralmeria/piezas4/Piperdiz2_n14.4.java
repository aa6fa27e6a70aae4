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
 * Screen whose touch handling ends the round either by saving level 14 and returning to the
 * welcome screen, or by restarting Nivel_14 once ammo runs out.
 */
public class Piperdiz2_n14 extends AbstractScreen implements IScreen {

    private PuntuacionActor puntuacion;
    private CartuchosActor cartuchos;
    private BalasActor balas;

    Tren tirador2;
    Tren tiradorcarga;
    private AdHandler adHandler;
    Tren mira;
    EmptyAbstractActor bala;
    EmptyAbstractActor negro;
    EmptyAbstractActor zona8;

    AlphaAction alpha;
    private Preferences prefes;

    Sound achu;
    Sound aleteo;
    Sound aleteo2;
    Sound cargar;
    Sound ladrido;
    Sound quejido;
    Sound disparo;

    Sound patos;


    /**
     * Registers one gesture listener on the whole stage, so every touch anywhere reaches it.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                float tot_x = x;
                float tot_y = y;

                // The sight and the bullet follow the touch point
                MoveTo(tot_x, tot_y, 0);
                mira.addAction(Actions.moveTo(tot_x, tot_y, 0.01f));
                // The sight moves in 0.01 s and the bullet in 0.05 s, so the bullet trails
                // slightly behind.
                bala.addAction(Actions.moveTo(tot_x, tot_y, 0.05f));

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Level passed: save progress and fade back to the welcome screen
                if (puntuacion.puntos >= 32) {
                    // This check runs on every release while the score stays at 32 or more,
                    // repeating the ad, the save and the fade.
                    adHandler.showInterstitial();

                    // putLong only changes the in-memory preferences until the flush below.
                    prefes.putLong("nivel_cazamenor", 14);
//flush the preferences
                    prefes.flush();
                    // alpha(0f) has no duration, so the fade always starts from fully transparent.
                    // The switch happens after 2 s delay plus 1.5 s fade, 3.5 s in all.
                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),
                            Actions.fadeIn(1.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Sounds are stopped and disposed only after the new screen is
                                    // set.
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();
                                    patos.stop();
                                    patos.dispose();
                                }
                            })
                    )));
                    // addActor puts negro last in the stage, so it is drawn over everything else.
                    getStage().addActor(negro);
                }

                // Out of ammo: play the reload animation and restart the level
                if (balas.balas == 0 && cartuchos.cartuchos == 0) {

                    tirador2.remove();
                    zona8.remove();
                    // Width is 200 * 0.81 = 162, height 200.
                    tiradorcarga = new Tren(200 * 0.81f, 200, true);
                    // tirador2 keeps its position after remove(), so the reload animation appears
                    // where the shooter stood.
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
                    // The switch happens after a 4 s delay plus a 1.5 s fade, 5.5 s in all,
                    // leaving time for the reload animation.
                    negro.addAction(Actions.sequence(Actions.delay(4f), Actions.sequence(Actions.alpha(0f),
                            Actions.fadeIn(1.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Nivel_14(getGame(), "", adHandler));
                                    disparo.stop();
                                    disparo.dispose();
                                    aleteo.stop();
                                    aleteo.dispose();
                                    achu.stop();
                                    achu.dispose();
                                    quejido.stop();
                                    quejido.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    aleteo2.stop();
                                    aleteo2.dispose();
                                    ladrido.stop();
                                    ladrido.dispose();
                                    patos.stop();
                                    patos.dispose();

                                }
                            })
                    )));


                    getStage().addActor(tiradorcarga);

                    getStage().addActor(negro);
                    // The new tirador2 is never added to the stage here; only the field now refers
                    // to it.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
                }

            }

        });
    }

    // Placeholder; always returns null
    private MoveToAction MoveTo(float x, float y, float duration) {

        return null;
    }

}
