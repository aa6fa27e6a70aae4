package com.ralmeria.piezas2;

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
import com.ralmeria.models.Braco2;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Pieza;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Hunting level screen. The counters load their saved values when it opens, and collisions are
 * checked once per rendered frame.
 */
public class Piconejo_n7  extends AbstractScreen implements IScreen {
    

    private BalasActor balas;
    private CartuchosActor cartuchos ;
    private AdHandler adHandler;
    Braco2 bracomu;
   
    
    Sound aleteo;
    Sound aleteo2;
    Sound cargar;
    Sound disparo;
    Sound quejido;
    Sound achu;
    Sound ladrido;
    
    
    EmptyAbstractActor negro;
    AlphaAction alpha;
    AlphaAction alpha2;
    
     Braco2 braco1;
    Fondo fondo;
    Fondo fondobis;
    Fondo fondo2;
    Fondo fondo2bis;
    Pieza vivar;
    Pieza vivar2;
    Pieza topevivar;
    Pieza picone;
    Pieza picone2;
    Pieza picone2bis;
    
    
    EmptyAbstractActor lineaconejo;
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
    EmptyAbstractActor bala;
    EmptyAbstractActor topeconejo;
    EmptyAbstractActor caja;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor conejomu2;
    EmptyAbstractActor conejomu;
    EmptyAbstractActor palomamu2;
    EmptyAbstractActor palomamu;
    EmptyAbstractActor faisanmu;
    EmptyAbstractActor liebremuiz;
    EmptyAbstractActor perdizmu2;
    EmptyAbstractActor perdizmuvuiz;
    EmptyAbstractActor finliebre;
    EmptyAbstractActor topefin;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor pantalla2;
    EmptyAbstractActor rayapieza;
    EmptyAbstractActor rayamuertaalta;
    EmptyAbstractActor lineabraco;
    EmptyAbstractActor canula;
    
    Tren abatidoiz;
    Tren abatidavuiz;
    Tren abapaloma;
    Tren abapaloma2;
    Tren abatida2;
    Tren polvo;
    Tren topepieza;
    Tren mira;
    Tren tiradoranda;
    Tren tiradorcarga;
    Tren tirador2;
    Tren tiradorachu;
    Tren conenulo;
    Tren faisaniz;
    Tren paloma;
    Tren paloma2;
    Tren conejo;
    Tren conejo2;
    Tren perdiz2;
    Tren perdizvuiz;
    Tren conejo0;
    
    
    Braco2 braco;
    Braco2 bracoco;
    Braco2 bracofa;
    Braco2 braconulo;
    
    private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    
    private FallosActor fallos;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    
    
    public Piconejo_n7(Game game, String screen, AdHandler adh) {
        
        // The setUp calls run in this order. scene2d draws actors in the order they were added, so
        // later setUp methods paint over earlier ones.
        super(game, screen);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        
        // This is assigned after every setUp call, so adHandler is still null inside all of them.
        adHandler = adh;
    }
    
