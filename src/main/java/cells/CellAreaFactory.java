/*
 * Loads the cells of one earth area from a text file, one cell per line, in a directory named
 * after the earth factory's split, such as "6x3/Area_5.csv". Only the last loaded area is cached,
 * so repeated calls for the same area number reuse it. The polar cells given to the constructor
 * are stored statically and shared by every instance.
 */
package cells;

import earth.EarthArea;
import earth.EarthAreaFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

public class CellAreaFactory {
	
	private static Cell northCell;
	private static Cell southCell;
	
	private Path csvDir, csvPath;
	private EarthAreaFactory earthAreaFactory;
	
	private Charset charset;
	private BufferedReader reader;
	private String csvLine;
	private CellArea cellArea;
	private Csv csv;

	public CellAreaFactory(Path dggDataDirectory, EarthAreaFactory earthAreaFactory, Cell northCell, Cell southCell) {
		charset = Charset.forName("US-ASCII");
		csvDir = dggDataDirectory.resolve(earthAreaFactory.directoryName());
		this.earthAreaFactory = earthAreaFactory;
		csv = new Csv();
		cellArea = null;
		CellAreaFactory.northCell = northCell;
		CellAreaFactory.southCell = southCell;
	}

	public CellArea buildCellArea(EarthArea earthArea) {
		return new CellArea(earthArea);
	}
	
	/**
	 * Reloads only when the requested area number differs from the cached one. The reader is
	 * closed even when a line fails to parse.
	 */
	public CellArea get(EarthArea earthArea) throws IOException {
		if ((cellArea==null) || (cellArea.getAreaNumber() != earthArea.getAreaNumber())) {
			csvPath = csvDir.resolve(earthArea.filename());
			reader = Files.newBufferedReader(csvPath, charset);
			cellArea = new CellArea(earthArea);
			try {
				while ((csvLine = reader.readLine()) != null) {
					cellArea.addCell(csv.cell(csvLine));
				}
			} finally {
				reader.close();
			}

		}
		return cellArea;
	}

	public static Cell getNorthCell() {
		return northCell;
	}

	public static Cell getSouthCell() {
		return southCell;
	}

}
