/*
 * Runs a two-player Reversi game on one canvas, with drawing, input and rules all sharing a single
 * 8 by 8 board array. Key presses or taps move a cursor, and a fire or tap calls putPiece, which
 * probes all eight directions through turnPiece and flips flanked pieces. After a successful move
 * the turn passes to the other colour and checkWin rescans the board. It either ends the game with
 * a result message or hands the turn back when the new player has no legal move. paint renders
 * into an off-screen image first, then copies it to the screen.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Reversi game class.
 */
class ReversiCanvas extends Canvas
{
	/**
	 * Cell states: NONE marks an empty cell, and BLACK and WHITE also serve as the values of
	 * playerColor.
	 */
	private static final int NONE = -1;

	private static final int BLACK = 0;
	private static final int WHITE = 2;

	/**
	 * Indexed row first as board[y][x], an order every method keeps.
	 */
	private int[][] board = new int[8][8];

	/**
	 * Cursor cell, kept within 0 to 7 by the wrapping in keyPressed.
	 */
	private int curX;
	private int curY;
	private int playerColor;
	/**
	 * Cell size and board origin in pixels, set by paint when the back buffer is made and read by
	 * pointerPressed to map taps to cells.
	 */
	private int cellSize;
	private int boardX;
	private int boardY;
	/**
	 * Result text once the game is over, and null while play continues; paint and both input
	 * handlers branch on it.
	 */
	private String message;

	private Image imgOff;
	private Graphics graOff;

	/**
	 * Constructor
	 */
	ReversiCanvas()
	{
		init();
	}

	/**
	 * Initializes the game.
	 */
	private void init()
	{
		for (int y = 0; y < 8; y++)
		{
			for (int x = 0; x < 8; x++)
				board[y][x] = NONE;
		}

		// Opening position: two pieces of each colour crossed on the four centre cells.
		board[3][3] = WHITE;
		board[3][4] = BLACK;
		board[4][3] = BLACK;
		board[4][4] = WHITE;

		curX = 2;
		curY = 3;
		playerColor = BLACK;
		message = null;
	}

