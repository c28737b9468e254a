/*
 * Keeps the score and draws it as a row of digit sprite frames, plus one floating text ("+N", "-N"
 * or "-1life") that rises 5 pixels per paint. Each Flying method resets the shared y to its start
 * height and clears the other two flags, but does not set its own. Each dopaint method draws only
 * while its flag is set, and each Display method clears that flag once y reaches its end height.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Score {
	int Score = 0;
	int ScoreX, ScoreY, ScoreW, ScoreH;
	int PlusStartX, PlusStartY, PlusEndY = 25, PlusNum;
	int minusStartX, minusStartY, minusEndY = 25, minusNum;
	int PlusHeart, PlusX, PlusEY, PlusY;
	boolean plusScore = false;
	boolean plusScore11 = false;
	boolean minusScore = false;
	Sprite ScoreSprite;
	int y, FlyImagW, FlyImagH;

	public void nulls() {
		if (ScoreSprite != null)
			ScoreSprite = null;

	}

	public void setScoreZero() {
		Score = 0;

	}

	public void setScoresl2() {
		Score = 1000;
	}

	public void setScoresl3() {
		Score = 2000;
	}

	public void setScore(int point) {
		Score += point;
	}

	public void dopaint(Graphics g) {
		paintScore(g);
	}

	public void dopaintHeart(Graphics g) {
		if (plusScore) {
			DisplayHeart(g);
		}
	}

	public void dopaintNum(Graphics g) {
		if (plusScore11) {
			DisplayPlusNum(g);
		}
	}

	public void dopaintMin(Graphics g) {
		if (minusScore) {
			DisplayMinusNum(g);
		}
	}

	private void paintScore(Graphics g) {
		String str = "" + Score;
		// A zero or negative score is drawn as a single 0 and stored back as 0, so a negative
		// total from setScore does not outlast the next paint.
		if (Score <= 0) {
			str = "0";
			Score = 0;
		}
		int convertNo = 0;

		int xpos = ScoreX;
		// one sprite frame per decimal digit
		for (int h = 0; h < str.length(); h++) {
			convertNo = Integer.parseInt((str.substring(h, h + 1)));
			ScoreSprite.setFrame(convertNo);
			paintSprite(g, ScoreSprite, xpos, ScoreY);
			xpos += ScoreW;
		}
	}

	public void FlyingPlusScore() {
		y = PlusStartY;
		minusScore = false;
		plusScore = false;
	}

	public void FlyingMinusScore() {
		y = minusStartY;
		plusScore11 = false;
		plusScore = false;
	}

	public void FlyingHeart() {
		y = PlusY;
		plusScore11 = false;
		minusScore = false;
	}

	public void DisplayPlusNum(Graphics g) {
		g.setColor(0x6633FF);
		g.drawString("+" + PlusNum, PlusStartX, y, Graphics.TOP | Graphics.LEFT);
		// Example with y = 60 and PlusEndY = 25: the text is drawn at 60, 55, ..., 25, eight
		// paints in all, and the flag is cleared on the eighth.
		if (y > PlusEndY) {
			y -= 5;
		} else {
			plusScore11 = false;
		}
	}

	public void DisplayMinusNum(Graphics g) {
		g.setColor(0xff0000);
		g.drawString("-" + minusNum, minusStartX, y, Graphics.TOP | Graphics.LEFT);
		if (y > minusEndY) {
			y -= 5;
		} else {
			minusScore = false;
		}
	}

	public void DisplayHeart(Graphics g) {
		g.setColor(0xFB01E1);
		g.drawString("-1life", PlusX, y, Graphics.TOP | Graphics.LEFT);
		if (y > PlusEY) {
			y -= 5;
		} else {
			plusScore = false;
		}
	}

	private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
		sprite.setPosition(x, y);
		sprite.paint(g);
	}
}
