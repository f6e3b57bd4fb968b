/*
 * An enemy sprite whose starting health comes from the map tier DotKich.tagretmap minus a weapon
 * amount chosen by DotKich.typegun. Each frame the caller runs update to patrol it between two x
 * bounds, checkOverlap to register a kill at a hit point, checkblood to hurt the player at most
 * once, and draw to render it. The state field ties them together: once it is DIE, movement stops,
 * checkblood deals no damage and draw switches to the death animation.
 */
package vn.veltelix.dotkich;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.veltelix.dotkich.core.Assets;

public class Solider2 extends Sprite {
	TextureRegion texture;
	/**
	 * Holds NORMAL or DIE; only checkOverlap sets DIE, and nothing in this class sets it back.
	 */
	public int state = 1;
	public int NORMAL = 1;
	public int DIE = 2;
	public int blooddefault = 5;
	public int bloodcurrent = 5;
	/**
	 * Direction flag for update; whether true means moving right or left depends on update's
	 * directional argument.
	 */
	public boolean check = false;
	/**
	 * Set by checkblood the first time it deals damage, so each soldier hurts the player at most
	 * once.
	 */
	boolean checkblood = false;
	public boolean checkdie = false;

	// vu khi

	public int bloodGun0 = 0;
	/**
	 * Amounts subtracted from starting health in the constructor, picked by DotKich.typegun values
	 * 0 to 5.
	 */
	public int bloodGun1 = 1;
	public int bloodGun2 = 2;
	public int bloodGun3 = 3;
	public int bloodGun4 = 4;
	public int bloodGun5 = 5;
	/**
	 * Makes checkOverlap pay the kill reward only once.
	 */
	public boolean checkwhenDie = false;
	public boolean checkstart = false;

	private float time = 0;
	boolean checkanimate = false;
	BloodAnimation bloodanimate;

	public Solider2(TextureRegion texture, float x, float y, float positionx, float positiony,
			int blood, float k) {
		super(texture);
		
		// Up to 10 gives 3, above 10 up to 20 gives 5, and so on; above 50 the initializer 5
		// stays. Example: tagretmap 15 with typegun 2 gives 5 - 2 = 3, while tagretmap 5 with
		// typegun 5 gives 3 - 5 = -2, so the first checkOverlap hit already kills.
		if(DotKich.tagretmap <= 10){
			// mau cua quy
			bloodcurrent = 3;
		}
		else if(DotKich.tagretmap<=20){
			// mau cua quy
			bloodcurrent = 5;
		}
		else if(DotKich.tagretmap<=30){
			// mau cua quy
			bloodcurrent = 10;
		}
		else if(DotKich.tagretmap <= 40){
			// mau cua quy
			bloodcurrent = 15;
		}
		else if(DotKich.tagretmap <= 50){
			// mau cua quy
			bloodcurrent = 20;
		}
	
		if (DotKich.typegun == 0) {
			bloodcurrent = bloodcurrent - bloodGun0;
		} else if (DotKich.typegun == 1) {
			bloodcurrent = bloodcurrent - bloodGun1;
		} else if (DotKich.typegun == 2) {
			bloodcurrent = bloodcurrent - bloodGun2;
		} else if (DotKich.typegun == 3) {
			bloodcurrent = bloodcurrent - bloodGun3;
		} else if (DotKich.typegun == 4) {
			bloodcurrent = bloodcurrent - bloodGun4;
		} else if (DotKich.typegun == 5) {
			bloodcurrent = bloodcurrent - bloodGun5;
		}
		// Parks the sprite far off screen until the first update places it; the size is 100 by 156
		// scaled by k, so k = 0.5 gives 50 by 78.
		setPosition(1000000, 1000000);
		setBounds(100000, 100000, 100 * k, 156 * k);
		blooddefault = blood;

		bloodanimate = new BloodAnimation(
				Assets.animation_blood.getKeyFrame(time, 1), 50, 50, positionx,
				positiony);

	}

