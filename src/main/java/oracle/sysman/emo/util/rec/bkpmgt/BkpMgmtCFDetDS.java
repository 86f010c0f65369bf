package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.BkpMgmtMsg;

/**
 * Table of the control files in a backup report (getCFDetailsSql): container type and key, checkpoint time, size, checkpoint and resetlogs SCNs.
 */
public class BkpMgmtCFDetDS extends BkpMgmtBaseDataSource {
	protected String[] COLUMNNAMES;

	/** One type a selected column (0 text, 1 number, 2 date). */
	protected static final int[] COLUMNTYPES = new int[]{ 0, 1, 2, 0, 1, 1 };

	public BkpMgmtCFDetDS(Locale l) {
		initColumnNames(l);
		setColumnNames(COLUMNNAMES);
		setColumnTypes(COLUMNTYPES);
		setLocale(l);
	}

	protected void initColumnNames(Locale l) {
		ResourceBundle msgBundle = ResourceBundle.getBundle(BkpMgmtMsg.class.getName(), l);
		int i = 0;
		COLUMNNAMES = new String[COLUMNTYPES.length];

		COLUMNNAMES[i++] = msgBundle.getString("CONTAINED_IN");
		COLUMNNAMES[i++] = msgBundle.getString("CONTAINER_KEY");
		COLUMNNAMES[i++] = msgBundle.getString("CHECKPOINT_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("FILE_CHECKPOINT_SCN");
		COLUMNNAMES[i++] = msgBundle.getString("RESETLOGS_SCN");
	}
}
