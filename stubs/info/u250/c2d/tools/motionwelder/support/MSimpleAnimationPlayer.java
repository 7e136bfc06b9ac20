/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: the player of a
 * MotionWelder animation. The animation's clip data is art this stand-in does not have: each
 * image in images is one frame, shown for FRAME_TIME seconds, centred on the sprite x with its
 * bottom on the sprite y. Without images a still placeholder square is shown. A loop offset of
 * 0 or more loops back to that frame; a negative one plays once, after which isPlaying() is false.
 */
package info.u250.c2d.tools.motionwelder.support;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MSimpleAnimationPlayer {
	private static final float FRAME_TIME = 0.1f;
	private static final int PLACEHOLDER_SIZE = 48;
	private static TextureRegion placeholder;

	public TextureRegion[] images;
	private int spriteX;
	private int spriteY;
	private byte orientation;
	private int animation;
	private int frame;
	private float frameTime;
	private int loopOffset = 0;
	private boolean playing = true;
	private final Rectangle collisionRect = new Rectangle();

	public MSimpleAnimationPlayer(TextureRegion[] images) {
		this.images = images;
	}

	public void setSpriteX(int x) {
		spriteX = x;
	}

	public void setSpriteY(int y) {
		spriteY = y;
	}

	/** 0 as is, 1 flipped in x, 2 flipped in y, 3 both. */
	public void setSpriteOrientation(byte orientation) {
		this.orientation = orientation;
	}

	public void update(float delta) {
		if (!playing) return;
		frameTime += delta;
		while (frameTime >= FRAME_TIME) {
			frameTime -= FRAME_TIME;
			if (frame + 1 < frameCount()) {
				frame++;
			} else if (loopOffset >= 0) {
				frame = Math.min(loopOffset, frameCount() - 1);
			} else {
				playing = false;
				frameTime = 0;
				return;
			}
		}
	}

	public void draw(Batch batch) {
		TextureRegion region = currentRegion();
		Rectangle r = getCollisionRect();
		boolean flipX = (orientation & 1) != 0;
		boolean flipY = (orientation & 2) != 0;
		batch.draw(region, flipX ? r.x + r.width : r.x, flipY ? r.y + r.height : r.y,
				flipX ? -r.width : r.width, flipY ? -r.height : r.height);
	}

	public boolean isPlaying() {
		return playing;
	}

	/** Starts the animation from its first frame. */
	public void setAnimation(int animation) {
		this.animation = animation;
		frame = 0;
		frameTime = 0;
		playing = true;
	}

	public int getAnimation() {
		return animation;
	}

	public void setFrame(int frame) {
		this.frame = Math.max(0, Math.min(frame, frameCount() - 1));
		frameTime = 0;
	}

	public int getCurrentFrame() {
		return frame;
	}

	/** Plays on from the current frame as if the animation had just started. */
	public void notifyStartOfAnimation() {
		frameTime = 0;
		playing = true;
	}

	public void setLoopOffset(int loopOffset) {
		this.loopOffset = loopOffset;
	}

	/** Bounds of the current frame where it is drawn. */
	public Rectangle getCollisionRect() {
		float w, h;
		if (hasImages()) {
			TextureRegion region = images[Math.min(frame, images.length - 1)];
			w = region.getRegionWidth();
			h = region.getRegionHeight();
		} else {
			w = PLACEHOLDER_SIZE;
			h = PLACEHOLDER_SIZE;
		}
		return collisionRect.set(spriteX - w / 2, spriteY, w, h);
	}

	private boolean hasImages() {
		return images != null && images.length > 0;
	}

	private int frameCount() {
		return hasImages() ? images.length : 1;
	}

	private TextureRegion currentRegion() {
		if (hasImages()) return images[Math.min(frame, images.length - 1)];
		if (placeholder == null) {
			Pixmap pixmap = new Pixmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, Pixmap.Format.RGBA8888);
			pixmap.setColor(0.6f, 0.6f, 0.6f, 1f);
			pixmap.fill();
			placeholder = new TextureRegion(new Texture(pixmap));
			pixmap.dispose();
		}
		return placeholder;
	}
}
