package com.ralmeria.piezas4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ralmeria.assets.Assets;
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
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Level screen built from stage actors: thin black EmptyAbstractActor strips at fixed world
 * positions, moving Tren, Braco and Fondo actors, and five counter actors whose values are kept in
 * Preferences.
 */
public class Pilago_n13 extends AbstractScreen implements IScreen {

	/**
	 * Each counter has its own Preferences store, and its key repeats the store name. prefes2 to
	 * prefes5 map one to one to the counters read at the end of setUpMenu.
	 */
	private Preferences prefes, prefes2, prefes3, prefes4, prefes5;
	
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private MarcadorActor marcador;
	private BalasActor balas;
	private CartuchosActor cartuchos;
	
	EmptyAbstractActor
	bala, rayatirador, canula, pantalla, pantalla2,
	rayaperdizvu, rayapieza, rayabraconada, rayabracofa, topefin, 
	rayamuerta, rayamuertaalta, rayaagua
	;
	
	Tren tiradorcarga, tirador2, perdiznula, perdiznula2,
	liebreiz, peonaba, pafrente, peonaba2, peonvuiz2, paabatida, 
	peonabaiz, peonabaiz2, abatidavuiz, perdizvuiz,
	peonvu, peonvuiz, peonvubis, peonvu2, peonvu2bis, mira, topepieza
	;
	
	Braco braco, braconada, braconada2, bracofa, bracoco
	;
	
	Fondo topeperdiz, peoniz, polvo,
	rayalago, rayalago2, peonmu2, pamuagua
	;
	
