/*
 * Renders one line or paragraph of text in which XML-like tags give segment colours, for example
 * "<red>hi</red>". WCTReader parses the raw text into ColorText segments, resolving each tag name
 * to a Color through ColorPick. The tag-free concatenation of those segments is what computeSize
 * measures. layout turns the alignment into offsets in layoutX and layoutY. draw then walks the
 * segments one character at a time, placing each glyph with the shared cache and breaking lines on
 * '\n', or on width overflow when wrapping is on. setText resets all parse state before
 * re-parsing, because WCTReader only appends.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;
import com.evdarix.wargame.utils.ColorPick;

/**
 * 实现多颜色显示
 * 语法:以XML的标记写法为准,标签名即颜色
 */
public class WarColorText extends Widget
{
	//用于保存去除颜色标签后整个字符串的边界
	public TextBounds textBounds = new TextBounds();
	/**
	 * Raw text, tags included, as handed to setText or the constructor.
	 */
	private final StringBuilder text = new StringBuilder();
	/**
	 * The segment texts joined with the tags removed; computeSize measures this, not the raw text.
	 */
	private final StringBuilder textafter = new StringBuilder();

	private BitmapFontCache cache;
	private BitmapFont font;

	private boolean wrap = false;
	private float fontScaleX = 1, fontScaleY = 1;

	private int ctAlign = Align.left;
	private HAlignment lineAlign = HAlignment.LEFT;
	/**
	 * Set by invalidate and cleared by computeSize, so bounds are recomputed lazily at most once
	 * per invalidation.
	 */
	private boolean sizeInvalid = true;
	/**
	 * Last preferred height seen while wrapping, used by layout to tell when wrapping changed the
	 * height.
	 */
	private float lastPrefHeight;
	private float width;
	/**
	 * Tag name that setText wraps around text not starting with '<'; null or empty disables the
	 * wrapping.
	 */
	private String defaultColor;

	// 解析文本时颜色标签的堆栈
	private Array<String> colorStack = new Array<String>();
	// 解析后各颜色文本段的队列
	private Array<ColorText> textQuene = new Array<ColorText>();

	public WarColorText()
	{
		super();
		font = UIFactory.getShardFont();
		cache = new BitmapFontCache(font);
		// With no text, textafter is empty, so these are the bounds of an empty string.
		textBounds.set(cache.getFont().getBounds(textafter));
		invalidateHierarchy();
	}

