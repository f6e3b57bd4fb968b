/*
 * Holds the game's image regions, animations and sounds in public static fields, which a set of
 * load methods fills screen by screen or map by map. Each image loader calls loadRegion once per
 * file, and that call wraps a new Texture read from the internal assets in a TextureRegion.
 * loadSound builds the Sound and Music objects through Gdx.audio. Every field is null until the
 * method that assigns it has run, so a screen has to call its loader before it reads those fields.
 * The loaders only assign fields; the single dispose call is the background reload at the end of
 * loadBGMENU.
 */
package vn.veltelix.dotkich.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	/**
	 * This is the only Music field, and loadSound assigns it. Gdx.audio.newMusic streams from the
	 * file instead of decoding it all into memory the way the Sound fields do, and nothing here
	 * starts playback.
	 */
	public static Music music_bg_menu;
	
	/**
	 * loadBGMENU assigns this field twice. Its first texture is disposed and the same file is
	 * loaded again as the method's last step.
	 */
	public static TextureRegion bg_menu;
	public static TextureRegion txt_play;
	/**
	 * Each menu button has a plain region and a _press region. loadBGMENU loads them from name.png
	 * and name_press.png, for example play1.png and play1_press.png.
	 */
	public static TextureRegion txt_play_press;
	public static TextureRegion txt_infor;
	public static TextureRegion txt_infor_press;
	public static TextureRegion txt_share;
	public static TextureRegion txt_share_press;
	public static TextureRegion txt_down;
	public static TextureRegion txt_down_press;
	public static TextureRegion txt_social;
	public static TextureRegion txt_social_press;
	public static TextureRegion txt_setting;
	/**
	 * txt_soundoff comes from data/loa2.png and txt_soundon from data/loa1.png, so the number in
	 * the file name does not follow the declaration order.
	 */
	public static TextureRegion txt_soundoff;
	public static TextureRegion txt_soundon;
	public static TextureRegion txt_setting_press;
	public static TextureRegion txt_help;
	public static TextureRegion txt_help_press;
	
	/**
	 * loadBGMENU reads this one from data/demo.png, not from graphic/bg like the other menu
	 * images.
	 */
	public static TextureRegion txt_helpbg;
	
	
	// Map screen
	public static TextureRegion txt_map_bg;
	/**
	 * loadMapScreen assigns these. The three find regions are also the frames of
	 * animation_map_find, which holds the same region objects and not copies.
	 */
	public static TextureRegion txt_map_lock;
	public static TextureRegion txt_map_pass;
	public static TextureRegion txt_map_find1;
	public static TextureRegion txt_map_find2;
	public static TextureRegion txt_map_find3;
	/**
	 * loadMapScreen builds this from txt_map_find1, txt_map_find2 and txt_map_find3, in that
	 * order.
	 */
	public static Animation animation_map_find;
	
	// play screen
	public static TextureRegion boom;
	/**
	 * loadPlayScreen loads boom and boom_press from the fire folder, not from the map folders.
	 */
	public static TextureRegion boom_press;
	/**
	 * loadPlayScreen loads map_1 and vatcan_0 to vatcan_4 from map_1/, and each obstacle field
	 * takes the file with the same number.
	 */
	public static TextureRegion map_1;
	public static TextureRegion coin;
	public static TextureRegion vatcan_0;
	public static TextureRegion vatcan_1;
	public static TextureRegion vatcan_2;
	public static TextureRegion vatcan_3;
	public static TextureRegion vatcan_4;
	/**
	 * These come from map_1/terrorist_N.png, and the field number matches N.
	 */
	public static TextureRegion solider_1;
	public static TextureRegion solider_2;
	public static TextureRegion solider_3;
	public static TextureRegion center_1;
	/**
	 * gun is read from gun/gun_0.png, and gun_1 to gun_5 from the files with the matching number.
	 */
	public static TextureRegion gun;
	public static TextureRegion gun_1;
	public static TextureRegion gun_2;
	public static TextureRegion gun_3;
	public static TextureRegion gun_4;
	public static TextureRegion gun_5;
	public static TextureRegion ocsen;
	
	/**
	 * loadLoading assigns blood1 and blood2 from blood/blood.png and blood/blood2.png.
	 * loadPlayScreen does not touch them, so they exist only after loadLoading has run.
	 */
	public static TextureRegion blood1;
	public static TextureRegion blood2;
	public static TextureRegion txt_clock;
	/**
	 * loadPlayScreen builds all four fire animations from the same fifteen regions. They are
	 * separate objects that share region and texture instances.
	 */
	public static Animation animation_fire;
	public static Animation animation_fire_2;
	public static Animation animation_fire_3;
	public static Animation animation_fire_4;
	/**
	 * This animation has four frames, fire/1.png to fire/4.png, and is passed 0.05f.
	 */
	public static Animation animation_fire_gun;
	/**
	 * This animation has 24 frames, blood/1.png to blood/24.png, and is passed 0.1f.
	 */
	public static Animation animation_blood;
	/**
	 * This animation uses the 25 frames freeds00 to freeds24. animation_die uses the 50 frames
	 * freeds26 to freeds75.
	 */
	public static Animation animation_solier;
	public static Animation animation_die;
	public static TextureRegion txt_exit;
	public static TextureRegion txt_exit_press;
	public static TextureRegion txt_gamehot_press;
	public static TextureRegion txt_gamehot;
	/**
	 * loadSound assigns all the Sound fields. sound_click is read from sound/m3_pump.wav.
	 */
	public static Sound sound_click;
	public static Sound sound_hurt;
	public static Sound sound_die;
	/**
	 * Field sound_gunN loads sound/gun_(39+N).wav. For example, sound_gun3 loads gun_42.wav.
	 */
	public static Sound sound_gun1;
	public static Sound sound_gun2;
	public static Sound sound_gun3;
	public static Sound sound_gun4;
	/**
	 * loadPassScreen reads this from graphic/pass/over.png.
	 */
	public static TextureRegion txt_check_pass_gameover;
	/**
	 * loadPlayScreen reads txt_skull from map_1/skull.png.
	 */
	public static TextureRegion txt_skull;
	/**
	 * loadShopScreen assigns the shop fields. txt_shop_gun_N loads weapon0N.png, and the blood and
	 * armour regions load haucan01.png and haucan02.png.
	 */
	public static TextureRegion txt_shop_bg;
	public static TextureRegion txt_shop_coin;
	public static TextureRegion txt_shop_gun_1;
	public static TextureRegion txt_shop_gun_2;
	public static TextureRegion txt_shop_gun_3;
	public static TextureRegion txt_shop_gun_4;
	public static TextureRegion txt_shop_gun_5;
	public static TextureRegion txt_shop_blood;
	public static TextureRegion txt_shop_giap;
	public static TextureRegion txt_shop_bullet;
	// map 2
	public static TextureRegion txt_map2_a;
	/**
	 * loadMap2 assigns these from map_2/2a.png, 2b.png and 2c.png.
	 */
	public static TextureRegion txt_map2_b;
	public static TextureRegion txt_map2_c;
	/**
	 * The pause regions are loaded in loadBGMENU, so they are available once the menu assets are
	 * in place.
	 */
	public static TextureRegion txt_pause;
	public static TextureRegion txt_pause_press;
	/**
	 * herodie is read from the sound folder, while sound_enemy_down, sound_gogo and sound_okletgo
	 * come from sound2.
	 */
	public static Sound herodie;
	public static Sound sound_enemy_down;
	public static Sound sound_gogo;
	public static Sound sound_okletgo;
	public static Sound sound_reload;
	public static Sound sound_explosion;
	public static Sound sound_gun;
	
	// map 3
	public static TextureRegion txt_map3_a;
	/**
	 * loadMap3 maps the letters a to g onto map_3/1.png to map_3/7.png in order.
	 */
	public static TextureRegion txt_map3_b;
	public static TextureRegion txt_map3_c;
	public static TextureRegion txt_map3_d;
	public static TextureRegion txt_map3_e;
	public static TextureRegion txt_map3_f;
	public static TextureRegion txt_map3_g;
	
	// map_4
	public static TextureRegion txt_map4_bg;
	/**
	 * loadMap4 assigns txt_map4_a to txt_map4_e from map_4/1.png to map_4/5.png, and txt_map4_bg
	 * from map_4/bg.png.
	 */
	public static TextureRegion txt_map4_a;
	public static TextureRegion txt_map4_b;
	public static TextureRegion txt_map4_c;
	public static TextureRegion txt_map4_d;
	public static TextureRegion txt_map4_e;
	
	// map_5
	
	public static TextureRegion txt_map5_a;
	/**
	 * loadMap5 assigns a to c from map_5/1.png to 3.png. txt_map5 itself takes the fourth file,
	 * map_5/4.png.
	 */
	public static TextureRegion txt_map5_b;
	public static TextureRegion txt_map5_c;
	public static TextureRegion txt_map5;
	
	// map 6
	public static TextureRegion txt_map6;
	/**
	 * loadMap6 assigns txt_map6 from map_6/bg.png and a to c from 1.png to 3.png.
	 */
	public static TextureRegion txt_map6_a;
	public static TextureRegion txt_map6_b;
	public static TextureRegion txt_map6_c;
	
	// item 
	public static TextureRegion txt_shop_item;
	/**
	 * loadShopScreen reads these from graphic/shop/bgitems.png and bgitems_2.png.
	 */
	public static TextureRegion txt_shop_item_press;
	public static TextureRegion txt_shop_danduoc;
	/**
	 * The file name is boomb.png, spelled differently from the field.
	 */
	public static TextureRegion txt_shop_bomb;
	// fail screen
	public static TextureRegion txt_shop_again;
	/**
	 * The pressed image for the again button comes from again2.png, not a _press file. The other
	 * buy, next and fight pairs do use _press.png.
	 */
	public static TextureRegion txt_shop_again_press;
	public static TextureRegion txt_shop_next;
	public static TextureRegion txt_shop_next_press;
	public static TextureRegion txt_shop_buy;
	public static TextureRegion txt_shop_buy_press;
	public static TextureRegion txt_shop_fight;
	public static TextureRegion txt_shop_fight_press;
	public static TextureRegion txt_shop_use;
	/**
	 * loadLoading reads this from data/loading2.png.
	 */
	public static TextureRegion txt_loading;
	/**
	 * loadSound reads sound_gun_0 from sound/0_lucbac.wav and sound_fire_empty from
	 * sound/fire_empty.ogg.
	 */
	public static Sound sound_gun_0;
	public static Sound sound_fire_empty;
	/**
	 * loadBGMENU builds this from 51 frames, freeds26 to freeds76. That is one frame more than
	 * animation_die.
	 */
	public static Animation animation_solier_fail;
	public static BitmapFont font;
	public static TextureRegion txt_blood_25;
	public static TextureRegion loading_0;
	public static TextureRegion loading_1;
	/**
	 * loadPlayScreen reads this from data/bar.png.
	 */
	public static TextureRegion txt_bar_play;
	
	//pass screen
	public static TextureRegion txt_pass_win;
	/**
	 * txt_pass_back is read from back2.png and txt_pass_back_press from back.png, so the plain
	 * file is the pressed image here.
	 */
	public static TextureRegion txt_pass_back;
	public static TextureRegion txt_pass_back_press;
	public static TextureRegion txt_pass_bg2;
	public static TextureRegion txt_pass_fox1;
	public static TextureRegion txt_pass_fox2;
	/**
	 * loadPassScreen reads the submit pair from the data folder, not from graphic/pass.
	 */
	public static TextureRegion txt_submit;
	public static TextureRegion txt_submit_press;
	public static TextureRegion txt_top1;
	public static TextureRegion txt_top1_press;
	
	/**
	 * This loader assigns only three regions: blood1, blood2 and txt_loading. No other loader sets
	 * any of them.
	 */
	public static void loadLoading(){
		blood1 = loadRegion("blood/blood.png");
		blood2 = loadRegion("blood/blood2.png");
		txt_loading = loadRegion("data/loading2.png");
	}
	/**
	 * This loader assigns the menu buttons, the sound-toggle and help images, the pause buttons
	 * and the 51-frame animation_solier_fail. Its last step replaces bg_menu with a freshly loaded
	 * copy.
	 */
	public static void loadBGMENU(){
		
		txt_gamehot = loadRegion("graphic/bg/gamehot.png");
		txt_gamehot_press = loadRegion("graphic/bg/gamehot_press.png");
		txt_soundoff = loadRegion("data/loa2.png");
		txt_soundon = loadRegion("data/loa1.png");
		
		txt_helpbg = loadRegion("data/demo.png");
		bg_menu = loadRegion("graphic/bg/bg1.png");
		txt_help = loadRegion("graphic/bg/help1.png");
		txt_help_press = loadRegion("graphic/bg/help1_press.png");
		txt_play = loadRegion("graphic/bg/play1.png");
		txt_play_press = loadRegion("graphic/bg/play1_press.png");
		txt_infor = loadRegion("graphic/bg/info.png");
		txt_infor_press = loadRegion("graphic/bg/info_press.png");
		txt_share = loadRegion("graphic/bg/share.png");
		txt_share_press = loadRegion("graphic/bg/share_press.png");
		txt_down = loadRegion("graphic/bg/down.png");
		txt_down_press = loadRegion("graphic/bg/down_press.png");
		txt_social = loadRegion("graphic/bg/social.png");
		txt_social_press = loadRegion("graphic/bg/social_press.png");
		
		txt_pause = loadRegion("data/pause.png");
		txt_pause_press = loadRegion("data/pause_press.png");
		
		// The array length 51 must match the highest index written, 50. Index i holds
		// soldier/freeds(26+i).png, so index 10 is freeds36 and index 50 is freeds76.
		TextureRegion[] soliers_fail = new TextureRegion[51];
		soliers_fail[0] = loadRegion("soldier/freeds26.png");
		soliers_fail[1] = loadRegion("soldier/freeds27.png");
		soliers_fail[2] = loadRegion("soldier/freeds28.png");
		soliers_fail[3] = loadRegion("soldier/freeds29.png");
		soliers_fail[4] = loadRegion("soldier/freeds30.png");
		soliers_fail[5] = loadRegion("soldier/freeds31.png");
		soliers_fail[6] = loadRegion("soldier/freeds32.png");
		soliers_fail[7] = loadRegion("soldier/freeds33.png");
		soliers_fail[8] = loadRegion("soldier/freeds34.png");
		soliers_fail[9] = loadRegion("soldier/freeds35.png");
		soliers_fail[10] = loadRegion("soldier/freeds36.png");
		soliers_fail[11] = loadRegion("soldier/freeds37.png");
		soliers_fail[12] = loadRegion("soldier/freeds38.png");
		soliers_fail[13] = loadRegion("soldier/freeds39.png");
		soliers_fail[14] = loadRegion("soldier/freeds40.png");
		soliers_fail[15] = loadRegion("soldier/freeds41.png");
		soliers_fail[16] = loadRegion("soldier/freeds42.png");
		soliers_fail[17] = loadRegion("soldier/freeds43.png");
		soliers_fail[18] = loadRegion("soldier/freeds44.png");
		soliers_fail[19] = loadRegion("soldier/freeds45.png");
		soliers_fail[20] = loadRegion("soldier/freeds46.png");
		soliers_fail[21] = loadRegion("soldier/freeds47.png");
		soliers_fail[22] = loadRegion("soldier/freeds48.png");
		soliers_fail[23] = loadRegion("soldier/freeds49.png");
		soliers_fail[24] = loadRegion("soldier/freeds50.png");
		soliers_fail[25] = loadRegion("soldier/freeds51.png");
		soliers_fail[26] = loadRegion("soldier/freeds52.png");
		soliers_fail[27] = loadRegion("soldier/freeds53.png");
		soliers_fail[28] = loadRegion("soldier/freeds54.png");
		soliers_fail[29] = loadRegion("soldier/freeds55.png");
		soliers_fail[30] = loadRegion("soldier/freeds56.png");
		soliers_fail[31] = loadRegion("soldier/freeds57.png");
		soliers_fail[32] = loadRegion("soldier/freeds58.png");
		soliers_fail[33] = loadRegion("soldier/freeds59.png");
		soliers_fail[34] = loadRegion("soldier/freeds60.png");
		soliers_fail[35] = loadRegion("soldier/freeds61.png");
		soliers_fail[36] = loadRegion("soldier/freeds62.png");
		soliers_fail[37] = loadRegion("soldier/freeds63.png");
		soliers_fail[38] = loadRegion("soldier/freeds64.png");
		soliers_fail[39] = loadRegion("soldier/freeds65.png");
		soliers_fail[40] = loadRegion("soldier/freeds66.png");
		soliers_fail[41] = loadRegion("soldier/freeds67.png");
		soliers_fail[42] = loadRegion("soldier/freeds68.png");
		soliers_fail[43] = loadRegion("soldier/freeds69.png");
		soliers_fail[44] = loadRegion("soldier/freeds70.png");
		soliers_fail[45] = loadRegion("soldier/freeds71.png");
		soliers_fail[46] = loadRegion("soldier/freeds72.png");
		soliers_fail[47] = loadRegion("soldier/freeds73.png");
		soliers_fail[48] = loadRegion("soldier/freeds74.png");
		soliers_fail[49] = loadRegion("soldier/freeds75.png");
		soliers_fail[50] = loadRegion("soldier/freeds76.png");
		// The whole array is passed as the frames, so any unfilled slot would reach the Animation
		// as null.
		animation_solier_fail = new Animation(0.05f, soliers_fail);
		// loadRegion makes a new texture on every call, so the region loaded earlier still holds
		// its own GPU texture. Disposing it before the reassignment releases that memory, because
		// once bg_menu points at the new region the old texture is out of reach. Any other
		// reference to the old region would now draw from a disposed texture.
		bg_menu.getTexture().dispose();
		bg_menu = loadRegion("graphic/bg/bg1.png");
	}
	

	public static void loadMapScreen(){
		txt_map_bg = loadRegion("graphic/map/map.png");
		txt_map_find1 = loadRegion("graphic/map/find1.png");
		txt_map_find2 = loadRegion("graphic/map/find2.png");
		txt_map_find3 = loadRegion("graphic/map/find3.png");
		txt_map_lock = loadRegion("graphic/map/khoa.png");
		txt_map_pass = loadRegion("graphic/map/pass.png");
		// The three frames are passed with 0.05f, the same value as the soldier animations.
		animation_map_find = new Animation(0.05f, txt_map_find1,
											txt_map_find2,
											txt_map_find3);
	}
	/**
	 * Each newSound call decodes its file into memory at once, and a missing or unsupported file
	 * makes libGDX throw. Gdx.audio exists only after the application has started. None of these
	 * objects is disposed here, so that is left to whoever stops using them.
	 */
	public static void loadSound(){
		herodie = Gdx.audio.newSound(Gdx.files.internal("sound/herodie.mp3"));
		
		sound_enemy_down = Gdx.audio.newSound(Gdx.files.internal("sound2/down.mp3"));
		sound_gogo = Gdx.audio.newSound(Gdx.files.internal("sound2/gogogo.mp3"));
		sound_okletgo = Gdx.audio.newSound(Gdx.files.internal("sound2/okletgo.mp3"));
		sound_gun_0 = Gdx.audio.newSound(Gdx.files.internal("sound/0_lucbac.wav"));
		sound_gun1 = Gdx.audio.newSound(Gdx.files.internal("sound/gun_40.wav"));
		sound_gun2 = Gdx.audio.newSound(Gdx.files.internal("sound/gun_41.wav"));
		sound_gun3 = Gdx.audio.newSound(Gdx.files.internal("sound/gun_42.wav"));
		sound_gun4 = Gdx.audio.newSound(Gdx.files.internal("sound/gun_43.wav"));
		// The Music object is only created here. Starting it, looping it and setting its volume
		// are left to the caller.
		music_bg_menu = Gdx.audio.newMusic(Gdx.files.internal("sound/bg.mp3"));
		sound_reload = Gdx.audio.newSound(Gdx.files.internal("sound/ak47_draw.wav"));
		
		sound_explosion = Gdx.audio.newSound(Gdx.files.internal("sound/boom.wav"));
		sound_gun = Gdx.audio.newSound(Gdx.files.internal("sound/ak47.wav"));
		sound_die = Gdx.audio.newSound(Gdx.files.internal("sound/die.ogg"));
		sound_fire_empty = Gdx.audio.newSound(Gdx.files.internal("sound/fire_empty.ogg"));
		sound_click = Gdx.audio.newSound(Gdx.files.internal("sound/m3_pump.wav"));
	}
	/**
	 * This is the largest loader. It assigns the play-screen images and builds the fire, muzzle,
	 * blood, death and soldier animations. Every file becomes its own texture, so this call costs
	 * the most GPU memory of the loaders.
	 */
	public static void loadPlayScreen(){
		
		txt_clock = loadRegion("data/clock.png");
		coin = loadRegion("data/coin.png");
		txt_bar_play = loadRegion("data/bar.png");
		txt_skull = loadRegion("map_1/skull.png");
		map_1 = loadRegion("map_1/map_1.png");
		vatcan_1 = loadRegion("map_1/vatcan_1.png");
		vatcan_0 = loadRegion("map_1/vatcan_0.png");
		vatcan_2 = loadRegion("map_1/vatcan_2.png");
		vatcan_3 = loadRegion("map_1/vatcan_3.png");
		vatcan_4 = loadRegion("map_1/vatcan_4.png");
		solider_1 = loadRegion("map_1/terrorist_1.png");
		solider_2 = loadRegion("map_1/terrorist_2.png");
		solider_3 = loadRegion("map_1/terrorist_3.png");
		// The fifteen fire regions are locals, so after this method the four fire animations are
		// the only way to reach them.
		TextureRegion txt_fire_1 = loadRegion("fire/fire_1.png");
		TextureRegion txt_fire_2 = loadRegion("fire/fire_2.png");
		TextureRegion txt_fire_3 = loadRegion("fire/fire_3.png");
		TextureRegion txt_fire_4 = loadRegion("fire/fire_4.png");
		TextureRegion txt_fire_5 = loadRegion("fire/fire_5.png");
		TextureRegion txt_fire_6 = loadRegion("fire/fire_6.png");
		TextureRegion txt_fire_7 = loadRegion("fire/fire_7.png");
		TextureRegion txt_fire_8 = loadRegion("fire/fire_8.png");
		TextureRegion txt_fire_9 = loadRegion("fire/fire_9.png");
		TextureRegion txt_fire_10 = loadRegion("fire/fire_10.png");
		TextureRegion txt_fire_11 = loadRegion("fire/fire_11.png");
		TextureRegion txt_fire_12 = loadRegion("fire/fire_12.png");
		TextureRegion txt_fire_13 = loadRegion("fire/fire_13.png");
		TextureRegion txt_fire_14 = loadRegion("fire/fire_14.png");
		TextureRegion txt_fire_15 = loadRegion("fire/fire_15.png");
		// Each animation is passed 0.2f and the fire frames 1 to 15 in the same order. Because
		// they share region instances, disposing a texture through one of them would blank the
		// frame in all four.
		animation_fire = new Animation(0.2f, txt_fire_1,
				txt_fire_2,
				txt_fire_3,
				txt_fire_4,
				txt_fire_5,
				txt_fire_6,
				txt_fire_7,
				txt_fire_8,
				txt_fire_9,
				txt_fire_10,
				txt_fire_11,
				txt_fire_12,
				txt_fire_13,
				txt_fire_14,
				txt_fire_15);
		animation_fire_2 = new Animation(0.2f, txt_fire_1,
				txt_fire_2,
				txt_fire_3,
				txt_fire_4,
				txt_fire_5,
				txt_fire_6,
				txt_fire_7,
				txt_fire_8,
				txt_fire_9,
				txt_fire_10,
				txt_fire_11,
				txt_fire_12,
				txt_fire_13,
				txt_fire_14,
				txt_fire_15);
		animation_fire_3 = new Animation(0.2f, txt_fire_1,
				txt_fire_2,
				txt_fire_3,
				txt_fire_4,
				txt_fire_5,
				txt_fire_6,
				txt_fire_7,
				txt_fire_8,
				txt_fire_9,
				txt_fire_10,
				txt_fire_11,
				txt_fire_12,
				txt_fire_13,
				txt_fire_14,
				txt_fire_15);
		animation_fire_4 = new Animation(0.2f, txt_fire_1,
				txt_fire_2,
				txt_fire_3,
				txt_fire_4,
				txt_fire_5,
				txt_fire_6,
				txt_fire_7,
				txt_fire_8,
				txt_fire_9,
				txt_fire_10,
				txt_fire_11,
				txt_fire_12,
				txt_fire_13,
				txt_fire_14,
				txt_fire_15);
		center_1 = loadRegion("center/center.png");
		boom = loadRegion("fire/boom.png");
		boom_press = loadRegion("fire/boom_press.png");
		gun = loadRegion("gun/gun_0.png");
		gun_1 = loadRegion("gun/gun_1.png");
		gun_2 = loadRegion("gun/gun_2.png");
		gun_3 = loadRegion("gun/gun_3.png");
		gun_4 = loadRegion("gun/gun_4.png");
		gun_5 = loadRegion("gun/gun_5.png");
		// These four muzzle-fire frames from fire/1.png to fire/4.png feed only
		// animation_fire_gun.
		TextureRegion txt_fire_gun_1 = loadRegion("fire/1.png");
		TextureRegion txt_fire_gun_2 = loadRegion("fire/2.png");
		TextureRegion txt_fire_gun_3 = loadRegion("fire/3.png");
		TextureRegion txt_fire_gun_4 = loadRegion("fire/4.png");
		
		animation_fire_gun = new Animation(0.05f, txt_fire_gun_1,
				txt_fire_gun_2,
				txt_fire_gun_3,
				txt_fire_gun_4);
		
		// The local txt_blood_N loads blood/N.png for N from 1 to 24, and that order becomes the
		// frame order of animation_blood.
		TextureRegion txt_blood_1 = loadRegion("blood/1.png");
		TextureRegion txt_blood_2  = loadRegion("blood/2.png");
		TextureRegion txt_blood_3  = loadRegion("blood/3.png");
		TextureRegion txt_blood_4  = loadRegion("blood/4.png");
		TextureRegion txt_blood_5  = loadRegion("blood/5.png");
		TextureRegion txt_blood_6  = loadRegion("blood/6.png");
		TextureRegion txt_blood_7  = loadRegion("blood/7.png");
		TextureRegion txt_blood_8  = loadRegion("blood/8.png");
		TextureRegion txt_blood_9  = loadRegion("blood/9.png");

		TextureRegion txt_blood_10  = loadRegion("blood/10.png");
		TextureRegion txt_blood_11  = loadRegion("blood/11.png");
		TextureRegion txt_blood_12  = loadRegion("blood/12.png");
		TextureRegion txt_blood_13  = loadRegion("blood/13.png");
		TextureRegion txt_blood_14  = loadRegion("blood/14.png");
		TextureRegion txt_blood_15  = loadRegion("blood/15.png");
		TextureRegion txt_blood_16  = loadRegion("blood/16.png");
		TextureRegion txt_blood_17  = loadRegion("blood/17.png");
		TextureRegion txt_blood_18  = loadRegion("blood/18.png");
		TextureRegion txt_blood_19  = loadRegion("blood/19.png");
		
		TextureRegion txt_blood_20  = loadRegion("blood/20.png");
		TextureRegion txt_blood_21  = loadRegion("blood/21.png");
		TextureRegion txt_blood_22  = loadRegion("blood/22.png");
		TextureRegion txt_blood_23 = loadRegion("blood/23.png");
		TextureRegion txt_blood_24  =loadRegion("blood/24.png");
		animation_blood = new Animation(0.1f, txt_blood_1,
				txt_blood_2,
				txt_blood_3,
				txt_blood_4,
				txt_blood_5,
				txt_blood_6,
				txt_blood_7,
				txt_blood_8,
				txt_blood_9,
				txt_blood_10,
				txt_blood_11,
				txt_blood_12,
				txt_blood_13,
				txt_blood_14,
				txt_blood_15,
				txt_blood_16,
				txt_blood_17,
				txt_blood_18,
				txt_blood_19,
				txt_blood_20,
				txt_blood_21,
				txt_blood_22,
				txt_blood_23,
				txt_blood_24);
		
		// The soldier array is allocated here but filled only after animation_die is built. Its
		// length 25 matches indices 0 to 24.
		TextureRegion[] soliers = new TextureRegion[25];
		// die_N loads soldier/freeds(25+N).png, so die_1 is freeds26 and die_50 is freeds75.
		// loadBGMENU reads the same files for soliers_fail, but loadRegion gives each call its own
		// texture, so both sets sit in GPU memory once both loaders have run.
		TextureRegion die_1 = loadRegion("soldier/freeds26.png");
		TextureRegion die_2 = loadRegion("soldier/freeds27.png");
		TextureRegion die_3 = loadRegion("soldier/freeds28.png");
		TextureRegion die_4 = loadRegion("soldier/freeds29.png");
		TextureRegion die_5 = loadRegion("soldier/freeds30.png");
		TextureRegion die_6 = loadRegion("soldier/freeds31.png");
		TextureRegion die_7 = loadRegion("soldier/freeds32.png");
		TextureRegion die_8 = loadRegion("soldier/freeds33.png");
		TextureRegion die_9  = loadRegion("soldier/freeds34.png");

		TextureRegion die_10  = loadRegion("soldier/freeds35.png");
		TextureRegion die_11  = loadRegion("soldier/freeds36.png");
		TextureRegion die_12  = loadRegion("soldier/freeds37.png");
		TextureRegion die_13  = loadRegion("soldier/freeds38.png");
		TextureRegion die_14  = loadRegion("soldier/freeds39.png");
		TextureRegion die_15  = loadRegion("soldier/freeds40.png");
		TextureRegion die_16  = loadRegion("soldier/freeds41.png");
		TextureRegion die_17  = loadRegion("soldier/freeds42.png");
		TextureRegion die_18  = loadRegion("soldier/freeds43.png");
		TextureRegion die_19  = loadRegion("soldier/freeds44.png");
		
		TextureRegion die_20  = loadRegion("soldier/freeds45.png");
		TextureRegion die_21  = loadRegion("soldier/freeds46.png");
		TextureRegion die_22  = loadRegion("soldier/freeds47.png");
		TextureRegion die_23  = loadRegion("soldier/freeds48.png");
		TextureRegion die_24  = loadRegion("soldier/freeds49.png");
		TextureRegion die_25  = loadRegion("soldier/freeds50.png");
		TextureRegion die_26  = loadRegion("soldier/freeds51.png");
		TextureRegion die_27  = loadRegion("soldier/freeds52.png");
		TextureRegion die_28  = loadRegion("soldier/freeds53.png");
		TextureRegion die_29  = loadRegion("soldier/freeds54.png");
		
		TextureRegion die_30  = loadRegion("soldier/freeds55.png");
		TextureRegion die_31  = loadRegion("soldier/freeds56.png");
		TextureRegion die_32  = loadRegion("soldier/freeds57.png");
		TextureRegion die_33  = loadRegion("soldier/freeds58.png");
		TextureRegion die_34  = loadRegion("soldier/freeds59.png");
		TextureRegion die_35  = loadRegion("soldier/freeds60.png");
		TextureRegion die_36  = loadRegion("soldier/freeds61.png");
		TextureRegion die_37  = loadRegion("soldier/freeds62.png");
		TextureRegion die_38  = loadRegion("soldier/freeds63.png");
		TextureRegion die_39  = loadRegion("soldier/freeds64.png");
		
		TextureRegion die_40  = loadRegion("soldier/freeds65.png");
		TextureRegion die_41  = loadRegion("soldier/freeds66.png");
		TextureRegion die_42  = loadRegion("soldier/freeds67.png");
		TextureRegion die_43 = loadRegion("soldier/freeds68.png");
		TextureRegion die_44  = loadRegion("soldier/freeds69.png");
		TextureRegion die_45  = loadRegion("soldier/freeds70.png");
		TextureRegion die_46  = loadRegion("soldier/freeds71.png");
		TextureRegion die_47  = loadRegion("soldier/freeds72.png");
		TextureRegion die_48  = loadRegion("soldier/freeds73.png");
		TextureRegion die_49  = loadRegion("soldier/freeds74.png");
		TextureRegion die_50  = loadRegion("soldier/freeds75.png");
		// This animation has fifty frames passed one by one with 0.05f, and it ends at freeds75,
		// one frame short of animation_solier_fail.
		animation_die = new Animation(0.05f, die_1,
				die_2,
				die_3,
				die_4,
				die_5,
				die_6,
				die_7,
				die_8,
				die_9,
				die_10,
				die_11,
				die_12,
				die_13,
				die_14,
				die_15,
				die_16,
				die_17,
				die_18,
				die_19,
				die_20,
				die_21,
				die_22,
				die_23,
				die_24,
				die_25,
				die_26,
				die_27,
				die_28,
				die_29,
				die_30,
				die_31,
				die_32,
				die_33,
				die_34,
				die_35,
				die_36,
				die_37,
				die_38,
				die_39,
				die_40,
				die_41,
				die_42,
				die_43,
				die_44,
				die_45,
				die_46,
				die_47,
				die_48,
				die_49,
				die_50);
		
		 // Index i loads the two-digit file freeds0i.png or freedsi.png, for example index 7 is
		 // freeds07 and index 24 is freeds24.
		 soliers[0] = loadRegion("soldier/freeds00.png");
		 soliers[1] = loadRegion("soldier/freeds01.png");
		 soliers[2] = loadRegion("soldier/freeds02.png");
		 soliers[3] = loadRegion("soldier/freeds03.png");
		 soliers[4] = loadRegion("soldier/freeds04.png");
		 soliers[5] = loadRegion("soldier/freeds05.png");
		 soliers[6] = loadRegion("soldier/freeds06.png");
		 soliers[7] = loadRegion("soldier/freeds07.png");
		 soliers[8] = loadRegion("soldier/freeds08.png");
		 soliers[9] = loadRegion("soldier/freeds09.png");
		 
		 soliers[10] = loadRegion("soldier/freeds10.png");
		 soliers[11] = loadRegion("soldier/freeds11.png");
		 soliers[12] = loadRegion("soldier/freeds12.png");
		 soliers[13] = loadRegion("soldier/freeds13.png");
		 soliers[14] = loadRegion("soldier/freeds14.png");
		 soliers[15] = loadRegion("soldier/freeds15.png");
		 soliers[16] = loadRegion("soldier/freeds16.png");
		 soliers[17] = loadRegion("soldier/freeds17.png");
		 soliers[18] = loadRegion("soldier/freeds18.png");
		 soliers[19] = loadRegion("soldier/freeds19.png");
		 
		 soliers[20] = loadRegion("soldier/freeds20.png");
		 soliers[21] = loadRegion("soldier/freeds21.png");
		 soliers[22] = loadRegion("soldier/freeds22.png");
		 soliers[23] = loadRegion("soldier/freeds23.png");
		 soliers[24] = loadRegion("soldier/freeds24.png");
		// The filled array becomes the frames of animation_solier, passed with 0.05f.
		animation_solier = new Animation(0.05f, soliers);
		
	}
	
	
	/**
	 * The path is read relative to the internal assets folder, and the region covers the whole
	 * texture.
	 */
	public static TextureRegion loadRegion(String path){
		// This sets libGDX's global static flag that turns off the power-of-two size check.
		// Because it runs before every texture this class creates, every texture here is created
		// with the check off, whichever loader runs first.
		Texture.setEnforcePotImages(false);
		// Every call creates a new Texture with its own GPU memory, even when the same path was
		// loaded before. This method never disposes it, so whoever drops or replaces the region
		// owns that cleanup. A Texture needs a live OpenGL context, so this must run on the
		// rendering thread after the application has started. A missing or unreadable file makes
		// the constructor throw.
		return new TextureRegion(new Texture(Gdx.files.internal(path)));
		
	}

	/**
	 * loadShopScreen assigns the shop buttons, background, weapon, supply, item and bomb images.
	 * No animations or sounds are built here.
	 */
	public static void loadShopScreen() {
		txt_shop_fight = loadRegion("graphic/shop/fighting.png");
		txt_shop_fight_press = loadRegion("graphic/shop/fighting_press.png");
		txt_shop_again = loadRegion("graphic/shop/again.png");
		// The pressed version of the again button is read from again2.png.
		txt_shop_again_press = loadRegion("graphic/shop/again2.png");
		txt_shop_buy_press = loadRegion("graphic/shop/buy_press.png");
		txt_shop_next_press = loadRegion("graphic/shop/next_press.png");
		txt_shop_buy = loadRegion("graphic/shop/buy.png");
		txt_shop_next = loadRegion("graphic/shop/next.png");
		txt_shop_use = loadRegion("graphic/shop/use.png");
		txt_shop_bg = loadRegion("graphic/shop/bg.png");
		txt_shop_coin = loadRegion("graphic/shop/coin.png");
		txt_shop_gun_1 = loadRegion("graphic/shop/weapon01.png");
		txt_shop_gun_2 = loadRegion("graphic/shop/weapon02.png");
		txt_shop_gun_3 = loadRegion("graphic/shop/weapon03.png");
		txt_shop_gun_4 = loadRegion("graphic/shop/weapon04.png");
		txt_shop_gun_5 = loadRegion("graphic/shop/weapon05.png");
		txt_shop_blood = loadRegion("graphic/shop/haucan01.png");
		txt_shop_giap = loadRegion("graphic/shop/haucan02.png");
		txt_shop_bullet = loadRegion("graphic/shop/danduoc01.png");
		txt_shop_item = loadRegion("graphic/shop/bgitems.png");
		txt_shop_item_press = loadRegion("graphic/shop/bgitems_2.png");
		txt_shop_bomb = loadRegion("graphic/shop/boomb.png");
		
	}

	/**
	 * loadPassScreen assigns the win, game-over, back, fox and submit images.
	 */
	public static void loadPassScreen() {
		txt_pass_back = loadRegion("graphic/pass/back2.png");
		txt_pass_win = loadRegion("graphic/pass/win.png");
		// This is the only JPEG loaded by the class, so this image carries no transparency.
		txt_pass_bg2 = loadRegion("graphic/pass/bg2.jpg");
		txt_pass_fox1 = loadRegion("graphic/pass/fox.png");
		txt_pass_fox2 = loadRegion("graphic/pass/fox3.png");
		txt_pass_back_press = loadRegion("graphic/pass/back.png");
		
		txt_check_pass_gameover = loadRegion("graphic/pass/over.png");
		
		txt_submit = loadRegion("data/submit.png");
		txt_submit_press = loadRegion("data/submit_press.png");
	}


	
	// map2
	public static void loadMap2(){
		// loadMap2 assigns only these three regions, and like the other map loaders it builds
		// nothing from them.
		txt_map2_a = loadRegion("map_2/2a.png");
		txt_map2_b = loadRegion("map_2/2b.png");
		txt_map2_c = loadRegion("map_2/2c.png");
	}
	
	//map 3
	public static void loadMap3(){
		// loadMap3 assigns these seven regions in file order 1 to 7.
		txt_map3_a = loadRegion("map_3/1.png");
		txt_map3_b = loadRegion("map_3/2.png");
		txt_map3_c = loadRegion("map_3/3.png");
		txt_map3_d = loadRegion("map_3/4.png");
		txt_map3_e = loadRegion("map_3/5.png");
		txt_map3_f = loadRegion("map_3/6.png");
		txt_map3_g = loadRegion("map_3/7.png");
	}
	
	// map 4
	public static void loadMap4(){
		// The letters a to e map onto files 1 to 5.
		txt_map4_a = loadRegion("map_4/1.png");
		txt_map4_b = loadRegion("map_4/2.png");
		txt_map4_c = loadRegion("map_4/3.png");
		txt_map4_d = loadRegion("map_4/4.png");
		txt_map4_e = loadRegion("map_4/5.png");
		// The background is loaded last, but none of these regions depends on another.
		txt_map4_bg = loadRegion("map_4/bg.png");
	}
	
	public static void loadMap5(){
		
		// Files 1 to 3 go to the lettered fields.
		txt_map5_a = loadRegion("map_5/1.png");
		txt_map5_b = loadRegion("map_5/2.png");
		txt_map5_c = loadRegion("map_5/3.png");
		// The fourth file goes into the field with no letter.
		txt_map5 = loadRegion("map_5/4.png");
	}
	
	// map6
	
	public static void loadMap6(){
		// The background comes first here, before the three numbered files.
		txt_map6 = loadRegion("map_6/bg.png");
		txt_map6_a = loadRegion("map_6/1.png");
		txt_map6_b = loadRegion("map_6/2.png");
		txt_map6_c = loadRegion("map_6/3.png");
	}

}
