/*
 * Plays the scripted ending of level 9. A black overlay, a background, two animated actors and
 * four counters are set up, and then timed stage actions reload, add three shots, save points,
 * misses and shots, and switch to the zorzal_n9 screen. Unlike the cartridge-tracking variant,
 * nothing here counts or saves cartridges. The chain reads counters, preferences and adHandler
 * only when it fires, after the constructor has finished. Sound and fonts belong to this screen
 * and are released once it hands over.
 */
package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;
import com.ralmeria.piezas3.zorzal_n9;

public class Nivel_9 extends AbstractScreen implements IScreen{

    AlphaAction alpha;
    AlphaAction alpha2;
    Braco braco1;
    Tren tiradoranda;
    /**
     * Owned by this screen; the final step of the timed chain stops and disposes it.
     */
    Sound cargar;
    private BitmapFont font;
    /**
     * Released together in the runnable posted after the screen change; a font added here must be
     * disposed there as well.
     */
    private BitmapFont fontPuntos, fontFallos, fontMarcador, fontBalas;
    Fondo fondo;
    private Text text;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private BalasActor balas;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    /**
     * Stores for the three counters this level saves; each store has the same name as the key it
     * holds.
     */
    private Preferences prefes5;
    EmptyAbstractActor negro;
    private AdHandler adHandler;


    /**
     * setUpScreenElements must come before setUpMenu, because the Text actor uses font. adHandler
     * is assigned after every setup call, so only code that runs later, such as the timed chain,
     * sees it set.
     */
    public Nivel_9(Game game, String name, final AdHandler adHandler) {

        super(game, name);

        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler=adHandler;
    }

    private void setUpTouchListeners() {

    }

    @Override
    public void setUpScreenElements() {

        // Covers 1300 by 690 and is added before any other actor, so it is drawn underneath them.
        negro=new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // Alpha 0 over zero seconds makes the overlay transparent immediately when the stage first
        // acts.
        alpha=new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        font=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.setScale(AppSettings.getWorldSizeRatio() * 0.65f);


    }

    private void setUpPaloma() {

        // 2400 wide and centred on x = 1200 × ratio, so with a ratio of 1 its left edge is at 0.
        fondo=new Fondo(1200*2, 600, true);
        fondo.setPosition(AppSettings.getWorldPositionXRatio()*1200 - fondo.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondo);


        braco1=new Braco(130, 85, true);
        braco1.setPosition(AppSettings.getWorldPositionXRatio()*200 - braco1.getWidth()/2, AppSettings.getWorldPositionYRatio()*110 - braco1.getHeight()/2);
        braco1.setAnimation(Assets.anim_sentado2, true, true);


        tiradoranda=new Tren(162, 200, true);
        // Centred on the scaled point (90, 155) by subtracting half of the 162 by 200 size.
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio()*90 - tiradoranda.getWidth()/2, AppSettings.getWorldPositionYRatio()*155 - tiradoranda.getHeight()/2);
        tiradoranda.setAnimation(Assets.anim_descansa2, true, true);

        // Reload, let the dog go out, save the scores and move on to the next screen
        tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
            @Override
            public void run() {

                // Runs 1.9 seconds after the stage starts acting; starts the reload sound and
                // switches the shooter to the loading animation.
                cargar.play();
                tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true, false);

                // Chained on the same actor, 2.1 seconds later, about 4.0 seconds after the start.
                tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Three shots are added one at a time, so a counter starting at 0 reads 3
                        // before it is saved.
                        balas.balas=balas.balas+1;
                        balas.balas=balas.balas+1;
                        balas.balas=balas.balas+1;

                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);

                        // The last step hangs off braco1 and runs 1.9 seconds after its animation
                        // change, about 5.9 seconds in.
                        braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // Each value is flushed right after it is put, so all three are on
                                // disk before the next screen is created.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();

                                // Passes the adHandler field, already assigned by the constructor
                                // when this runs.
                                getGame().setScreen(new zorzal_n9(getGame(), "", adHandler));

                                // The reload sound is not used again after the switch, so it is
                                // stopped and disposed here.
                                cargar.stop();
                                cargar.dispose();

                                // The fonts are released on the next frame, once this stage has finished drawing.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        font.dispose();
                                        fontPuntos.dispose();
                                        fontFallos.dispose();
                                        fontMarcador.dispose();
                                        fontBalas.dispose();
                                    }
                                });

                            }
                        })));


                    }
                })));

            }
        })));


        // Added before braco1, so braco1 is drawn on top where the two overlap.
        getStage().addActor(tiradoranda);

        getStage().addActor(braco1);

    }

    @Override
    public void setUpMenu() {


        text=new Text(font, 0, 0, false);
        text.setPosition(AppSettings.getWorldPositionXRatio()*220 -text.getWidth()/2 , AppSettings.getWorldPositionYRatio()*477 - text.getHeight()/2);
        text.setText("Superar = 40 Ptos");
        getStage().addActor(text);

        // Each counter actor gets its own default BitmapFont, stored in a field so the final step
        // can dispose it.
        puntuacion=new PuntuacionActor(fontPuntos=new BitmapFont());
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio()*540 - puntuacion.getHeight()/2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);

        fallos=new FallosActor(fontFallos=new BitmapFont());
        fallos.setPosition(AppSettings.getWorldPositionXRatio() * 200, AppSettings.getWorldPositionYRatio()*540 - fallos.getHeight()/2);
        fallos.falladas=0;
        getStage().addActor(fallos);

        marcador=new MarcadorActor(fontMarcador=new BitmapFont());
        // Centred on the scaled point (45, 482).
        marcador.setPosition(AppSettings.getWorldPositionXRatio() * 45 - marcador.getWidth()/2, AppSettings.getWorldPositionYRatio()*482 - marcador.getHeight()/2);
        marcador.nivel=9;
        getStage().addActor(marcador);

        balas=new BalasActor(fontBalas=new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio()*75 );
        balas.balas=0;
        getStage().addActor(balas);

        // Assigned after the timed chain is built; the chain uses these stores only at its last
        // step.
        prefes=Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 =Gdx.app.getPreferences("puntos_cazamenor");
        prefes3 =Gdx.app.getPreferences("fallos_cazamenor");
        prefes5 =Gdx.app.getPreferences("tiros_cazamenor");


    }

    /**
     * Empty; the constructor still calls it between setUpMenu and setUpActors.
     */
    @Override
    public void setUpInfoPanel() {

    }

    private void setUpActors() {

    }

}