    @Override
    public void setUpScreenElements() {
        
        // Added to the stage before anything else, so it is drawn underneath every later actor.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // An alpha of 0 with zero duration makes negro fully transparent on its first act, with no
        // fade.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);
        
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo3.mp3")); 
        aleteo.setLooping(0, true);
        
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
        
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
        
        quejido = Gdx.audio.newSound(Gdx.files.internal("quejido.mp3"));
        quejido.setLooping(0,true);
        
        achu = Gdx.audio.newSound(Gdx.files.internal("aup.mp3"));
        achu.setLooping(0,true);
        
        ladrido = Gdx.audio.newSound(Gdx.files.internal("ladrido.mp3"));
        ladrido.setLooping(0,true);
        
    }
    
    

    
    private void setUpPaloma() {
        
        // This copy is never given startMoving, so it stays put behind the scrolling copies added
        // after it.
        fondobis = new Fondo(2400, 600, true);
        fondobis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondobis.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
        
       
        fondo = new Fondo(2400, 600, true);
        fondo.setPosition(1200 * AppSettings.getWorldPositionXRatio() - fondo.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        fondo.setTextureRegion(Assets.img_fondo, true);
        // Every scrolling piece below shares this one speed, so they keep fixed offsets from the
        // background as it moves.
        float velFondo = -70 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(fondo);
        
        fondo2 = new Fondo(2400, 606, true);
        // If getWidth is 2400 and the ratio is 1, fondo starts at x = 1200 - 1200 = 0 and fondo2
        // at x = 3750 - 1200 = 2550.
        fondo2.setPosition(3750 * AppSettings.getWorldPositionXRatio() - fondo2.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(fondo2);
        
        vivar = new Pieza(288, 70, true);
        vivar.setPosition(1190 * AppSettings.getWorldPositionXRatio() - vivar.getWidth()/2f, 270 * AppSettings.getWorldPositionYRatio() - vivar.getHeight()/2f);
        vivar.setTextureRegion(Assets.img_vivar, true);
        vivar.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(vivar);
        
        topevivar = new Pieza(300, 4, true);
        // This reads vivar's position, so vivar.setPosition must run first. The edge sits 40 above
        // vivar's bottom and 100 to its left.
        topevivar.setY(vivar.getY() + 40);
        topevivar.setX(vivar.getX() - 100);

        topevivar.setTextureRegion(Assets.img_negro,false);
        topevivar.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(topevivar);
        
        // picone2 is positioned from this actor, so the position has to be set before picone2 is
        // built.
        picone = new Pieza(10, 10, true);//solo es la linea del conejo.
        picone.setPosition(500 * AppSettings.getWorldPositionXRatio() - picone.getWidth()/2f, 120 * AppSettings.getWorldPositionYRatio() - picone.getHeight()/2f);
        picone.setTextureRegion(Assets.img_negro, false);
        picone.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(picone);
        
        
        picone2 = new Pieza(45, 34, true);
        // Same height as picone and 90 to its right. Both scroll at velFondo, so that gap holds
        // while they move.
        picone2.setY(picone.getY());
        picone2.setX(picone.getX() + 90);
        picone2.setAnimation(Assets.anim_piconejo,true,true);
        picone2.startMoving(getStage().getWidth(), velFondo, true);
        getStage().addActor(picone2);
        
        // No startMoving here, so braco1 keeps its screen position while the background scrolls
        // past.
        braco1 = new Braco2(130, 85, true);
        braco1.setPosition(200 * AppSettings.getWorldPositionXRatio() - braco1.getWidth()/2f, 110 * AppSettings.getWorldPositionYRatio() - braco1.getHeight()/2f);
        braco1.setAnimation(Assets.anim_busca, true, true);
        
        getStage().addActor(braco1);
        
        tiradoranda = new Tren(162, 200, true);
        tiradoranda.setPosition(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()/2f, 155 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight()/2f);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        
        // X is the same as in setPosition, so over 6.9 seconds the walker only rises from 155 to
        // 165 (scaled by the Y ratio).
        tiradoranda.addAction(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth() / 2f, 165 * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2f, 6.9f));

        getStage().addActor(tiradoranda);
        
    }

    
    @Override
    public void setUpMenu() {

        rayamuertaalta = new EmptyAbstractActor(1500, 5, true);
        rayamuertaalta.setTextureRegion(Assets.img_negro, false);
        // Starts at x = -100 and is 1500 wide, so it reaches past both side edges of the 1300-wide
        // negro area.
        rayamuertaalta.setPosition( -100 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio() - rayamuertaalta.getHeight()/2f);
        getStage().addActor(rayamuertaalta);
        
        rayapieza = new EmptyAbstractActor(5, 1200, true);
        rayapieza.setTextureRegion(Assets.img_negro, false);
        rayapieza.setPosition( 0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(rayapieza);

        lineabraco = new EmptyAbstractActor(5, 1200, true);
        lineabraco.setTextureRegion(Assets.img_negro, false);
        lineabraco.setPosition( 0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(lineabraco);
        
        lineaconejo = new EmptyAbstractActor(5, 1200, true);
        lineaconejo.setTextureRegion(Assets.img_negro, false);
        lineaconejo.setPosition( 1200 * AppSettings.getWorldPositionXRatio() - lineaconejo.getWidth()/2f, 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(lineaconejo);
        
        finliebre = new EmptyAbstractActor(25, 25, true);
        finliebre.setTextureRegion(Assets.img_negro, false);
        finliebre.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - finliebre.getHeight()/2f);
        
        
        topefin = new EmptyAbstractActor(25, 25, true);
        topefin.setTextureRegion(Assets.img_negro, false);
        topefin.setPosition(0 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio() - topefin.getHeight()/2f);
        
        canula = new EmptyAbstractActor(85, 200, true);
        canula.setTextureRegion(Assets.img_canula, true);
        canula.setPosition(210 * AppSettings.getWorldPositionXRatio() - canula.getWidth()/2f, 148 * AppSettings.getWorldPositionYRatio() - canula.getHeight()/2f);
                
        
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio()- puntuacion.getWidth()/2f , 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
        // These zeros hold only when no saved value exists. The getLong calls at the end of this
        // method overwrite them.
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(210 * AppSettings.getWorldPositionXRatio()- fallos.getWidth()/2f, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        
        marcador = new MarcadorActor(new BitmapFont());
        // A y of 1500 is above the 690-high area that negro covers.
        marcador.setPosition(1000 * AppSettings.getWorldPositionXRatio()- marcador.getWidth()/2f, 1500 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
        // Set to a fixed 1. The "nivel_cazamenor" preferences opened below are not read in this
        // method.
        marcador.nivel = 1;
        getStage().addActor(marcador);
        
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()- balas.getWidth()/2f, 75 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
        balas.balas = 0;
        getStage().addActor(balas);
        
        cartuchos = new CartuchosActor(new BitmapFont());
        cartuchos.setPosition(170 * AppSettings.getWorldPositionXRatio()- cartuchos.getWidth()/2f, 75 * AppSettings.getWorldPositionYRatio() - cartuchos.getHeight() / 2f);
        cartuchos.cartuchos = 0;
        getStage().addActor(cartuchos);
        
        
        // Each counter lives in its own Preferences file, and inside that file the key has the
        // same name as the file. A missing key reads as 0.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");//id de cehckpoint.
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
            puntuacion.puntos = prefes2.getLong("puntos_cazamenor", 0);
            prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
            fallos.falladas = prefes3.getLong("fallos_cazamenor", 0);
         
            prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
            cartuchos.cartuchos = prefes4.getLong("cartuchos_cazamenor", 0);
            
            prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
            balas.balas = prefes5.getLong("tiros_cazamenor", 0);
    }
    
    
    private void setUpActors() {

        // These actors are created with false and are not added to the stage in this method.
        bala = new EmptyAbstractActor(35, 35, false);
        topeconejo = new EmptyAbstractActor(35, 35, false);
        palomamu = new EmptyAbstractActor(35, 35, false);
        palomamu2 = new EmptyAbstractActor(35, 35, false);
        faisanmu = new EmptyAbstractActor(35, 35, false);
        pantalla = new EmptyAbstractActor(35, 35, false);
        pantalla2 = new EmptyAbstractActor(35, 35, false);
        tiradorcarga = new Tren(135, 135, false);
        // Coordinates such as 2300, 5000 and 7300 are far beyond the 1300x690 area covered by
        // negro.
        tiradorcarga.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        tirador2 = new Tren(135, 135, false);
        tirador2.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
        braco = new Braco2(135, 135, false);
        braco.setPosition(5000 * AppSettings.getWorldPositionXRatio(), 5000 * AppSettings.getWorldPositionYRatio());
        bracoco = new Braco2(135, 135, false);
        bracoco.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        bracofa = new Braco2(135, 135, false);
        bracofa.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        braconulo = new Braco2(135, 135, false);
        braconulo.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(135, 135, false);
        mira.setPosition(4300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        paloma = new Tren(135, 135, false);
        paloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        paloma2 = new Tren(135, 135, false);
        paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        perdizvuiz = new Tren(135, 135, false);
        perdizvuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 7300 * AppSettings.getWorldPositionYRatio());
        conejo = new Tren(135, 135, false);
        conejo.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        conejo2 = new Tren(135, 135, false);
        conejo2.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        conenulo = new Tren(135, 135, false);
        conenulo.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        conejo0 = new Tren(135, 135, false);
        conejo0.setPosition(7300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        faisaniz = new Tren(135, 135, false);
        faisaniz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 6300 * AppSettings.getWorldPositionYRatio());
        abatida2 = new Tren(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapaloma = new Tren(135, 135, false);
        abapaloma.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abapaloma2 = new Tren(135, 135, false);
        abapaloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatidavuiz = new Tren(135, 135, false);
        abatidavuiz.setPosition(8800 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        abatidoiz = new Tren(135, 135, false);
        abatidoiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        topepieza = new Tren(135, 135, false);
        topepieza.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());
        polvo = new Tren(135, 135, false);
        polvo.setPosition(2300 * AppSettings.getWorldPositionXRatio(), 3300 * AppSettings.getWorldPositionYRatio());

        
    }

    @Override
    public void render(float delta) {
        // checkCollision runs after super.render, so it sees the positions that call left for this
        // frame.
        super.render(delta);
        checkCollision();
        
    }
    

}
