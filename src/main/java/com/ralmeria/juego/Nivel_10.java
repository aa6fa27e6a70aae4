/*
 * Plays a short scripted scene for level 10 that takes no input. It places a background, two
 * animated figures and five counter actors on the stage, then a chain of timed actions plays the
 * reload, moves three units from cartridges to shots, saves four counters to preferences and
 * switches to Pilago_n10. The constructor only builds things. The nested Runnables fire later,
 * when the stage acts, so they can use actors and preferences that setUpMenu creates after
 * setUpPaloma has queued them.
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
import com.ralmeria.piezas3.Pilago_n10;

public class Nivel_10  extends AbstractScreen implements IScreen {

    EmptyAbstractActor  negro;
    AlphaAction alpha;
    AlphaAction alpha2;
    Sound cargar;
    private BitmapFont font;
    /**
     * Holds five default fonts, one per counter actor built in setUpMenu. The final action
     * disposes all five, so every slot must be filled before it runs.
     */
    private final BitmapFont[] fuentes = new BitmapFont[5];
    private Text text;
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private AdHandler adHandler;
    private MarcadorActor marcador;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    Fondo fondo;
    Braco braco1;

    Tren tiradoranda;

    /**
     * setUpScreenElements must come before setUpMenu, because the target label is built with the
     * font loaded there. adHandler is stored after the setup calls, which works because it is only
     * read when the last timed action builds the next screen.
     */
    public Nivel_10(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler=adHandler;
    }

    private void setUpTouchListeners(){

    }

    @Override
    public void setUpScreenElements() {
        // This 1300×690 black overlay is added first, so the stage draws it beneath every later
        // actor. The zero-duration AlphaAction makes it fully transparent on the first stage
        // update.
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
        alpha= new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);

        font =new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // The scale follows the world size ratio, e.g. a ratio of 2 gives 0.65 × 2 = 1.3.
        font.setScale(0.65f*AppSettings.getWorldSizeRatio());
    }

    private void setUpPaloma(){


        fondo=new Fondo(2400,600,true);
        // Centres the 2400-wide background on x = 1200. With a ratio of 1 its left edge sits at 0
        // and it reaches x = 2400.
        fondo.setPosition(1200* AppSettings.getWorldPositionXRatio()-fondo.getWidth()/2, 0* AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo,true);
        getStage().addActor(fondo);

        braco1=new Braco(130,85,true);
        // Each position is a centre point scaled by the world ratios, minus half the actor's size.
        // Here braco1 is centred on (200, 110).
        braco1.setPosition(200* AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 110* AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2);
        braco1.setAnimation(Assets.anim_sentado2,true,true);

        tiradoranda=new Tren(162,200,true);
        tiradoranda.setPosition(90* AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2, 155* AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
        tiradoranda.setAnimation(Assets.anim_descansa2,true,true);
        // Timeline from construction: at 1.9 s the reload sound and animation start, at 4.0 s the
        // counters change and braco1 animates, and at 5.9 s the results are saved and the screen
        // changes.
        tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                cargar.play();
                tiradoranda.setAnimationMomentary(Assets.anim_carga,true, Assets.anim_descansa,true,false);
                tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Adds three shots and removes three cartridges. From the values set in
                        // setUpMenu, the counters go from 0 and 28 to 3 and 25.
                        balas.balas++;
                        balas.balas++;
                        balas.balas++;
                        cartuchos.cartuchos--;
                        cartuchos.cartuchos--;
                        cartuchos.cartuchos--;
                        braco1.setAnimationMomentary(Assets.anim_sale,true, Assets.anim_busca,false,false);
                        braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable(){
                            @Override
                            public void run() {
                                // Each counter goes to its own preferences file under a key equal
                                // to that file's name. Each is flushed at once, so it is stored
                                // before the screen changes.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();
                                prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();
                                getGame().setScreen(new Pilago_n10(getGame(), "",adHandler));
                                cargar.stop();
                                cargar.dispose();
                                // These fonts are freed right here inside the action, after
                                // setScreen has already been called.
                                font.dispose();
                                for (BitmapFont f : fuentes) f.dispose();

                            }
                        })));
                    }
                })));
            }
        })));
        getStage().addActor(tiradoranda);



        getStage().addActor(braco1);

    }

    @Override
    public void setUpMenu() {

        // Shows the level target of 28 points, the same number as the starting cartridge count set
        // below.
        text=new Text(font, 0, 0, false);
        text.setPosition(220* AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                477* AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar = 28 Ptos");
        getStage().addActor(text);

        // The assignment inside the argument both creates this actor's font and records it in
        // fuentes for later disposal.
        puntuacion=new PuntuacionActor(fuentes[0]=new BitmapFont());
        puntuacion.setPosition(10* AppSettings.getWorldPositionXRatio(),
                540* AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);

        fallos= new FallosActor(fuentes[1]=new BitmapFont());
        fallos.setPosition(200*AppSettings.getWorldPositionXRatio(),
                540* AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
        fallos.falladas=0;
        getStage().addActor(fallos);


        marcador=new MarcadorActor(fuentes[2]=new BitmapFont());
        marcador.setPosition(10* AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,
                500* AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
        marcador.nivel=10;
        getStage().addActor(marcador);

        balas=new BalasActor(fuentes[3]=new BitmapFont());
        balas.setPosition(10* AppSettings.getWorldPositionXRatio(),
                75* AppSettings.getWorldPositionYRatio());
        balas.balas=0;
        getStage().addActor(balas);

        cartuchos=new CartuchosActor(fuentes[4]=new BitmapFont());
        cartuchos.setPosition(170* AppSettings.getWorldPositionXRatio()-cartuchos.getWidth()/2,
                75* AppSettings.getWorldPositionYRatio()-cartuchos.getHeight()/2);
        // This is the starting cartridge count. The timed sequence spends three of them.
        cartuchos.cartuchos=28;
        getStage().addActor(cartuchos);

        prefes=Gdx.app.getPreferences("nivel_cazamenor");
        // Opens the four preferences files, one per saved counter. Only the final timed action
        // writes them.
        prefes2=Gdx.app.getPreferences("puntos_cazamenor");
        prefes3=Gdx.app.getPreferences("fallos_cazamenor");
        prefes4=Gdx.app.getPreferences("cartuchos_cazamenor");
        prefes5=Gdx.app.getPreferences("tiros_cazamenor");
    }

    @Override
    public void setUpInfoPanel() {

}

    private void setUpActors(){

    }
}
