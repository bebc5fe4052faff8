/*
 * Builds cells in three ways: from coordinates as given, from coordinates moved across the
 * antimeridian when the cell straddles it, or as polar cells without vertices.
 */
package cells;

public class CellFactory {

	public CellFactory() {

	}

	public Cell buildCellFromSplittedCsv(int cellNumber, double centerLongitude, double centerLatitude,
			double... coordinates) {
		return new Cell(cellNumber, centerLongitude, centerLatitude, coordinates);
	}

	/**
	 * Coordinates alternate longitude, latitude. The shifted copy is used only when both positive
	 * and negative longitudes occur and the mean positive longitude exceeds 90. Longitudes 175,
	 * 179, -178 give a mean of 177 and become 175, 179, 182. Longitudes 1, 2, -1 give a mean of
	 * 1.5 and stay unchanged.
	 */
	public Cell buildCellFromRealCoordinates(int cellNumber, double centerLongitude, double centerLatitude,
			double... coordinates) {
		// copy of the coordinates with negative longitudes shifted into [180, 360)
		double[] coordinates180 = new double[coordinates.length];
		double sumPos = 0f;
		int cptPos = 0;
		double sumNeg = 0f;
		boolean isLon = true;
		int i = 0;
		for (double d : coordinates) {
			if (isLon) {
				if (d >= 0f) {
					coordinates180[i] = d;
					sumPos += d;
					cptPos++;
				} else {
					coordinates180[i] = d + 360f;
					sumNeg += d;
				}
				isLon = false;
			} else {
				coordinates180[i] = d;
				isLon = true;
			}
			i++;
		}
		if ((sumPos>0f) && (sumNeg<0f)) {
			double posMoy = sumPos / cptPos;
			if (posMoy > 180f - posMoy) {
				return new Cell(cellNumber, centerLongitude, centerLatitude, coordinates180);
			}
		}
		return new Cell(cellNumber, centerLongitude, centerLatitude, coordinates);

	}

	public Cell buildPolarCell(int cellNumber, double centerLongitude, double centerLatitude) {
		return new Cell(cellNumber, centerLongitude, centerLatitude);
	}

}
