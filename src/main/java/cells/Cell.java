/*
 * A polygonal grid cell with a number and a center point, whose vertices are longitude/latitude
 * pairs. A cell that crosses the antimeridian keeps longitudes above 180. The point test shifts
 * negative query longitudes by 360 so they still match such a cell.
 */
package cells;

import javafx.geometry.Point2D;
import javafx.geometry.Rectangle2D;
import javafx.scene.shape.Polygon;

public class Cell extends Polygon {

	private final int cellNumber;
	private Point2D center;
	private Rectangle2D area;
	
	/**
	 * Bounding box moved 360 degrees west, set only when the box reaches past longitude 180; a box
	 * from 170 to 190 gives one from -190 to -170.
	 */
	private Rectangle2D areaOver180negative;

	/**
	 * Builds a cell with no vertices, so area stays null.
	 */
	protected Cell(int cellNumber, double centerLongitude, double centerLatitude) {
		this.cellNumber = cellNumber;
		center = new Point2D(centerLongitude, centerLatitude);
	}

	protected Cell(int cellNumber, double centerLongitude, double centerLatitude, double... coordinates) {
		super(coordinates);
		this.cellNumber = cellNumber;
		center = new Point2D(centerLongitude, centerLatitude);
		area = new Rectangle2D(getBoundsInLocal().getMinX(), getBoundsInLocal().getMinY(), getBoundsInLocal().getWidth(), getBoundsInLocal().getHeight());
		if (over180()) {
			areaOver180negative = new Rectangle2D(getBoundsInLocal().getMinX() - 360f, getBoundsInLocal().getMinY(),
					getBoundsInLocal().getWidth(), getBoundsInLocal().getHeight());
		} else {
			areaOver180negative = null;
		}
	}

	public boolean over180() {
		return (area.getMaxX()>180f);
	}
	
	public int getCellNumber() {
		return cellNumber;
	}

	public Point2D getCenter() {
		return center;
	}

	public boolean contains(double longitude, double latitude) {
		// For a cell spanning 170 to 190, longitude -175 is tested as 185.
		if (over180() && longitude<0f) {
			return super.contains(longitude+360,latitude);
		} else {
			return super.contains(longitude, latitude);
		}
	}

	public boolean contains(Point2D coordinate) {
		return contains(coordinate.getX(), coordinate.getY());
	}

	public String toString() {
		return cellNumber + ":" + center.toString() + " " + super.toString() + " " + ((area!=null)?area.toString():"");
	}

	public Rectangle2D getArea() {
		return area;
	}

	public Rectangle2D getAreaOver180negative() {
		return areaOver180negative;
	}
}
