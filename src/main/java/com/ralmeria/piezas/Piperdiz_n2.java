/*
 * Runs one hunting scene on a scene2d stage. A dog follows a scrolling background until it reaches
 * a small piece actor, and the player taps to send it in, flush birds and a hare, and fire at them
 * through tap zones. Every frame, checkCollision compares fixed pairs of actor bounds and advances
 * the scene, while touch listeners and many delayed Runnables also reassign the same fields. Each
 * Runnable therefore reads whichever actor a field holds when it runs, not when it was scheduled.
 * Points, misses and shots come from Preferences and are written back before the switch to
 * Pilago_n2. Six misses or a shot dog fade into Nivel_2, and 25 points lead to
 * Pantalla_bienvenida.
 */
package com.ralmeria.piezas;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_2;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * scene2d draws and hit-tests children in the order they were added, last on top. The code
 * therefore removes and re-adds the zone actors, pantalla and pantalla2 after staging new birds or
 * dogs, which puts them back on top so they draw over the new actors and take taps first. Fired
 * events are retired by rebinding a field to a new actor that is never staged, usually placed at
 * large scaled coordinates.
 */
public class Piperdiz_n2 extends AbstractScreen implements IScreen {
    /**
     * cartucho and caja share the spot centred at (260, 155). The ammo checks stage cartucho when
     * one or two shots remain and caja when none remain. Their listeners in setUpInfoPanel reload
     * the shooter.
     */
    EmptyAbstractActor cartucho;
    /**
     * pieza2 stays an unstaged 35x35 actor until the first bird escapes. It then becomes a tall
     * 20x320 bar placed ahead of braco, and reaching it starts the hare flush.
     */
    EmptyAbstractActor pieza2;
    /**
     * bala is the shot: a 2x2 actor that waits at the muzzle, 140 above and 10 right of tirador2's
     * corner. The stage listener moves it to each touch point, and it is replaced whenever a check
     * uses it up.
     */
    EmptyAbstractActor bala;
    /**
     * rayapieza is a 5-wide, 1200-tall strip at x 0. Only a topepieza staged at x 0 by a return
     * branch reaches it, which runs the round-end branch.
     */
    EmptyAbstractActor rayapieza;
    Tren topepieza;
    /**
     * negro is a full-screen black overlay that is cleared at start. Each ending re-adds it on top
     * and fades it in before the screen changes.
     */
    EmptyAbstractActor negro;
    EmptyAbstractActor caja;
    /**
     * piperdiz is the small target the first dog must meet. piperdiz2 is an animated marker 60 to
     * its right. piperdiz2bis takes piperdiz2's place once the dog stops.
     */
    Pieza piperdiz;
    Pieza piperdiz2;
    Pieza piperdiz2bis;
    /**
     * fondobis never moves. fondo and fondo2 scroll at one shared speed, which checkCollision sets
     * to 0 to stop them or to -150 for the chase.
     */
    Fondo fondo;
    Fondo fondobis;
    Fondo fondo2;
    Fondo fondo2bis;
    /**
     * topefin is the 25x25 marker a returning dog runs into at the left edge. It is staged only in
     * the branch where braco meets pieza2.
     */
    EmptyAbstractActor topefin;
    /**
     * Two 1500-wide ground lines: rayamuerta centred on y 168 and rayamuertaalta on y 200. A
     * falling bird that touches one of them is swapped for a carcass lying there.
     */
    EmptyAbstractActor rayamuerta;
    EmptyAbstractActor rayamuertaalta;
    /**
     * rayaperdizvu is a vertical line at x 1150. The first bird crossing it without being hit
     * counts as escaped.
     */
    EmptyAbstractActor rayaperdizvu;
    /**
     * pantalla and pantalla2 are black covers staged while the shooter reloads or has run out of
     * shots. At other times these fields hold small unstaged actors.
     */
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    /**
     * Tap zones over the sky and ground. A tap on one plays one firing pose of tirador2 and then
     * removes every zone, so only one shot is taken until checkCollision stages them again.
     */
    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    /**
     * Carcass actors, placed where a falling bird or the shot hare came to rest.
     */
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor perdizmuvu;
    EmptyAbstractActor perdizmuvuiz;
    EmptyAbstractActor perdizmu2;
    EmptyAbstractActor liebremuiz;
    EmptyAbstractActor faisanmuiz;
    /**
     * Moving game animals. setUpActors creates each one unstaged. It is rebuilt staged and moving
     * when flushed, and moved to (1300, 1300) scaled once shot or gone.
     */
    Tren perdiz;
    Tren perdiz2;
    Tren perdizvu;
    Tren perdizvuiz;
    Tren faisaniz;
    /**
     * mira is the crosshair. It reaches a touch point before bala does, so a bala that catches up
     * with it without meeting an animal is scored as a miss.
     */
    Tren mira;
    /**
     * topeperdiz is a tall marker set just past the first bird's carcass. braco meeting it starts
     * the retrieve.
     */
    EmptyAbstractActor topeperdiz;
    /**
     * Falling bodies, created at the spot where a bird was hit and moved downward. A ground-line
     * check swaps them for carcasses.
     */
    Tren abatida;
    Tren abatida2;
    Tren abatidavu;
    Tren abatidavuiz;
    Tren abatidoiz;
    Tren liebreiz;

    /**
     * Shooter actors. tiradoranda walks in and rests. tirador2 aims, and bala is offset from its
     * corner. tiradorcarga plays the reload. tiradorachu is the tap target that sends the dog in.
     */
    Tren tiradoranda;
    Tren tiradorcarga;
    Tren tiradorachu;
    Tren tirador2;

    /**
     * Dog actors. braco1 is present at the start and after each return. braco exists from the find
     * through the chase. bracoco comes after braco meets topeperdiz. bracofa comes after braco
     * meets pieza2. bracomu is created when a dog is shot.
     */
    Braco braco;
    Braco bracofa;
    Braco bracoco;
    Braco bracomu;
    Braco braco1;



    /**
     * alpha clears negro at start. alpha2 is rebuilt for each fade, and its duration also sets the
     * delay before the screen switch.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    private AdHandler adHandler;
    /**
     * Ensures that six or more misses schedule only one fade and one switch to Nivel_2, even
     * though each further miss passes the count test again.
     */
    private boolean reinicioPendiente;
    /**
     * The same one-shot guard for the 25-point exit checked in the stage touchUp listener.
     */
    private boolean salidaPendiente;