	public WarColorText(CharSequence text)
	{
		super();

		// A null argument leaves the text empty, giving no segments.
		if (text != null)
			this.text.append(text);
		// A tag mismatch is only printed, so the widget keeps the segments parsed before the
		// error.
		try
		{
			WCTReader();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		for (ColorText content : textQuene)
		{
			textafter.append(content.text);
		}
		font = UIFactory.getShardFont();
		cache = new BitmapFontCache(font);
		textBounds.set(cache.getFont().getBounds(textafter));
		invalidateHierarchy();
	}

	private void computeSize()
	{
		// Bounds come from textafter, so tags take no space; the scale factors are applied
		// afterwards because the font itself may be unscaled here.
		sizeInvalid = false;
		if (wrap)
			textBounds.set(cache.getFont().getWrappedBounds(textafter, getWidth()));
		else
			textBounds.set(cache.getFont().getMultiLineBounds(textafter));
		textBounds.width *= fontScaleX;
		textBounds.height *= fontScaleY;
	}

	/**
	 * Compares character by character against the stored raw text so setText can skip re-parsing
	 * unchanged input.
	 */
	private boolean textEquals(CharSequence other)
	{
		var same = false;
		var length = this.text.length;
		var text = this.text.chars;
		if (length == other.length())
		{
			same = true;
			for (int i = 0; i < length; i++)
			{
				if (text[i] != other.charAt(i))
				{
					same = false;
					break;
				}
			}
		}
		return same;
	}

	/**
	 * 解析text中的颜色标签,生成各颜色文本段
	 * 
	 * @throws Exception 标签不匹配时
	 */
	public void WCTReader() throws Exception
	{
		// Traced on "<a><b>x</b>y</a>": "<a>" and "<b>" push a and b, so "x" gets colour b. "</b>"
		// is pushed, then it and b are popped and matched, leaving a on top, so "y" gets colour a.
		// "</a>" empties the stack and continues. A segment is queued after every tag that is not
		// followed by an empty stack, and for any text before the first tag.
		var tagName = new StringBuffer();
		var sb = new StringBuffer();// 用来储存普通文本,当此项文本被打包到ColorText的text之后，将被清空
		var color = new String();// 当取到颜色栈顶端非空时，这个值将改变

		int i = 0;
		while (i < this.text.length())
		{
			if (this.text.chars[i] == '<')
			{// 当遇到<时，进行标签识别
				i++;// 跳过<

				while (this.text.chars[i] != '>')
				{
					tagName.append(this.text.chars[i]);
					i++;
				}
				// Closing tags are pushed too, then popped together with their opener just below.
				colorStack.add(tagName.toString());

				// 此时字符串指针位于'>',栈顶端为标签
				if (tagName.charAt(0) == '/')// 遇/端开标签，与前值为同一端标签组合,将被消去
				{
					var tn1 = colorStack.pop();
					var tn2 = colorStack.pop();
					if (!tn1.equals("/" + tn2))
						throw new Exception("敢不敢输对!!");
				}
				// An empty stack after a closing tag means no new colour applies yet, so parsing
				// resumes after '>' without emitting a segment.
				if (colorStack.size == 0)
				{
					i++;// 移至'>'下一位
					tagName.delete(0, tagName.length());
					continue;
				}
				color = colorStack.get(colorStack.size - 1);// 只取顶端颜色值

				tagName.delete(0, tagName.length());

				// Steps past '>' before collecting plain text.
				i++;
			}
			// 接下来是普通文本
			while (i < this.text.length() && this.text.chars[i] != '<')
			{
				sb.append(this.text.chars[i]);
				i++;
			}

			// 一段文本处理完成
			ColorText ar = new ColorText();
			ar.setColor(color);
			ar.text = sb.toString();
			sb.delete(0, sb.length());

			textQuene.add(ar);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// validate runs layout first when needed, so layoutX and layoutY are current before any
		// glyph is placed.
		validate();
		width = getWidth();
		float oldScaleX = font.getScaleX();
		float oldScaleY = font.getScaleY();
		if (fontScaleX != 1 || fontScaleY != 1)
			font.setScale(fontScaleX, fontScaleY);

		float x = 0;
		float y = 0;
		float lastBreakY = 0;

		float csWidth = 0;// 已填充的文本宽度(x轴方向)

		// x and y carry over between segments, so a new colour continues on the same line where
		// the previous segment ended.
		for (ColorText content : textQuene)
		{
			// Measures each segment with the font scale applied, matching computeSize.
			content.bounds.set(cache.getFont().getBounds(content.text));
			csWidth += content.bounds.width;
			cache.setColor(content.color);

			// 超出宽度且自动换行的情况
			if (csWidth >= width && wrap)
			{
				char[] contexts = content.text.toCharArray();
				// csWidth restarts at the current pen position, so the overflow test is per glyph
				// from where this segment begins.
				csWidth = x;

				for (int i = 0; i < contexts.length; i++)
				{
					TextBounds tb = new TextBounds();
					tb.set(cache.getFont().getBounds(contexts[i] + ""));
					csWidth += tb.width;
					// 超界即换行
					if (csWidth > width || contexts[i] == '\n')
					{
						// 因文本从顶部开始，所以应减去一个基线高度
						y -= (tb.height - font.getDescent());

						cache.setText(contexts[i] + "", getX() + layoutX + 0, getY() + layoutY + y);
						cache.draw(batch, parentAlpha);
						x = 0 + tb.width;
						csWidth = 0 + tb.width;
						lastBreakY = y;
					}
					else
					{
						cache.setText(contexts[i] + "", getX() + layoutX + x, getY() + layoutY + y);
						cache.draw(batch, parentAlpha);
						x += tb.width;
					}
				}
			}
			else
			{
				char[] contexts = content.text.toCharArray();
				csWidth = x;
				for (int i = 0; i < contexts.length; i++)
				{
					TextBounds tb = new TextBounds();
					tb.set(cache.getFont().getBounds(contexts[i] + ""));
					csWidth += tb.width;
					if (contexts[i] == '\n')
					{
						// 因文本从顶部开始，所以应减去一个基线高度
						y -= (tb.height - font.getDescent());

						cache.setText(contexts[i] + "", getX() + layoutX + 0, getY() + layoutY + y);
						cache.draw(batch, parentAlpha);
						x = 0 + tb.width;
						csWidth = 0 + tb.width;
						lastBreakY = y;
					}
					else
					{
						cache.setText(contexts[i] + "", getX() + layoutX + x, getY() + layoutY + y);
						cache.draw(batch, parentAlpha);
						x += tb.width;
					}
				}
			}
			// Carries the pen position and current line into the next segment.
			x = csWidth;
			y = lastBreakY;
		}
		if (fontScaleX != 1 || fontScaleY != 1)
			font.setScale(oldScaleX, oldScaleY);
	}

	public float getFontScaleX()
	{
		return fontScaleX;
	}

	public float getFontScaleY()
	{
		return fontScaleY;
	}

	@Override
	public float getPrefHeight()
	{
		if (sizeInvalid)
			computeSize();
		// Subtracts twice the font descent from the text height, so the preferred height is padded
		// by twice the descent's size.
		return textBounds.height - this.font.getDescent() * 2;
	}

	@Override
	public float getPrefWidth()
	{
		// Returns 0 while wrapping so the parent decides the width, and the text wraps to fit it.
		if (wrap)
			return 0;
		if (sizeInvalid)
			computeSize();
		return textBounds.width;
	}

	@Override
	public void invalidate()
	{
		super.invalidate();
		sizeInvalid = true;
	}

	public class ColorText
	{
		public Color color;
		public String text;
		public TextBounds bounds = new TextBounds();

		public void setColor(String color)
		{
			this.color = ColorPick.getColor(color);
		}
	}

	@Override
	public void layout()
	{
		if (sizeInvalid)
			computeSize();
		if (wrap)
		{
			float prefHeight = getPrefHeight();
			// Wrapping can change the height once the width is known; the parent is re-laid out
			// only when it actually changed.
			if (prefHeight != lastPrefHeight)
			{
				lastPrefHeight = prefHeight;
				invalidateHierarchy();
			}
		}

		float correctionX = 0, correctionY = 0;

		float oldScaleX = font.getScaleX();
		float oldScaleY = font.getScaleY();
		if (fontScaleX != 1 || fontScaleY != 1)
			font.setScale(fontScaleX, fontScaleY);

		float width = getWidth(), height = getHeight();
		if ((ctAlign & Align.top) != 0)
		{
			correctionY += cache.getFont().isFlipped() ? 0 : height - textBounds.height;
			correctionY += font.getDescent();
		}
		else if ((ctAlign & Align.bottom) != 0)
		{
			correctionY += cache.getFont().isFlipped() ? height - textBounds.height : 0;
			correctionY -= font.getDescent();
		}
		else
		{
			// Vertical centring is truncated to whole pixels, e.g. height 50 and text 21 give
			// (int)14.5 = 14.
			correctionY = (int) ((height - textBounds.height) / 2);
		}
		// With an unflipped font the y origin is the top line's baseline, so the full text height
		// is added.
		if (!cache.getFont().isFlipped())
			correctionY += textBounds.height;

		if ((ctAlign & Align.left) != 0)
			correctionX += 0;
		else if ((ctAlign & Align.right) != 0)
			correctionX += width - textBounds.width;
		else
			// 精度损失（int）
			correctionX += (int) ((width - textBounds.width) / 2);
		// Stored for draw, which offsets every glyph by these values.
		layoutX = correctionX;
		layoutY = correctionY;

		if (wrap)
			cache.setWrappedText(text, correctionX, correctionY, textBounds.width, lineAlign);
		else
			cache.setMultiLineText(text, correctionX, correctionY, textBounds.width, lineAlign);
		if (fontScaleX != 1 || fontScaleY != 1)
			font.setScale(oldScaleX, oldScaleY);
	}

	private float layoutX;
	private float layoutY;

	/** Aligns all the lines of the text to the specified alignment (left, center or right). */
	public void setAlignment(int alignment)
	{
		setAlignment(alignment, alignment);
	}

	/** Aligns all the lines of the text to the specified alignment (left, center or right). */
	public void setAlignment(int alignment, int lineAlignment)
	{
		// The Align bits control block placement; lineAlignment picks the per-line HAlignment,
		// with centre used when neither left nor right is set.
		this.ctAlign = alignment;
		if ((lineAlignment & Align.left) != 0)
			this.lineAlign = HAlignment.LEFT;
		else if ((lineAlignment & Align.right) != 0)
			this.lineAlign = HAlignment.RIGHT;
		else
			this.lineAlign = HAlignment.CENTER;
		invalidate();
	}

	public void setColor(String color)
	{
		// Applied only by later setText calls, not to text already set.
		defaultColor = color;
	}

	public void setFontScale(float fontScale)
	{
		fontScaleX = fontScale;
		fontScaleY = fontScale;
		invalidateHierarchy();
	}

	/** Sets the font scale for the x and y axis. */
	public void setFontScale(float fontScaleX, float fontScaleY)
	{
		this.fontScaleX = fontScaleX;
		this.fontScaleY = fontScaleY;
		invalidateHierarchy();
	}

	public void setFontScaleX(float fontScaleX)
	{
		this.fontScaleX = fontScaleX;
		invalidateHierarchy();
	}

	public void setFontScaleY(float fontScaleY)
	{
		this.fontScaleY = fontScaleY;
		invalidateHierarchy();
	}

	public void setText(CharSequence text)
	{
		// A libGDX StringBuilder is copied as is, without default-colour wrapping.
		if (text instanceof StringBuilder)
		{
			if (this.text.equals(text))
				return;
			this.text.setLength(0);
			this.text.append((StringBuilder) text);
		}
		else
		{
			if (text == null)
				text = "";
			if (textEquals(text))
				return;
			this.text.setLength(0);

			var tempText = text;
			// Example: with defaultColor "red", "hi" becomes "<red>hi</red>"; text already
			// starting with a tag is left alone.
			if (text.length() > 0 && text.charAt(0) != '<' && defaultColor != null && defaultColor.length() > 0)
			{
				tempText = String.format("<%s>", defaultColor) + text+ String.format("</%s>", defaultColor);
			}
			this.text.append(tempText);
		}
		// WCTReader appends to the queue and the stack, so both, and textafter, must be cleared
		// before re-parsing.
		textafter.setLength(0);
		this.textQuene.clear();
		this.colorStack.clear();
		try
		{
			WCTReader();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		for (ColorText content : textQuene)
		{
			textafter.append(content.text);
		}

		invalidateHierarchy();
	}

	@Override
	public void setWidth(float width)
	{
		// Also kept in the field that draw uses as its wrap limit.
		this.width = width;
		super.setWidth(width);
	}

	/** Makes the label wrap the text automatically to fit inside the specified width. */
	public void setWrap(boolean wrap)
	{
		this.wrap = wrap;
		invalidateHierarchy();
	}
}
