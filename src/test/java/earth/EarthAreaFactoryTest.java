/*
 * Checks the split of the earth into numbered rectangles, the area lookup from longitude then
 * latitude, and how the last column reaches past 180.
 */
package earth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import earth.EarthAreaFactory.SPLIT;
import exceptions.DiscreteGlobalGridException;

import org.junit.jupiter.api.Test;

public class EarthAreaFactoryTest {

	private EarthAreaFactory earthAreaFactory = new EarthAreaFactory(SPLIT.SPLIT18, SPLIT.SPLIT9);

	@Test
	public void splitsTheEarth() {
		assertEquals("18x9", earthAreaFactory.directoryName());
		assertEquals(162, earthAreaFactory.getEarthAreas().size());
		EarthArea first = earthAreaFactory.getEarthArea(1);
		// Each area is 360/18 = 20 by 180/9 = 20 degrees, starting at -170.
		assertEquals(-170, first.getMinX());
		assertEquals(-90, first.getMinY());
		assertEquals(20, first.getWidth());
		assertEquals(20, first.getHeight());
		EarthAreaFactory other = new EarthAreaFactory(SPLIT.SPLIT10, SPLIT.SPLIT5);
		assertEquals("10x5", other.directoryName());
		assertEquals(50, other.getEarthAreas().size());
		assertEquals(36, other.getEarthArea(50).getHeight());
	}

	@Test
	public void findsTheAreaOfACoordinate() throws DiscreteGlobalGridException {
		// Numbers run along rows of 18: 0,0 is in column 8 (-10 to 10) and row 4, so 4 * 18 + 8 +
		// 1 = 81.
		assertEquals(81, earthAreaFactory.getAreaNumber(0, 0));
		assertEquals(162, earthAreaFactory.getArea(179, 89).getAreaNumber());
		assertThrows(DiscreteGlobalGridException.class, () -> earthAreaFactory.getArea(0, 95));
	}

	@Test
	public void areaOver180HoldsLongitudesFromMinus180() throws DiscreteGlobalGridException {
		EarthArea area90 = earthAreaFactory.getEarthArea(90);
		// Area 90 is the last column of row 4, from 170 to 190, so -180 to -170 counts as inside
		// it.
		assertTrue(area90.contains(-180, 0));
		assertEquals(90, earthAreaFactory.getAreaNumber(-175, 0));
		assertTrue(area90.intersects(-179, 0, 2, 2));
		assertFalse(earthAreaFactory.getEarthArea(81).intersects(-179, 0, 2, 2));
	}

}
