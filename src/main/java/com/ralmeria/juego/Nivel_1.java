package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Pieza2;
import com.ralmeria.models.Pieza3;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Level 1 screen. The constructor builds the scenery, the on-screen markers, the scoreboard and
 * some spare actors, and each frame runs the base render followed by a collision check.
 */
public class Nivel_1 extends AbstractScreen implements IScreen{
	
AlphaAction alpha;
AlphaAction alpha2;
Fondo fondo;
Fondo fondobis;
Fondo fondo2;
Fondo fondo2bis;
Sound cargar;
Sound disparo;
Sound quejido;
Sound achu;
Sound aleteo;
EmptyAbstractActor negro;
EmptyAbstractActor pantalla;
EmptyAbstractActor pantalla2;
Tren tiradorcarga;
Tren tirador2;
Tren tiradoranda;
Tren tiradorachu;
Braco braco;
Braco bracoco;
Braco bracofa;
EmptyAbstractActor bala;

EmptyAbstractActor cartucho;
Tren mira;
Pieza2 piperdiz;
Pieza2 piperdiz2;
Pieza2 piperdiz2bis;
Pieza piliebre;
Pieza piliebre2;
Pieza piliebre2bis;
Pieza3 conejomu;
Pieza3 conejomu2;
Pieza3 conejomu3;
Pieza3 vivar2;
Pieza2 vivar;
Pieza2  topevivar;
Pieza2  topevivar2;
Tren liebre;
EmptyAbstractActor liebremu;

Tren palomaiz;
Tren palomaiz2;
Tren perdiz;
Tren perdiz2;
Tren conejo;
Tren conejo2;
Tren conejo3;
Tren conenulo;
Tren topepieza;
Tren abatida;
Tren abatida2;
Tren abapalomaiz;
Tren abapalomaiz2;

Pieza3 palomamuiz;
Pieza3 palomamuiz2;
EmptyAbstractActor pieza2;
EmptyAbstractActor perdizmu;
EmptyAbstractActor rayapieza1;
EmptyAbstractActor rayapieza2;
EmptyAbstractActor rayamuerta;
EmptyAbstractActor rayamuertaalta;
EmptyAbstractActor finliebre;
EmptyAbstractActor topefin;
EmptyAbstractActor rayaalta;
EmptyAbstractActor rayaliebre;
EmptyAbstractActor topeperdiz;
EmptyAbstractActor topeliebre;
EmptyAbstractActor caja;
Braco bracomu;
Tren polvo;
Braco braco1;
private Text text;
EmptyAbstractActor zona0;
EmptyAbstractActor zona1;
EmptyAbstractActor zona2;
EmptyAbstractActor zona3;
EmptyAbstractActor zona4;
EmptyAbstractActor zona5;
EmptyAbstractActor zona6;
EmptyAbstractActor zona7;
EmptyAbstractActor zona8;
EmptyAbstractActor mano;

private BitmapFont font;

private Preferences prefes;

/**
 * Muestra puntos
 */
private PuntuacionActor puntuacion;

/**
 * Muestra los fallos acumulados
 */
private FallosActor fallos;

/**
 * Muestra las balas restantes
 */
private BalasActor balas;

/**
 * Marcador de nivel
 */
private MarcadorActor marcador;

private AdHandler adHandler;
/**
 * The order of the setup calls matters. setUpScreenElements must run before setUpMenu, because the
 * Text built there uses the font it loads. adHandler is assigned only after every setup call, so
 * none of them may use it.
 */
public Nivel_1(Game game, String screenName, AdHandler adHandler){
    super(game, screenName);

    setUpScreenElements();
    setUpPaloma();
    setUpMenu();
    setUpInfoPanel();
    setUpActors();
    setUpTouchListeners();

    this.adHandler=adHandler;
}


@Override
public void setUpScreenElements() {
	// This black panel is added to the stage before anything else, so every later actor is drawn
	// on top of it.
	negro = new EmptyAbstractActor(1300, 690, true);
    negro.setTextureRegion(Assets.img_negro, true);
    negro.setPosition(AppSettings.getWorldPositionXRatio()
            * 0, AppSettings.getWorldPositionYRatio() * 0);
    // Alpha 0 with zero duration makes the panel fully transparent on the first act, without a
    // fade.
    alpha =  new AlphaAction();
    alpha.setAlpha(0f); 
    alpha.setDuration(0f); 
    negro.addAction(alpha);
    getStage().addActor(negro);
    
    aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
    aleteo.setLooping(0, true);
 
    disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
    disparo.setLooping(0, true);
    
    cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
    cargar.setLooping(0, true);
    
    quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
    quejido.setLooping(0, true);
    
    achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
    achu.setLooping(0, true);
    
    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
            Gdx.files.internal("data/font3.png"), false);

