/*
 * Moves the actor in a straight line from its map position at begin to the stored end point, over
 * the duration of the TemporalAction. At begin it also sets the player's facing code from
 * Field2D.getDirectionBy4i. After each interpolation step it moves the camera to follow the
 * player. setCamera must be called before the action runs, because update uses the camera.
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.humanlike.MoveActor;
import com.inwin8.map.Field2D;

public class HumanAstarAction extends TemporalAction {
	private Camera camera;
	private MoveActor _player;
	
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	private float runtime;
	
	private long startTime = 0;
	private long curTime = 0;
	private boolean isComplete;
	

   /** Gets the x-coordinate where the action will end. */
  public float getX () {
     return endX;
  }

   /** Sets the x-coordinate where the action will end. */
  public void setX (float x) {
     endX = x;
  }

   /** Gets the y-coordinate where the action will end. */
  public float getY () {
     return endY;
  }

   /** Sets the y-coordinate where the action will end. */
  public void setY (float y) {
     endY = y;
  }

   /** Sets the x and y-coordinates where the action will end. */
  public void setPosition (float x, float y) {
		endX = x;
		endY = y;
  }
  
  
  /**
   * pos is the player position minus the camera position, so nextPos ends up at the player
   * position. Each axis is checked on its own: the camera moves on an axis only if centring on the
   * player keeps the viewport between 0 and maxCamPosition. Example: with viewportWidth 800 and
   * player x 300, 300 - 400 < 0, so x stays put.
   */
  private void CameraMove(){
	  boolean moveX = true;
	  boolean moveY = true;
	Vector3 playerPos = new Vector3(_player.getX(),_player.getY(),0);
	Vector3 camPos = camera.position.cpy();
	Vector3 pos = playerPos.sub(camPos);
	Vector3 nextPos = camPos.add(pos);

	//下一个位置超出左右边界
	if(nextPos.x + camera.viewportWidth/2 > _player.maxCamPosition.x 
			|| nextPos.x - camera.viewportWidth/2 < 0)
	{
		moveX = false;
	}
	
	if(nextPos.y + camera.viewportHeight/2 > _player.maxCamPosition.y 
			|| nextPos.y - camera.viewportHeight/2 < 0)
	{
		moveY = false;
	}
	  
	if(moveX)
		camera.position.add(pos.x, 0, 0);
	if(moveY)
		camera.position.add(0, pos.y, 0);
  }

  protected void begin () {
	 runtime = 0;
	 startTime = System.currentTimeMillis();
	 curTime = startTime;
	 _player = (MoveActor)actor;
	 Vector2 pot = ((MoveActor)actor).getMapPos();
	 startX = pot.x;
   	 startY = pot.y;
  	
  	 // Direction indices 0, 2 and 4 map to 1103, 1, 3 and 5 map to 1104, 6 maps to 1101 and 7 maps
  	 // to 1102. Any other value leaves curDirection unchanged.
  	 int dir = Field2D.getDirectionBy4i((int)startX, (int)startY, (int)endX, (int)endY);
   	
  	 switch(dir){
   		case 0:{
   			_player.curDirection = 1103;
   			break;
   		}
   		case 1:{
   			_player.curDirection = 1104;
   			break;
   		}
   		case 2:{
   			_player.curDirection = 1103;
   			break;
   		}
   		case 3:{
   			_player.curDirection = 1104;
   			break;
   		}
   		case 4:{
   			_player.curDirection = 1103;
   			break;
   		}
   		case 5:{
   			_player.curDirection = 1104;
   			break;
   		}
   		case 6:{
   			_player.curDirection = 1101;
   			break;
   		}
   		case 7:{
   			_player.curDirection = 1102;
   			break;
   		}
   		default:{
   		}	
  	}
  }

  protected void update (float percent) {
	 curTime = System.currentTimeMillis();
     // Linear interpolation. For example, start 0, end 100 and percent 0.25 give 25.
     float x = startX + (endX - startX) * percent;
     float y = startY + (endY - startY) * percent;
     actor.setPosition(x, y);
     //移动相机
     CameraMove();
  }

  protected void end () {
  }

  public void reset () {
	runtime = 0;
	isComplete = false;
  	super.reset();
  }

/**
* @param camera the camera to set
*/
public void setCamera(Camera camera) {
	this.camera = camera;
}
  
}
