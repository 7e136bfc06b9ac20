/*
 * Moves an orthographic camera from gestures. Drags shift it by the drag delta times zoom, and
 * pinches scale zoom against the value saved at touch down. A fling sets a velocity that update()
 * decays each time it is called.
 */
package com.evdarix.wargame.scene.tiled;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.evdarix.wargame.core.log.WarLogger;

/* Contains the logic to move a camera via GestureDetector */
public class CameraController implements GestureDetector.GestureListener {
        /**
         * Fling velocity, already scaled by zoom and halved.
         */
        float velX, velY;
        boolean flinging = false;
        float initialScale = 1;
        
        OrthographicCamera camera;

        public CameraController (OrthographicCamera camera) {
                this.camera = camera;
        }

        @Override
        public boolean fling (float velocityX, float velocityY, int button) {
                return false;
        }

        public boolean fling (float velocityX, float velocityY, int button, int pointer) {
                flinging = true;
                velX = camera.zoom * velocityX * 0.5f;
                velY = camera.zoom * velocityY * 0.5f;
                return false;
        }

        @Override
        public boolean longPress (float x, float y) {
        		WarLogger.info("GestureDetectorTest", "long press at " + x + ", " + y);
                return false;
        }

        @Override
        public boolean pan (float x, float y, float deltaX, float deltaY) {
                // The camera moves against the finger so the map follows it, with screen Y running
                // opposite to world Y; at zoom 2 a 10-pixel drag moves it 20 units.
                camera.position.add(-deltaX * camera.zoom, deltaY * camera.zoom, 0);
                return false;
        }

        @Override
        public boolean panStop (float x, float y, int pointer, int button) {
                return false;
        }

        @Override
        public boolean pinch (Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                return false;
        }

        @Override
        public boolean tap (float x, float y, int count, int button) {
        		return false;
        }

        public boolean tap (float x, float y, int count, int button, int pointer) {
        		WarLogger.info("GestureDetectorTest", "tap at " + x + ", " + y + ", count: " + count);
             return false;
        }

        /**
         * Stops any fling and saves zoom as the base for zoom().
         */
        public boolean touchDown (float x, float y, int pointer) {
                flinging = false;
                initialScale = camera.zoom;
                return false;
        }

        @Override
        public boolean touchDown (float x, float y, int pointer, int button) {
                return touchDown(x, y, pointer);
        }

        @Override
        public boolean zoom (float initialDistance, float distance) {
                // Spreading fingers from 100 to 200 pixels gives ratio 0.5, so a starting zoom of
                // 1 becomes 0.5 and the view enlarges.
                float ratio = initialDistance / distance;
                camera.zoom = initialScale * ratio;
                System.out.println(camera.zoom);
                return false;
        }

        public void update () {
                if (flinging) {
                        // Decay is 2% per call, so its rate depends on how often update runs; each
                        // axis snaps to zero below 0.01.
                        velX *= 0.98f;
                        velY *= 0.98f;
                        camera.position.add(-velX * Gdx.graphics.getDeltaTime(), velY * Gdx.graphics.getDeltaTime(), 0);
                        if (Math.abs(velX) < 0.01f) velX = 0;
                        if (Math.abs(velY) < 0.01f) velY = 0;
                }
        }
}
