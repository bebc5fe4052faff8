/*
 * An earth area that holds the cells loaded for it and finds the cell containing a given position.
 */
package cells;

import earth.EarthArea;

import exceptions.DiscreteGlobalGridException;

import java.util.ArrayList;

public class CellArea extends EarthArea {

	private ArrayList<Cell> cells;

	protected CellArea(int areaNumber, double lonMin, double latMin, double width, double height) {
		super(areaNumber, lonMin, latMin, width, height);
		cells = new ArrayList<Cell>();
	}

	protected CellArea(EarthArea earthArea) {
		this(earthArea.getAreaNumber(), earthArea.getMinX(), earthArea.getMinY(), earthArea.getWidth(), earthArea.getHeight());
	}

	public void addCell(Cell cell) {
		this.cells.add(cell);
	}

	public ArrayList<Cell> getCells() {
		return this.cells;
	}

	/**
	 * Searches the cells in insertion order and returns the first match. With no match, an area
	 * whose top edge is latitude 90 returns the shared north cell for latitudes above its bottom
	 * edge; this test runs first. An area whose bottom edge is -90 returns the south cell for
	 * latitudes below its top edge; anything else throws.
	 */
	public Cell getCell(double longitude, double latitude) throws DiscreteGlobalGridException {
		for (Cell cell : this.cells) {
			if (cell.contains(longitude, latitude)) {
				return cell;
			}
		}
		if ((getMaxY()==90f) && (latitude>getMinY())) {
			return CellAreaFactory.getNorthCell();
		}
		if ((getMinY()==-90f) && (latitude<getMaxY())) {
			return CellAreaFactory.getSouthCell();
		}
		throw new DiscreteGlobalGridException(
				"Area " + getAreaNumber() + " Cell not found at longitude=" + longitude + " latitude=" + latitude);
	}

	public String toString() {
		return this.cells.size() + " cells in " + super.toString();
	}

}
