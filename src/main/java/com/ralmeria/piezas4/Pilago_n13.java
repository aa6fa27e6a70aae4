/*
 * Runs one scripted hunting scene as a libGDX screen. The constructor builds every actor, sound
 * and counter up front. Each frame, render lets the base screen run and then checkCollision tests
 * fixed actor pairs, and their overlaps move the script forward. Most steps remove an actor, spawn
 * its successor at the same spot, and point the field at a distant unstaged placeholder so the
 * same test cannot fire twice. The player shoots through touch zones and a stage listener that
 * sends the aim marker and bullet to the touch point, while the box and cartridge actors reload.
 * The counters are loaded from preferences in setUpMenu and written back before the screen hands
 * over.
 */
package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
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
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.juego.Nivel_13;
import com.ralmeria.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

//----------------------------------------------------------------------------------------------------------------------
//--- Pantalla del nivel 13
//----------------------------------------------------------------------------------------------------------------------
public class Pilago_n13 extends AbstractScreen implements IScreen {
    //-----------------------------------
    //--- Members
     private Preferences prefes;
    /**
     * prefes2 to prefes5 each open their own preferences store, named after the single long key
     * kept in it: points, misses, cartridges and shots. setUpMenu reads them into the counter
     * actors, and every exit toward Pipato_n13 writes them back. prefes holds only the level key,
     * and it is written only when the score goal is met.
     */
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    //Marcadores
    private BalasActor balas;
    /**
     * The counter actors are also the game state. Their public fields balas, cartuchos, falladas
     * and puntos are read and changed directly by checkCollision and by the touch listeners. There
     * is no separate model to keep in step with them.
     */
    private CartuchosActor cartuchos;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    /**
     * There is one font for each counter actor. disposeFonts releases all five right after each
     * setScreen call that leaves this screen.
     */
    private BitmapFont fuentePuntos, fuenteFallos, fuenteMarcador, fuenteBalas, fuenteCartuchos;
    /**
     * Latches set when an ending starts: nivelSuperado for the score goal, sinMunicion for running
     * out of shots and cartridges, and nivelFallado for the fifth miss. Their tests run again on
     * every touch release or every frame. Without the latch, each repeat would queue another fade
     * and another screen switch.
     */
    private boolean nivelSuperado, sinMunicion, nivelFallado;
    //Fondos
    Fondo fondo,fondo2,lago;
    /**
     * fondobis is added before the moving copies and never gets a speed, so it stays still
     * underneath them.
     */
    Fondo fondobis;
    Fondo fondo2bis;
    /**
     * plumas is rebuilt for each hit on perdiznula or perdiznula2. polvo starts as a placeholder
     * and becomes the dust sprite when a standing actor is hit.
     */
    Fondo plumas;
    Fondo polvo;
    /**
     * Fondo sprites that move only through startMoving or actions. braco1 and tiradoranda lead the
     * intro and are rebuilt for the closing walk. The peon and pamuagua sprites are what remains
     * after a flying actor falls.
     */
    Fondo braco1,tiradoranda,peoniz,peoniznulo,peonmuiz,peonmuiz2,peonmu,peonmu2,pamuagua;
    ///actores
    EmptyAbstractActor pantalla,pantalla2,canula,cartucho,bala,negro,topefin,rayatirador,caja;
     /**
      * Thin black trigger strips at fixed places. rayamuerta, rayamuertaalta and rayaagua are
      * horizontal and 2900 wide, and they catch falling actors. rayaperdizvu, rayabraconada and
      * rayabracofa are vertical and catch actors crossing them. rayapieza stands at x 0 to close
      * the scene.
      */
     EmptyAbstractActor rayamuerta,rayamuertaalta,rayabraconada,rayabracofa,rayapieza,rayaagua,rayaperdizvu;
    /**
     * These are the two actors standing at the start. When they take off, flying actors replace
     * them, and these fields are parked on unstaged zero-size Pieza objects so their collision
     * tests go quiet.
     */
    Pieza pipeon;
    Pieza pipeon2;
        //----------------------------------
    //Rayas Fondos Rotatorios

    Fondo rayapeon;
    /**
     * rayapeon, rayalago and rayalago2 are trigger strips built as Fondo, so startMoving can carry
     * them along with the backdrop. rayalago and rayalago2 start as placeholders and are rebuilt
     * when their step of the script begins.
     */
    Fondo rayalago;
    Fondo rayalago2;
    /**
     * The Tren fields hold the actors moved by actions or by their velocidad vector: flying,
     * falling, walking and shooting actors. setUpActors gives each one a distant placeholder, so
     * checkCollision never dereferences null before the scripted spawn replaces it.
     */
    Tren pafrente,paabatida;//paloma frente
     Tren peonvu,peonvubis,peonvu2,peonvu2bis,peonvuiz,peonvuiz2,peonaba,peonaba2,peonabaiz,peonabaiz2;
    Tren liebreiz;
    Tren perdiznula,perdiznula2,perdizvuiz;
    Fondo perdizmuvuiz;
    Tren topepieza,abatidavuiz;
    /**
     * tirador2 is the shooter that every new bullet starts from, 10 right and 140 up from its
     * origin. tiradorcarga stands in for it during a reload. tiradorachu is the one-time touch
     * target that sets the scene moving.
     */
    Tren tirador2,tiradorcarga,tiradorachu;
    EmptyAbstractActor liebremuiz;
    /**
     * Each step of the braco sprite gets its own field. braco is used after the intro, braconada
     * and braconada2 while in the water, bracofa and bracoco on the two return paths, and bracomu
     * after being hit. Swapping the field rather than only the animation gives each step its own
     * collision tests.
     */
    Braco bracoco;
    Braco braconada,braco,braconada2,bracofa,bracomu;
    /**
     * mira is the aim marker that the stage listener moves to each touch. A bullet that ends on it
     * counts as a miss.
     */
    Tren mira;
    //Sonidos
	/**
	 * Every path that leaves this screen stops and disposes all eight sounds. No code that can
	 * still run after such a path may play one of them.
	 */
    ///sonidos
    Sound aleteo,aleteo2,quejido,disparo,cargar,achu,chapuzon,plof;
    /**
     * topeperdiz is the strip placed beside a peonmu that has just landed. braconada swimming into
     * it starts the braconada2 sequence.
     */
    Fondo topeperdiz;
    /**
     * Touch zones laid over the play area. Each zone except zona8 plays a shot animation and takes
     * all the shot zones off the stage, so the animation and sound play once per shot. zona8
     * instead resets the aim marker and the bullet.
     */
    EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
    /**
     * alpha makes negro transparent at once, because its duration is 0. alpha2 is rebuilt for each
     * fade to black that ends on another screen.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * Passed unchanged to every screen this one creates.
     */
    private AdHandler adHandler;
    /**
     * The setup order matters. negro is added first, so it starts at the bottom of the draw order.
     * The delayed runnable in setUpPaloma reads braco1 and tiradoranda, which that same method
     * creates later, but only after 5.2 seconds. setUpActors runs after setUpMenu and
     * setUpInfoPanel and creates the placeholders for bala, rayatirador and the scripted actors.
     * adHandler is assigned last, but it is read only inside callbacks that run on later frames.
     */
    public Pilago_n13(Game app, String name, AdHandler ad)
    {
        super(app, name);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
       adHandler=ad;
    }

    //----------------------------------------------------------------------------------------------------------------------
    //--- Establece la cortinilla negra y los sonidos
    //----------------------------------------------------------------------------------------------------------------------
    @Override
    public void setUpScreenElements()
    {
     //cortinilla de negro
        negro = new EmptyAbstractActor(1300, 690, true);
        // The 1300x690 black layer stays on the stage for the whole screen. The zero-length
        // AlphaAction makes it fully transparent on its first update. Each ending later re-adds it
        // on top and fades it in.
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
        alpha=new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        // negro is added before any other actor, so while transparent it sits under everything and
        // does not hide the scene.
        getStage().addActor(negro);
        //SONIDOS
      aleteo=Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3"));
         aleteo.setLooping(0, true);
           aleteo2=Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
         aleteo2.setLooping(0, true);
        disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
         disparo.setLooping(0, true);
         cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
         cargar.setLooping(0, true);

                  quejido=Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
         quejido.setLooping(0, true);
           achu=Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
         achu.setLooping(0, true);
         chapuzon=Gdx.audio.newSound(Gdx.files.internal("chapuzon.mp3"));
         chapuzon.setLooping(0, true);
         plof=Gdx.audio.newSound(Gdx.files.internal("plof.mp3"));
         plof.setLooping(0, true);
    }
//----------------------------------------------------------------------------------------------------------------------
//.................. GRUPO DE PALOMA
//----------------------------------------------------------------------------------------------------------------------
private void setUpPaloma()
{
     fondobis = new Fondo(2400, 600, true);
        // Positions are design units times the world ratio, minus half the size to center the
        // actor. Here the 2400-wide image is centered on design x 1200, so with a ratio of 1 it
        // spans 0 to 2400.
        fondobis.setPosition((600*2) * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
    fondo = new Fondo(2400, 600, true);
        // fondo is centered on design x 600, so with a ratio of 1 it spans -600 to 1800.
        fondo.setPosition((300*2) * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // velocidad works out to -110 times the x ratio. The same value goes to fondo, fondo2 and
        // lago, so the three pieces move as one backdrop.
        float velocidad = -55 * 2 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo);
          //----------
     fondo2 = new Fondo(2400, 606, true);
        // fondo2 is centered on design x 3050. With a ratio of 1 it spans 1850 to 4250, which
        // follows on from fondo along the scroll.
        fondo2.setPosition((1525*2) * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(fondo2);
    //lago
    lago = new Fondo(912, 200, true);
        // lago is 912x200, centered on design point (1550, 134). It scrolls at the same speed as
        // the backdrop under it.
        lago.setPosition((775*2) * AppSettings.getWorldPositionXRatio() - lago.getWidth() / 2, 67 * 2 * AppSettings.getWorldPositionYRatio() - lago.getHeight() / 2);
        lago.setTextureRegion(Assets.img_lago, true);
        lago.startMoving(getStage().getWidth(), velocidad, true);
        getStage().addActor(lago);

    //-----------------------------
        //raya del peon
        rayapeon = new Fondo(5, 500, true);
        // rayapeon is a 5x500 strip centered on x 675 and y 0, so it covers heights -250 to 250.
        // pipeon meets it on its way, and the first test in checkCollision then reverses pipeon's
        // speed and swaps its animation.
        rayapeon.setTextureRegion(Assets.img_negro, false);
        rayapeon.setPosition(675 * AppSettings.getWorldPositionXRatio() - rayapeon.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0-rayapeon.getHeight() / 2);
        getStage().addActor(rayapeon);
        //peon
        pipeon = new Pieza(50, 50, true);
        // pipeon is 50x50, centered on design point (500, 230).
        pipeon.setPosition(250*2*AppSettings.getWorldPositionXRatio()-pipeon.getWidth()/2, 115*2*AppSettings.getWorldPositionYRatio()-pipeon.getHeight()/2);
        pipeon.setAnimation(Assets.anim_peon, true, true);
        // velocidad2 is positive, the opposite sign to the backdrop's -110 times the ratio, so
        // pipeon moves against the scroll until it reaches rayapeon.
        float velocidad2 = 30 * AppSettings.getWorldPositionXRatio();
        pipeon.startMoving(getStage().getWidth(), velocidad2, true);
        getStage().addActor(pipeon);
    //PIEZA Nº 2
        pipeon2 = new Pieza(50, 50, true);
        pipeon2.setPosition(205*2*AppSettings.getWorldPositionXRatio()-pipeon2.getWidth()/2, 65*2*AppSettings.getWorldPositionYRatio()-pipeon2.getHeight()/2);
        pipeon2.setAnimation(Assets.anim_peon1, true, true);
        // pipeon2 walks to design point (520, 220) over 5.2 seconds, the same duration as the
        // moves of braco1 and tiradoranda below. The runnable at the end of the sequence therefore
        // fires once, as all three arrive together, and switches the intro to its second half.
        pipeon2.addAction(Actions.sequence(Actions.moveTo(520*AppSettings.getWorldPositionXRatio()-pipeon2.getWidth()/2,110*2*AppSettings.getWorldPositionYRatio()-pipeon2.getHeight()/2, 5.2f),
                (Actions.run(new Runnable() { //cuando llegue
                        @Override
                        public void run() {
                             //retirada
     float velocidad = -25 * 2 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velocidad, true);
        fondo2.startMoving(getStage().getWidth(), velocidad, true);
        lago.startMoving(getStage().getWidth(), velocidad, true);
        pipeon.startMoving(getStage().getWidth(), velocidad, true);
         pipeon2.startMoving(getStage().getWidth(), velocidad, true);
         // braco1 is created further down in this method. By the time this runnable runs, 5.2
         // seconds later, the field already holds that Fondo.
         braco1.startMoving(getStage().getWidth(), velocidad, true);
          // tiradoranda gets -45 times the ratio, a slightly smaller magnitude than the -50 given
          // to the rest, so it shifts against the backdrop on its way to rayatirador.
          float velocidad2 = -22.5f * 2 * AppSettings.getWorldPositionXRatio();
        tiradoranda.startMoving(getStage().getWidth(), velocidad2, true);

        pipeon2.setAnimation(Assets.anim_peon11, true, true);
        braco1.setAnimation(Assets.anim_muestra2, true, true);
        //raya del tirador
              rayatirador = new EmptyAbstractActor(5, 2200, true);
        // rayatirador replaces the placeholder from setUpActors with a 5x2200 strip at x 0,
        // spanning heights -1100 to 1100. When tiradoranda overlaps it, checkCollision starts the
        // shooter phase.
        rayatirador.setTextureRegion(Assets.img_negro, false);
        rayatirador.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0-rayatirador.getHeight() / 2);
      getStage().addActor(rayatirador);
                        }
                    })
        
        )));
        getStage().addActor(pipeon2);
//BRACO
  braco1 = new Fondo(130, 85, true);
        // braco1 is 130x85 and starts centered on design point (200, 110). It has both a small
        // startMoving speed and a 5.2-second moveTo toward (340, 180), timed to finish with
        // pipeon2's walk.
        braco1.setPosition(100*2*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 55*2*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2);
        braco1.setAnimation(Assets.anim_busca4, true, true);
        float velocidadBraco1 = 5 * AppSettings.getWorldPositionXRatio();
        braco1.startMoving(getStage().getWidth(), velocidadBraco1, true);
        braco1.addAction(Actions.moveTo(170*2*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 90*2*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 5.2f));
        getStage().addActor(braco1);
        //tiradoranda
    tiradoranda = new Fondo(162, 200, true);
      // tiradoranda is 162x200 and walks from design point (90, 155) to (170, 190) over the same
      // 5.2 seconds.
      tiradoranda.setPosition(45*2*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2, 77.5f*2*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(85*2*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2, 95*2*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2, 5.2f));
        getStage().addActor(tiradoranda);
}

