/*
 * Checks cell-number lookups from latitude and longitude against area files in a temporary folder.
 */
package telledor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class IseaMinMaxTest {

	private static final String HEXAGON = "1001;0.0;0.0;3.0;0.0;1.5;2.6;-1.5;2.6;-3.0;0.0;-1.5;-2.6;1.5;-2.6\n";

	@TempDir
	Path dir;

	/**
	 * Earlier files stay in the folder, so each new instance sees all areas written so far.
	 */
	private IseaMinMax area(int areaNumber, String csvLines) throws IOException {
		Files.createDirectories(dir.resolve("18x9"));
		Files.writeString(dir.resolve("18x9/Area_" + areaNumber + ".csv"), csvLines);
		return new IseaMinMax(dir.toString());
	}

	@Test
	public void findsTheCellOfACoordinate() throws IOException {
		IseaMinMax iseaMinMax = area(81, HEXAGON);
		assertEquals(1001, iseaMinMax.getIseaIndex(1, 1));
	}

	@Test
	public void findsACellAcross180() throws IOException {
		IseaMinMax iseaMinMax = area(90, "1003;180.0;0.0;183.0;0.0;181.5;2.6;178.5;2.6;177.0;0.0;178.5;-2.6;181.5;-2.6\n");
		// Both sides of 180 reach the cell stored in area 90 with x from 177 to 183.
		assertEquals(1003, iseaMinMax.getIseaIndex(0, 179.5));
		assertEquals(1003, iseaMinMax.getIseaIndex(0, -179.5));
	}

	@Test
	public void fallsBackToThePolarCells() throws IOException {
		area(153, "1004;0.0;75.0;3.0;75.0;1.5;77.0;-1.5;77.0;-3.0;75.0;-1.5;73.0;1.5;73.0\n");
		IseaMinMax iseaMinMax = area(9, "");
		assertEquals(1004, iseaMinMax.getIseaIndex(75, 0));
		// Area 153's file exists but holds no cell at 85,0, so a fixed polar number is expected;
		// the empty area 9 does the same at -85.
		assertEquals(34, iseaMinMax.getIseaIndex(85, 0));
		assertEquals(30722, iseaMinMax.getIseaIndex(-85, 0));
	}

	@Test
	public void givesMinusOneOnAMissingFileOrAnEmptySpot() throws IOException {
		IseaMinMax iseaMinMax = area(81, HEXAGON);
		assertEquals(-1, iseaMinMax.getIseaIndex(8, -8));
		assertEquals(-1, iseaMinMax.getIseaIndex(40, 0));
		// With no file for area 153, latitude 85 gives -1 instead, twice over.
		assertEquals(-1, iseaMinMax.getIseaIndex(85, 0));
		assertEquals(-1, iseaMinMax.getIseaIndex(85, 0));
	}

}