	 // The font scale follows the world size ratio, so text keeps the same proportion on every
	 // screen size.
	 font.setScale(0.65f * AppSettings.getWorldSizeRatio());
}


/**
 * Builds the scrolling background and the pieces that move with it. Each moving actor gets the
 * same speed value, so they keep their spacing relative to one another.
 */
private void setUpPaloma() {
	// This copy of the background never has startMoving called on it. It stays fixed behind the
	// two moving copies.
	fondobis =new Fondo(2400, 600, true);
	fondobis.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 );
	fondobis.setTextureRegion(Assets.img_fondo, true);
	  getStage().addActor(fondobis);
	fondo=new Fondo(2400, 600, true);
	// With a ratio of 1, this copy spans x 0 to 2400. fondo2, centred at 3650, spans 2450 to 4850,
	// so the two sit one after the other.
	fondo.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 );
	fondo.setTextureRegion(Assets.img_fondo, true);
	// This is a fixed value, not a random one: -100 scaled by the X ratio.
	float rndspeed=- 100 * AppSettings.getWorldPositionXRatio();
	fondo.startMoving(getStage().getWidth(), rndspeed, true);

	getStage().addActor(fondo);
	
	fondo2=new Fondo(2400, 606, true);
	fondo2.setPosition(3650 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0 );
	fondo2.setTextureRegion(Assets.img_fondo, true);
	fondo2.startMoving(getStage().getWidth(),rndspeed, true);
	getStage().addActor(fondo2);

	// Drawn with the black region and the visible flag false. The shown code gives it no
	// animation.
	piperdiz = new Pieza2(10, 700, true);
	piperdiz.setPosition(950 * AppSettings.getWorldPositionXRatio() - piperdiz.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - piperdiz.getHeight() / 2);
	piperdiz.setTextureRegion(Assets.img_negro, false);
	piperdiz.startMoving(getStage().getWidth(),rndspeed, true);
	getStage().addActor(piperdiz);
	
	piperdiz2 = new Pieza2(15, 18, true);
	piperdiz2.setPosition(1060 * AppSettings.getWorldPositionXRatio() - piperdiz2.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - piperdiz2.getHeight() / 2);
	piperdiz2.setAnimation(Assets.anim_piezaper, true,true );
	piperdiz2.startMoving(getStage().getWidth(),rndspeed, true);
	getStage().addActor(piperdiz2);
	
	vivar = new Pieza2(288, 70, true);
	vivar.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - vivar.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - vivar.getHeight() / 2);
	vivar.setTextureRegion(Assets.img_vivar, true);
	vivar.startMoving(getStage().getWidth(),rndspeed, true);
	getStage().addActor(vivar);
	
	// Unlike vivar, this marker is never started moving, so it stays at x 436 while vivar moves
	// past it.
	topevivar = new Pieza2(3, 100, true);
	topevivar.setPosition(436 * AppSettings.getWorldPositionXRatio() - topevivar.getWidth() / 2, 270* AppSettings.getWorldPositionYRatio() - topevivar.getHeight() / 2);
	topevivar.setTextureRegion(Assets.img_negro, false);

	getStage().addActor(topevivar);
	
	tiradoranda = new Tren(162, 200, true);
	tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2, 155* AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2);
	tiradoranda.setAnimation(Assets.anim_anda, true,true );
	getStage().addActor(tiradoranda);


	braco1 = new Braco(130, 85, true);
	braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth() / 2, 100* AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2);
	braco1.setAnimation(Assets.anim_busca, true,true );

	// Dragging moves the actor vertically only, and both deltaX and deltaY add to its Y. A
	// horizontal drag therefore also shifts it up or down, and X never changes.
	braco1.addListener(new ActorGestureListener() {

		   @Override
		   public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
		       super.pan(event, x,y, deltaX, deltaY);
				getTouchDownTarget().setPosition(getTouchDownTarget().getX(), getTouchDownTarget().getY() + deltaY + deltaX);


};});
getStage().addActor(braco1);
}