	/**
	 * Despite its name, this method builds the fixed trigger strips and the five counter actors,
	 * then loads the saved counters. topefin and canula are created here but not staged.
	 */
	@Override
	public void setUpMenu() 
	{
		
		// rayamuerta is centered on y 117 and spans x -600 to 2300. peonaba falling onto it
		// becomes peonmu and places topeperdiz.
		rayamuerta = new EmptyAbstractActor(2900, 5, true); 
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		rayamuerta.setPosition(
				-600 * AppSettings.getWorldPositionXRatio(), 
				117 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
		getStage().addActor(rayamuerta);
		
		// rayamuertaalta sits higher, at y 220. It catches peonaba2 and abatidavuiz and turns them
		// into the sprites left after a fall.
		rayamuertaalta = new EmptyAbstractActor(2900, 5, true); 
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(
				-600 * AppSettings.getWorldPositionXRatio(), 
				220 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
		getStage().addActor(rayamuertaalta);
		
		// rayaagua is at y 110. peonabaiz, peonabaiz2 and paabatida hitting it play plof and leave
		// a water sprite.
		rayaagua = new EmptyAbstractActor(2900, 5, true); 
		rayaagua.setTextureRegion(Assets.img_negro, false);
		rayaagua.setPosition(
				-600 * AppSettings.getWorldPositionXRatio(), 
				110 * AppSettings.getWorldPositionYRatio() - rayaagua.getHeight() / 2);
		getStage().addActor(rayaagua);
		
		// rayaperdizvu is a vertical strip at x 1250. peonvu or peonvubis flying past it, unshot,
		// starts the rayalago2 route.
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true); 
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(
				1250 * AppSettings.getWorldPositionXRatio()- rayaperdizvu.getWidth()/2, 
				0 * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight()/2);
		getStage().addActor(rayaperdizvu);
				
		// rayapieza stands at the origin and is 1200 tall. Its overlap with topepieza, placed at x
		// 0 at the end of either return path, runs the closing reload and save block.
		rayapieza = new EmptyAbstractActor(5, 1200, true); 
		rayapieza.setTextureRegion(Assets.img_negro, false);
		rayapieza.setPosition(
				0 * AppSettings.getWorldPositionXRatio(), 
				0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);
		
		// rayabraconada at x 1400 ends braconada2's swim on the route where a shot actor fell in
		// front of it.
		rayabraconada = new EmptyAbstractActor(5, 1200, true); 
		rayabraconada.setTextureRegion(Assets.img_negro, false);
		rayabraconada.setPosition(
				1400 * AppSettings.getWorldPositionXRatio()- rayabraconada.getWidth()/2, 
				0 * AppSettings.getWorldPositionYRatio() - rayabraconada.getHeight()/2);
		getStage().addActor(rayabraconada);
		
		// rayabracofa at x 1800 ends braconada's swim on the route where the flying actor got past
		// rayaperdizvu.
		rayabracofa = new EmptyAbstractActor(5, 1200, true); 
		rayabracofa.setTextureRegion(Assets.img_negro, false);
		rayabracofa.setPosition(
				1800 * AppSettings.getWorldPositionXRatio()- rayabracofa.getWidth()/2, 
				0 * AppSettings.getWorldPositionYRatio() - rayabracofa.getHeight()/2);
		getStage().addActor(rayabracofa);
		
		// topefin is 25x25 at design height 57.5. Because it is never staged, it is seen only
		// through the bracofa and bracoco collision tests.
		topefin = new EmptyAbstractActor(25, 25, true); 
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(
				0 * AppSettings.getWorldPositionXRatio(),
				70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);	
		

		// canula is 85x200, centered on (210, 148). It is staged only when a reload brings
		// cartuchos down to 0.
		canula = new EmptyAbstractActor(85, 200, true); 
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(
				210 * AppSettings.getWorldPositionXRatio()- canula.getWidth()/2, 
				148 * AppSettings.getWorldPositionYRatio() - canula.getHeight()/2);	
	
		//AUQUIE ENTRAN LOS MARCADORES
		
		fuentePuntos = new BitmapFont();
		// Each counter actor draws with its own font. They are re-added throughout checkCollision
		// so they stay on top of newly spawned actors.
		puntuacion = new PuntuacionActor(fuentePuntos);
		puntuacion.setPosition(
				10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth() / 2, 
				540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);	
		// These zero starts are overwritten by the saved values read at the end of this method.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fuenteFallos = new BitmapFont();
		fallos = new FallosActor(fuenteFallos);
		fallos.setPosition(
				210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth() / 2, 
				540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);	
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		fuenteMarcador = new BitmapFont();
		marcador = new MarcadorActor(fuenteMarcador);
		marcador.setPosition(
				1000 * AppSettings.getWorldPositionXRatio()- marcador.getWidth() / 2, 
				1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);	
		// marcador sits at design height 1500, far above the other counters, and is removed when
		// the shooter phase starts.
		marcador.nivel=1;
		getStage().addActor(marcador);
		
		fuenteBalas = new BitmapFont();
		balas = new BalasActor(fuenteBalas);
		balas.setPosition(
				10 * AppSettings.getWorldPositionXRatio()- balas.getWidth() / 2, 
				75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);	
		balas.balas = 0;
		getStage().addActor(balas);
		
		fuenteCartuchos = new BitmapFont();
		cartuchos = new CartuchosActor(fuenteCartuchos);
		cartuchos.setPosition(
				170 * AppSettings.getWorldPositionXRatio()- cartuchos.getWidth() / 2, 
				75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);	
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
		
		//AUQUI VAN LAS PREFERENCIAS
		
		prefes=Gdx.app.getPreferences("nivel_cazamenor");
		
		// Each counter is restored from its own store with 0 as the default. With nothing stored,
		// balas and cartuchos are both 0, and the stage listener treats that as out of ammunition
		// on the first touch release.
		prefes2=Gdx.app.getPreferences("puntos_cazamenor");
		puntuacion.puntos=prefes2.getLong("puntos_cazamenor", 0);
		
		prefes3=Gdx.app.getPreferences("fallos_cazamenor");
		fallos.falladas=prefes3.getLong("fallos_cazamenor", 0);
		
		prefes4=Gdx.app.getPreferences("cartuchos_cazamenor");
		cartuchos.cartuchos=prefes4.getLong("cartuchos_cazamenor", 0);
		
		prefes5=Gdx.app.getPreferences("tiros_cazamenor");
		balas.balas=prefes5.getLong("tiros_cazamenor", 0);
	
	}
	
	/**
	 * Creates every actor that checkCollision tests but that the script only spawns later. Each is
	 * an unstaged placeholder at a distant position, so the per-frame tests have non-null targets
	 * from the first frame. The positions are kept away from the strips each actor is tested
	 * against. Several placeholders share a position, which causes no trigger because no test
	 * pairs two of them.
	 */
	private void setUpActors(){
		

		// bala stays a 35x35 placeholder at the origin until tiradorachu's release creates the
		// real 2x2 bullet at the shooter.
		bala = new EmptyAbstractActor(35, 35, false); 
		
		// rayatirador is later replaced by the real strip in pipeon2's arrival runnable.
		rayatirador = new EmptyAbstractActor(35, 35, false); 
		
		// The reorder code stages pantalla and pantalla2 long before the gun first empties, so
		// these small placeholders are what gets added then.
		pantalla = new EmptyAbstractActor(35, 35, false); 
		pantalla2 = new EmptyAbstractActor(35, 35, false); 
				
		tiradorcarga = new Tren(135, 135, false); 
		tiradorcarga.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				2300* AppSettings.getWorldPositionYRatio());
		
		tirador2 = new Tren(135, 135, false); 
		tirador2.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				2300* AppSettings.getWorldPositionYRatio());
			
		
		// braco waits at a distant spot until the shooter phase replaces it at braco1's position.
		braco = new Braco(135, 135, false); 
		braco.setPosition(
				5000* AppSettings.getWorldPositionXRatio(), 
				5000* AppSettings.getWorldPositionYRatio());
		
		bracoco = new Braco(135, 135, false); 
		bracoco.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
			
		bracofa = new Braco(135, 135, false); 
		bracofa.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
			
		braconada = new Braco(135, 135, false); 
		braconada.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		braconada2 = new Braco(135, 135, false); 
		braconada2.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		// mira is not staged until tiradorachu is released, so early touches move an actor that is
		// not on the stage.
		mira = new Tren(135, 135, false); 
		mira.setPosition(
				4300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());

		// peonvu, peonvu2 and their bis copies become the flying pair launched after tiradorachu
		// is touched. Each survivor of a shot is swapped into a bis field with its own tests.
		peonvu = new Tren(135, 135, false); 
		peonvu.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
		
		
	
		peonvubis = new Tren(135, 135, false); 
		peonvubis.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
			
		peonvu2 = new Tren(135, 135, false); 
		peonvu2.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
		
		peonvu2bis = new Tren(135, 135, false); 
		peonvu2bis.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
			
		perdizvuiz = new Tren(135, 135, false); 
		perdizvuiz.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
		
		peonvuiz = new Tren(135, 135, false); 
		peonvuiz.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
			
		peonvuiz2 = new Tren(135, 135, false); 
		peonvuiz2.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
		
