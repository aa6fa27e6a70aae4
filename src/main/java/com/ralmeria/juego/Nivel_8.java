/*
 * Plays the scripted ending of level 8. The screen builds a black overlay, a wide background, two
 * animated actors and a row of on-screen counters. A chain of timed stage actions then reloads,
 * adds three shots and removes three cartridges, saves the counters and switches to the
 * Piliebre_n8 screen. The constructor runs the setup methods in a fixed order, and the action
 * chain reads the counters, the preferences and adHandler only when it fires, by which time all of
 * them are assigned. The screen owns its sound and fonts and releases them itself after handing
 * over to the next screen.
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
import com.ralmeria.marcadores.CartuchosActor;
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
import com.ralmeria.piezas2.Piliebre_n8;

public class Nivel_8 extends AbstractScreen implements IScreen{

    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * Full-screen black overlay; the zero-duration AlphaAction added in setUpScreenElements makes
     * it fully transparent as soon as the stage first acts.
     */
    EmptyAbstractActor negro;
    Braco braco1;
    Tren tiradoranda;
    /**
     * Reload sound created in setUpScreenElements; this screen owns it and stops and disposes it
     * in the last step of the timed chain.
     */
    Sound cargar;
    /**
     * Fonts created by this screen and released together in the runnable posted after the screen
     * change; any new font added here must be disposed there too.
     */
    private BitmapFont font;
    private BitmapFont fontPuntos, fontFallos, fontMarcador, fontBalas, fontCartuchos;
    Fondo fondo;
    private Text text;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    /**
     * One Preferences store per saved counter, each named the same as the key written into it.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    private AdHandler adHandler;


    /**
     * setUpScreenElements must run before setUpMenu because the Text actor is built from font.
     * adHandler is assigned last, which works for the timed chain because it reads the field only
     * when it fires, but a setup step that used it directly would see null.
     */
    public Nivel_8(Game game, String name, final AdHandler adHandler) {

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

        // Sized 1300 by 690 and added first, so every actor added later is drawn over it.
        negro=new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha=new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        // Scaled by the world size ratio; with a ratio of 1 the glyphs draw at 0.65 of their size
        // in the font file.
        font=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.setScale(AppSettings.getWorldSizeRatio() * 0.65f);

    }

    private void setUpPaloma() {

        // 2400 wide; centring it on x = 1200 × ratio puts its left edge at 0 when the ratio is 1.
        fondo=new Fondo(1200*2, 600, true);
        fondo.setPosition(AppSettings.getWorldPositionXRatio()*1200 - fondo.getWidth()/2, AppSettings.getWorldPositionYRatio()*0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondo);


        braco1=new Braco(130, 85, true);
        // Subtracting half the size centres the actor on the scaled point (200, 110); the shooter
        // and the labels below use the same pattern.
        braco1.setPosition(AppSettings.getWorldPositionXRatio()*200 - braco1.getWidth()/2, AppSettings.getWorldPositionYRatio()*110 - braco1.getHeight()/2);
        braco1.setAnimation(Assets.anim_sentado2, true, true);



        tiradoranda=new Tren(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio()*90 - tiradoranda.getWidth()/2, AppSettings.getWorldPositionYRatio()*155 - tiradoranda.getHeight()/2);
        tiradoranda.setAnimation(Assets.anim_descansa2, true, true);

        // Reload, let the dog go out, save the scores and move on to the next screen
        tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
            @Override
            public void run() {

                // Fires 1.9 seconds after the stage starts acting: the reload sound starts and the
                // shooter switches to the loading animation.
                cargar.play();
                tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true, false);

                // Chained on the same actor, so this step runs 2.1 seconds later, about 4.0
                // seconds after the start.
                tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Adds three shots and takes three cartridges, one step at a time;
                        // starting from 0 and 28, the counters read 3 and 25 after this step.
                        balas.balas=balas.balas+1;
                        balas.balas=balas.balas+1;
                        balas.balas=balas.balas+1;
                        cartuchos.cartuchos=cartuchos.cartuchos-1;
                        cartuchos.cartuchos=cartuchos.cartuchos-1;
                        cartuchos.cartuchos=cartuchos.cartuchos-1;
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);

                        // The final step is chained on braco1 and runs 1.9 seconds after its
                        // animation change, about 5.9 seconds after the start.
                        braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // Each counter is written with putLong and flushed at once, so it
                                // is persisted before the screen changes.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();

                                prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();

                                // The next screen receives the adHandler field, which the
                                // constructor assigned long before this step runs.
                                getGame().setScreen(new Piliebre_n8(getGame(), "", adHandler));

                                // The reload sound is released right after the switch because
                                // nothing on this screen plays it again.
                                cargar.stop();
                                cargar.dispose();
                                // Font disposal is posted to run on a later pass of the render
                                // thread rather than inside this stage's current update.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        font.dispose();
                                        fontPuntos.dispose();
                                        fontFallos.dispose();
                                        fontMarcador.dispose();
                                        fontBalas.dispose();
                                        fontCartuchos.dispose();
                                    }
                                });

                            }
                        })));


                    }
                })));

            }
        })));


        // The shooter is added before braco1, so braco1 is drawn on top where they overlap.
        getStage().addActor(tiradoranda);

        getStage().addActor(braco1);


    }

    @Override
    public void setUpMenu() {

        text=new Text(font, 0, 0, false);
        text.setPosition(AppSettings.getWorldPositionXRatio()*220 -text.getWidth()/2 , AppSettings.getWorldPositionYRatio()*477 - text.getHeight()/2);
        text.setText("Superar = 28 Ptos");
        getStage().addActor(text);

        // Each counter actor gets its own default BitmapFont, kept in a field so the final step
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
        marcador.setPosition(AppSettings.getWorldPositionXRatio() * 10 - marcador.getWidth()/2, AppSettings.getWorldPositionYRatio()*500 - marcador.getHeight()/2);
        marcador.nivel=8;
        getStage().addActor(marcador);

        balas=new BalasActor(fontBalas=new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio()*75 );
        balas.balas=0;
        getStage().addActor(balas);

        cartuchos=new CartuchosActor(fontCartuchos=new BitmapFont());
        cartuchos.setPosition(AppSettings.getWorldPositionXRatio() * 170- cartuchos.getWidth()/2, AppSettings.getWorldPositionYRatio()*75 - cartuchos.getHeight()/2 );
        // Starting cartridge count; the timed chain subtracts 3 from it before it is saved.
        cartuchos.cartuchos=28;
        getStage().addActor(cartuchos);


        // Assigned after setUpPaloma builds the chain, which is fine because the chain uses these
        // stores only at its final step.
        prefes=Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 =Gdx.app.getPreferences("puntos_cazamenor");
        prefes3 =Gdx.app.getPreferences("fallos_cazamenor");
        prefes4 =Gdx.app.getPreferences("cartuchos_cazamenor");
        prefes5 =Gdx.app.getPreferences("tiros_cazamenor");


    }

    /**
     * Does nothing; the constructor still calls it between setUpMenu and setUpActors.
     */
    @Override
    public void setUpInfoPanel() {

    }

    private void setUpActors() {

    }

}
