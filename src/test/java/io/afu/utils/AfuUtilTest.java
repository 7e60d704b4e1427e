/*
 * Checks AfuUtil's array routines on fixed inputs: in-place reversal, Sudoku validation, zero
 * moving and two versions of the pair-sum lookup. The Sudoku cases start from one valid grid and
 * change a single cell to force a repeat in a row, a column or a 3x3 box.
 */
package io.afu.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AfuUtilTest {

    /**
     * Nine rows of nine characters, with "." for an empty cell; this grid has no repeats.
     */
    private static final String[] VALID = {
            "53..7....", "6..195...", ".98....6.", "8...6...3", "4..8.3..1",
            "7...2...6", ".6....28.", "...419..5", "....8..79"};

    private static char[][] board(String[] rows) {
        char[][] board = new char[9][];
        for (int i = 0; i < 9; i++) {
            board[i] = rows[i].toCharArray();
        }
        return board;
    }

    /**
     * Builds a fresh grid on each call, so one case's edit never leaks into another.
     */
    private static char[][] withCell(int row, int column, char c) {
        char[][] board = board(VALID);
        board[row][column] = c;
        return board;
    }

    @Test
    public void reverseStringSwapsInPlace() {
        char[] s = "abc".toCharArray();
        AfuUtil.reverseString(s);
        assertEquals("cba", new String(s));
    }

    @Test
    public void isValidSudokuFindsRepeatsInRowsColumnsAndBoxes() {
        AfuUtil afuUtil = new AfuUtil();
        assertTrue(afuUtil.isValidSudoku(board(VALID)));
        // Row 0 already has 7 at column 4; column 2 and the top-left box have no 7, so only the
        // row repeats.
        assertFalse("row", afuUtil.isValidSudoku(withCell(0, 2, '7')));
        // Column 0 holds 4 at row 4, while row 2 and its box have none.
        assertFalse("column", afuUtil.isValidSudoku(withCell(2, 0, '4')));
        // The top-left box holds 3 at row 0, column 1, and neither row 1 nor column 2 has one.
        assertFalse("box", afuUtil.isValidSudoku(withCell(1, 2, '3')));
    }

    @Test
    public void moveZeroesKeepsOrder() {
        int[] nums = {0, 1, 0, 3};
        AfuUtil.moveZeroes(nums);
        assertArrayEquals(new int[]{1, 3, 0, 0}, nums);
    }

    @Test
    public void twoSumFindsPairOrNone() {
        AfuUtil afuUtil = new AfuUtil();
        int[] nums = {2, 7, 11, 15};
        // For 2+7=9 both versions give {0,1}. When no pair fits, toSum gives {0,0} and toSumV2 an
        // empty array.
        assertArrayEquals(new int[]{0, 1}, afuUtil.toSum(nums, 9));
        assertArrayEquals(new int[]{0, 1}, afuUtil.toSumV2(nums, 9));
        assertArrayEquals(new int[]{0, 0}, afuUtil.toSum(nums, 100));
        assertArrayEquals(new int[0], afuUtil.toSumV2(nums, 100));
    }
}
