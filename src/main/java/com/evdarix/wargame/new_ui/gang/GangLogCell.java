/*
 * Renders one gang log entry as a single coloured, wrapped text line. setData takes a GangVO.Log,
 * picks a formatter from the first letter of its kind, and adds the MultiColorLabel to the table
 * found by tag 3. Each formatter builds ${colour:text} segments and ends with the entry's time
 * from dateToString.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.ui.MultiColorLabel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GangLogCell extends CellWrapper{
	/**
	 * One label per cell. Whichever formatter runs sets its text.
	 */
	private MultiColorLabel wct = new MultiColorLabel();
	private char flg;
	private Table cellTable; 
	private GangVO.Log log;
		
	/**
	 * Formats the time as year-month-day hour:minute in the default time zone. A new
	 * SimpleDateFormat is made on each call, so no formatter instance is shared between callers.
	 */
	public static String dateToString(Date time){
		SimpleDateFormat formatter;
		formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
		String ctime = formatter.format(time);		
		return ctime;
	}

	private void initAction(){
		// The Date constructor reads log.time as epoch milliseconds.
		Date time = new Date(log.time);
		String date = new String(dateToString(time));
		wct.setText("${blue:[帮派活动]}${white:  帮派战获得第}${green:"+String.valueOf(log.rank)+"}${white:名}${lightyellow:"+date+"}");
	}
	
	private void initConsume(){
		Date time = new Date(log.time);
		String date = new String(dateToString(time));
		wct.setText("${red:[帮派扣取]}  ${white:扣除维护费}${green:"+String.valueOf(log.consume)+"级}${lightyellow:"+date+"}");
	}
	
	private void initLevel(){
		Date time = new Date(log.time);
		String date = new String(dateToString(time));
		wct.setText("${orange:[等级提升]}  ${white:帮派等级达到}${green:"+String.valueOf(log.level)+"级}${lightyellow:"+date+"}");
	}
	
	private void initMember(){
		// The "agree" type names the approving admin and the new member, and "quit" names only the
		// member. Any other type is shown as the admin expelling the member.
		if(log.type.equals("agree")){
			Date time = new Date(log.time);
			String date = new String(dateToString(time));
			wct.setText("${green:[成员变动]   }${yellow:"+log.admin+"}${white:批准}${yellow:"+log.member+"}${white:加入帮派}${lightyellow:"+date+"}");		
		}else if(log.type.equals("quit")){
			Date time = new Date(log.time);
			String date = new String(dateToString(time));
			wct.setText("${green:[成员变动]   }${yellow:"+log.member+"}${white:退出帮派}${lightyellow:"+date+"}");
		}
		else{
			Date time = new Date(log.time);
			String date = new String(dateToString(time));
			wct.setText("${green:[成员变动]   }${yellow:"+log.admin+"}将${yellow:"+log.member+"}逐出帮派${lightyellow:"+date+"}");
		}
	}
	
	private void initSkill(){
		Date time = new Date(log.time);
		String skillName;
		String date = new String(dateToString(time));
		// Any type other than hp, wisdom or agility falls back to the last skill name.
		if (log.type.equals("hp"))
			skillName = "生命秘籍";
		else if (log.type.equals("wisdom"))
			skillName = "智力秘籍";
		else if (log.type.equals("agility"))
			skillName = "敏捷秘籍";
		else
			skillName = "力量秘籍";
		wct.setText("${purple:[秘籍提升]  }${yellow:"+skillName+"}${white:等级上限达到}${green:"+String.valueOf(log.level)+"级}${lightyellow:"+date+"}");	
	}
	
		
	@Override
	public CellWrapper cloneCell() {
		CellWrapper cell = new GangLogCell();
		// This layout is loaded without an atlas list, unlike the other gang cells.
		cell.init(Gdx.files.internal("new_ui/gang/gang_log_cell.json"));
		return cell;
	}

	@Override
	public void setData(Object data) {
		if(data!=null){
			log = (GangVO.Log) data;
		}
		// With null data the table is looked up but left unchanged.
		cellTable = (Table) getEditor().findActorByTag(3);
		if(data!=null){
		    // Only the first character of kind selects the formatter. A kind starting with any
		    // other letter leaves the label's text unchanged, but the label is still added below.
		    flg = log.kind.charAt(0);
		
		switch(flg){
			case 'l':  //level
				initLevel();
			    break;
			
            case 's':  // skill
            	initSkill();
			    break;
			    			
            case 'm':  // member
            	initMember();
        	    break;
            	
            case 'c':  // consume
            	initConsume();
        	    break;	
            
            case 'a':  // action
            	initAction();
        	    break;	
		    }
			wct.setWidth(320);
			wct.setWrap(true);
			// Alignment 8 is libGDX's Align.left. Width 320 with wrapping on lets long entries
			// break onto several lines.
			wct.setAlignment(8);
			cellTable.add(wct).left();	
			
			cellTable.pack();
		}
	}
}
