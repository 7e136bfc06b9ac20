package com.evdarix.wargame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;

import org.junit.Test;

/** The gang name and notice limits of GangChangeInfoCommand count through StringUtils.length. */
public class StringUtilsTest {

	@Test
	public void chineseCountsTwiceOthersOnce() {
		assertEquals(12, StringUtils.length("魏蜀吴三国志"));
		assertEquals(6, StringUtils.length("abc_12"));
		// a full-width symbol counts once here, though getZh_CNStrNum counts it
		assertEquals(3, StringUtils.length("魏，"));
		assertEquals(1, StringUtils.getZh_CNStrNum("a，"));
	}

	@Test
	public void purplishRedIsARedWithBlueNotWhite() {
		Color c = ColorPick.getColor("purplishred");
		assertTrue(c.r > c.b && c.b > c.g);
	}
}
