/*
 * Plays a scripted interlude for level 12 that needs no player input: it builds a background, two
 * animated figures and a row of counters, then runs a timed chain of stage actions. The
 * constructor order matters: setUpScreenElements creates the shared font that setUpMenu hands to
 * the goal text, while setUpPaloma queues actions that only later touch the counters and
 * preferences created in setUpMenu. When the chain ends, the counter values are written to four
 * preference files and control passes to a Pipato_n12 screen, after which this screen's sound and
 * fonts are disposed.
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
import com.ralmeria.piezas3.Pipato_n12;

public class Nivel_12 extends AbstractScreen implements IScreen {
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private CartuchosActor cartuchos;
    private BalasActor balas;
    private MarcadorActor marcador;
    private BitmapFont font;
    /**
     * Holds the five default fonts created in setUpMenu, one per counter actor, so that the final
     * step of the action chain can dispose each of them.
     */
    private final BitmapFont[] fuentesMarcadores = new BitmapFont[5];
    private Text text;
    private AdHandler adHandler;
    Tren tiradoranda;
    Braco braco1;
    Fondo fondo;

    Sound cargar;
    AlphaAction alpha;
    AlphaAction alpha2;
    EmptyAbstractActor negro;

    /**
     * Setup runs in this fixed order; calling setUpMenu before setUpScreenElements would pass a
     * null font to the goal text.
     */
    public Nivel_12(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Stored after setup; it is read only inside the last queued runnable, which runs frames
        // later when the next screen is built.
        this.adHandler = adHandler;
    }

    private void setUpTouchListeners() {
    }

    @Override
    public void setUpScreenElements() {
        // A black actor of 1300 by 690 placed at the origin; the zero-duration AlphaAction below
        // sets its alpha to 0 at once, so it starts fully transparent.
        negro=new EmptyAbstractActor(1300f,690f,true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0f*AppSettings.getWorldPositionXRatio(),0f*AppSettings.getWorldPositionYRatio());
        alpha=new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        // The reload sound is loaded for each screen instance and disposed in the final runnable
        // after the screen switch.
        cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // Scaled by 0.65 of the world size ratio, so with a ratio of 1 the font draws at 65
        // percent of its native size.
        font.setScale(0.65f * AppSettings.getWorldSizeRatio());
    }

    private void setUpPaloma() {

        fondo=new Fondo(2400,600,true);
        // Subtracting half the width centres the 2400-wide background on x = 1200 world units;
        // with ratios of 1 its left edge lands at 0 and it spans 0 to 2400.
        fondo.setPosition(1200*AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2f,0*AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo,true);
        this.getStage().addActor(fondo);
        braco1=new Braco(130,85,true);
        // Same centring rule: the 130 by 85 actor is centred on (200, 110), scaled by the position
        // ratios.
        braco1.setPosition(200*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2f,110*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2f);
        braco1.setAnimation(Assets.anim_sentado2,true,true);

        tiradoranda=new Tren(162,200,true);
tiradoranda.setPosition(90* AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2f,155*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2f);
tiradoranda.setAnimation(Assets.anim_descansa2,true,true);
// Reload three shells, then save the counters and move on to the next piece
tiradoranda.addAction(	Actions.sequence(Actions.delay(1.9f),
        Actions.run(new Runnable() {

            @Override
            public void run() {
                // Runs 1.9 seconds after the stage starts acting on this screen.
                cargar.play();
                // Plays the loading animation once, then falls back to anim_descansa.
                tiradoranda.setAnimationMomentary(Assets.anim_carga,true, Assets.anim_descansa,true,false);
                // Waits 2.1 seconds more, about 4 seconds in, before the reload is applied to the
                // counters.
                tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Moves three shells from the cartridge counter to the loaded counter;
                        // from setUpMenu's starting values, balas goes from 0 to 3 and cartuchos
                        // from 28 to 25.
                        balas.balas+=1;
                        balas.balas+=1;
                        balas.balas+=1;
                        cartuchos.cartuchos-=1;
                        cartuchos.cartuchos-=1;
                        cartuchos.cartuchos-=1;
                        // Starts a third timed step 1.9 seconds later, so the save and screen
                        // switch happen about 5.9 seconds after the screen starts acting.
                        braco1.setAnimationMomentary(Assets.anim_sale,true,Assets.anim_busca,false,false);
                        braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                // Each counter goes to its own preference file under a key equal
                                // to the file name, and each flush writes it out so that the next
                                // screen can read it.
                                prefes2.putLong("puntos_cazamenor",puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor",fallos.falladas);
                                prefes3.flush();
                                prefes4.putLong("cartuchos_cazamenor",cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor",balas.balas);
                                prefes5.flush();


                                // The next screen receives the ad handler stored by the
                                // constructor.
                                getGame().setScreen(new Pipato_n12(getGame(), "",adHandler));
                                // The sound and fonts are released only after setScreen, so they
                                // stay alive until the switch has been requested.
                                cargar.stop();
                                cargar.dispose();
                                font.dispose();
                                for (BitmapFont f : fuentesMarcadores) f.dispose();}  })));
                    }  })));
            }
        })));
        this.getStage().addActor(tiradoranda);
        this.getStage().addActor(braco1);

    }

    public void setUpMenu() {
        // The goal text uses the scaled font from setUpScreenElements and is centred on (220,
        // 477).
        text=new Text(font,0,0,false);
        text.setPosition(220*AppSettings.getWorldPositionXRatio()-text.getWidth()/2f,477*AppSettings.getWorldPositionYRatio()-text.getHeight()/2f);
        text.setText("Superar = 28 Ptos");
        getStage().addActor(text);

        // Each counter gets its own new default BitmapFont, stored in fuentesMarcadores so that it
        // can be disposed at the end.
        puntuacion=new PuntuacionActor(fuentesMarcadores[0]=new BitmapFont());
        puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(),540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2f);
        puntuacion.puntos=0;
        this.getStage().addActor(puntuacion);
        fallos=new FallosActor(fuentesMarcadores[1]=new BitmapFont());
        fallos.setPosition(200*AppSettings.getWorldPositionXRatio(),540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2f);
        fallos.falladas=0;
        this.getStage().addActor(fallos);
        marcador=new MarcadorActor(fuentesMarcadores[2]=new BitmapFont());
        marcador.setPosition(10*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2f,500*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2f);
        marcador.nivel=12;
        this.getStage().addActor(marcador);
        balas=new BalasActor(fuentesMarcadores[3]=new BitmapFont());
        balas.setPosition(10*AppSettings.getWorldPositionXRatio(),75*AppSettings.getWorldPositionYRatio());
        balas.balas=0;
        this.getStage().addActor(balas);

        cartuchos=new CartuchosActor(fuentesMarcadores[4]=new BitmapFont());
        cartuchos.setPosition(170*AppSettings.getWorldPositionXRatio()-cartuchos.getWidth()/2f,75*AppSettings.getWorldPositionYRatio()-cartuchos.getHeight()/2f);
        // The level starts with 28 cartridges and no loaded shells; the reload step changes both.
        cartuchos.cartuchos=28;
        this.getStage().addActor(cartuchos);

        prefes=Gdx.app.getPreferences("nivel_cazamenor");

        // These preference file names match the keys written in the final runnable.
        prefes2=Gdx.app.getPreferences("puntos_cazamenor");

        prefes3=Gdx.app.getPreferences("fallos_cazamenor");
        prefes4=Gdx.app.getPreferences("cartuchos_cazamenor");
        prefes5=Gdx.app.getPreferences("tiros_cazamenor");

    }

    private void setUpActors() {
    }


    @Override
    public void setUpInfoPanel() {
    }



}
