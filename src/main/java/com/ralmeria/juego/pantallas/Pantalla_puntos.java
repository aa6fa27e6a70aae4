/*
 * Shows a score summary screen with two animated figures, the saved record, level and piece
 * values, and two buttons that fade the screen to black and then switch to another screen. The
 * constructor builds the font first, then the black overlay and background, then the menu, because
 * the menu's texts use that font. Record, level and piece are read from separate Preferences
 * stores when the menu is built, while current points, misses and shots start fixed at 0, 0 and 3.
 * Both button handlers share the overlay actor negro and the alpha2 field. After the five-second
 * fade, each handler releases the fonts this screen created.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_34;
import com.ralmeria.juego.Nivel_35;
import com.ralmeria.juego.Nivel_36;
import com.ralmeria.juego.Nivel_37;
import com.ralmeria.juego.Nivel_38;
import com.ralmeria.juego.Nivel_39;
import com.ralmeria.juego.Nivel_40;
import com.ralmeria.juego.Nivel_41;
import com.ralmeria.juego.Nivel_42;
import com.ralmeria.juego.Nivel_43;
import com.ralmeria.juego.Nivel_44;
import com.ralmeria.main.AdHandler;
import com.ralmeria.marcadores.BalasActor;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PiezaActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Braco;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;
import com.ralmeria.puntos.Piconejo_p;
import com.ralmeria.puntos.Pifaisan2_p;
import com.ralmeria.puntos.Piganso2_p;
import com.ralmeria.puntos.Pilago_p;
import com.ralmeria.puntos.Piliebre_p;
import com.ralmeria.puntos.Piliecone_p;
import com.ralmeria.puntos.Pimata_p;
import com.ralmeria.puntos.Pipaloma2_p;
import com.ralmeria.puntos.Pipato_p;
import com.ralmeria.puntos.Piperdices_p;
import com.ralmeria.puntos.Piperdiz3_p;

public class Pantalla_puntos extends AbstractScreen implements IScreen {
	
	private BitmapFont font;
	/**
	 * Each font is created together with its score actor in setUpMenu and kept here only so
	 * liberaFuentes can dispose it.
	 */
	private BitmapFont fontPuntuacion, fontFallos, fontBalas, fontRecord, fontPieza, fontMarcador;
	private MarcadorActor marcador;
	private Text text, text2;
	private PuntuacionActor puntuacion;
	private MaximaActor Record;
	private FallosActor fallos;
	private BalasActor balas;
	private PiezaActor Pieza;
	/**
	 * alpha clears the overlay at start; alpha2 is replaced on each button tap, and its duration
	 * sets the delay before the screen switch.
	 */
	AlphaAction alpha, alpha2;
	private Preferences prefes;
	/**
	 * Each store holds a single long under a key equal to its own name: prefes holds the level,
	 * prefes2 points, prefes3 misses, prefes4 piece, prefes5 shots and prefes6 the record.
	 */
	private Preferences prefes2, prefes3, prefes4, prefes5, prefes6;
	EmptyAbstractActor negro;	
	Braco braco1;
	Tren tiradoranda;
	/**
	 * Passed on to every screen the buttons open; the listeners read this field only when they
	 * fire, after the constructor has assigned it.
	 */
	private AdHandler adHandler;
	
	 public Pantalla_puntos(Game game, String screenName, AdHandler adHandler) {
		super(game, screenName);
		// setUpScreenElements must run before setUpMenu, because the Text actors there are built
		// with the font it creates.
		setUpScreenElements();
	   	setUpInfoPanel();

	   	setUpMenu();
	   	this.adHandler = adHandler;
	}
	 
	 @Override
	 public void setUpInfoPanel() {
			// Full-screen black overlay used for the fade-out; it is added before the menu, so it
			// sits beneath the buttons until a tap re-adds it.
			negro = new EmptyAbstractActor(990, 590, true);
			negro.setTextureRegion( Assets.img_negro ,  true );
			negro.setPosition(0.f * AppSettings.getWorldPositionXRatio(), 0.f * AppSettings.getWorldPositionYRatio() );
			this.getStage().addActor(negro);
			
			// A zero-duration action to alpha 0 makes the overlay transparent on the first stage
			// update, so the screen starts visible.
			alpha = new AlphaAction();
			alpha.setAlpha(0f);
			alpha.setDuration(0f);
			negro.addAction(alpha);
			
			this.setBackgroundTexture( Assets.img_fondo4 );
		}
	 
	 
	  @Override
	  public void setUpScreenElements() {
		  
		  // The scale follows the world size ratio so labels keep their proportion across
		  // resolutions; with a ratio of 1 the glyphs draw at 65% of their size in the font file.
		  font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		  font.setScale(0.65f * AppSettings.getWorldSizeRatio());
		 
	  }
	  
	  @Override
	  public void setUpMenu() {
		  
		  // Two looping animated figures, each centred on its given point by subtracting half its
		  // width and height.
		  braco1 = new Braco(140, 95, true);
		  braco1.setPosition( 200.0f * AppSettings.getWorldPositionXRatio() - braco1.getWidth()  / 2, 110.0f * AppSettings.getWorldPositionYRatio() - braco1.getHeight() / 2 );
		  braco1.setAnimation( Assets.anim_sentado2, true, true );
		  this.getStage().addActor(braco1);
		  
		  tiradoranda = new Tren(172, 210, true);
		  tiradoranda.setPosition( 100.0f * AppSettings.getWorldPositionXRatio() - tiradoranda.getWidth()  / 2, 155.0f * AppSettings.getWorldPositionYRatio() - tiradoranda.getHeight() / 2 );
		  tiradoranda.setAnimation( Assets.anim_descansa2, true, true );
		  this.getStage().addActor(tiradoranda);
		  
		  text = new Text(this.font, 0, 0, false);
		  text.setPosition(45.0f * AppSettings.getWorldPositionXRatio() , 425.0f * AppSettings.getWorldPositionYRatio( ));
		  text.setText("Puntuacion");
		  this.getStage().addActor(text);
		  
		  text2 = new Text(this.font, 0, 0, false);
		  text2.setPosition(490.0f * AppSettings.getWorldPositionXRatio() , 425.0f * AppSettings.getWorldPositionYRatio( ));
		  text2.setText("Superado");
		  this.getStage().addActor(text2);
		  
		  // The font is stored in its field inside the same expression so liberaFuentes can
		  // dispose it later.
		  puntuacion = new PuntuacionActor(fontPuntuacion = new BitmapFont());  
		  puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 3540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2 );
		  // Points, misses and shots are set here rather than read from storage, and the Puntos
		  // button saves these values.
		  puntuacion.puntos = 0;
		  this.getStage().addActor(puntuacion);
		  
		  fallos = new FallosActor(fontFallos = new BitmapFont());  
		  fallos.setPosition(200 * AppSettings.getWorldPositionXRatio(), 3540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2 );
		  fallos.falladas = 0;
		  this.getStage().addActor(fallos);
		  
		  balas = new BalasActor(fontBalas = new BitmapFont());  
		  balas.setPosition(10 * AppSettings.getWorldPositionXRatio(), 85 * AppSettings.getWorldPositionYRatio()  );
		  balas.balas = 3;
		  this.getStage().addActor(balas);
		  
		  Record = new MaximaActor(fontRecord = new BitmapFont());  
		  Record.setPosition(50 * AppSettings.getWorldPositionXRatio(), 385 * AppSettings.getWorldPositionYRatio()  );
		  Record.puntos = 0;
		  this.getStage().addActor(Record);
		  
		  Pieza = new PiezaActor(fontPieza = new BitmapFont());  
		  Pieza.setPosition(1600 * AppSettings.getWorldPositionXRatio(), 985 * AppSettings.getWorldPositionYRatio()  );
		  this.getStage().addActor(Pieza);
		  Pieza.pieza = 0;
		  
		  marcador = new MarcadorActor(fontMarcador = new BitmapFont());  
		  marcador.setPosition(500 * AppSettings.getWorldPositionXRatio(), 385 * AppSettings.getWorldPositionYRatio()  );
		  this.getStage().addActor(marcador);
		  marcador.nivel = 0;
		  
		  
		  
		  prefes2 = Gdx.app.getPreferences("puntos_cazamenor");
		  prefes3 = Gdx.app.getPreferences("fallos_cazamenor");
		  prefes5 = Gdx.app.getPreferences("tiros_cazamenor");	
		  prefes6 = Gdx.app.getPreferences("record_cazamenor");
		  // getLong falls back to 0 when nothing is stored yet, so record, level and piece all
		  // start at 0 until a value is saved.
		  Record.puntos = prefes6.getLong("record_cazamenor",0);
		  prefes = Gdx.app.getPreferences("nivel_cazamenor");
		  marcador.nivel = prefes.getLong("nivel_cazamenor",0);
		  prefes4 = Gdx.app.getPreferences("pieza_cazamenor");
		  Pieza.pieza = prefes4.getLong("pieza_cazamenor",0);
		  
		  
		  TableModel tableMenu = new TableModel(null, 310.0f * AppSettings.getWorldPositionXRatio(), 940.0f * AppSettings.getWorldPositionYRatio());
			tableMenu.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
			
			// Puntos button: on release it fades to black, saves the four counters, then opens the
			// screen for the stored piece.
			ButtonGame btnPuntos = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla2, 0.0f, 0.0f, true);
			btnPuntos.setText("Puntos", true);
        	btnPuntos.setTextPosXY(25.0f, 60.0f);
        	btnPuntos.addListener(new ActorGestureListener()  {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					// The fade sequence and the delayed run below are two separate actions on
					// negro and run side by side, so the delay must equal alpha2's duration for
					// the switch to happen once the screen is fully black.
					SequenceAction sequenceAction = new SequenceAction();
					
			    	alpha2 = new AlphaAction();
			    	alpha2.setAlpha(1f);
			    	alpha2.setDuration(5f);
			    	
			    	sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);	
					
											
					// Re-adding an actor that is already on the stage moves it to the end of the
					// draw order, so the overlay now covers the buttons while it fades in.
					getStage().addActor(negro);
					
					// after the fade to black, save the scores and open the screen for the current piece
					negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable(){
						@Override
						public void run() {
							// Each store is flushed immediately so its value is persisted before
							// the screen changes.
							prefes2.putLong("puntos_cazamenor", puntuacion.puntos); 
							prefes2.flush();
							
							prefes3.putLong("fallos_cazamenor", fallos.falladas); 
							prefes3.flush();
							
							prefes5.putLong("tiros_cazamenor", balas.balas); 
							prefes5.flush();
							
							prefes6.putLong("record_cazamenor", Record.puntos); 
							prefes6.flush();
							
				        	
							System.out.println("Action complete!");
							// Piece values 0 and 1 both open Piconejo_p, and values 2 to 11 each
							// map to one screen; any other value leaves the screen unchanged while
							// the fonts are still released.
							if(Pieza.pieza==0)getGame().setScreen(new Piconejo_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==1)getGame().setScreen(new Piconejo_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==2)getGame().setScreen(new Pifaisan2_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==3)getGame().setScreen(new Piganso2_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==4)getGame().setScreen(new Pilago_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==5)getGame().setScreen(new Piliebre_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==6)getGame().setScreen(new Piliecone_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==7)getGame().setScreen(new Pimata_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==8)getGame().setScreen(new Pipaloma2_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==9)getGame().setScreen(new Pipato_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==10)getGame().setScreen(new Piperdices_p(getGame(), "", adHandler));
							
							if(Pieza.pieza==11)getGame().setScreen(new Piperdiz3_p(getGame(), "", adHandler));
							
							liberaFuentes();
														
						}
					})));										
					}
				});	
        	
			// Button size and padding scale with the world size ratio and are shared by both
			// tables.
			float wSize = 220.0f * AppSettings.getWorldSizeRatio();
			float hSize = 65.0f * AppSettings.getWorldSizeRatio();
			float padding = 3.0f * AppSettings.getWorldSizeRatio();
			
			tableMenu.add(btnPuntos).size(wSize, hSize).pad(padding );
			tableMenu.row();	
			this.getStage().addActor(tableMenu);
			
			TableModel tableMenu2 = new TableModel(null, 1200.0f * AppSettings.getWorldPositionXRatio(), 940.0f * AppSettings.getWorldPositionYRatio());
			tableMenu.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
			
			ButtonGame btnNiveles = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla2, 0.0f, 0.0f, true);
			btnNiveles.setText("Niveles", true);
        	btnNiveles.setTextPosXY(20.0f, 60.0f);
        	// Niveles button: it uses the same fade and delay as Puntos, but it saves nothing and
        	// picks a level from marcador.nivel.
        	btnNiveles.addListener(new ActorGestureListener()  {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					SequenceAction sequenceAction = new SequenceAction();
					
			    	alpha2 = new AlphaAction();
			    	alpha2.setAlpha(1f);
			    	alpha2.setDuration(5f);
			    	
			    	sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);	
					
											
					getStage().addActor(negro);
					
					// after the fade to black, open the level that follows the last one passed
					negro.addAction(Actions.sequence(Actions.delay(alpha2.getDuration()), Actions.run(new Runnable(){
						@Override
						public void run() {
							System.out.println("Action complete!");
							// A stored level n from 33 to 43 opens level n+1, so 40 opens
							// Nivel_41; 44 and 45 both open Nivel_44, and any other value,
							// including the default 0, opens nothing.
							if(marcador.nivel==33)getGame().setScreen(new Nivel_34(getGame(), "", adHandler));
							
							if(marcador.nivel==34)getGame().setScreen(new Nivel_35(getGame(), "", adHandler));
							
							if(marcador.nivel==35)getGame().setScreen(new Nivel_36(getGame(), "", adHandler));
							
							if(marcador.nivel==36)getGame().setScreen(new Nivel_37(getGame(), "", adHandler));
							
							if(marcador.nivel==37)getGame().setScreen(new Nivel_38(getGame(), "", adHandler));
							
							if(marcador.nivel==38)getGame().setScreen(new Nivel_39(getGame(), "", adHandler));
							
							if(marcador.nivel==39)getGame().setScreen(new Nivel_40(getGame(), "", adHandler));
							
							if(marcador.nivel==40)getGame().setScreen(new Nivel_41(getGame(), "", adHandler));
							
							if(marcador.nivel==41)getGame().setScreen(new Nivel_42(getGame(), "", adHandler));
							
							if(marcador.nivel==42)getGame().setScreen(new Nivel_43(getGame(), "", adHandler));
							
							if(marcador.nivel==43)getGame().setScreen(new Nivel_44(getGame(), "", adHandler));
							
							if(marcador.nivel==44)getGame().setScreen(new Nivel_44(getGame(), "", adHandler));
							
							if(marcador.nivel==45)getGame().setScreen(new Nivel_44(getGame(), "", adHandler));
							
							liberaFuentes();
														
						}
					})));										
					}
				});	
			
			tableMenu2.add(btnNiveles).size(wSize, hSize).pad(padding );
			tableMenu2.row();	
			this.getStage().addActor(tableMenu2);
		  
	  }
	  
	  
	  /**
	   * Each frame the base class draws the stage, and then checkCollision is called.
	   */
	  @Override
	public void render(float delta) {
		  super.render(delta);
		  
		  checkCollision();
	}
	  
	  
	private void checkCollision() { 
		
	}


	// The fonts are released when a button leaves the screen
	private void liberaFuentes() {
		// Only the fonts this screen built are released; Assets.font3_1, which the buttons use, is
		// not touched.
		font.dispose();
		fontPuntuacion.dispose();
		fontFallos.dispose();
		fontBalas.dispose();
		fontRecord.dispose();
		fontPieza.dispose();
		fontMarcador.dispose();
	}


	/**
	 * Nothing is released here; the screen's fonts are disposed in liberaFuentes instead.
	 */
	@Override
	public void dispose() {
	
	}
	
}
