package com.evdarix.wargame.model.cons;

/**
 * 收服方式（ 1.抓捕 2.抢夺 3.将领收服 4.殉城收服 5.赎买 6.鼓动收服 7.压服  8.劝降 9.归顺 10.逃出囚牢 11,追加收服方式 12,追加收服方式）
 */
public enum ArrestType
{

    ARREST(0),
    SNATCH(1),
    GLAZING(2),
    SAVE(3),
    RANSOM(4),
    REVOLT(5),
    PRESS(6),
    TUNING(7),
    RELEASE(8),
    RUNAWAY(9),
    ADDARREST(10),
    ADDSAVE(11),
    ;

	/**
	 * The stored value starts at 0, so it is one lower than the numbering in the type comment
	 * above.
	 */
	private final int value;

	ArrestType(int value)
	{
		this.value = value;
		
	}
	
	public int getValue()
	{
		return value;
	}
   
}
