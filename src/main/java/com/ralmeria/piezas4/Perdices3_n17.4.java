package com.ralmeria.piezas4;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_17;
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

public class Perdices3_n17 extends AbstractScreen implements IScreen {

    Tren mira,tirador2,tiradorcarga;
    EmptyAbstractActor bala, negro , zona8;
    Sound disparo, aleteo, achu, quejido, cargar,alepa ;
    private Preferences prefes;
    private CartuchosActor cartuchos;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    AlphaAction alpha ;

    private AdHandler adHandler;

    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                super.touchDown(event, x, y, pointer, button);


                final float destX = x, destY = y;

                MoveTo(x, y, 0);
                mira.addAction(Actions.moveTo(destX, destY, 0.01f));
                // bala takes 0.05 s against the sight's 0.01 s, so it trails the sight.
                bala.addAction(Actions.moveTo(destX, destY, 0.05f));

            }

            @Override
            public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                super.touchUp(event, x, y, pointer, button);



                // 44 points saves level 17 to preferences and flushes it before the 2 s delay and
                // 1.5 s fade to the welcome screen.
                if (puntuacion.puntos >=44){
                    prefes.putLong("nivel_cazamenor",17);
                    prefes.flush();
                    // alpha(0) first, so the fade always starts from transparent.
                    negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run( new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen( new Pantalla_bienvenida(getGame(), "", adHandler));
                            disparo.stop(); disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop(); achu.dispose(); quejido.stop(); quejido.dispose(); cargar.stop(); cargar.dispose(); alepa.stop(); alepa.dispose();
                        }
                    }))));
                    // negro's actions only run once it is on the stage.
                    getStage().addActor(negro);
                }



                // Runs when both balas and cartuchos are at zero: the level restarts as a fresh
                // Nivel_17 after a 4 s delay plus a 1.5 s fade.
                if (balas.balas==0&&cartuchos.cartuchos==0) {
                    tirador2.remove();
                    zona8.remove();


                    tiradorcarga = new Tren(162,200,true);
                    // Copies the position before tirador2 is replaced further down; remove()
                    // leaves the old actor's coordinates as they were.
                    tiradorcarga.setY(tirador2.getY());
                    tiradorcarga.setX(tirador2.getX());
                    tiradorcarga.setAnimation(Assets.anim_carga2,true,true);
                    negro.addAction(Actions.sequence(Actions.delay(4f),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run( new Runnable() {
                        @Override
                        public void run() {
                            getGame().setScreen(new Nivel_17(getGame(), "", adHandler));
                            disparo.stop(); disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop(); achu.dispose(); quejido.stop(); quejido.dispose(); cargar.stop(); cargar.dispose(); alepa.stop(); alepa.dispose();
                        }
                    }))));
                    getStage().addActor(tiradorcarga);
                    getStage().addActor(negro);
                    // tirador2 now points to a new Tren that is never added to the stage, so a
                    // repeat of this branch calls remove() on an unattached actor, which does
                    // nothing.
                    tirador2 = new Tren(0, 0, false);
                    tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),4000 * AppSettings.getWorldPositionYRatio());

                }


            }

        });

    }

    private MoveToAction MoveTo(final float X, final float Y, final float time) {



        return null;
    }

}
