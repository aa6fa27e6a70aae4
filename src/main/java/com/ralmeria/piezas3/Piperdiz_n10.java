/*
 * Runs a scripted tap-to-shoot scene on a libGDX stage: ground strips scroll, the braco and
 * shooter actors play out timed steps, and target actors take off to be shot. The constructor
 * builds every actor in a fixed order, then render calls checkCollision each frame, where
 * rectangle overlaps between marker lines, scripted actors, the bullet and the targets start the
 * next chained Actions step. A tap on a firing zone plays the shot while the stage listener sends
 * the sight and the bullet to the tap point; the bullet scores on a target or counts a miss on
 * reaching the sight, and either way it spends a round. Rounds, cartridges, points and misses live
 * in HUD actors, are read from Preferences at start, and the four counters are written back only
 * before moving to Pilago_n10. Running dry, five misses or hitting a braco actor fade to Nivel_10,
 * and 28 points fade to Pantalla_bienvenida.
 */
package com.ralmeria.piezas3;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.CartuchosActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralmeria.juego.Nivel_10;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

/**
 * The many anonymous listeners and Runnables below read these fields when they run, not when they
 * are created, so a callback that names braco, bala or tirador2 acts on whatever actor the field
 * holds at that moment, including a parked, unstaged one left by an earlier swap.
 */
public class Piperdiz_n10 extends AbstractScreen implements IScreen {

    /**
     * Rounds loaded in the gun, kept in the public balas count: each hit, ground hit or miss
     * subtracts one in checkCollision, reloads add one per cartridge inside delayed actions, and
     * when the round ends its value 0 to 3 picks how many cartridges are loaded before the scene
     * moves on.
     */
    private BalasActor balas;

    /**
     * Shooter shown while a reload runs: the reload listeners build it on tirador2's coordinates
     * and, after the delay, build a fresh tirador2 from its own. Its velocidad.x is set together
     * with tirador2's every time, -160 while the ground scrolls and 0 when it stops, so the two
     * keep pace.
     */
    Tren tiradorcarga;
    /**
     * Shooter that anchors every bullet: each new bala is put 10 to the right of and 140 above it,
     * and the zone taps set its firing pose. Several steps call remove() on it and then still read
     * its coordinates, which works because removing an actor from the stage leaves its position
     * unchanged.
     */
    Tren tirador2;
    /**
     * Reaching rayapieza with this actor ends the round. It starts parked far away and becomes a
     * real 25 by 25 marker at x 0 only when a retrieval finishes, which puts it on rayapieza
     * straight away.
     */
    Tren topepieza;
    /**
     * Flying targets. Each gets a real staged actor only inside a timed step, and on a hit the
     * field is swapped for an unstaged 80 by 80 actor parked at 1300 times the ratios, because a
     * removed actor keeps its rectangle and the same hit would otherwise be counted again next
     * frame.
     */
    Tren perdiz;
    Tren perdiz2;
    Tren perdizvu;
    Tren perdizvuiz;
	//Actores
    Tren mira;
    /**
     * Shooter at the start; when braco1 meets piperdiz it is removed and tirador2 is built at its
     * current spot, which depends on how far its 6.9 s walk has gone. It is rebuilt at rest at x
     * 90, y 155 when a retrieval ends.
     */
    Tren tiradoranda;
    Tren tiradorachu;
    Tren liebreiz;
    Tren faisan;
    Tren faisaniz;
    /**
     * Falling actors made when a target is hit; each drops until it meets rayamuerta (abapeon
     * only) or rayamuertaalta (the rest), where it is removed and a lying actor is put in its
     * place.
     */
    Tren abapeon;
    Tren abatida;
    Tren abatida2;
    Tren abatidavuiz;
    Tren abatidavu;
    Tren abatidoiz;
    Tren abatido;
    /**
     * Targets flushed from peon and peon2 after braco stops at rayapeon. Whether peonvu2 is hit
     * decides the rest of the scene: a hit drops abapeon and leads to the bracoco retrieval, while
     * a miss lets it reach rayaperdizvu and leads to the bracofa retrieval.
     */
    Tren peonvu;
    Tren peonvu2;

    /**
     * Active braco between the opening and the retrieval. Each checkCollision test that handles it
     * swaps the field for a parked, unstaged actor, so Runnables that read braco later may get
     * that parked actor rather than the one that was moving.
     */
    Braco braco;
    /**
     * Only the braco1 built in setUpPaloma carries the drag listener; the zero-size actor left
     * after the opening and the copies built when a retrieval ends do not.
     */
    Braco braco1;
    /**
     * bracoco and bracofa are the two retrieval actors; both walk to (0, 45) where topefin sits,
     * and each has its own tests against topefin and against the bullet.
     */
    Braco bracoco;
    Braco bracofa;
    /**
     * Built where a braco actor was hit by the bullet, just before the screen fades to Nivel_10.
     */
    Braco bracomu;

    /**
     * Bullet, a 2 by 2 actor waiting at the shooter until the stage touch listener moves it to the
     * tap point. To stop shooting, code points the field at an unstaged actor; to rearm, it builds
     * a new one at the shooter and adds it to the stage.
     */
    EmptyAbstractActor bala;
    EmptyAbstractActor pieza2;
    /**
     * Two large blocking panels: staged when the gun empties or a one-round reload starts, and
     * retired by pointing the fields at unstaged 2 by 2 actors when a reload ends. Zone restacks
     * add whichever actors the fields hold at that moment.
     */
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    Fondo perdizmuvu;
    EmptyAbstractActor perdizmu2;
    Fondo faisanmu;
    /**
     * Vertical marker placed beside the lying peonmu once abapeon lands; braco reaching it starts
     * the bracoco retrieval.
     */
    EmptyAbstractActor topeperdiz;
    EmptyAbstractActor perdizmuvuiz;
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor peonmu;
    EmptyAbstractActor liebremu;
    EmptyAbstractActor faisanmuiz;
    EmptyAbstractActor liebremuiz;
    /**
     * Full-size overlay that starts fully transparent; every exit except the move to Pilago_n10
     * fades it in before changing screen.
     */
    EmptyAbstractActor negro;
    /**
     * Marker at x 0 that both retrieval actors walk toward; it is staged only in the pieza2 step.
     */
    EmptyAbstractActor topefin;
    /**
     * Staged whenever a reload brings the cartridge count to exactly 0.
     */
    EmptyAbstractActor canula;

	//Transición
    AlphaAction alpha;
    /**
     * Rebuilt for each fade: 7 s when a braco actor is hit, 6 s after the fifth miss.
     */
    AlphaAction alpha2;

    /**
     * aleteo and aleteo2 play when targets take off; hits on most flying targets stop aleteo, a
     * hit on peonvu2 stops aleteo2, and a hit on liebreiz stops neither.
     */
    Sound aleteo;
    Sound aleteo2;
    /**
     * All six sounds are stopped and disposed on every path that leaves this screen.
     */
	//Efectos
    Sound disparo;
    Sound quejido;
    Sound cargar;
    Sound achu;

    /**
     * Each Preferences object stores one long: puntos_cazamenor, fallos_cazamenor,
     * cartuchos_cazamenor and tiros_cazamenor. Each is flushed right after its put.
     */
	//puntuación
    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;

    /**
     * Points, loaded from Preferences so they carry over from earlier screens; each scored hit
     * adds 1 and the stage touchUp compares the total with 28.
     */
    private PuntuacionActor puntuacion;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * Misses, also loaded from Preferences; the miss test fades to Nivel_10 once the total reaches
     * 5. With 3 stored, two misses here end the scene.
     */
    private FallosActor fallos;
    /**
     * Spare cartridges. Reloads subtract one per round loaded, and the ammo checks offer cartucho
     * or caja only while this count is at least 1, so the reload listeners never start from 0.
     */
    private CartuchosActor cartuchos;
    /**
     * Level label; its nivel is set to 1 below and the label is removed when braco1 meets
     * piperdiz.
     */
    private MarcadorActor marcador;

    EmptyAbstractActor cartucho;
    /**
     * Box of three rounds: offered instead of cartucho when the gun empties with 3 or more
     * cartridges left.
     */
    EmptyAbstractActor caja;

    /**
     * Ten tap zones built in setUpInfoPanel; all but zona8 fire the gun. They are removed on each
     * shot and restacked after each hit, miss, reload or scripted step: removing and then
     * re-adding moves them to the end of the stage's children, so they draw and take touches above
     * actors just added.
     */
    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    /**
     * Reset zone in the bottom-left corner; only the tiradorachu release stages it, no zone tap
     * removes it, and it goes only when the ammo runs out.
     */
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;


    /**
     * Marker lines: rayamuerta (centred on y 158) catches abapeon, rayamuertaalta (y 200) catches
     * the other falling actors, rayaperdizvu is a vertical line at x 1150 that catches an escaping
     * peonvu2, and rayapieza at x 0 ends the round.
     */
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor rayaperdizvu;
    EmptyAbstractActor rayapieza;

    /**
     * fondo and fondo2 are the scrolling ground pieces; every speed change in this screen is
     * applied to both, so they never drift apart.
     */
    Fondo fondo;
    /**
     * Same texture and spot as fondo but never given a speed, so it stays fixed behind the moving
     * pieces.
     */
    Fondo fondobis;
    Fondo fondo2;
    Fondo fondo2bis;
    /**
     * Dust effect placed where peon or peon2 was hit.
     */
    Fondo polvo;
    /**
     * Ground actors staged in the second flush wave; bullets that hit them cost a round but score
     * nothing.
     */
    Fondo peon;
    Fondo peon2;
    /**
     * piperdiz is the small marker braco1 must touch to start the opening; piperdiz2 rides 90 to
     * its right with the animation, and piperdiz2bis replaces it in place when the opening starts.
     */
    Pieza piperdiz;
    Pieza piperdiz2;
    Pieza piperdiz2bis;
    /**
     * Vertical marker that scrolls with peon and peon2; braco meeting it stops all of them.
     */
    Fondo rayapeon;

	//Anuncise
    private AdHandler adHandler;

    /**
     * Once-only guards: each is set when its fade is queued, so later releases or misses cannot
     * queue the same fade and screen switch again.
     */
    private boolean nivelSuperado, sinMunicion, nivelFallado;