    /**
     * Sounds are loaded once in setUpScreenElements, replayed freely, and stopped and disposed
     * right after each setScreen call.
     */
    Sound disparo;
    Sound aleteo;
    Sound cargar;
    Sound quejido;
    Sound achu;
    Sound aleteo2;


    /**
     * Builds the scene in layers. negro is staged first, so it begins at the bottom, then come the
     * backgrounds and the first dog, the lines and counters, the reload items and zones, and
     * finally the unstaged actors that the checks and listeners read from the first frame.
     * adHandler is assigned last; only Runnables that fire much later read it, to build the next
     * screen.
     */
    public Piperdiz_n2(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel(); // esto creará el info panel
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;

    }
    @Override
    public void setUpScreenElements() {
        // Sized 1300x690 in plain units at the origin. The zero-duration AlphaAction sets its
        // alpha to 0 on its first act, and as the first staged actor it stays underneath until a
        // fade re-adds it on top.
        negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // Six sounds loaded from internal files. They are played many times during the scene and
        // released only when the screen is left.
        aleteo= Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
        aleteo.setLooping(0,true);
        aleteo2= Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0,true);
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0,true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
        quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
        quejido.setLooping(0,true);
        achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
        achu.setLooping(0,true);


    }

    private void setUpPaloma() {
        // With an X ratio of 1, fondobis spans x 0 to 2400 (1200 minus half of 2400). It never
        // calls startMoving, so it lies still under the moving strips.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // A speed of -100 scaled by the X ratio. The same value goes to the
        // two strips and to both piece actors so they keep their places on the background.
        // Branches pass 0 to stop scrolling and -150 for the chase.
        float velocidad = AppSettings.getWorldPositionXRatio() * (-100);
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);
        // fondo2 starts at 3650 - 1200 = 2450, just past fondo's right edge at 2400, and is 606
        // tall instead of 600.
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(AppSettings.getWorldPositionXRatio() * 3650 - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        // A 10x10 target centred at (700, 170), so with ratio 1 its box is x 695 to 705, y 165 to
        // 175. braco1 spans y 67.5 to 152.5, so their bounds only meet in height after the pan
        // listener lifts the dog.
        piperdiz = new Pieza(10, 10, true);
        piperdiz.setPosition(AppSettings.getWorldPositionXRatio() * 700 - piperdiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 170 - piperdiz.getHeight() / 2);
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz);
        // Copies piperdiz's y and sits 60 further right. With the same speed it keeps that gap
        // while scrolling.
        piperdiz2 = new Pieza(15, 18, true);
        piperdiz2.setY(piperdiz.getY());
        piperdiz2.setX(piperdiz.getX() + 60);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz2);

        // Centred at (200, 110). With ratio 1 its 130x85 box covers x 135 to 265 and y 67.5 to
        // 152.5.
        braco1 = new Braco(130, 85, true);
        braco1.setPosition(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 110 - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // Keeps x and adds both drag deltas to y. For example, a drag of dx 5 and dy -2
                // raises the dog by 3: dragging right or up lifts it, and dragging left or down
                // lowers it. The target is the actor the gesture began on.
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);
            }
        });
        getStage().addActor(braco1);

        // Its 162x200 box is centred at (90, 155), giving corner (9, 55). The single moveTo slides
        // it up to corner y 110 over 6.9 seconds.
        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - tiradoranda.getHeight() / 2, 6.9f));
        getStage().addActor(tiradoranda);
    }

    @Override
    public void setUpMenu() {
        // Starts at x -100 so the 1500 width reaches across the play area. Centred on y 168, it
        // spans y 165.5 to 170.5.
        rayamuerta = new EmptyAbstractActor(1500, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(AppSettings.getWorldPositionXRatio() * -100, AppSettings.getWorldPositionYRatio() * 168 - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(AppSettings.getWorldPositionXRatio() * -100, AppSettings.getWorldPositionYRatio() * 200 - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        // The 2200 height is centred on y 0, so the line spans y -1100 to 1100 and catches a bird
        // crossing x 1150 at any height.
        rayaperdizvu = new EmptyAbstractActor(5, 2200, true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1150, AppSettings.getWorldPositionYRatio() * 0 - rayaperdizvu.getHeight() / 2);
        getStage().addActor(rayaperdizvu);

        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        // Not staged here. Centred on y 70, it covers y 57.5 to 82.5 at the left edge, where the
        // returning dogs head with moveTo(0, 45).
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 70 - topefin.getHeight() / 2);

        // Each counter gets its own BitmapFont, stored in a field so disposeFonts can release it.
        // The zeros set here are overwritten by the Preferences reads at the end of this method.
        puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 540 - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(fuenteFallos = new BitmapFont());
        fallos.setPosition(AppSettings.getWorldPositionXRatio() * 250, AppSettings.getWorldPositionYRatio() * 540 - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        // Level 1 is shown at y 5000 scaled, well above the 690-high area negro covers. The find
        // branch removes it.
        marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
        marcador.setPosition(AppSettings.getWorldPositionXRatio() * 10 - marcador.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 5000 - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);
        balas = new BalasActor(fuenteBalas = new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 75);
        balas.balas = 0;
        getStage().addActor(balas);



        // Each counter has its own Preferences file holding one key of the same name, read with a
        // default of 0. prefes holds the level value that the 25-point exit sets to 2. prefes2 to
        // prefes4 are written back before each switch to Pilago_n2, so the totals carry over.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
        prefes4 = Gdx.app.getPreferences("balas_cazamenor");
        balas.balas = prefes4.getLong("balas_cazamenor", 0);

    }

    /**
     * Gives every field that checkCollision and the listeners read an unstaged actor before the
     * first frame. Most sit at large scaled coordinates such as 2300, 5000 or 7300, keeping their
     * bounds away from the play area until a branch builds a staged replacement.
     */
    private void setUpActors() {

        bala = new EmptyAbstractActor(35, 35, false);
        pieza2 = new EmptyAbstractActor(35, 35, false);
        topeperdiz = new EmptyAbstractActor(35, 35, false);
        perdizmu = new EmptyAbstractActor(35, 35, false);
        perdizmuvu = new EmptyAbstractActor(35, 35, false);
        liebremuiz = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);

        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 2300);
        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 2300);

        braco = new Braco(135, 135, false);
        braco.setPosition(AppSettings.getWorldPositionXRatio() * 5000, AppSettings.getWorldPositionYRatio() * 5000);
        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);
        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 3300);

        mira = new Tren(135, 135, false);
        mira.setPosition(AppSettings.getWorldPositionXRatio() * 4300, AppSettings.getWorldPositionYRatio() * 3300);

        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);
        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);
        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 7300);
        liebreiz = new Tren(135, 135, false);
        liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 7300, AppSettings.getWorldPositionYRatio() * 3300);
        faisaniz = new Tren(135, 135, false);
        faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 6300);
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

        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 3300);



    }

    /**
     * Each frame, after the base screen's render, checkCollision tests the actor pairs. A branch
     * that fires rebinds or moves its actors so it does not fire again on the next frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }



    /**
     * Tests the pairs in the order written, each with its own if. The order matters: the bird-hit
     * branches replace bala with a new one at the muzzle before the mira-bala check runs, so a
     * shot that hits an animal is not also counted as a miss in the same frame.
     */
    private void checkCollision() {

        // Round end: a topepieza staged at x 0 by a return branch has met rayapieza. The ammo
        // count chooses the exit. Exactly 3 leaves directly; 2 or fewer reloads one shot first.
        // The +1 runs only after 2.6 s, so both tests see the same count and at most one path
        // runs, while any other count runs neither.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {

            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();

            // braco1 walks back to its start centre (200, 110) in 1.8 s while scaling back to 1.
            // Then the counters are saved and the game moves to Pilago_n2.
            if (balas.balas == 3) {
                tirador2.remove();
                cargar.play();
                braco1.setAnimation(Assets.anim_busca2, true, true);
                braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 200 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 110 - braco1.getHeight() / 2, 1.8f), scaleTo(1f, 1f, 0.9f)), (run(new Runnable() {
                    @Override
                    public void run() {
                        // Flushed before the screen change, so the stored totals include this
                        // scene's hits, misses and remaining shots.
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        prefes4.putLong("balas_cazamenor", balas.balas);
                        prefes4.flush();
                        // The next screen is built first. Only then are this screen's four fonts
                        // and six sounds stopped and released.
                        getGame().setScreen(new Pilago_n2(getGame(), "", adHandler));
                        disposeFonts();
                        disparo.stop();
                        disparo.dispose();
                        aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                        aleteo2.stop();aleteo2.dispose();

                    }
                }))));
                getStage().addActor(braco1);
            }

            // The shooter plays the loading clip and gains one shot 2.6 s later. braco1 sits, and
            // after 1.3 + 4.2 = 5.5 s the counters are saved, so a count of 2 is stored as 3. The
            // leaving clip then runs for 1.9 s before the switch to Pilago_n2.
            if (balas.balas <= 2) {
                cargar.play();
                tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradoranda.addAction(sequence(delay(2.6f), run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1;

                    }
                })));
                braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                tirador2.remove();
                braco1.addAction(sequence(moveBy(38f, 16f, 1.3f), delay(4.2f), run(new Runnable() {
                    @Override
                    public void run() {
                        tirador2.remove();
                        prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor", fallos.falladas);
                        prefes3.flush();
                        prefes4.putLong("balas_cazamenor", balas.balas);
                        prefes4.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                        braco1.addAction(sequence(delay(1.9f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                getGame().setScreen(new Pilago_n2(getGame(), "", adHandler));
                                disposeFonts();
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                                aleteo2.stop();aleteo2.dispose();
                            }
                        })));
                    }

                })));


                getStage().addActor(braco1);


            }

            // Both actors of the pair are rebound to unstaged ones, with topepieza far right at x
            // 11300 scaled. This keeps the branch from firing again while the delayed exit plays.
            topepieza = new Tren(135, 135, false);
            topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 11300, AppSettings.getWorldPositionYRatio() * 3300);

            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2, 2, false);


        }
        // The dog has reached the piece. Scrolling stops, the opening actors are removed, and the
        // pointing sequence starts. The new actors copy positions from the old ones, so braco,
        // piperdiz2bis and tirador2 must be built before braco1, piperdiz and piperdiz2 are
        // rebound at the end of this branch.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)) {
            piperdiz.remove();
            piperdiz2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            // A speed of 0 is sent to both strips to stop them. piperdiz and piperdiz2 were
            // removed, so they need no speed change.
            float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            // piperdiz2bis takes piperdiz2's exact corner and uses the non-looping second marker
            // animation.
            piperdiz2bis = new Pieza(15, 18, true);
            piperdiz2bis.setY(piperdiz2.getY());
            piperdiz2bis.setX(piperdiz2.getX());
            piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
            getStage().addActor(piperdiz2bis);

            // braco starts at braco1's corner and slides to centre (250, 160) over 0.9 s while
            // switching to the pointing clips.
            braco = new Braco(130, 85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
            braco.addAction(moveTo(AppSettings.getWorldPositionXRatio() * 250 - braco.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 160 - braco.getHeight() / 2, 0.9f));
            getStage().addActor(braco);

            // tirador2 starts at tiradoranda's corner, steps 20 right in 0.8 s, waits 3 s, and
            // then puts up tiradorachu as the tap that begins the flush.
            tirador2 = new Tren(162, 200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            tirador2.addAction(sequence(moveBy(20, 0, 0.8f), delay(3), run(new Runnable() {
                @Override
                public void run() {

                    // tiradorachu sits over tirador2 at the same corner. balas is re-added after
                    // it so the shot counter stays on top.
                    tiradorachu = new Tren(162, 200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            tiradorachu.remove();
                            achu.play();
                            piperdiz2bis.remove();
                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                            tirador2.addAction(sequence(delay(1.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2, false, false);
                                    braco.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 345 - braco.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - braco.getHeight() / 2, 0.9f), scaleTo(0.96f, 0.96f, 0.9f)), delay(0.2f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo2.play();
                                            // The first bird is centred at (425, 179), so with
                                            // ratio 1 its corner is (395, 149). It backs 17 left,
                                            // then climbs 750 right and 500 up over 4.9 s, so its
                                            // right edge ends at 378 + 750 + 60 = 1188, past
                                            // rayaperdizvu at 1150, unless a shot stops it first.
                                            perdizvu = new Tren(60, 60, true);
                                            perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 425 - perdizvu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 179 - perdizvu.getHeight() / 2);
                                            perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                            perdizvu.velocidad.x = 70;
                                            perdizvu.addAction(sequence(moveBy(-17f, 0, 0.3f), parallel(moveBy(750f, 500f, 4.9f), rotateBy(9f, 0.2f))));
                                            perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
                                            getStage().addActor(perdizvu);
                                            // Re-adding the zones after the new bird moves them
                                            // above it in draw and hit order. zona9 comes after
                                            // zona0, so zona9 wins where the two overlap at the
                                            // left edge.
                                            zona1.remove();
                                            zona2.remove();
                                            zona3.remove();
                                            zona4.remove();
                                            zona5.remove();
                                            zona6.remove();
                                            zona7.remove();
                                            zona0.remove();
                                            getStage().addActor(zona0);
                                            getStage().addActor(zona1);
                                            getStage().addActor(zona2);
                                            getStage().addActor(zona3);
                                            getStage().addActor(zona4);
                                            getStage().addActor(zona5);
                                            getStage().addActor(zona6);
                                            getStage().addActor(zona7);
                                            getStage().addActor(zona9);
                                            getStage().addActor(pantalla);
                                            getStage().addActor(pantalla2);
                                            braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5, false, false);
                                            braco.addAction(moveBy(45, 0f, 0.9f));
                                            // 1.1 s later the chase begins. Both strips scroll at
                                            // -150, tirador2 gets velocidad.x -150 and braco gets
                                            // 50, and a second bird rises from centre (375, 190).
                                            braco.addAction(sequence(delay(1.1f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    aleteo.play();
                                                    float velocidad = AppSettings.getWorldPositionXRatio() * (-150);
                                                    fondo.startMoving(getStage().getWidth(), velocidad, true);
                                                    fondo2.startMoving(getStage().getWidth(), velocidad, true);
                                                    tirador2.velocidad.x = -150;
                                                    braco.setAnimationMomentary(Assets.anim_arranca, true, Assets.anim_busca2, false, false);
                                                    braco.velocidad.x = 50;

                                                    perdiz = new Tren(70, 70, true);
                                                    perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 375 - perdiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 190 - perdiz.getHeight() / 2);
                                                    perdiz.setAnimation(Assets.anim_perdizsube, true, true);
                                                    perdiz.velocidad.y = 100;
                                                    // Dips 1 right and 19 down in 0.3 s, then climbs 750
                                                    // right and 390 up over 5.9 s. No check removes it
                                                    // except a hit by bala.
                                                    perdiz.addAction(sequence(moveBy(1f, -19f, 0.3f), moveBy(750f, 390f, 5.9f)));
                                                    perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true, Assets.anim_perdizsube, false, false);
                                                    getStage().addActor(perdiz);
                                                    getStage().addActor(braco);
                                                    zona1.remove();
                                                    zona2.remove();
                                                    zona3.remove();
                                                    zona4.remove();
                                                    zona5.remove();
                                                    zona6.remove();
                                                    zona7.remove();
                                                    zona0.remove();
                                                    getStage().addActor(zona0);
                                                    getStage().addActor(zona1);
                                                    getStage().addActor(zona2);
                                                    getStage().addActor(zona3);
                                                    getStage().addActor(zona4);
                                                    getStage().addActor(zona5);
                                                    getStage().addActor(zona6);
                                                    getStage().addActor(zona7);
                                                    getStage().addActor(zona9);
                                                    getStage().addActor(pantalla);
                                                    getStage().addActor(pantalla2);

                                                }
                                            })));
                                            getStage().addActor(braco);

                                        }
                                    })));


                                }
                            })));


                        }

                        // Lifting the tap loads the first shot. A new bala at the muzzle and the
                        // crosshair are staged, and the zones go back on top so the next tap can
                        // fire.
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            bala = new EmptyAbstractActor(2, 2, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(tirador2.getY() + 140);
                            bala.setX(tirador2.getX() + 10);
                            getStage().addActor(bala);
                            getStage().addActor(mira);
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona0.remove();
                            zona9.remove();
                            getStage().addActor(zona0);
                            getStage().addActor(zona1);
                            getStage().addActor(zona2);
                            getStage().addActor(zona3);
                            getStage().addActor(zona4);
                            getStage().addActor(zona5);
                            getStage().addActor(zona6);
                            getStage().addActor(zona7);
                            getStage().addActor(zona9);
                            getStage().addActor(pantalla);
                            getStage().addActor(pantalla2);

                        }
                    });
                    getStage().addActor(tiradorachu);
                    getStage().addActor(balas);
                }
            })));
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            // braco1, piperdiz and piperdiz2 are rebound to unstaged zero-size actors at distant
            // scaled spots, which ends this branch's condition. The zones stay off until the flush
            // chain re-adds them.
            braco1 = new Braco(0, 0, false);
            braco1.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 4000);
            piperdiz = new Pieza(0, 0, false);
            piperdiz.setPosition(AppSettings.getWorldPositionXRatio() * 13300, AppSettings.getWorldPositionYRatio() * 2300);
            piperdiz2 = new Pieza(0, 0, false);
            piperdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 2300, AppSettings.getWorldPositionYRatio() * 1300);
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();

        }

        // The dog has reached the marker past the first bird's carcass. The carcass and braco
        // leave, and bracoco starts at braco's corner, read after remove and before braco is
        // rebound. bracoco waits 0.7 s and steps 20 right. 2.5 s after its next clip starts, it
        // flushes perdiz2 and faisaniz and then carries the bird toward (0, 45).
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, topeperdiz)) {
            topeperdiz.remove();
            perdizmuvu.remove();
            braco.remove();

            bracoco = new Braco(130, 85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobra, true, true);
            bracoco.velocidad.x = -0.0f;
            bracoco.addAction(sequence(delay(0.7f), moveBy(20, 0, 0.6f), run(new Runnable() {
                @Override
                public void run() {
                    bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
                    bracoco.addAction(sequence(delay(2.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            aleteo.play();
                            // perdiz2 starts 30 left of and 10 below bracoco's corner. It dips
                            // (-15, -20) in 0.3 s, then flies 250 left and 90 up over 1.9 s.
                            perdiz2 = new Tren(70, 70, true);
                            perdiz2.setY(bracoco.getY() - 10);
                            perdiz2.setX(bracoco.getX() - 30);
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.velocidad.y = 150;
                            perdiz2.addAction(sequence(moveBy(-15f, -20f, 0.3f), moveBy(-250f, 90f, 1.9f)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

                            // faisaniz starts at bracoco's corner plus (93, 59). It steps 17
                            // right, then heads 550 left and 300 up over 3.9 s, tilting by 5
                            // degrees.
                            faisaniz = new Tren(76, 70, true);
                            faisaniz.setY(bracoco.getY() + 59);
                            faisaniz.setX(bracoco.getX() + 93);
                            faisaniz.setAnimation(Assets.anim_faisan, true, true);
                            faisaniz.velocidad.x = -90;
                            faisaniz.addAction(sequence(moveBy(17f, 0f, 0.3f), parallel(moveBy(-550f, 300f, 3.9f), rotateBy(-5f, 0.2f))));
                            faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);


                            bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
                            // (0, 45) is in plain stage units, unlike most positions here. On the
                            // way there the dog meets topefin near x 0 and the return branch runs.
                            bracoco.addAction(Actions.moveTo(0, 45, 4.9f));

                            getStage().addActor(faisaniz);
                            getStage().addActor(perdiz2);
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona0.remove();
                            zona9.remove();
                            getStage().addActor(zona0);
                            getStage().addActor(zona1);
                            getStage().addActor(zona2);
                            getStage().addActor(zona3);
                            getStage().addActor(zona4);
                            getStage().addActor(zona5);
                            getStage().addActor(zona6);
                            getStage().addActor(zona7);
                            getStage().addActor(zona9);
                            getStage().addActor(pantalla);
                            getStage().addActor(pantalla2);
                        }


                    })));
                }
            })));
            getStage().addActor(bracoco);
            getStage().addActor(balas);
            // Rebinding braco, perdizmuvu and topeperdiz to unstaged actors ends this branch's
            // condition. It also means later dog-hit and pieza2 checks test the new, distant
            // braco.
            braco = new Braco(80, 80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 1300);
            perdizmuvu.setTextureRegion(Assets.img_negro, false);
            perdizmuvu = new EmptyAbstractActor(2, 2, false);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz = new EmptyAbstractActor(2, 2, false);
        }

        // After the escape, the dog has run into pieza2. bracofa turns, runs 45 right over 1.8 s,
        // then heads to (0, 45) over 4.9 s. Meanwhile perdiz2 rises beside it and liebreiz bolts
        // from centre (850, 260). topefin is staged here so the returning dog has a marker to
        // reach.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, pieza2)) {
            pieza2.remove();
            braco.remove();
            aleteo.play();
            bracofa = new Braco(130, 85, true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            bracofa.addAction(sequence(moveBy(45f, 0f, 1.8f), Actions.moveTo(0, 45, 4.9f)));
            getStage().addActor(bracofa);

            // perdiz2 starts 35 right of and 40 below bracofa's corner and follows the same dip
            // and leftward climb as in the retrieve branch.
            perdiz2 = new Tren(70, 70, true);
            perdiz2.setY(bracofa.getY() - 40);
            perdiz2.setX(bracofa.getX() + 35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(sequence(moveBy(-15f, -20f, 0.3f), moveBy(-250f, 90f, 1.9f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

            // liebreiz runs 70 right and 5 up in 0.4 s, then 650 left and 90 up over 5 s, tilting
            // by 2 degrees.
            liebreiz = new Tren(100, 57, true);
            liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 850 - liebreiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260 - liebreiz.getHeight() / 2);
            liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
            liebreiz.velocidad.x = -150;
            liebreiz.addAction(sequence(moveBy(70f, 5f, 0.4f), parallel(moveBy(-650f, 90f, 5f), rotateBy(-2f, 0.2f))));
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false);

            getStage().addActor(liebreiz);
            getStage().addActor(perdiz2);
            getStage().addActor(topefin);
            pieza2.setTextureRegion(Assets.img_negro, false);
            // pieza2 and braco are rebound to unstaged actors. bracofa alone carries the rest of
            // the sequence.
            pieza2 = new EmptyAbstractActor(2, 2, false);
            braco = new Braco(80, 80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 3300, AppSettings.getWorldPositionYRatio() * 5300);
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);


        }
        // A dog has returned after the hare flush. The reload items leave, and tirador2 backs to
        // its start corner (9, 55) in 1.1 s. braco1 reappears at the dog's corner, moves 40 left
        // and 10 down, and shrinks to 95%. After a 1.1 s pause it returns to centre (145, 100) at
        // full scale.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
            bracofa.remove();
            caja.remove();
            cartucho.remove();

            tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
            tirador2.addAction(moveTo(AppSettings.getWorldPositionXRatio() * 90 - tirador2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tirador2.getHeight() / 2, 1.1f));

            braco1 = new Braco(130, 85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            braco1.addAction(sequence(parallel(moveBy(-40f, -10f, 1.9f)), scaleTo(0.95f, 0.95f, 1.2f), delay(1.1f), run(new Runnable() {
                @Override
                public void run() {
                    // bala is parked and the crosshair removed before the start clip, so no shot
                    // can score while the dog walks back.
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                    braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 145 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 100 - braco1.getHeight() / 2, 1.8f), scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);
                            mira.remove();
                            tirador2.remove();
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona0.remove();
                            zona9.remove();
                            // A new tiradoranda in the resting pose replaces tirador2 at corner
                            // (9, 55). The round-end branch then animates this fresh shooter.
                            tiradoranda = new Tren(162, 200, true);
                            tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tiradoranda.getHeight() / 2);
                            tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
                            getStage().addActor(tiradoranda);
                            getStage().addActor(balas);
                            // topepieza is staged at x 0, over rayapieza. On the next frame this
                            // sets off the round-end branch, which picks the exit from the shot
                            // count.
                            topepieza = new Tren(25, 25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 70 - topepieza.getHeight() / 2);
                            getStage().addActor(topepieza);

                        }
                    })));

                }
            })));
            getStage().addActor(braco1);
            getStage().addActor(balas);
            // bracofa is rebound far away so this branch does not repeat, and bala and the zones
            // are taken away at once, before the delayed steps.
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            mira.remove();
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();


        }
        // The same return sequence for the dog that retrieved the first bird. It uses the
        // retrieve-arrival clips, a 0.1 s pause instead of 1.1 s, and the descansa3 resting pose
        // for the new tiradoranda.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
            bracoco.remove();
            caja.remove();
            cartucho.remove();
            tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
            tirador2.addAction(moveTo(AppSettings.getWorldPositionXRatio() * 90 - tirador2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tirador2.getHeight() / 2, 1.1f));

            braco1 = new Braco(130, 85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
            braco1.addAction(sequence(parallel(moveBy(-40f, -10f, 1.9f)), scaleTo(0.95f, 0.95f, 1.2f), delay(0.1f), run(new Runnable() {
                @Override
                public void run() {
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala = new EmptyAbstractActor(2, 2, false);
                    mira.remove();
                    braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                    braco1.addAction(sequence(parallel(moveTo(AppSettings.getWorldPositionXRatio() * 145 - braco1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 100 - braco1.getHeight() / 2, 1.8f), scaleTo(1f, 1f, 1.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor(2, 2, false);
                            mira.remove();
                            tirador2.remove();
                            zona1.remove();
                            zona2.remove();
                            zona3.remove();
                            zona4.remove();
                            zona5.remove();
                            zona6.remove();
                            zona7.remove();
                            zona0.remove();
                            zona9.remove();
                            tiradoranda = new Tren(162, 200, true);
                            tiradoranda.setPosition(AppSettings.getWorldPositionXRatio() * 90 - tiradoranda.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tiradoranda.getHeight() / 2);
                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                            getStage().addActor(tiradoranda);
                            getStage().addActor(balas);
                            topepieza = new Tren(25, 25, true);
                            topepieza.setTextureRegion(Assets.img_negro, false);
                            topepieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 70 - topepieza.getHeight() / 2);
                            getStage().addActor(topepieza);

                        }
                    })));

                }
            })));
            getStage().addActor(braco1);
            getStage().addActor(balas);
            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();

        }

        // Shooting braco ends the scene. All three dog fields leave the stage, scrolling stops,
        // and bracomu plays the hit clip at braco's corner.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();
            float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130, 85, true);
            // braco's corner is read after remove but before braco is rebound, so bracomu appears
            // where the hit dog stood.
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            braco = new Braco(80, 80, false);
            braco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

            // negro is re-added on top and fades to opaque over 7 s. A second sequence on negro
            // waits the same 7 s before switching to Nivel_2, so the switch comes as the fade
            // completes.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7.0f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
                    disposeFonts();
                    disparo.stop();
                    disparo.dispose();
                    aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                    aleteo2.stop();aleteo2.dispose();
                }

            })));

        }
        // The same ending when bala hits the returning dog, using the second hit clip.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();
            float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80, 80, false);
            bracofa.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);


            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7.0f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
                    disposeFonts();
                    disparo.stop();
                    disparo.dispose();
                    aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                    aleteo2.stop();aleteo2.dispose();
                }

            })));

        }
        // The same ending when bala hits the retrieving dog.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            quejido.play();
            bracoco.remove();
            braco.remove();
            bracofa.remove();
            float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80, 80, false);
            bracoco.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1.0f);
            alpha2.setDuration(7.0f);
            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);
            negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
                    disposeFonts();
                    disparo.stop();
                    disparo.dispose();
                    aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                    aleteo2.stop();aleteo2.dispose();
                }
            })));

        }
        // A bird from the chase was hit. One shot is spent, the flight sound stops, and a new bala
        // waits at the muzzle. abatida falls from 15 above the bird's corner, 50 right and 300
        // down over 2 s, and one point is added before the ammo checks.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            balas.balas -= 1;
            perdiz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatida = new Tren(60, 60, true);
            abatida.setAnimation(Assets.anim_perdizcae, true, false);
            abatida.setY(perdiz.getY() + 15);
            abatida.setX(perdiz.getX());
            abatida.addAction(moveBy(50f, -300f, 2.0f));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);
            // perdiz is moved to (1300, 1300) scaled, outside the 1300-wide area negro covers, so
            // this check does not repeat.
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);



            // The shots left decide what is offered. At 0, the crosshair and bala are withdrawn,
            // the zones come off, and the black covers and caja go on top. At 1 or 2, cartucho is
            // offered. For example, 3 shots and one hit leave 2 and stage cartucho; two more hits
            // reach 0 and stage caja.
            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // With ratio 1, pantalla covers y 180 to 580 across 1300 and pantalla2 covers x
                // 350 to 1050 from y 0. caja is added after them, so where its box (x 179 to 341,
                // y 55 to 255) meets pantalla, caja is on top and takes the tap.
                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }

            if (balas.balas == 1) {

                getStage().addActor(cartucho);


            }
            if (balas.balas == 2) {

                getStage().addActor(cartucho);

            }


        }
        // The same hit handling for the bird flushed by a dog. Its body falls 50 left instead of
        // right, since this bird flies leftward.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            balas.balas -= 1;

            perdiz2.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatida2 = new Tren(60, 60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY() + 15);
            abatida2.setX(perdiz2.getX());
            abatida2.addAction(moveBy(-50f, -300f, 2.0f));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);


            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }

            if (balas.balas == 1) {

                getStage().addActor(cartucho);


            }
            if (balas.balas == 2) {

                getStage().addActor(cartucho);

            }

        }
        // Hitting the first bird also ends the chase. Scrolling stops and tirador2's speed is
        // reset to 0. The new bala is placed from tirador2's coordinates at this moment, before
        // its walk back. abatidavu falls 200 right and 300 down, and meeting rayamuerta later
        // starts the retrieve.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            balas.balas -= 1;
            perdizvu.remove();
            aleteo.stop();
            float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            tirador2.velocidad.x = 0.0f;

            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            // A moveTo with duration 0 completes on its first act, so the shooter jumps to (-150,
            // 60) and then walks to corner (9, 55) over 2.5 s.
            tirador2.addAction(sequence(moveTo(-150, 60, 0.0f), moveTo(AppSettings.getWorldPositionXRatio() * 90 - tirador2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tirador2.getHeight() / 2, 2.5f)));
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);
            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatidavu = new Tren(60, 60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY());
            abatidavu.setX(perdizvu.getX() + 10);
            abatidavu.addAction(moveBy(200f, -300f, 2.0f));
            abatidavu.velocidad.y = -150;
            getStage().addActor(abatidavu);
            perdizvu = new Tren(80, 80, false);
            perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);


            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }

            if (balas.balas == 1) {

                getStage().addActor(cartucho);


            }
            if (balas.balas == 2) {

                getStage().addActor(cartucho);

            }
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
            balas.balas -= 1;

            perdizvuiz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);


            abatidavuiz = new Tren(60, 60, true);
            abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
            abatidavuiz.setY(perdizvuiz.getY());
            abatidavuiz.setX(perdizvuiz.getX() - 5);
            abatidavuiz.addAction(moveBy(-300f, -300f, 2.0f));
            abatidavuiz.velocidad.y = -150;
            getStage().addActor(abatidavuiz);
            perdizvuiz = new Tren(80, 80, false);
            perdizvuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);



            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }

            if (balas.balas == 1) {

                getStage().addActor(cartucho);


            }
            if (balas.balas == 2) {

                getStage().addActor(cartucho);

            }
        }
        // The first bird crossed x 1150 without being hit. Scrolling and the shooter stop as after
        // a hit, and braco runs toward (1150, -30) over 7.9 s with a slight turn.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {
            perdizvu.remove();

            float velocidad = AppSettings.getWorldPositionXRatio() * 0;
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0.0f;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(sequence(moveTo(-150, 60, 0.0f), moveTo(AppSettings.getWorldPositionXRatio() * 90 - tirador2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - tirador2.getHeight() / 2, 2.5f)));

            braco.addAction(sequence(parallel(moveTo(1150f, -30f, 7.9f), rotateBy(-7f, 1.5f))));

            // pieza2 is a 20x320 bar placed 220 right of and 130 below braco's current corner, in
            // the dog's path, so the hare flush starts when the dog reaches it.
            pieza2 = new EmptyAbstractActor(20, 320, true);
            pieza2.setTextureRegion(Assets.img_negro, false);
            pieza2.setY(braco.getY() - 130);
            pieza2.setX(braco.getX() + 220);

            getStage().addActor(pieza2);

            perdizvu = new Tren(80, 80, false);
            perdizvu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);


        }


        // The same hit handling for faisaniz. Its body, 68x62, falls 150 left and 300 down over 2
        // s from 5 left of the bird's corner.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz, bala)) {
            balas.balas -= 1;

            faisaniz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatidoiz = new Tren(68, 62, true);
            abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
            abatidoiz.setY(faisaniz.getY());
            abatidoiz.setX(faisaniz.getX() - 5);
            abatidoiz.addAction(moveBy(-150f, -300f, 2.0f));
            abatidoiz.velocidad.y = -150;
            getStage().addActor(abatidoiz);
            faisaniz = new Tren(80, 80, false);
            faisaniz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);


            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();

                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }

            if (balas.balas == 1) {

                getStage().addActor(cartucho);


            }
            if (balas.balas == 2) {

                getStage().addActor(cartucho);

            }

        }

        // The hare does not fall. Its carcass is placed 20 left of where it was hit and never
        // reaches a ground-line check. The score and ammo steps match the bird hits.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {
            balas.balas -= 1;

            liebreiz.remove();


            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            liebremuiz = new EmptyAbstractActor(92, 52, true);
            liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
            liebremuiz.setY(liebreiz.getY());
            liebremuiz.setX(liebreiz.getX() - 20);
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);

            getStage().addActor(liebremuiz);
            liebreiz = new Tren(80, 80, false);
            liebreiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.puntos += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);



            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }

            if (balas.balas == 1) {

                getStage().addActor(cartucho);


            }
            if (balas.balas == 2) {

                getStage().addActor(cartucho);

            }


        }
        // The first bird's body reached the lower line. Its carcass lies at the line's y and the
        // body's last x, braco switches to tracking with velocidad.x 100, and topeperdiz is set 32
        // right of the carcass, reaching 120 below it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {
            abatidavu.remove();

            perdizmuvu = new EmptyAbstractActor(40, 40, true);
            perdizmuvu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmuvu.setY(rayamuerta.getY());
            perdizmuvu.setX(abatidavu.getX());
            getStage().addActor(perdizmuvu);
            braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
            braco.velocidad.x = 100;
            topeperdiz = new EmptyAbstractActor(25, 325, true);
            topeperdiz.setTextureRegion(Assets.img_negro, false);
            topeperdiz.setY(perdizmuvu.getY() - 120);
            topeperdiz.setX(perdizmuvu.getX() + 32);
            getStage().addActor(topeperdiz);
            abatidavu = new Tren(80, 80, false);
            abatidavu.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
            abatidavuiz.remove();
            perdizmuvuiz = new EmptyAbstractActor(40, 40, true);
            perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmuvuiz.setY(abatidavuiz.getY() + 10);
            perdizmuvuiz.setX(abatidavuiz.getX());
            perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmuvuiz);

            abatidavuiz = new Tren(80, 80, false);
            abatidavuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }
        // A chase bird's body reached the upper line, at y 197.5 to 202.5. tirador2 is re-added
        // after the carcass so the shooter draws in front of it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
            abatida.remove();
            perdizmu = new EmptyAbstractActor(50, 50, true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(abatida.getY() + 10);
            perdizmu.setX(abatida.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);
            getStage().addActor(tirador2);


            abatida = new Tren(80, 80, false);
            abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }
        // The same landing for the bird flushed by a dog, using the left-facing carcass clip at
        // the body's exact spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
            abatida2.remove();
            perdizmu2 = new EmptyAbstractActor(50, 50, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY());
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);


            abatida2 = new Tren(80, 80, false);
            abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }
        // The same landing for faisaniz. Its carcass keeps the body's corner.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {
            abatidoiz.remove();
            faisanmuiz = new EmptyAbstractActor(70, 64, true);
            faisanmuiz.setAnimation(Assets.anim_faisanmuiz, true, false);
            faisanmuiz.setY(abatidoiz.getY());
            faisanmuiz.setX(abatidoiz.getX());
            getStage().addActor(faisanmuiz);


            abatidoiz = new Tren(80, 80, false);
            abatidoiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        }
        // If the crosshair lands on the shooter, it is reset to centre (250, 250) and bala goes
        // back to the muzzle. Because this runs before the miss check, a tap on the shooter spends
        // no shot and scores no miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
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

        // bala caught up with the crosshair without meeting an animal. A shot is spent, the
        // crosshair plays its broken clip, falladas rises by one, and the same ammo checks as a
        // hit follow.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;

            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2, 2, false);

            bala = new EmptyAbstractActor(2, 2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            fallos.falladas += 1;

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona0.remove();
            zona9.remove();
            getStage().addActor(zona0);
            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona9);
            getStage().addActor(pantalla);
            getStage().addActor(pantalla2);



            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                getStage().addActor(caja);

            }

            if (balas.balas == 1) {

                getStage().addActor(cartucho);


            }
            if (balas.balas == 2) {

                getStage().addActor(cartucho);

            }
            // The count includes misses restored from Preferences. With 5 stored, the first miss
            // here reaches 6 and starts the 6 s fade to Nivel_2. Later misses still pass the count
            // test, but the flag blocks a second schedule.
            if (fallos.falladas >= 6 && !reinicioPendiente) {
                reinicioPendiente = true;
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                alpha2.setDuration(6.0f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");

                        getGame().setScreen(new Nivel_2(getGame(), "", adHandler));
                        disposeFonts();
                        disparo.stop();
                        disparo.dispose();
                        aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                        aleteo2.stop();aleteo2.dispose();
                    }

                })));

            }

        }
    }

    /**
     * The listener sits on the stage root. scene2d passes input events up from the actor that was
     * hit to the root, so this listener also sees taps that land on zones or reload items.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                MoveTo(x, y, 0f);
                // mira reaches the touch in 0.01 s and bala in 0.05 s, so bala is still travelling
                // after the crosshair is in place. An animal it meets on the way is a hit;
                // otherwise the miss check fires. Only staged actors act, so nothing moves while
                // mira and bala are unstaged, such as during a reload.
                mira.addAction(moveTo(x, y, 0.01f));
                bala.addAction(moveTo(x, y, 0.05f));
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // The score exit is tested on touch-up, not each frame, so it starts on the first
                // lift after puntos, restored total included, reaches 25. The level key is set to
                // 2 and flushed before the 6 s fade to Pantalla_bienvenida.
                if (puntuacion.puntos >= 25 && !salidaPendiente) {
                    salidaPendiente = true;
                    prefes.putLong("nivel_cazamenor", 2);
                    prefes.flush();
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1.0f);
                    alpha2.setDuration(6.0f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);
                    negro.addAction(sequence(delay(alpha2.getDuration()), run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
                            disposeFonts();
                            disparo.stop();
                            disparo.dispose();
                            aleteo.stop();aleteo.dispose();achu.stop();achu.dispose();quejido.stop();quejido.dispose();cargar.stop();cargar.dispose();
                            aleteo2.stop();aleteo2.dispose();

                        }
                    })));

                }
            }
        });
    }

    /**
     * Releases the four fonts created in setUpMenu. It runs right after each setScreen call,
     * together with the sound disposals.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
    }

    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }




    /**
     * Counter actors whose public fields (balas, falladas, nivel, puntos) are read and changed
     * directly by the branches and listeners.
     */
    private BalasActor balas;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;


    /**
     * One Preferences file per stored value, opened in setUpMenu and kept for writing back before
     * a screen change.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;


    /**
     * Builds the reload items and the tap zones. cartucho adds one shot and caja adds three, both
     * on touch-up. Their touch-down hides the crosshair, covers the sky with pantalla and
     * pantalla2, and shows tiradorcarga in tirador2's place. Everything is restored after 2.8 s
     * for cartucho or 3.2 s for caja.
     */
    @Override
    public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(162, 200, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2);

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // bala is parked first so a shot still in flight cannot score during the reload.
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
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

                pantalla = new EmptyAbstractActor(1300.0f, 400.0f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700.0f, 700.0f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);


                // tiradorcarga copies the corner of tirador2, which was just removed but keeps its
                // position and is re-added unchanged when the delay ends.
                tiradorcarga = new Tren(162, 200, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(sequence(delay(2.8f), run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        // After the delay, a new bala at the muzzle and a new crosshair centred at
                        // (250, 250) are staged. The pantalla fields are rebound to small unstaged
                        // actors, and the zones go on top again.
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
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
                // The dogs and the counter are re-added after tiradorcarga so they draw in front
                // of the loading shooter.
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // For example, 1 shot left becomes 2 after a cartucho tap. 2 becomes 3, which lets
                // the round-end branch take the direct exit.
                balas.balas += 1;

            }
        });
        caja = new EmptyAbstractActor(162, 200, true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2);

        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(sequence(delay(3.2f), run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2, 2, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140);
                        bala.setX(tirador2.getX() + 10);
                        mira = new Tren(35, 35, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);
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
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Three increments in a row: from 0, the count becomes 3.
                balas.balas += 1;
                balas.balas += 1;
                balas.balas += 1;

            }
        });




        // Sizes are plain units while positions use the ratios. With ratio 1, zona1 and zona2
        // cover x 177.5 to 542.5 at y 415 to 565 and 277.5 to 412.5. zona3 and zona4 cover x 575
        // to 1175 at the same heights. zona5 covers x 200 to 1200 at y 145 to 275.
        zona0 = new EmptyAbstractActor(150, 300, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365, 150, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365, 135, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600, 150, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600, 135, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000, 130, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270, 120, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400, 120, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160, 250, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor(80, 300, true);
        zona9.setTextureRegion(Assets.img_negro, false);


        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
        // Plays the tira0 firing clip followed by the aiming clip, and the shot sound at full
        // volume. All zones are removed at once, so only this tap fires until checkCollision
        // restores them. The stage listener moves mira and bala for the same tap.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        // zona1 is the upper-left sky cell. Like every zone listener, it chooses only the firing
        // pose that matches where the tap landed.
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        // zona3 is the upper-right sky cell, centred at x 875.
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        // zona5 is the wide low band just above the ground lines, centred at (700, 210).
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - zona5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        // zona6 and zona7 are placed by their bottom edge at y 25 rather than centred, so they
        // cover the ground strip from y 25 to 145.
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - zona6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 25);
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - zona7.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 25);
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        // zona9 shares zona0's left edge and height but is 80 wide. Staged after zona0, it takes
        // taps at x 0 to 80 and leaves x 80 to 150 to zona0 at ratio 1.
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
                disparo.play(1);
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
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                super.touchDown(event, x, y, pointer, button);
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
}
