/*
 * Runs one scripted scene on a scene2d stage: scrolling Fondo layers, braco actors, Tren targets
 * that rise and can be struck by the bala actor, and counters for puntos, fallos and balas. The
 * constructor builds every actor. render then calls checkCollision each frame, and that method
 * works as a state machine whose branches run when CollisionDetector reports a pair of actors
 * touching. A branch that has handled its pair repoints its fields at fresh parked actors, so it
 * does not fire again. Puntos and fallos come from and go back to Preferences, and the scene ends
 * by switching to Pifaisan_n6, Nivel_6 or Pantalla_bienvenida.
 */
package com.ralmeria.piezas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_6;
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
 * Listeners, Action runnables and checkCollision all reassign fields freely, and all of them run
 * on the libGDX render thread. A field such as bala, mira or tirador2 can therefore point at a
 * different actor from one frame to the next, so any code that needs a position copies it from the
 * field at that moment. Reassigning a field does not take the old actor off the stage; only
 * remove() does that.
 */
public class Piperdiz_n6 extends AbstractScreen implements IScreen {

    /**
     * zona0 to zona7 and zona9 are the touch regions that start a shot. cartucho and caja are the
     * reload buttons that checkCollision shows when balas is 1–2 or 0. pantalla and pantalla2 are
     * overlays added during reloads and when balas drops to 0.
     */
    EmptyAbstractActor zona0, zona1, zona2, zona3,zona4,zona5,zona6,zona7,zona8,zona9,cartucho,caja,pantalla,pantalla2;
    /**
     * Cover actor, 1300x690, used for the fades that come before a switch to Nivel_6 or
     * Pantalla_bienvenida. It is made transparent at setup. Each such exit adds a SequenceAction
     * that raises its alpha to 1 and then switches screen. The miss and score checks read an empty
     * action list on negro as meaning that no exit is under way.
     */
    EmptyAbstractActor negro;
    /**
     * Markers that other actors are tested against. rayamuerta (y=168) and rayamuertaalta (y=200)
     * are the lines that falling actors land on. rayaperdizvu is the vertical line at x=1150 that
     * ends perdizvu's flight, and rayapieza is the x=0 line that ends a return. topeperdiz, pieza2
     * and topefin are the goals that braco actors run into. bala is the small actor sent toward
     * each touch.
     */
    EmptyAbstractActor rayamuerta,rayaperdizvu,rayamuertaalta,rayapieza,bala,perdizmu2,topeperdiz,perdizmuvu,perdizmuvuiz,pieza2,perdizmu,liebremuiz;
    /**
     * perdiz, perdiz2, perdizvu, perdizvuiz, faisan, faisaniz and liebreiz are the targets that
     * bala is tested against. The abatida and abatido fields hold the falling actors that replace
     * a struck target. tirador2 is the shooter whose position anchors every new bala. tiradoranda,
     * tiradorcarga and tiradorachu are its other forms, and mira is the aim actor moved to each
     * touch point.
     */
    Tren mira,perdizvu,perdizvuiz,tirador2,abatidavu,abatidavuiz,liebreiz,abatida2,perdiz,perdiz2,faisan,tiradoranda,faisaniz,abatida,abatidoiz, abatido,tiradorachu,tiradorcarga,topepieza;
    /**
     * braco1 is the braco actor at the start and on the way back. braco performs the point and the
     * runs to topeperdiz or pieza2. bracoco and bracofa carry the two return routes, both of which
     * end on topefin. bracomu is shown when bala strikes a braco actor.
     */
    Braco bracofa, braco,braco1,bracoco,bracomu;

    EmptyAbstractActor faisanmu,faisanmuiz;
    /**
     * piperdiz and piperdiz2 scroll with the background until piperdiz meets braco1. piperdiz2bis
     * then takes piperdiz2's spot and does not move.
     */
    Pieza piperdiz,piperdiz2,piperdiz2bis;
    EmptyAbstractActor topefin;
    /**
     * fondobis is never given a velocity and sits behind fondo and fondo2. Calling startMoving
     * with velocity 0 stops the moving pair, and calling it with -100·ratio starts them again.
     */
    Fondo fondo,fondobis,fondo2,fondo2bis;
    /**
     * puntuacion, fallos and balas hold the counts that the branches read and change. alpha only
     * clears negro at setup; alpha2 is rebuilt for each exit fade.
     */
    private PuntuacionActor puntuacion;AlphaAction alpha,alpha2;
    private   MarcadorActor marcador;
    private FallosActor fallos;
    private BalasActor balas;
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas;
    /**
     * Three separate Preferences files. Each holds a single long under a key equal to the file
     * name: prefes the level reached, prefes2 the points and prefes3 the misses.
     */
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    /**
     * Sounds owned by this screen. Each is created here with newSound, and every screen-switch
     * runnable stops and disposes all six.
     */
    Sound disparo,aleteo,aleteo2,quejido,achu,cargar;
    /**
     * Assigned last in the constructor. None of the setup calls reads it; it is read only inside
     * listeners and action runnables, which fire after construction has finished.
     */
    private AdHandler adHandler;