	public void checkOverlap(float x, float y) {
		if (getBoundingRectangle().contains(x, y)) {
			System.out.println("DIE");
			// A hit counts as a kill only when health is already zero or below; the reward adds 10
			// coins, counts the kill and moves the blood animation to the hit point.
			if (bloodcurrent <= 0 && checkwhenDie == false) {
				checkwhenDie = true;
				state = DIE;
				DotKich.coins += 10;
				DotKich.countsoliderdie++;
				if (DotKich.soundEnable) {
					Assets.sound_die.play();
				}
				// run animation
				
				bloodanimate.setPosition(x, y);
			}
			// Further hits on a dead soldier keep it DIE without paying again.
			if (bloodcurrent <= 0) {
				state = DIE;
			}

		}
	}

	public void checkblood(float x, float y) {
		float timeHurt = 0;
		if(DotKich.tagretmap <= 10){
			timeHurt = 1.0f;
		}
		else if(DotKich.tagretmap <= 20){
			timeHurt = 1.5f;
		}
		else if(DotKich.tagretmap <= 30){
			timeHurt = 2.0f;
		}
		else if(DotKich.tagretmap <= 40){
			timeHurt = 1.5f;
		}
		else if(DotKich.tagretmap <= 50){
			timeHurt = 1.2f;
		}
		// The smallest threshold is at i = 0, so this fires whenever x >= timeHurt; tagretmap 25
		// gives 2.0, and x = 2.3 passes. Above 50 timeHurt stays 0, so any x of 0 or more passes.
		// Positive armour giap absorbs the hit by losing 20; otherwise player blood loses 5.
		for (int i = 0; i < 20; i++) {
			if (x >= ((i + 1)* timeHurt)) {
				if (checkblood == false) {
					checkblood = true;
					if (state != DIE) {
						if (DotKich.giap <= 0) {
							DotKich.blood -= 5;
							if (DotKich.soundEnable) {
								Assets.herodie.play();
							}
						} else {
							DotKich.giap -= 20;
						}
					}
				}
			}
		}

	}

	public void update(float speed, float y, float posstart, float posend,
			boolean directional) {
		// Only the first update plays the start sound and places the soldier at posstart
		// (directional) or posend.
		if (checkstart == false) {
			checkstart = true;
			if (DotKich.soundEnable) {
				Assets.sound_gogo.play();
			}
			if (directional) {
				setPosition(posstart, y);
			} else {
				setPosition(posend, y);
			}
		}
		// With directional false, check true moves right; otherwise check true moves left.
		// Reaching a bound clamps x and flips check, so the soldier turns around.
		if (directional == false) {
			if (getX() > posend) {
				setX(posend);
				check = false;
			}
			if (getX() < posstart) {
				setX(posstart);
				check = true;
			}

			if (check) {
				if (state != DIE) {
					translateX(speed);
				}
			} else {
				if (state != DIE) {
					translateX(-1 * speed);
				}
			}
		}

		else {
			if (getX() >= posend) {
				setX(posend);
				check = true;
			}
			if (getX() < posstart) {
				setX(posstart);
				check = false;
			}

			if (check) {
				if (state != DIE) {
					translateX(-1 * speed);
				}
			} else {
				if (state != DIE) {
					translateX(speed);
				}
			}
		}
		setY(y);

		// hide the blood animation while alive
		if (state != DIE) {
			bloodanimate.setPosition(1000000, 100000);
		}

	}

	public void draw(SpriteBatch batch, float time, float x, float y) {
		this.time = time;
		if (state == NORMAL) {
			texture = Assets.animation_solier.getKeyFrame(time, 0);
		} else {
			texture = Assets.animation_solier_fail.getKeyFrame(time, 1);
		}
		// The x and y parameters are the drawn width and height; the position comes from the
		// sprite.
		batch.draw(texture, getX(), getY(), x, y);

		bloodanimate.draw(batch, time);

	}

}
