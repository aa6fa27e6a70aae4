/*
 * Level screen for level 15 that builds its scene and counters, then runs a timed sequence with no
 * input and hands off to Piganso_n15. The constructor fixes the setup order: setUpScreenElements
 * makes the font and sound, setUpPaloma places the background and two animated actors and
 * schedules the chain, and setUpMenu builds the counter actors and preference stores. While the
 * stage acts, the chain loads shots, adjusts the counters, persists four of them and switches
 * screens. It then stops and frees the sound and defers disposal of the six fonts to a later
 * frame.
 */
package com.ralmeria.juego;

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
import com.ralmeria.models.Braco;
import com.ralmeria.models.Fondo;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;
import com.ralmeria.piezas4.Piganso_n15;

public class Nivel_15 extends AbstractScreen implements IScreen
{
    private AdHandler adHandler;
    private MarcadorActor marcador;
    /**
     * Opened in setUpMenu; the final runnable stores one long in each of prefes2 to prefes5, keyed
     * by that store's own name.
     */
    private Preferences prefes, prefes2, prefes3, prefes4, prefes5;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private BalasActor balas;
    private CartuchosActor cartuchos;
    EmptyAbstractActor negro;
    AlphaAction alpha , alpha2;
    Fondo fondo;
    Braco braco1;
    Tren tiradoranda;
    private Text text;
    /**
     * font is loaded from the font3 files in setUpScreenElements; font2 to font6 are default fonts
     * created in setUpMenu, one per counter, all disposed after the hand-off.
     */
    private BitmapFont font, font2, font3, font4, font5, font6;
    Sound cargar;
    
	public Nivel_15(Game game, String name, AdHandler adHandler)	
	{
		super(game, name);
		
		// Must precede setUpMenu, which builds its Text with the font created here.
		setUpScreenElements();
		// Actions are only scheduled here; their runnables read balas, cartuchos and the
		// preference fields later during stage acting, once setUpMenu has filled them.
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpActors(); 
		setUpTouchListeners();
		
		// Assigned after setup, yet read by the final runnable only when it fires, so Piganso_n15
		// receives this handler.
		this.adHandler = adHandler;
	}

	private void setUpTouchListeners() 
    {
    	
    }

	@Override
	public void setUpScreenElements()
	{
        // Full-screen black layer added first, so every later actor is drawn over it.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);  
        // With duration 0 the AlphaAction completes on its first act, making the layer transparent
        // immediately.
        alpha = new AlphaAction(); alpha.setAlpha(0); alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);
        
