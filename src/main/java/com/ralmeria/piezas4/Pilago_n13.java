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

//----------------------------------------------------------------------------------------------------------------------
//--- Pantalla del nivel 13
//----------------------------------------------------------------------------------------------------------------------
public class Pilago_n13 extends AbstractScreen implements IScreen {
    //-----------------------------------
    //--- Members
     private Preferences prefes;
    private Preferences prefes2;
    private Preferences prefes3;
    private Preferences prefes4;
    private Preferences prefes5;
    //Marcadores
    private BalasActor balas;
    private CartuchosActor cartuchos;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    //Fondos
    Fondo fondo,fondo2,lago;
    Fondo fondobis;
    Fondo fondo2bis;
    Fondo plumas;
    Fondo polvo;
    Fondo braco1,tiradoranda,peoniz,peoniznulo,peonmuiz,peonmuiz2,peonmu,peonmu2,pamuagua;
    EmptyAbstractActor pantalla,pantalla2,canula,cartucho,bala,negro,topefin,rayatirador,caja;
     EmptyAbstractActor rayamuerta,rayamuertaalta,rayabraconada,rayabracofa,rayapieza,rayaagua,rayaperdizvu;
    Pieza pipeon;
    Pieza pipeon2;
        //----------------------------------
    //Rayas Fondos Rotatorios