	/**
	 * Deals with drawings.
	 * @param graphics Handle to the graphics.
	 */
	public void paint(Graphics graphics)
	{
		// if the screen size has changed
		if (imgOff == null || imgOff.getHeight() != getHeight())
		{
			// create back buffer
			imgOff = Image.createImage(getWidth(), getHeight());
			graOff = imgOff.getGraphics();

			// get the size of the cell
			cellSize = (getWidth() - 10 < getHeight() - 10) ? (getWidth() - 10) : (getHeight() - 10);
			// Example: on a 240 by 320 screen the smaller side minus the 10-pixel margin is 230,
			// giving 28-pixel cells. The board then spans 224 pixels, so boardX is 8 and boardY is
			// 48.
			cellSize /= 8;

			// calculate the position of the board
			boardX = (getWidth() - cellSize * 8) / 2;
			boardY = (getHeight() - cellSize * 8) / 2;
		}

		// draw the background
		graOff.setColor(0, 150, 0);
		graOff.fillRect(0, 0, getWidth(), getHeight());

		// draw the board
		graOff.setColor(200, 200, 255);
		graOff.fillRect(boardX, boardY, cellSize * 8, cellSize * 8);

		for (int y = 0; y < 8; y++)
		{
			for (int x = 0; x < 8; x++)
			{
				// draw the cells
				graOff.setColor(100, 100, 255);
				graOff.drawRect(boardX + x * cellSize, boardY + y * cellSize, cellSize, cellSize);

				// draw a piece
				if (board[y][x] == BLACK)
				{
					graOff.setColor(0, 0, 0);
					// Discs are inset one pixel so the cell grid lines stay visible.
					graOff.fillArc(boardX + cellSize * x + 1, boardY + cellSize * y + 1, cellSize - 2, cellSize - 2, 0, 360);
				}
				else if (board[y][x] == WHITE)
				{
					graOff.setColor(255, 255, 255);
					graOff.fillArc(boardX + cellSize * x + 1, boardY + cellSize * y + 1, cellSize - 2, cellSize - 2, 0, 360);

					graOff.setColor(0, 0, 0);
					graOff.drawArc(boardX + cellSize * x + 1, boardY + cellSize * y + 1, cellSize - 2, cellSize - 2, 0, 360);
				}
			}
		}

		// if the game has not ended
		if (message == null)
		{
			// draw the cursor
			if (playerColor == BLACK)
				graOff.setColor(20, 20, 20);
			// The cursor colour shows whose turn it is: dark for black, light for white.
			if (playerColor == WHITE)
				graOff.setColor(230, 230, 230);
			graOff.drawRect(boardX + curX * cellSize, boardY + curY * cellSize, cellSize, cellSize);
			// A second rectangle one pixel inside thickens the cursor outline.
			graOff.drawRect(boardX + curX * cellSize + 1, boardY + curY * cellSize + 1, cellSize - 2, cellSize - 2);
		}
		else
		{
			int x = getWidth() / 2;
			int y = getHeight() / 4;

			// if the game has ended, display the results
			graOff.setColor(255, 155, 155);
			// Eight light red copies offset by one pixel form an outline around the red text drawn
			// last on top.
			graOff.drawString(message, x - 1, y - 1, Graphics.HCENTER | Graphics.BASELINE);
			graOff.drawString(message, x, y - 1, Graphics.HCENTER | Graphics.BASELINE);
			graOff.drawString(message, x + 1, y - 1, Graphics.HCENTER | Graphics.BASELINE);
			graOff.drawString(message, x - 1, y, Graphics.HCENTER | Graphics.BASELINE);
			graOff.drawString(message, x + 1, y, Graphics.HCENTER | Graphics.BASELINE);
			graOff.drawString(message, x - 1, y + 1, Graphics.HCENTER | Graphics.BASELINE);
			graOff.drawString(message, x, y + 1, Graphics.HCENTER | Graphics.BASELINE);
			graOff.drawString(message, x + 1, y + 1, Graphics.HCENTER | Graphics.BASELINE);

			graOff.setColor(255, 0, 0);
			graOff.drawString(message, x, y, Graphics.HCENTER | Graphics.BASELINE);
		}

		// draw the back buffer onto screen
		graphics.drawImage(imgOff, 0, 0, Graphics.LEFT | Graphics.TOP);
	}

	/**
	 * Deals with key pressing.
	 * @param keyCode Key code of the key that was pressed.
	 */
	public void keyPressed(int keyCode)
	{
		// A zero key code is dropped before getGameAction is asked to map it.
		if (keyCode == 0)
			return;

		switch (getGameAction(keyCode))
		{
		// Cursor movement wraps around, so moving up from row 0 lands on row 7.
		case UP:
			// up
			if (--curY < 0)
				curY = 7;
			break;

		case LEFT:
			// left
			if (--curX < 0)
				curX = 7;
			break;

		case RIGHT:
			// right
			if (++curX > 7)
				curX = 0;
			break;

		case DOWN:
			// down
			if (++curY > 7)
				curY = 0;
			break;

		// Fire restarts a finished game; otherwise it tries a real move, and only a move that
		// flips something passes the turn.
		case FIRE:
			// fire
			if (message != null)
				init();
			else if (putPiece(playerColor, curX, curY, true))
			{
				playerColor = (playerColor == BLACK) ? WHITE : BLACK;

				// checkWin runs after the switch, so it judges whether the new player can move and
				// may hand the turn straight back.
				checkWin();
			}

			break;
		}

		repaint();
	}

	/**
	 * Deals with pointer pressing.
	 * @param x The pixel coordinate of the pointer
	 * @param y The pixel coordinate of the pointer
	 */
	public void pointerPressed(int x, int y)
	{
		// Taps outside the board are ignored entirely, with no repaint.
		x -= boardX;
		y -= boardY;

		if (0 < x && x < cellSize * 8 && 0 < y && y < cellSize * 8)
		{
			// Example: with 28-pixel cells, a board-relative x of 60 selects column 2.
			curX = x / cellSize;
			curY = y / cellSize;

			if (message != null)
				init();
			else if (putPiece(playerColor, curX, curY, true))
			{
				playerColor = (playerColor == BLACK) ? WHITE : BLACK;

				checkWin();
			}

			repaint();
		}
	}