    /**
     * The setup calls build every field that checkCollision reads: zona0 and caja in
     * setUpInfoPanel, topepieza and bala in setUpActors, rayapieza in setUpMenu. All of them must
     * therefore finish before the first render. Their order is also the draw order, because actors
     * are appended to the stage as they are created. The Fondo layers from setUpPaloma therefore
     * draw beneath the lines and counters from setUpMenu.
     */
    public Piperdiz_n6(final Game game, String screenName, AdHandler adHandler) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.adHandler = adHandler;
    }


    @Override
    public void setUpScreenElements() {

        // negro covers 1300x690 from the origin. An AlphaAction with duration 0 sets the alpha to
        // 0 on its first act and then finishes. negro therefore starts invisible and its action
        // list empties, which is what the exit checks on getActions().size == 0 depend on.
        negro = new EmptyAbstractActor(1300f, 690f, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0f * AppSettings.getWorldPositionXRatio(),
                0f * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        this.setBackgroundTexture(Assets.img_fondo2);
        // The six Sound instances are loaded from internal assets here and released only in the
        // screen-switch runnables. Any new path that leaves this screen has to stop and dispose
        // them as well.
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
     * Builds the opening. It places three Fondo layers, piperdiz and piperdiz2 riding with the
     * moving layers, braco1 standing at (200,110) and tiradoranda walking up. piperdiz drifts left
     * with the background until it meets braco1, and the second check in checkCollision turns that
     * meeting into the long scripted sequence of braco and tirador2.
     */
    private void setUpPaloma() {

        // Positions are design coordinates times the world ratio, minus half the size, which
        // centers the actor. With ratio 1, fondobis gets x = 1200 − 2400/2 = 0, so fondobis and
        // fondo both start at x=0.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2f,
                0f * AppSettings.getWorldPositionYRatio());
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);


        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200f * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2f,
                0f * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo, true);
        // One velocity value is shared by fondo, fondo2, piperdiz and piperdiz2. The pieces
        // therefore keep their place against the background while it scrolls.
        final float velocidad = -100f * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);


        // fondo2 starts at 3650 − 1200 = 2450 with ratio 1. That is just past fondo's right edge
        // at 2400, so the second layer follows the first as both move left.
        fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition(3650f * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2f,
                0f * AppSettings.getWorldPositionYRatio());
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);


        // piperdiz is a 10x10 actor with the img_negro texture, centered at (900,190), which is
        // (895,185) with ratio 1. It is the actor that braco1 is tested against; piperdiz2 carries
        // the anim_piezaper animation next to it.
        piperdiz = new Pieza(10, 10, true);
        piperdiz.setPosition(900f * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2f,
                190f * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2f);
        piperdiz.setTextureRegion(Assets.img_negro,false);
        piperdiz.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz);

        // piperdiz2 copies piperdiz's y and sits 90 units to its right. That offset is not scaled
        // by the world ratio.
        piperdiz2 = new Pieza(15, 18, true);
        piperdiz2.setY(piperdiz.getY());
        piperdiz2.setX(piperdiz.getX()+90f);
        piperdiz2.setAnimation(Assets.anim_piezaper, true, true);
        piperdiz2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(piperdiz2);

        //braco paloma
        braco1 = new Braco(130,85 , true);
        braco1.setPosition(
                200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f,
                110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f);
        braco1.setAnimation(Assets.anim_busca, true, true);
        // Dragging braco1 changes only its y, by deltaY + deltaX. A drag of 3 right and 2 up
        // raises it by 5 and leaves x as it was. getTouchDownTarget is the actor that received the
        // touchDown, which here is braco1.
        braco1.addListener(new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY+deltaX);
            }
        });
        getStage().addActor(braco1);

        // tiradoranda is centered at (90,155), which is (9,55) with ratio 1. It walks up to
        // (90,200) over 6.9 s. Its position is later copied into tirador2, so where it stands when
        // braco1 meets piperdiz sets the shooter's spot.
        tiradoranda = new Tren(162,200, true);
        tiradoranda.setPosition(
                90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f,
                155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f,
                        200f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 6.9f));
        getStage().addActor(tiradoranda);



    }


    /**
     * Adds the lines that falling and running actors are tested against, then the counter actors,
     * and then loads the stored points and misses. The lines are appended after the Fondo layers,
     * so they draw above them.
     */
    @Override
    public void setUpMenu() {
        // rayamuerta is 1500 wide and starts at x=−100·ratio, so it is wider than the 1300-wide
        // negro on both sides. Centered on y=168, it is where abatidavu lands. rayamuertaalta, 32
        // units higher at y=200, catches the other falling actors.
        rayamuerta = new EmptyAbstractActor(1500f, 5f,true);
        rayamuerta.setTextureRegion(Assets.img_negro, false);
        rayamuerta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 168f * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2f);
        getStage().addActor(rayamuerta);
        rayamuertaalta = new EmptyAbstractActor(1500f, 5f,true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        rayamuertaalta.setPosition(-100f * AppSettings.getWorldPositionXRatio(), 200f * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2f);
        getStage().addActor(rayamuertaalta);
        // rayaperdizvu is 5 wide and 2200 tall, placed at x=1150 and centered on y=0. With ratio 1
        // it spans y from −1100 to 1100, so perdizvu meets it at any height once it reaches
        // x=1150.
        rayaperdizvu = new EmptyAbstractActor(5f, 2200f,true);
        rayaperdizvu.setTextureRegion(Assets.img_negro, false);
        rayaperdizvu.setPosition(1150f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight() / 2f);
        getStage().addActor(rayaperdizvu);

        // rayapieza is a 5-wide strip at x=0. After a return, the topefin branches place a 25x25
        // topepieza at x=0, where it overlaps this strip, and that overlap is the trigger for the
        // first check in checkCollision.
        rayapieza = new EmptyAbstractActor(5f, 1200f,true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);

        // topefin is a 25x25 block at (0,57.5) with ratio 1. Both return routes move a braco actor
        // to the raw point (0,45), where a 130x85 actor covers topefin. It is not added to the
        // stage here; only the pieza2 branch adds it.
        topefin = new  EmptyAbstractActor(25f,25f,true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0f * AppSettings.getWorldPositionXRatio(), 70f * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2f);

        //Marcador
        puntuacion = new PuntuacionActor(fuentePuntos = new BitmapFont());
        puntuacion.setPosition(
                10f * AppSettings.getWorldPositionXRatio(),
                540f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
        puntuacion.puntos = 0l;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(fuenteFallos = new BitmapFont());
        fallos.setPosition(
                250f * AppSettings.getWorldPositionXRatio(),
                540f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
        fallos.falladas=0;
        getStage().addActor(fallos);

        // marcador sits at y=5000·ratio, far above the 690-high negro. It is removed in the second
        // branch of checkCollision.
        marcador = new MarcadorActor(fuenteMarcador = new BitmapFont());
        marcador.setPosition(
                10f * AppSettings.getWorldPositionXRatio()- marcador.getWidth() / 2f,
                5000f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
        marcador.nivel=6;
        getStage().addActor(marcador);

        // balas always starts at 3 on this screen; unlike points and misses, it is not read from
        // Preferences.
        balas = new BalasActor(fuenteBalas = new BitmapFont());
        balas.setPosition(
                10f * AppSettings.getWorldPositionXRatio(),
                75f * AppSettings.getWorldPositionYRatio() );
        balas.balas=3L;
        getStage().addActor(balas);
        // getLong returns the given default of 0 when a key is absent. The counts therefore carry
        // on from whatever was last stored under these keys, including what this screen stores
        // before switching to Pifaisan_n6. The 30-point and 4-miss checks compare against these
        // carried totals.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        puntuacion.puntos = prefes2.getLong("puntos_cazamenor" , 0l);
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        fallos.falladas = prefes3.getLong("fallos_cazamenor" , 0);

    }




    /**
     * Gives every field that checkCollision reads a non-null actor. Each one is constructed with
     * false and is not added to the stage. Actors not on the stage do not run their actions, so
     * the parked ones stay where they are put until a branch replaces the field.
     */
    private void setUpActors() {

      // These EmptyAbstractActors keep the default position at the origin. Every check that uses
      // one of them pairs it with an actor parked far away, so no branch fires from them at
      // startup.
      bala = new EmptyAbstractActor(35f,35f,false);
      pieza2 = new EmptyAbstractActor(35f,35f,false);
      topeperdiz = new EmptyAbstractActor(35f,35f,false);
      perdizmu = new EmptyAbstractActor(35f,35f,false);
      perdizmuvu = new EmptyAbstractActor(35f,35f,false);
      liebremuiz = new EmptyAbstractActor(35f,35f,false);
      pantalla = new  EmptyAbstractActor(35f,35f,false);
      pantalla2 = new  EmptyAbstractActor(35f,35f,false);

        // tiradorcarga and tirador2 are parked at (2300,2300)·ratio, while mira is parked at
        // (4300,3300)·ratio. The mira vs tirador2 check therefore stays false until both are
        // replaced.
        tiradorcarga = new Tren(135,135, false);
        tiradorcarga.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

        tirador2 = new Tren(135,135, false);
        tirador2.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

        braco = new Braco(135,135,false);
        braco.setPosition(
                5000f * AppSettings.getWorldPositionXRatio(),
                5000f * AppSettings.getWorldPositionYRatio());

        bracoco = new Braco(135,135, false);
        bracoco.setPosition(
                1300f * AppSettings.getWorldPositionXRatio(),
                3300f * AppSettings.getWorldPositionYRatio());

        bracofa = new Braco(135,135, false);
        bracofa.setPosition(
                1300f * AppSettings.getWorldPositionXRatio(),
                3300f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(135,135,false);
        mira.setPosition(4300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

        perdiz = new Tren(135,135,false);
        perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 6300f * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135,135,false);
        perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings.getWorldPositionYRatio());

        perdizvu = new Tren(135,135,false);
        perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings.getWorldPositionYRatio());

        perdizvuiz = new Tren(135,135,false);
        perdizvuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 7300f * AppSettings.getWorldPositionYRatio());
        liebreiz = new Tren(135,135,false);
        liebreiz.setPosition(7300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

        faisan = new Tren(135,135,false);
        faisan.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 6300f * AppSettings.getWorldPositionYRatio());

        faisaniz = new Tren(135,135,false);
        faisaniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 6300f * AppSettings.getWorldPositionYRatio());

        abatida = new Tren(135,135,false);
        abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
        abatida2 = new Tren(135,135,false);
        abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
        abatidavu = new Tren(135,135,false);
        abatidavu.setPosition(8800f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
        abatidavuiz = new Tren(135,135,false);
        abatidavuiz.setPosition(8800f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

        abatidoiz = new Tren(135,135,false);
        abatidoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());
        abatido = new Tren(135,135,false);
        abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

        topepieza = new Tren(135,135,false);
        topepieza.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

}
    /**
     * checkCollision is the only per-frame game logic in this class. Every branch is polled on
     * every frame, so each one-shot event depends on the field replacement made at the end of its
     * branch.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }


    /**
     * Polls every pair in a fixed order, and several branches can run in one frame. A branch that
     * consumes a hit replaces bala with a new one at tirador2 + (10,140) before the later checks
     * run. Targets are tested before mira vs bala, so a shot that strikes a target leaves a fresh
     * bala at the gun, far from mira, and no miss is counted for it. Each event branch ends by
     * repointing its field at an unstaged actor, typically parked at (1300,1300)·ratio.
     */
    private void checkCollision() {

        // Ends the scene after a return. A shot perdizvu goes abatidavu, rayamuerta, topeperdiz,
        // bracoco and topefin; an escaped one goes rayaperdizvu, pieza2, bracofa and topefin.
        // Either topefin branch then places topepieza at x=0 over rayapieza. What follows depends
        // on balas: exactly 3 walks braco1 back and switches screen, 2 or fewer runs a reload that
        // adds one first, and a value above 3 matches neither block.
        if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza,topepieza)) {
            topepieza.remove();
            rayapieza.remove();
            tirador2.remove();
            if (balas.balas == 3)
            {   tirador2.remove();
                cargar.play();
                braco1.setAnimation(Assets.anim_busca2,true, true);
                // braco1 walks back to its starting center (200,110) in 1.8 s while its scale
                // returns to 1 over the first 0.9 s. Only when that sequence ends are the counts
                // stored and the screen switched.
                braco1.addAction(Actions.sequence(Actions.parallel(
                        Actions.moveTo(
                                200f * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2f,
                                110f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2f, 1.8f), Actions.scaleTo(1f,1f,0.9f)),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Points and misses are written and flushed before setScreen, so they are
                        // stored before this screen is left. The fonts and sounds released
                        // afterwards were all created by this screen.
                        prefes2.putLong("puntos_cazamenor" , puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor" , fallos.falladas);
                        prefes3.flush();
                        getGame().setScreen(new Pifaisan_n6(getGame(),"",adHandler));disposeFonts();disparo.stop();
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
                        aleteo2.dispose();}
                })));
                getStage().addActor(braco1);


            }
            // The timeline is a 1.3 s step of (38,16) and a 4.2 s wait, then balas goes up by one.
            // For example, 2 becomes 3 after 5.5 s. After that come the anim_sale animation, a
            // further 1.9 s wait and the switch to Pifaisan_n6, about 7.4 s in all.
            if (balas.balas <= 2)
            {
                cargar.play();
                tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                braco1.setAnimationMomentary(Assets.anim_sentado, true, Assets.anim_sentado2, false, false);
                tirador2.remove();
                braco1.addAction(Actions.sequence(Actions.moveBy(38,16,1.3f),Actions.delay(4.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1l;
                        tirador2.remove();
                        prefes2.putLong("puntos_cazamenor" , puntuacion.puntos);
                        prefes2.flush();
                        prefes3.putLong("fallos_cazamenor" , fallos.falladas);
                        prefes3.flush();
                        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);
                        braco1.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                getGame().setScreen(new Pifaisan_n6(getGame(),"",adHandler));disposeFonts();disparo.stop();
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
                                aleteo2.dispose();}
                        })));
                    }
                })));
                getStage().addActor(braco1);


            }

            // topepieza becomes a parked actor at (11300,3300)·ratio and rayapieza a new 2x2 actor
            // at the origin, neither of them on the stage. The pair no longer overlaps, so this
            // branch does not fire again while the sequences above run.
            topepieza = new Tren(135,135,false);
            topepieza.setPosition(11300f * AppSettings.getWorldPositionXRatio(), 3300f * AppSettings.getWorldPositionYRatio());

            rayapieza.setTextureRegion(Assets.img_negro,false);
            rayapieza = new  EmptyAbstractActor(2f,2f,false);



        }

        // Fires when piperdiz, scrolling left, reaches braco1. With ratio 1, braco1 spans x
        // 135–265 and piperdiz starts at 895. The branch stops the scroll, replaces braco1 with
        // braco and tiradoranda with tirador2, and starts the chain of timed actions that brings
        // the targets up.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco1,piperdiz)) {
            piperdiz.remove();
            piperdiz2.remove();
            tiradoranda.remove();
            marcador.remove();
            tirador2.remove();
            braco1.remove();


            // Velocity 0 stops fondo and fondo2 in place. fondobis never moved.
            final float velocidad = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);

            // piperdiz2bis copies piperdiz2's position before piperdiz2 is repointed further down.
            // remove() does not change coordinates, so the copy lands where piperdiz2 stood. Its
            // animation is not looped, and it stays until tiradorachu is touched.
            piperdiz2bis = new Pieza(15, 18, true);
            piperdiz2bis.setY(piperdiz2.getY());
            piperdiz2bis.setX(piperdiz2.getX());
            piperdiz2bis.setAnimation(Assets.anim_piezaper2, true, false);
            getStage().addActor(piperdiz2bis);



            // braco takes over at braco1's spot and moves to the point centered on (290,180) in
            // 0.9 s. With ratio 1 that is (225,137.5).
            braco = new Braco(130,85,true);
            braco.setY(braco1.getY());
            braco.setX(braco1.getX());
            braco.setAnimation(Assets.anim_busca, true, true);
            braco.setAnimationMomentary(Assets.anim_muestra, true, Assets.anim_muestra2, false, false);
            braco.addAction(Actions.moveTo(
                            290f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2f ,
                            180f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2f,
                             0.9f));

            getStage().addActor(braco);

            // From here on, tirador2 is the shooter, and every new bala is placed at its x+10,
            // y+140. It copies tiradoranda's position at this moment, then plays anim_anda
            // followed by anim_para.
            tirador2 = new Tren(162,200, true);
            tirador2.setY( tiradoranda.getY());
            tirador2.setX( tiradoranda.getX());
            tirador2.setAnimation(Assets.anim_anda, true, true);
            tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false, false);
            // tirador2 steps 20 right in 0.8 s and waits 3 s. Only then does tiradorachu appear,
            // 3.8 s after the branch fired.
            tirador2.addAction(Actions.sequence(Actions.moveBy(20,0,
                    0.8f), Actions.delay(3f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    // tiradorachu is a touchable actor laid over tirador2 with anim_para2.
                    // Touching it starts the chain: anim_achucha at once, braco rising 1.3 s
                    // later, and the first target 1.1 s after that, since the rise lasts 0.9 s and
                    // is followed by a 0.2 s delay.
                    tiradorachu = new Tren(162, 200, true);
                    tiradorachu.setY(tirador2.getY());
                    tiradorachu.setX(tirador2.getX());
                    tiradorachu.setAnimation(Assets.anim_para2, true, true);
                    tiradorachu.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);
                             // tiradorachu removes itself, so this chain can start only once.
                             // piperdiz2bis goes at the same moment.
                             tiradorachu.remove();
                            achu.play();
                            piperdiz2bis.remove();
                            tirador2.setAnimationMomentary(Assets.anim_achucha, true, Assets.anim_achucha2, false, false);
                            tirador2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // The moveTo to (350,220) and the scaleTo 0.96 run side by
                                    // side for 0.9 s. With ratio 1, braco's corner ends at
                                    // (285,177.5) at 96% scale.
                                    braco.setAnimationMomentary(Assets.anim_levanta, true, Assets.anim_levanta2, false, false);
                                    braco.addAction(Actions.sequence(Actions.parallel(
                                            Actions.moveTo(
                                                    350f * AppSettings.getWorldPositionXRatio() - braco.getWidth() / 2f,
                                                    220f * AppSettings.getWorldPositionYRatio() - braco.getHeight() / 2f, 0.9f), Actions.scaleTo(0.96f,0.96f,0.9f)), Actions.delay(0.2f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            aleteo.play();
                                            braco.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_muestraiz, false, false);

                                            // perdizvuiz is 65x65 and centered at (385,192). It
                                            // steps 17 right in 0.3 s, then climbs 700 while
                                            // drifting 50 left over 3.9 s. Its rotateBy of −19
                                            // finishes in the first 0.2 s of that climb.
                                            perdizvuiz = new Tren(65, 65, true);
                                            perdizvuiz.setPosition(385f * AppSettings.getWorldPositionXRatio() - perdizvuiz.getWidth() / 2f,
                                                    192f * AppSettings.getWorldPositionYRatio() - perdizvuiz.getHeight() / 2f);
                                            perdizvuiz.velocidad.x = -190f;
                                            perdizvuiz.setAnimation(Assets.anim_liebre, true, true);
                                            perdizvuiz.addAction(Actions.sequence(Actions.moveBy(17, 0, 0.3f),Actions.parallel(Actions.moveBy(
                                                    -50f, 700f, 3.9f),Actions.rotateBy(-19f,0.2f))));
                                            perdizvuiz.setAnimationMomentary(Assets.anim_perdizvu1iz, true, Assets.anim_perdizvuiz, false, false);

                                            // 0.8 s after perdizvuiz, perdiz and perdiz2 start
                                            // from braco's current spot. perdiz starts 80 right
                                            // and 5 down, dips 19 in 0.3 s, then moves (250,90)
                                            // over 3.9 s. perdiz2 starts 20 right and 10 down and
                                            // moves (−200,120) over 1.9 s.
                                            braco.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    aleteo.play();
                                                    aleteo2.play();
                                                    perdiz = new Tren(70,70,true);
                                                    perdiz.setY(braco.getY()- 5f);
                                                    perdiz.setX(braco.getX() + 80f);
                                                    perdiz.setAnimation(Assets.anim_perdizsube, true, true);
                                                    perdiz.velocidad.y=100;
                                                    perdiz.addAction(Actions.sequence(Actions.moveBy(1,-19,0.3f),Actions.moveBy(250f,90f,3.9f)));
                                                    perdiz.setAnimationMomentary(Assets.anim_perdizsube1, true, Assets.anim_perdizsube, false, false);


                                                    perdiz2 = new Tren(70,70,true);
                                                    perdiz2.setY(braco.getY()- 10f);
                                                    perdiz2.setX(braco.getX() + 20f);
                                                    perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                                                    perdiz2.velocidad.y=150;
                                                    perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),Actions.moveBy(-200f,120f,1.9f)));
                                                    perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

                                                    getStage().addActor(perdiz);
                                                    getStage().addActor(perdiz2);
                                                    getStage().addActor(braco);

                                                    // Removing every zone and adding it back puts the
                                                    // zones at the end of the stage's child list, above
                                                    // the targets just added. scene2d hit-tests children
                                                    // from last to first, so a touch on a zone reaches
                                                    // the zone before any actor added earlier.
                                                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();

                                                    getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
                                                    getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
                                                    getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);



                                                }
                                            })));
                                            getStage().addActor(perdizvuiz);
                                            // braco moves (45,−15) over 1.9 s, then (−55,−5) over
                                            // 1 s, a net shift of (−10,−20). It then waits 4.9 s
                                            // with anim_muestraiz2 before the second wave starts.
                                            braco.addAction(Actions.sequence(Actions.moveBy(45,-15,1.9f),Actions.moveBy(-55,-5,1f),Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    braco.setAnimation(Assets.anim_muestraiz2, true, true);
                                                    braco.addAction(Actions.sequence(Actions.delay(4.9f),Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            // Restarts the scroll at −100·ratio. tirador2 and
                                                            // tiradorcarga get a raw velocidad.x of −100, which
                                                            // is not scaled by the ratio.
                                                            final float velocidad = -100f * AppSettings.getWorldPositionXRatio();
                                                            fondo.startMoving(getStage().getWidth(), velocidad, true);
                                                            fondo2.startMoving(getStage().getWidth(), velocidad, true);
                                                            tirador2.velocidad.x =-100;
                                                            tiradorcarga.velocidad.x =-100;
                                                            aleteo.play();aleteo2.play();
                                                            // faisan is 76x70 and centered at (310,260). It
                                                            // steps 17 left in 0.3 s, then moves (650,700) over
                                                            // 5.9 s.
                                                            faisan = new Tren(76, 70, true);
                                                            faisan.setPosition(
                                                                    310f * AppSettings.getWorldPositionXRatio() - faisan.getWidth() / 2f,
                                                                    260f * AppSettings.getWorldPositionYRatio() - faisan.getHeight() / 2f);
                                                            faisan.setAnimation(Assets.anim_faisan, true, true);
                                                            faisan.velocidad.x = 70;
                                                            faisan.addAction(Actions.sequence(Actions.moveBy(-17, 0, 0.3f),Actions.parallel(
                                                                    Actions.moveBy(650f, 700f, 5.9f))));
                                                            faisan.setAnimationMomentary(Assets.anim_faisansale, true, Assets.anim_faisan, false, false);
                                                            getStage().addActor(faisan);

                                                            // perdizvu is 65x65 and centered at (380,185). It
                                                            // moves the same (650,700) as faisan but over 7.9 s.
                                                            // It is the only target tested against rayaperdizvu,
                                                            // so if it is not struck before x=1150 it starts the
                                                            // escape route.
                                                            perdizvu = new Tren(65, 65, true);
                                                            perdizvu.setPosition(
                                                                    380f * AppSettings.getWorldPositionXRatio() - perdizvu.getWidth() / 2f,
                                                                    185f * AppSettings.getWorldPositionYRatio() - perdizvu.getHeight() / 2f);
                                                            perdizvu.setAnimation(Assets.anim_perdizvu, true, true);
                                                            perdizvu.velocidad.x = 70;
                                                            perdizvu.addAction(Actions.sequence(Actions.moveBy(-17, 0, 0.3f),Actions.parallel(
                                                                    Actions.moveBy(650f, 700f, 7.9f),Actions.rotateBy(9f,0.2f))));
                                                            perdizvu.setAnimationMomentary(Assets.anim_perdizvu1, true, Assets.anim_perdizvu, false, false);
                                                            getStage().addActor(perdizvu);
                                                            // braco sets velocidad.x to 50, steps (−65,−10) in
                                                            // 0.4 s, and then goes to the point centered on
                                                            // (345,210) over 1.9 s.
                                                            braco.setAnimationMomentary(Assets.anim_giraiz, true, Assets.anim_busca2, false, false);
                                                            braco.velocidad.x = 50;
                                                            braco.addAction(Actions.sequence(Actions.moveBy(-65,-10,  0.4f),Actions.moveTo(
                                                                    345f * AppSettings.getWorldPositionXRatio() - braco.getWidth()/2f ,
                                                                    210f * AppSettings.getWorldPositionYRatio() - braco.getHeight()/2f, 1.9f)));
                                                            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();

                                                            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
                                                            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
                                                            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);


                                                        }
                                                    })));

                                    }})));

                                        zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona9.remove();zona6.remove();zona7.remove();zona0.remove();

                                        getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
                                        getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
                                        getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

                                        }
                                    })));
                                }
                            })));
                        }


                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchUp(event, x, y, pointer, button);

                            // Releasing the touch on tiradorachu is what first makes shooting
                            // possible. A bala is placed at the gun, mira is put on the stage at
                            // its parked spot, and the zones are added. For example, if tirador2
                            // sits at (29,100), bala starts at (39,240).
                            bala = new EmptyAbstractActor(2f, 2f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(tirador2.getY() + 140);
                            bala.setX(tirador2.getX() + 10);

                            getStage().addActor(bala);
                            getStage().addActor(mira);

                            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                            zona6.remove();zona7.remove();zona0.remove();zona9.remove();

                            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);
                            getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
                            getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona9);
                        }
                    });
                    getStage().addActor(tiradorachu);
                    getStage().addActor(balas);
                }
            })));
            getStage().addActor(tirador2);
            getStage().addActor(balas);
            // braco1, piperdiz and piperdiz2 become 0x0 unstaged actors parked at different far
            // points, so this branch cannot fire again. The zones come off until the chain above
            // adds them back.
            braco1 = new Braco(0, 0, false);
            braco1.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 4000f * AppSettings.getWorldPositionYRatio());
            piperdiz = new Pieza(0, 0, false);
            piperdiz.setPosition(13300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());
            piperdiz2 = new Pieza(0, 0, false);
            piperdiz2.setPosition(2300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();


        }



        // Fires when braco reaches topeperdiz, the 25x325 goal placed where abatidavu landed.
        // bracoco replaces braco at the same spot. It waits 0.7 s, steps 20 right in 0.6 s, plays
        // anim_cobra2, waits 2.5 s, then starts perdiz2 and faisaniz and heads back.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco,topeperdiz)) {
            topeperdiz.remove();perdizmuvu.remove();braco.remove();
            // bracoco copies braco's position after braco.remove() but before braco is repointed
            // below. Reading it after the repoint would give the parked coordinates instead.
            bracoco = new Braco(130,85,true);
            bracoco.setY(braco.getY());
            bracoco.setX(braco.getX());
            bracoco.setAnimation(Assets.anim_cobra, true, true);
            bracoco.velocidad.x =-0;
            bracoco.addAction(Actions.sequence(Actions.delay(0.7f),Actions.moveBy(20,-0,0.6f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    bracoco.setAnimationMomentary(Assets.anim_cobra2, true, Assets.anim_cobra3, false, false);
                    bracoco.addAction(Actions.sequence(Actions.delay(2.5f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            aleteo.play();
                            perdiz2 = new Tren(70,70,true);
                            perdiz2.setY(bracoco.getY()- 10f);
                            perdiz2.setX(bracoco.getX() - 30f);
                            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
                            perdiz2.velocidad.y=150;
                            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),Actions.moveBy(-250f,90f,1.9f)));
                            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

                             // faisaniz starts at bracoco + (93,59). It steps 17 right in 0.3 s,
                             // then moves (−550,300) over 3.9 s, with its rotateBy of −5 finishing
                             // in the first 0.2 s.
                             faisaniz = new Tren(76,70, true);
                            faisaniz.setY(bracoco.getY() + 59f);
                            faisaniz.setX(bracoco.getX() + 93f);
                            faisaniz.setAnimation(Assets.anim_faisan, true, true);
                            faisaniz.velocidad.x = -90;
                            faisaniz.addAction(Actions.sequence(Actions.moveBy(17,0,0.3f),Actions.parallel(
                                    Actions.moveBy(-550f,300f,3.9f),Actions.rotateBy(-5f,0.2f))));
                            faisaniz.setAnimationMomentary(Assets.anim_faisansaleiz, true, Assets.anim_faisaniz, false, false);

                            bracoco.setAnimationMomentary(Assets.anim_trae, true, Assets.anim_trae, false, false);
                            // The target (0,45) is a raw stage point. Once there, the 130x85
                            // bracoco covers x 0–130 and y 45–130, which includes topefin's x 0–25
                            // and y 57.5–82.5, so the bracoco vs topefin check fires.
                            bracoco.addAction(Actions.moveTo(0,45f,4.9f));
                            getStage().addActor(faisaniz);
                            getStage().addActor(perdiz2);

                            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
                            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
                            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
                            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);


                        }
                    })));
                }
            })));

            getStage().addActor(bracoco);
            getStage().addActor(balas);
            // The new braco is parked at (5300,1300)·ratio, while the new topeperdiz and
            // perdizmuvu are 2x2 actors at the origin. braco and topeperdiz no longer overlap, so
            // this branch does not repeat.
            braco = new Braco(80,80, false);
            braco.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            perdizmuvu.setTextureRegion(Assets.img_negro,false);
            perdizmuvu = new EmptyAbstractActor(2f,2f,false);
            topeperdiz.setTextureRegion(Assets.img_negro,false);
            topeperdiz = new EmptyAbstractActor(2f,2f,false);
        }

        // Fires when braco reaches pieza2, the tall goal placed when perdizvu crossed
        // rayaperdizvu. bracofa takes braco's spot, steps 45 right in 1.8 s, then heads for the
        // raw point (0,45) over 4.9 s, where it lands on topefin. perdiz2 and liebreiz are started
        // on the way.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco,pieza2)) {
            pieza2.remove();braco.remove();
            aleteo.play();
            bracofa = new Braco(130,85,true);
            bracofa.setY(braco.getY());
            bracofa.setX(braco.getX());
            bracofa.setAnimation(Assets.anim_corre3, true, true);
            bracofa.setAnimationMomentary(Assets.anim_gira, true, Assets.anim_regresa, false, false);
            bracofa.addAction(Actions.sequence(Actions.moveBy(45,0,1.8f),Actions.moveTo(
                    0f ,45f, 4.9f)));
            getStage().addActor(bracofa);
            perdiz2 = new Tren(70,70,true);
            perdiz2.setY(bracofa.getY()- 40f);
            perdiz2.setX(bracofa.getX() + 35f);
            perdiz2.setAnimation(Assets.anim_perdizsubeiz, true, true);
            perdiz2.velocidad.y=150;
            perdiz2.addAction(Actions.sequence(Actions.moveBy(-15,-20,0.3f),Actions.moveBy(-250f,90f,1.9f)));
            perdiz2.setAnimationMomentary(Assets.anim_perdizsube1iz, true, Assets.anim_perdizsubeiz, false, false);

            // liebreiz is 100x57 and centered at (850,260), which is (800,231.5) with ratio 1. It
            // steps (70,5) in 0.4 s, then moves (−650,90) over 5 s while turning −5.
            liebreiz = new Tren(100,57,true);
            liebreiz.setPosition(
                    850f * AppSettings.getWorldPositionXRatio() - liebreiz.getWidth() / 2f,
                    260f * AppSettings.getWorldPositionYRatio() - liebreiz.getHeight() / 2f);
            liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
            liebreiz.velocidad.x = -150;
            liebreiz.addAction(Actions.sequence(Actions.moveBy(70,5,0.4f),Actions.parallel(
                    Actions.moveBy(-650f, 90f, 5f),Actions.rotateBy(-5f,0.2f))));
            liebreiz.setAnimationMomentary(Assets.anim_liebresaleiz, true, Assets.anim_liebreiz, false, false);
            getStage().addActor(liebreiz);
            getStage().addActor(perdiz2);
            // topefin is added to the stage only on this route.
            getStage().addActor(topefin);



            // pieza2 becomes a 2x2 actor at the origin and braco is parked at (3300,5300)·ratio,
            // so this pair stops overlapping.
            pieza2.setTextureRegion(Assets.img_negro,false);
            pieza2 = new EmptyAbstractActor(2f,2f,false);
            braco = new Braco(80,80, false);
            braco.setPosition(3300f * AppSettings.getWorldPositionXRatio(), 5300f * AppSettings.getWorldPositionYRatio());

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

        }

        // bracofa has reached topefin. caja and cartucho are taken away so no reload can start
        // during the return, and tirador2 walks back to the point centered on (90,155) in 1.1 s.
        // braco1 is rebuilt at bracofa's spot to walk home.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa,topefin)) {
            bracofa.remove();
            caja.remove();
            cartucho.remove();

                tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
                tirador2.addAction(Actions.moveTo(
                        90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2f ,
                        155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2f, 1.1f));

            braco1 = new Braco(130,85,true);
            braco1.setY(bracofa.getY());
            braco1.setX(bracofa.getX());
            braco1.setAnimation(Assets.anim_llega, true, true);
            braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2, false, false);

                    // The sequence is a (−40,−10) step over 1.9 s, a scale to 0.95 over 1.2 s and
                    // a 1.1 s wait, 4.2 s in all. braco1 then walks to the point centered on
                    // (145,100) in 1.8 s while its scale returns to 1.
                    braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(1.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // bala becomes an unstaged 2x2 actor and mira is removed at each step of
                        // the return. Actions on an actor that is not on the stage do not run, so
                        // a touch during the walk back cannot move this bala.
                        bala.setTextureRegion(Assets.img_negro,false);
                        bala = new EmptyAbstractActor(2f,2f,false);
                        mira.remove();
                        braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                        braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
                                145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2f ,
                                100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2f, 1.8f),Actions.scaleTo(1f,1f,1.8f)),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                bala.setTextureRegion(Assets.img_negro,false);
                                bala = new EmptyAbstractActor(2f,2f,false);
                                mira.remove();
                                tirador2.remove();

                                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                                zona6.remove();zona7.remove();zona0.remove();zona9.remove();

                                // tiradoranda comes back resting at the point centered on
                                // (90,155), and tirador2 is removed. From here on the shooter is
                                // only the scene's end pose.
                                tiradoranda = new Tren(162,200,true);
                                tiradoranda.setPosition(
                                        90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2f ,
                                        155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2f);
                                tiradoranda.setAnimation(Assets.anim_descansa2, true, true);
                                getStage().addActor(tiradoranda);
                                getStage().addActor(balas);

                                // topepieza is 25x25 at (0,57.5) with ratio 1, which overlaps
                                // rayapieza at x 0–5. The first check in checkCollision fires on
                                // the next frame and ends the scene.
                                topepieza = new Tren(25,25,true);
                                topepieza.setTextureRegion(Assets.img_negro,false);
                                topepieza.setPosition(
                                        0f * AppSettings.getWorldPositionXRatio(),
                                        70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2f);
                                getStage().addActor(topepieza);

                            }
                        })));
                                    }
                                })));
                    getStage().addActor(braco1);
                    getStage().addActor(balas);
                    // bracofa is parked at (1300,1300)·ratio so the pair with topefin stops
                    // overlapping. bala, mira and the zones are cleared at once, before the
                    // delayed steps repeat the clearing.
                    bracofa = new Braco(80,80, false);
                    bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
                    bala.setTextureRegion(Assets.img_negro,false);
                    bala = new EmptyAbstractActor(2f,2f,false);
                    mira.remove();

                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();

        }

        // Same return as the bracofa branch, for the bracoco route. It uses the anim_llegacobra
        // animations, and tiradoranda finishes in anim_descansa3.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco,topefin)) {
            bracoco.remove();
            caja.remove();
            cartucho.remove();


                tirador2.setAnimationMomentary(Assets.anim_atras, true, Assets.anim_descansa3, false, false);
                tirador2.addAction(Actions.moveTo(
                        90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2f ,
                        155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2f, 1.1f));

            braco1 = new Braco(130,85,true);
            braco1.setY(bracoco.getY());
            braco1.setX(bracoco.getX());
            braco1.setAnimation(Assets.anim_llegacobra, true, true);
            braco1.setAnimationMomentary(Assets.anim_llegacobra, true, Assets.anim_llegacobra2, false, false);
            // Only a 0.1 s wait follows the step and scale here, 3.2 s in all against 4.2 s on the
            // bracofa route.
            braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40,-10,1.9f)),Actions.scaleTo(0.95f,0.95f,1.2f),Actions.delay(0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        bala.setTextureRegion(Assets.img_negro,false);
                        bala = new EmptyAbstractActor(2f,2f,false);
                        mira.remove();
                        braco1.setAnimationMomentary(Assets.anim_inicia, true, Assets.anim_inicia2, false, false);
                        braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
                                    145f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2f ,
                                    100f * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2f, 1.8f),Actions.scaleTo(1f,1f,1.8f)),Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    bala.setTextureRegion(Assets.img_negro,false);
                                    bala = new EmptyAbstractActor(2f,2f,false);
                                    mira.remove();
                                    tirador2.remove();

                                    zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                                    zona6.remove();zona7.remove();zona0.remove();zona9.remove();

                                    tiradoranda = new Tren(162,200,true);
                                    tiradoranda.setPosition(
                                            90f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2f ,
                                            155f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2f);
                                    tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
                                    getStage().addActor(tiradoranda);
                                    getStage().addActor(balas);

                                    topepieza = new Tren(25,25,true);
                                    topepieza.setTextureRegion(Assets.img_negro,false);
                                    topepieza.setPosition(
                                            0f * AppSettings.getWorldPositionXRatio(),
                                            70f * AppSettings.getWorldPositionYRatio() - topepieza.getHeight()/2f);
                                    getStage().addActor(topepieza);

                                }
                            })));
                    }
                })));
                getStage().addActor(braco1);
                getStage().addActor(balas);
                bracoco = new Braco(80,80, false);
                bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(2f,2f,false);

                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();

        }

        // bala has struck braco. All three braco actors are removed, the scroll stops, and bracomu
        // plays anim_voltea1 at braco's spot. negro then fades in over 7 s and the screen switches
        // to Nivel_6. Puntos and fallos are not written to Preferences on this path.
        if (CollisionDetector.getActorsCollisionFromRectangles(braco,bala)) {
            quejido.play();
            braco.remove();bracoco.remove();bracofa.remove();
            final float velocidad = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            //MOSTRAR MUERTO
            bracomu = new Braco(130,85,true);
            bracomu.setY(braco.getY());
            bracomu.setX(braco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            braco = new Braco(80,80, false);
            braco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            // AlphaAction starts from negro's current alpha, 0 after setup, and reaches 1 in 7 s.
            // The run action appended afterwards comes after alpha2 in the same SequenceAction, so
            // the switch happens only when the fade is complete.
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();

            alpha2.setAlpha(1);
            alpha2.setDuration(7.0f);


            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            // The runnable calls setScreen before releasing the fonts and sounds of this screen.
            sequenceAction.addAction(Actions.sequence(Actions.run(new Runnable() {
                public void run() {System.out.println("Action complete!");
                    getGame().setScreen(new Nivel_6(getGame(),"",adHandler));disposeFonts();disparo.stop();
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
                    aleteo2.dispose();}
            })));
        }

        // Same as the braco case, for bracofa, which plays anim_voltea2 at its own spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracofa,bala)) {
            quejido.play();
            bracofa.remove();bracoco.remove();braco.remove();
            final float velocidad = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);

            // bracomu copies bracofa's position before bracofa is repointed at the parked actor
            // below.
            bracomu = new Braco(130,85,true);
            bracomu.setY(bracofa.getY());
            bracomu.setX(bracofa.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracofa = new Braco(80,80, false);
            bracofa.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());


            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();

            alpha2.setAlpha(1);
            alpha2.setDuration(7.0f);


            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            sequenceAction.addAction(Actions.sequence(Actions.run(new Runnable() {
                public void run() {System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_6(getGame(),"",adHandler));disposeFonts();disparo.stop();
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
                    aleteo2.dispose();}
            })));
        }

        // Same as the braco case, for bracoco.
        if (CollisionDetector.getActorsCollisionFromRectangles(bracoco,bala)) {
            quejido.play();
            bracoco.remove();braco.remove();bracofa.remove();

            final float velocidad = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            //MOSTRAR MUERTO
            bracomu = new Braco(130,85,true);
            bracomu.setY(bracoco.getY());
            bracomu.setX(bracoco.getX());
            bracomu.setAnimation(Assets.anim_llega, true, true);
            bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea, false, false);
            getStage().addActor(bracomu);
            bracoco = new Braco(80,80, false);
            bracoco.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            alpha2 = new AlphaAction();
            SequenceAction sequenceAction = new SequenceAction();
            alpha2 = new AlphaAction();

            alpha2.setAlpha(1);
            alpha2.setDuration(7.0f);


            sequenceAction.addAction(alpha2);
            negro.addAction(sequenceAction);
            getStage().addActor(negro);

            sequenceAction.addAction(Actions.sequence(Actions.run(new Runnable() {
                public void run() {System.out.println("Action complete!");

                    getGame().setScreen(new Nivel_6(getGame(),"",adHandler));disposeFonts();disparo.stop();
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
                    aleteo2.dispose();}
            })));
        }

        // A hit costs one from balas and adds one to puntos. The struck perdiz is replaced by
        // abatida, a 60x60 actor starting 15 above perdiz's spot, which moves (50,−300) over 2 s
        // and is later tested against rayamuertaalta. The remaining count then picks what is
        // shown: 2 or 1 shows cartucho, and 0 shows caja.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            balas.balas -= 1l;
            perdiz.remove();aleteo.stop();
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);

            // The struck bala keeps its pending moveTo and stays on the stage, but the field now
            // holds a new 2x2 bala at tirador2 + (10,140). That new actor has no actions, so it
            // waits at the gun for the next touch.
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatida = new Tren(60, 60, true);
            abatida.setAnimation(Assets.anim_perdizcae, true, false);
            abatida.setY(perdiz.getY()+ 15);
            abatida.setX(perdiz.getX());
            abatida.addAction(Actions.moveBy(50,-300,2));
            abatida.velocidad.y = -150f;
            getStage().addActor(abatida);




            // perdiz becomes an unstaged actor parked at (1300,1300)·ratio, so this hit counts
            // once.
            perdiz = new Tren(80,80, false);
            perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

            // When balas is 0, the zones that were just added are removed again and the two
            // overlays and caja are added, so caja is left as the way to keep shooting.
            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                // pantalla is 1300x400 and centered on y=380, so it covers y 180–580 with ratio 1.
                // pantalla2 is 700x700 and centered on x=700, so it covers x 350–1050 from y=0.
                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);

            }
            // With one or two shots left, cartucho is shown at (260,155), and touching it starts a
            // reload.
            if (balas.balas == 1) {
                getStage().addActor(cartucho);

            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }
        // Same as the perdiz hit, for perdiz2. Its faller abatida2 moves (−50,−300) instead.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2,bala)) {
            balas.balas -= 1l;
            perdiz2.remove();aleteo.stop();

            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);

            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            abatida2 = new Tren(60, 60, true);
            abatida2.setAnimation(Assets.anim_perdizcae, true, false);
            abatida2.setY(perdiz2.getY()+ 15);
            abatida2.setX(perdiz2.getX());
            abatida2.addAction(Actions.moveBy(-50,-300,2));
            abatida2.velocidad.y = -150f;
            getStage().addActor(abatida2);

            perdiz2 = new Tren(80,80, false);
            perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);

            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);

            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }


        }

        // Hitting perdizvu also stops the scrolling: velocidad 0 halts fondo and fondo2, and the
        // drift of tirador2 and tiradorcarga is set to 0.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu,bala)) {
            balas.balas -= 1l;
            perdizvu.remove();aleteo.stop();
            final float velocidad = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;
            tiradorcarga.velocidad.x = 0;
            // tirador2 jumps to the raw point (−150,60); a moveTo with duration 0 completes on its
            // first act. It then walks back to the point centered on (90,155) over 2.5 s. bala is
            // placed further down before these actions run, so it uses tirador2's position from
            // before the jump.
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150f ,60f, 0f),Actions.moveTo(
                    90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2f ,
                    155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2f, 2.5f)));

            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // abatidavu starts 10 right of perdizvu and moves (200,−300) over 2 s. It is the only
            // faller tested against the lower rayamuerta, and its landing starts braco's run to
            // topeperdiz.
            abatidavu = new Tren(60,60,true);
            abatidavu.setAnimation(Assets.anim_perdizcae, true, false);
            abatidavu.setY(perdizvu.getY());
            abatidavu.setX(perdizvu.getX()+10);
            abatidavu.addAction(Actions.moveBy(200,-300,2));
            abatidavu.velocidad.y = -150f;
            getStage().addActor(abatidavu);


            // perdizvu is parked at (1300,1300)·ratio, which also takes it out of the rayaperdizvu
            // check.
            perdizvu= new  Tren(80,80,false);
            perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);

            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);

            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }

        // Same as the perdiz hit, for perdizvuiz.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz,bala)) {
            balas.balas -= 1l;
            perdizvuiz.remove();aleteo.stop();
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // abatidavuiz starts 5 left of perdizvuiz, moves (−300,−300) over 2 s, and lands on
            // rayamuertaalta as a plain marker.
            abatidavuiz = new Tren(60,60,true);
            abatidavuiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
            abatidavuiz.setY(perdizvuiz.getY());
            abatidavuiz.setX(perdizvuiz.getX() -5);
            abatidavuiz.addAction(Actions.moveBy(-300,-300,2));
            abatidavuiz.velocidad.y = -150f;
            getStage().addActor(abatidavuiz);


            perdizvuiz= new Tren(80,80,false);
            perdizvuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);

            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);

            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }

        // perdizvu crossed x=1150 without being struck. balas, puntos and fallos do not change.
        // The scroll stops, tirador2 repeats the jump and walk back, and braco heads for pieza2.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdizvu, rayaperdizvu)) {
            perdizvu.remove();
            final float velocidad = 0f * AppSettings.getWorldPositionXRatio();
            fondo.startMoving(getStage().getWidth(), velocidad, true);
            fondo2.startMoving(getStage().getWidth(), velocidad, true);
            tirador2.velocidad.x = 0;
            tiradorcarga.velocidad.x = 0;
            tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2, false, false);
            tirador2.addAction(Actions.sequence(Actions.moveTo(-150f ,60f, 0f),Actions.moveTo(
                    90f * AppSettings.getWorldPositionXRatio() - tirador2.getWidth()/2f ,
                    155f * AppSettings.getWorldPositionYRatio() - tirador2.getHeight()/2f, 2.5f)));


            // braco moves to the raw point (1150,−30) over 7.9 s, while its rotateBy of −7
            // finishes in the first 1.5 s.
            braco.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1150f , -30f, 7.9f),Actions.rotateBy(-7f,1.5f))));

            // pieza2 is a 20x320 goal at braco + (220,−130), read before braco's new action has
            // run. braco therefore meets it part way along its 7.9 s move.
            pieza2 = new  EmptyAbstractActor(20f,320f,true);
            pieza2.setTextureRegion(Assets.img_negro,false);
            pieza2.setY(braco.getY()-130);
            pieza2.setX(braco.getX()+ 220);
            getStage().addActor(pieza2);

            perdizvu= new  Tren(80,80,false);
            perdizvu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
        }
        // Same as the perdiz hit, for faisan.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisan,bala)) {
            balas.balas -= 1l;
            faisan.remove();aleteo.stop();
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // abatido is 74x68 and starts 5 above faisan's spot. It moves (150,−300) over 2 s.
            abatido = new Tren(74,68,true);
            abatido.setAnimation(Assets.anim_faisancae, true, false);
            abatido.setY(faisan.getY()+5f);
            abatido.setX(faisan.getX());
            abatido.addAction(Actions.moveBy(150,-300,2));
            abatido.velocidad.y = -150f;
            getStage().addActor(abatido);


            faisan= new  Tren(80,80,false);
            faisan.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);

            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);

            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }

        // Same as the perdiz hit, for faisaniz.
        if (CollisionDetector.getActorsCollisionFromRectangles(faisaniz,bala)) {
            balas.balas -= 1l;
            faisaniz.remove();aleteo.stop();
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // abatidoiz is 68x62 and starts 5 left of faisaniz. It moves (−150,−300) over 2 s.
            abatidoiz = new Tren(68,62, true);
            abatidoiz.setAnimation(Assets.anim_faisancaeiz, true, false);
            abatidoiz.setY(faisaniz.getY());
            abatidoiz.setX(faisaniz.getX() - 5);
            abatidoiz.addAction(Actions.moveBy(-150,-300,2));
            abatidoiz.velocidad.y = -150f;
            getStage().addActor(abatidoiz);



            faisaniz= new  Tren(80,80,false);
            faisaniz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);

            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);

            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }

        // Same count changes as the other hits, but liebreiz gets no falling actor, and aleteo is
        // not stopped on this branch.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz,bala)) {
            balas.balas -= 1l;
            liebreiz.remove();
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // liebremuiz is 92x52 and sits 20 left of liebreiz at the same height. It plays
            // anim_liebremuiz and then anim_liebremu2 in place.
            liebremuiz = new  EmptyAbstractActor(92,52,true);
            liebremuiz.setAnimation(Assets.anim_liebremuiz, true, false);
            liebremuiz.setY(liebreiz.getY());
            liebremuiz.setX(liebreiz.getX() - 20);
            liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2, false, false);
            getStage().addActor(liebremuiz);

            liebreiz = new Tren(80,80, false);
            liebreiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
            puntuacion.puntos += 1;

            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);

            if (balas.balas == 0) {
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);

            }
            if (balas.balas == 1) {
                getStage().addActor(cartucho);

            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
        }

        // abatidavu has landed on rayamuerta. perdizmuvu is placed at the line's y and abatidavu's
        // x. braco switches to anim_rastrea with velocidad.x 100, and topeperdiz becomes the goal
        // it is then tested against.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavu, rayamuerta)) {
            abatidavu.remove();
            perdizmuvu = new  EmptyAbstractActor(40,40,true);
            perdizmuvu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmuvu.setY(rayamuerta.getY());
            perdizmuvu.setX(abatidavu.getX());
            getStage().addActor(perdizmuvu);
            braco.setAnimationMomentary(Assets.anim_rastrea, true, Assets.anim_rastrea, false, false);
            braco.velocidad.x =100;
            // topeperdiz is 25x325 and starts 120 below perdizmuvu. With ratio 1, perdizmuvu's y
            // is 168 − 2.5 = 165.5, so topeperdiz covers y 45.5–370.5, 32 units to the right.
            topeperdiz = new  EmptyAbstractActor(25f,325f,true);
            topeperdiz.setTextureRegion(Assets.img_negro,false);
            topeperdiz.setY(perdizmuvu.getY() - 120f);
            topeperdiz.setX(perdizmuvu.getX() + 32f);
            getStage().addActor(topeperdiz);
            abatidavu = new Tren(80,80,false);
            abatidavu.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }

        // abatidavuiz has landed. perdizmuvuiz is placed 10 above that spot; nothing else is
        // tested against it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
            abatidavuiz.remove();
            perdizmuvuiz = new EmptyAbstractActor(40, 40, true);
            perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmuvuiz.setY(abatidavuiz.getY()+10);
            perdizmuvuiz.setX(abatidavuiz.getX());
            perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmuvuiz);
            abatidavuiz = new Tren(80, 80, false);
            abatidavuiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }

        // abatida has landed. perdizmu is placed 10 above, and tirador2 is added to the stage
        // again.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, rayamuertaalta)) {
            abatida.remove();
            perdizmu = new  EmptyAbstractActor(50,50,true);
            perdizmu.setAnimation(Assets.anim_perdizmuerta, true, false);
            perdizmu.setY(abatida.getY()+10);
            perdizmu.setX(abatida.getX());
            perdizmu.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu);

            getStage().addActor(tirador2);
            abatida = new Tren(80,80,false);
            abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }
        // abatida2 has landed. perdizmu2 is placed at the same spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, rayamuertaalta)) {
            abatida2.remove();
            perdizmu2 = new  EmptyAbstractActor(50,50,true);
            perdizmu2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
            perdizmu2.setY(abatida2.getY());
            perdizmu2.setX(abatida2.getX());
            perdizmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu, false, false);
            getStage().addActor(perdizmu2);

            abatida2 = new Tren(80,80,false);
            abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }
        // abatido has landed, and faisanmu takes its place.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatido, rayamuertaalta)) {
            abatido.remove();
            faisanmu = new  EmptyAbstractActor(74,68,true);
            faisanmu.setAnimation(Assets.anim_faisanmu, true, false);
            faisanmu.setY(abatido.getY());
            faisanmu.setX(abatido.getX());
            getStage().addActor(faisanmu);

            abatido = new Tren(80,80,false);
            abatido.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }
        // abatidoiz has landed, and faisanmuiz takes its place.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatidoiz, rayamuertaalta)) {
            abatidoiz.remove();
            faisanmuiz = new  EmptyAbstractActor(70,64,true);
            faisanmuiz.setAnimation(Assets.anim_faisanmuiz, true, false);
            faisanmuiz.setY(abatidoiz.getY());
            faisanmuiz.setX(abatidoiz.getX());
            getStage().addActor(faisanmuiz);

            abatidoiz = new Tren(80,80,false);
            abatidoiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

        }
        // mira moves in 0.01 s and bala in 0.05 s, so a touch on the shooter brings mira onto
        // tirador2 first. mira is reset to the point centered on (250,250), which is (232.5,232.5)
        // for the 35x35 actor with ratio 1. bala is rebuilt at the gun before it arrives, so no
        // miss is counted.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {
            mira.remove();

                mira = new Tren(35,35,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(
                        250f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2f ,
                        250f * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2f);

                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new  EmptyAbstractActor(2f,2f,false);
                bala = new EmptyAbstractActor(2f,2f,true);
                bala.setTextureRegion(Assets.img_negro, false);
               bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
               getStage().addActor(bala);

        }
        // A miss: bala reached mira without meeting a target first. It costs one from balas and
        // adds one to fallos. mira flashes anim_mirarota, and bala is rebuilt at the gun.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1l;
            mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false, false);
            bala.setTextureRegion(Assets.img_negro,false);
            bala = new EmptyAbstractActor(2f,2f,false);
            bala = new EmptyAbstractActor(2f,2f,true);
            bala.setTextureRegion(Assets.img_negro, false);
            bala.setY(tirador2.getY() + 140);
            bala.setX(tirador2.getX() + 10);
            getStage().addActor(bala);
            // fallos carries on from Preferences. If it was loaded as 3, this miss makes 4 and the
            // fade below starts.
            fallos.falladas+= 1;
            zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();zona0.remove();zona9.remove();
            getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
            getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
            getStage().addActor(zona7);getStage().addActor(zona9);getStage().addActor(pantalla);getStage().addActor(pantalla2);


            if (balas.balas == 0) {

                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(5f, 5f, false);
                mira.remove();
                cartucho.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());

                getStage().addActor(pantalla);getStage().addActor(pantalla2);getStage().addActor(caja);
            }
            if (balas.balas == 1) {

                getStage().addActor(cartucho);
            }
            if (balas.balas == 2) {
                getStage().addActor(cartucho);
            }
            // Needs at least 4 misses and no pending negro action. A further miss during the 6 s
            // fade therefore does not queue a second switch to Nivel_6.
            if (fallos.falladas>=4 && negro.getActions().size == 0) {
               alpha2 = new AlphaAction();
               SequenceAction sequenceAction = new SequenceAction();
               alpha2 = new AlphaAction();

               alpha2.setAlpha(1);
               alpha2.setDuration(6.0f);

               sequenceAction.addAction(alpha2);
               negro.addAction(sequenceAction);
               getStage().addActor(negro);

               sequenceAction.addAction(Actions.sequence(Actions.run(new Runnable() {
                   public void run() {System.out.println("Action complete!");

                       getGame().setScreen(new Nivel_6(getGame(),"",adHandler));disposeFonts();disparo.stop();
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
                       aleteo2.dispose();}
               })));

           }


        }

    }



    /**
     * Builds the two reload buttons, both at the point centered on (260,155), and the touch zones.
     * Neither button nor any zone is added to the stage here; checkCollision and the sequences add
     * them when they are needed.
     */
    @Override
    public void setUpInfoPanel() {

        cartucho = new  EmptyAbstractActor(162,200,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(
                260f * AppSettings.getWorldPositionXRatio() - cartucho.getWidth()/2f ,
                155f * AppSettings.getWorldPositionYRatio() - cartucho.getHeight()/2f);
        // Starts a reload. It first stops shooting: bala becomes an unstaged 5x5, and mira,
        // cartucho, the zones and tirador2 come off. The overlays are put up, and tiradorcarga
        // plays anim_carga for 2.8 s before the shooter, bala, mira and zones are rebuilt.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                super.touchDown(event, x, y, pointer, button);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(5f,5f,false);
                mira.remove();
                cartucho.remove();
                cargar.play();
                tirador2.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                pantalla = new  EmptyAbstractActor(1300f,400f, true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio() , 380f * AppSettings.getWorldPositionYRatio() - pantalla.getHeight()/2f);

                pantalla2 = new  EmptyAbstractActor(700f,700f, true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition(700f * AppSettings.getWorldPositionXRatio() - pantalla2.getWidth()/2f, 0f * AppSettings.getWorldPositionYRatio());



                getStage().addActor(pantalla);getStage().addActor(pantalla2);
                // tiradorcarga copies the position of the removed tirador2. remove() leaves
                // coordinates unchanged, so the reload animation appears where the shooter stood.
                tiradorcarga = new Tren(162,200,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        // Actor.addAction rebinds each action to the new actor. Any sequence still
                        // queued on the old shooter, such as the walk back to (90,155), continues
                        // on the new tirador2. The old one is off the stage, so it no longer acts.
                        Tren tiradorviejo = tirador2;
                        tirador2 = new Tren(162, 200, true);
                        for (Action accion : tiradorviejo.getActions()) tirador2.addAction(accion);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);

                        getStage().addActor(tirador2);
                        // The new bala sits at the new tirador2 + (10,140), and mira returns to
                        // the point centered on (250,250).
                        bala = new EmptyAbstractActor(2f, 2f, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);mira = new Tren(35,35,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(
                                250f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2f ,
                                250f * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2f);
                        getStage().addActor(mira);

                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        // The pantalla fields are repointed at 2x2 unstaged actors, and the
                        // overlay actors themselves are not removed. The zones are appended after
                        // them, so touches still reach the zones first.
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new  EmptyAbstractActor(2f,2f, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new  EmptyAbstractActor(2f,2f, false);

                        getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
                        getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
                        getStage().addActor(zona7);getStage().addActor(zona9);

                    }


                })));
                getStage().addActor(tiradorcarga);
                getStage().addActor(bracofa);
                getStage().addActor(bracoco);
                getStage().addActor(balas);
            }
            // Each touchUp on cartucho adds one to balas.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                balas.balas += 1l;
            }

        });
        // caja is the reload for an empty count. It works like cartucho, with anim_para2 and then
        // a momentary anim_carga on tiradorcarga, and the rebuild comes after 3.2 s.
        caja = new  EmptyAbstractActor(162,200,true);
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition(
                260f * AppSettings.getWorldPositionXRatio() - caja.getWidth()/2f ,
                155f * AppSettings.getWorldPositionYRatio() - caja.getHeight()/2f);
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                super.touchDown(event, x, y, pointer, button);


                caja.remove();
                cargar.play();
                tirador2.remove();

                zona0.remove();zona1.remove();zona2.remove();zona3.remove();zona4.remove();
                zona5.remove();zona6.remove();zona7.remove();zona9.remove();

                tiradorcarga = new Tren(162,200,true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);

                // After 3.2 s the same swap as for cartucho runs: the queued actions move to a new
                // tirador2, and bala, mira and the zones are rebuilt.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        Tren tiradorviejo = tirador2;
                        tirador2 = new Tren(162, 200, true);
                        for (Action accion : tiradorviejo.getActions()) tirador2.addAction(accion);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);

                        getStage().addActor(tirador2);
                        bala = new EmptyAbstractActor(2f, 2f, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY() + 140f);
                        bala.setX(tirador2.getX() + 10f);
                        mira = new Tren(35,35,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(
                                250f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2f ,
                                250f * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2f);
                        getStage().addActor(mira);

                        getStage().addActor(bala);
                        getStage().addActor(balas);
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla = new  EmptyAbstractActor(2f,2f, false);
                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2 = new  EmptyAbstractActor(2f,2f, false);

                        getStage().addActor(zona0);getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
                        getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
                        getStage().addActor(zona7);getStage().addActor(zona9);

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

                // Three increments add 3 in all, so 0 becomes 3, the value the first check in
                // checkCollision needs to end the scene without a further reload.
                balas.balas = balas.balas + 1l;
                balas.balas = balas.balas + 1l;
                balas.balas = balas.balas + 1l;
            }
        });

        // Zone sizes. The positions below give these spans with ratio 1: zona0 x 0–150 and y
        // 250–550; zona1 x 177.5–542.5 and y 415–565; zona2 the same x and y 277.5–412.5. zona3
        // and zona4 cover x 575–1175 in the same two bands. zona5 covers x 200–1200 and y 145–275;
        // zona6 x 315–585 and zona7 x 610–1010, both y 25–145; zona9 x 0–80 and y 250–550.
        zona0 = new  EmptyAbstractActor(150f,300f,true);
        zona0.setTextureRegion(Assets.img_negro, false);

        zona1 = new  EmptyAbstractActor(365f,150f,true);
        zona1.setTextureRegion(Assets.img_negro, false);

        zona2 = new  EmptyAbstractActor(365f,135f,true);
        zona2.setTextureRegion(Assets.img_negro, false);

        zona3 = new  EmptyAbstractActor(600f,150f,true);
        zona3.setTextureRegion(Assets.img_negro, false);

        zona4 = new  EmptyAbstractActor(600f,135f,true);
        zona4.setTextureRegion(Assets.img_negro, false);


        zona5 = new  EmptyAbstractActor(1000f,130f,true);
        zona5.setTextureRegion(Assets.img_negro, false);

        zona6 = new  EmptyAbstractActor(270f,120f,true);
        zona6.setTextureRegion(Assets.img_negro, false);

        zona7 = new  EmptyAbstractActor(400f,120f,true);
        zona7.setTextureRegion(Assets.img_negro, false);

        zona8 = new  EmptyAbstractActor(160f,250f,true);
        zona8.setTextureRegion(Assets.img_negro, false);

        zona9 = new  EmptyAbstractActor(80f,300f,true);
        zona9.setTextureRegion(Assets.img_negro, false);

        zona0.setPosition(
                0f * AppSettings.getWorldPositionXRatio(),
                400f * AppSettings.getWorldPositionYRatio()- zona0.getHeight()/2f);
        // Each of the nine shot zones works the same way on touchDown. It plays its own anim_tira
        // on tirador2, returning to anim_apunta, plays disparo at volume 1, and removes every
        // zone, so no second shot starts until a hit, miss, reload or scripted step adds them
        // back. The root listener then moves bala toward the touch.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1);

                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
             });
        // zona1 covers the upper left band, x 177.5–542.5 and y 415–565 with ratio 1, and plays
        // anim_tira1.
        zona1.setPosition(
                360f * AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2f,
                490f * AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2f);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });
        // zona2 sits just below zona1, x 177.5–542.5 and y 277.5–412.5, and plays anim_tira2.
        zona2.setPosition(
                360f * AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2f,
                345f * AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2f);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });
        // zona3 covers the upper right band, x 575–1175 and y 415–565, and plays anim_tira3.
        zona3.setPosition(
                875f * AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2f,
                490f * AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2f);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });
        // zona4 sits below zona3, x 575–1175 and y 277.5–412.5, and plays anim_tira4.
        zona4.setPosition(
                875f * AppSettings.getWorldPositionXRatio() - zona4.getWidth()/2f,
                345f * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2f);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });
        // zona5 is the wide low band, x 200–1200 and y 145–275, and plays anim_tira5.
        zona5.setPosition(
                700f * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2f,
                210f * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2f);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });
        // zona6 is anchored by its bottom edge at y=25 rather than centered, and covers x 315–585
        // up to y 145.
        zona6.setPosition(
                450f * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2f,
                25f * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });

        // zona7 is also bottom-anchored at y=25 and covers x 610–1010 up to y 145.
        zona7.setPosition(
                810f * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2f,
                25f * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });

        // zona9 shares zona0's left edge and height and covers x 0–80. It is re-added after zona0
        // every time, so touches there reach zona9 and play anim_tira9.
        zona9.setPosition(
                0f * AppSettings.getWorldPositionXRatio(),
                400f * AppSettings.getWorldPositionYRatio()- zona9.getHeight()/2f);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
                disparo.play(1);
                zona1.remove();zona2.remove();zona3.remove();zona4.remove();zona5.remove();
                zona6.remove();zona7.remove();zona9.remove();zona0.remove();
            }
        });


        zona8.setPosition(
                0f * AppSettings.getWorldPositionXRatio(),
                0f * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35,35,true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition(
                        250f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2f ,
                        250f * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2f);

                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro,false);
                bala = new EmptyAbstractActor(2f,2f,false);
                bala = new EmptyAbstractActor(2f,2f,true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);

            }

        });

    }

    /**
     * Releases the four BitmapFonts created in setUpMenu. It is called only from the screen-switch
     * runnables, after setScreen, because the counter actors draw with these fonts.
     */
    private void disposeFonts() {
        fuentePuntos.dispose();
        fuenteFallos.dispose();
        fuenteMarcador.dispose();
        fuenteBalas.dispose();
    }

    private MoveToAction MoveTo(float destX,float destY, float f ){
        return null;
    }


    /**
     * The listener sits on the stage root, so it sees every touch, including touches that bubble
     * up from a zone after the zone's own listener has run.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                MoveTo(x, y, 0f);
                // The x and y values are stage coordinates, and moveTo places each actor's
                // bottom-left corner on them. mira arrives in 0.01 s and bala in 0.05 s; a target
                // that bala crosses first consumes the shot, and otherwise bala reaches mira and
                // the miss check fires.
                mira.addAction(Actions.moveTo(x, y, 0.010f));
                bala.addAction(Actions.moveTo(x, y, 0.05f));


            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Checked on every touch release. Once puntos reaches 30 and no fade is pending,
                // the level is stored as 6 and negro fades in over 6 s before the switch to
                // Pantalla_bienvenida. For example, a stored 28 plus two hits ends the scene on
                // the next release.
                if(puntuacion.puntos>=30 && negro.getActions().size == 0){
                    // The interstitial request and the level write happen once, because the guard
                    // on negro's action list fails while the fade runs.
                    adHandler.showInterstitial();
                    prefes.putLong("nivel_cazamenor" , 6l);
                    prefes.flush();
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();

                    alpha2.setAlpha(1);
                    alpha2.setDuration(6.0f);


                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    sequenceAction.addAction(Actions.sequence(Actions.run(new Runnable() {
                        public void run() {System.out.println("Action complete!");

                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",adHandler));disposeFonts();disparo.stop();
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
                    })));

                }
                }

        });
    }


}
