/*
 * Checks that a cell-area factory reads one earth area's CSV file from a folder named after the
 * split, finds cells by point, and hands back the same object on a repeat request.
 */
package cells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import earth.EarthAreaFactory;
import exceptions.DiscreteGlobalGridException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CellAreaFactoryTest {

	@Test
	public void readsAnAreaFileAndKeepsTheLastArea(@TempDir Path dir) throws Exception {
		Files.createDirectories(dir.resolve("18x9"));
		// Each line is a cell number, center x and y, then vertex x,y pairs: a hexagon around 0,0
		// and a pentagon around 6,6.
		Files.writeString(dir.resolve("18x9/Area_81.csv"),
				"1001;0.0;0.0;3.0;0.0;1.5;2.6;-1.5;2.6;-3.0;0.0;-1.5;-2.6;1.5;-2.6\n"
				+ "1002;6.0;6.0;6.0;9.0;8.9;6.9;7.8;3.6;4.2;3.6;3.1;6.9\n");
		Files.writeString(dir.resolve("18x9/Area_82.csv"), "");
		EarthAreaFactory earthAreaFactory = new EarthAreaFactory(EarthAreaFactory.SPLIT.SPLIT18, EarthAreaFactory.SPLIT.SPLIT9);
		CellAreaFactory cellAreaFactory = new CellAreaFactory(dir, earthAreaFactory, null, null);
		CellArea cellArea = cellAreaFactory.get(earthAreaFactory.getEarthArea(81));
		assertEquals(2, cellArea.getCells().size());
		assertEquals(1001, cellArea.getCell(1, 1).getCellNumber());
		assertEquals(12, cellArea.getCell(1, 1).getPoints().size());
		assertEquals(1002, cellArea.getCell(6, 6).getCellNumber());
		// The point -8,8 lies in neither polygon, so the lookup must throw.
		assertThrows(DiscreteGlobalGridException.class, () -> cellArea.getCell(-8, 8));
		assertSame(cellArea, cellAreaFactory.get(earthAreaFactory.getEarthArea(81)));
		// An empty file yields an area with no cells.
		assertEquals(0, cellAreaFactory.get(earthAreaFactory.getEarthArea(82)).getCells().size());
	}

}
