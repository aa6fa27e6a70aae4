package com.ralmeria.piezas4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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
import com.ralmeria.models.Braco3;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Pimata_n14 extends AbstractScreen implements IScreen {

	Sound disparo, cargar, patos, quejido, achu, aleteo, aleteo2;
	private BalasActor balas;
	private PuntuacionActor puntuacion;
	Tren conejo, ganso, perdiz, perdiz2, peonvu2bis, peonvubis, perdizvuiz,
			peonvu, peonvu2, peonaba, mira, abaganso, tiradoranda, tirador2;
	Tren tiradorachu, tiradorcarga, abatida, abatida2, pato3iz, abatido3iz,
			peonaba2, topepieza;
	Braco braco1, bracomu, bracofa, bracoco;
	Braco3 braco;
	EmptyAbstractActor topeperdiz, perdizmu, perdizmu2, topefin, negro, rayaganso,rayamuertaalta,
			rayamuertabaja, pantalla, pantalla2, bala, cartucho, caja,rayapieza,pieza2, canula, gansomu,
			pato3muiz,lineabraco,rayaperdizvu,rayamatorral,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
	private CartuchosActor cartuchos;
	private MarcadorActor marcador;
	private FallosActor fallos;
	AlphaAction alpha, alpha2;
	private Preferences prefes, prefes2, prefes3, prefes4,prefes5;
	Fondo peonmu, perdizmuvu, peonmu2, perdizmuvu2, peon, peon2, fondobis, polvo, rayapeon,
    plumas,fondo, fondo2, fondo2bis;
	
	Pieza2 pimata,matorral,mata;
	Pieza matorral2,matorral3;
	private AdHandler adHandler;
	
	public Pimata_n14(Game game, String name, AdHandler adHandler) {
		super(game, name);
		setUpScreenElements();
		setUpPaloma(); 
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.adHandler = adHandler;
	}

	/**
	 * Actors are drawn in the order they are added, so this black layer, added first, sits beneath
	 * everything the other setup methods add later.
	 */
	@Override
	public void setUpScreenElements() {

		// fondo negro
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f,
				AppSettings.getWorldPositionYRatio() * 0f);
		// An alpha of 0 over a duration of 0 makes the black layer fully transparent on its first
		// act.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// Sonidos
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
		patos = Gdx.audio.newSound(Gdx.files.internal("pato2.mp3"));
		patos.setLooping(0, true);
		
	}

	private void setUpPaloma() {
	
		
		// This copy never moves and stays behind the scrolling copies, on the same span as fondo's
		// start.
		fondobis = new Fondo(2400, 600, true);
		fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - (fondobis.getWidth()/2),
				AppSettings.getWorldPositionYRatio() * 0f);
		fondobis.setTextureRegion(Assets.img_fondo, true);
		getStage().addActor(fondobis);
		
		// Positions are centres minus half the size. With a ratio of 1, the centre at 1200 and a
		// width of 2400 give a left edge of 0.
		fondo = new Fondo(2400, 600, true);
		fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - (fondo.getWidth()/2),
				AppSettings.getWorldPositionYRatio() * 0f);
		fondo.setTextureRegion(Assets.img_fondo, true);
		// Despite the name, this speed is fixed, not random. It is negative, so everything moves
		// left. Each moving piece shares it so they scroll together with the background.
		float rndSpeed =  - 100 * AppSettings.getWorldPositionXRatio();
		fondo.startMoving(getStage().getWidth(),rndSpeed,true);
		getStage().addActor(fondo);
		
		
		// The centre at 3650 puts the left edge at 2450, so this copy starts 50 units after
		// fondo's right edge at 2400.
		fondo2 = new Fondo(2400, 606, true);
		fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - (fondo2.getWidth()/2),
				AppSettings.getWorldPositionYRatio() * 0f);
		fondo2.setTextureRegion(Assets.img_fondo, true);
		fondo2.startMoving(getStage().getWidth(),rndSpeed,true);
		getStage().addActor(fondo2);

		
		// This is a 10x10 piece using the black texture that scrolls with the scene.
		pimata = new Pieza2 (10,10, true);
        pimata.setPosition(1000 * AppSettings.getWorldPositionXRatio()- (pimata.getWidth()/2),
        		120 * AppSettings.getWorldPositionYRatio() - (pimata.getHeight()/2));
            pimata.setTextureRegion(Assets.img_negro,false);
            pimata.startMoving(getStage().getWidth(),rndSpeed,true);
            getStage().addActor(pimata);
            
		matorral = new Pieza2 (270,80, true);
        // With a ratio of 1, the centre (1225, 300) gives a bottom-left corner of (1090, 260).
        matorral.setPosition(1225 * AppSettings.getWorldPositionXRatio()- (matorral.getWidth()/2),
        		300 * AppSettings.getWorldPositionYRatio() - (matorral.getHeight()/2));
           
            matorral.setTextureRegion(Assets.img_arbusto,true);
         
            matorral.startMoving(getStage().getWidth(),rndSpeed,true);
            getStage().addActor(matorral);
	
            
            mata = new Pieza2 (80,52, true);
            mata.setPosition(1040 * AppSettings.getWorldPositionXRatio()- (mata.getWidth()/2),
            		160 * AppSettings.getWorldPositionYRatio() - (mata.getHeight()/2));
               
                mata.setTextureRegion(Assets.img_mata,true);
             
                mata.startMoving(getStage().getWidth(),rndSpeed,true);
                getStage().addActor(mata);            
            
            // The hunter is not moved, so he keeps his place at x 90 while the scenery scrolls
            // past.
            tiradoranda = new Tren(162, 200, true);
    		tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - (tiradoranda.getWidth() / 2),
    				155 * AppSettings.getWorldPositionYRatio()- (tiradoranda.getHeight() / 2));
    		tiradoranda.setAnimation(Assets.anim_anda,true, true);
    		getStage().addActor(tiradoranda);

    		braco1 = new Braco(130, 85, true);
    		braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - (braco1.getWidth() / 2),
    				100 * AppSettings.getWorldPositionYRatio()- (braco1.getHeight() / 2));
    		braco1.setAnimation(Assets.anim_busca,true, true);
    		// arrastrar mueve el perro solo en vertical
    		braco1.addListener(new ActorGestureListener() {
    			@Override
    			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
    				super.pan(event, x, y, deltaX, deltaY);
    				// X is never changed. Both drag deltas are added to Y, so a horizontal drag
    				// also shifts the dog up or down.
    				getTouchDownTarget().setPosition(getTouchDownTarget().getX(),
    						getTouchDownTarget().getY() + deltaY+deltaX);
    				
    			}
    		});
    		
    		getStage().addActor(braco1);
	}
}
