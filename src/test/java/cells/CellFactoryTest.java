/*
 * Checks how building a cell treats vertices on the far side of 180 versus a cell centered on 0.
 */
package cells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

public class CellFactoryTest {

	private CellFactory cellFactory = new CellFactory();

	@Test
	public void shiftsACellThatStraddles180() {
		Cell cell = cellFactory.buildCellFromRealCoordinates(1003, 180, 0,
				177, 0, 178.5, 2.6, -178.5, 2.6, -177, 0, -178.5, -2.6, 178.5, -2.6);
		// Index 6 is the fourth vertex's x, -177, shifted by 360 to 183; points on both sides of
		// 180 still fall inside.
		assertEquals(183.0, cell.getPoints().get(6));
		assertTrue(cell.contains(179.5, 0));
		assertTrue(cell.contains(-179.5, 0));
		assertNotNull(cell.getAreaOver180negative());
	}

	@Test
	public void leavesACellThatStraddles0() {
		Cell cell = cellFactory.buildCellFromRealCoordinates(1001, 0, 0,
				3, 0, 1.5, 2.6, -1.5, 2.6, -3, 0, -1.5, -2.6, 1.5, -2.6);
		assertEquals(List.of(3.0, 0.0, 1.5, 2.6, -1.5, 2.6, -3.0, 0.0, -1.5, -2.6, 1.5, -2.6), cell.getPoints());
		assertTrue(cell.contains(-1, 0));
		// Around 0 the points stay as given and no negative-side area is made.
		assertNull(cell.getAreaOver180negative());
	}

}
