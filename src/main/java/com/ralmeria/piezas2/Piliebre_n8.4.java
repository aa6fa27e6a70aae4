package com.ralmeria.piezas2;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_8;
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

public class Piliebre_n8 extends AbstractScreen implements IScreen {

    Sound ladrido;

    Sound quejido;

    Sound aleteo;

    Sound aleteo2;

    AlphaAction alpha ;

    Sound cargar;

    EmptyAbstractActor negro;

    Tren tirador2;

    Tren tiradorcarga;

    Sound disparo;

    Tren mira;

    EmptyAbstractActor bala;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    Sound achu;
    EmptyAbstractActor zona8;

    private Preferences prefes;

    private AdHandler adHandler;

    /**
     * Registers stage-wide touch handling: aiming on touchDown, and score and ammo checks on
     * touchUp.
     */
    private void setUpTouchListeners() {

        getStage().addListener( new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                float destX = x;

                float destY = y;

                MoveTo(destX, destY, 0f);

                // mira arrives in 0.01 s and bala in 0.05 s, so bala trails the sight.
                mira.addAction(Actions.moveTo(destX, destY, 0.01f));
                bala.addAction(Actions.moveTo(destX, destY, 0.05f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                if (puntuacion.puntos >= 28) {

                    adHandler.showInterstitial();

                    // flush() is what writes the stored level to the preferences backend.
                    prefes.putLong("nivel_cazamenor", 8);
                    prefes.flush();

                    // Delay 2 s, then an instant alpha 0 and a 1.5 s fade-in, so the screen
                    // changes about 3.5 s after the touch.
                    negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        public void run() {
                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                            disparo.stop();
                            disparo.dispose();
                            aleteo.stop();
                            aleteo.dispose();
                            achu.stop();
                            achu.dispose();
                            ladrido.stop();
                            ladrido.dispose();
                            quejido.stop();
                            quejido.dispose();
                            cargar.stop();
                            cargar.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                        }
                    }))));

                    getStage().addActor(negro);

                }

                // Checked independently of the score test above, so one touchUp can schedule both
                // screen changes.
                if (balas.balas == 0 && cartuchos.cartuchos == 0) {
                    tirador2.remove();


                    zona8.remove();

                    tiradorcarga = new Tren(162 , 200 , true);

                    // Copies tirador2's position before tirador2 is reassigned below; after the
                    // reassignment this would yield the scaled (1300, 4000) spot instead.
                    tiradorcarga.setY(tirador2.getY());

                    tiradorcarga.setX(tirador2.getX());

                    tiradorcarga.setAnimation(Assets.anim_carga2, true,true);


                    // Delay 4 s plus a 1.5 s fade-in, so Nivel_8 is shown about 5.5 s after the
                    // touch.
                    negro.addAction(Actions.sequence(Actions.delay(4.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        public void run() {

                            getGame().setScreen(new Nivel_8(getGame(), "", adHandler));
                            disparo.stop();
                            disparo.dispose();
                            aleteo.stop();
                            aleteo.dispose();
                            achu.stop();
                            achu.dispose();
                            ladrido.stop();
                            ladrido.dispose();
                            quejido.stop();
                            quejido.dispose();
                            cargar.stop();
                            cargar.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();

                        }
                    }))));

                    getStage().addActor(tiradorcarga);
                    // addActor appends negro last, so it is drawn over tiradorcarga and every
                    // other actor.
                    getStage().addActor(negro);

                    // The replacement is not added to the stage here, so a later touchUp with both
                    // counters still zero removes and copies this off-stage instance.
                    tirador2 = new Tren(0 , 0 , false);

                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

                }

            }
        });
    }

    // Builds no action; always returns null.
    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }

}