	    cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3")); 
	    cargar.setLooping(0, true);
	    font=new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"),false);
	     // Scale tracks the world size ratio so the text keeps its proportion on any screen.
	     font.setScale(0.65f * AppSettings.getWorldSizeRatio());
	}
	
	private void setUpPaloma()
    {
        fondo = new Fondo(2400, 600, true);
        // Half the width is subtracted to centre the 2400-wide background on world x 1200.
        fondo.setPosition((1200 * AppSettings.getWorldPositionXRatio()) - (fondo.getWidth() / 2),(0 * AppSettings.getWorldPositionYRatio()));
        fondo.setTextureRegion(Assets.img_fondo, true);
        getStage().addActor(fondo);

        braco1 = new Braco(130, 85, true); 
        // Subtracting half of each size makes the given world point the centre, for example the
        // actor here is centred on (90, 155).
        braco1.setPosition((200 * AppSettings.getWorldPositionXRatio()) - (braco1.getWidth() / 2),  (110 * AppSettings.getWorldPositionYRatio()) - (braco1.getHeight() / 2));  
        braco1.setAnimation(Assets.anim_sentado2, true, true);// animacion infinita, en turno
        
        tiradoranda = new Tren(162, 200, true); 
        tiradoranda.setPosition((90 * AppSettings.getWorldPositionXRatio()) - (tiradoranda.getWidth() / 2),  (155 * AppSettings.getWorldPositionYRatio()) - (tiradoranda.getHeight() / 2));  
        tiradoranda.setAnimation(Assets.anim_descansa2, true, true);// animacion infinita, en turno
        // Chain of three timed steps, each delay counted from the runnable that schedules it: 1.9
        // s, then 2.1 s, then 1.9 s, so the switch happens about 5.9 s after the stage starts
        // acting.
        tiradoranda.addAction(Actions.sequence(Actions.delay(1.9f),
        Actions.run(new Runnable() {public void run()
        {
        cargar.play();
        // anim_carga plays once, then the actor returns to anim_descansa.
        tiradoranda.setAnimationMomentary(Assets.anim_carga, true, Assets.anim_descansa, true, false);// una vez y al final
        tiradoranda.addAction(Actions.sequence(Actions.delay(2.1f),
        Actions.run(new Runnable() {public void run()
        {
        // Net change is balas +3 and cartuchos -3, so from 0 and 35 they become 3 and 32.
        balas.balas=balas.balas + 1;
        balas.balas=balas.balas + 1;
        balas.balas=balas.balas + 1;
        cartuchos.cartuchos=cartuchos.cartuchos - 1;
        cartuchos.cartuchos=cartuchos.cartuchos - 1;
        cartuchos.cartuchos=cartuchos.cartuchos - 1;
                   
        braco1.setAnimationMomentary(Assets.anim_sale, true, Assets.anim_busca, false, false);// una vez y al final
        braco1.addAction(Actions.sequence(Actions.delay(1.9f),
        Actions.run(new Runnable() {public void run()
        {
        // Each counter is saved to its own store and flushed at once, so it is written before the
        // screen changes.
        prefes2.putLong("puntos_cazamenor", puntuacion.puntos); 
        prefes2.flush();
        prefes3.putLong("fallos_cazamenor", fallos.falladas); 
        prefes3.flush();
        prefes4.putLong("cartuchos_cazamenor", cartuchos.cartuchos); 
        prefes4.flush();
        prefes5.putLong("tiros_cazamenor", balas.balas); 
        prefes5.flush();
        
        // The new screen is set before this runnable finishes releasing the old screen's
        // resources.
        getGame().setScreen(new Piganso_n15(getGame(), "", adHandler));  // cargar una nueva pantalla
        // Sound.stop without an id stops every playing instance before the sound is disposed.
        cargar.stop();
        cargar.dispose();
        // postRunnable runs the font disposal on the render thread at the start of a later frame,
        // after the current frame has finished.
        Gdx.app.postRunnable(new Runnable() {public void run()
        {
        font.dispose(); font2.dispose(); font3.dispose();
        font4.dispose(); font5.dispose(); font6.dispose();
        }});
        } }  )));
	    }})  ));
        }})  ));
	    getStage().addActor(tiradoranda);
	    getStage().addActor(braco1);
   }

	@Override
	public void setUpMenu() {
		text = new Text(font,0,0,false); 
	    text.setPosition(AppSettings.getWorldPositionXRatio()*220-text.getWidth()/2,AppSettings.getWorldPositionYRatio()*477-text.getHeight()/2);  
	    // Score target shown to the player for this level.
	    text.setText("Superar = 38 Ptos");
	    getStage().addActor(text);
	    
	    // Each counter gets its own new default font, kept in a field for disposal at the
	    // hand-off.
	    puntuacion = new PuntuacionActor(font2 = new BitmapFont());
	    puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*10 ,AppSettings.getWorldPositionYRatio()*540-puntuacion.getHeight()/2);
	    puntuacion.puntos=0;// puntos iniciales
	    getStage().addActor(puntuacion);
	    fallos = new FallosActor(font3 = new BitmapFont());
	    fallos.setPosition(AppSettings.getWorldPositionXRatio()*200 ,AppSettings.getWorldPositionYRatio()*540-fallos.getHeight()/2);
	    fallos.falladas=0;
	    getStage().addActor(fallos);
	    
	    marcador = new MarcadorActor(font4 = new BitmapFont());
        marcador.setPosition(AppSettings.getWorldPositionXRatio()*35 -marcador.getWidth()/2,AppSettings.getWorldPositionYRatio()*482-marcador.getHeight()/2);
        // Level number shown by the marker.
        marcador.nivel =15;
        getStage().addActor(marcador);
	    
	    balas = new BalasActor(font5 = new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio()*10 ,AppSettings.getWorldPositionYRatio()*75); 
        balas.balas=0;// para empezar
        getStage().addActor(balas);
	    cartuchos = new CartuchosActor(font6 = new BitmapFont());
        cartuchos.setPosition(AppSettings.getWorldPositionXRatio()*170 -cartuchos.getWidth()/2,AppSettings.getWorldPositionYRatio()*75-cartuchos.getHeight()/2); 
        // Level 15 starts with 35 cartuchos; the chain leaves 32.
        cartuchos.cartuchos=35;// para empezar
        getStage().addActor(cartuchos);
        
        // Separate preference stores; each name is reused as the key when the counters are saved.
        prefes = Gdx.app.getPreferences("nivel_cazamenor");
        prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
        prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
        prefes4 = Gdx.app.getPreferences("cartuchos_cazamenor");
        prefes5 = Gdx.app.getPreferences("tiros_cazamenor");
	    
	}
	
	
	

	private void setUpActors() 
    {
	
	}

	/**
	 * Required by IScreen; this level adds no info panel.
	 */
	@Override
	public void setUpInfoPanel() {
		
		
	}
}
