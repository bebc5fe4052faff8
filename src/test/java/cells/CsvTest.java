/*
 * Round-trips a cell through csvLine: parsing the written line must give back the same number,
 * center and points.
 */
package cells;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class CsvTest {

	@Test
	public void writesALineThatReadsBack() {
		Csv csv = new Csv();
		Cell cell = csv.cell("1002;6.0;6.0;6.0;9.0;8.9;6.9;7.8;3.6;4.2;3.6;3.1;6.9");
		Cell back = csv.cell(csv.csvLine(cell));
		assertEquals(1002, back.getCellNumber());
		assertEquals(cell.getCenter(), back.getCenter());
		assertEquals(cell.getPoints(), back.getPoints());
	}

}