	/**
	 * Puts a piece onto the given point
	 * @param color The color of the piece.
	 * @param x The x coordinate of the point
	 * @param y The y coordinate of the point
	 * @param turn Whether to actually place and turn the pieces, or only check.
	 * @return true if it turned at least one piece, false otherwise.
	 */
	private boolean putPiece(int color, int x, int y, boolean turn)
	{
		// All eight directions are tried instead of stopping at the first success, so with turn
		// set every flanked line gets flipped.
		boolean placed = false;

		// the position is not empty
		if (board[y][x] != NONE)
			return false;

		// if it turned at least one piece
		if (turnPiece(color, x, y, -1, -1, turn)) placed = true;
		if (turnPiece(color, x, y, 0, -1, turn)) placed = true;
		if (turnPiece(color, x, y, 1, -1, turn)) placed = true;

		if (turnPiece(color, x, y, -1, 0, turn)) placed = true;
		if (turnPiece(color, x, y, 1, 0, turn)) placed = true;

		if (turnPiece(color, x, y, -1, 1, turn)) placed = true;
		if (turnPiece(color, x, y, 0, 1, turn)) placed = true;
		if (turnPiece(color, x, y, 1, 1, turn)) placed = true;

		// if it turned at least one piece, return true
		return placed;
	}

	/**
	 * Turns pieces.
	 * @param color Color of the piece
	 * @param x The start x coordinate
	 * @param y the start y coordinate
	 * @param dx Direction
	 * @param dy Direction
	 * @param turn Whether to actually turn the pieces, or only check.
	 * @return true if it turned at least one piece, false otherwise.
	 */
	private boolean turnPiece(int color, int x, int y, int dx, int dy, boolean turn)
	{
		// count is the number of other-colour pieces passed before reaching a piece of color.
		int count = 0;

		while (true)
		{
			x += dx;
			y += dy;

			// if it reached the side of the board, nothing to do
			if (y < 0 || board.length <= y || x < 0 || board[y].length <= x)
				return false;

			// if it reached an empty cell, nothing to do
			if (board[y][x] == NONE)
				return false;

			// if it reached a piece of the same color
			if (board[y][x] == color)
			{
				// if it's at least one before
				if (count != 0)
					break;
				else
					return false;
			}

			count++;
		}

		// The walk back takes count plus one steps, so the start cell is set too, which is where
		// the new piece is placed. Example: start x 2, dx 1, other colour at 3, own at 4 gives
		// count 1, and then cells 3 and 2 become color.
		if(turn)
		{
			// walk back to the start point, including it
			while(count >= 0)
			{
				x -= dx;
				y -= dy;

				board[y][x] = color;

				count--;
			}
		}

		// true means this line can be flipped, whether or not turn was set.
		return true;
	}

	/**
	 * Checks whether the game has ended.
	 */
	private void checkWin()
	{
		int blackCount = 0;
		int whiteCount = 0;
		boolean blackPlayable = false;
		boolean whitePlayable = false;

		// check playable positions and count pieces
		for (int y = 0; y < 8; y++)
		{
			for (int x = 0; x < 8; x++)
			{
				// Probes each cell for both colours with turn false, leaving the board unchanged;
				// once a flag is true, that colour is not probed again.
				if (!blackPlayable && putPiece(BLACK, x, y, false))
					blackPlayable = true;

				if (!whitePlayable && putPiece(WHITE, x, y, false))
					whitePlayable = true;

				// The piece counts are collected in the same pass but used only when neither side
				// can move.
				if (board[y][x] == BLACK)
					blackCount++;

				if (board[y][x] == WHITE)
					whiteCount++;
			}
		}

		// if both player cannot put, the game is over
		if (!blackPlayable && !whitePlayable)
		{
			// count pieces
			if (blackCount > whiteCount)
				message = "BLACK WIN!";
			else if (blackCount < whiteCount)
				message = "WHITE WIN!";
			else
				message = "DRAW";
		}
		// If any player cannot put, let the other put
		else if (playerColor == BLACK && !blackPlayable)
			playerColor = WHITE;
		else if (playerColor == WHITE && !whitePlayable)
			playerColor = BLACK;
	}
}
