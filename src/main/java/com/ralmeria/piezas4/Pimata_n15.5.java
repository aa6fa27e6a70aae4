package com.ralmeria.piezas4;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_15;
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

// Touch handling for level 15: moves the aim and bullet actors, checks score and ammunition,
// and switches to the next screen.
public class Pimata_n15 extends AbstractScreen implements IScreen {

    EmptyAbstractActor negro;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private CartuchosActor cartuchos;

    private Preferences prefes; // por si hay que poner el nivel conseguido
    EmptyAbstractActor zona8;
    Sound disparo,aleteo,aleteo2,achu,patos,quejido,cargar;
    Tren mira;  // mira de la escopeta
    EmptyAbstractActor bala;


    Tren tirador2;
    Tren tiradorcarga;

    private AdHandler adHandler;
    AlphaAction alpha;



    /*
 evento toque pantalla
  */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                float destinoX = x;
                float destinoY = y;

                //desplazar balas mirilla
                MoveTo(destinoX, destinoY, 0);
                mira.addAction(Actions.moveTo(destinoX, destinoY, 0.01f));
                // The bullet takes 0.05 s against the aim's 0.01 s, so it reaches the touch point
                // just after the aim.
                bala.addAction(Actions.moveTo(destinoX, destinoY, 0.05f));



            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);



                // Runs on every release, so each tap while the score is at least 38 queues another
                // fade and another screen switch. flush() writes the reached level to storage
                // before the screen changes.
                if (puntuacion.puntos >= 38) {
                    prefes.putLong("nivel_cazamenor", 15);
                    prefes.flush();
                    // negro waits 2 s, goes fully transparent, fades in over 1.5 s, then opens the
                    // welcome screen and stops and disposes every level sound.
                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                            disparo.stop();
                            disparo.dispose();
                            aleteo.stop();
                            aleteo.dispose();
                            achu.stop();
                            achu.dispose();
                            patos.stop();
                            patos.dispose();
                            quejido.stop();
                            quejido.dispose();
                            cargar.stop();
                            cargar.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                        }
                    }))));
                    // Added last so it draws above the other actors while fading in.
                    getStage().addActor(negro);

                }

                // Out of both bullets and cartridges: the level restarts after a 4 s delay. If the
                // score test also passed, the 2 s win sequence on negro fires first.
                if (balas.balas == 0 && cartuchos.cartuchos ==0){
                    tirador2.remove();
                    zona8.remove();
                    tiradorcarga = new Tren(162,200,true);
                    // The removed tirador2 still holds its coordinates, so they are copied before
                    // it is replaced below.
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2, true,true);
                    negro.addAction(Actions.sequence(Actions.delay(4f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Nivel_15(getGame(),"", adHandler));
                            disparo.stop();
                            disparo.dispose();
                            aleteo.stop();
                            aleteo.dispose();
                            achu.stop();
                            achu.dispose();
                            patos.stop();
                            patos.dispose();
                            quejido.stop();
                            quejido.dispose();
                            cargar.stop();
                            cargar.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                        }
                    }))));
                    // Added before negro so the fade covers the loading animation.
                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);
                    tirador2 = new Tren(0,0,false);

                    // Scaled to world size. With both ratios at 0.5, this lands at (650, 2000).
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());

                }


            }

        });

    }

    private MoveToAction MoveTo(float destX, float destY, float f) {
        return null;
    }

}