/**
 * Adds the horizontal and vertical marker lines, the goal text and the scoreboard actors. It also
 * opens the level preferences.
 */
@Override
public void setUpMenu() {

	// The lines are 1500 wide and start at x -100, so they overhang both edges of the screen.
	rayamuerta = new EmptyAbstractActor(1500, 5, true);
	rayamuerta.setTextureRegion(Assets.img_negro, false);
	rayamuerta.setPosition(-100 * AppSettings.getWorldPositionXRatio() , 120 * AppSettings.getWorldPositionYRatio() - rayamuerta.getHeight() / 2);
	getStage().addActor(rayamuerta);
	
	rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
	rayamuertaalta.setTextureRegion(Assets.img_negro, false);
	rayamuertaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio() ,190  * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight() / 2);
	getStage().addActor(rayamuertaalta);
	
	rayaalta = new EmptyAbstractActor(1500, 5, true);
	rayaalta.setTextureRegion(Assets.img_negro, false);
	rayaalta.setPosition(-100 * AppSettings.getWorldPositionXRatio() ,600  * AppSettings.getWorldPositionYRatio() - rayaalta.getHeight() / 2);
	getStage().addActor(rayaalta);


	rayaliebre = new EmptyAbstractActor(5, 1500, true);
	rayaliebre.setTextureRegion(Assets.img_negro, false);
	rayaliebre.setPosition(1150 * AppSettings.getWorldPositionXRatio() ,-300  * AppSettings.getWorldPositionYRatio() - rayaliebre.getHeight() / 2);
	getStage().addActor(rayaliebre);
	
	rayapieza1 = new EmptyAbstractActor(5, 1200, true);
	rayapieza1.setTextureRegion(Assets.img_negro, false);
	rayapieza1.setPosition(AppSettings.getWorldPositionXRatio() * 0 , AppSettings.getWorldPositionYRatio() * 0);
	getStage().addActor(rayapieza1);
	
	// finliebre and topefin are positioned but never added to the stage, so they are not drawn and
	// receive no input.
	finliebre = new EmptyAbstractActor(25, 25, true);
	finliebre.setTextureRegion(Assets.img_negro, false);
	finliebre.setPosition( AppSettings.getWorldPositionXRatio() * 0, 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight() / 2);

	topefin = new EmptyAbstractActor(25, 25, true);
	topefin.setTextureRegion(Assets.img_negro, false);
	topefin.setPosition( AppSettings.getWorldPositionXRatio() * 0 ,70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight() / 2);

	text = new Text(font, 0, 0, false);
	// The text is centred using its size before setText is called, so the size of the goal string
	// is not part of this offset.
	text.setPosition( AppSettings.getWorldPositionXRatio() * 200 - text.getWidth() / 2 , 477 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
	text.setText("Superar = 20 Ptos");

	getStage().addActor(text);

	puntuacion = new PuntuacionActor(new BitmapFont());
    puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio() , 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
    // Initial scoreboard state: 0 points, 0 misses, level 1 and 3 bullets.
    puntuacion.puntos = 0;
    getStage().addActor(puntuacion);

    fallos = new FallosActor(new BitmapFont());
    fallos.setPosition(250 * AppSettings.getWorldPositionXRatio() , 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
    fallos.falladas = 0;
    getStage().addActor(fallos);

    marcador = new MarcadorActor(new BitmapFont());
    marcador.setPosition(25 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 490 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
    marcador.nivel = 1;
    getStage().addActor(marcador);

    balas = new BalasActor(new BitmapFont());
    balas.setPosition(10 * AppSettings.getWorldPositionXRatio() , 75 * AppSettings.getWorldPositionYRatio());
    balas.balas = 3;
    getStage().addActor(balas);

    // The preferences are only opened here; nothing is read from or written to them in this class.
    prefes = Gdx.app.getPreferences("nivel_cazamenor");


}


/**
 * Creates spare actors with the flag false. None of them is added to the stage here. Most are
 * placed at coordinates in the thousands, far past the area the visible actors use, so they stay
 * out of view until moved.
 */
private void setUpActors() {

	bala = new EmptyAbstractActor(35, 35, false);
	pieza2 = new EmptyAbstractActor(35, 35, false);
	topeperdiz = new EmptyAbstractActor(35, 35, false);
	topeliebre= new EmptyAbstractActor(35, 35, false);
	perdizmu= new EmptyAbstractActor(35, 35, false);
	rayapieza2 = new EmptyAbstractActor(35, 35, false);
	pantalla = new EmptyAbstractActor(35, 35, false);
	pantalla2 = new EmptyAbstractActor(35, 35, false);
	
	tirador2 = new Tren(135, 135, false);
	tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 2300 * AppSettings.getWorldPositionYRatio());
	
	tiradorcarga = new Tren(135, 135, false);
	tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
	
	braco = new Braco(135, 135, false);
	braco.setPosition(5000 * AppSettings.getWorldPositionXRatio() , 5000 * AppSettings.getWorldPositionYRatio());
	
	bracoco = new Braco(135, 135, false);
	bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	bracofa = new Braco(135, 135, false);
	bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	mira = new Tren(135, 135, false);
	mira.setPosition(4300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	perdiz = new Tren(135, 135, false);
	perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 6300 * AppSettings.getWorldPositionYRatio());
	
	perdiz2 = new Tren(135, 135, false);
	perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 7300 * AppSettings.getWorldPositionYRatio());
	
	palomaiz = new Tren(135, 135, false);
	palomaiz.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	palomaiz2 = new Tren(135, 135, false);
	palomaiz2.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	liebre = new Tren(135, 135, false);
	liebre.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	abatida = new Tren(135, 135, false);
	abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	abatida2 = new Tren(135, 135, false);
	abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	abapalomaiz = new Tren(135, 135, false);
	abapalomaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	abapalomaiz2 = new Tren(135, 135, false);
	abapalomaiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	topepieza = new Tren(135, 135, false);
	topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	
	piliebre = new Pieza(135, 135, false);
	piliebre.setPosition(2300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());

	conejo = new Tren(135, 135, false);
	conejo.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejo2 = new Tren(135, 135, false);
	conejo2.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejo3 = new Tren(135, 135, false);
	conejo3.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conenulo = new Tren(135, 135, false);
	conenulo.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejomu = new Pieza3(135, 135, false);
	conejomu.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejomu2 = new Pieza3(135, 135, false);
	conejomu2.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	conejomu3 = new Pieza3(135, 135, false);
	conejomu3.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());
	topevivar2 = new Pieza2(135, 135, false);
	topevivar2.setPosition(7300 * AppSettings.getWorldPositionXRatio() , 3300 * AppSettings.getWorldPositionYRatio());

}


@Override
public void render(float delta) {
    // checkCollision runs after super.render each frame, so it works on whatever state the base
    // render left.
    super.render(delta);
    checkCollision();
}
}
