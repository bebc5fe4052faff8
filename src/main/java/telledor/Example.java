package telledor;

// Example: prints the ISEA cell number of each latitude/longitude pair that follows the data folder.
public class Example {

	public static void main(String[] args) {
		IseaMinMax iseaMinMax = new IseaMinMax(args[0]);
		// Values after args[0] are read as latitude, longitude pairs; a trailing unpaired value is
		// skipped.
		for (int i = 1; i + 1 < args.length; i += 2) {
			double latitude = Double.parseDouble(args[i]);
			double longitude = Double.parseDouble(args[i + 1]);
			System.out.println(latitude + " " + longitude + " -> " + iseaMinMax.getIseaIndex(latitude, longitude));
		}
	}

}
