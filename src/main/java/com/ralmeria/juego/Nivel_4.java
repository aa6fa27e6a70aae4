/*
 * Shows the intro for level 4 and then opens the Pifaisan_n4 gameplay screen. The constructor lays
 * out an overlay, a background, a shooter and a dog, plus objective, score, miss, level and ammo
 * markers. A timed chain of scene2d actions on the shooter plays the reload, adds three rounds,
 * and animates the dog. It then saves points and misses to preferences and switches screens. The
 * sound is released at once, and the fonts are released through a runnable posted to the
 * application loop.
 */
package com.ralmeria.juego;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
import com.ralmeria.piezas.Pifaisan_n4;

public class Nivel_4 extends AbstractScreen implements
        IScreen {

    /**
     * braco1 (the dog) and tiradoranda (the shooter) carry the animations and the delayed actions
     * that drive the intro.
     */
    Braco braco1;
    Tren tiradoranda;
    Fondo fondo;
    /**
     * The overlay spans 1300x690 world units at the origin and is faded to alpha 0 with no
     * duration.
     */
    EmptyAbstractActor negro;
    private AdHandler adHandler;

    private BitmapFont font;
    /**
     * These fonts are kept only so the posted runnable can dispose them once the intro ends.
     */
    private BitmapFont fontPuntos, fontFallos, fontMarcador, fontBalas;
    private Text text;
    AlphaAction alpha;
    AlphaAction alpha2;

    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private BalasActor balas;

    Sound cargar;

    /**
     * prefes2 and prefes3 receive the saved points and misses; each store has a key with its own
     * name.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;

    /**
     * The setup calls depend on their order: font is made in setUpScreenElements and used by
     * setUpMenu. The shooter's delayed actions touch the markers and stores only after the
     * constructor has finished.
     */
    public Nivel_4(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);

        //Método que crea los elementos propios de la pantalla
        this.setUpScreenElements();

        this.setUpPaloma();

        //Método que muestra el texto del objetivo y los marcadores
        this.setUpMenu();

        this.setUpInfoPanel();

        this.setUpActors();

        this.setUpTouchListeners();

        // The field is read only by the last delayed runnable, so it is set before Pifaisan_n4 is
        // created.
        this.adHandler = adHandler;
    }

    /**
     * No listeners are added; progress is driven only by the action timers.
     */
    private void setUpTouchListeners() {

    }

    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300f, 690f,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0f * AppSettings.getWorldPositionXRatio(),
                0f * AppSettings.getWorldPositionYRatio());
        // The instant alpha action hides the black overlay on the first stage act.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // The sound is created once here and released after the switch to the next screen.
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // This font is scaled by 0.65 times the world size ratio and used only for the objective
        // text.
        this.font.setScale(0.65f * AppSettings.getWorldSizeRatio());
    }

    private void setUpPaloma() {
        fondo = new Fondo(2400f, 600f,
                true);
        // At ratio 1 the background's x is 1200 - 1200 = 0. It uses img_fondo, where levels 38 and
        // 39 use img_fondo3.
        fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2
                , 0f * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo,true);


        getStage().addActor(fondo);

        braco1 = new Braco(130f, 85f,
                true);

        // This centres the 130x85 dog on (200, 110) scaled units, which gives (135, 67.5) at ratio
        // 1.
        braco1.setPosition(200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2
                , 110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);

        braco1.setAnimation(
                Assets.anim_sentado2,
                true, true);

        tiradoranda = new Tren(162f, 200f,
                true);

        tiradoranda.setPosition(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2
                , 155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);

        tiradoranda.setAnimation(
                Assets.anim_descansa2,
                true, true);

        // El tirador carga, se suman las balas, sale el perro y se pasa a la siguiente pieza
        tiradoranda.addAction(
                sequence(delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        cargar.play();

                        // The loading animation runs once and then returns to the resting
                        // animation.
                        tiradoranda.setAnimationMomentary(Assets.anim_carga,true,
                                Assets.anim_descansa,true,false);

                        tiradoranda.addAction(
                                sequence(delay(2.1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // This level adds three rounds instead of five, so balas
                                        // goes from 0 to 3. It is shown on the marker but not
                                        // saved.
                                        balas.balas = ( balas.balas + 1);
                                        balas.balas = ( balas.balas + 1);
                                        balas.balas = ( balas.balas + 1);

                                        // The dog's leaving animation plays once and then loops
                                        // the searching animation.
                                        braco1.setAnimationMomentary(Assets.anim_sale,true,
                                                Assets.anim_busca,false,false);

                                        braco1.addAction(
                                                sequence(delay(1.9f), Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // Here puntos and falladas have only the zeros set
                                                        // in setUpMenu assigned within this class. flush
                                                        // writes each value to its store before the next
                                                        // screen is built.
                                                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                                        prefes2.flush();

                                                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                                        prefes3.flush();

                                                        // The next screen gets the same Game and AdHandler
                                                        // with an empty name.
                                                        getGame().setScreen(new Pifaisan_n4(getGame(), "",adHandler));
                                                        cargar.stop();
                                                        cargar.dispose();
                                                        // Disposal is posted to the application loop and so
                                                        // runs after this action returns, not inside the
                                                        // current stage act.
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
                                                }))


                                        );

                                    }
                                }))




                        );

                    }
                })));

        // The shooter is added before the dog, so the dog draws on top. The markers from setUpMenu
        // are added later and draw over both.
        getStage().addActor(tiradoranda);

        getStage().addActor(braco1);
    }

    @Override
    public void setUpMenu() {

        text = new Text(this.font, 0f, 0f, false);
        text.setPosition(220f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2
                , 477f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // The objective text shows 25 points. It is centred on (220, 477) using the text's size at
        // the moment it is created.
        text.setText("Superar = 25 Ptos");
        getStage().addActor(text);

        // Each marker gets a fresh default font, kept in a field for disposal.
        this.puntuacion = new PuntuacionActor(fontPuntos = new BitmapFont());
        this.puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                540f * AppSettings.getWorldPositionYRatio() - this.puntuacion.getHeight() / 2);
        this.puntuacion.puntos = 0;
        getStage().addActor(this.puntuacion);

        // The miss marker sits at x = 250 scaled, further right than the 200 used at level 38.
        this.fallos = new FallosActor(fontFallos = new BitmapFont());
        this.fallos.setPosition(250f * AppSettings.getWorldPositionXRatio(),
                540f * AppSettings.getWorldPositionYRatio() - this.fallos.getHeight() / 2);
        this.fallos.falladas = 0;
        getStage().addActor(this.fallos);

        this.marcador = new MarcadorActor(fontMarcador = new BitmapFont());
        this.marcador.setPosition(10f * AppSettings.getWorldPositionXRatio() - this.marcador.getWidth() / 2,
                500f * AppSettings.getWorldPositionYRatio() - this.marcador.getHeight() / 2);
        // The marker for this level shows 4, centred on (10, 500) scaled units.
        this.marcador.nivel = 4;
        getStage().addActor(this.marcador);

        // Ammo starts at zero, and the action chain raises it to 3.
        this.balas = new BalasActor(fontBalas = new BitmapFont());
        this.balas.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                75f * AppSettings.getWorldPositionYRatio());
        this.balas.balas = 0;
        getStage().addActor(this.balas);

        // The stores are opened before any action can run, so prefes2 and prefes3 are set when the
        // save step writes to them.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");

    }

    @Override
    public void setUpInfoPanel() {
    }

    private void setUpActors() {

    }

}