		pafrente = new Tren(135, 135, false); 
		pafrente.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				7300* AppSettings.getWorldPositionYRatio());
		
		liebreiz = new Tren(135, 135, false); 
		liebreiz.setPosition(
				7300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		peonabaiz = new Tren(135, 135, false); 
		peonabaiz.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		peonabaiz2 = new Tren(135, 135, false); 
		peonabaiz2.setPosition(
				1300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		peonaba = new Tren(135, 135, false); 
		peonaba.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		peonaba2 = new Tren(135, 135, false); 
		peonaba2.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		abatidavuiz = new Tren(135, 135, false); 
		abatidavuiz.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		paabatida = new Tren(135, 135, false); 
		paabatida.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());

		
		// topepieza is parked until a return path places the real one at x 0 against rayapieza.
		topepieza = new Tren(135, 135, false); 
		topepieza.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		// topeperdiz stays parked until peonaba lands on rayamuerta.
		topeperdiz = new Fondo(135, 135, false); 
		topeperdiz.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		peoniz = new Fondo(135, 135, false); 
		peoniz.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		polvo = new Fondo(135, 135, false); 
		polvo.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		rayalago = new Fondo(135, 135, false); 
		rayalago.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		rayalago2 = new Fondo(135, 135, false); 
		rayalago2.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		peonmu2 = new Fondo(135, 135, false); 
		peonmu2.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		pamuagua = new Fondo(135, 135, false); 
		pamuagua.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		// perdiznula and perdiznula2 become the two actors that take off from pipeon and pipeon2.
		perdiznula = new Tren(135, 135, false); 
		perdiznula.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		perdiznula2 = new Tren(135, 135, false); 
		perdiznula2.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		
	}
	
	
	/**
	 * Draws and updates through the base screen, then runs the scripted collision tests once per
	 * frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Tests a fixed list of actor pairs in source order. The blocks are independent ifs, so
	 * several can fire in one frame, and later blocks see fields already reassigned by earlier
	 * ones. A scripted block disarms itself by removing the pair and reassigning one field to a
	 * distant unstaged placeholder. A shot block instead sends a new bullet back to the shooter.
	 * Every target test comes before the mira test, so a bullet that hits a target is replaced
	 * before it can also count as a miss.
	 */
	private void checkCollision() {

		// pipeon reaches rayapeon: pipeon's speed becomes -110 times the ratio and it switches to
		// anim_peon2.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon, rayapeon)) {
			rayapeon.remove();
			float speed = AppSettings.getWorldPositionXRatio() * -110;
			pipeon.startMoving(getStage().getWidth(), speed, true);
			pipeon.setAnimation(Assets.anim_peon2, true, true);

			// invisible placeholder parked off-screen so this collision stops firing
			rayapeon = new Fondo(80, 80, false);
			rayapeon.setPosition(3300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());

		}

		// Start of the shooter phase, reached when tiradoranda walks into the strip that pipeon2's
		// arrival placed at x 0.
		if (CollisionDetector.getActorsCollisionFromRectangles(tiradoranda, rayatirador)) {
			rayatirador.remove();
			// Removing these actors keeps their coordinates. braco and tirador2 below copy
			// braco1's and tiradoranda's positions before braco1 is reassigned near the end of
			// this block.
			tiradoranda.remove();
			marcador.remove();
			braco1.remove();
			lago.remove();

			// speed2 is 0, so the backdrop and both standing actors come to rest for the shooter
			// phase.
			float speed2 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed2, true);
			fondo2.startMoving(getStage().getWidth(), speed2, true);
			lago.startMoving(getStage().getWidth(), speed2, true);
			pipeon.startMoving(getStage().getWidth(), speed2, true);
			pipeon2.startMoving(getStage().getWidth(), speed2, true);

			// The old lago is stopped after it is removed. The field then gets a fresh 912x200
			// lago centered on (888, 134), also at speed 0.
			lago = new Fondo(912, 200, true);
			lago.setPosition(888 * AppSettings.getWorldPositionXRatio() - lago.getWidth() / 2,
					134 * AppSettings.getWorldPositionYRatio() - lago.getHeight() / 2);
			lago.setTextureRegion(Assets.img_lago, true);
			lago.startMoving(getStage().getWidth(), speed2, true);
			getStage().addActor(lago);

			// rayalago is a 5x500 strip centered on x 610. braco walking right meets it, and
			// checkCollision sends braco into the water as braconada.
			rayalago = new Fondo(5, 500, true);
			rayalago.setTextureRegion(Assets.img_negro, false);
			rayalago.setPosition(610 * AppSettings.getWorldPositionXRatio()
					- rayalago.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- rayalago.getHeight() / 2);
			getStage().addActor(rayalago);

			// braco copies braco1's position and moves to design point (290, 170) over 0.9
			// seconds. Its first animation is replaced by a one-off animation pair.
			braco = new Braco(130, 85, true);
			braco.setY(braco1.getY());
			braco.setX(braco1.getX());
			braco.setAnimation(Assets.anim_busca, true, true);
			braco.setAnimationMomentary(Assets.anim_muestra4, true, Assets.anim_muestra5,
					false, false);
			braco.addAction(Actions.moveTo((290 * AppSettings.getWorldPositionXRatio())
					- braco.getWidth() / 2, (170 * AppSettings.getWorldPositionYRatio())
					- braco.getHeight() / 2, 0.9f));
			getStage().addActor(braco);

			// tirador2 copies tiradoranda's position, shifts by a raw (30, -20) over 0.9 seconds,
			// and waits 3 seconds. It then stages tiradorachu, the touch target that starts the
			// flight. The moveBy values are not multiplied by the world ratio.
			tirador2 = new Tren(162, 200, true);
			tirador2.setY(tiradoranda.getY());
			tirador2.setX(tiradoranda.getX());
			tirador2.setAnimation(Assets.anim_anda, true, true);
			tirador2.setAnimationMomentary(Assets.anim_para, true, Assets.anim_para2, false,
					false);

			tirador2.addAction(Actions.sequence(Actions.moveBy(30, -20, 0.9f), Actions.delay(3f),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							// tiradorachu is a 162x200 overlay at tirador2's position. Its touch
							// listener drives the whole flight sequence.
							tiradorachu = new Tren(162, 200, true);
							tiradorachu.setY(tirador2.getY());
							tiradorachu.setX(tirador2.getX());
							tiradorachu.setAnimation(Assets.anim_para2, true, true);
							tiradorachu.addListener(new ActorGestureListener() {
								@Override
								public void touchDown(InputEvent event, float x, float y, int pointer,
										int button) {
									super.touchUp(event, x, y, pointer, button);

									// tiradorachu is removed first, so the actor carrying this
									// listener is gone and the sequence cannot be started twice.
									tiradorachu.remove();

									achu.play();

									tirador2.setAnimationMomentary(Assets.anim_achucha, true,
											Assets.anim_achucha2, false, false);

									// 1.3 seconds after the touch, the scene starts moving. The
									// backdrop scrolls at -60 times the ratio, pipeon2 takes off
									// at once, and pipeon follows 0.4 seconds later through
									// braco's action.
									tirador2.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

										@Override
										public void run() {

											aleteo.play();
											// pipeon2 is removed here, but its coordinates are
											// still read below to place perdiznula2.
											pipeon2.remove();

											float speed3 = AppSettings.getWorldPositionXRatio() * -60;

											fondo.startMoving(getStage().getWidth(), speed3, true);
											fondo2.startMoving(getStage().getWidth(), speed3, true);
											lago.startMoving(getStage().getWidth(), speed3, true);
											pipeon.startMoving(getStage().getWidth(), speed3, true);
											rayalago.startMoving(getStage().getWidth(), speed3, true);

											// velocidad values are raw numbers, not scaled by the
											// world ratio as the startMoving speeds are.
											tirador2.velocidad.x = -110;

											// perdiznula2 starts at pipeon2's spot. It moves a raw
											// -21 in x over 0.3 seconds, then 750 right and 550 up
											// over 7.9 seconds while rotating 9 degrees, and its
											// own velocidad.x is 70. Hitting it only drops
											// feathers and scores; it keeps flying.
											perdiznula2 = new Tren(55, 55, true);
											perdiznula2.setY(pipeon2.getY());
											perdiznula2.setX(pipeon2.getX());
											perdiznula2.setAnimation(Assets.anim_perdizvu, true, true);
											perdiznula2.velocidad.x = 70;

											perdiznula2.addAction(Actions.sequence(
													Actions.moveBy(-21, 0f, 0.3f), Actions.parallel(
															Actions.moveBy(750, 550, 7.9f),
															Actions.rotateBy(9, 0.2f))));

											perdiznula2.setAnimationMomentary(Assets.anim_perdizsale,
													true, Assets.anim_perdizvu2, false, false);

											getStage().addActor(perdiznula2);

											getStage().addActor(polvo);

											// After 1.2 seconds perdiznula2 is swapped for peonvu2
											// at its current position. From then on a hit brings
											// the actor down instead of only scoring.
											perdiznula2.addAction(Actions.sequence(Actions.delay(1.2f),
													Actions.run(new Runnable() {

														@Override
														public void run() {

															perdiznula2.remove();

															peonvu2 = new Tren(55, 55, true);
															peonvu2.setY(perdiznula2.getY());
															peonvu2.setX(perdiznula2.getX());
															peonvu2.setAnimation(Assets.anim_perdizvu2,
																	true, true);
															peonvu2.velocidad.x = 70;

															peonvu2.addAction(Actions.sequence(Actions.parallel(
																	Actions.moveBy(750, 650, 7.9f),
																	Actions.rotateBy(9, 0.2f))));
															getStage().addActor(peonvu2);

															// perdiznula2 is parked at design (2300, 9300). Its
															// staged predecessor was already removed at the
															// start of this runnable.
															perdiznula2 = new Tren(0, 0, false);
															perdiznula2.setPosition(
																	2300 * AppSettings.getWorldPositionXRatio(),
																	9300 * AppSettings.getWorldPositionYRatio());

															// Removing and re-adding the zones moves them to the
															// end of the stage's child list, above the actors
															// just spawned. They are then drawn last and checked
															// first for touches. pantalla and pantalla2 are
															// added after the zones, so the covers stay above
															// them.
															zona1.remove();
															zona2.remove();
															zona3.remove();
															zona4.remove();
															zona5.remove();
															zona9.remove();
															zona6.remove();
															zona7.remove();
															zona0.remove();
															zona8.remove();

															getStage().addActor(zona8);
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

											// braco's 0.4-second delay staggers the second
											// take-off: pipeon becomes perdiznula, which moves 750
											// right and 250 up over 6.9 seconds.
											braco.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {

												@Override
												public void run() {

													aleteo.play();
													pipeon.remove();

													perdiznula = new Tren(60, 60, true);
													perdiznula.setY(pipeon.getY());
													perdiznula.setX(pipeon.getX());
													perdiznula.setAnimation(Assets.anim_perdizvu, true,
															true);
													perdiznula.velocidad.x = 70;

													perdiznula.addAction(Actions.sequence(
															Actions.moveBy(-21, 0f, 0.3f), Actions.parallel(
																	Actions.moveBy(750, 250, 6.9f),
																	Actions.rotateBy(9, 0.2f))));

													perdiznula.setAnimationMomentary(Assets.anim_peon3,
															true, Assets.anim_perdizvu, false, false);

													getStage().addActor(perdiznula);
													getStage().addActor(polvo);

													// After 0.8 seconds perdiznula becomes peonvu at its
													// current position. peonvu is the partner of peonvu2
													// and is tested against both the bullet and
													// rayaperdizvu.
													perdiznula.addAction(Actions.sequence(Actions.delay(0.8f),
															Actions.run(new Runnable() {

																@Override
																public void run() {

																	perdiznula.remove();

																	peonvu = new Tren(60, 60, true);
																	peonvu.setY(perdiznula.getY());
																	peonvu.setX(perdiznula.getX());
																	peonvu.setAnimation(Assets.anim_perdizvu,
																			true, true);
																	peonvu.velocidad.x = 70;

																	peonvu.addAction(Actions.sequence(Actions
																			.parallel(
																					Actions.moveBy(750,
																							450, 6.9f),
																					Actions.rotateBy(9,
																							0.2f))));
																	getStage().addActor(peonvu);

																	perdiznula = new Tren(0, 0, false);
																	perdiznula.setPosition(
																			5300 * AppSettings.getWorldPositionXRatio(),
																			9300 * AppSettings.getWorldPositionYRatio());

																	zona1.remove();
																	zona2.remove();
																	zona3.remove();
																	zona4.remove();
																	zona5.remove();
																	zona9.remove();
																	zona6.remove();
																	zona7.remove();
																	zona0.remove();
																	zona8.remove();

																	getStage().addActor(zona8);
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

													// pipeon becomes a zero-size Pieza at a distant
													// spot, so its tests against rayapeon and the bullet
													// stop matching.
													pipeon = new Pieza(0, 0, false);
													pipeon.setPosition(
															2300 * AppSettings.getWorldPositionXRatio(),
															1300 * AppSettings.getWorldPositionYRatio());

													zona1.remove();
													zona2.remove();
													zona3.remove();
													zona4.remove();
													zona5.remove();
													zona9.remove();
													zona6.remove();
													zona7.remove();
													zona0.remove();
													zona8.remove();

													getStage().addActor(zona8);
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

											// Adding an actor that is already on the stage only
											// moves it to the end of the child list, which keeps
											// perdiznula2 and polvo on top.
											getStage().addActor(perdiznula2);
											getStage().addActor(polvo);
											braco.setAnimation(Assets.anim_busca4, true, true);
											braco.velocidad.x = 70;

											// peoniz is a 50x50 standing actor centered on (1350,
											// 90). It scrolls with the backdrop at speed3 until it
											// is shot or flushed.
											peoniz = new Fondo(50, 50, true);
											peoniz.setPosition(
													(1350 * AppSettings.getWorldPositionXRatio())
															- peoniz.getWidth() / 2,
													(90 * AppSettings.getWorldPositionYRatio())
															- peoniz.getHeight() / 2);
											peoniz.setAnimation(Assets.anim_peoniz, true, true);
											peoniz.startMoving(getStage().getWidth(), speed3, true);
											getStage().addActor(peoniz);

											pipeon2 = new Pieza(0, 0, false);
											pipeon2.setPosition(2300 * AppSettings.getWorldPositionXRatio(),
													1300 * AppSettings.getWorldPositionYRatio());

											zona1.remove();
											zona2.remove();
											zona3.remove();
											zona4.remove();
											zona5.remove();
											zona9.remove();
											zona6.remove();
											zona7.remove();
											zona0.remove();
											zona8.remove();

											getStage().addActor(zona8);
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

								// The release of the same touch still reaches this listener
								// through the stage's touch focus, even though tiradorachu was
								// removed on touch down. That release stages the first real bullet
								// and the aim marker and brings the shot zones in.
								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer,
										int button) {
									super.touchUp(event, x, y, pointer, button);

									// Every new bullet starts 10 right and 140 up from tirador2's
									// origin. The stage listener then moves it to each touch
									// point.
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
								}
							});

							// balas is re-added after tiradorachu so the counter stays drawn above
							// it.
							getStage().addActor(tiradorachu);
							getStage().addActor(balas);
						}

					})));

			getStage().addActor(tirador2);
			getStage().addActor(balas);

			// braco1 is parked only now, after braco has already copied its coordinates.
			braco1 = new Fondo(0, 0, false);
			braco1.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

			// rayatirador becomes an unstaged 2x2 actor at the origin, which ends the tiradoranda
			// test.
			rayatirador.setTextureRegion(Assets.img_negro, false);
			rayatirador = new EmptyAbstractActor(2, 2, false);

			// The shot zones are only removed here; they come back when tiradorachu is released.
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

		// braco reaches rayalago and enters the water: chapuzon and aleteo play, and braconada
		// takes over from braco's position.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, rayalago)) {
			rayalago.remove();
			braco.remove();
			chapuzon.play();
			aleteo.play();

			// braconada swims slowly toward (1300, 170) over 17 seconds. Later strips reroute or
			// end the swim long before it arrives.
			braconada = new Braco(130, 85, true);
			braconada.setY(braco.getY());
			braconada.setX(braco.getX());

			braconada.setAnimation(Assets.anim_nada2, true, true);
			braconada.setAnimationMomentary(Assets.anim_nada, true, Assets.anim_nada2, false,
					false);

			braconada.addAction(Actions.moveTo((1300 * AppSettings.getWorldPositionXRatio())
					- braconada.getWidth() / 2, (170 * AppSettings.getWorldPositionYRatio())
					- braconada.getHeight() / 2, 17));

			getStage().addActor(braconada);

			// 0.9 seconds after entering the water, perdizvuiz appears at (300, 140) and climbs
			// 750 left and 800 up over 6.9 seconds, with velocidad.y 100.
			braconada.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

				@Override
				public void run() {

					perdizvuiz = new Tren(65, 65, true);
					perdizvuiz.setPosition(
							(300 * AppSettings.getWorldPositionXRatio()) - perdizvuiz.getWidth() / 2,
							(140 * AppSettings.getWorldPositionYRatio()) - perdizvuiz.getHeight() / 2);
					perdizvuiz.setAnimation(Assets.anim_perdizsubeiz, true, true);
					perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750, 800, 6.9f),
							Actions.rotateBy(-9, 0.2f))));
					perdizvuiz.velocidad.y = 100;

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
				}
			})));

			// pafrente waits 5.4 seconds, then over 2.4 seconds moves to (450, 350), scales to 1.6
			// and tilts to -10 degrees. Over a further 2.9 seconds it rises 550 while scaling to
			// 2.2. The whole action takes 10.7 seconds after it is staged.
			pafrente = new Tren(45, 25, true);
			pafrente.setPosition(
					(300 * AppSettings.getWorldPositionXRatio()) - pafrente.getWidth() / 2,
					(800 * AppSettings.getWorldPositionYRatio()) - pafrente.getHeight() / 2);
			pafrente.setAnimation(Assets.anim_pafrente, true, true);

			pafrente.addAction(Actions.sequence(Actions.delay(5.4f), Actions.parallel(
					Actions.moveTo((450 * AppSettings.getWorldPositionXRatio())
							- pafrente.getWidth() / 2, (350 * AppSettings.getWorldPositionYRatio())
							- pafrente.getHeight() / 2, 2.2f), Actions.scaleTo(1.6f, 1.6f, 2.4f),
					Actions.rotateTo(-10, 2.3f)), Actions.parallel(
					Actions.moveBy(90, 550, 2.9f), Actions.scaleTo(2.2f, 2.2f, 1.6f),
					Actions.rotateTo(0, 1f))));
			getStage().addActor(pafrente);

			// Parking both rayalago and braco makes sure the water-entry block runs once.
			rayalago = new Fondo(0, 0, false);
			rayalago.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

			braco = new Braco(0, 0, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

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

		// braconada swims into topeperdiz, which exists only if a shot actor fell onto rayamuerta.
		// This route ends with bracoco. The backdrop stops, and peoniz flushes as peonvuiz.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, topeperdiz)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);

			topeperdiz.remove();
			braconada.remove();
			peonmu.remove();
			peoniz.remove();
			aleteo.play();

			peonvuiz = new Tren(65, 65, true);
			// peonvuiz copies peoniz's coordinates after the removal. It drops 30 over 0.4 seconds
			// and then climbs 850 left and 550 up.
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f),
					Actions.parallel(Actions.moveBy(-850, 550, 3.9f), Actions.rotateBy(13, 0.2f))));

			peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true,
					Assets.anim_perdizsubeiz, false, false);

			getStage().addActor(peonvuiz);

			// braconada2 starts 40 to the right of braconada, waits 2.7 seconds and sinks 10 over
			// 0.6 seconds. After that the backdrop scrolls at +130 times the ratio, the opposite
			// direction to the intro.
			braconada2 = new Braco(130, 85, true);
			braconada2.setY(braconada.getY());
			braconada2.setX(braconada.getX() + 40);

			braconada2.setAnimation(Assets.anim_nada2, true, true);
			braconada2.setAnimationMomentary(Assets.anim_nada3, true, Assets.anim_nada4,
					false, false);

			braconada2.addAction(Actions.sequence(
					Actions.delay(2.7f),
					Actions.moveBy(0, -10, 0.6f),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							aleteo.play();
							float speed3 = AppSettings.getWorldPositionXRatio() * 130;

							fondo.startMoving(getStage().getWidth(), speed3, true);
							fondo2.startMoving(getStage().getWidth(), speed3, true);
							lago.startMoving(getStage().getWidth(), speed3, true);
							peonmu2.startMoving(getStage().getWidth(), speed3, true);
							pamuagua.startMoving(getStage().getWidth(), speed3, true);

							braconada2.addAction(Actions
									.moveTo((1500 * AppSettings.getWorldPositionXRatio())
											- braconada2.getWidth() / 2,
											(170 * AppSettings.getWorldPositionYRatio())
													- braconada2.getHeight() / 2, 10.1f));

							// perdizvuiz is rebuilt at (1200, 190) with a raw velocidad.x of -150.
							perdizvuiz = new Tren(65, 65, true);
							perdizvuiz.setPosition((1200 * AppSettings.getWorldPositionXRatio())
									- perdizvuiz.getWidth() / 2, (190 * AppSettings
									.getWorldPositionYRatio()) - perdizvuiz.getHeight() / 2);
							perdizvuiz.velocidad.x = -150;
							perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
							perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750,
									500, 6.9f), Actions.rotateBy(-9, 0.2f))));
							getStage().addActor(perdizvuiz);

							peoniznulo = new Fondo(60, 60, true);
							peoniznulo
									.setPosition(
											(-90 * AppSettings.getWorldPositionXRatio())
													- peoniznulo.getWidth() / 2,
											(210 * AppSettings.getWorldPositionYRatio())
													- peoniznulo.getHeight() / 2);

							peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
							peoniznulo.startMoving(getStage().getWidth(), speed3, true);
							getStage().addActor(peoniznulo);

							peoniznulo.addAction(Actions.sequence(Actions.delay(1.8f), Actions.run(new Runnable() {

								@Override
								public void run() {

									peoniznulo.remove();
									peoniz = new Fondo(60, 60, true);
									peoniz.setY(peoniznulo.getY());
									peoniz.setX(peoniznulo.getX());
									peoniz.setAnimation(Assets.anim_peoniz, true, true);

									float speed3 = AppSettings.getWorldPositionXRatio() * 120;

									peoniz.startMoving(getStage().getWidth(), speed3, true);
									getStage().addActor(peoniz);

									peoniznulo = new Fondo(80, 80, false);
									peoniznulo.setPosition(
											1300 * AppSettings.getWorldPositionXRatio(),
											1300 * AppSettings.getWorldPositionYRatio());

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
			getStage().addActor(braconada2);
			getStage().addActor(balas);

			// peonmu and topeperdiz are reassigned to unstaged 2x2 actors at the origin, far from
			// where braconada is parked, so this block cannot fire again.
			peonmu.setTextureRegion(Assets.img_negro, false);
			peonmu = new Fondo(2, 2, false);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz = new Fondo(2, 2, false);

			braconada = new Braco(0, 0, false);
			braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					4000 * AppSettings.getWorldPositionYRatio());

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

		// braconada2 reaches rayabraconada at x 1400. The backdrop stops, and bracoco with
		// anim_trae heads back toward topefin.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, rayabraconada)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);

			rayabraconada.remove();
			braconada2.remove();
			peoniz.remove();
			aleteo.play();

			bracoco = new Braco(130, 85, true);
			bracoco.setY(braconada2.getY());
			bracoco.setX(braconada2.getX());

			bracoco.setAnimation(Assets.anim_nada2, true, true);

			// The anim_nada2 set just above is replaced at once by anim_trae, so only the second
			// call has an effect.
			bracoco.setAnimation(Assets.anim_trae, true, true);
			// The target (0, 45) is raw, not scaled. With a ratio of 1, bracoco's 85-high box then
			// overlaps topefin's 57.5 to 82.5 band.
			bracoco.addAction(Actions.moveTo(0, 45, 6.9f));
			getStage().addActor(bracoco);

			getStage().addActor(balas);
			getStage().addActor(cartuchos);

			// tirador2 snaps to a raw (-150, 60) with a zero-duration moveTo and then walks to
			// (90, 155) over 2.5 seconds, so the shooter re-enters from the left.
			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2,
					false, false);

			tirador2.addAction(Actions.sequence(Actions.moveTo(-10 - 140, 60, 0), Actions.moveTo(
					(90 * AppSettings.getWorldPositionXRatio()) - tirador2.getWidth() / 2,
					(155 * AppSettings.getWorldPositionYRatio()) - tirador2.getHeight() / 2,
					2.5f)));

			// peonvuiz2 takes peoniz's coordinates and flies 1250 left and 950 up over 5.9 seconds
			// after a short 21-unit hop.
			peonvuiz2 = new Tren(65, 65, true);
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21, 0f, 0.3f), Actions.parallel(
					Actions.moveBy(-1250, 950, 5.9f), Actions.rotateBy(-7, 0.2f))));

			peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true,
					Assets.anim_perdizvuiz, false, false);

			getStage().addActor(peonvuiz2);

			// liebreiz is 100x57 at (1150, 250). It runs 650 left over 5 seconds with velocidad.x
			// -150, and a hit scores one point.
			liebreiz = new Tren(100, 57, true);
			liebreiz.setPosition(1150 * AppSettings.getWorldPositionXRatio()
					- liebreiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
					- liebreiz.getHeight() / 2);
			liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;

			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-650, 20, 5f),
					Actions.rotateBy(-5, 0.2f))));

			getStage().addActor(liebreiz);

			// The strip, peoniz and braconada2 are all parked, so this return starts once.
			rayabraconada.setTextureRegion(Assets.img_negro, false);
			rayabraconada = new EmptyAbstractActor(2, 2, false);
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			braconada2 = new Braco(80, 80, false);
			braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

		// braconada reaches rayalago2, which is placed only when peonvu or peonvubis crosses
		// rayaperdizvu unshot. This route ends with bracofa. The backdrop stops and peoniz
		// flushes.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayalago2)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			rayalago2.remove();
			peoniz.remove();
			aleteo.play();

			peonvuiz = new Tren(65, 65, true);
			peonvuiz.setY(peoniz.getY());
			peonvuiz.setX(peoniz.getX());
			peonvuiz.velocidad.y = 70;
			peonvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f),
					Actions.parallel(Actions.moveBy(-850, 550, 3.9f), Actions.rotateBy(13, 0.2f))));

			peonvuiz.setAnimationMomentary(Assets.anim_peonsubeiz, true,
					Assets.anim_perdizsubeiz, false, false);

			getStage().addActor(peonvuiz);
			getStage().addActor(peonvuiz);
			braconada.setAnimation(Assets.anim_nada2, true, true);

			braconada.setAnimation(Assets.anim_nada2, true, true);
			// braconada is retargeted to (1300, 170) over 13 seconds. After 4.2 seconds the
			// backdrop scrolls at +150 times the ratio and a second moveTo aims it at (1900, 170),
			// past rayabracofa at 1800.
			braconada.addAction(Actions.moveTo((1300 * AppSettings.getWorldPositionXRatio())
					- braconada.getWidth() / 2, (170 * AppSettings.getWorldPositionYRatio())
					- braconada.getHeight() / 2, 13));

			braconada.addAction(Actions.sequence(Actions.delay(4.2f), Actions.run(new Runnable() {

				@Override
				public void run() {

					aleteo.play();
					float speed3 = AppSettings.getWorldPositionXRatio() * 150;

					fondo.startMoving(getStage().getWidth(), speed3, true);
					fondo2.startMoving(getStage().getWidth(), speed3, true);
					lago.startMoving(getStage().getWidth(), speed3, true);
					peoniz.startMoving(getStage().getWidth(), speed3, true);

					braconada.addAction(Actions
							.moveTo((1900 * AppSettings.getWorldPositionXRatio())
									- braconada.getWidth() / 2,
									(170 * AppSettings.getWorldPositionYRatio())
											- braconada.getHeight() / 2, 7.9f));

					perdizvuiz = new Tren(65, 65, true);
					perdizvuiz.setPosition(
							(1200 * AppSettings.getWorldPositionXRatio()) - perdizvuiz.getWidth() / 2,
							(190 * AppSettings.getWorldPositionYRatio()) - perdizvuiz.getHeight() / 2);
					perdizvuiz.velocidad.x = -150;

					perdizvuiz.setAnimation(Assets.anim_perdizvuiz, true, true);
					perdizvuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-750, 500, 6.9f),
							Actions.rotateBy(-9, 0.2f))));
					getStage().addActor(perdizvuiz);

					// peoniznulo enters from (-190, 210) at the scroll speed. After 2.1 seconds it
					// becomes a testable peoniz at the same spot.
					peoniznulo = new Fondo(60, 60, true);
					peoniznulo.setPosition(
							(-190 * AppSettings.getWorldPositionXRatio()) - peoniznulo.getWidth() / 2,
							(210 * AppSettings.getWorldPositionYRatio()) - peoniznulo.getHeight() / 2);
					peoniznulo.setAnimation(Assets.anim_peoniz, true, true);
					peoniznulo.startMoving(getStage().getWidth(), speed3, true);
					getStage().addActor(peoniznulo);

					peoniznulo.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

						@Override
						public void run() {

							peoniznulo.remove();
							peoniz = new Fondo(60, 60, true);
							peoniz.setY(peoniznulo.getY());
							peoniz.setX(peoniznulo.getX());
							peoniz.setAnimation(Assets.anim_peoniz, true, true);

							float speed3 = AppSettings.getWorldPositionXRatio() * 150;
							peoniz.startMoving(getStage().getWidth(), speed3, true);
							getStage().addActor(peoniz);

							peoniznulo = new Fondo(80, 80, false);
							peoniznulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
									1300 * AppSettings.getWorldPositionYRatio());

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
					})));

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

			getStage().addActor(balas);
			getStage().addActor(cartuchos);
			// rayalago2 and peoniz are parked, so this branch runs once.
			rayalago2.setTextureRegion(Assets.img_negro, false);
			rayalago2 = new Fondo(2, 2, false);
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

		// braconada reaches rayabracofa. bracofa with anim_regresa returns toward topefin, the
		// shooter walks back in, and peonvuiz2 and liebreiz are launched as on the other route.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, rayabracofa)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);

			rayabracofa.remove();
			braconada.remove();
			peoniz.remove();
			aleteo.play();

			bracofa = new Braco(130, 85, true);
			bracofa.setY(braconada.getY());
			bracofa.setX(braconada.getX());

			bracofa.setAnimation(Assets.anim_nada2, true, true);

			// bracofa also gets a raw velocidad.x of 50 on top of its moveTo toward (0, 45).
			bracofa.velocidad.x = 50;
			bracofa.setAnimation(Assets.anim_regresa, true, true);
			bracofa.addAction(Actions.moveTo(0, 45, 6.9f));
			getStage().addActor(bracofa);

			tirador2.setAnimationMomentary(Assets.anim_anda, true, Assets.anim_descansa2,
					false, false);

			tirador2.addAction(Actions.sequence(Actions.moveTo(-10 - 140, 60, 0), Actions.moveTo(
					(90 * AppSettings.getWorldPositionXRatio()) - tirador2.getWidth() / 2,
					(155 * AppSettings.getWorldPositionYRatio()) - tirador2.getHeight() / 2,
					2.5f)));

			peonvuiz2 = new Tren(65, 65, true);
			peonvuiz2.setY(peoniz.getY());
			peonvuiz2.setX(peoniz.getX());
			peonvuiz2.velocidad.x = -70;
			peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
			peonvuiz2.addAction(Actions.sequence(Actions.moveBy(21f, 0f, 0.3f), Actions.parallel(
					Actions.moveBy(-1250, 950, 5.9f), Actions.rotateBy(-7, 0.2f))));

			peonvuiz2.setAnimationMomentary(Assets.anim_peonizsale, true,
					Assets.anim_perdizvuiz, false, false);

			getStage().addActor(peonvuiz2);

			liebreiz = new Tren(100, 57, true);
			liebreiz.setPosition(1150 * AppSettings.getWorldPositionXRatio()
					- liebreiz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio()
					- liebreiz.getHeight() / 2);
			liebreiz.setAnimation(Assets.anim_liebreiz, true, true);
			liebreiz.velocidad.x = -150;

			liebreiz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-650, 20, 5f),
					Actions.rotateBy(-5, 0.2f))));

			getStage().addActor(liebreiz);

			rayabracofa.setTextureRegion(Assets.img_negro, false);
			rayabracofa = new EmptyAbstractActor(2, 2, false);
			peoniz = new Fondo(80, 80, false);
			peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			// braconada is parked at design x 5300, beyond both of its strips.
			braconada = new Braco(80, 80, false);
			braconada.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

		// bracofa reaches topefin. caja and cartucho are taken away so no reload can start during
		// the return, and braco1 takes over from bracofa's position.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, topefin)) {
			bracofa.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);

			braco1 = new Fondo(130, 85, true);
			braco1.setY(bracofa.getY());
			braco1.setX(bracofa.getX());

			braco1.setAnimation(Assets.anim_llega, true, true);
			braco1.setAnimationMomentary(Assets.anim_llega, true, Assets.anim_llega2,
					false, false);

			// braco1 moves (-40, -10) over 1.9 seconds, scales to 0.95 over 1.2 seconds and waits
			// 1.1 seconds. The first runnable therefore fires 4.2 seconds after the trigger.
			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),
					Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(1.1f), Actions.run(new Runnable() {

						@Override
						public void run() {

							// The bullet is parked again at each step because zona8 can create a
							// new staged bullet in the meantime.
							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							mira.remove();

							braco1.setAnimationMomentary(Assets.anim_inicia, true,
									Assets.anim_inicia2, false, false);

							// braco1 moves to (145, 100) and back to scale 1 over 1.8 seconds. The
							// inner runnable fires about 6 seconds after the trigger.
							braco1.addAction(Actions.sequence(
									Actions.parallel(Actions
											.moveTo((145 * AppSettings.getWorldPositionXRatio())
													- braco1.getWidth() / 2, (100 * AppSettings
													.getWorldPositionYRatio()) - braco1.getHeight() / 2,
													1.8f), Actions.scaleTo(1, 1, 1.8f)),
									Actions.run(new Runnable() {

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

											// A resting tiradoranda replaces tirador2 at (90,
											// 155). It is the actor the closing reload animations
											// play on.
											tiradoranda = new Fondo(162, 200, true);
											tiradoranda
													.setPosition(
															(90 * AppSettings.getWorldPositionXRatio())
																	- tiradoranda.getWidth() / 2,
															(155 * AppSettings
																	.getWorldPositionYRatio())
																	- tiradoranda.getHeight() / 2);
											tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
											getStage().addActor(tiradoranda);
											getStage().addActor(balas);

											// topepieza is placed at x 0 and height 57.5, inside
											// rayapieza's 5x1200 strip. The closing block in
											// checkCollision fires on the next frame.
											topepieza = new Tren(25, 25, true);
											topepieza.setTextureRegion(Assets.img_negro, false);
											topepieza.setPosition(
													0 * AppSettings.getWorldPositionXRatio(),
													70 * AppSettings.getWorldPositionYRatio()
															- topepieza.getHeight() / 2);
											getStage().addActor(topepieza);
										}
									})));

						}
					})));
			getStage().addActor(braco1);
			getStage().addActor(balas);

			// bracofa is parked so this block runs once.
			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			mira.remove();
			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);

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

		// Same closing sequence for bracoco, but with anim_llegacobra and a 0.1-second delay, so
		// its first runnable fires at 3.2 seconds instead of 4.2.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracoco, topefin)) {
			bracoco.remove();
			caja.remove();
			cartucho.remove();
			tirador2.setAnimation(Assets.anim_descansa3, true, true);

			braco1 = new Fondo(130, 85, true);
			braco1.setY(bracoco.getY());
			braco1.setX(bracoco.getX());

			braco1.setAnimation(Assets.anim_llegacobra, true, true);
			braco1.setAnimationMomentary(Assets.anim_llegacobra, true,
					Assets.anim_llegacobra2, false, false);

			braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-40, -10, 1.9f)),
					Actions.scaleTo(0.95f, 0.95f, 1.2f), Actions.delay(0.1f), Actions.run(new Runnable() {

						@Override
						public void run() {

							bala.setTextureRegion(Assets.img_negro, false);
							bala = new EmptyAbstractActor(2, 2, false);
							mira.remove();

							braco1.setAnimationMomentary(Assets.anim_inicia, true,
									Assets.anim_inicia2, false, false);

							braco1.addAction(Actions.sequence(
									Actions.parallel(Actions
											.moveTo((145 * AppSettings.getWorldPositionXRatio())
													- braco1.getWidth() / 2, (100 * AppSettings
													.getWorldPositionYRatio()) - braco1.getHeight() / 2,
													1.8f), Actions.scaleTo(1, 1, 1.8f)),
									Actions.run(new Runnable() {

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

											tiradoranda = new Fondo(162, 200, true);
											tiradoranda
													.setPosition(
															(90 * AppSettings.getWorldPositionXRatio())
																	- tiradoranda.getWidth() / 2,
															(155 * AppSettings
																	.getWorldPositionYRatio())
																	- tiradoranda.getHeight() / 2);
											tiradoranda.setAnimation(Assets.anim_descansa3, true, true);
											getStage().addActor(tiradoranda);
											getStage().addActor(balas);

											topepieza = new Tren(25, 25, true);
											topepieza.setTextureRegion(Assets.img_negro, false);
											topepieza.setPosition(
													0 * AppSettings.getWorldPositionXRatio(),
													70 * AppSettings.getWorldPositionYRatio()
															- topepieza.getHeight() / 2);
											getStage().addActor(topepieza);
										}
									})));

						}
					})));
			getStage().addActor(braco1);
			getStage().addActor(balas);

			bracoco = new Braco(80, 80, false);
			bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			cartucho.setTextureRegion(Assets.img_negro, false);
			cartucho = new EmptyAbstractActor(2, 2, false);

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

		// The bullet hits braco. quejido plays, every braco variant that is in play is removed,
		// the backdrop stops, and a 7-second fade to black leads to a new Nivel_13 screen.
		if (CollisionDetector.getActorsCollisionFromRectangles(braco, bala)) {
			quejido.play();
			braco.remove();
			bracoco.remove();
			bracofa.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			// bracomu takes braco's position and plays the anim_voltea1 to anim_voltea pair.
			bracomu = new Braco(130, 85, true);
			bracomu.setY(braco.getY());
			bracomu.setX(braco.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);

			bracomu.setAnimationMomentary(Assets.anim_voltea1, true, Assets.anim_voltea,
					false, false);

			getStage().addActor(bracomu);

			// braco is parked so this block cannot repeat during the fade.
			braco = new Braco(80, 80, false);
			braco.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			// alpha2 fades negro to full opacity over 7 seconds, and re-adding negro puts it at
			// the end of the child list so it covers everything. The separate delayed action waits
			// the same 7 seconds, so the screen switch coincides with the end of the fade.
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					// The new screen is set first. The fonts and the eight sounds are released
					// afterwards, inside this stage's action.
					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));

		}

		// Same ending for a hit on bracofa, using the anim_voltea2 animation pair.
		if (CollisionDetector.getActorsCollisionFromRectangles(bracofa, bala)) {
			quejido.play();
			bracofa.remove();
			bracoco.remove();
			braco.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(bracofa.getY());
			bracomu.setX(bracofa.getX());
			bracomu.setAnimation(Assets.anim_llega, true, true);

			bracomu.setAnimationMomentary(Assets.anim_voltea2, true, Assets.anim_voltea,
					false, false);
			getStage().addActor(bracomu);

			bracofa = new Braco(80, 80, false);
			bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));
		}

		// A hit on braconada uses the anim_hunde animation and removes only braconada before the
		// same 7-second fade to Nivel_13.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada, bala)) {
			quejido.play();
			braconada.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(braconada.getY());
			bracomu.setX(braconada.getX());
			bracomu.setAnimation(Assets.anim_hunde, true, true);

			getStage().addActor(bracomu);

			braconada = new Braco(80, 80, false);
			braconada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));
		}

		// Same ending for a hit on braconada2.
		if (CollisionDetector.getActorsCollisionFromRectangles(braconada2, bala)) {
			quejido.play();
			braconada2.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * 0;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bracomu = new Braco(130, 85, true);
			bracomu.setY(braconada2.getY());
			bracomu.setX(braconada2.getX());
			bracomu.setAnimation(Assets.anim_hunde, true, true);

			getStage().addActor(bracomu);

			braconada2 = new Braco(80, 80, false);
			braconada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();

			alpha2 = new AlphaAction();
			alpha2.setAlpha(1.0f);
			alpha2.setDuration(7.0f);

			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);

			negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {

				@Override
				public void run() {
					System.out.println("Action complete!");

					getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					disposeFonts();
					disparo.stop();
					disparo.dispose();
					aleteo.stop();
					aleteo.dispose();
					achu.stop();
					achu.dispose();
					chapuzon.stop();
					chapuzon.dispose();
					quejido.stop();
					quejido.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo2.stop();
					aleteo2.dispose();
					plof.stop();
					plof.dispose();

				}
			})));
		}

		// A hit on perdiznula costs one shot and scores one point. The actor is not removed, so it
		// keeps flying while plumas drifts down 115 over 12.8 seconds.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula, bala)) {
			balas.balas--;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			// The replacement bullet starts at the shooter, so a second overlap needs a new shot.
			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiznula.getY());
			plumas.setX(perdiznula.getX());
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));
			getStage().addActor(plumas);

			puntuacion.puntos += +1;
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

			// The gun is empty. The shot zones are taken away, and two black covers are staged:
			// pantalla covers design heights 180 to 580 across 1300, and pantalla2 covers x 350 to
			// 1050 from the bottom up to 700. The bullet is parked and the aim marker removed
			// until a reload restores them.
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

				getStage().addActor(pantalla);
				getStage().addActor(pantalla2);

				bala.setTextureRegion(Assets.img_negro, false);
				bala = new EmptyAbstractActor(5, 5, false);
				mira.remove();

				// With 3 or more cartridges the box is offered for a three-shot reload; with 1 or
				// 2 the single cartridge is offered. For example, cartuchos 4 shows caja, and
				// cartuchos 2 shows cartucho.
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
			// With one or two shots left and at least one cartridge, the single cartridge is
			// offered for a top-up. If it is already staged, adding it again only moves it to the
			// top.
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Same bookkeeping for a hit on perdiznula2: one shot spent, one point, feathers, and the
		// actor keeps flying.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiznula2, bala)) {
			balas.balas--;
			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);

			getStage().addActor(bala);

			plumas = new Fondo(40, 40, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiznula2.getY());
			plumas.setX(perdiznula2.getX());
			plumas.addAction(Actions.moveBy(15, -115, 12.8f));
			getStage().addActor(plumas);

			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peonvu brings it down as peonaba and swaps its partner peonvu2 into peonvu2bis
		// at the same spot. The survivor then has its own tests. braco stops with velocidad.x set
		// to 0.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, bala)) {
			balas.balas--;
			peonvu.remove();
			peonvu2.remove();
			aleteo.stop();

			braco.velocidad.x = 0;

			// peonvu2bis continues 950 right and 300 up over 6.9 seconds, with a raw velocidad.x
			// of 150.
			peonvu2bis = new Tren(55, 60, true);
			peonvu2bis.setY(peonvu2.getY());
			peonvu2bis.setX(peonvu2.getX());
			peonvu2bis.setAnimation(Assets.anim_perdizvu2, true, true);
			peonvu2bis.velocidad.x = 150;
			peonvu2bis.addAction(Actions.moveBy(950, 300, 6.9F));
			getStage().addActor(peonvu2bis);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			// peonaba falls 100 right and 300 down over 2 seconds, with velocidad.y -150, toward
			// rayamuerta at height 117.
			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvu.getY());
			peonaba.setX(peonvu.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2f));
			peonaba.velocidad.y = -150;
			getStage().addActor(peonaba);

			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peonvubis, the survivor after peonvu2 was shot, also drops a peonaba toward
		// rayamuerta.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, bala)) {
			balas.balas--;
			peonvubis.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba = new Tren(60, 60, true);
			peonaba.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba.setY(peonvubis.getY());
			peonaba.setX(peonvubis.getX());
			peonaba.addAction(Actions.moveBy(100, -300, 2f));
			peonaba.velocidad.y = -150;
			getStage().addActor(peonaba);

			peonvubis = new Tren(80, 80, false);
			peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			// Two increments make the surviving actor of a pair worth 2 points. For example, 28
			// becomes 30, enough for the goal checked at the next touch release.
			puntuacion.puntos += +1;
			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peonvu2 drops peonaba2 toward the higher rayamuertaalta strip and swaps peonvu
		// into peonvubis. aleteo2 is stopped instead of aleteo.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2, bala)) {
			balas.balas--;
			peonvu2.remove();
			peonvu.remove();
			aleteo2.stop();

			peonvubis = new Tren(60, 60, true);
			peonvubis.setY(peonvu.getY());
			peonvubis.setX(peonvu.getX());
			peonvubis.setAnimation(Assets.anim_perdizvu, true, true);
			peonvubis.velocidad.x = 70;
			peonvubis.addAction(Actions.moveBy(750, 550, 7.9f));
			getStage().addActor(peonvubis);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			// peonaba2 starts 10 right of peonvu2 and falls 200 right and 300 down over 2 seconds.
			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2.getY());
			peonaba2.setX(peonvu2.getX() + 10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);

			peonvu2 = new Tren(80, 80, false);
			peonvu2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peonvu2bis, the survivor after peonvu was shot, is also worth 2 points and
		// drops peonaba2.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu2bis, bala)) {
			balas.balas--;
			peonvu2bis.remove();
			aleteo2.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonaba2 = new Tren(60, 60, true);
			peonaba2.setAnimation(Assets.anim_perdizcae, true, false);
			peonaba2.setY(peonvu2bis.getY());
			peonaba2.setX(peonvu2bis.getX() + 10);
			peonaba2.addAction(Actions.moveBy(200, -300, 2f));
			peonaba2.velocidad.y = -150;
			getStage().addActor(peonaba2);

			peonvu2bis = new Tren(80, 80, false);
			peonvu2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// peonvu got past the shooter and crossed x 1250. The backdrop scrolls at -40 times the
		// ratio, and rayalago2 is placed at x 750 moving with it, ready for braconada.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvu, rayaperdizvu)) {
			peonvu.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * -40;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);

			// tirador2 stops, and braconada gets a raw velocidad.x of 10 to drift toward
			// rayalago2.
			tirador2.velocidad.x = 0;
			braconada.velocidad.x = 10;

			rayalago2 = new Fondo(5, 500, true);
			rayalago2.setTextureRegion(Assets.img_negro, false);
			rayalago2.setPosition(750 * AppSettings.getWorldPositionXRatio()
					- rayalago2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- rayalago2.getHeight() / 2);
			rayalago2.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(rayalago2);

			peonvu = new Tren(80, 80, false);
			peonvu.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// Same step when peonvubis crosses rayaperdizvu unshot.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvubis, rayaperdizvu)) {
			peonvubis.remove();

			float speed3 = AppSettings.getWorldPositionXRatio() * -40;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);

			tirador2.velocidad.x = 0;
			braconada.velocidad.x = 10;

			rayalago2 = new Fondo(5, 500, true);
			rayalago2.setTextureRegion(Assets.img_negro, false);
			rayalago2.setPosition(750 * AppSettings.getWorldPositionXRatio()
					- rayalago2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- rayalago2.getHeight() / 2);
			rayalago2.startMoving(getStage().getWidth(), speed3, true);

			getStage().addActor(rayalago2);
			peonvubis = new Tren(80, 80, false);
			peonvubis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// A hit on perdizvuiz scores one point and drops abatidavuiz 300 left and 300 down toward
		// rayamuertaalta.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdizvuiz, bala)) {
			balas.balas--;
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
			abatidavuiz.addAction(Actions.moveBy(-300, -300, 2f));
			abatidavuiz.velocidad.y = -150;
			getStage().addActor(abatidavuiz);

			perdizvuiz = new Tren(80, 80, false);
			perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on the standing peoniz costs a shot but scores nothing. Dust rises, and 0.5
		// seconds later peoniz takes off as peonvuiz2, which can then be shot for a point.
		if (CollisionDetector.getActorsCollisionFromRectangles(peoniz, bala)) {
			balas.balas--;

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			// The dust is offset 12 left and 12 below peoniz. It scrolls at +120 times the ratio
			// while rising 15.
			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(peoniz.getY() - 12);
			polvo.setX(peoniz.getX() - 12);
			polvo.addAction(Actions.moveBy(-5, 15, 0.8f));
			float speed3 = AppSettings.getWorldPositionXRatio() * 120;
			polvo.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(polvo);

			polvo.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {

					aleteo.play();
					peoniz.remove();
					peonvuiz2 = new Tren(65, 65, true);
					peonvuiz2.setY(peoniz.getY());
					peonvuiz2.setX(peoniz.getX());
					peonvuiz2.velocidad.y = 70;
					peonvuiz2.setAnimation(Assets.anim_perdizvuiz, true, true);
					peonvuiz2.addAction(Actions.sequence(Actions.moveBy(-10, -30, 0.4f), Actions.parallel(
							Actions.moveBy(-850, 850, 5.9f), Actions.rotateBy(13, 0.2f))));

					peonvuiz2.setAnimationMomentary(Assets.anim_peonsubeiz, true,
							Assets.anim_perdizsubeiz, false, false);
					getStage().addActor(peonvuiz2);
					getStage().addActor(polvo);

					// peoniz is parked only when the take-off runs. Until then the same actor
					// stays exposed to the next bullet.
					peoniz = new Fondo(80, 80, false);
					peoniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
							1300 * AppSettings.getWorldPositionYRatio());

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
			})));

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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peonvuiz scores one point and drops peonabaiz toward rayaagua, where it ends in
		// the water.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvuiz, bala)) {
			balas.balas--;
			peonvuiz.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonabaiz = new Tren(74, 68, true);
			peonabaiz.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonabaiz.setY(peonvuiz.getY() - 5);
			peonabaiz.setX(peonvuiz.getX());
			peonabaiz.addAction(Actions.moveBy(-150, -300, 2f));
			peonabaiz.velocidad.y = -150;
			getStage().addActor(peonabaiz);

			peonvuiz = new Tren(80, 80, false);
			peonvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on peonvuiz2 scores one point and drops peonabaiz2 300 left and 300 down toward
		// rayaagua.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonvuiz2, bala)) {
			balas.balas--;
			peonvuiz2.remove();
			aleteo.stop();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			peonabaiz2 = new Tren(60, 60, true);
			peonabaiz2.setAnimation(Assets.anim_perdizcaeiz, true, false);
			peonabaiz2.setY(peonvuiz2.getY());
			peonabaiz2.setX(peonvuiz2.getX() - 5);
			peonabaiz2.addAction(Actions.moveBy(-300, -300, 2f));
			peonabaiz2.velocidad.y = -150;
			getStage().addActor(peonabaiz2);

			peonvuiz2 = new Tren(80, 80, false);
			peonvuiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on the standing pipeon costs a shot and raises dust but scores nothing. pipeon
		// stays in place.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon, bala)) {
			balas.balas--;

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(pipeon.getY() - 15);
			polvo.setX(pipeon.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-13, 3, 0.8f),
					Actions.scaleTo(1.2f, 1.2f, 0.8f))));

			getStage().addActor(polvo);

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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// Same for pipeon2: dust, one shot spent, no point.
		if (CollisionDetector.getActorsCollisionFromRectangles(pipeon2, bala)) {
			balas.balas--;

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			polvo = new Fondo(48, 50, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(pipeon2.getY() - 15);
			polvo.setX(pipeon2.getX());
			polvo.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-13, 3, 0.8f),
					Actions.scaleTo(1.2f, 1.2f, 0.8f))));

			getStage().addActor(polvo);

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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on pafrente scores one point. paabatida falls 50 right and 300 down toward
		// rayaagua.
		if (CollisionDetector.getActorsCollisionFromRectangles(pafrente, bala)) {
			balas.balas--;
			pafrente.remove();

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);

			paabatida = new Tren(60, 40, true);
			paabatida.setAnimation(Assets.anim_pafrencae, true, false);
			paabatida.setY(pafrente.getY() + 5);
			paabatida.setX(pafrente.getX() + 5);
			paabatida.addAction(Actions.moveBy(50, -300, 2f));
			paabatida.velocidad.y = -150;

			getStage().addActor(paabatida);

			pafrente = new Tren(80, 80, false);
			pafrente.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// A hit on liebreiz scores one point. liebremuiz is placed 20 to the left and plays its
		// one-off animation pair.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebreiz, bala)) {
			balas.balas--;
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

			liebremuiz.setAnimationMomentary(Assets.anim_liebremuiz, true, Assets.anim_liebremu2,
					false, false);

			getStage().addActor(liebremuiz);

			liebreiz = new Tren(80, 80, false);
			liebreiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.puntos += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
		}

		// peonaba lands on rayamuerta. The backdrop scrolls at -50 times the ratio, peonmu
		// replaces it, and topeperdiz is placed 39 right of peonmu and 100 below it, both moving
		// with the scroll, so braconada can swim into it.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba, rayamuerta)) {

			float speed3 = AppSettings.getWorldPositionXRatio() * -50;

			fondo.startMoving(getStage().getWidth(), speed3, true);
			fondo2.startMoving(getStage().getWidth(), speed3, true);
			lago.startMoving(getStage().getWidth(), speed3, true);
			peoniz.startMoving(getStage().getWidth(), speed3, true);
			peonmu2.startMoving(getStage().getWidth(), speed3, true);
			tirador2.velocidad.x = 0;

			peonaba.remove();

			peonmu = new Fondo(94, 60, true);
			peonmu.setAnimation(Assets.anim_muagu, true, false);
			peonmu.setY(peonaba.getY());
			peonmu.setX(peonaba.getX());

			peonmu.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(peonmu);

			topeperdiz = new Fondo(5, 500, true);
			topeperdiz.setTextureRegion(Assets.img_negro, false);
			topeperdiz.setY(peonmu.getY() - 100);
			topeperdiz.setX(peonmu.getX() + 39);
			topeperdiz.startMoving(getStage().getWidth(), speed3, true);

			getStage().addActor(topeperdiz);

			peonaba = new Tren(80, 80, false);
			peonaba.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// peonaba2 lands on rayamuertaalta and becomes peonmu2, which scrolls at -60 times the
		// ratio.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonaba2, rayamuertaalta)) {
			peonaba2.remove();

			peonmu2 = new Fondo(45, 45, true);
			peonmu2.setAnimation(Assets.anim_muagu, true, false);
			peonmu2.setY(peonaba2.getY() + 10);
			peonmu2.setX(peonaba2.getX());

			peonmu2.setAnimationMomentary(Assets.anim_perdizmuerta, true, Assets.anim_perdizmu,
					false, false);

			float speed3 = AppSettings.getWorldPositionXRatio() * -60;

			peonmu2.startMoving(getStage().getWidth(), speed3, true);
			getStage().addActor(peonmu2);

			peonaba2 = new Tren(80, 80, false);
			peonaba2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}

		// abatidavuiz lands and becomes perdizmuvuiz, which is given no speed.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatidavuiz, rayamuertaalta)) {
			abatidavuiz.remove();

			perdizmuvuiz = new Fondo(45, 45, true);
			perdizmuvuiz.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			perdizmuvuiz.setY(abatidavuiz.getY() + 10);
			perdizmuvuiz.setX(abatidavuiz.getX());

			perdizmuvuiz.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,
					Assets.anim_perdizmu, false, false);

			getStage().addActor(perdizmuvuiz);

			abatidavuiz = new Tren(80, 80, false);
			abatidavuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// peonabaiz2 reaches rayaagua: plof plays, and tirador2 is re-added so it draws above the
		// new sprite.
		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz2, rayaagua)) {
			peonabaiz2.remove();
			plof.play();

			peonmuiz2 = new Fondo(45, 45, true);
			peonmuiz2.setAnimation(Assets.anim_perdizmuertaiz, true, false);
			peonmuiz2.setY(peonabaiz2.getY());
			peonmuiz2.setX(peonabaiz2.getX());

			peonmuiz2.setAnimationMomentary(Assets.anim_perdizmuertaiz, true,
					Assets.anim_perdizmu, false, false);
			getStage().addActor(peonmuiz2);
			getStage().addActor(tirador2);

			peonabaiz2 = new Tren(80, 80, false);
			peonabaiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(peonabaiz, rayaagua)) {
			peonabaiz.remove();
			plof.play();
			peonmuiz = new Fondo(94, 60, true);
			peonmuiz.setAnimation(Assets.anim_muagua2, true, false);
			peonmuiz.setY(peonabaiz.getY());
			peonmuiz.setX(peonabaiz.getX());

			getStage().addActor(peonmuiz);
			peonabaiz = new Tren(80, 80, false);
			peonabaiz.setPosition(15300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}

		if (CollisionDetector.getActorsCollisionFromRectangles(paabatida, rayaagua)) {
			paabatida.remove();
			plof.play();
			pamuagua = new Fondo(94, 60, true);
			pamuagua.setAnimation(Assets.anim_pafrenagua, true, false);
			pamuagua.setY(paabatida.getY());
			pamuagua.setX(paabatida.getX());

			getStage().addActor(pamuagua);
			paabatida = new Tren(80, 80, false);
			paabatida.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// The return path put topepieza on rayapieza, closing the scene. The number of shots
		// reloaded is the smaller of 3 minus balas and cartuchos. The counters are then saved, and
		// the screen moves to Pipato_n13. Only one branch below runs, because the reload changes
		// the counters 2.6 seconds later, not in this frame.
		if (CollisionDetector.getActorsCollisionFromRectangles(rayapieza, topepieza)) {
			topepieza.remove();
			rayapieza.remove();
			tirador2.remove();

			// The gun is already full, so braco1 walks to (200, 110) over 1.8 seconds and the
			// counters are saved unchanged before the switch.
			if (balas.balas == 3) {
				tirador2.remove();

				braco1.setAnimation(Assets.anim_busca2, true, true);
				braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
						(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
						(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
						1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

					@Override
					public void run() {

						// All four counters are written and flushed before setScreen, so they are
						// stored before the fonts and sounds are released.
						prefes2.putLong("puntos_cazamenor", puntuacion.puntos);
						prefes2.flush();
						prefes3.putLong("fallos_cazamenor", fallos.falladas);
						prefes3.flush();
						prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos);
						prefes4.flush();
						prefes5.putLong("tiros_cazamenor", balas.balas);
						prefes5.flush();

						getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
						disposeFonts();

						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						achu.stop();
						achu.dispose();
						chapuzon.stop();
						chapuzon.dispose();
						quejido.stop();
						quejido.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						plof.stop();
						plof.dispose();
					}
				})));

				getStage().addActor(braco1);
			}

			// Two shots left: one cartridge tops the gun up to three if any is available;
			// otherwise the screen closes without a reload.
			if (balas.balas == 2) {
				if (cartuchos.cartuchos >= 1) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					// The reload plays on tiradoranda. After 2.6 seconds one shot is added and one
					// cartridge taken, and the canula appears if that leaves no cartridges.
					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					// braco1 moves (38, 16) over 1.3 seconds and waits 4.2 seconds, so the save
					// runs 5.5 seconds after the trigger, after the 2.6-second reload. For
					// example, balas 2 and cartuchos 4 are stored as 3 and 3.
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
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

									// braco1 plays anim_sale, and 1.9 seconds later the screen
									// switches, 7.4 seconds after the trigger.
									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
											disposeFonts();

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));

								}
							})));

					getStage().addActor(braco1);
				}

				// This runs in the same frame as the branch above. The decrement there waits 2.6
				// seconds, so a reload branch never also falls into this one.
				if (cartuchos.cartuchos == 0) {
					tirador2.remove();

					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
							(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
							1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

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

							getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
							disposeFonts();

							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));

					getStage().addActor(braco1);
				}
			}

			// One shot left: two cartridges or more reload two, exactly one reloads one, and none
			// closes at once. For example, balas 1 and cartuchos 5 are stored as 3 and 3.
			if (balas.balas == 1) {
				if (cartuchos.cartuchos >= 2) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									balas.balas++;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
											disposeFonts();

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));

								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
											disposeFonts();

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));
								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 0) {
					tirador2.remove();

					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
							(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
							1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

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

							getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
							disposeFonts();

							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));

					getStage().addActor(braco1);
				}
			}

			// Empty gun: up to three cartridges are loaded. For example, cartuchos 2 gives balas 2
			// and cartuchos 0, and the canula is staged.
			if (balas.balas == 0) {
				if (cartuchos.cartuchos >= 3) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									balas.balas++;
									balas.balas++;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
											disposeFonts();

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));
								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 2) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									balas.balas++;
									cartuchos.cartuchos--;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
											disposeFonts();

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();
										}
									})));

								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 1) {
					cargar.play();
					tirador2.remove();

					tiradoranda.setAnimationMomentary(Assets.anim_carga, true,
							Assets.anim_descansa2, true, false);

					tiradoranda
							.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								@Override
								public void run() {

									balas.balas++;
									cartuchos.cartuchos--;

									if (cartuchos.cartuchos == 0) {
										getStage().addActor(canula);
									}
								}
							})));

					braco1.setAnimationMomentary(Assets.anim_sentado, true,
							Assets.anim_sentado2, false, false);
					braco1.addAction(Actions.sequence(Actions.moveBy(38, 16, 1.3F), Actions.delay(4.2f),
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

									braco1.setAnimationMomentary(Assets.anim_sale, true,
											Assets.anim_busca, false, false);

									braco1.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
											disposeFonts();

											disparo.stop();
											disparo.dispose();
											aleteo.stop();
											aleteo.dispose();
											achu.stop();
											achu.dispose();
											chapuzon.stop();
											chapuzon.dispose();
											quejido.stop();
											quejido.dispose();
											cargar.stop();
											cargar.dispose();
											aleteo2.stop();
											aleteo2.dispose();
											plof.stop();
											plof.dispose();

										}
									})));
								}
							})));

					getStage().addActor(braco1);
				}

				if (cartuchos.cartuchos == 0) {
					tirador2.remove();

					braco1.setAnimation(Assets.anim_busca2, true, true);
					braco1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
							(200 * AppSettings.getWorldPositionXRatio()) - braco1.getWidth() / 2,
							(110 * AppSettings.getWorldPositionYRatio()) - braco1.getHeight() / 2,
							1.8f), Actions.scaleTo(1, 1, 0.9f)), Actions.run(new Runnable() {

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

							getGame().setScreen(new Pipato_n13(getGame(), "", adHandler));
							disposeFonts();

							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					})));

					getStage().addActor(braco1);
				}
			}

			// topepieza and rayapieza are parked, so the closing block runs only once.
			topepieza = new Tren(135, 135, false);
			topepieza.setPosition(11300 * AppSettings.getWorldPositionXRatio(),
					3300 * AppSettings.getWorldPositionYRatio());

			rayapieza.setTextureRegion(Assets.img_negro, false);
			rayapieza = new EmptyAbstractActor(2, 2, false);
		}

		// When the aim marker ends up over the shooter, it is moved back to design (250, 250) and
		// the bullet is reset to the shooter.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, tirador2)) {

			mira.remove();

			mira = new Tren(35, 35, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			mira.setPosition((250 * AppSettings.getWorldPositionXRatio()) - mira.getWidth() / 2,
					(250 * AppSettings.getWorldPositionYRatio()) - mira.getHeight() / 2);
			getStage().addActor(mira);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);
			getStage().addActor(bala);
		}

		// A bullet ending on the aim marker is a miss: one shot spent and one miss counted. The
		// marker briefly plays the broken animation before returning to anim_mira.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas--;
			mira.setAnimationMomentary(Assets.anim_mirarota, true, Assets.anim_mira, false,
					false);

			bala.setTextureRegion(Assets.img_negro, false);
			bala = new EmptyAbstractActor(2, 2, false);

			bala = new EmptyAbstractActor(2, 2, true);
			bala.setTextureRegion(Assets.img_negro, false);
			bala.setY(tirador2.getY() + 140);
			bala.setX(tirador2.getX() + 10);

			getStage().addActor(bala);
			fallos.falladas += +1;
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
				pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
						380 * AppSettings.getWorldPositionYRatio() - pantalla.getHeight() / 2);

				pantalla2 = new EmptyAbstractActor(700, 700, true);
				pantalla2.setTextureRegion(Assets.img_negro, false);
				pantalla2.setPosition(700 * AppSettings.getWorldPositionXRatio()
						- pantalla2.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio());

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
			if ((balas.balas == 2) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}
			if ((balas.balas == 1) && (cartuchos.cartuchos >= 1)) {
				getStage().addActor(cartucho);
			}

			// falladas is loaded from preferences, so misses carry over between screens. For
			// example, 3 saved misses mean two more here start the 6-second fade to a new
			// Nivel_13.
			if (fallos.falladas >= 5 && !nivelFallado) {
				nivelFallado = true;

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);

				sequenceAction.addAction(alpha2);

				negro.addAction(sequenceAction);
				getStage().addActor(negro);

				negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
						disposeFonts();
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						achu.stop();
						achu.dispose();
						chapuzon.stop();
						chapuzon.dispose();
						quejido.stop();
						quejido.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						plof.stop();
						plof.dispose();

					}
				})));

			}
		}
	}

