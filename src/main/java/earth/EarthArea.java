/*
 * A rectangular longitude/latitude area with a number and a center. When the rectangle extends
 * past longitude 180, containment and intersection tests shift negative longitudes by 360. An area
 * from 150 to 210 thus also covers -180 to -150, and longitude -170 is tested as 190.
 */
package earth;

import cells.Csv;

import javafx.geometry.Point2D;
import javafx.geometry.Rectangle2D;

public class EarthArea extends Rectangle2D {
	
	private Point2D center;
	private final int areaNumber;

	protected EarthArea(int areaNumber, double lonMin, double latMin, double width, double height) {
		super(lonMin, latMin, width, height);
		this.areaNumber = areaNumber;
		center = new Point2D(lonMin + width / 2, latMin + height / 2);
	}

	public int getAreaNumber() {
		return areaNumber;
	}

	public Point2D getCenter() {
		return center;
	}

	public boolean over180() {
		return (getMaxX() > 180f);
	}

	public boolean intersects(Rectangle2D area) {
		return intersects(area.getMinX(), area.getMinY(), area.getWidth(), area.getHeight());
	}

	/**
	 * Only the query's left edge decides the shift, and width and height pass on unchanged.
	 */
	public boolean intersects(double longitude, double latitude, double width, double height) {
		if (over180() && longitude < 0f) {
			return super.intersects(longitude + 360, latitude, width, height);
		} else {
			return super.intersects(longitude, latitude, width, height);
		}
	}

	public boolean contains(Point2D coordinate) {
		return contains(coordinate.getX(), coordinate.getY());
	}

	public boolean contains(double longitude, double latitude) {
		if (over180() && longitude < 0f) {
			return super.contains(longitude + 360, latitude);
		} else {
			return super.contains(longitude, latitude);
		}
	}

	/**
	 * Name of the cell file for this area, such as "Area_5.csv" for area 5.
	 */
	public String filename() {
		return "Area" + Csv.NAME_SEPARATOR + areaNumber + Csv.NAME_EXTENSION;
	}

	public String toString() {
		return areaNumber + ":" + super.toString();
	}
}
