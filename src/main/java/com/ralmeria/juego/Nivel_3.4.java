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
 * Level 3 screen. The touch handling moves the aim and the bullet toward the
 * touch point and, once enough points are scored, saves progress, fades to
 * black, switches to the welcome screen and releases the sounds.
 */
public class Nivel_3 extends AbstractScreen implements IScreen {

    //Declaración de actores
    Sound disparo;
    Sound aleteo;
    Sound aleteo2;
    Sound achu;
    Sound quejido;
    Sound cargar;

    Tren mira;

    EmptyAbstractActor bala;
    EmptyAbstractActor negro;

    //Objetos asociados al tiempo y puntuación
    private PuntuacionActor puntuacion;

    //Declaración de variables
    private Preferences prefes;

    //Declaración de movimientos para objeto negro
    AlphaAction alpha2;
    private void setUpTouchListeners(){
        //Listener para saber donde estamos
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                float destinoX = x;
                float destinoY = y;
                MoveTo(destinoX, destinoY, 0);
                mira.addAction(Actions.moveTo(destinoX, destinoY, 0.01f));
                // The bullet takes 0.05 s against the aim's 0.01 s, so it trails behind the aim.
                bala.addAction(Actions.moveTo(destinoX, destinoY, 0.05f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Progress is checked only when a finger lifts, once the score reaches 20 or more.
                if (puntuacion.puntos >= 20) {
                    prefes.putLong("nivel_cazamenor", 3);
                    // Flush writes the stored level to disk before the fade starts and the screen
                    // later changes.
                    prefes.flush();

                    //Ingresamos al objeto fade y le asignamos un dispose
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();  //Fade
                    alpha2 = new AlphaAction();
                    // The fade runs to full opacity over 6 seconds.
                    alpha2.setAlpha(1);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);

                    //Se grafica el objeto negro
                    getStage().addActor(negro);
                    // The run step only fires after alpha2 finishes, so the screen changes about 6
                    // seconds after the finger is lifted.
                    negro.addAction(Actions.sequence(
                            alpha2,
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    System.out.println("Action complete!");
                                    // The screen is switched before the sounds are released, and
                                    // those sound fields must not be played again after this.
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                                    // Each sound is stopped before it is disposed, so no playing
                                    // instance outlives its buffer.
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
                                }
                            })
                    ));
                }
            }
        });
    }

    private MoveToAction MoveTo(float destX, float destY, float f) {
        return null;
    }

    private AdHandler adHandler;

}
