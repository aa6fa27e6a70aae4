package com.ralmeria.juego;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;

/**
 * Level screen where touches steer the sight and bullet; reaching 20 points saves progress and
 * fades to the welcome screen.
 */
public class Nivel_1 extends AbstractScreen implements IScreen {

    Sound achu;
    Sound aleteo;
    AlphaAction alpha2;
    EmptyAbstractActor bala;
    Sound cargar;
    Sound disparo;
    Tren mira;
    EmptyAbstractActor negro;
    private Preferences prefes;
    private PuntuacionActor puntuacion;
    Sound quejido;
    private AdHandler adHandler;

    /**
     * Prueba a agregar instrucciones para mover el elemento mira al lugar que se toca.
     */
    private void setUpTouchListeners() {
        // Attached to the stage so touches anywhere are received, with x and y in stage
        // coordinates.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                float destX = x;
                float destY = y;
                MoveTo(destX, destY, 0);
                // The sight arrives in 0.01 s and the bullet in 0.05 s, so the bullet trails the
                // sight to the touched point.
                mira.addAction(Actions.moveTo(destX, destY, 0.01f));
                bala.addAction(Actions.moveTo(destX, destY, 0.05f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The score is checked only when a touch ends, so reaching 20 points takes effect
                // on the next release.
                if (puntuacion.puntos >= 20L) {

                        prefes.putLong("nivel_cazamenor", 1);
                        // Flushing writes the unlocked level to storage before the screen changes.
                        prefes.flush();
                        alpha2 = new AlphaAction();
                    SequenceAction seq = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);//Hasta que se ponga negra
                    alpha2.setDuration(6);
                    seq.addAction(alpha2);

                    negro.addAction(seq);
                    // Added last, so the black overlay is drawn above every other actor while it
                    // fades in over 6 seconds.
                    getStage().addActor(negro);
                    negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_bienvenida(getGame(), "",adHandler));
                                // The level's sounds are stopped and released only here, once the
                                // fade has finished.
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
                            }
                        })
                    )
                    );
                }
            }
        });
    }
    private MoveToAction MoveTo(float destX, float destY, float v) {
        return null;
    }


}