	@Override
	public void setUpMenu() 
	{
		
		// Horizontal strips are 2900 wide and start at x = -600 scaled, so they begin left of the
		// world origin. Only their y centre differs: 110, 117 or 220.
		rayamuerta = new EmptyAbstractActor(2900, 5, true); 
		rayamuerta.setTextureRegion(Assets.img_negro, false);
		// Subtracting half the height centres the strip on the target y. With a y ratio of 1, this
		// 5-high strip spans 114.5 to 119.5.
		rayamuerta.setPosition(
				-600 * AppSettings.getWorldPositionXRatio(), 
				117 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
		getStage().addActor(rayamuerta);
		
		rayamuertaalta = new EmptyAbstractActor(2900, 5, true); 
		rayamuertaalta.setTextureRegion(Assets.img_negro, false);
		rayamuertaalta.setPosition(
				-600 * AppSettings.getWorldPositionXRatio(), 
				220 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
		getStage().addActor(rayamuertaalta);
		
		rayaagua = new EmptyAbstractActor(2900, 5, true); 
		rayaagua.setTextureRegion(Assets.img_negro, false);
		// With a y ratio of 1, this band spans 107.5 to 112.5 and rayamuerta spans 114.5 to 119.5.
		// Moving either centre by about 2 units makes them touch.
		rayaagua.setPosition(
				-600 * AppSettings.getWorldPositionXRatio(), 
				110 * AppSettings.getWorldPositionYRatio() - rayaagua.getHeight() / 2);
		getStage().addActor(rayaagua);
		
		// Vertical strips are 5 wide. Centring this one on y = 0 puts half of its 2200 height
		// below the origin.
		rayaperdizvu = new EmptyAbstractActor(5, 2200, true); 
		rayaperdizvu.setTextureRegion(Assets.img_negro, false);
		rayaperdizvu.setPosition(
				1250 * AppSettings.getWorldPositionXRatio()- rayaperdizvu.getWidth()/2, 
				0 * AppSettings.getWorldPositionYRatio() - rayaperdizvu.getHeight()/2);
		getStage().addActor(rayaperdizvu);
				
		rayapieza = new EmptyAbstractActor(5, 1200, true); 
		rayapieza.setTextureRegion(Assets.img_negro, false);
		// Unlike the other strips, rayapieza is not centred. Its lower-left corner sits at the
		// origin, so it rises from y = 0 at the left edge.
		rayapieza.setPosition(
				0 * AppSettings.getWorldPositionXRatio(), 
				0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rayapieza);
		
		rayabraconada = new EmptyAbstractActor(5, 1200, true); 
		rayabraconada.setTextureRegion(Assets.img_negro, false);
		rayabraconada.setPosition(
				1400 * AppSettings.getWorldPositionXRatio()- rayabraconada.getWidth()/2, 
				0 * AppSettings.getWorldPositionYRatio() - rayabraconada.getHeight()/2);
		getStage().addActor(rayabraconada);
		
		rayabracofa = new EmptyAbstractActor(5, 1200, true); 
		rayabracofa.setTextureRegion(Assets.img_negro, false);
		rayabracofa.setPosition(
				1800 * AppSettings.getWorldPositionXRatio()- rayabracofa.getWidth()/2, 
				0 * AppSettings.getWorldPositionYRatio() - rayabracofa.getHeight()/2);
		getStage().addActor(rayabracofa);
		
		topefin = new EmptyAbstractActor(25, 25, true); 
		topefin.setTextureRegion(Assets.img_negro, false);
		topefin.setPosition(
				0 * AppSettings.getWorldPositionXRatio(),
				70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);	
		

		canula = new EmptyAbstractActor(85, 200, true); 
		canula.setTextureRegion(Assets.img_canula, true);
		canula.setPosition(
				210 * AppSettings.getWorldPositionXRatio()- canula.getWidth()/2, 
				148 * AppSettings.getWorldPositionYRatio() - canula.getHeight()/2);	
	
		//AUQUIE ENTRAN LOS MARCADORES
		
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(
				10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth() / 2, 
				540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);	
		// This zero is replaced by the Preferences read further down. That read also gives 0 when
		// nothing has been saved yet.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(
				210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth() / 2, 
				540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);	
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(
				1000 * AppSettings.getWorldPositionXRatio()- marcador.getWidth() / 2, 
				1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);	
		marcador.nivel=1;
		getStage().addActor(marcador);
		
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(
				10 * AppSettings.getWorldPositionXRatio()- balas.getWidth() / 2, 
				75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);	
		balas.balas = 0;
		getStage().addActor(balas);
		
		cartuchos = new CartuchosActor(new BitmapFont());
		cartuchos.setPosition(
				170 * AppSettings.getWorldPositionXRatio()- cartuchos.getWidth() / 2, 
				75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2);	
		cartuchos.cartuchos = 0;
		getStage().addActor(cartuchos);
		
		//AUQUI VAN LAS PREFERENCIAS
		
		prefes=Gdx.app.getPreferences("nivel_cazamenor");
		
		// These reads must come after the counters are constructed, because they write straight
		// into the counters' fields. Each getLong returns 0 when its key has never been stored.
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
	 * Creates the moving actors without adding any of them to the stage. Positions use world units
	 * scaled by the same ratios as the strips.
	 */
	private void setUpActors(){
		

		bala = new EmptyAbstractActor(35, 35, false); 
		
		rayatirador = new EmptyAbstractActor(35, 35, false); 
		
		pantalla = new EmptyAbstractActor(35, 35, false); 
		pantalla2 = new EmptyAbstractActor(35, 35, false); 
				
		// Several actors share a start point, such as 1300, 7300 or 8800, 3300, so they overlap
		// until something moves them.
		tiradorcarga = new Tren(135, 135, false); 
		tiradorcarga.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				2300* AppSettings.getWorldPositionYRatio());
		
		tirador2 = new Tren(135, 135, false); 
		tirador2.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				2300* AppSettings.getWorldPositionYRatio());
			
		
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
		
		mira = new Tren(135, 135, false); 
		mira.setPosition(
				4300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());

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

		
		topepieza = new Tren(135, 135, false); 
		topepieza.setPosition(
				2300* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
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
		
		perdiznula = new Tren(135, 135, false); 
		perdiznula.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		perdiznula2 = new Tren(135, 135, false); 
		perdiznula2.setPosition(
				8800* AppSettings.getWorldPositionXRatio(), 
				3300* AppSettings.getWorldPositionYRatio());
		
		
	}
	
	
	@Override
	public void render(float delta) {
		// super.render runs first, so checkCollision sees the state that call leaves for this
		// frame.
		super.render(delta);
		checkCollision();
	}
	
	
	
}
