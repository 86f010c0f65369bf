package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.BkpMgmtMsg;

/**
 * Table of the backup sets in a backup report (getBSDetailsSql): key, pieces, copies, completion time, device, size, compression, incremental level.
 */
public class BkpMgmtBSDetDS extends BkpMgmtBaseDataSource {
	protected String[] COLUMNNAMES;

	/** One type a selected column (0 text, 1 number, 2 date). */
	protected static final int[] COLUMNTYPES = new int[]{ 1, 1, 1, 2, 0, 0, 1, 1 };

	public BkpMgmtBSDetDS(Locale l) {
		initColumnNames(l);
		setColumnNames(COLUMNNAMES);
		setColumnTypes(COLUMNTYPES);
		setLocale(l);
	}

	protected void initColumnNames(Locale l) {
		ResourceBundle msgBundle = ResourceBundle.getBundle(BkpMgmtMsg.class.getName(), l);
		int i = 0;
		COLUMNNAMES = new String[COLUMNTYPES.length];

		COLUMNNAMES[i++] = msgBundle.getString("KEY");
		COLUMNNAMES[i++] = msgBundle.getString("PIECES");
		COLUMNNAMES[i++] = msgBundle.getString("COPIES");
		COLUMNNAMES[i++] = msgBundle.getString("COMPLETION_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("DEVICE");
		COLUMNNAMES[i++] = msgBundle.getString("SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("COMPRESSION_RATE");
		COLUMNNAMES[i++] = msgBundle.getString("INCREMENTAL_LEVEL");
	}
}
