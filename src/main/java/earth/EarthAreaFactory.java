/*
 * Divides the globe into a grid of numbered earth areas for a chosen count of columns and rows,
 * and finds the area containing a position. The constructor builds the areas and keeps them in a
 * map keyed by area number.
 */
package earth;

import exceptions.DiscreteGlobalGridException;

import java.util.Collection;
import java.util.HashMap;

public class EarthAreaFactory {

	public enum SPLIT {
		SPLIT3, SPLIT5, SPLIT6, SPLIT9, SPLIT10, SPLIT15, SPLIT18, SPLIT30, SPLIT45;
		public int getSplitCount() {
			// Takes the digits after "SPLIT" in the constant name, so SPLIT45 gives 45.
			return Integer.parseInt(name().replaceFirst("SPLIT", ""));
		}

		public double width() {
			return 360 / getSplitCount();
		}

		public double height() {
			return 180 / getSplitCount();
		}
	}

	private static String DIRECTORY_NAME_SEPARATOR = "x";

	private SPLIT splitLon;
	private SPLIT splitLat;

	private HashMap<Integer, EarthArea> earthAreas;

	public EarthAreaFactory(SPLIT splitLon, SPLIT splitLat) {
		this.splitLon = splitLon;
		this.splitLat = splitLat;
		earthAreas = new HashMap<Integer, EarthArea>();
		initEarthAreas();
	}

	public String directoryName() {
		return splitLon.getSplitCount() + DIRECTORY_NAME_SEPARATOR + splitLat.getSplitCount();
	}
	
	public void initEarthAreas() {
		int i = 0;
		// Rows run from the south pole northward, and columns start half a width east of -180.
		// Numbers start at 1. SPLIT6 by SPLIT3 gives 60-degree cells and 18 areas; area 1 spans
		// -150 to -90 and area 6 spans 150 to 210.
		for (double lat = -90; lat < 90; lat = lat + splitLat.height()) {
			for (double lo = -180f + splitLon.width() / 2; lo < 180f; lo = lo + splitLon.width()) {
				i++;
				double lon = lo;
				if (lon > 180f) {
					lon = lon - 360f;
				}
				earthAreas.put(i, new EarthArea(i, lon, lat, splitLon.width(), splitLat.height()));
			}
		}
	}

	public EarthArea getEarthArea(int areaNumber) {
		return earthAreas.get(areaNumber);
	}

	public Collection<EarthArea> getEarthAreas() {
		return earthAreas.values();
	}

	public int getAreaNumber(double longitude, double latitude) throws DiscreteGlobalGridException {
		return getArea(longitude, latitude).getAreaNumber();
	}

	/**
	 * Returns the first area containing the point in map iteration order, and throws when none
	 * does.
	 */
	public EarthArea getArea(double longitude, double latitude) throws DiscreteGlobalGridException {
		for (EarthArea earthArea : getEarthAreas()) {
			if (earthArea.contains(longitude, latitude)) {
				return earthArea;
			}
		}
		throw new DiscreteGlobalGridException("Area not found at longitude=" + longitude + " latitude=" + latitude);
	}

}