/**
 * Shooting screen. Touching the box or a cartridge plays a timed reload animation and updates the
 * bullet and cartridge counters. Touching a zone fires a shot.
 */
    /// Crea la caja, el cartucho y las zonas de disparo con sus listeners

    @Override
    public void setUpInfoPanel() {

        ///////////////////////////////////////////CONTROL DE LA CAJA DE CARGA.
        caja = new EmptyAbstractActor(162f, 200f, true);
        // caja is 162x200, centered on (260, 155), the same spot as cartucho. The empty-gun logic
        // stages it only when at least three cartridges remain.
        caja.setAnimation(Assets.anim_caja, true, true);
        caja.setPosition((260f * AppSettings.getWorldPositionXRatio()) - (caja.getWidth() / 2), (155f * AppSettings.getWorldPositionYRatio()) - (caja.getHeight() / 2));



        // Touching the box starts a three-shot reload. The box, the shooter and the shot zones
        // leave the stage while tiradorcarga plays the reload at the shooter's spot. For example,
        // balas 0 and cartuchos 5 become 3 and 2.
        caja.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                caja.remove();
                cargar.play();
                tirador2.remove();
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona9.remove();
                zona0.remove();
                // tiradorcarga copies tirador2's coordinates, which remain readable after the
                // removal above.
                tiradorcarga= new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_para2, true, true);
                tiradorcarga.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa2, true, false);
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas++;
                        balas.balas++;
                        balas.balas++;
                        cartuchos.cartuchos--;
                        cartuchos.cartuchos--;
                        cartuchos.cartuchos--;

                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);

                        }


                    }
                })));
                // The shooter returns at 3.2 seconds, 0.6 seconds after the counters changed at
                // 2.6 seconds. It comes back with a new bullet and aim marker, and the shot zones
                // are restored.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(3.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2= new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);

                        bala= new EmptyAbstractActor (2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);

                        mira= new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition((250f * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (250f * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));


                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);

                        // The cover fields are pointed at unstaged 2x2 actors, so later reorder
                        // calls no longer restack the large covers.
                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2f,2f, false);

                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2f,2f, false);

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
                getStage().addActor(balas);


            }
        });


        ///////////////////////////////////////////CONTROL DE CARGA DEL CARTUCHO.

        cartucho = new EmptyAbstractActor(162f, 200f, true);
        // cartucho shares the box's spot and reloads one shot. It is offered when the gun runs
        // empty with one or two cartridges left, or to top up with one or two shots left.
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition((260f * AppSettings.getWorldPositionXRatio()) - (cartucho.getWidth() / 2), (155f * AppSettings.getWorldPositionYRatio()) - (cartucho.getHeight() / 2));

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The bullet becomes an unstaged 5x5 actor. Touches during the reload then give
                // their moveTo to an actor the stage never updates.
                bala.setTextureRegion(Assets.img_negro, false);
                bala= new EmptyAbstractActor (5f,5f,false);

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


                // The same two black covers as the empty-gun case are staged here, after the zones
                // were removed.
                pantalla= new EmptyAbstractActor(1300f,400f,true);
                pantalla.setTextureRegion(Assets.img_negro, false);
                pantalla.setPosition((0f * AppSettings.getWorldPositionXRatio()), (380f * AppSettings.getWorldPositionYRatio()) - (pantalla.getHeight() / 2));
                pantalla2= new EmptyAbstractActor(700f,700f,true);
                pantalla2.setTextureRegion(Assets.img_negro, false);
                pantalla2.setPosition((700f * AppSettings.getWorldPositionXRatio()) - (pantalla2.getWidth() / 2), (0f * AppSettings.getWorldPositionYRatio()));

                getStage().addActor(pantalla);
                getStage().addActor(pantalla2);
                tiradorcarga= new Tren(162f, 200f, true);
                tiradorcarga.setY(tirador2.getY());
                tiradorcarga.setX(tirador2.getX());
                tiradorcarga.setAnimation(Assets.anim_carga, true, true);
                // After 2.6 seconds one shot is added and one cartridge taken. The canula appears
                // when none remain.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas++;
                        cartuchos.cartuchos--;
                        if (cartuchos.cartuchos == 0) {
                            getStage().addActor(canula);

                        }
                    }
                })));
                // At 2.8 seconds the shooter, bullet and aim marker return. With two shots and at
                // least one cartridge, the cartridge is offered again. For example, balas 1 and
                // cartuchos 3 become 2 and 2, and cartucho reappears.
                tiradorcarga.addAction(Actions.sequence(Actions.delay(2.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tiradorcarga.remove();
                        tirador2= new Tren(162f, 200f, true);
                        tirador2.setY(tiradorcarga.getY());
                        tirador2.setX(tiradorcarga.getX());
                        tirador2.setAnimation(Assets.anim_descansa2, true, true);
                        getStage().addActor(tirador2);

                        bala= new EmptyAbstractActor (2f,2f,true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY(tirador2.getY()+140);
                        bala.setX(tirador2.getX()+10);

                        mira= new Tren(35f,35f,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition((250f * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (250f * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));


                        getStage().addActor(mira);
                        getStage().addActor(bala);
                        getStage().addActor(balas);

                        pantalla.setTextureRegion(Assets.img_negro, false);
                        pantalla= new EmptyAbstractActor(2f,2f, false);

                        pantalla2.setTextureRegion(Assets.img_negro, false);
                        pantalla2= new EmptyAbstractActor(2f,2f, false);

                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona9);
                        if (balas.balas == 2 && cartuchos.cartuchos>= 1) {

                            getStage().addActor(cartucho);
                        }

                    }
                })));

                getStage().addActor(tiradorcarga);
                getStage().addActor(balas);
            }
        });


        //////////////////////  ZONAS DE DISPARO.

        zona0 = new EmptyAbstractActor(150, 300f, true);
        // Zone sizes are raw and positions are scaled. zona9 lies inside the left 80 units of
        // zona0, and every reorder adds zona9 after zona0, so touches there reach zona9.
        zona0.setTextureRegion(Assets.img_negro, false);
        zona1 = new EmptyAbstractActor(365, 150f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona2 = new EmptyAbstractActor(365, 135f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona3 = new EmptyAbstractActor(600, 150f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona4 = new EmptyAbstractActor(600, 135f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona5 = new EmptyAbstractActor(1000, 130f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona6 = new EmptyAbstractActor(270f, 120f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona7 = new EmptyAbstractActor(400F, 120f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona8 = new EmptyAbstractActor(160F, 250f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona9 = new EmptyAbstractActor(80F, 300F, true);
        zona9.setTextureRegion(Assets.img_negro, false);

        zona0.setPosition((0f * AppSettings.getWorldPositionXRatio()), (400f * AppSettings.getWorldPositionYRatio()) - (zona0.getHeight() / 2));
        // The zone touched only chooses which shot animation tirador2 plays before returning to
        // anim_apunta. Where the bullet goes is set by the stage listener from the touch point.
        // The zones come back through the reorder calls that run once the bullet meets a target or
        // the aim marker.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        // zona1 is 365x150, centered on (360, 490), in the upper left of the play area.
        zona1.setPosition((360f * AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (490f * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        // zona2 is 365x135, centered on (360, 345), below zona1.
        zona2.setPosition((360f * AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (345f * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_apunta, true, false);
                disparo.play(1f);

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
        // zona3 is 600x150, centered on (875, 490), in the upper right.
        zona3.setPosition((875f * AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (490f * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador2.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_apunta, true, false);
                disparo.play(1f);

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
        // zona4 is 600x135, centered on (875, 345), below zona3.
        zona4.setPosition((875f * AppSettings.getWorldPositionXRatio()) - (zona4.getWidth() / 2), (345f * AppSettings.getWorldPositionYRatio()) - (zona4.getHeight() / 2));
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_apunta, true, false);
                disparo.play(1f);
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
        // zona5 is a 1000x130 band centered on (700, 210).
        zona5.setPosition((700f * AppSettings.getWorldPositionXRatio()) - (zona5.getWidth() / 2), (210f * AppSettings.getWorldPositionYRatio()) - (zona5.getHeight() / 2));
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_apunta, true, false);
                disparo.play(1f);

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
        // zona6 is 270x120, centered on x 450, from height 25 upward.
        zona6.setPosition((450f * AppSettings.getWorldPositionXRatio()) - (zona6.getWidth() / 2), (25f * AppSettings.getWorldPositionYRatio()));
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_apunta, true, false);
                disparo.play(1f);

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
        // zona7 is 400x120, centered on x 810, from height 25 upward.
        zona7.setPosition((810f * AppSettings.getWorldPositionXRatio()) - (zona7.getWidth() / 2), (25f * AppSettings.getWorldPositionYRatio()));
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_apunta, true, false);
                disparo.play(1f);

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
        zona9.setPosition((0f * AppSettings.getWorldPositionXRatio()), (400f * AppSettings.getWorldPositionYRatio()) - (zona9.getHeight() / 2));
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador2.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_apunta, true, false);
                disparo.play(1f);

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
        // zona8 is 160x250 at the origin. Touching it rebuilds the aim marker at (250, 250) and
        // puts a new staged bullet back at the shooter.
        zona8.setPosition((0f * AppSettings.getWorldPositionXRatio()), (0f * AppSettings.getWorldPositionYRatio()));
        zona8.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                mira.remove();
                mira = new Tren(35f, 35f, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                mira.setPosition((250f * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (250f * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));
                getStage().addActor(mira);
                bala.setTextureRegion(Assets.img_negro, false);
                bala = new EmptyAbstractActor(2f, 2f, false);

                bala = new EmptyAbstractActor(2f, 2f, true);
                bala.setTextureRegion(Assets.img_negro, false);
                bala.setY(tirador2.getY() + 140);
                bala.setX(tirador2.getX() + 10);
                getStage().addActor(bala);
            }
        });


    }

	/* Gestos del juego */

	private void setUpTouchListeners () {
		// The stage-level listener receives every touch, including touches that first reach a zone
		// and then bubble up to the stage root.
		getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				MoveTo(x, y, 0f);

				// The aim marker gets there in 0.01 seconds and the bullet in 0.05 seconds, both
				// ending at the touch point. A shot that passes no target therefore stops on the
				// marker and counts as a miss.
				mira.addAction(Actions.moveTo(x, y, 0.01f));

				bala.addAction(Actions.moveTo(x, y, 0.05f));
			}	
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The score goal is checked only when a touch ends, so 30 points are noticed at
				// the first release after they are reached.
				if(puntuacion.puntos >= 30 && !nivelSuperado){
					nivelSuperado = true;
					
					// Stores 13 under the level key, then waits 2 seconds, fades negro in over 1.5
					// seconds and opens a new Pantalla_bienvenida screen.
					prefes.putLong("nivel_cazamenor", 13);
					prefes.flush();
					
			negro.addAction(Actions.sequence(Actions.delay(2),  Actions.sequence(Actions.alpha (0) , Actions.fadeIn(1.5f), Actions.run(new Runnable() {

					@Override
					public void run() {
						getGame().setScreen(new Pantalla_bienvenida(getGame(), "", adHandler));
						disposeFonts();
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						achu.stop();
						achu.dispose();
						chapuzon.stop();
						chapuzon.dispose();
						quejido.stop();
						quejido.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						plof.stop();
						plof.dispose();
					}
				}))));
					
					// Re-adding negro moves it to the top of the draw order so the fade covers the
					// whole scene.
					getStage().addActor(negro);
				}
					
				// With no shots and no cartridges left, the shooter and zona8 are taken away.
				// After 4 seconds and a 1.5-second fade, a new Nivel_13 screen opens.
				if(balas.balas == 0 && cartuchos.cartuchos == 0 && !sinMunicion){
					sinMunicion = true;
					
					tirador2.remove();
					zona8.remove();
					
					// tiradorcarga copies the removed shooter's coordinates and plays anim_carga2
					// until the fade ends.
					tiradorcarga = new Tren(162f, 200f, true);
					tiradorcarga.setY(tirador2.getY());
					tiradorcarga.setX(tirador2.getX());
				
					tiradorcarga.setAnimation(Assets.anim_carga2, true, true);
					
					negro.addAction(Actions.sequence(Actions.delay(4),  Actions.sequence(Actions.alpha (0) , Actions.fadeIn(1.5f), Actions.run(new Runnable() {

						@Override
						public void run() {
					     getGame().setScreen(new Nivel_13(getGame(), "", adHandler));
					     disposeFonts();
							disparo.stop();
							disparo.dispose();
							aleteo.stop();
							aleteo.dispose();
							achu.stop();
							achu.dispose();
							chapuzon.stop();
							chapuzon.dispose();
							quejido.stop();
							quejido.dispose();
							cargar.stop();
							cargar.dispose();
							aleteo2.stop();
							aleteo2.dispose();
							plof.stop();
							plof.dispose();
						}
					}))));
					
					getStage().addActor(tiradorcarga);
					getStage().addActor(negro);
					// Moves the shooter off screen
					tirador2 = new Tren(0, 0, false);
					tirador2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 4000f * AppSettings.getWorldPositionYRatio());
				}
					
			}	
		});
	}

	/**
	 * Releases the five counter fonts created in setUpMenu. Each exit path calls it right after
	 * switching screen.
	 */
	private void disposeFonts() {
		fuentePuntos.dispose();
		fuenteFallos.dispose();
		fuenteMarcador.dispose();
		fuenteBalas.dispose();
		fuenteCartuchos.dispose();
	}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}
}