    Fondo rayapeon;
    Fondo rayalago;
    Fondo rayalago2;
    Tren pafrente,paabatida;//paloma frente
     Tren peonvu,peonvubis,peonvu2,peonvu2bis,peonvuiz,peonvuiz2,peonaba,peonaba2,peonabaiz,peonabaiz2;
    Tren liebreiz;
    Tren perdiznula,perdiznula2,perdizvuiz;
    Fondo perdizmuvuiz;
    Tren topepieza,abatidavuiz;
    Tren tirador2,tiradorcarga,tiradorachu;
    EmptyAbstractActor liebremuiz;
    Braco bracoco;
    Braco braconada,braco,braconada2,bracofa,bracomu;
    Tren mira;
    //Sonidos
    Sound aleteo,aleteo2,quejido,disparo,cargar,achu,chapuzon,plof;
    Fondo topeperdiz;
    EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
    AlphaAction alpha;
    AlphaAction alpha2;
    private AdHandler adHandler;
    public Pilago_n13(Game app, String name, AdHandler ad)
    {
        // Screen elements are set up first so the black curtain is the first actor on the stage
        // and every later actor draws over it.
        super(app, name);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
       // The ad handler is stored only after all the setup calls, so none of them can use it; it
       // is still null while they run.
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
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
        // Alpha 0 with duration 0 makes the curtain fully transparent on the first stage update.
        alpha=new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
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
     // Added before fondo and never moved, so it stays drawn underneath the scrolling backgrounds.
     fondobis = new Fondo(2400, 600, true);
        // x * ratio - width / 2 centres the actor on x. For example, 1200 - 2400 / 2 = 0 puts the
        // left edge at 0 when the ratio is 1.
        fondobis.setPosition((600*2) * AppSettings.getWorldPositionXRatio() - fondobis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondobis.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondobis);
    fondo = new Fondo(2400, 600, true);
        fondo.setPosition((300*2) * AppSettings.getWorldPositionXRatio() - fondo.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo.setTextureRegion(Assets.img_fondo, true);
        // At a ratio of 1 the scenery scrolls left at -55 * 2 = -110 per second. fondo, fondo2 and
        // lago share this speed so they stay lined up.
        float rndSpeed = -55 * 2 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo);
          //----------
     fondo2 = new Fondo(2400, 606, true);
        fondo2.setPosition((1525*2) * AppSettings.getWorldPositionXRatio() - fondo2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0);
        fondo2.setTextureRegion(Assets.img_fondo, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(fondo2);
    //lago
    lago = new Fondo(912, 200, true);
        lago.setPosition((775*2) * AppSettings.getWorldPositionXRatio() - lago.getWidth() / 2, 67 * 2 * AppSettings.getWorldPositionYRatio() - lago.getHeight() / 2);
        lago.setTextureRegion(Assets.img_lago, true);
        lago.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(lago);

    //-----------------------------
        //raya del peon
        rayapeon = new Fondo(5, 500, true);
        rayapeon.setTextureRegion(Assets.img_negro, false);
        // Centred on y = 0, so only the upper 250 of its 500 height is on screen.
        rayapeon.setPosition(675 * AppSettings.getWorldPositionXRatio() - rayapeon.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 0-rayapeon.getHeight() / 2);
        getStage().addActor(rayapeon);
        //peon
        pipeon = new Pieza(50, 50, true);
        pipeon.setPosition(250*2*AppSettings.getWorldPositionXRatio()-pipeon.getWidth()/2, 115*2*AppSettings.getWorldPositionYRatio()-pipeon.getHeight()/2);
        pipeon.setAnimation(Assets.anim_peon, true, true);
        // A positive speed, so this piece moves right while the scenery moves left.
        float rndSpeed2 = 30 * AppSettings.getWorldPositionXRatio();
        pipeon.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(pipeon);
    //PIEZA Nº 2
        pipeon2 = new Pieza(50, 50, true);
        pipeon2.setPosition(205*2*AppSettings.getWorldPositionXRatio()-pipeon2.getWidth()/2, 65*2*AppSettings.getWorldPositionYRatio()-pipeon2.getHeight()/2);
        pipeon2.setAnimation(Assets.anim_peon1, true, true);
        // The run step fires only after the 5.2 s move ends. It uses braco1 and tiradoranda, which
        // are created further down, so it works only because the move has a non-zero duration.
        // Keep that, or create those actors before this point.
        pipeon2.addAction(Actions.sequence(Actions.moveTo(520*AppSettings.getWorldPositionXRatio()-pipeon2.getWidth()/2,110*2*AppSettings.getWorldPositionYRatio()-pipeon2.getHeight()/2, 5.2f),
                (Actions.run(new Runnable() { //cuando llegue
                        @Override
                        public void run() {
                             //retirada
     float rndSpeed = -25 * 2 * AppSettings.getWorldPositionXRatio();
        fondo.startMoving(getStage().getWidth(), rndSpeed, true);
        fondo2.startMoving(getStage().getWidth(), rndSpeed, true);
        lago.startMoving(getStage().getWidth(), rndSpeed, true);
        pipeon.startMoving(getStage().getWidth(), rndSpeed, true);
         pipeon2.startMoving(getStage().getWidth(), rndSpeed, true);
         braco1.startMoving(getStage().getWidth(), rndSpeed, true);
          // The walking shooter goes at -45 per second with a ratio of 1, which is 5 slower than
          // the scenery, so he slowly gains on it.
          float rndSpeed2 = -22.5f * 2 * AppSettings.getWorldPositionXRatio();
        tiradoranda.startMoving(getStage().getWidth(), rndSpeed2, true);

        pipeon2.setAnimation(Assets.anim_peon11, true, true);
        braco1.setAnimation(Assets.anim_muestra2, true, true);
        //raya del tirador
              rayatirador = new EmptyAbstractActor(5, 2200, true);
        rayatirador.setTextureRegion(Assets.img_negro, false);
        rayatirador.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0-rayatirador.getHeight() / 2);
      getStage().addActor(rayatirador);
                        }
                    })
        
        )));
        getStage().addActor(pipeon2);
//BRACO
  braco1 = new Fondo(130, 85, true);
        braco1.setPosition(100*2*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 55*2*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2);
        braco1.setAnimation(Assets.anim_busca4, true, true);
        float rndSpeedbraco1 = 5 * AppSettings.getWorldPositionXRatio();
        braco1.startMoving(getStage().getWidth(), rndSpeedbraco1, true);
        braco1.addAction(Actions.moveTo(170*2*AppSettings.getWorldPositionXRatio()-braco1.getWidth()/2, 90*2*AppSettings.getWorldPositionYRatio()-braco1.getHeight()/2, 5.2f));
        getStage().addActor(braco1);
        //tiradoranda
    tiradoranda = new Fondo(162, 200, true);
      tiradoranda.setPosition(45*2*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2, 77.5f*2*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2);
        tiradoranda.setAnimation(Assets.anim_anda, true, true);
        tiradoranda.addAction(Actions.moveTo(85*2*AppSettings.getWorldPositionXRatio()-tiradoranda.getWidth()/2, 95*2*AppSettings.getWorldPositionYRatio()-tiradoranda.getHeight()/2, 5.2f));
        getStage().addActor(tiradoranda);
}
}
