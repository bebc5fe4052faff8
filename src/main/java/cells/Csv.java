/*
 * Converts between a cell and one semicolon-separated text line. The line holds the cell number,
 * the center longitude and latitude, then vertex longitude/latitude pairs. Parsing builds the cell
 * from the coordinates exactly as written, with no antimeridian shift.
 */
package cells;

public class Csv {
	
	public static String COLUMN_SEPARATOR = ";";

	public static String NAME_SEPARATOR = "_";

	public static String NAME_EXTENSION = ".csv";

	private CellFactory cellFactory;

	/**
	 * Parsed values live on the instance and are overwritten by each call to cell.
	 */
	private String[] fields;
	int cellNumber;
	double lonc, lon1, lon2, lon3, lon4, lon5, lon6;
	double latc, lat1, lat2, lat3, lat4, lat5, lat6;
	
	public Csv() {
		cellFactory = new CellFactory();
	}

	public Cell cell(String csvLine) {
		fields = csvLine.split(COLUMN_SEPARATOR);
		cellNumber = Integer.parseInt(fields[0]);
		lonc = Double.parseDouble(fields[1]);
		latc = Double.parseDouble(fields[2]);
		lon1 = Double.parseDouble(fields[3]);
		lat1 = Double.parseDouble(fields[4]);
		lon2 = Double.parseDouble(fields[5]);
		lat2 = Double.parseDouble(fields[6]);
		lon3 = Double.parseDouble(fields[7]);
		lat3 = Double.parseDouble(fields[8]);
		lon4 = Double.parseDouble(fields[9]);
		lat4 = Double.parseDouble(fields[10]);
		lon5 = Double.parseDouble(fields[11]);
		lat5 = Double.parseDouble(fields[12]);
		// Exactly 15 fields give six vertices. Any other count gives five vertices from fields 3
		// to 12 and ignores extra fields. Fewer than 13 fields throws
		// ArrayIndexOutOfBoundsException.
		if (fields.length == 15) {
			lon6 = Double.parseDouble(fields[13]);
			lat6 = Double.parseDouble(fields[14]);
			return cellFactory.buildCellFromSplittedCsv(cellNumber, lonc, latc, lon1, lat1, lon2, lat2, lon3, lat3,
					lon4, lat4, lon5, lat5, lon6, lat6);
		} else {
			return cellFactory.buildCellFromSplittedCsv(cellNumber, lonc, latc, lon1, lat1, lon2, lat2, lon3, lat3,
					lon4, lat4, lon5, lat5);
		}
	}

	/**
	 * Writes every stored vertex coordinate, so a six-vertex cell yields 15 fields and reads back
	 * through cell.
	 */
	public String csvLine(Cell cell) {
		StringBuilder sb = new StringBuilder();
		sb.append(cell.getCellNumber());
		sb.append(COLUMN_SEPARATOR);
		sb.append(cell.getCenter().getX());
		sb.append(COLUMN_SEPARATOR);
		sb.append(cell.getCenter().getY());
		for (double coord : cell.getPoints()) {
			sb.append(COLUMN_SEPARATOR);
			sb.append(coord);
		}
		sb.append('\n');
		return sb.toString();
	}

}
