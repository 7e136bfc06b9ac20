/*
 * Central lookup for integer type codes that mark resources and rewards. Each code maps to a
 * display name, a quality colour name, a visibility flag, a game model or a tip type. Item-like
 * codes are resolved through the model classes' byId lookups with the given id, while plain
 * quantity codes map to fixed strings. The grouping arrays let callers treat a code as a plain
 * amount, a model-backed object or a special case. A separate small code set for friend-list
 * categories, a numeral converter and format strings share the class.
 */
package com.evdarix.wargame.ui;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.GhostModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.ui.tip.TipModel;

public class UITextConstant {

  public static String NONE = "";

  /**
   * Type codes are not consecutive: no constant here takes 13, 20, 22 or 27.
   */
  public static final int EMPTYINDEX = 0;

  public static final int COININDEX = 1;

  public static final int XPINDEX = 2;

  public static final int CASHINDEX = 3;

  public static final int POWERINDEX = 4;

  public static final int BAGBOOSTINDEX = 5;

  public static final int ITEMINDEX = 6;

  public static final int EQUIPINDEX = 7;

  public static final int TREASUREINDEX = 8;

  public static final int GEMINDEX = 9;

  public static final int GHOSTINDEX = 10;

  public static final int REPUTATIONINDEX = 11;

  public static final int EPINDEX = 12;

  public static final int BLUEWUHUNINDEX = 14;

  public static final int PURPWUHUNINDEX = 15;

  public static final int GOLDWUHUNINDEX = 16;

  public static final int ORANGEWUHUNINDEX = 17;

  public static final int GENERAL = 18;

  public static final int COSTING = 19;

  public static final int DECORATIONINDEX = 21;
  public static final int WUHUN = 23;

  public static final int JIANGHUN = 24;
  
  public static final int WINGINDEX = 25;
  
  public static final int ENERGY = 26;
  
  public static final int HUNPO = 28;

  /**
   * A separate numbering from the type codes above, so these values overlap type codes 0 to 3.
   */
  public static final int STRANGER = 0;

  public static final int RECOMMEND = 2;

  public static final int SEARCH = 1;

  public static final int FRIENDS = 3;

