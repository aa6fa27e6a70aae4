/*
 * Runs one scripted scene on a scene2d stage and ends by showing Pipaloma2_n17, Nivel_17 or
 * Pantalla_bienvenida. The constructor builds every actor, counter and listener. After that,
 * render calls checkCollision on every frame, and each overlap test there turns the meeting of two
 * actors into the next step of a chain of nested action sequences. Once a test is handled, the
 * actor's field is replaced by a fresh instance that is never added to the stage, so the next
 * frame tests a new object. A touch anywhere moves mira and bala to the touch point, while the
 * zona actors, cartucho and caja set tirador2's pose and reload. Score, misses, rounds and
 * cartridges are read from separate preference files and written back before Pipaloma2_n17 is
 * shown.
 */
package com.ralmeria.piezas4;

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
import com.ralmeria.juego.Nivel_17;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class Piperdiz2_n17 extends AbstractScreen implements IScreen {

    /**
     * Falling body made when patoiz is hit. When it meets rayamuertaalta it becomes patomu, and
     * the field is pointed at an off-stage 80x80 actor at (1300, 1300) scaled.
     */
    Tren abapatoiz;
    /**
     * Falling body made when peonvu2 or peonvu2bis is hit. It is the only falling body tested
     * against the lower line rayamuerta (y 158) rather than rayamuertaalta (y 200), so it falls
     * further before it is swapped for peonmu.
     */
    Tren abapeon;
    /**
     * Falling body made when perdiz is hit. It moves 50 right and 300 down over 2 s, and becomes
     * perdizmu at rayamuertaalta.
     */
    Tren abatida;
    /**
     * Falling body made when perdiz2 is hit. It mirrors abatida but drifts 50 to the left.
     */
    Tren abatida2;
    /**
     * Falling body shared by the hits on perdizvu, peonvu and peonvubis. Each of those branches
     * rebuilds it, so only the latest one is tested against rayamuertaalta.
     */
    Tren abatidavu;
    /**
     * Falling body made when perdizvuiz is hit. It uses the left-facing fall animation and moves
     * 300 left and 300 down.
     */
    Tren abatidavuiz;
    /**
     * Falling body made when faisan is hit. It becomes faisanmu at rayamuertaalta.
     */
    Tren abatido;
    /**
     * Played once, when tiradorachu is first touched down.
     */
    Sound achu;
    /**
     * Played whenever the scripted chain releases a new flying target, and stopped by most hit
     * branches. Every exit path stops and disposes it.
     */
    Sound aleteo;
    Sound aleteo2;
    /**
     * Zero-duration fade to alpha 0, applied to negro at setup so the overlay starts fully
     * transparent.
     */
    AlphaAction alpha;
    /**
     * Seven-second (or, for the fifth miss, six-second) fade to alpha 1 that covers the screen
     * before Nivel_17 is shown. It is rebuilt in each branch that uses it.
     */
    AlphaAction alpha2;
    /**
     * The moving shot. It is 2x2 and starts at tirador2 + (10, 140), and the stage listener moves
     * it to each touch point. Every branch that tests it rebuilds it back at tirador2, or off
     * stage, so one arrival is counted only once.
     */
    EmptyAbstractActor bala;
    /**
     * Rounds loaded. Each hit or miss test takes one, and reaching 0 hides the zones and offers
     * cartucho or caja. It is restored from and saved to "tiros_cazamenor".
     */
    private BalasActor balas;
    /**
     * Actor that follows the scripted path from the start of the scene to the liebre chase. It is
     * tested against bala, whose hit fades to Nivel_17, and against topeliebre, which starts the
     * pickup.
     */
    Braco braco;
    /**
     * Starting actor that the pan listener drags vertically. Meeting piperdiz starts the scene.
     * The field is later rebuilt for the closing walk that ends at topepieza.
     */
    Braco braco1;
    /**
     * Made when braco meets topeliebre. It walks to (0, 45), and meeting finliebre starts the
     * closing walk. Shooting it also fades to Nivel_17.
     */
    Braco bracoco;
    /**
     * Made when liebre reaches rayaliebre. It walks to (0, 45), and meeting topefin starts the
     * closing walk. Shooting it fades to Nivel_17.
     */
    Braco bracofa;
    /**
     * Shown at the spot of whichever of braco, bracofa or bracoco was shot, while negro fades in.
     */
    Braco bracomu;
    /**
     * Touch target that loads three rounds in one go. The ammunition branches add it only when
     * balas reaches 0 with at least 3 cartridges left.
     */
    EmptyAbstractActor caja;
    /**
     * Shown whenever a reload brings cartuchos to exactly 0.
     */
    EmptyAbstractActor canula;
    Sound cargar;
    /**
     * Touch target that loads one round. It is added while balas is 1 or 2 with any cartridges
     * left, or when balas is 0 with 1 or 2 left.
     */
    EmptyAbstractActor cartucho;
    /**
     * Cartridges in reserve. Each reload subtracts what it loads, and the value is restored from
     * and saved to "cartuchos_cazamenor".
     */
    private CartuchosActor cartuchos;
    Sound disparo;
    /**
     * Released after perdizvuiz. A hit scores 1 and drops abatido.
     */
    Tren faisan;
    /**
     * Dead image left where abatido met rayamuertaalta, 25 above the body's position.
     */
    Fondo faisanmu;
    EmptyAbstractActor faisanmuiz;
    /**
     * Miss count. It is increased by the mira and bala test, restored from and saved to
     * "fallos_cazamenor", and reaching 5 fades to Nivel_17.
     */
    private FallosActor fallos;
    /**
     * 25x25 marker at (0, 70) scaled. It is added to the stage in bracoco's chain, and bracoco
     * meeting it starts the closing walk.
     */
    EmptyAbstractActor finliebre;
    /**
     * Scrolling background. It shares velocidad with fondo2, piperdiz and piperdiz2, and each
     * scene step restarts all of them with a new speed: -100, 0 or -20 times the X ratio.
     */
    Fondo fondo;
    /**
     * Second scrolling background, placed after fondo so the two cover a strip twice as wide.
     */
    Fondo fondo2;
    Fondo fondo2bis;
    /**
     * Unmoving copy of fondo at the same spot, added first so it stays behind the scrolling pair.
     */
    Fondo fondobis;
    Sound ladrido;
    Tren liebre;
    Tren liebre0;
    /**
     * Dead image left where liebre was hit. braco's pickup is triggered by topeliebre, which is
     * placed beside it.
     */
    EmptyAbstractActor liebremu;
    /**
     * Placed at y 1500 scaled, with nivel set to 1, and removed from the stage when the scene
     * starts.
     */
    private MarcadorActor marcador;
    /**
     * Aim marker. The stage listener moves it to each touch point in 0.01 s. Overlap with bala
     * counts a miss, and overlap with tirador2 resets it to (250, 250).
     */
    Tren mira;
    /**
     * 1300x690 overlay at the origin. Its alpha goes from 0 to 1 to cover every exit, and each
     * exit re-adds it so it is drawn above all other actors.
     */
    EmptyAbstractActor negro;
    /**
     * 1300x400 cover laid over the upper part of the screen whenever balas reaches 0 or cartucho
     * is touched.
     */
    EmptyAbstractActor pantalla;
    /**
     * 700x700 cover centred at x 700, added with pantalla. Every zone re-add also re-adds both
     * covers so they stay above the zones.
     */
    EmptyAbstractActor pantalla2;
    Tren patoiz;
    EmptyAbstractActor patomu;
    Sound patos;
    /**
     * Ground target at (490, 155) that appears when braco stops. If it is hit before the 1.7 s
     * wait ends, perdiz flies up from its spot.
     */
    Fondo peon;
    /**
     * Ground target at (450, 150), shown alongside peon. If it is hit, it starts moving instead of
     * being replaced.
     */
    Fondo peon2;
    EmptyAbstractActor peonmu;
    /**
     * Flyer that replaces peon after the 1.7 s wait. A hit drops abatidavu and lets peonvu2
     * continue as peonvu2bis.
     */
    Tren peonvu;
    /**
     * Flyer that replaces peon2. A hit drops abapeon and lets peonvu continue as peonvubis.
     */
    Tren peonvu2;
    Tren peonvu2bis;
    Tren peonvubis;
    /**
     * Flyer that peon releases when peon is hit. A hit on it drops abatida.
     */
    Tren perdiz;
    /**
     * Flyer that rises beside bracoco or bracofa as they start back. A hit drops abatida2.
     */
    Tren perdiz2;
    EmptyAbstractActor perdizmu;
    EmptyAbstractActor perdizmu2;
    Fondo perdizmuvu;
    EmptyAbstractActor perdizmuvuiz;
    Tren perdizvu;
    Tren perdizvuiz;
    /**
     * 10x10 start marker at (900, 150) scaled, which scrolls with the background toward braco1.
     */
    Pieza piperdiz;
    /**
     * Animated companion 90 units to the right of piperdiz (an unscaled offset), moving at the
     * same speed.
     */
    Pieza piperdiz2;
    /**
     * Replaces piperdiz2 at the same spot when the scene starts, with a non-looping animation. It
     * is removed when tiradorachu is touched down.
     */
    Pieza piperdiz2bis;
    /**
     * Dust effect made at a ground target or at liebre0 when that target is hit.
     */
    Fondo polvo;
    /**
     * Preference file whose only shown use is storing level 17 under "nivel_cazamenor" when the
     * score reaches 44.
     */
    private Preferences prefes;
    /**
     * Preference file holding the score under "puntos_cazamenor".
     */
    private Preferences prefes2;
    /**
     * Preference file holding the miss count under "fallos_cazamenor".
     */
    private Preferences prefes3;
    /**
     * Preference file holding the cartridge count under "cartuchos_cazamenor".
     */
    private Preferences prefes4;
    /**
     * Preference file holding the round count under "tiros_cazamenor".
     */
    private Preferences prefes5;
    private PuntuacionActor puntuacion;
    /**
     * Fonts created one per counter actor in setUpMenu. disposeFonts releases them on every exit
     * path.
     */
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    Sound quejido;
    /**
     * 5x2200 vertical line at x 1250 scaled. If liebre reaches it without being hit, bracofa's
     * return path starts.
     */
    EmptyAbstractActor rayaliebre;
    /**
     * 1500x5 line centred at y 158. Only abapeon is tested against it.
     */
    EmptyAbstractActor rayamuerta;
    /**
     * 1500x5 line centred at y 200. Every falling body except abapeon is tested against it and
     * turns into its dead image there.
     */
    EmptyAbstractActor rayamuertaalta;
    /**
     * 5x1200 strip at the origin. The closing walk places topepieza on it, and the meeting starts
     * the final reload and screen change.
     */
    EmptyAbstractActor rayapieza;
    /**
     * Pose actor during the scene, rebuilt by each reload. bala is always restarted at its
     * position + (10, 140), so whatever tirador2 holds sets where shots start.
     */
    Tren tirador2;
    /**
     * Touchable copy of tirador2. Touching it down starts the main scripted chain, and releasing
     * it sets up the first shot.
     */
    Tren tiradorachu;
    /**
     * Actor at the start of the scene, and rebuilt for the closing walk, where the final reload
     * animation plays on it.
     */
    Tren tiradoranda;
    /**
     * Pose actor shown while cartucho, caja or the restart path plays the loading animation. Its
     * position is taken from the removed tirador2.
     */
    Tren tiradorcarga;
    /**
     * Same size and spot as finliebre, but tested against bracofa. It is never added to the stage.
     */
    EmptyAbstractActor topefin;
    /**
     * 25x325 marker placed beside liebremu. braco meeting it starts the pickup by bracoco.
     */
    EmptyAbstractActor topeliebre;
    /**
     * 25x25 marker placed on rayapieza at the end of the closing walk, so the next frame's test
     * starts the final step.
     */
    Tren topepieza;
    /**
     * Touch zones zona0 to zona9. Touching one plays a tira pose and the shot sound, then removes
     * all of them except zona8, so the next shot needs a later step to re-add them.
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
     * 160x250 zone at the origin and the only zone added at setup. Touching it resets mira and
     * bala, and the zone handlers never remove it.
     */
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    /**
     * Passed on to every screen this one switches to.
     */
    private AdHandler adHandler;
    /**
     * One-shot guards. Each is set before its exit starts and never cleared, so a repeated trigger
     * during a fade does not queue a second screen change.
     */
    private boolean saliendoBienvenida, reiniciandoNivel, nivelFallado;

    /**
     * The setup order sets stage order: actors added earlier are drawn below and hit-tested after
     * later ones. negro is added first, but each exit re-adds it on top.
     */
    public Piperdiz2_n17(Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // The setup methods read adHandler only inside callbacks that run later, so assigning it
        // last still sets it before any use.
        this.adHandler = adHandler;
    }

    @Override
    public void setUpScreenElements() {

        // 1300x690 overlay at the origin, scaled by nothing but the position ratios (both
        // multiplied by 0 here).
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);

        // A zero-duration AlphaAction makes negro transparent from the start, and later fades only
        // need to target alpha 1.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);

        negro.addAction(alpha);

        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);

        // Each Sound is loaded from an internal file here and disposed on every exit path after
        // the next screen is set.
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

        ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
        ladrido.setLooping(0, true);

        patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
        patos.setLooping(0, true);

    }

    private void setUpPaloma() {

        // At ratio 1, x = 1200 - 1200 = 0, so this 2400-wide copy spans 0 to 2400 and never moves.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);

        // Placed over fondobis, at 0 to 2400 for ratio 1, and started moving left.
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One speed for the whole strip: at ratio 1, velocidad is -100. fondo, fondo2, piperdiz
        // and piperdiz2 all use it, so their spacing stays fixed.
        float velocidad = (-100 * AppSettings.getWorldPositionXRatio());
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);

        // At ratio 1, x = 3650 - 1200 = 2450, so fondo2 spans 2450 to 4850, just past fondo's
        // right edge at 2400.
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);

        piperdiz = new Pieza(10, 10, true);
        // At ratio 1, piperdiz sits at (895, 145), centred on (900, 150).
        piperdiz.setPosition(900 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);
        piperdiz.setTextureRegion(Assets.img_negro, false);
        piperdiz.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz);

        piperdiz2 = new Pieza(15, 18, true);
        // Copies piperdiz's y and adds an unscaled 90 to its x, so the pair share a row and move
        // together.
        piperdiz2.setY(piperdiz.getY());
        piperdiz2.setX(piperdiz.getX() + 90);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz2);

        braco1 = new Braco(130, 85, true);
        // At ratio 1, braco1 spans x 135 to 265 and y 67.5 to 152.5. That already overlaps
        // piperdiz's rows 145 to 155, so the scrolling marker meets it unless braco1 is dragged
        // away.
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
        braco1.setAnimation(Assets.anim_busca, true, true);
        // Drag handler that gives the touched actor only vertical motion. The horizontal drag is
        // added to the vertical one.
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX,
                            float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);

                // x is left unchanged and y gains deltaY + deltaX. For example, a drag of 10 right
                // and 5 up moves the actor 15 up.
                getTouchDownTarget().setPosition(
                        getTouchDownTarget().getX(),
                        getTouchDownTarget().getY() + deltaY +  deltaX

                );
            }
        });
        getStage().addActor(braco1);

        tiradoranda = new Tren(162, 200, true);
        // At ratio 1, tiradoranda starts at (9, 55) and walks to (69, 80) over 6.9 s, both
        // positions centring its 162x200 frame.
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 180 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 6.9f));
        getStage().addActor(tiradoranda);

    }

    @Override
    public void setUpMenu() {

//menu
        rayamuerta = new EmptyAbstractActor(1500, 5, true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 158 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
        getStage().addActor(rayamuerta);

        // Same as rayamuerta but centred at y 200. Bodies falling from higher up stop on it first.
        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
        getStage().addActor(rayamuertaalta);

        // Its y is 0 - 1100, so the line spans y -1100 to 1100 at x 1250 scaled, which covers
        // every row liebre can run along.
        rayaliebre = new EmptyAbstractActor(5, 2200, true);
        rayaliebre.setTextureRegion(Assets.img_negro, false);
        rayaliebre.setPosition(1250 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0 - rayaliebre.getHeight() / 2);
        getStage().addActor(rayaliebre);

        // The strip covers x 0 to 5 and y 0 to 1200. topepieza, placed at x 0 and y 70, overlaps
        // it at once.
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rayapieza);

        // Built here but not added to the stage. bracoco's chain adds it when bracoco starts
        // walking toward (0, 45).
        finliebre = new EmptyAbstractActor(25, 25, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        finliebre.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

        // Same size and spot as finliebre, kept separate so the bracofa path has its own end
        // marker.
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

        // 85x200 image centred at (210, 148). It is added only when a reload leaves cartuchos at
        // 0.
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth() / 2, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight() / 2);

        // Each counter actor gets its own BitmapFont, and disposeFonts releases all five.
        fuentePuntos = new BitmapFont();
        puntuacion = new PuntuacionActor(fuentePuntos);
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        fuenteFallos = new BitmapFont();
        fallos = new FallosActor(fuenteFallos);
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        fuenteMarcador = new BitmapFont();
        marcador = new MarcadorActor(fuenteMarcador);
        // At ratio 1, y 1500 places marcador above the 690-high overlay. It is removed when the
        // scene starts.
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 1;
        getStage().addActor(marcador);

        fuenteBalas = new BitmapFont();
        balas = new BalasActor(fuenteBalas);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        fuenteCartuchos = new BitmapFont();
        cartuchos = new CartuchosActor(fuenteCartuchos);
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio() - cartuchos.getWidth() / 2, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);

        // Saved counters are restored from preferences
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
        balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }

    /**
     * Off-stage instances for every field that checkCollision tests before the scene creates it,
     * so no test gets a null actor on the first frames. Each sits far outside the visible area and
     * is never added to the stage.
     */
    private void setUpActors() {

        // bala starts off stage here. The tiradorachu release adds the first real one.
        bala = new EmptyAbstractActor(35, 35, false);
        topeliebre = new EmptyAbstractActor(35, 35, false);
        perdizmu = new EmptyAbstractActor(35, 35, false);
        perdizmu2 = new EmptyAbstractActor(35, 35, false);
        perdizmuvuiz = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);

        // tiradorcarga and tirador2 sit at (2300, 2300) scaled until the scene rebuilds them.
        tiradorcarga = new Tren(135, 135, false);
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

        braco = new Braco(135, 135, false);
        // braco starts at (5000, 5000) scaled. The start branch rebuilds it before any test that
        // matters.
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());

        bracoco = new Braco(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        bracofa = new Braco(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // mira waits at (4300, 3300) scaled until the tiradorachu release adds it to the stage.
        mira = new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        perdizvu = new Tren(135, 135, false);
        perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());

        liebre = new Tren(135, 135, false);
        liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        liebre0 = new Tren(135, 135, false);
        liebre0.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        patoiz = new Tren(135, 135, false);
        patoiz.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        faisan = new Tren(135, 135, false);
        faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peon = new Fondo(135, 135, false);
        peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peon2 = new Fondo(135, 135, false);
        peon2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvu = new Tren(135, 135, false);
        peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvubis = new Tren(135, 135, false);
        peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvu2 = new Tren(135, 135, false);
        peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        peonvu2bis = new Tren(135, 135, false);
        peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());

        abapeon = new Tren(135, 135, false);
        abapeon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatida = new Tren(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatida2 = new Tren(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatidavu = new Tren(135, 135, false);
        abatidavu.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatidavuiz = new Tren(135, 135, false);
        abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abatido = new Tren(135, 135, false);
        abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        abapatoiz = new Tren(135, 135, false);
        abapatoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        // topepieza starts away from rayapieza, so the final step cannot fire before the closing
        // walk moves a new topepieza onto the strip.
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        perdizmuvu = new Fondo(135, 135, false);
        perdizmuvu.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

    }

    /**
     * The super call runs first, so every test in checkCollision reads positions as they are after
     * it on that frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

/**
 * A scripted screen driven by checkCollision. Actors are chained through scene2d actions, and each
 * overlap test turns the meeting of two actors into the next step. Rounds leave for Pipaloma2_n17
 * after the counters are saved, or for Nivel_17 after negro fades in.
 */
    // Checks the collisions of the hunting scene (shots, dog, game birds, hare) and reacts to them.
    private void checkCollision(){

        // Start of the scene: braco1 has met piperdiz. The branch swaps the starting actors for
        // braco and tirador2, halts the scroll, and sets up tiradorachu. It then points braco1,
        // piperdiz and piperdiz2 at off-stage actors so the test cannot fire again.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1, piperdiz)) {
            piperdiz.remove();
            piperdiz2.remove();
            tiradoranda.remove();
            // Removing marcador hides the level label for the rest of the scene.
            marcador.remove();
            tirador2.remove();
            braco1.remove();
            // A speed of 0 stops both backgrounds where they are. fondo2 keeps its 50-unit gap
            // after fondo.
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            // piperdiz2 has just been removed, but remove leaves its coordinates unchanged, so
            // piperdiz2bis takes its exact spot.
            piperdiz2bis = new Pieza(15,18, true);
            piperdiz2bis.setY(piperdiz2.getY());
            piperdiz2bis.setX(piperdiz2.getX());
            piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
            getStage().addActor(piperdiz2bis);
            // braco takes braco1's place and walks to (290, 130) scaled over 1.9 s.
            braco = new Braco(130, 85, true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_gatea, true, Assets.anim_muestra6, false, false);
            braco.addAction(Actions.sequence(
                    Actions.moveTo(290 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 1.9f)));
            getStage().addActor(braco);
            // tirador2 takes tiradoranda's place. Both are 162x200, so using tiradoranda's width
            // and height in the moveTo gives the same centring offset.
            tirador2 = new Tren(162,200, true);
            tirador2.setY(tiradoranda.getY());
            tirador2.setX(tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            // Timeline: 0.9 s walk to (190, 165), then 3 s still, then the Runnable puts
            // tiradorachu on stage about 3.9 s after the start.
            tirador2.addAction(Actions.sequence(
                    Actions.moveTo(190 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 165 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2, 0.9f),Actions.delay(3f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                    // tiradorachu copies tirador2's position with a looping pose. Touching it down
                    // starts the scripted chain, and releasing it readies the first shot.
                    tiradorachu = new Tren(162,200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener(){
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button){
                            super.touchUp(event,x,y,pointer,button);
                            tiradorachu.remove();
                            achu.play();
                            // piperdiz2bis is removed here, so the start image goes when the chain
                            // begins.
                            piperdiz2bis.remove();
                            tirador2.setAnimationMomentary(Assets.anim_achucha,true,Assets.anim_apunta,false,false);
                            // After 2.3 s, the Runnable resumes a slow scroll and sends braco
                            // onward.
                            tirador2.addAction(Actions.sequence(Actions.delay(2.3f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // For a ratio of 1.5, velocidad2 is -30. tirador2.velocidad.x
                                            // gets the unscaled -20 on the line after.
                                            float velocidad2 = -20 * AppSettings.getWorldPositionXRatio();
                                            fondo.startMoving(getStage().getWidth(), velocidad2, true);
                                            fondo2.startMoving(getStage().getWidth(), velocidad2, true);
                                            tirador2.velocidad.x = -20;
                                            tirador2.setAnimationMomentary(Assets.anim_descansa,true,Assets.anim_descansa2,false,false);
                                            // braco crawls to (350, 150) scaled over 4.2 s, and
                                            // the scroll stops when it arrives.
                                            braco.setAnimation(Assets.anim_gatea, true, true);
                                            braco.addAction(Actions.sequence(
                                                    Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.2f),
                            Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                                    // The pause: velocidad3 is 0 again, and tirador2.velocidad.x
                                                    // is set to 0 to match.
                                                    float velocidad3 = 0 * AppSettings.getWorldPositionXRatio();
                                                    fondo.startMoving(getStage().getWidth(), velocidad3, true);
                                                    fondo2.startMoving(getStage().getWidth(), velocidad3, true);
                                                    tirador2.velocidad.x = 0;
                                    // The two ground targets appear ahead of braco, at (450, 150)
                                    // and (490, 155). Both can be hit during the 1.7 s before they
                                    // fly.
                                    peon2 = new Fondo(50,50, true);
                                    peon2.setPosition(450 * AppSettings.getWorldPositionXRatio() - peon2.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - peon2.getHeight() / 2);
                                    peon2.setAnimation(Assets.anim_peon1, true, true);
                                    peon2.setAnimationMomentary(Assets.anim_peonasoma2, true , Assets.anim_peon11, false, false);
                                    getStage().addActor(peon2);

                                    peon = new Fondo(50, 50, true);
                                    peon.setPosition(490 * AppSettings.getWorldPositionXRatio() - peon.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - peon.getHeight() / 2);
                                    peon.setAnimation(Assets.anim_peon1, true, true);
                                    peon.setAnimationMomentary(Assets.anim_peonasoma , true, Assets.anim_peon2, false, false);
                                    getStage().addActor(peon);

                                    // Removing then re-adding each zone moves it to the end of the
                                    // stage's child list, so it is drawn above and hit-tested
                                    // before the new targets. The covers follow so they stay above
                                    // the zones.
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

                                                    braco.setAnimation(Assets.anim_muestra6, true, true);
                                                    tirador2.setAnimation(Assets.anim_apunta, true, true);
                                                    // After 1.7 s of braco's pose, the ground targets
                                                    // are swapped for flyers.
                                                    braco.addAction(Actions.sequence(Actions.delay(1.7f),
                                                            Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // peon and peon2 are removed, but their coordinates
                                                            // are still read to place the flyers, so each flyer
                                                            // starts from its ground target's spot.
                                                            peon.remove();
                                                            peon2.remove();
                                                            aleteo.play();
                                                            aleteo.play();
                                                            peonvu = new Tren(60,60, true);
                                                            peonvu.setY(peon.getY());
                                                            peonvu.setX(peon.getX());
                                                            peonvu.setAnimation(Assets.anim_perdizsale, true, true);
                                                            peonvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
                                                            peonvu.velocidad.x = 70;
                                                            // After a 0.3 s step 21 left, the flyer climbs 1250
                                                            // right and 950 up over 5.9 s, with a 9-degree tilt
                                                            // in the first 0.2 s.
                                                            peonvu.addAction(Actions.sequence(
                                                                    Actions.moveBy(-21,0,0.3f),
                                                                    Actions.parallel(
                                                                            Actions.moveBy(1250,950,5.9f),
                                                                            Actions.rotateBy(9,0.2f)
                                                                    ))
                                                            );
                                                            getStage().addActor(peonvu);
                                                            // peonvu2 starts 5 right of and 3 above peon2. It
                                                            // hops (90, 110) in 0.9 s, then travels (1150, 600)
                                                            // over 5.5 s.
                                                            peonvu2 = new Tren(55,60, true);
                                                            peonvu2.setY(peon2.getY()+3);
                                                            peonvu2.setX(peon2.getX()+5);
                                                            peonvu2.setAnimation(Assets.anim_perdizvu, true, true);
                                                            peonvu2.velocidad.x = 150;
                                                            peonvu2.addAction(Actions.sequence(
                                                                    Actions.moveBy(90,110,0.9f),
                                                                    Actions.parallel(
                                                                            Actions.moveBy(1150,600,5.5f))
                                                            ));
                                                            peonvu2.setAnimationMomentary(Assets.anim_perdizsale, true, Assets.anim_perdizvu2, false, false);
                                                            getStage().addActor(peonvu2);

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


                                                            braco.setAnimationMomentary(Assets.anim_deculo, true, Assets.anim_deculo2, false, false);
                                                            // braco walks to (550, 220) over 2.4 s and then 20
                                                            // right and 30 up over 2.2 s. The next flyer is
                                                            // released at the end, 4.6 s later.
                                                            braco.addAction(Actions.sequence(
                                                                    Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 2.4f),
                                                                    Actions.moveBy(20,30,2.2f),
                                                                    Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            aleteo.play();
                                                                            // perdizvuiz leaves from (450, 270) scaled, hops 17
                                                                            // right, then climbs 50 left and 700 up over 3.9 s.
                                                                            perdizvuiz = new Tren(65, 65, true);// perdiz volando horizontal izq
                                                                            perdizvuiz.setPosition(450 * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2);
                                                                            perdizvuiz.velocidad.x = -190;
                                                                            perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
                                                                            perdizvuiz.addAction(Actions.sequence(
                                                                                    Actions.moveBy(17,0,0.3f),
                                                                                    Actions.parallel(
                                                                                            Actions.moveBy(-50,700,3.9f),
                                                                                            Actions.rotateBy(-19,0.2f)
                                                                                    )));
                                                                            perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);
                                                                            getStage().addActor(perdizvuiz);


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

                                                                            braco.setAnimationMomentary(Assets.anim_deculo3iz, true, Assets.anim_gateaiz, false, false);
                                                                            // braco steps 60 left in 1.4 s, then walks to (330,
                                                                            // 255) over 4.4 s before faisan is released.
                                                                            braco.addAction(Actions.sequence(
                                                                                    Actions.moveBy(-60,0,1.4f),
                                                                                    Actions.moveTo(330 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 4.4f),
                                                                                    Actions.run(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            aleteo.play();
                                                                                            // faisan leaves from (310, 260) scaled, hops 17
                                                                                            // left, then flies 650 right and 700 up over 5.9 s.
                                                                                            faisan = new Tren(76,70, true);
                                                                                            faisan.setPosition(310 * AppSettings.getWorldPositionXRatio() - faisan.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - faisan.getHeight() / 2);
                                                                                            faisan.setAnimation(Assets.anim_faisan, true, true);
                                                                                            faisan.velocidad.x = 70;
                                                                                            faisan.addAction(Actions.sequence(
                                                                                                    Actions.moveBy(-17,0,0.3f),
                                                                                                    Actions.parallel(
                                                                                                            Actions.moveBy(650,700,5.9f))
                                                                                            ));
                                                                                            faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
                                                                                            getStage().addActor(faisan);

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

                                                                                            braco.setAnimationMomentary(Assets.anim_muestraiz, true, Assets.anim_muestraiz2, false, false);
                                                                                            // braco settles at (310, 257) in 0.6 s and holds 4.5
                                                                                            // s before perdizvu is released.
                                                                                            braco.addAction(Actions.sequence(
                                                                                                    Actions.moveTo(310 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 257 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 0.6f),
                                                                                                    Actions.delay(4.5f),
                                                                                                    Actions.run(new Runnable() {
                                                                                                        @Override
                                                                                                        public void run() {
                                                                                                            aleteo.play();
                                                                                                            // perdizvu leaves from (230, 225) scaled and flies
                                                                                                            // 650 right and 700 up over 7.9 s, slower than
                                                                                                            // faisan over the same distance.
                                                                                                            perdizvu = new Tren(65, 65, true);// perdiz volando horizontal der
                                                                                                            perdizvu.setPosition(230 * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2);
                                                                                                            perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                                                                                            perdizvu.velocidad.x = 70;
                                                                                                            perdizvu.addAction(Actions.sequence(
                                                                                                                    Actions.moveBy(-17,0,0.3f),
                                                                                                                    Actions.parallel(
                                                                                                                            Actions.moveBy(650,700,7.9f),
                                                                                                                            Actions.rotateBy(9,0.2f)
                                                                                                                    ))
                                                                                                            );
                                                                                                            perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
                                                                                                            getStage().addActor(perdizvu);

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

                                                                                                            braco.setAnimation(Assets.anim_arrancaiz, true, true);
                                                                                                            // A 0.7 s lunge 30 left and 5 down comes just before
                                                                                                            // liebre0 runs.
                                                                                                            braco.addAction(Actions.sequence(
                                                                                                                    Actions.moveBy(-30, -5, 0.7f),
                                                                                                                    Actions.run(new Runnable() {
                                                                                                                        @Override
                                                                                                                        public void run() {
                                                                                                                            ladrido.play();
                                                                                                                            // liebre0 starts at (180, 210) scaled. After a 0.4 s
                                                                                                                            // hop it runs to x 900 at row 90 over 2.5 s, then to
                                                                                                                            // x 1300 over 1.8 s, which takes it past rayaliebre
                                                                                                                            // at x 1250.
                                                                                                                            liebre0 = new Tren(95, 52, true);
                                                                                                                            liebre0.setPosition(180 * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - liebre0.getHeight() / 2);
                                                                                                                            liebre0.setAnimation(Assets.anim_liebre, true, true);
                                                                                                                            liebre0.addAction(Actions.sequence(
                                                                                                                                    Actions.parallel(
                                                                                                                                            Actions.moveBy(0, 5, 0.4f),
                                                                                                                                            Actions.rotateBy(-3, 0.2f)
                                                                                                                                    ),
                                                                                                                                    Actions.parallel(
                                                                                                                                            Actions.moveTo(900 * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 90 - liebre0.getHeight() / 2, 2.5f),
                                                                                                                                            Actions.rotateBy(-2, 0.2f)
                                                                                                                                    ),
                                                                                                                                    Actions.parallel(
                                                                                                                                            Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - liebre0.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 90 - liebre0.getHeight() / 2, 1.8f),
                                                                                                                                            Actions.rotateBy(5, 0.2f)
                                                                                                                                    )));
                                                                                                                            getStage().addActor(liebre0);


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

                                                                                                                            braco.setAnimationMomentary(Assets.anim_giraiz2, true, Assets.anim_corre2, false, false);
                                                                                                                            // braco chases: 70 left and 25 down in 1.4 s, to
                                                                                                                            // (850, 100) over 3.9 s, then to (1300, 90) over 4.2
                                                                                                                            // s.
                                                                                                                            braco.addAction(Actions.sequence(
                                                                                                                                    Actions.moveBy(-70,-25,1.4f),
                                                                                                                                    Actions.moveTo(850 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 3.9f),
                                                                                                                                    Actions.parallel(
                                                                                                                                            Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 90 - braco.getHeight() / 2, 4.2f),
                                                                                                                                            Actions.rotateBy(5, 0.2f)
                                                                                                                                    )));
                                                                                                                            // This second sequence runs alongside the chase. Its
                                                                                                                            // 1.7 s delay ends during the walk to x 850, when
                                                                                                                            // liebre0 is swapped for liebre.
                                                                                                                            braco.addAction(Actions.sequence(
                                                                                                                                    Actions.delay(1.7f),
                                                                                                                                    Actions.run(new Runnable() {
                                                                                                                                        @Override
                                                                                                                                        public void run() {
                                                                                                                                            liebre0.remove();
                                                                                                                                            // liebre takes liebre0's current spot and covers the
                                                                                                                                            // rest faster: to x 900 in 1.1 s, then to x 1300 in
                                                                                                                                            // 1.8 s.
                                                                                                                                            liebre = new Tren(95, 52, true);// liebre horizontal derecha
                                                                                                                                            liebre.setY(liebre0.getY());
                                                                                                                                            liebre.setX(liebre0.getX());
                                                                                                                                            liebre.setAnimation(Assets.anim_liebre, true, true);
                                                                                                                                            liebre.addAction(Actions.sequence(
                                                                                                                                                    Actions.moveTo(900 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 90 - liebre.getHeight() / 2, 1.1f),
                                                                                                                                                    Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - liebre.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 90 - liebre.getHeight() / 2, 1.8f)
                                                                                                                                            ));
                                                                                                                                            getStage().addActor(liebre);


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

                                                                                                                                            // liebre0 is pointed at an off-stage 0x0 actor, so
                                                                                                                                            // its bala test stops matching once liebre has taken
                                                                                                                                            // over.
                                                                                                                                            liebre0 = new Tren(0, 0, false);
                                                                                                                                            liebre0.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());

                                                                                                                                        }
                                                                                                                                    })
                                                                                                                            ));

                                                                                                                        }
                                                                                                                    })
                                                                                                            ));
                                                                                                        }
                                                                                                    })));
                                                                                        }
                                                                                    })));
                                                                        }
                                                                    })));
                                                        }
                                                    })));
                                        }
                                    })
                                            ));
                                        }
                                    })
                            ));
                        }

                        // The release sets up the first shot. A fresh bala is put at tirador2 +
                        // (10, 140), and mira is added to the stage so the stage listener's moves
                        // can take effect on both.
                        @Override
                        public void touchUp (InputEvent event,float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                            bala = new EmptyAbstractActor(2,2, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(tirador2.getY() + 140);
                            bala.setX(tirador2.getX() + 10);
                            getStage().addActor(bala);
                            getStage().addActor(mira);

                           // Adding the zones here is what first lets the zona handlers play a
                           // shot pose.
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

                        }
                    });getStage().addActor(tiradorachu);
                            // Re-adding balas after tiradorachu keeps the round counter drawn on
                            // top.
                            getStage().addActor(balas);
                        }
                    })));
            getStage().addActor(tirador2);
            getStage().addActor(balas);

            // All three starting fields now hold off-stage actors, so the overlap that started the
            // scene cannot match again.
            braco1 = new Braco(0,0, false);
            braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 4000 * AppSettings.getWorldPositionYRatio());
            piperdiz = new Pieza(0, 0, false);
            piperdiz.setPosition(13300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
            piperdiz2 = new Pieza(0, 0, false);
            piperdiz2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            // The zones are removed at the start of the scene and come back only when the
            // tiradorachu release re-adds them.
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


        // Pickup: braco's path after liebre is hit has crossed topeliebre. bracoco replaces braco,
        // collects the body, and walks it back to (0, 45), where finliebre ends this path.
        if ((CollisionDetector.getActorsCollisionFromRectangles(braco, topeliebre))) {
            topeliebre.remove();
            liebremu.remove();
            braco.remove();
            patos.play();
            // braco has been removed, but its coordinates are still read, so bracoco starts where
            // braco stopped.
            bracoco = new Braco(130, 85, true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobraliebre, true, true);
            bracoco.velocidad.x = -0f;
            // Timeline: 0.7 s still, 0.6 s moving 20 right, then a 2.5 s pose. perdiz2 and patoiz
            // are released 3.8 s after the pickup.
            bracoco.addAction(Actions.sequence(
                    Actions.delay(0.7f),
                    Actions.moveBy(20, 0, 0.6f),
                    Actions.run(new Runnable() {
                        public void run() {
                            bracoco.setAnimationMomentary(Assets.anim_cobraliebre2, true, Assets.anim_cobraliebre2, false, false);
                            bracoco.addAction(Actions.sequence(
                                    Actions.delay(2.5f),
                                    Actions.run(new Runnable() {
                                        public void run() {
                                            aleteo.play();
                                            // perdiz2 rises from 30 left and 10 below bracoco. It
                                            // hops (-15, -20), then climbs 450 left and 190 up
                                            // over 1.9 s.
                                            perdiz2 = new Tren(70, 70, true);//perdiz que sube
                                            perdiz2.setY(bracoco.getY() - 10);
                                            perdiz2.setX(bracoco.getX() - 30);
                                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                            perdiz2.velocidad.y = 150;
                                            perdiz2.addAction(Actions.sequence(
                                                    Actions.moveBy(-15, -20, 0.3f),
                                                    Actions.moveBy(-450, 190, 1.9f)));
                                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
                                            patoiz = new Tren(65, 80, true);// pato volando horizontal izq
                                            // patoiz enters from (1150, 250) scaled and flies 950
                                            // left and 320 up over 5 s.
                                            patoiz.setPosition(1150 * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2);
                                            patoiz.setAnimation(Assets.anim_patoiz, true, true);
                                            patoiz.velocidad.x = -150;
                                            patoiz.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveBy(-950, 320, 5.0f),
                                                            Actions.rotateBy(0, 0.2f)
                                                    )));
                                            getStage().addActor(patoiz);
                                            getStage().addActor(perdiz2);
                                            bracoco.setAnimation(Assets.anim_traeliebre, true, true);
                                            // The target (0, 45) is not scaled by the ratios,
                                            // unlike most positions here, so bracoco ends near the
                                            // left edge at finliebre's height.
                                            bracoco.addAction(Actions.moveTo(0, 45, 4.9f));
                                            getStage().addActor(finliebre);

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
            // braco, liebremu and topeliebre are pointed at off-stage actors, so this branch runs
            // once. The removed liebremu image stays off screen.
            braco = new Braco(80,80, false);
            braco.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            liebremu.setTextureRegion(Assets.img_negro, false);
            liebremu = new EmptyAbstractActor(2,2, false);
            topeliebre.setTextureRegion(Assets.img_negro, false);
            topeliebre = new EmptyAbstractActor(2,2, false);
        }

        // End of the bracofa path: bracofa has reached topefin. A new braco1 takes its place, and
        // ammunition pickups and shooting are closed off. At the end of the walk, topepieza is
        // placed on rayapieza, which starts the final step.
        if ((CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin))) {
            bracofa.remove();
            caja.remove();
            cartucho.remove();
            // tirador2 switches to a resting pose. It is removed later in this chain.
            tirador2.setAnimation(Assets.anim_descansa3,true, true);
            braco1 = new Braco(130,85, true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);
            // Timeline: 1.9 s moving 40 left and 10 down, 1.2 s shrinking to 0.95, then 1.1 s
            // still. The walk back starts 4.2 s after arrival.
            braco1.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveBy(-40,-10,1.9f)
                    ),
                    Actions.scaleTo(0.95f,0.95f,1.2f),
                    Actions.delay(1.1f),

                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor( 2,2, false);
                            mira.remove();
                            // braco1 returns to (145, 100) scaled over 1.8 s while scaling back to
                            // 1, so topepieza appears about 6 s after arrival.
                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                            Actions.scaleTo(1,1,1.8f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala = new EmptyAbstractActor(2,2, false);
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
                                            // tiradoranda is rebuilt at (90, 155) with a resting
                                            // pose. The final step plays the loading animation on
                                            // it.
                                            tiradoranda = new Tren(162,200, true);
                                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
                                            tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
                                            getStage().addActor(tiradoranda);
                                            getStage().addActor(balas);

                                            // At ratio 1, topepieza spans x 0 to 25 and y 57.5 to
                                            // 82.5. That overlaps rayapieza's x 0 to 5, so the
                                            // final step's test matches on the next frame.
                                            topepieza = new Tren(25, 25, true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
                                            getStage().addActor(topepieza);
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(braco1);
            getStage().addActor(balas);
            // bracofa, bala and cartucho are replaced by off-stage actors, so this branch and any
            // pending pickup cannot run again.
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            mira.remove();
            cartucho.setTextureRegion(Assets.img_negro, false);
            cartucho = new EmptyAbstractActor( 2,2, false);

            // The zones are removed and not re-added, so no shot is possible during the walk back.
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

        // End of the bracoco path, at finliebre. It works like the bracofa arrival but uses the
        // retrieving animations, and the still time is 0.18 s instead of 1.1 s.
        if ((CollisionDetector.getActorsCollisionFromRectangles(bracoco, finliebre))) {
            bracoco.remove();
            caja.remove();
            cartucho.remove();
            tirador2.setAnimation(Assets.anim_descansa3,true, true);
            braco1 = new Braco(130,85, true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegaliebre, true, Assets.anim_llegacobra2, false, false);
            // Timeline: 1.9 + 1.2 + 0.18 = 3.28 s before the walk back, and topepieza appears
            // about 5.08 s after arrival.
            braco1.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveBy(-40,-10,1.9f)
                    ),
                    Actions.scaleTo(0.95f,0.95f,1.2f),
                    Actions.delay(0.18f),

                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala = new EmptyAbstractActor( 2,2, false);
                            mira.remove();
                            braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                            braco1.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(145 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                            Actions.scaleTo(1,1,1.8f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala = new EmptyAbstractActor(2,2, false);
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
                                            tiradoranda = new Tren(162,200, true);
                                            tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
                                            // Here tiradoranda is rebuilt with descansa3, where
                                            // the bracofa path uses descansa2.
                                            tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                                            getStage().addActor(tiradoranda);
                                            getStage().addActor(balas);

                                            topepieza = new Tren(25, 25, true);
                                            topepieza.setTextureRegion(Assets.img_negro, false);
                                            topepieza.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topepieza.getHeight() / 2);
                                            getStage().addActor(topepieza);
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(braco1);
            getStage().addActor(balas);
            bracoco = new Braco(80,80, false);
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            cartucho.setTextureRegion(Assets.img_negro, false);
            cartucho = new EmptyAbstractActor( 2,2, false);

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

        // braco was shot. The scroll stops, bracomu plays at braco's spot, and negro fades to full
        // over 7 s before Nivel_17 is shown. Nothing is written to the counter preferences.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
            quejido.play();
            braco.remove();
            bracoco.remove();
            bracofa.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            braco = new Braco(80,80, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequence = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequence.addAction(Actions.delay(alpha2.getDuration()));
            negro.addAction(sequence);
            // Re-adding negro moves it to the top of the stage, so the fade covers every actor
            // added since setup.
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(alpha2,
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            // The next screen is set before the fonts and sounds are disposed.
                            // Each Sound is stopped before it is disposed.
                            getGame().setScreen(new Nivel_17(getGame(), "",adHandler));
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
                            ladrido.stop();
                            ladrido.dispose();
                            patos.stop();
                            patos.dispose();
                        }
                    })
            ));
        }

        // Same ending as the braco shot, for bracofa, with the voltea2 turn animation.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
            quejido.play();
            bracofa.remove();
            bracoco.remove();
            braco.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequence = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequence.addAction(Actions.delay(alpha2.getDuration()));
            negro.addAction(sequence);
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(alpha2,
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Nivel_17(getGame(), "",adHandler));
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
                            ladrido.stop();
                            ladrido.dispose();
                            patos.stop();
                            patos.dispose();
                        }
                    })
            ));
        }

        // Same ending for bracoco, also with voltea2.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, bala)) {
            quejido.play();
            bracoco.remove();
            braco.remove();
            bracofa.remove();
            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bracomu = new Braco(130, 85, true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80,80, false);
            bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequence = new SequenceAction();
            alpha2 = new AlphaAction();
            alpha2.setAlpha(1f);
            alpha2.setDuration(7f);
            sequence.addAction(Actions.delay(alpha2.getDuration()));
            negro.addAction(sequence);
            getStage().addActor(negro);
            negro.addAction(Actions.sequence(alpha2,
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Nivel_17(getGame(), "",adHandler));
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
                            ladrido.stop();
                            ladrido.dispose();
                            patos.stop();
                            patos.dispose();
                        }
                    })
            ));
        }

        // Hit on perdiz. Every target hit branch below follows this order: take a round, rebuild
        // bala at tirador2, drop a falling body, point the target at an off-stage actor, score,
        // re-add the zones, then choose what to offer from the remaining rounds.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            // The round is taken before the checks at the end of the branch, so they see the count
            // left after this shot. For example, 3 becomes 2.
            balas.balas -= 1;
            perdiz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            // bala goes straight back to tirador2 + (10, 140). The mira and bala test later in
            // this frame then compares mira with this new bala, so a hit is not also counted as a
            // miss.
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatida = new Tren(60,60, true);
            abatida.setAnimation(Assets.anim_perdizcae, true, false);
            abatida.setY(perdiz.getY() + 15);
            abatida.setX(perdiz.getX());
            // abatida falls 50 right and 300 down over 2 s. rayamuertaalta stops it and turns it
            // into perdizmu.
            abatida.addAction(Actions.moveBy(50, -300, 2f));
            abatida.velocidad.y= -150;
            getStage().addActor(abatida);
            perdiz = new Tren(80,80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // Each ordinary flyer scores 1. peonvubis, peonvu2bis and liebre score 2.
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

            // Out of rounds: the zones are removed, the two covers are laid over the shooting
            // area, bala becomes an off-stage 5x5 actor and mira leaves. Only a pickup can restart
            // shooting.
            if (balas.balas == 0) {
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                // At ratio 1, pantalla spans y 180 to 580 and pantalla2 spans x 350 to 1050 from y
                // 0 to 700.
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                // The offer depends on reserves. With 3 or more cartridges, caja loads three at
                // once. With 1 or 2, cartucho loads one. With 0, nothing is offered, and the stage
                // release check handles the restart.
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }

            // With 2 rounds left and any cartridge in reserve, cartucho is shown so the player can
            // top up one round.
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

            // The same top-up offer at 1 round left.
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

        }
        // Hit on perdiz2. It follows the perdiz branch, with abatida2 drifting 50 left as it
        // falls.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            balas.balas -= 1;
            perdiz2.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatida2 = new Tren(60,60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY() + 15);
            abatida2.setX(perdiz2.getX());
            // abatida2 drops 300 over 2 s, mirroring abatida's drift.
            abatida2.addAction(Actions.moveBy(-50, -300, 2f));
            abatida2.velocidad.y= -150;
            getStage().addActor(abatida2);
            perdiz2 = new Tren(80,80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
        }
        // Hit on perdizvu. abatidavu starts 10 right of it and falls 200 right and 300 down,
        // becoming perdizmuvu at rayamuertaalta.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, bala)) {
            balas.balas -= 1;
            perdizvu.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatidavu = new Tren(60,60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY());
            abatidavu.setX(perdizvu.getX()+10);
            abatidavu.addAction(Actions.moveBy(200, -300, 2f));
            abatidavu.velocidad.y= -150;
            getStage().addActor(abatidavu);
            perdizvu = new Tren(80,80, false);
            perdizvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
        }
        // Hit on perdizvuiz. abatidavuiz uses the left-facing fall, starts 5 left of it, and falls
        // 300 left and 300 down.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
            balas.balas -= 1;
            perdizvuiz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatidavuiz = new Tren(60,60, true);
            abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
            abatidavuiz.setY(perdizvuiz.getY());
            abatidavuiz.setX(perdizvuiz.getX()-5);
            abatidavuiz.addAction(Actions.moveBy(-300, -300, 2f));
            abatidavuiz.velocidad.y= -150;
            getStage().addActor(abatidavuiz);
            perdizvuiz = new Tren(80,80, false);
            perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
        }
        // Hit on peonvu. Both flyers of the pair are removed, and peonvu2 keeps flying as
        // peonvu2bis, so only one target of the pair is lost to the shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
            balas.balas -= 1;
            peonvu.remove();
            peonvu2.remove();
            aleteo.stop();
            // peonvu2bis takes peonvu2's current spot and flies (950, 300) over 6.9 s as a fresh
            // target worth 2 points.
            peonvu2bis = new Tren(55,60, true);
            peonvu2bis.setY(peonvu2.getY());
            peonvu2bis.setX(peonvu2.getX());
            peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
            peonvu2bis.velocidad.x = 150;
            peonvu2bis.addAction(Actions.moveBy(950, 300, 6.9f));
            getStage().addActor(peonvu2bis);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatidavu = new Tren(60,60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(peonvu.getY());
            abatidavu.setX(peonvu.getX()+10);
            abatidavu.addAction(Actions.moveBy(200, -300, 2f));
            abatidavu.velocidad.y= -150;
            getStage().addActor(abatidavu);
            // Both fields of the pair are replaced, so neither the shot flyer nor its partner can
            // match a later test.
            peonvu = new Tren(80,80, false);
            peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            peonvu2 = new Tren(80,80, false);
            peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
        }
        // Hit on peonvubis, the survivor of a peonvu2 hit. It scores 2: one per added point.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
            balas.balas -= 1;
            peonvubis.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatidavu = new Tren(60,60, true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(peonvubis.getY());
            abatidavu.setX(peonvubis.getX()+10);
            abatidavu.addAction(Actions.moveBy(200, -300, 2f));
            abatidavu.velocidad.y= -150;
            getStage().addActor(abatidavu);
            peonvubis = new Tren(80,80, false);
            peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
        }

        // Hit on peonvu2, the mirror of the peonvu branch. peonvu continues as peonvubis, moving
        // (750, 550) over 7.9 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
            balas.balas -= 1;
            peonvu2.remove();
            peonvu.remove();
            aleteo2.stop();
            peonvubis = new Tren(60,60, true);
            peonvubis.setY(peonvu.getY());
            peonvubis.setX(peonvu.getX());
            peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
            peonvubis.velocidad.x = 70;
            peonvubis.addAction(Actions.moveBy(750, 550, 7.9f));
            getStage().addActor(peonvubis);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // abapeon starts 10 right of peonvu2 and falls 200 right and 300 down. Only rayamuerta
            // stops it.
            abapeon = new Tren(60,60, true);
            abapeon.setAnimation(Assets.anim_perdizcae, true, false);
            abapeon.setY(peonvu2.getY());
            abapeon.setX(peonvu2.getX()+10);
            abapeon.addAction(Actions.moveBy(200, -300, 2f));
            abapeon.velocidad.y= -150;
            getStage().addActor(abapeon);
            peonvu2 = new Tren(80,80, false);
            peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            peonvu = new Tren(80,80, false);
            peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

        }
        // Hit on peonvu2bis, the survivor of a peonvu hit. It scores 2, and abapeon falls from its
        // spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
            balas.balas -= 1;
            peonvu2bis.remove();
            aleteo2.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abapeon = new Tren(60,60, true);
            abapeon.setAnimation(Assets.anim_perdizcae, true, false);
            abapeon.setY(peonvu2bis.getY());
            abapeon.setX(peonvu2bis.getX()+10);
            abapeon.addAction(Actions.moveBy(200, -300, 2f));
            abapeon.velocidad.y= -150;
            getStage().addActor(abapeon);
            peonvu2bis = new Tren(80,80, false);
            peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

        }

        // Hit on the ground target peon during the 1.7 s wait. It takes a round and scores
        // nothing. Instead, dust and perdiz rise from peon's spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(peon, bala)) {
            balas.balas -= 1;
            aleteo.play();
            peon.remove();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // The dust is placed 15 below peon and drifts (5, 4) while growing to 1.2 times its
            // size over 0.8 s.
            polvo = new Fondo(48,50, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(peon.getY() - 15);
            polvo.setX(peon.getX());
            polvo.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveBy(5,4,0.8f),
                            Actions.scaleTo(1.2f,1.2f,0.8f)
                    )));
            getStage().addActor(polvo);
            // perdiz takes peon's coordinates. It steps (-10, -30), then climbs 650 right and 650
            // up over 5.9 s, and a hit on it is scored by the perdiz branch.
            perdiz = new Tren(65, 65, true);// perdiz local
            perdiz.setY(peon.getY());
            perdiz.setX(peon.getX());
            perdiz.velocidad.y = 70;
            perdiz.setAnimation(Assets.anim_perdizvuiz, true, true);
            perdiz.addAction(Actions.sequence(
                    Actions.moveBy(-10,-30,0.4f),
                    Actions.parallel(
                            Actions.moveBy(650,650,5.9f),
                            Actions.rotateBy(-9,0.2f)
                    ))
            );
            perdiz.setAnimationMomentary(Assets.anim_peonsale2, true, Assets.anim_perdizsube, false, false);
            getStage().addActor(perdiz);
            getStage().addActor(polvo);
            // peon is replaced here. The 1.7 s Runnable later reads peon's coordinates from
            // whatever the field holds at that moment.
            peon = new Fondo(80,80, false);
            peon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

        }

        // Hit on peon2 while it is on the ground. It takes a round and scores nothing. peon2 stays
        // the same actor and is restarted at +80 times the X ratio, the opposite sign of the
        // background's -100.
        if (CollisionDetector.getActorsCollisionFromRectangles(peon2, bala)) {
            balas.balas -= 1;
            aleteo.play();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            polvo = new Fondo(48,50, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(peon2.getY() - 15);
            polvo.setX(peon2.getX());
            polvo.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveBy(5,4,0.8f),
                            Actions.scaleTo(1.2f,1.2f,0.8f)
                    )));
            getStage().addActor(polvo);
            peon2.setAnimation(Assets.anim_peon,true, true);
            float velocidad = 80 * AppSettings.getWorldPositionXRatio();
            peon2.startMoving(getStage().getWidth(), velocidad, true);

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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

        }


        // Hit on faisan. abatido falls 150 right and 300 down. When rounds run out here, the
        // covers use their own sizes: 1300x300 at y 400 and 600x600 centred at x 660.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisan, bala)) {
            balas.balas -= 1;
            faisan.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            abatido = new Tren(74,68, true);
            abatido.setAnimation(Assets.anim_faisancae, true, false);
            abatido.setY(faisan.getY() + 5);
            abatido.setX(faisan.getX());
            abatido.addAction(Actions.moveBy(150, -300, 2.0f));
            abatido.velocidad.y= -150;
            getStage().addActor(abatido);
            faisan = new Tren(80,80, false);
            faisan.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                // At ratio 1, pantalla spans y 250 to 550 and pantalla2 spans x 360 to 960,
                // smaller than in the other branches.
                pantalla = new EmptyAbstractActor(1300, 300, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(600, 600, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(660 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
        }


        // Hit on liebre0 during its first run. It scores 1 and raises dust 25 right of and 15
        // below it. liebre0 itself keeps running until the swap to liebre.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre0, bala)) {
            balas.balas -= 1;

            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            polvo = new Fondo(48,50, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(liebre0.getY() - 15);
            polvo.setX(liebre0.getX()+25);
            // The dust drifts 5 right and 10 down in 0.2 s while growing over 0.8 s.
            polvo.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveBy(5,-10,0.2f),
                            Actions.scaleTo(1.2f,1.2f,0.8f)
                    )));
            getStage().addActor(polvo);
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

        }
        // Hit on liebre. It scores 2 and leaves liebremu. topeliebre is set beside it, and braco
        // is sent across the field, so the pickup starts where braco's path meets the marker.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
            balas.balas -= 1;

            liebre.remove();
            ladrido.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            liebremu = new EmptyAbstractActor(92,52, true);
            liebremu.setAnimation(Assets.anim_liebremu, true, false);
            liebremu.setY(liebre.getY());
            liebremu.setX(liebre.getX());
            getStage().addActor(liebremu);
            topeliebre = new EmptyAbstractActor(25,325, true);
            topeliebre.setTextureRegion(Assets.img_negro, false);
            // topeliebre sits 50 right of liebremu and 110 lower, 325 high, so it spans from 110
            // below to 215 above liebremu's bottom edge.
            topeliebre.setY(liebremu.getY()-110);
            topeliebre.setX(liebremu.getX()+50);
            getStage().addActor(topeliebre);

            braco.setAnimationMomentary(Assets.anim_busca2, true, Assets.anim_rastrea, false, false);
            // braco runs to (1150, 50) scaled over 6.8 s, tilting 5 degrees over the first 1.5 s.
            braco.addAction(Actions.sequence(
                    Actions.parallel(
            Actions.moveTo(1150 * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2, 6.8f),
                    Actions.rotateBy(-5,1.5f))));
            getStage().addActor(braco);
            // Replacing liebre also stops the rayaliebre test from matching, so a hit liebre never
            // starts the bracofa path.
            liebre = new Tren(80,80, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }

            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }

        }
        // liebre reached rayaliebre unshot. The scroll stops, bracofa replaces braco and heads
        // back, and perdiz2 and patoiz are released at once. No points are scored.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
            liebre.remove();
            braco.remove();
            aleteo.play();
            ladrido.stop();
            patos.play();

            float velocidad = 0 * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            bracofa = new Braco(130, 85, true);
            // braco is read here, before it is parked below, so bracofa starts at braco's last spot.
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            // bracofa moves 45 right over 1.8 s, then to (0, 45) over 4.9 s, where topefin waits.
            bracofa.addAction(Actions.sequence(Actions.moveBy(45,0,1.8f),Actions.moveTo(0, 45, 4.9f)));
            getStage().addActor(bracofa);
            braco = new Braco(80,80, false);
            braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            perdiz2 = new Tren(70,70, true);//perdiz que sube
            // perdiz2 starts 35 right of and 40 below bracofa and climbs 250 left and 90 up,
            // shorter than the pickup path's 450 and 190.
            perdiz2.setY(bracofa.getY() -40);
            perdiz2.setX(bracofa.getX() +35);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y = 150;
            perdiz2.addAction(Actions.sequence(
                    Actions.moveBy(-15,-20,0.3f),
                    Actions.moveBy(-250, 90, 1.9f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);
            patoiz = new Tren(65, 80, true);
            patoiz.setPosition(1150 * AppSettings.getWorldPositionXRatio() - patoiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - patoiz.getHeight() / 2);
            patoiz.setAnimation(Assets.anim_patoiz, true, true);
            patoiz.velocidad.x = -150;
            patoiz.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveBy(-950, 320, 5.0f),
                            Actions.rotateBy(0, 0.2f)
                    )));
            getStage().addActor(patoiz);
            getStage().addActor(perdiz2);

            liebre = new Tren(80,80, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
        // Hit on patoiz. The duck call sound is stopped, and abapatoiz falls 300 left and 200 down
        // over 3 s at a slower -100 downward speed.
        if (CollisionDetector.getActorsCollisionFromRectangles(patoiz, bala)) {
            balas.balas -= 1;

            patoiz.remove();
            patos.stop();
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abapatoiz = new Tren(50,76, true);
            abapatoiz.setAnimation(Assets.anim_patocaeiz, true, false);
            abapatoiz.setY(patoiz.getY() + 5);
            abapatoiz.setX(patoiz.getX());
            abapatoiz.addAction(Actions.moveBy(-300, -200, 3f));
            abapatoiz.velocidad.y= -100;
            getStage().addActor(abapatoiz);
            patoiz = new Tren(80,80, false);
            patoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
        }
        // abapeon reached rayamuerta: it becomes peonmu at the same spot, and the field is
        // replaced so the swap happens once.
        if (CollisionDetector.getActorsCollisionFromRectangles(abapeon, rayamuerta)) {
            abapeon.remove();
            peonmu = new EmptyAbstractActor(40,40, true);
            peonmu.setAnimation(Assets.anim_perdizmu0, true, false);
            peonmu.setY(abapeon.getY());
            peonmu.setX(abapeon.getX());
            getStage().addActor(peonmu);
            abapeon = new Tren(80,80, false);
            abapeon.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // abatidavu reached rayamuertaalta: perdizmuvu is placed 10 above where the body stopped.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuertaalta)) {
            abatidavu.remove();
            perdizmuvu = new Fondo(40,40, true);
            perdizmuvu.setAnimation(Assets.anim_perdizmu0, true, false);
            perdizmuvu.setY(abatidavu.getY()+10);
            perdizmuvu.setX(abatidavu.getX());
            getStage().addActor(perdizmuvu);
            abatidavu = new Tren(80,80, false);
            abatidavu.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // abatidavuiz reached rayamuertaalta and is swapped for the left-facing dead image, 10
        // above.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
            abatidavuiz.remove();
            perdizmuvuiz = new EmptyAbstractActor(40,40, true);
                perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
                perdizmuvuiz.setY(abatidavuiz.getY()+10);
                perdizmuvuiz.setX(abatidavuiz.getX());
                perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
                getStage().addActor(perdizmuvuiz);
            abatidavuiz = new Tren(80,80, false);
            abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // abatida reached rayamuertaalta. perdizmu is added 10 above it, and tirador2 is re-added
        // so it is drawn over the new image.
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
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // abatida2 reached rayamuertaalta. Its image keeps the body's exact position.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
            abatida2.remove();
            perdizmu2 = new EmptyAbstractActor(50, 50, true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY());
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);
            abatida2 = new Tren(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // abatido reached rayamuertaalta. faisanmu is placed 25 above it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
            abatido.remove();
            faisanmu = new Fondo(74,68, true);
            faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
            faisanmu.setY(abatido.getY()+25);
            faisanmu.setX(abatido.getX());
            getStage().addActor(faisanmu);
            abatido = new Tren(80,80, false);
            abatido.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // abapatoiz reached rayamuertaalta. patomu is placed 5 above it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abapatoiz, rayamuertaalta)) {
            abapatoiz.remove();
            patomu = new EmptyAbstractActor(50,50, true);
            patomu.setAnimation(Assets.anim_patomu, true, false);
            patomu.setY(abapatoiz.getY()+5);
            patomu.setX(abapatoiz.getX());
            getStage().addActor(patomu);
            abapatoiz = new Tren(80,80, false);
            abapatoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // Final step: topepieza is on rayapieza. The remaining rounds and cartridges choose one
        // case. Most cases reload on tiradoranda, save all four counters, and show Pipaloma2_n17.
        // A round count outside 0 to 3 matches no case, so no screen change is started.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();
            // With 3 rounds, no reload: braco1 walks to (200, 110) over 1.8 s, then the counters
            // are saved and the next screen is set.
            if (balas.balas == 3) {
                tirador2.remove();
                braco1.setAnimation(Assets.anim_busca2, true, true);
                braco1.addAction(Actions.sequence(
                        Actions.parallel(
                                Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                Actions.scaleTo(1, 1, 0.9f)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Each counter is written to its own preference file and flushed
                                // before the screen changes.
                                prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                prefes2.flush();
                                prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                prefes3.flush();
                                prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                prefes4.flush();
                                prefes5.putLong("tiros_cazamenor", balas.balas);
                                prefes5.flush();
                                getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                ladrido.stop();
                                ladrido.dispose();
                                patos.stop();
                                patos.dispose();
                            }

                        })));
                getStage().addActor(braco1);
            }
            // With 2 rounds, one cartridge is loaded if any are left. Otherwise braco1 walks
            // straight out.
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    cargar.play();
                    tirador2.remove();
                    // tiradoranda plays the loading animation. The count changes 2.6 s later.
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // For example, 2 rounds and 4 cartridges become 3 and 3. If the last
                            // cartridge is used, canula appears.
                            balas.balas += 1;
                            cartuchos.cartuchos -= 1;
                            if (cartuchos.cartuchos == 0) {
                                getStage().addActor(canula);
                            }
                        }
                    })));
                    // braco1 moves (38, 16) over 1.3 s and waits 4.2 s, so the save at 5.5 s comes
                    // after the 2.6 s reload and stores the loaded counts.
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    // After the save, braco1 plays its exit animation, and the
                                    // screen changes 1.9 s later, about 7.4 s after the step
                                    // began.
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                }

                                            })));

                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With 2 rounds and no cartridges, there is no reload wait: braco1 walks to (200,
                // 110) and the counters are saved as they are.
                if (cartuchos.cartuchos == 0) {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                    Actions.scaleTo(1, 1, 0.9f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                    ladrido.stop();
                                    ladrido.dispose();
                                    patos.stop();
                                    patos.dispose();
                                }

                            })));
                    getStage().addActor(braco1);
                }
            }
            // With 1 round, up to two cartridges are loaded to bring the count back to 3.
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 2) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // For example, 1 round and 5 cartridges become 3 and 3 at the
                                    // 2.6 s mark.
                                    balas.balas += 1;
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    if (cartuchos.cartuchos == 0) {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                }

                                            })));

                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With exactly 1 cartridge, only one is loaded, so the round count reaches 2
                // rather than 3.
                if (cartuchos.cartuchos == 1) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    if (cartuchos.cartuchos == 0) {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                }

                                            })));

                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With 1 round and no cartridges, the counters are saved unchanged before the
                // switch.
                if (cartuchos.cartuchos == 0) {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                    Actions.scaleTo(1, 1, 0.9f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                    ladrido.stop();
                                    ladrido.dispose();
                                    patos.stop();
                                    patos.dispose();
                                }

                            })));
                    getStage().addActor(braco1);
                }
            }
            // With 0 rounds, up to three cartridges are loaded.
            if (balas.balas == 0) {
                if (cartuchos.cartuchos >= 3) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // For example, 0 rounds and 7 cartridges become 3 and 4.
                                    balas.balas += 1;
                                    balas.balas += 1;
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    if (cartuchos.cartuchos == 0) {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                }

                                            })));

                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With exactly 2 cartridges, both are loaded: 0 rounds become 2 and the reserve
                // becomes 0, which shows canula.
                if (cartuchos.cartuchos == 2) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    cartuchos.cartuchos -= 1;
                                    if (cartuchos.cartuchos == 0) {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                }

                                            })));

                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With exactly 1 cartridge, 0 rounds become 1.
                if (cartuchos.cartuchos == 1) {
                    cargar.play();
                    tirador2.remove();
                    tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                    tiradoranda.addAction(Actions.sequence(
                            Actions.delay(2.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    balas.balas += 1;
                                    cartuchos.cartuchos -= 1;
                                    if (cartuchos.cartuchos == 0) {
                                        getStage().addActor(canula);
                                    }
                                }
                            })));
                    braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                    braco1.addAction(Actions.sequence(
                            Actions.moveBy(38, 16, 1.3f),
                            Actions.delay(4.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador2.remove();
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                                    braco1.addAction(Actions.sequence(
                                            Actions.delay(1.9f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                                    ladrido.stop();
                                                    ladrido.dispose();
                                                    patos.stop();
                                                    patos.dispose();
                                                }

                                            })));

                                }
                            })));
                    getStage().addActor(braco1);
                }
                // With nothing to load, 0 rounds and 0 cartridges are saved.
                if (cartuchos.cartuchos == 0) {
                    tirador2.remove();
                    braco1.setAnimation(Assets.anim_busca2, true, true);
                    braco1.addAction(Actions.sequence(
                            Actions.parallel(
                                    Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2, 1.8f),
                                    Actions.scaleTo(1, 1, 0.9f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
                                    prefes2.flush();
                                    prefes3.putLong("fallos_cazamenor", fallos.falladas);
                                    prefes3.flush();
                                    prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
                                    prefes4.flush();
                                    prefes5.putLong("tiros_cazamenor", balas.balas);
                                    prefes5.flush();
                                    getGame().setScreen(new Pipaloma2_n17(getGame(), "", adHandler));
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
                                    ladrido.stop();
                                    ladrido.dispose();
                                    patos.stop();
                                    patos.dispose();
                                }

                            })));
                    getStage().addActor(braco1);
                }
            }
            // topepieza and rayapieza are replaced by off-stage actors, so the final step starts
            // once.
            topepieza = new Tren(135, 135, false);
            topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
            rayapieza.setTextureRegion(Assets.img_negro, false);
            rayapieza = new EmptyAbstractActor(2, 2, false);
        }

        // mira has landed on tirador2, for example after a touch on it. mira returns to (250, 250)
        // scaled and bala is rebuilt at tirador2, so that touch is neither a hit nor a miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
            mira.remove();
            mira = new Tren(35, 35, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(250 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor( 2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
        }

        // This test comes after every target test, so a bala that hit something this frame has
        // already been moved back to tirador2. A match here means bala reached the touch point
        // with no target under it.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro, false);
            bala = new EmptyAbstractActor(2,2, false);
            bala = new EmptyAbstractActor(2,2, true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);

            // A miss costs a round, like a hit, and adds one to fallos. The ammunition offer below
            // then follows the same rules as a hit.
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
                zona0.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                pantalla = new EmptyAbstractActor(1300, 400, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);
                pantalla2 = new EmptyAbstractActor(700, 700, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5, 5, false);
                mira.remove();
                if (cartuchos.cartuchos >= 3) {
                    cartucho.remove();
                    getStage().addActor(caja);
                }
                if (cartuchos.cartuchos == 2) {
                    getStage().addActor(cartucho);
                }
                if (cartuchos.cartuchos == 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 2) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            if (balas.balas == 1) {
                if (cartuchos.cartuchos >= 1) {
                    getStage().addActor(cartucho);
                }
            }
            // The fifth miss ends the round the same way as a shot at braco. The fade
            // takes 6 s instead of 7, and nothing is written to prefes2 to prefes5.
            if (fallos.falladas >= 5 && !nivelFallado) {
                nivelFallado = true;
                alpha2 = new AlphaAction();
                SequenceAction sequence = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequence.addAction(Actions.delay(alpha2.getDuration()));
                negro.addAction(sequence);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Nivel_17(getGame(), "", adHandler));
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
                                ladrido.stop();
                                ladrido.dispose();
                                patos.stop();
                                patos.dispose();
                            }
                        })
                ));
            }
        }
    }

