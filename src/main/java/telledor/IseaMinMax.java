/*
 * Maps a latitude/longitude point to an ISEA cell number. The constructor builds three
 * collaborators once: an earth area factory with 18 and 9 splits, a cell factory, and a cell area
 * factory that reads from the given directory and holds two polar cells. Each lookup then goes
 * from earth area to cell area to cell.
 */
package telledor;

import cells.CellAreaFactory;
import cells.CellFactory;

import earth.EarthAreaFactory;

import java.io.File;
import java.nio.file.Path;

public class IseaMinMax {

    private EarthAreaFactory earthAreaFactory;
    private CellFactory cellFactory;
    private CellAreaFactory cellAreaFactory;

    public IseaMinMax(String directoryOf18x9) {
        earthAreaFactory = new EarthAreaFactory(EarthAreaFactory.SPLIT.SPLIT18, EarthAreaFactory.SPLIT.SPLIT9);
        cellFactory = new CellFactory();
        Path dggDataDirectory = new File(directoryOf18x9).toPath();
        // Cells 34 and 30722 are the north and south polar cells.
        cellAreaFactory = new CellAreaFactory(
            dggDataDirectory,
            earthAreaFactory,
            cellFactory.buildPolarCell(34, 0.0, 90.0),
            cellFactory.buildPolarCell(30722, 0.0, -90.0)
        );
    }

    /**
     * The callees take longitude before latitude, the reverse of this method's parameters.
     */
    public int getIseaIndex(double latitude, double longitude) {
        try {
            return cellAreaFactory
                .get(earthAreaFactory.getArea(longitude, latitude))
                .getCell(longitude, latitude)
                .getCellNumber();
        }
        catch (Exception ex) {
            // Any failure in the chain, including a null from a lookup, is printed here, and the
            // method returns -1 instead of throwing.
            ex.printStackTrace();
        }
        return -1;
    }

}