  /**
   * Ten numeral strings that textNum reads by index; index 9 also serves as its tens piece.
   */
  public static String[] CAPSNUM = new String[] {
      "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };

  public static String NOT_OPEN_YET = "此功能尚未开启！";
  public static String FUBENTIME="（每轮消耗1分钟）";
  
  /**
   * Returns the 1-based position of the AttributeType constant whose name equals value, or 0 when
   * none does; a match on the third constant gives 3. A null value throws NullPointerException.
   */
  public static int getAttrLevel(String value){
    int level=0;
    for(int i=0;i<AttributeType.values().length;i++){
      if(value.equals(AttributeType.values()[i].name())){
        level=i+1;
      }
    }
    return level;
  }

  public static String textNum(int life) {
    // Builds the result only from CAPSNUM indices: 7 gives [7]; 12 gives [9]+[2]; 29 meets
    // (29+1)%10 == 0 and gives [2]+[9]; 23 gives [1]+[9]+[3]. Indices stay inside the array only
    // for 0 to 108, and a negative value throws.
    if (life < 10)  
      return CAPSNUM[life]; 
    else if (life < 19)  
      return CAPSNUM[9] + CAPSNUM[life - 10];
    else if ((life + 1) % 10 == 0)
      return CAPSNUM[life / 10] + CAPSNUM[9];
    else 
      return CAPSNUM[(life - 10) / 10] + CAPSNUM[9]+CAPSNUM[life%10];
  }
  
  public static String getQuality(int type,int id){
    String quality="";
    // Codes with no case, such as EMPTYINDEX, return quality at its initial value.
    switch(type){
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 11:
      // The literal cases 1 to 5, 11 and 12 equal COININDEX through BAGBOOSTINDEX, REPUTATIONINDEX
      // and EPINDEX.
      case 12: 
      case COSTING:
        quality="white";
        break;
      case ITEMINDEX:
        // For these item-like codes a failed lookup keeps the initial value instead of throwing.
        ItemModel im=ItemModel.byId(id);
        if(im!=null){
          quality=im.quality;
        }
        break;
      case EQUIPINDEX:
        EquipModel eqm=EquipModel.byId(id);
        if(eqm!=null){
          quality=eqm.quality;
        }
        break;
      case TREASUREINDEX:
        TreasureModel tm=TreasureModel.byId(id);
        if(tm!=null){
          quality=tm.quality;
        }
        break;
      case GEMINDEX:
        GemModel gm=GemModel.byId(id);
        if(gm!=null){
          quality=gm.quality;
        }
        break;
      case GHOSTINDEX:
        GhostModel ghm=GhostModel.byId(id);
        if(ghm!=null){
          quality=ghm.quality;
        }
        break;
      case ORANGEWUHUNINDEX:
        quality="orange";
        break;
      case PURPWUHUNINDEX:
        quality="purple";
        break;
      case GOLDWUHUNINDEX:
        quality="gold";
        break;
      case BLUEWUHUNINDEX:
        quality="blue";
        break;
      case  WUHUN:
        quality="white";
        break;
      case GENERAL:
    	  // For GENERAL, HUNPO and DECORATIONINDEX the id must resolve, since quality is read from
    	  // the lookup result without a null check.
    	  GeneralModel heromodel=GeneralModel.byId(id);
    	  quality=heromodel.quality;
    	  break;
      case WINGINDEX:
    	  quality="gold";
    	  break;
      case HUNPO:
    	  FateModel model=FateModel.byId(id);
    	  quality=model.quality;
    	  break;
      case DECORATIONINDEX:
          DecorationModel deco=DecorationModel.byId(id);
          quality=deco.quality;
          break;
    }

    return quality;
  }
  
  public static int getVisType(int type){
    // 0 for codes shown as plain amounts, 1 for all others, unknown codes included.
    int vis=1;
    switch(type){
    case COININDEX:
    case XPINDEX:
    case CASHINDEX:
    case POWERINDEX:
    case BAGBOOSTINDEX:
    case REPUTATIONINDEX:
    case EPINDEX:
    case COSTING:
    case WUHUN:
    case JIANGHUN:
    	vis=0;
    	break;
    default:
        vis=1;
        break;
    }
    return vis;
  }
  
  public static String getTypeName(int type,int id){
    String typeName="";
    switch(type){
    case COININDEX:
      typeName="元宝";
      break;
    case EMPTYINDEX:
      break;
    case XPINDEX:
      typeName="经验值";
      break;
    case POWERINDEX:
      typeName="军令";
      break;
    case CASHINDEX:
      typeName="银两";
      break;
    case BAGBOOSTINDEX:
      typeName="背包空间";
      break;
    case JIANGHUN:
      typeName="将魂";
      break;
    case WUHUN:
      typeName="武魂";
      break;
    case COSTING:
        typeName="投掷次数";
        break;
    case ENERGY:
        typeName="精力";
        break;
    case REPUTATIONINDEX:
      typeName="军功";
      break;
    case EPINDEX:
      typeName="阅历";
      break;
    case ITEMINDEX:
      typeName="道具";
      // Model-backed codes start from a generic category name and switch to the model's own name
      // when the id resolves.
      ItemModel im=ItemModel.byId(id);
      if(im!=null){
        typeName=im.name;
      }
      break;
    case EQUIPINDEX:
      typeName="装备";
      EquipModel eqm=EquipModel.byId(id);
      if(eqm!=null){
        typeName=eqm.name;
      }
      break;
    case TREASUREINDEX:
      typeName="宝物";
      TreasureModel tm=TreasureModel.byId(id);
      if(tm!=null){
        typeName=tm.name;
      }
      break;
    case GEMINDEX:
      typeName="宝石";
      GemModel gm=GemModel.byId(id);
      if(gm!=null){
        typeName=gm.name;
      }
      break;
    case GHOSTINDEX:
      typeName="魂魄";
      GhostModel ghm=GhostModel.byId(id);
      if(ghm!=null){
        typeName=ghm.name;
      }
      break;
    case ORANGEWUHUNINDEX:
      typeName="橙色武魂";
      break;
    case PURPWUHUNINDEX:
      typeName="紫色武魂";
      break;
    case GOLDWUHUNINDEX:
      typeName="金色武魂";
      break;
    case BLUEWUHUNINDEX:
      typeName="蓝色武魂";
      break;
    case GENERAL:
    	// These codes have no fallback name, so the id must resolve.
    	typeName=GeneralModel.byId(id).name;
    	break;
    case DECORATIONINDEX:
        typeName=DecorationModel.byId(id).name;
        break;
    case WINGINDEX:
    	typeName=WingModel.byId(id).name;
    	break;
    case HUNPO:
    	typeName=FateModel.byId(id).name;
    	break;
    }
    return typeName; 
  }
  
  
  /**
   * Plain quantity codes, codes backed by a model looked up by id, and the one special code;
   * NOTVALUESINDEX holds the same eight codes that getModel and getModelType handle.
   */
  public static final int[] VALUESINDEX={COININDEX,XPINDEX,CASHINDEX,POWERINDEX,BAGBOOSTINDEX,REPUTATIONINDEX,EPINDEX,BLUEWUHUNINDEX,PURPWUHUNINDEX,GOLDWUHUNINDEX,ORANGEWUHUNINDEX,WUHUN,JIANGHUN};
  public static final int[] NOTVALUESINDEX={ITEMINDEX,EQUIPINDEX,TREASUREINDEX,GEMINDEX,GHOSTINDEX,GENERAL,DECORATIONINDEX,WINGINDEX};
  public static final int[] EXCEPTINDEX={COSTING};
  /**
   * Used with String.format: ATTR_ADD_FORMAT with "atk" and 5 gives "atk+5".
   */
  public static String ATTR_ADD_FORMAT="%s+%d";
  public static String ATTR_JIAN_FORMAT="%s-%d";
  public static String ATTR_FORMAT="+%s";
  public static String LV_FORMAT="Lv%s";
  public static float BIG = 1;
  public static String BIGSCREENTEXT = "";
  
  public static BaseModel getModel(int type,int modelID){
    // Stays null for any code outside the eight model-backed ones.
    BaseModel model=null;
    switch(type){
      case ITEMINDEX:
        model=ItemModel.byId(modelID);
        break;
      case  EQUIPINDEX:
        model=EquipModel.byId(modelID);
        break;
      case  TREASUREINDEX:
        model=TreasureModel.byId(modelID);
        break;
      case  GEMINDEX:
        model=GemModel.byId(modelID);
        break;
      case  GHOSTINDEX:
        model=GhostModel.byId(modelID);
        break;
      case  GENERAL:
        model=GeneralModel.byId(modelID);
        break;
      case  DECORATIONINDEX:
        model=DecorationModel.byId(modelID);
        break;
      case  WINGINDEX:
              model=WingModel.byId(modelID);
    }
    return model;
  }
  
  public static TipModel.Type getModelType(int type){
    // Null for codes with no tip type, which callers must handle.
    TipModel.Type t=null;
    switch(type){
      case ITEMINDEX:
        t=TipModel.Type.item;
        break;
      case  EQUIPINDEX:
        t=TipModel.Type.equip;
        break;
      case  TREASUREINDEX:
        t=TipModel.Type.treasure;
        break;
      case  GEMINDEX:
        t=TipModel.Type.gem;
        break;
      case  GHOSTINDEX:
        t=TipModel.Type.ghost;
        break;
      case  GENERAL:
        t=TipModel.Type.general;
        break;
      case  DECORATIONINDEX:
          t=TipModel.Type.decoration;
        break;
      case  WINGINDEX:
              t=TipModel.Type.wing;
            break;
    }
    return t;
  }
  
}
