package oracle.sysman.emo.adm.olap.measfldr;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Intializes MeasureFolder objects, loading up the attributes associated with a
 * measurefolder.
 */
public class DBMeasureFolderInitializer extends EMObjectInitializer {
	/**
	 * Shared instance. Its initialize loads nothing, so attributes keep the values they were
	 * constructed with.
	 */
	private static DBMeasureFolderInitializer s_instance = null;

	/** Singleton pattern */
	public static DBMeasureFolderInitializer getInstance() {
		if (s_instance == null) {
			s_instance = new DBMeasureFolderInitializer();
		}
		return s_instance;
	}

	/* ---------- EMObjectInitializer Overrides ---------- */

	public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException {
		// Nothing to initialize
	}
}