/**
 * A shooting screen: the player picks a cartridge or a box to reload, then touches a zone to fire
 * at it. BalasActor and CartuchosActor hold the round and cartridge counts.
 */
	// Builds the cartridge and box pickups, the shooting zones and the aiming
	// target, and wires their touch handlers to the shooter, the ammunition
	// counters and the stage.
	@Override
	public void setUpInfoPanel() {

		// Both cartucho and caja are 162x200 and centred at (260, 155), so they share one spot.
		// The ammunition branches remove cartucho before adding caja.
		cartucho = new EmptyAbstractActor(162, 200, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);

		cartucho.setPosition(
				AppSettings.getWorldPositionXRatio() * 260 - cartucho.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 155 - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			// Loads one round. Shooting is closed off, a loading pose plays for 2.8 s, and then
			// tirador2, bala, mira and the zones are rebuilt.
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// bala becomes an off-stage 5x5 actor and mira is removed, so no hit or miss can
				// be counted while loading.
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

				// The same two covers used when rounds run out, laid over the shooting area during
				// the reload.
				pantalla = new EmptyAbstractActor(1300, 400, true);
				pantalla.setTextureRegion(Assets.img_negro, false);

				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						AppSettings.getWorldPositionYRatio() * 380 - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);

				pantalla2.setPosition(AppSettings.getWorldPositionXRatio() * 700 - pantalla2.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 0);

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				tiradorcarga = new Tren(162, 200, true);
				// tirador2 has been removed, but its coordinates are still read, so tiradorcarga
				// takes its spot.
				tiradorcarga.setY(tirador2.getY());
				tiradorcarga.setX(tirador2.getX());

				tiradorcarga.setAnimation(Assets.anim_carga, true, true);
				// Both sequences on tiradorcarga start together. The count changes at 2.6 s and
				// the new tirador2 appears at 2.8 s, so the offer check below reads the updated
				// count.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					public void run() {
						// For example, 1 round and 3 cartridges become 2 and 2.
						balas.balas += 1;
						cartuchos.cartuchos -= 1;
						if (cartuchos.cartuchos == 0) {

							getStage().addActor(canula);
						}
					}
				})));
				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {

					@Override
					public void run() {

						tiradorcarga.remove();
						tirador2 = new Tren(162, 200, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);

						getStage().addActor(tirador2);
						// The new bala starts at tirador2 + (10, 140), ready for the stage
						// listener to move it.
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);

						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);

						// mira is recreated at (250, 250) scaled, the same rest spot used by the
						// reset paths.
						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);

						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

						getStage().addActor(mira);
						getStage().addActor(bala);
						getStage().addActor(balas);

						// The cover fields are pointed at 2x2 actors that are not on the stage, so
						// later zone re-adds put these small actors above the zones.
						pantalla.setTextureRegion(Assets.img_negro, false);
						pantalla = new EmptyAbstractActor(2, 2, false);
						pantalla2.setTextureRegion(Assets.img_negro, false);
						pantalla2 = new EmptyAbstractActor(2, 2, false);

						// Re-adding the zones puts them above the actors added during loading, so
						// shooting is possible again.
						getStage().addActor(zona0);
						getStage().addActor(zona1);
						getStage().addActor(zona2);
						getStage().addActor(zona3);
						getStage().addActor(zona4);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona9);
						// After one load, a count of 2 with cartridges left offers cartucho again.
						// For example, 2 rounds and 2 cartridges let the player load once more.
						if (balas.balas == 2 && cartuchos.cartuchos >= 1) {
							getStage().addActor(cartucho);
						}
					}
				})));

				getStage().addActor(tiradorcarga);
				getStage().addActor(bracofa);
				getStage().addActor(bracoco);

				getStage().addActor(balas);

			}
		});

		caja = new EmptyAbstractActor(162, 200, true);
		caja.setAnimation(Assets.anim_caja, true, true);

		caja.setPosition(AppSettings.getWorldPositionXRatio() * 260 - caja.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 155 - caja.getHeight() / 2);
		caja.addListener(new ActorGestureListener() {
			// Loads three rounds. It does not add the covers or rebuild bala and mira up front.
			// The loading pose runs for 3.2 s before tirador2 returns.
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

				// The loop pose para2 is set first, and the loading animation plays once over it
				// before settling on descansa2.
				tiradorcarga.setAnimation(Assets.anim_para2, true, true);
				tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

				tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
					public void run() {
						// For example, 0 rounds and 5 cartridges become 3 and 2. If this leaves
						// exactly 0 cartridges, canula appears.
						balas.balas += 1;
						balas.balas += 1;
						balas.balas += 1;

						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;
						cartuchos.cartuchos -= 1;

						if (cartuchos.cartuchos == 0) {

							getStage().addActor(canula);
						}
					}
				})));

				// The swap comes at 3.2 s, 0.6 s after the count change, and no cartucho offer
				// follows, because three loaded rounds fill the count.
				tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {

					@Override
					public void run() {

						tiradorcarga.remove();
						tirador2 = new Tren(162, 200, true);
						tirador2.setY(tiradorcarga.getY());
						tirador2.setX(tiradorcarga.getX());
						tirador2.setAnimation(Assets.anim_descansa2, true, true);

						getStage().addActor(tirador2);
						bala = new EmptyAbstractActor(2, 2, true);
						bala.setTextureRegion(Assets.img_negro, false);

						bala.setY(tirador2.getY() + 140);
						bala.setX(tirador2.getX() + 10);

						mira = new Tren(35, 35, true);
						mira.setAnimation(Assets.anim_mira, true, true);

						mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
								AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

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
		});

		// Zone sizes are not scaled. Only their positions use the ratios, and each position below
		// centres the zone on a scaled point unless noted.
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

		// At ratio 1, zona0 covers x 0 to 150 and y 250 to 550, along the left edge.
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona0.getHeight() / 2);
		zona0.addListener(new ActorGestureListener() {
			// Each zone handler only sets tirador2's pose and plays the shot sound at full volume.
			// Moving mira and bala is left to the stage listener, which receives the same touch.
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);

				disparo.play(1);

				// Every zone except zona8 is removed, so the next tap cannot replay a pose until a
				// hit, a miss or a reload re-adds them.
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
		// At ratio 1, zona1 covers x 177.5 to 542.5 and y 415 to 565: the upper left band.
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona1.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 490 - zona1.getHeight() / 2);
		zona1.addListener(new ActorGestureListener() {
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
		// At ratio 1, zona2 covers x 177.5 to 542.5 and y 277.5 to 412.5, just under zona1.
		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 360 - zona2.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 345 - zona2.getHeight() / 2);
		zona2.addListener(new ActorGestureListener() {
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
		// At ratio 1, zona3 covers x 575 to 1175 and y 415 to 565: the upper right band.
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona3.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 490 - zona3.getHeight() / 2);
		zona3.addListener(new ActorGestureListener() {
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
		// At ratio 1, zona4 covers x 575 to 1175 and y 277.5 to 412.5.
		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 875 - zona4.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 345 - zona4.getHeight() / 2);
		zona4.addListener(new ActorGestureListener() {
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
		// At ratio 1, zona5 covers x 200 to 1200 and y 145 to 275, a wide low band.
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 700 - zona5.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 210 - zona5.getHeight() / 2);
		zona5.addListener(new ActorGestureListener() {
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
		// zona6's y is its bottom edge, not its centre, so at ratio 1 it covers x 315 to 585 and y
		// 25 to 145.
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 450 - zona6.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 25);
		zona6.addListener(new ActorGestureListener() {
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
		// At ratio 1, zona7 covers x 610 to 1010 and y 25 to 145, beside zona6.
		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 810 - zona7.getWidth() / 2,
				AppSettings.getWorldPositionYRatio() * 25);
		zona7.addListener(new ActorGestureListener() {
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
		// zona9 shares zona0's left edge and rows but is only 80 wide. It is re-added after zona0
		// each time, so touches over x 0 to 80 reach zona9 first.
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 0,
				AppSettings.getWorldPositionYRatio() * 400 - zona9.getHeight() / 2);
		zona9.addListener(new ActorGestureListener() {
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
		// zona8 covers x 0 to 160 and y 0 to 250 at the origin. It is the only zone added at setup
		// and is removed only by the restart path.
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona8.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Touching zona8 puts mira back at (250, 250) and rebuilds bala at tirador2,
				// without taking a round.
				super.touchDown(event, x, y, pointer, button);

				mira.remove();

				mira = new Tren(35, 35, true);

				mira.setAnimation(Assets.anim_mira, true, true);

				mira.setPosition(AppSettings.getWorldPositionXRatio() * 250 - mira.getWidth() / 2,
						AppSettings.getWorldPositionYRatio() * 250 - mira.getHeight() / 2);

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
		getStage().addActor(zona8);

	}

	private void setUpTouchListeners() {
		// Listens on the stage itself, so every touch reaches it whichever actor was touched. This
		// is the only code that moves mira and bala to a touch point.
		getStage().addListener(new ActorGestureListener() {
			
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				MoveTo(x, y, 0);
				// mira arrives in 0.01 s and bala in 0.05 s, so mira is already waiting when bala
				// gets there. If no target test catches bala on the way, the miss test fires.
				mira.addAction(Actions.moveTo(x , y , 0.01f));
				bala.addAction(Actions.moveTo(x , y , 0.05f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {	
				// Both end checks run on every touch release, so they read the counters at release
				// time, not when the counters change.
				super.touchUp(event, x, y, pointer, button);
		
				//Con 44 puntos o más, guarda el nivel y vuelve a la pantalla de bienvenida
				if(puntuacion.puntos >= 44 && !saliendoBienvenida){
					// The flag is set before the fade is queued, so further releases during the
					// 3.5 s fade do not add another switch.
					saliendoBienvenida = true;
					
					// The reached level is stored as 17 and flushed at once, before the fade
					// starts.
					prefes.putLong("nivel_cazamenor", 17);
					prefes.flush();
					
					
					//TRANSICION A FUNDIDO
					
					negro.addAction(Actions.sequence(Actions.delay(2f),
							Actions.sequence(Actions.alpha(0f),
							Actions.fadeIn(1.5f),
							Actions.run(new Runnable() {
								
							public void run () {
								getGame().setScreen(
										new Pantalla_bienvenida(
												getGame(),"",adHandler));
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
								ladrido.stop();
								ladrido.dispose();
								patos.stop();
								patos.dispose();	
							}})
					)));
					
					// negro is re-added so it is drawn above every actor while it fades in. The
					// welcome screen appears 2 + 1.5 = 3.5 s after the release.
					getStage().addActor(negro);
					
				}
				
				// Out of rounds with no cartridges in reserve: the loading pose plays, negro fades
				// in, and Nivel_17 is shown about 5.5 s later.
				if (balas.balas == 0 && cartuchos.cartuchos == 0 && !reiniciandoNivel){
					reiniciandoNivel = true;
					
					//Sin munición: animación de recarga y reinicio del nivel
					
					tirador2.remove();
					// zona8 is removed, so its reset handler cannot rebuild bala and mira during
					// the restart fade.
					zona8.remove();
					
					
					tiradorcarga = new Tren(162,200,true);
					// tirador2 has just been removed, but its coordinates are still read, so
					// tiradorcarga takes its spot.
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					
					// A 4 s wait, alpha set to 0 at once, then a 1.5 s fade: Nivel_17 is set 5.5 s
					// after the release.
					negro.addAction(Actions.sequence(Actions.delay(4f),
							Actions.sequence(Actions.alpha(0f),
							Actions.fadeIn(1.5f),
							Actions.run(new Runnable() {
								
							public void run () {
								getGame().setScreen(
										new Nivel_17(getGame(),"",adHandler));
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
								ladrido.stop();
								ladrido.dispose();
								patos.stop();
								patos.dispose();	
							}})
					)));
					
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
								
					
					// tirador2 is pointed at an off-stage 0x0 actor at (1300, 4000) scaled, so any
					// later bala rebuild starts far outside the visible area.
					tirador2 = new Tren(0,0,false);
					tirador2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 
							4000*AppSettings.getWorldPositionYRatio());
					
				}
		   }
		});
	}
	
	/**
	 * Releases the five fonts made in setUpMenu. Every exit path calls it once, right after the
	 * next screen is set.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	// Sin implementar: no crea ninguna acción
	private MoveToAction MoveTo(float destX, float destY, float tiempo) {
		return null;
	}

}
