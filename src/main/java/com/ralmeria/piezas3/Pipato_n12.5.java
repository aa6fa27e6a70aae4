package com.ralmeria.piezas3;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_12;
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
 * Screen input for level 12: pressing moves the sight and bullet to the touch point, and releasing
 * checks for a win and for running out of ammunition.
 */
public class Pipato_n12 extends AbstractScreen implements IScreen {
    Sound disparo, aleteo, cargar, aleteo2, patos, achu, quejido, chapuzon, plof;
    private PuntuacionActor puntuacion;
    private Preferences prefes;
    private AdHandler adHandler;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    Tren mira, tirador2, tiradorcarga;
    EmptyAbstractActor zona8, bala, negro;
    AlphaAction alpha;

    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                float destX = x, destY = y;
                MoveTo(destX, destY, 0);
                // The sight arrives in 0.01 s and the bullet in 0.05 s, so the bullet trails the
                // sight slightly.
                mira.addAction(Actions.moveTo(destX, destY, .01f));
                bala.addAction(Actions.moveTo(destX, destY, .05f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Checked on every release, so the win sequence can be queued again by later
                // touches.
                if (puntuacion.puntos >= 28) {
                    adHandler.showInterstitial();
                    prefes.putLong("nivel_cazamenor", 12);
                    // Preferences are only written to storage on flush, so the reached level
                    // persists even if the app closes during the fade.
                    prefes.flush();
                    // Setting alpha to 0 first makes the 1.5 s fade-in start from fully
                    // transparent whatever negro's current alpha is.
                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions
                            .alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                            // Sounds are released only once the fade has finished and the next
                            // screen is set, so they stay playable until then.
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
                    }))));
                    getStage().addActor(negro);
                }

                if (balas.balas == 0 && cartuchos.cartuchos == 0) {

                    tirador2.remove();
                    zona8.remove();

                    tiradorcarga = new Tren(162, 200, true);
                    // The position must be copied from tirador2 here, before tirador2 is
                    // reassigned below.
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true, true);

                    // The 4 s delay plus the 1.5 s fade restarts the level about 5.5 s after the
                    // last shot.
                    negro.addAction(Actions.sequence(Actions.delay(4), Actions.sequence(Actions
                            .alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Nivel_12(getGame(), "", adHandler));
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
                    }))));

                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);

                    // Later references to tirador2 see this new actor at scaled world position
                    // (1300, 4000), not the removed one.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

                }
            }
        });
    }

    // Stub: produces no movement action.
    private MoveToAction MoveTo(float destX, float destY, float f) {
        return null;
    }
}