    /**
     * Builds in a fixed order: overlay and sounds, ground and opening actors, marker lines and HUD
     * with saved counters, reload buttons and zones, parked actors, then the stage listener. No
     * step reads another step's fields while building; every cross reference sits in a listener or
     * Runnable that runs after construction.
     */
    public Piperdiz_n10(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);


        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // Assigned last; only the screen-switching Runnables and the interstitial call read it,
        // and those run after construction has finished.
        this.adHandler = adHandler;
    }


    /**
     * Adds the overlay before any other actor, so it starts below everything added after it, and
     * loads the six effect sounds.
     */
    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-length action to alpha 0 makes the overlay invisible on its first frame; each
        // fade later takes it to alpha 1.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);


        // Each Sound is loaded from the internal assets and owned by this screen; every exit
        // Runnable stops and disposes all six after switching screen.
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
        aleteo.setLooping(0, true);
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
        quejido.setLooping(0, true);
        achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
        achu.setLooping(0, true);

    }




    /**
     * Builds the scrolling ground, the piece markers, the draggable braco1 and the walking shooter
     * that open the scene.
     */
    private void setUpPaloma() {
        fondobis = new Fondo(2400, 600, true);
        // Centred at x 1200 with width 2400, so with an X ratio of 1 it spans 0 to 2400, exactly
        // where fondo starts.
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // The speed is -100 scaled by the X ratio. Both ground strips and
        // both pieces share it, so they drift left together and the pieces keep their place on the
        // ground.
        float velocidad = -100 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        // Centred at 3650, so with an X ratio of 1 it spans 2450 to 4850, starting 50 past fondo's
        // right edge at 2400; it is 6 taller than fondo.
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        // Taking the constructor sizes as bounds and ratios of 1, this marker covers y 185 to 195,
        // while braco1 covers y 67.5 to 152.5, so the two can only overlap once the drag listener
        // has lifted braco1 by at least 32.5.
        piperdiz = new Pieza(10, 10, true); //Perdiz
        piperdiz.setPosition(900 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2, 190 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);// Perdiz
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz);

        // Same speed as piperdiz and placed 90 to its right, so the pair move as one; only
        // piperdiz takes part in a collision test.
        piperdiz2 = new Pieza(15, 18, true); //Perdiz
        piperdiz2.setY(piperdiz.getY());
        piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz2);

        braco1 = new Braco(130, 85, true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        // Lifts the touched actor by deltaY + deltaX, so dragging right also raises it: a drag of
        // 10 right and 5 up raises it by 15, and 10 right with 10 down leaves it where it was.
        // This is how braco1 reaches piperdiz's height.
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // arrastrar cambia la altura del actor tocado
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);


        // Walks from a centre at y 155 to one at y 210 over 6.9 s; the opening step takes its
        // position at that moment for tirador2.
        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
        getStage().addActor(tiradoranda);


    }

    /**
     * Builds the marker lines, the end markers and the HUD counters, then overwrites the counters
     * with the stored values; the marker positions set here are the thresholds checkCollision
     * tests against.
     */
    @Override
    public void setUpMenu() {

        // 1500 wide from x -100 so it spans the width with room on both sides; centred on y 158,
        // below rayamuertaalta at 200.
        rayamuerta = new EmptyAbstractActor(1500, 5, true);  //limite inferior de muerte muerta
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 158 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);  //limite abatillado
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        // 5 wide and 2200 tall, centred on y 0 so it spans -1100 to 1100 at x 1150, catching
        // anything that crosses that column at any height on screen.
        rayaperdizvu = new EmptyAbstractActor(5, 2200, true);  //limite perdizvuelta
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(1150 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        // Spans x 0 to 5 and y 0 to 1200 from the origin, so any topepieza placed at x 0 below
        // that height overlaps it.
        rayapieza = new EmptyAbstractActor(5, 1200, true);  //limite vuela piezatiradorcae
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        // Centred on y 70, so with a Y ratio of 1 it covers y 57.5 to 82.5 in the corner the
        // retrieval actors walk to; it is not staged here.
        topefin = new EmptyAbstractActor(25, 25, true);  //Tope final Pieza
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        // Built but not staged; a reload that empties the cartridge count stages it.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        // Each counter actor gets its own BitmapFont; disposeFonts frees all five on exit.
        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        // These zero starts are overwritten a few lines below by the stored values.
        puntuacion.puntos = 0L;
        getStage().addActor(puntuacion);

        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0L;
        getStage().addActor(fallos);

        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        marcador.setPosition(1000f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Centred at y 1500 and removed when braco1 meets piperdiz.
        marcador.nivel = 1L;
        getStage().addActor(marcador);

        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0L;
        getStage().addActor(balas);

        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170f * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75f * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0L;
        getStage().addActor(cartuchos);

        //recuperar datos guardados
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        // getLong returns 0 when a key has never been stored, so a first run starts all four
        // counters at zero; otherwise the counts carry over from the screen that last stored them.
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0L);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0L);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0L);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0L);

    }

    /**
     * Gives every field that checkCollision tests a non-null actor before the first render. Each
     * is unstaged and parked at large multiples of the ratios, far from the marker lines and the
     * play area, so the tests have objects to compare until the scripted steps replace them with
     * real staged actors.
     */
    private void setUpActors() {

        // The first staged bullet appears only when the tiradorachu press is released; until then
        // taps move this unstaged one.
        bala = new EmptyAbstractActor(35, 35, false);      // posicionar actor invisible

        pieza2 = new EmptyAbstractActor(35, 35, false);

        topeperdiz = new EmptyAbstractActor(35, 35, false);

        perdizmu = new EmptyAbstractActor(35, 35, false);
        perdizmu2 = new EmptyAbstractActor(35, 35, false);

        perdizmuvuiz = new EmptyAbstractActor(35, 35, false);

        liebremuiz = new EmptyAbstractActor(35, 35, false);

        // pantalla and pantalla2 start as small unstaged actors, so restacks before the gun first
        // empties stage these rather than the blocking panels.
        pantalla = new EmptyAbstractActor(35, 35, false); //tirador dispara

        pantalla2 = new EmptyAbstractActor(35, 35, false); //tirador cae

        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 2300);

        tirador2 = new Tren(135, 135, false);  ///dispara
        tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 2300);

        braco = new Braco(135, 135, false);  ///de abajo arriba el brazo
        braco.setPosition(AppSettings.getWorldPositionXRatio() * 5000, AppSettings.getWorldPositionYRatio() * 5000);

        bracoco = new Braco(135, 135, false);  ///de encojo a carga
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        bracofa = new Braco(135, 135, false); ///de estirado a agachado
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        mira = new Tren(135, 135, false);  ///mira dispara
        mira.setPosition(AppSettings.getWorldPositionXRatio() * 4300, AppSettings.getWorldPositionYRatio() * 3300);

        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300); //fuera de pantalla

        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);

        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);

        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);

        liebreiz = new Tren(135, 135, false);
        liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 7300, AppSettings.getWorldPositionYRatio() * 3300);

        faisan = new Tren(135, 135, false);
        faisan.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300); //fuera de pantalla

        faisaniz = new Tren(135, 135, false);
        faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peon = new Fondo(135, 135, false);
        peon.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peon2 = new Fondo(135, 135, false);
        peon2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peonvu = new Tren(135, 135, false);
        peonvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        peonvu2 = new Tren(135, 135, false);
        peonvu2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);

        abapeon = new Tren(135, 135, false);
        abapeon.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatida = new Tren(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatida2 = new Tren(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatidavu = new Tren(135, 135, false);
        abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 8800, AppSettings.getWorldPositionYRatio() * 3300);

        abatidavuiz = new Tren(135, 135, false);
        abatidavuiz.setPosition(AppSettings.getWorldPositionXRatio() * 8800, AppSettings.getWorldPositionYRatio() * 3300);

        abatidoiz = new Tren(135, 135, false);
        abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        abatido = new Tren(135, 135, false);
        abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 3300);

        perdizmuvu = new Fondo(135, 135, false);
        perdizmuvu.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 3300);

        rayapeon = new Fondo(135, 135, false);
        rayapeon.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 3300);
    }


    /**
     * Runs the base render and then checkCollision once per frame; every scripted step and every
     * shot result comes from that per-frame test.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();

    }

    /**
     * Tests fixed pairs in order, each in its own if, so several can fire in one frame. Every
     * handled branch swaps at least one actor of its pair, since removing an actor keeps its
     * rectangle and the test would fire again next frame. The target tests come before the miss
     * test and each hit rebuilds bala at the shooter, so one shot is not also counted as a miss.
     */
    private void checkCollision (){
        // Round end: topepieza lands on rayapieza once a retrieval finishes. balas picks a branch
        // and, within it, cartuchos picks how many to load, topping up to 3 when there are enough.
        // The branches are separate ifs, but the counters change only inside delayed actions, so
        // at most one runs; values outside 0 to 3 run none.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)){
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();
            // Full gun: braco1 returns to x 200, y 110 at normal scale over 1.8 s, then the four
            // counters are stored and the screen moves to Pilago_n10.
            if (balas.balas == 3){    tirador2.remove(); braco1.setAnimation(Assets.anim_busca2, true, true);     braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()- braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio()- braco1.getHeight()/2, 1.8f), Actions.scaleTo(1,1,.9f)), Actions.run(new Runnable() {@Override public void run() {prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                    getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts(); disparo.stop();disparo.dispose();  aleteo.stop();aleteo.dispose();     achu.stop();achu.dispose();    quejido.stop();quejido.dispose();   cargar.stop();cargar.dispose();   aleteo2.stop();aleteo2.dispose();
                }}))); getStage().addActor(braco1);}
            if (balas.balas == 2){
                // Top-up with one cartridge: after 2.6 s balas becomes 3 and cartuchos drops by
                // one, staging canula if that empties it.
                if(cartuchos.cartuchos >= 1){cargar.play(); tirador2.remove(); tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {@Override public void run() {     balas.balas ++;cartuchos.cartuchos--;if (cartuchos.cartuchos==0){getStage().addActor(canula);}}})));
                    // The save runs after 1.3 s of movement plus 4.2 s of delay, 5.5 s in and
                    // after the 2.6 s reload, so the stored counts include it: 2 rounds and 5
                    // cartridges are stored as 3 and 4. The switch to Pilago_n10 follows 1.9 s
                    // after the save.
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);     braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {@Override public void run() {tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);     braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {@Override public void run() {
                        getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();disparo.stop();disparo.dispose();    aleteo.stop();aleteo.dispose();    achu.stop();achu.dispose();  quejido.stop();quejido.dispose();      cargar.stop();cargar.dispose();      aleteo2.stop();aleteo2.dispose();   }})));}})));  getStage().addActor(braco1);}
                // No cartridges: nothing is loaded, and the current counts are stored unchanged
                // before leaving.
                if (cartuchos.cartuchos==0){ tirador2.remove();  braco1.setAnimation(Assets.anim_busca2, true, true);   braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()- braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio()- braco1.getHeight()/2, 1.8f), Actions.scaleTo(1,1,.9f)), Actions.run(new Runnable() {@Override public void run() {prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                    getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts(); disparo.stop();disparo.dispose();  aleteo.stop();aleteo.dispose();     achu.stop();achu.dispose();    quejido.stop();quejido.dispose();   cargar.stop();cargar.dispose();   aleteo2.stop();aleteo2.dispose();
                }})));    getStage().addActor(braco1);}  }
            if (balas.balas == 1){
                // Two rounds short with 2 or more cartridges: both go in together after 2.6 s, so
                // 1 round and 5 cartridges become 3 and 3.
                if(cartuchos.cartuchos >= 2){cargar.play(); tirador2.remove(); tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {@Override public void run() {     balas.balas ++;balas.balas ++;cartuchos.cartuchos--;cartuchos.cartuchos--;if (cartuchos.cartuchos==0){getStage().addActor(canula);}}})));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);     braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {@Override public void run() {tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);     braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {@Override public void run() {
                        getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();disparo.stop();disparo.dispose();    aleteo.stop();aleteo.dispose();    achu.stop();achu.dispose();  quejido.stop();quejido.dispose();      cargar.stop();cargar.dispose();      aleteo2.stop();aleteo2.dispose();   }})));}})));  getStage().addActor(braco1);}
                // Exactly one cartridge: it is loaded, leaving 2 rounds and 0 cartridges, and
                // canula is staged.
                if(cartuchos.cartuchos == 1){cargar.play(); tirador2.remove(); tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {@Override public void run() {     balas.balas ++;cartuchos.cartuchos--;if (cartuchos.cartuchos==0){getStage().addActor(canula);}}})));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);     braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {@Override public void run() {tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);     braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {@Override public void run() {
                        getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();disparo.stop();disparo.dispose();    aleteo.stop();aleteo.dispose();       achu.stop();achu.dispose();quejido.stop();quejido.dispose();      cargar.stop();cargar.dispose();      aleteo2.stop();aleteo2.dispose();      }})));}})));  getStage().addActor(braco1);}
                if(cartuchos.cartuchos == 0){tirador2.remove(); braco1.setAnimation(Assets.anim_busca2, true, true);     braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()- braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio()- braco1.getHeight()/2, 1.8f), Actions.scaleTo(1,1,.9f)), Actions.run(new Runnable() {@Override public void run() {prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                    getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();  disparo.stop();disparo.dispose(); aleteo.stop();aleteo.dispose();      achu.stop();achu.dispose();      quejido.stop();quejido.dispose(); cargar.stop();cargar.dispose();      aleteo2.stop();aleteo2.dispose();
                }}))); getStage().addActor(braco1);}}
            if (balas.balas == 0){
                // Empty gun: 3 or more cartridges fill it to 3; exactly 2 or 1 load what there is,
                // in the ifs that follow.
                if(cartuchos.cartuchos >= 3){cargar.play(); tirador2.remove(); tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {@Override public void run() {    balas.balas ++;balas.balas ++;balas.balas ++;    cartuchos.cartuchos--;cartuchos.cartuchos--;cartuchos.cartuchos--;    if (cartuchos.cartuchos==0){getStage().addActor(canula);}}})));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);     braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {@Override public void run() {tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);     braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {@Override public void run() {
                        getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();  disparo.stop();disparo.dispose();aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();      }})));}})));  getStage().addActor(braco1);}
                // Two cartridges: 0 rounds and 2 cartridges become 2 and 0, with canula staged.
                if(cartuchos.cartuchos == 2){cargar.play(); tirador2.remove(); tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {@Override public void run() {    balas.balas ++;balas.balas ++;    cartuchos.cartuchos--;cartuchos.cartuchos--;    if (cartuchos.cartuchos==0){getStage().addActor(canula);}}})));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);     braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {@Override public void run() {tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);     braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {@Override public void run() {
                        getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();disparo.stop();disparo.dispose();    aleteo.stop();aleteo.dispose();       achu.stop();achu.dispose();quejido.stop();quejido.dispose();      cargar.stop();cargar.dispose();      aleteo2.stop();aleteo2.dispose();       }})));}})));  getStage().addActor(braco1);}
                if(cartuchos.cartuchos == 1){cargar.play(); tirador2.remove(); tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {@Override public void run() {     balas.balas ++;cartuchos.cartuchos--;if (cartuchos.cartuchos==0){getStage().addActor(canula);}}})));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);     braco1.addAction(Actions.sequence(Actions.moveBy(38f, 16f, 1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {@Override public void run() {tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);     braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {@Override public void run() {
                        getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();disparo.stop();disparo.dispose();    aleteo.stop();aleteo.dispose();       achu.stop();achu.dispose();quejido.stop();quejido.dispose();      cargar.stop();cargar.dispose();      aleteo2.stop();aleteo2.dispose();       }})));}})));  getStage().addActor(braco1);}
                // Empty gun and no cartridges: 0 and 0 are stored with the points and misses
                // before moving on.
                if(cartuchos.cartuchos == 0){tirador2.remove(); braco1.setAnimation(Assets.anim_busca2, true, true);     braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(200*AppSettings.getWorldPositionXRatio()- braco1.getWidth()/2, 110*AppSettings.getWorldPositionYRatio()- braco1.getHeight()/2, 1.8f), Actions.scaleTo(1,1,.9f)), Actions.run(new Runnable() {@Override public void run() {prefes2.putLong("puntos_cazamenor", puntuacion.puntos); prefes2.flush(); prefes3.putLong("fallos_cazamenor", fallos.falladas); prefes3.flush(); prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); prefes4.flush();  prefes5.putLong("tiros_cazamenor", balas.balas); prefes5.flush();
                    getGame().setScreen(new Pilago_n10(getGame(), "", adHandler)); disposeFonts();  disparo.stop();disparo.dispose(); aleteo.stop();aleteo.dispose();      achu.stop();achu.dispose();      quejido.stop();quejido.dispose(); cargar.stop();cargar.dispose();      aleteo2.stop();aleteo2.dispose();
                }}))); getStage().addActor(braco1);}}


            // The marker is parked and the line swapped for an unstaged 2 by 2 actor, so the
            // round-end test cannot match again while the delayed save and switch are pending.
            topepieza = new Tren(135, 135, false); topepieza.setPosition(11300*AppSettings.getWorldPositionXRatio(), 3300*AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);     rayapieza = new EmptyAbstractActor(2, 2, false);

        }


        // Opening: fires when braco1, lifted by dragging, touches piperdiz. All the opening actors
        // and the level label go, the ground stops, and replacements are built at the removed
        // actors' coordinates, which remove() leaves intact.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)){
            piperdiz.remove();  piperdiz2.remove(); tiradoranda.remove();marcador.remove();tirador2.remove();braco1.remove();
            float speedX =0*AppSettings.getWorldPositionXRatio();  fondo.startMoving(getStage().getWidth(), speedX,true);fondo2.startMoving(getStage().getWidth(), speedX,true);

            // piperdiz2bis copies piperdiz2's spot, so the piece appears to stay where it stopped.
            piperdiz2bis = new Pieza(15, 18, true);piperdiz2bis.setY(piperdiz2.getY());  piperdiz2bis.setX(piperdiz2.getX());  piperdiz2bis.setAnimation(Assets.anim_piezaper2,true,false); getStage().addActor(piperdiz2bis);
            // braco starts wherever braco1 was dragged to, then settles at x 290, y 180 over 0.9
            // s.
            braco = new Braco(130,85,true); braco.setY(braco1.getY()); braco.setX(braco1.getX());    braco.setAnimation(Assets.anim_busca,true,true); braco.setAnimationMomentary(Assets.anim_muestra,true,Assets.anim_muestra2,false,false);
            braco.addAction(Actions.moveTo(290*AppSettings.getWorldPositionXRatio()- braco.getWidth()/2, 180*AppSettings.getWorldPositionYRatio()- braco.getHeight()/2, .9f));
            getStage().addActor(braco);
            // tirador2 takes tiradoranda's spot mid-walk, steps 20 right over 0.8 s and, 3 s
            // later, tiradorachu is staged on top of it as the button that starts the flush.
            tirador2 = new Tren(162,200,true);tirador2.setY(tiradoranda.getY());  tirador2.setX(tiradoranda.getX());  tirador2.setAnimation(Assets.anim_anda,true,true);  tirador2.setAnimationMomentary(Assets.anim_para,true,Assets.anim_para2,false,false);
            tirador2.addAction(Actions.sequence(Actions.moveBy(20.0f, 0f, 0.8f), Actions.delay(3f),Actions.run(new Runnable() {@Override public void run() {tiradorachu = new Tren(162,200,true);  tiradorachu.setY(tirador2.getY());  tiradorachu.setX(tirador2.getX());   tiradorachu.setAnimation(Assets.anim_para2,true,true);
                // Pressing tiradorachu starts the flush. Timing from the press: braco rises at 1.3
                // s, perdizvuiz takes off at 2.4 s, perdiz and perdiz2 at 3.2 s, and the second
                // wave at 10.2 s, after braco's 2.9 s of moves and a 4.9 s wait. Actions added to
                // braco separately run side by side.
                tiradorachu.addListener(new ActorGestureListener () {@Override public void touchDown(InputEvent event, float x, float y, int pointer, int button) {super.touchUp(event, x, y, pointer, button); tiradorachu.remove();  achu.play();  piperdiz2bis.remove();
                    tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false); tirador2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {@Override public void run() {
                    braco.setAnimationMomentary(Assets.anim_levanta,true,Assets.anim_levanta2,false,false);
                    braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(350*AppSettings.getWorldPositionXRatio()- braco.getWidth()/2, 220*AppSettings.getWorldPositionYRatio()- braco.getHeight()/2, .9f), Actions.scaleTo(0.96f,0.96f,.9f)), Actions.delay(.2f),Actions.run(new Runnable() {@Override public void run() {
                        aleteo.play(); braco.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_muestraiz, false, false);
                        // First target: from x 385, y 192 it hops 17 right, then climbs 700 while
                        // drifting 50 left over 3.9 s.
                        perdizvuiz = new Tren(65,65,true);
                        perdizvuiz.setPosition(385*AppSettings.getWorldPositionXRatio()- perdizvuiz.getWidth()/2, 192*AppSettings.getWorldPositionYRatio()- perdizvuiz.getHeight()/2);
                        perdizvuiz.velocidad.x = -190.0f; perdizvuiz.setAnimation(Assets.anim_liebre,true,true); perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(-50f, 700f, 3.9f), Actions.rotateBy(-19f, 0.2f))));
                        perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz,true,Assets.anim_perdizvuiz,false,false);
                        braco.addAction(Actions.sequence(Actions.delay(.8f),Actions.run(new Runnable() {@Override public void run() {aleteo.play(); aleteo2.play();
                            // Both are built from braco's position at 3.2 s, perdiz 80 to its
                            // right and perdiz2 20 to its right, and head off to opposite sides.
                            perdiz = new Tren(70,70,true); perdiz.setY(braco.getY()-5); perdiz.setX(braco.getX()+80); perdiz.setAnimation(Assets.anim_perdizsube,true,true); perdiz.velocidad.y=100;perdiz.addAction(Actions.sequence(Actions.moveBy(1f, -19f, 0.3f), Actions.moveBy(550f, 190f, 3.9f)));     perdiz.setAnimationMomentary(Assets.anim_perdizsube1,true,Assets.anim_perdizsube,false,false);
                            perdiz2 = new Tren(70,70,true); perdiz2.setY(braco.getY()-10); perdiz2.setX(braco.getX()+20); perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true); perdiz2.velocidad.y=150;perdiz2.addAction(Actions.sequence(Actions.moveBy(-15f, -20f, 0.3f), Actions.moveBy(-450f, 100f, 1.9f)));    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);
                            getStage().addActor(perdiz); getStage().addActor(perdiz2); getStage().addActor(braco);
                            // The zones are restacked after the new targets and braco are added,
                            // so taps over those actors still reach a firing zone first.
                            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();getStage().addActor(zona0);getStage().addActor(zona1); getStage().addActor(zona2); getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5);
                            getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);

                        }})));    getStage().addActor(perdizvuiz);
                        braco.addAction(Actions.sequence(Actions.moveBy(45.0f, -15f, 1.9f),Actions.moveBy(-55f, -5f, 1.0f),Actions.run(new Runnable() {@Override public void run() {braco.setAnimation(Assets.anim_muestraiz2,true,true);
                        // Second wave: the ground resumes at -140 and both shooters at -160, so
                        // the stopped scene scrolls again.
                        braco.addAction(Actions.sequence( Actions.delay(4.9f),Actions.run(new Runnable() {@Override public void run() {float speedX =-140*AppSettings.getWorldPositionXRatio();  fondo.startMoving(getStage().getWidth(), speedX,true);fondo2.startMoving(getStage().getWidth(), speedX,true);
                            tirador2.velocidad.x=-160;tiradorcarga.velocidad.x=-160;aleteo.play();aleteo.play();perdizmuvuiz.remove();perdizmu.remove();perdizmu2.remove();
                            faisan = new Tren(76,70,true); faisan.setPosition(310*AppSettings.getWorldPositionXRatio()- faisan.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()- faisan.getHeight()/2);  faisan.setAnimation(Assets.anim_faisan,true,true);
                            faisan.velocidad.x= 70.0f;faisan.addAction(Actions.sequence(Actions.moveBy(-17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(650f, 700f, 5.9f))));
                            faisan.setAnimationMomentary(Assets.anim_faisansale,true,Assets.anim_faisan,false,false);getStage().addActor(faisan);

                            perdizvu = new Tren(65,65,true); perdizvu.setPosition(380*AppSettings.getWorldPositionXRatio()- perdizvu.getWidth()/2, 185*AppSettings.getWorldPositionYRatio()- perdizvu.getHeight()/2);
                            perdizvu.setAnimation(Assets.anim_perdizvu,true,true);  perdizvu.velocidad.x= 70.0f;perdizvu.addAction(Actions.sequence(Actions.moveBy(-17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(650f, 700f, 7.9f), Actions.rotateBy(9f, 0.2f))));
                            perdizvu.setAnimationMomentary(Assets.anim_perdizvu1,true,Assets.anim_perdizvu,false,false);getStage().addActor(perdizvu);

                            // peon and peon2 are centred at x 1200 and 1250 and scroll at -130,
                            // with rayapeon at x 1100; sharing the speed keeps those gaps, so when
                            // rayapeon meets braco the pair stop about 100 and 150 beyond it.
                            peon = new Fondo (50,50,true);peon.setPosition( 1200*AppSettings.getWorldPositionXRatio()- peon.getWidth()/2, 220*AppSettings.getWorldPositionYRatio()- peon.getHeight()/2);
                            peon.setAnimation(Assets.anim_peon,true,true);   float speedX2 =-130*AppSettings.getWorldPositionXRatio(); peon.startMoving(getStage().getWidth(), speedX2,true);
                            getStage().addActor(peon);
                            peon2 = new Fondo (50,50,true);peon2.setPosition( 1250*AppSettings.getWorldPositionXRatio()- peon.getWidth()/2, 240*AppSettings.getWorldPositionYRatio()- peon.getHeight()/2);
                            peon2.setAnimation(Assets.anim_peon1,true,true);                        peon2.startMoving(getStage().getWidth(), speedX2,true);getStage().addActor(peon2);
                            rayapeon = new Fondo(5, 1100, true); rayapeon.setTextureRegion(Assets.img_negro, false);rayapeon.setPosition(1100*AppSettings.getWorldPositionXRatio()- rayapeon.getWidth()/2, AppSettings.getWorldPositionYRatio() * 0 - rayapeon.getHeight() / 2);
                            rayapeon.startMoving(getStage().getWidth(), speedX2, true);getStage().addActor(rayapeon);

                            braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
                            // braco turns back, moves 205 left and then to x 210, y 210 over 1.9
                            // s, ahead of the scrolling rayapeon.
                            braco.addAction(Actions.sequence(Actions.moveBy(-205f, -10f, 1.4f), Actions.moveTo(210*AppSettings.getWorldPositionXRatio()- braco.getWidth()/2, 210*AppSettings.getWorldPositionYRatio()- braco.getHeight()/2, 1.9f))   );

                            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();getStage().addActor(zona0);getStage().addActor(zona1); getStage().addActor(zona2);
                            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
                        }})));
                    }})));
                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();getStage().addActor(zona0);getStage().addActor(zona1); getStage().addActor(zona2); getStage().addActor(zona3);
                    getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);

                }})));}})));
                    }
                // Releasing the same press arms the gun: the first staged bala is built at the
                // shooter, the sight is staged, and the zones, zona8 and the panel fields are put
                // on top.
                @Override  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {super.touchUp(event, x, y, pointer, button);
                        bala = new EmptyAbstractActor(2, 2, true);    bala.setTextureRegion(Assets.img_negro, false);     bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10);    getStage().addActor(bala);
                        getStage().addActor(mira);

                zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona0.remove(); zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
                getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(zona8); getStage().addActor(pantalla);getStage().addActor(pantalla2);
                }
                });
                getStage().addActor(tiradorachu); getStage().addActor(balas);
            }})));    getStage().addActor(tirador2);                 getStage().addActor(balas);
            // Zero-size actors replace braco1, piperdiz and piperdiz2 so the opening test cannot
            // run again; the zones leave the stage until the tiradorachu release and the flush
            // steps restack them.
            braco1 = new Braco(0,0,false);      braco1.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, 4000*AppSettings.getWorldPositionYRatio());
            piperdiz = new Pieza(0,0,false);  piperdiz.setPosition(13300*AppSettings.getWorldPositionXRatio(), 2300*AppSettings.getWorldPositionYRatio());
            piperdiz2 = new Pieza(0,0,false);  piperdiz2.setPosition(2300*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 1300.0F);
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
        }


        // braco meets the scrolling rayapeon: ground, peon, peon2 and both shooters stop, and
        // rayapeon leaves the stage.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayapeon)){
            float speedX =0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), speedX,true);fondo2.startMoving(getStage().getWidth(), speedX,true);  peon.startMoving(getStage().getWidth(), speedX,true); peon2.startMoving(getStage().getWidth(), speedX,true); rayapeon.remove();
            tirador2.velocidad.x=0;tiradorcarga.velocidad.x=0;
            peon.setAnimation(Assets.anim_peon2,true,true); peon2.setAnimation(Assets.anim_peon11,true,true);
            braco.setAnimationMomentary(Assets.anim_muestra4,true,Assets.anim_muestra5,false,false);
            braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(230*AppSettings.getWorldPositionXRatio()- braco.getWidth()/2, 200*AppSettings.getWorldPositionYRatio()- braco.getHeight()/2, 0.9f), Actions.rotateBy(0f, 0.2f))));
            tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
            // The zero-length move puts tirador2 at x -150, y 130 before it walks back to x 90, y
            // 205 over 2.5 s.
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150f, 130f, 0f),Actions.moveTo(90*AppSettings.getWorldPositionXRatio()- tirador2.getWidth()/2, 205*AppSettings.getWorldPositionYRatio()- tirador2.getHeight()/2, 2.5f)));
            // After 4.9 s peon and peon2 take off as peonvu and peonvu2 from their spots, read
            // after their removal, the ground scrolls again, and braco runs with velocidad.x 100.
            braco.addAction(Actions.sequence(Actions.delay(4.9f),Actions.run(new Runnable() {@Override public void run() {
                peon.remove();  peon2.remove();aleteo.play();aleteo2.play(); float speedX =-140*AppSettings.getWorldPositionXRatio();
                fondo.startMoving(getStage().getWidth(),speedX,true);  fondo2.startMoving(getStage().getWidth(),speedX,true);     tirador2.velocidad.x=-160;tiradorcarga.velocidad.x=-160;
                // peonvu2 climbs 150 in 1.1 s, then moves 950 right and 300 up over 6.9 s; if it
                // is not shot it crosses rayaperdizvu at x 1150.
                peonvu2 = new Tren(55,60,true);peonvu2.setY(peon2.getY()+3);peonvu2.setX(peon2.getX()+5);peonvu2.setAnimation(Assets.anim_perdizvu,true,true);peonvu2.velocidad.x=150;
                peonvu2.addAction(Actions.sequence(Actions.moveBy(10f, 150f, 1.1f), Actions.parallel(Actions.moveBy(950f, 300f, 6.9f), Actions.rotateBy(0f, 0.2f))));
                peonvu2.setAnimationMomentary(Assets.anim_perdizsale,true,Assets.anim_perdizvu2,false,false);getStage().addActor(peonvu2);  peonvu = new Tren(60,60,true);
                peonvu.setY(peon.getY());peonvu.setX(peon.getX());    peonvu.setAnimation(Assets.anim_perdizsale,true,true);
                peonvu.setAnimationMomentary(Assets.anim_perdizvu1,true,Assets.anim_perdizvu,false,false); peonvu.velocidad.x=70;
                peonvu.addAction(Actions.sequence(Actions.moveBy(-21f, 0f, 0.3f),Actions.parallel(Actions.moveBy(750f, 550f, 7.9f), Actions.rotateBy(9f, 0.2f))));
                getStage().addActor(peonvu); braco.setAnimation(Assets.anim_corre3,true,true); braco.velocidad.x=100;
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();getStage().addActor(zona0);getStage().addActor(zona1); getStage().addActor(zona2);
                getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            }})));
            // rayapeon is parked far away so this test cannot match again.
            rayapeon = new Fondo(80,80,false);  rayapeon.setPosition(3300*AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());}



        // braco reaches the marker beside the lying peonmu, the path taken after peonvu2 was shot;
        // bracoco replaces braco at the same spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
            topeperdiz.remove();        peonmu.remove();        braco.remove();
            bracoco = new Braco(130,85,true); bracoco.setY(braco.getY());  bracoco.setX(braco.getX()); bracoco.setAnimation(Assets.anim_cobra,true,true); bracoco.velocidad.x =-0;
            // bracoco waits 0.7 s and steps 20 right over 0.6 s; 2.5 s later it flushes perdiz2
            // and faisaniz and heads to (0, 45) over 4.9 s, where topefin sits.
            bracoco.addAction(Actions.sequence(Actions.delay(.7f),  Actions.moveBy(20.0f, 0f, 0.6f),Actions.run(new Runnable() {@Override public void run() {  bracoco.setAnimationMomentary(Assets.anim_cobra2,true,Assets.anim_cobra3,false,false);
                bracoco.addAction(Actions.sequence(Actions.delay(2.5f), Actions.run(new Runnable() {@Override public void run() {aleteo.play();
                    perdiz2 = new Tren(70,70,true); perdiz2.setY(bracoco.getY()-10); perdiz2.setX(bracoco.getX()-30); perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true); perdiz2.velocidad.y=150;
                    perdiz2.addAction(Actions.sequence(Actions.moveBy(-15f, -20f, 0.3f), Actions.moveBy(-450f, 190f, 1.9f)));    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);
                faisaniz = new Tren(76,70,true); faisaniz.setY(bracoco.getY()+59); faisaniz.setX(bracoco.getX()+93); faisaniz.setAnimation(Assets.anim_faisan,true,true); faisaniz.velocidad.x = -90.0f;
                faisaniz.addAction(Actions.sequence(Actions.moveBy(17f, 0f, 0.3f), Actions.parallel(Actions.moveBy(-950f, 500f, 3.9f), Actions.rotateBy(-5f, 0.2f))));
                faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz,true,Assets.anim_faisaniz,false,false);
                bracoco.setAnimationMomentary(Assets.anim_trae,true,Assets.anim_trae,false,false);bracoco.addAction(Actions.moveTo(0, 45, 4.9f));
                getStage().addActor(faisaniz);  getStage().addActor(perdiz2);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1); getStage().addActor(zona2); getStage().addActor(zona3);
                getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
                }})));}})));
        // braco is parked and peonmu and topeperdiz are swapped for unstaged 2 by 2 actors, so
        // neither this test nor the marker can fire again.
        getStage().addActor(bracoco);     getStage().addActor(balas);
        braco = new Braco(80,80,false);braco.setPosition(5300*AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 1300.0F);

        peonmu.setTextureRegion(Assets.img_negro, false);  peonmu = new EmptyAbstractActor(2, 2, false);
        topeperdiz.setTextureRegion(Assets.img_negro, false); topeperdiz = new EmptyAbstractActor(2, 2, false);
        }


        // braco reaches the bar set beside it during its search, the path taken after peonvu2
        // escaped; bracofa replaces it, perdiz2 and liebreiz are flushed, and topefin is staged as
        // the walk's end point.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
            pieza2.remove();braco.remove();aleteo.play();
            bracofa = new Braco(130,85,true); bracofa.setY(braco.getY());  bracofa.setX(braco.getX()); bracofa.setAnimation(Assets.anim_corre3,true,true);
            // bracofa moves 45 right over 1.8 s, then to (0, 45) over 4.9 s.
            bracofa.setAnimationMomentary(Assets.anim_gira,true,Assets.anim_regresa,false,false);bracofa.addAction(Actions.sequence(Actions.moveBy(45f, 0f, 1.8f), Actions.moveTo(0, 45, 4.9f)));
            getStage().addActor(bracofa); perdiz2 = new Tren(70,70,true); perdiz2.setY(bracofa.getY()-40); perdiz2.setX(bracofa.getX()+35); perdiz2.setAnimation(Assets.anim_perdizsubeiz,true,true); perdiz2.velocidad.y=150;
            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15f, -20f, 0.3f), Actions.moveBy(-250f, 90f, 1.9f))); perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz,true,Assets.anim_perdizsubeiz,false,false);
            // From x 850, y 250 it hops 70 right, then runs 650 left and 110 up over 5 s.
            liebreiz = new Tren(100,57,true);liebreiz.setPosition(850*AppSettings.getWorldPositionXRatio()- liebreiz.getWidth()/2, 250*AppSettings.getWorldPositionYRatio()- liebreiz.getHeight()/2);
            liebreiz.setAnimation(Assets.anim_liebreiz,true,true);  liebreiz.velocidad.x= -150.0f; liebreiz.addAction(Actions.sequence(Actions.moveBy(70f, 5f, 0.4f), Actions.parallel(Actions.moveBy(-650f, 110f, 5.0f), Actions.rotateBy(-5f, 0.2f))));
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz,true,Assets.anim_liebreiz,false,false); getStage().addActor(liebreiz);getStage().addActor(perdiz2);  getStage().addActor(topefin);

            // pieza2 becomes an unstaged 2 by 2 actor and braco is parked, so this test cannot
            // repeat.
            pieza2.setTextureRegion(Assets.img_negro, false);  pieza2 = new EmptyAbstractActor(2, 2, false);
            braco = new Braco(80,80,false);braco.setPosition(7300*AppSettings.getWorldPositionXRatio(), 9300*AppSettings.getWorldPositionYRatio());

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();getStage().addActor(zona0);getStage().addActor(zona1); getStage().addActor(zona2); getStage().addActor(zona3);
            getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
        }



        // bracofa reaches topefin: the reload buttons go and braco1 is rebuilt at its spot. After
        // 1.9 s of moving, 1.2 s shrinking to 0.95 and a 1.1 s pause, the gun is disarmed; 1.8 s
        // later the shooter is rebuilt at rest and topepieza is staged, ending the round on the
        // next frame.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)){
            bracofa.remove(); caja.remove();  cartucho.remove(); tirador2.setAnimation(Assets.anim_descansa3,true,true);
            braco1 = new Braco(130,85,true); braco1.setY(bracofa.getY()); braco1.setX(bracofa.getX());  braco1.setAnimation(Assets.anim_llega,true,true);
            braco1.setAnimationMomentary(Assets.anim_llega,true,Assets.anim_llega2,false,false);
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)),Actions.scaleTo(.95f,.95f,1.2f), Actions.delay(1.1f), Actions.run(new Runnable() {@Override public void run() {
                bala.setTextureRegion(Assets.img_negro, false);   bala = new EmptyAbstractActor(2, 2, false);  mira.remove();
                braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false); braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145*AppSettings.getWorldPositionXRatio()- braco1.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()- braco1.getHeight()/2, 1.8f), Actions.scaleTo(1,1,1.8f)), Actions.run(new Runnable() {@Override public void run() {
                    bala.setTextureRegion(Assets.img_negro, false);   bala = new EmptyAbstractActor(2, 2, false); mira.remove(); tirador2.remove();
                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
                    // tiradoranda is rebuilt at rest at x 90, y 155, the spot the round-end
                    // branches read for reload animations.
                    tiradoranda = new Tren(162,200,true);  tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()- tiradoranda.getWidth()/2, 155*AppSettings.getWorldPositionYRatio()- tiradoranda.getHeight()/2); tiradoranda.setAnimation(Assets.anim_descansa2,true,true);
                    getStage().addActor(tiradoranda);      getStage().addActor(balas);
                    // At x 0 and centred on y 70 it lies inside rayapieza's column (x 0 to 5, y 0
                    // to 1200), so the round-end test fires on the next render.
                    topepieza = new Tren(25,25,true); topepieza.setTextureRegion(Assets.img_negro, false);     topepieza.setPosition( 0*AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio()- topepieza.getHeight()/2);
                    getStage().addActor(topepieza);
                }})));
            }})));
            getStage().addActor(braco1);    getStage().addActor(balas);
            // bracofa is parked and bala emptied, so neither this test nor a shot can run during
            // the handover.
            bracofa = new Braco(80,80,false); bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,AppSettings.getWorldPositionYRatio() * 1300.0F);
            bala.setTextureRegion(Assets.img_negro, false);  bala = new EmptyAbstractActor(2, 2, false);    mira.remove();
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
        }

        // Same handover for bracoco with its own animation and a 0.1 s pause, so the round ends
        // 5.0 s after bracoco reaches topefin instead of 6.0 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)){
            bracoco.remove(); caja.remove();  cartucho.remove(); tirador2.setAnimation(Assets.anim_descansa3,true,true);
            braco1 = new Braco(130,85,true); braco1.setY(bracoco.getY()); braco1.setX(bracoco.getX());  braco1.setAnimation(Assets.anim_llegacobra,true,true);
            braco1.setAnimationMomentary(Assets.anim_llegacobra,true,Assets.anim_llegacobra2,false,false);
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40f, -10f, 1.9f)),Actions.scaleTo(.95f,.95f,1.2f), Actions.delay(.1f), Actions.run(new Runnable() {@Override public void run() {
                bala.setTextureRegion(Assets.img_negro, false);   bala = new EmptyAbstractActor(2, 2, false);  mira.remove();
                braco1.setAnimationMomentary(Assets.anim_inicia,true,Assets.anim_inicia2,false,false); braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(145*AppSettings.getWorldPositionXRatio()- braco1.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()- braco1.getHeight()/2, 1.8f), Actions.scaleTo(1,1,1.8f)), Actions.run(new Runnable() {@Override public void run() {
                    bala.setTextureRegion(Assets.img_negro, false);   bala = new EmptyAbstractActor(2, 2, false); mira.remove(); tirador2.remove();
                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
                    tiradoranda = new Tren(162,200,true);  tiradoranda.setPosition(90*AppSettings.getWorldPositionXRatio()- tiradoranda.getWidth()/2, 155*AppSettings.getWorldPositionYRatio()- tiradoranda.getHeight()/2); tiradoranda.setAnimation(Assets.anim_descansa3,true,true);
                    getStage().addActor(tiradoranda);      getStage().addActor(balas);
        topepieza = new Tren(25,25,true); topepieza.setTextureRegion(Assets.img_negro, false);     topepieza.setPosition( 0*AppSettings.getWorldPositionXRatio(),70*AppSettings.getWorldPositionYRatio()- topepieza.getHeight()/2);
        getStage().addActor(topepieza);
                }})));
            }})));
            getStage().addActor(braco1);    getStage().addActor(balas);
            bracoco = new Braco(80,80,false); bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F,AppSettings.getWorldPositionYRatio() * 1300.0F);
            bala.setTextureRegion(Assets.img_negro, false);  bala = new EmptyAbstractActor(2, 2, false);
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
        }
        // The bullet hits braco: no round is spent and no miss counted. All braco actors leave,
        // the ground stops, bracomu is shown, and the overlay fades in over 7 s before Nivel_10;
        // the counters are not stored on this path.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            quejido.play();
            braco.remove();bracoco.remove();     bracofa.remove();
            float speedX = 0 * AppSettings.getWorldPositionXRatio(); fondo.startMoving(getStage().getWidth(), speedX, true); fondo2.startMoving(getStage().getWidth(), speedX, true);
            bala.setTextureRegion(Assets.img_negro, false);  bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130,85,true); bracomu.setY(braco.getY()); bracomu.setX(braco.getX());  bracomu.setAnimation(Assets.anim_llega,true,true); bracomu.setAnimationMomentary(Assets.anim_voltea1,true,Assets.anim_voltea,false,false);
            getStage().addActor(bracomu);
            braco = new Braco(80,80,false);braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            // The switch is queued in the same sequence as the fade, so it runs as soon as the 7 s
            // fade ends.
            alpha2 = new AlphaAction(); SequenceAction sequenceAction = new SequenceAction(); alpha2 = new AlphaAction(); alpha2.setAlpha(1.0f);alpha2.setDuration(7.0f);sequenceAction.addAction(alpha2);negro.addAction(sequenceAction); getStage().addActor(negro);
            sequenceAction.addAction(Actions.run(new Runnable() {@Override public void run() { System.out.println("Action complete!"); getGame().setScreen(new Nivel_10(getGame(), "", adHandler)); disposeFonts();
                disparo.stop();disparo.dispose();   aleteo.stop();aleteo.dispose();    achu.stop();achu.dispose();    quejido.stop();quejido.dispose();      cargar.stop();cargar.dispose();    aleteo2.stop();aleteo2.dispose();}}));
        }
        // Same ending for bracofa; here the switch sits in a separate sequence delayed by the
        // fade's 7 s duration, running alongside the fade.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            quejido.play(); bracofa.remove();     bracoco.remove();    braco.remove();
            float speedX = 0 * AppSettings.getWorldPositionXRatio(); fondo.startMoving(getStage().getWidth(), speedX, true); fondo2.startMoving(getStage().getWidth(), speedX, true);
            bala.setTextureRegion(Assets.img_negro, false);     bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130,85,true); bracomu.setY(bracofa.getY()); bracomu.setX(bracofa.getX());  bracomu.setAnimation(Assets.anim_llega,true,true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false); getStage().addActor(bracomu);
            bracofa = new Braco(80,80,false);bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            alpha2 = new AlphaAction(); SequenceAction sequenceAction = new SequenceAction(); alpha2 = new AlphaAction(); alpha2.setAlpha(1.0f);alpha2.setDuration(7.0f);sequenceAction.addAction(alpha2);negro.addAction(sequenceAction); getStage().addActor(negro);
            negro.addAction(Actions.sequence( Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {@Override public void run() { System.out.println("Action complete!"); getGame().setScreen(new Nivel_10(getGame(), "", adHandler)); disposeFonts();
                disparo.stop();disparo.dispose();    aleteo.stop();aleteo.dispose();     achu.stop();achu.dispose();    quejido.stop();quejido.dispose();   cargar.stop();cargar.dispose();    aleteo2.stop();aleteo2.dispose();}})));
        }
        // Same ending for bracoco, timed the same way as for bracofa.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            quejido.play(); bracoco.remove();     braco.remove(); bracofa.remove();
            float speedX = 0 * AppSettings.getWorldPositionXRatio(); fondo.startMoving(getStage().getWidth(), speedX, true); fondo2.startMoving(getStage().getWidth(), speedX, true);
            bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130,85,true); bracomu.setY(bracoco.getY()); bracomu.setX(bracoco.getX());  bracomu.setAnimation(Assets.anim_llega,true,true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2,true,Assets.anim_voltea,false,false); getStage().addActor(bracomu);
            bracoco = new Braco(80,80,false);bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            alpha2 = new AlphaAction(); SequenceAction sequenceAction = new SequenceAction(); alpha2 = new AlphaAction(); alpha2.setAlpha(1.0f);alpha2.setDuration(7.0f);sequenceAction.addAction(alpha2);negro.addAction(sequenceAction); getStage().addActor(negro);
            negro.addAction(Actions.sequence( Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {@Override public void run() { System.out.println("Action complete!"); getGame().setScreen(new Nivel_10(getGame(), "", adHandler)); disposeFonts();
                disparo.stop();disparo.dispose();   aleteo.stop();aleteo.dispose();    achu.stop();achu.dispose();    quejido.stop();quejido.dispose();    cargar.stop();cargar.dispose();     aleteo2.stop();aleteo2.dispose();}})));
        }




        // peonvu2 escaped to x 1150: the scene stops, tirador2 re-enters from x -150 to x 90, y
        // 155 over 2.5 s, and braco searches toward (1150, -30) for 12.9 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, rayaperdizvu)) {
            float speedX = 0 * AppSettings.getWorldPositionXRatio(); fondo.startMoving(getStage().getWidth(), speedX, true); fondo2.startMoving(getStage().getWidth(), speedX, true);
            tirador2.velocidad.x = 0;   tiradorcarga.velocidad.x = 0;  peonvu2.remove();
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150f, 60f, 0f), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tirador2.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tirador2.getHeight() / 2, 2.5f)));
            braco.setAnimation(Assets.anim_busca3,true,true);    braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1150,-30, 12.9f), Actions.rotateBy(-7f, 1.5f))));
            // The 5 by 320 bar is placed 220 right of and 130 below braco's position at this
            // moment; braco meeting it starts the bracofa retrieval.
            pieza2 = new EmptyAbstractActor(5,320,true);      pieza2.setTextureRegion(Assets.img_negro, false);     pieza2.setY(braco.getY()-130);    pieza2.setX(braco.getX()+220);    getStage().addActor(pieza2);
            peonvu2 = new Tren(80,80,false);    peonvu2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);}






        // Hit on perdiz, in fixed order: spend a round, rebuild bala at the shooter so the next
        // tap has a bullet and this one cannot also count as a miss, drop abatida from the
        // target's spot, park perdiz, add a point, restack the zones, then run the ammo checks on
        // the new balas.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)){ balas.balas--;perdiz.remove(); aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            // Starts 15 above perdiz and falls 300 while drifting 50 right over 2 s, so it crosses
            // rayamuertaalta on the way down.
            abatida = new Tren(60,60,true); abatida.setAnimation(Assets.anim_perdizcae,true,false); abatida.setY(perdiz.getY()+15);abatida.setX(perdiz.getX());abatida.addAction(Actions.moveBy(50.0f, -300.0f, 2.0f));  abatida.velocidad.y =-150.0f;
            getStage().addActor(abatida);
            perdiz = new Tren(80,80,false);perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            // Gun now empty: zones go, both blocking panels are staged, bala and mira are taken
            // away, and a reload is offered. With 4 cartridges caja is staged, with 2 or 1
            // cartucho, and with 0 nothing, so the next release anywhere starts the out-of-ammo
            // fade.
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                // With ratios of 1, pantalla spans the full width from y 180 to 580 and pantalla2
                // is 700 wide centred on x 700 from y 0; the reload buttons are added after them.
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                // cartucho may still be staged from an earlier top-up offer, so it is removed
                // before the box is staged.
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            // With 2 or 1 rounds left and any cartridges, cartucho is offered for a one-round
            // top-up while the zones stay active.
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }

        // Same hit handling for perdiz2; its faller drifts 50 left instead of right.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)){ balas.balas--;perdiz2.remove();aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            abatida2 = new Tren(60,60,true); abatida2.setAnimation(Assets.anim_perdizcae,true,false); abatida2.setY(perdiz2.getY()+15);abatida2.setX(perdiz2.getX());abatida2.addAction(Actions.moveBy(-50.0f, -300.0f, 2.0f));abatida2.velocidad.y =-150.0f;
            getStage().addActor(abatida2);
            perdiz2 = new Tren(80,80,false);perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }
        // Same hit handling for perdizvu; abatidavu starts 10 to its right and drifts 200 right as
        // it falls.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)){ balas.balas--;perdizvu.remove(); aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            abatidavu = new Tren(60,60,true); abatidavu.setAnimation(Assets.anim_perdizcae,true,false); abatidavu.setY(perdizvu.getY());abatidavu.setX(perdizvu.getX()+10);abatidavu.addAction(Actions.moveBy(200.0f, -300.0f, 2.0f));  abatidavu.velocidad.y =-150.0f;
            getStage().addActor(abatidavu);
            perdizvu = new Tren(80,80,false);perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }
        // Same hit handling for perdizvuiz; abatidavuiz starts 5 to its left and drifts 300 left.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)){ balas.balas--;perdizvuiz.remove(); aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            abatidavuiz = new Tren(60,60,true); abatidavuiz.setAnimation(Assets.anim_perdizcaeiz,true,false); abatidavuiz.setY(perdizvuiz.getY());abatidavuiz.setX(perdizvuiz.getX()-5);abatidavuiz.addAction(Actions.moveBy(-300.0f, -300.0f, 2.0f));  abatidavuiz.velocidad.y =-150.0f;
            getStage().addActor(abatidavuiz);
            perdizvuiz = new Tren(80,80,false);perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }
        // Same hit handling for peonvu; it reuses the abatidavu field as its faller, so an earlier
        // abatidavu still falling is no longer tested.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)){ balas.balas--;peonvu.remove(); aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            abatidavu = new Tren(60,60,true); abatidavu.setAnimation(Assets.anim_perdizcae,true,false); abatidavu.setY(peonvu.getY());abatidavu.setX(peonvu.getX()+10);abatidavu.addAction(Actions.moveBy(200.0f, -300.0f, 2.0f));  abatidavu.velocidad.y =-150.0f;
            getStage().addActor(abatidavu);
            peonvu = new Tren(80,80,false);peonvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }
        // Hit on peonvu2: besides scoring, abapeon is the faller that meets rayamuerta and sends
        // braco to the bracoco retrieval; aleteo2 is stopped rather than aleteo.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)){ balas.balas--;peonvu2.remove(); aleteo2.stop();
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            abapeon = new Tren(60,60,true); abapeon.setAnimation(Assets.anim_perdizcae,true,false); abapeon.setY(peonvu2.getY());abapeon.setX(peonvu2.getX()+10);abapeon.addAction(Actions.moveBy(200.0f, -300.0f, 2.0f));  abapeon.velocidad.y =-150.0f;
            getStage().addActor(abapeon);
            peonvu2 = new Tren(80,80,false);peonvu2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }


        // Ground hit on peon: a round is spent but no point. Dust appears and 0.5 s later peon
        // takes off as a new perdiz, which the perdiz test scores if hit; the ammo checks below
        // run at once, outside the delay.
        if (CollisionDetector.getActorsCollisionFromRectangles(peon, bala)){ balas.balas--;
            bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            // Dust sits 15 below the hit actor and grows to 1.2 over 0.8 s while drifting 5 right
            // and 4 up.
            polvo = new Fondo(48,50,true); polvo.setAnimation(Assets.anim_polvo,true,false); polvo.setY(peon.getY()-15); polvo.setX(peon.getX());
            polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(5f, 4f, 0.8f), Actions.scaleTo(1.2f,1.2f,0.8f))));
            getStage().addActor(polvo); polvo.addAction(Actions.sequence(Actions.delay(.5f),Actions.run(new Runnable() {@Override public void run() {aleteo.play();peon.remove();
            perdiz = new Tren(65,65,true); perdiz.setY(peon.getY()); perdiz.setX(peon.getX());perdiz.velocidad.y =70.0f;perdiz.setAnimation(Assets.anim_perdizvuiz,true,true);
            perdiz.addAction(Actions.sequence(Actions.moveBy(-10f, -30f, 0.4f), Actions.parallel(Actions.moveBy(650f, 650f, 5.9f), Actions.rotateBy(-9f, 0.2f))));    perdiz.setAnimationMomentary(Assets.anim_peonsale2,true,Assets.anim_perdizsube,false,false);
            getStage().addActor(perdiz); getStage().addActor(polvo);peon = new Fondo(80,80,false);peon.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
        }})));
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }
        // Ground hit on peon2: a round is spent with no point; it stays staged, switches animation
        // and starts moving right at 80, so a later bullet can hit it again.
        if (CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)){ balas.balas--;aleteo.play();
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            polvo = new Fondo(48,50,true); polvo.setAnimation(Assets.anim_polvo,true,false); polvo.setY(peon2.getY()-15); polvo.setX(peon2.getX());
            polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(5f, 4f, 0.8f), Actions.scaleTo(1.2f,1.2f,0.8f)))); getStage().addActor(polvo);
            peon2.setAnimation(Assets.anim_peon,true,true); float speedX =80*AppSettings.getWorldPositionXRatio(); peon2.startMoving(getStage().getWidth(), speedX,true);
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }

        // Same hit handling for faisan; abatido starts 5 higher and drifts 150 right.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)){ balas.balas--;faisan.remove(); aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            abatido = new Tren(74,68,true); abatido.setAnimation(Assets.anim_faisancae,true,false); abatido.setY(faisan.getY()+5);abatido.setX(faisan.getX());abatido.addAction(Actions.moveBy(150.0f, -300.0f, 2.0f));  abatido.velocidad.y =-150.0f;
            getStage().addActor(abatido);
            faisan = new Tren(80,80,false);faisan.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }
        // Same hit handling for faisaniz; abatidoiz starts 5 to its left and drifts 150 left.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)){ balas.balas--;faisaniz.remove(); aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            abatidoiz = new Tren(68,62,true); abatidoiz.setAnimation(Assets.anim_faisancaeiz,true,false); abatidoiz.setY(faisaniz.getY());abatidoiz.setX(faisaniz.getX()-5);abatidoiz.addAction(Actions.moveBy(-150.0f, -300.0f, 2.0f));  abatidoiz.velocidad.y =-150.0f;
            getStage().addActor(abatidoiz);
            faisaniz = new Tren(80,80,false);faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }

        // Hit on liebreiz: it goes straight to the lying liebremuiz 20 to its left, with no
        // falling actor.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)){ balas.balas--;liebreiz.remove();
            bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY() + 140); bala.setX(tirador2.getX() + 10); getStage().addActor(bala);
            liebremuiz = new EmptyAbstractActor(92,52,true); liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false); liebremuiz.setY(liebreiz.getY());liebremuiz.setX(liebreiz.getX()-20);
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);getStage().addActor(liebremuiz);
            liebreiz = new Tren(80, 80, false);
            liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
            puntuacion.puntos += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
        }


        // abapeon reaches rayamuerta: the scene stops, tirador2 re-enters from x -150 to x 90, y
        // 155, peonmu lies where abapeon landed, and braco resumes with velocidad.x 100.
        if (CollisionDetector.getActorsCollisionFromRectangles(abapeon, rayamuerta)){ float speedX =0*AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), speedX,true);fondo2.startMoving(getStage().getWidth(), speedX,true);
            tirador2.velocidad.x=0;tiradorcarga.velocidad.x=0; braco.velocidad.x=0;
            abapeon.remove();
            tirador2.setAnimationMomentary(Assets.anim_anda,true,Assets.anim_descansa2,false,false);
            tirador2.addAction(Actions. sequence(Actions.moveTo(-150f, 60f, 0f),Actions.moveTo(90*AppSettings.getWorldPositionXRatio()- tirador2.getWidth()/2, 155*AppSettings.getWorldPositionYRatio()- tirador2.getHeight()/2, 2.5f)));
            peonmu = new EmptyAbstractActor(40,40,true);peonmu.setAnimation(Assets.anim_perdizmuerta,true,false);peonmu.setY(abapeon.getY());peonmu.setX(abapeon.getX()); getStage().addActor(peonmu);
            braco.setAnimationMomentary(Assets.anim_rastrea,true,Assets.anim_rastrea,false,false); braco.velocidad.x=100;
            // 25 by 325 bar placed 32 right of and 120 below abapeon; braco meeting it starts the
            // bracoco retrieval.
            topeperdiz=new EmptyAbstractActor(25,325,true); topeperdiz.setTextureRegion(Assets.img_negro, false); topeperdiz.setY(abapeon.getY()-120);topeperdiz.setX(abapeon.getX()+32); getStage().addActor(topeperdiz);
            abapeon = new Tren(80,80,false);   abapeon.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);}




        // abatidavu lands: perdizmuvu takes its place 10 higher and scrolls at -140, the speed the
        // flush steps give the ground.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuertaalta)){      abatidavu.remove();
            perdizmuvu = new Fondo(40,40,true); perdizmuvu.setAnimation(Assets.anim_perdizmu0, true, false); perdizmuvu.setY(abatidavu.getY()+10); perdizmuvu.setX(abatidavu.getX());
            float speedX =-140*AppSettings.getWorldPositionXRatio(); perdizmuvu.startMoving(getStage().getWidth(), speedX,true);
            getStage().addActor(perdizmuvu); abatidavu = new Tren(80,80,false);   abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);

        }
        // perdizmuvuiz has no speed, so it stays where abatidavuiz landed.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)){     abatidavuiz.remove();
            perdizmuvuiz = new EmptyAbstractActor(40,40,true); perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false); perdizmuvuiz.setY(abatidavuiz.getY()+10); perdizmuvuiz.setX(abatidavuiz.getX());
            perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);getStage().addActor(perdizmuvuiz);
            abatidavuiz = new Tren(80,80,false);   abatidavuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);
        }

        // abatida lands; tirador2 is also added to the stage again here.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)){  abatida.remove();
            perdizmu = new EmptyAbstractActor(50,50,true); perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false); perdizmu.setY(abatida.getY()+10); perdizmu.setX(abatida.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta,true,Assets.anim_perdizmu,false,false);
            getStage().addActor(perdizmu);  getStage().addActor(tirador2); abatida = new Tren(80,80,false);   abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);}


        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)){  abatida2.remove();
            perdizmu2 = new EmptyAbstractActor(50,50,true); perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false); perdizmu2.setY(abatida2.getY()); perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta,true,Assets.anim_perdizmu,false,false);
            getStage().addActor(perdizmu2);   abatida2 = new Tren(80,80,false);   abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);}

        // faisanmu lies 25 above where abatido landed and scrolls at -140 like perdizmuvu.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)){      abatido.remove();
            faisanmu = new Fondo(74,68,true); faisanmu.setAnimation(Assets.anim_faisanmu, true, false); faisanmu.setY(abatido.getY()+25); faisanmu.setX(abatido.getX());
            float speedX =-140*AppSettings.getWorldPositionXRatio(); faisanmu.startMoving(getStage().getWidth(), speedX,true);
            getStage().addActor(faisanmu);  abatido = new Tren(80,80,false);   abatido.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);}

        // faisanmuiz has no speed and stays where abatidoiz landed.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)){     abatidoiz.remove();
            faisanmuiz = new EmptyAbstractActor(70,64,true); faisanmuiz.setAnimation(Assets.anim_faisanmuiz, true, false); faisanmuiz.setY(abatidoiz.getY()); faisanmuiz.setX(abatidoiz.getX());
            getStage().addActor(faisanmuiz);  abatidoiz = new Tren(80,80,false);   abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300.0F, AppSettings.getWorldPositionYRatio() * 1300.0F);}

        // The sight ended on the shooter, which happens when the tap was on it: the sight goes
        // back to x 250, y 250 and bala is rebuilt at the shooter, cancelling the pending shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)){ mira.remove(); mira = new Tren(35,35,true); mira.setAnimation(Assets.anim_mira,true,true);
            mira.setPosition(250*AppSettings.getWorldPositionXRatio()- mira.getWidth()/2, 250*AppSettings.getWorldPositionYRatio()- mira.getHeight()/2); getStage().addActor(mira);
            bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(2, 2,false);     bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
        }
        // Miss: the bullet reached the sight with no target test matching first. A round is spent,
        // fallos rises by 1, the sight shows its broken animation, and bala is rebuilt at the
        // shooter.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)){ balas.balas--;mira.setAnimationMomentary(Assets.anim_mirarota,true,Assets.anim_mira,false,false);
            bala.setTextureRegion(Assets.img_negro, false);bala = new EmptyAbstractActor(2, 2,false);
            bala = new EmptyAbstractActor(2, 2,true); bala.setTextureRegion(Assets.img_negro, false); bala.setY(tirador2.getY()+140); bala.setX(tirador2.getX()+10); getStage().addActor(bala);
            fallos.falladas += 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();  getStage().addActor(zona0); getStage().addActor(zona1); getStage().addActor(zona2);
            getStage().addActor(zona3); getStage().addActor(zona4); getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7); getStage().addActor(zona9); getStage().addActor(pantalla);getStage().addActor(pantalla2);
            if(balas.balas == 0){zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona9.remove();
                pantalla = new EmptyAbstractActor(1300,400,true); pantalla.setTextureRegion(Assets.img_negro, false); pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 380*AppSettings.getWorldPositionYRatio()- pantalla.getHeight()/2);
                pantalla2 = new EmptyAbstractActor(700,700,true);pantalla2.setTextureRegion(Assets.img_negro, false);     pantalla2.setPosition(700*AppSettings.getWorldPositionXRatio()- pantalla2.getWidth()/2, 0.0F);
                getStage().addActor(pantalla);getStage().addActor(pantalla2); bala.setTextureRegion(Assets.img_negro, false); bala = new EmptyAbstractActor(5, 5,false); mira.remove();
                if(cartuchos.cartuchos >= 3){cartucho.remove();getStage().addActor(caja);}
                if(cartuchos.cartuchos == 2){ getStage().addActor(cartucho);}
                if(cartuchos.cartuchos == 1){getStage().addActor(cartucho);}}
            if(balas.balas == 2){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            if(balas.balas == 1){if(cartuchos.cartuchos>=1){getStage().addActor(cartucho);}}
            // Five misses in total, stored ones included, queue one 6 s fade and the switch to
            // Nivel_10; nivelFallado stops later misses from queuing it again.
            if(fallos.falladas >= 5 && !nivelFallado){
                 nivelFallado = true;
                 alpha2 = new AlphaAction(); SequenceAction sequenceAction = new SequenceAction(); alpha2 = new AlphaAction(); alpha2.setAlpha(1.0f);alpha2.setDuration(6.0f);sequenceAction.addAction(alpha2);negro.addAction(sequenceAction); getStage().addActor(negro);
                negro.addAction(Actions.sequence( Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {@Override public void run() { System.out.println("Action complete!"); getGame().setScreen(new Nivel_10(getGame(), "", adHandler)); disposeFonts();
                disparo.stop();disparo.dispose();    aleteo.stop();aleteo.dispose();       achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();aleteo2.stop();aleteo2.dispose();
            }})));}}
    }

	/**
	 * Builds the reload buttons and the zones without staging them; checkCollision and the
	 * scripted steps stage them, and all their listeners read fields at tap time.
	 */
	@Override
	public void setUpInfoPanel() {
		
		// Single cartridge: reloads one bullet
		this.cartucho = new EmptyAbstractActor(162, 200, true);
		this.cartucho.setAnimation(Assets.anim_cartucho, true, true);
		this.cartucho.setPosition(260 * AppSettings.getWorldPositionXRatio() - this.cartucho.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - this.cartucho.getHeight() / 2);
		// One-round reload. The gun is disarmed first, with the bullet emptied, the sight removed,
		// zones gone and panels up, so no shot can land during the 2.8 s reload.
		this.cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				
				mira.remove();
				// Removing the button at once means a second tap cannot start a second reload.
				cartucho.remove();
				cargar.play();
				tirador2.remove();
				zona0.remove();
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona9.remove();
				
				// New panels are built on each tap, so a reload stages full-size blockers even
				// when the fields held the small retired ones.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);
				
				
				// tiradorcarga takes tirador2's coordinates, which tirador2 keeps after being
				// removed just above.
				tiradorcarga = new Tren(162, 200, true);
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());
				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				
				// The counts change at 2.6 s and the shooter returns at 2.8 s; both actions run on
				// tiradorcarga side by side, so the HUD is updated before the gun is rearmed.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					@Override
					public void run() {
						
						balas.balas++;
						cartuchos.cartuchos--;
						// Staged only when this reload used the last cartridge.
						if(cartuchos.cartuchos==0){
							getStage().addActor(canula);
						}
					}
				})));
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tiradorcarga.remove();
						// The new tirador2 copies tiradorcarga's position, so the shooter
						// reappears exactly where the reload pose stood.
						tirador2 = new Tren(162, 200, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);
						getStage().addActor(tirador2);
						
						// The new bullet is built at the rebuilt shooter and the sight at x 250, y
						// 250, away from the shooter so the sight test on tirador2 does not fire
						// at once.
						bala = new EmptyAbstractActor (2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);
						
						mira = new Tren(35, 35, true);
					    mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);
						// The panels are retired by pointing their fields at unstaged 2 by 2
						// actors, so later restacks stage these small ones instead.
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);

						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);
						
						// Every firing zone returns; zona8 is not among them.
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
						
					}
				})));
				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);
				getStage().addActor(balas);
				
				
			}
		});;
				
				
				
				// Cartridge box: reloads three bullets at once
				this.caja = new EmptyAbstractActor(162, 200, true);
				this.caja.setAnimation(Assets.anim_caja, true, true);
				this.caja.setPosition(260 * AppSettings.getWorldPositionXRatio() - this.caja.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - this.caja.getHeight() / 2);
				// Three-round reload. It is offered only once the gun is empty, when the ammo
				// checks have already taken away the bullet and sight and staged the panels, so
				// this listener touches neither; all three rounds go in at 2.6 s and the shooter
				// returns at 3.2 s.
				this.caja.addListener(new ActorGestureListener(){
					@Override
					public void touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						caja.remove();
						cargar.play();
						tirador2.remove();
						zona0.remove();
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						
						tiradorcarga = new Tren(162, 200, true);
						tiradorcarga.setY(tirador2.getY());
						tiradorcarga.setX(tirador2.getX());
						// The reload pose starts from tirador2's kept coordinates, as in the
						// one-round reload.
						tiradorcarga.setAnimation(Assets.anim_para2, true, true);
						tiradorcarga.setAnimationMomentary(Assets.anim_carga, true,Assets.anim_descansa2, true, false);
						
						tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
							@Override
							public void run() {
								
								// 0 rounds and 5 cartridges become 3 and 2; with exactly 3
								// cartridges the count reaches 0 and canula is staged.
								balas.balas++;
								balas.balas++;
								balas.balas++;

								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								cartuchos.cartuchos--;
								
								
								if(cartuchos.cartuchos==0){
									
									getStage().addActor(canula);
								}
							}
						})));
							
						// The later 3.2 s return gives the three-round reload a longer pose than
						// the 2.8 s single reload.
						tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
							@Override
							public void run() {
								tiradorcarga.remove();
								tirador2 = new Tren(162, 200, true);
								tirador2.setY(tiradorcarga.getY());
								tirador2.setX(tiradorcarga.getX());
								tirador2.setAnimation(Assets.anim_descansa2, true, true);
								getStage().addActor(tirador2);
								bala = new EmptyAbstractActor (2, 2, true);
								bala.setTextureRegion(Assets.img_negro, false);
								bala.setY(tirador2.getY() + 140);
								bala.setX(tirador2.getX() + 10);
								mira = new Tren(35, 35, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
								getStage().addActor(mira);
								getStage().addActor(bala);
								getStage().addActor(balas);
								// As in the one-round reload, the panel fields are pointed at
								// unstaged 2 by 2 actors.
								pantalla.setTextureRegion(Assets.img_negro, false);
								pantalla = new EmptyAbstractActor(2, 2, false);
								
	
								pantalla2.setTextureRegion(Assets.img_negro, false);
								pantalla2 = new EmptyAbstractActor(2, 2, false);
								
								getStage().addActor(zona0);
								getStage().addActor(zona1);
								getStage().addActor(zona2);
								getStage().addActor(zona3);
								getStage().addActor(zona4);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona9);
								
							}
						})));
						getStage().addActor(tiradorcarga);
						getStage().addActor(bracofa);
						getStage().addActor(bracoco);
						getStage().addActor(balas);
						
						
					}
				});;
				
				
				
				// Target zones: tapping one fires at it and removes all zones
				this.zona0 = new EmptyAbstractActor(150, 300, true);
				// Sizes here and positions below define the firing grid; every zone but zona8 uses
				// the same listener shape with its own firing pose.
				this.zona0.setTextureRegion(Assets.img_negro, false);
				this.zona1 = new EmptyAbstractActor(365, 150, true);
				this.zona1.setTextureRegion(Assets.img_negro, false);
				this.zona2 = new EmptyAbstractActor(365, 135, true);
				this.zona2.setTextureRegion(Assets.img_negro, false);
				this.zona3 = new EmptyAbstractActor(600, 150, true);
				this.zona3.setTextureRegion(Assets.img_negro, false);
				this.zona4 = new EmptyAbstractActor(600, 135, true);
				this.zona4.setTextureRegion(Assets.img_negro, false);
				this.zona5 = new EmptyAbstractActor(1000, 130, true);
				this.zona5.setTextureRegion(Assets.img_negro, false);
				this.zona6 = new EmptyAbstractActor(270, 120, true);
				this.zona6.setTextureRegion(Assets.img_negro, false);
				this.zona7 = new EmptyAbstractActor(400, 120, true);
				this.zona7.setTextureRegion(Assets.img_negro, false);
				// zona8 covers 160 by 250 from the origin, where the shooter stands.
				this.zona8 = new EmptyAbstractActor(160, 250, true);
				this.zona8.setTextureRegion(Assets.img_negro, false);
				this.zona9 = new EmptyAbstractActor(80, 300, true);
				this.zona9.setTextureRegion(Assets.img_negro, false);
				
				
			
				
				// zona0 (150 by 300) and zona9 (80 by 300) both start at x 0 with the same
				// vertical centre, 400. zona9 is added after zona0 in every restack, and hit tests
				// try later children first, so zona9 answers taps in x 0 to 80 and zona0 only in
				// 80 to 150.
				this.zona0.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - this.zona0.getHeight() / 2);
				this.zona0.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		// A zone tap only shows the shot: it sets tirador2's pose for this zone,
		        		// plays the sound and removes the firing zones. The bullet's movement
		        		// comes from the stage listener, which gets the same touch as it bubbles
		        		// up.
		        		tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				// zona1 and zona2 are centred at x 360 on y 490 and 345; zona3 and zona4 use x 875
				// with the same heights, forming a two-by-two grid.
				this.zona1.setPosition(360 * AppSettings.getWorldPositionXRatio() - this.zona1.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - this.zona1.getHeight() / 2);
				this.zona1.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				this.zona2.setPosition(360 * AppSettings.getWorldPositionXRatio() - this.zona2.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - this.zona2.getHeight() / 2);
				this.zona2.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				this.zona3.setPosition(875 * AppSettings.getWorldPositionXRatio() - this.zona3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - this.zona3.getHeight() / 2);
				this.zona3.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				this.zona4.setPosition(875 * AppSettings.getWorldPositionXRatio() - this.zona4.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - this.zona4.getHeight() / 2);
				this.zona4.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				// 1000 wide and centred at x 700, y 210, spanning most of the width at that
				// height.
				this.zona5.setPosition(700 * AppSettings.getWorldPositionXRatio() - this.zona5.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - this.zona5.getHeight() / 2);
				this.zona5.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				// zona6 and zona7 sit 25 above the bottom, centred at x 450 and 810.
				this.zona6.setPosition(450 * AppSettings.getWorldPositionXRatio() - this.zona6.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
				this.zona6.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				this.zona7.setPosition(810 * AppSettings.getWorldPositionXRatio() - this.zona7.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio());
				this.zona7.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				this.zona9.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - this.zona9.getHeight() / 2);
				this.zona9.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
	            
		        		tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true,false);
		        		disparo.play(1.0f);

		        		zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona9.remove();
						zona0.remove();
		        		
		            }

		           
					
    			
		        });
				
				// Resets the sight and the bullet to their starting positions
				this.zona8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				// Tapping zona8 puts a fresh sight at x 250, y 250 and rebuilds bala at the
				// shooter; no round is spent and no miss counted.
				this.zona8.addListener(new ActorGestureListener(){
		           
		            @Override
		            public void touchDown(InputEvent event, float x, float y,
		                            int pointer, int button) {
		            		super.touchDown(event, x, y, pointer, button);
		                    
		                    // The old sight is removed before the field points at the new one, so
		                    // only one sight stays staged.
		                    mira.remove();
						    mira = new Tren(35, 35, true);
						    mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
							getStage().addActor(mira);
							bala.setTextureRegion(Assets.img_negro, false);
	
							bala = new EmptyAbstractActor(2, 2, false);
							bala = new EmptyAbstractActor(2, 2, true);
		                    bala.setTextureRegion(Assets.img_negro, false);
		                    bala.setY(tirador2.getY() + 140);
		                    bala.setX(tirador2.getX() + 10);
		                    getStage().addActor(bala);
		            }

		           
					
    			
		        });
                
			
				

	}

	/**
	 * One listener on the stage root handles every touch, whatever actor is under it, so taps
	 * outside the zones still move the sight and the bullet.
	 */
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The sight reaches the tap point in 0.01 s and the bullet in 0.05 s, so the sight
				// is waiting there; the bullet is tested only where each render finds it on the
				// way, and the miss test fires once it reaches the sight.
				super.touchDown(event, x, y, pointer, button);

				//Movimiento del actor.
				MoveTo(x, y, 0);

				//La mira se mueve con moveTo
				mira.addAction(Actions.moveTo(x, y, 0.01f));

				//Disparo. La bala se mueve muy rápido con moveTo
				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}


			// End checks run on release, after any hits or misses from earlier renders, so a count
			// reached during a frame is acted on at the next release.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// 28 points, stored ones included, show an interstitial, store level 10, and after
				// a 2 s delay fade the overlay in over 1.5 s before Pantalla_bienvenida. The four
				// counters are not stored on this path.
				if(puntuacion.puntos >=28 && !nivelSuperado) {
					nivelSuperado = true;

					//Anuncise
					adHandler.showInterstitial();
					//Puntuación
					prefes.putLong("nivel_cazamenor", 10);
					// The level is flushed at once, before the 3.5 s transition finishes.
					prefes.flush();

					//Transición
					negro.addAction(Actions.sequence(
							Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
									Actions.run(new Runnable() {
										public void run() {
											//Cambia la pantalla

											getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
											disposeFonts();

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
									}))));
					getStage().addActor(negro);
				}

				// No rounds and no cartridges: the shooter is swapped for a reload pose, zona8 is
				// removed, and after a 4 s delay and a 1.5 s fade the screen returns to Nivel_10
				// without storing the counters.
				if (balas.balas == 0 && cartuchos.cartuchos == 0 && !sinMunicion) {
					sinMunicion = true;


					tirador2.remove();
					zona8.remove();
					// Built from the coordinates tirador2 keeps after its removal, so the pose
					// appears where the shooter stood.
					tiradorcarga = new Tren(162, 200, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);


					//Transición
					negro.addAction(Actions.sequence(Actions.delay(4),
							Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
									Actions.run(new Runnable() {
										public void run() {
											//Cambia la pantalla
											getGame().setScreen(new Nivel_10(getGame(), "", adHandler));
											disposeFonts();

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
									}))));

					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// tirador2 becomes a zero-size unstaged actor, so later code reading its
					// position still has an object to read.
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
							4000 * AppSettings.getWorldPositionYRatio());

				}

			}


		});
	}

	/**
	 * Frees the five HUD fonts built in setUpMenu; each exit calls it straight after setScreen,
	 * alongside stopping and disposing the six sounds.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	// Sin implementar: no crea ninguna acción
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}



} // fin clase en Piperdiz n10
