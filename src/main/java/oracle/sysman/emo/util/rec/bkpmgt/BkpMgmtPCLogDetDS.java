package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.BkpMgmtMsg;

/**
 * Table of the archived log proxy copies in a backup report (getPCLogDetailsSql): copy key, thread, sequence, size, completion time, low and high time, resetlogs SCN.
 */
public class BkpMgmtPCLogDetDS extends BkpMgmtBaseDataSource {
	protected String[] COLUMNNAMES;

	/** One type a selected column (0 text, 1 number, 2 date). */
	protected static final int[] COLUMNTYPES = new int[]{ 1, 1, 1, 0, 2, 2, 2, 1 };

	public BkpMgmtPCLogDetDS(Locale l) {
		initColumnNames(l);
		setColumnNames(COLUMNNAMES);
		setColumnTypes(COLUMNTYPES);
		setLocale(l);
	}

	protected void initColumnNames(Locale l) {
		ResourceBundle msgBundle = ResourceBundle.getBundle(BkpMgmtMsg.class.getName(), l);
		int i = 0;
		COLUMNNAMES = new String[COLUMNTYPES.length];

		COLUMNNAMES[i++] = msgBundle.getString("COPY_KEY");
		COLUMNNAMES[i++] = msgBundle.getString("THREAD_NUMBER");
		COLUMNNAMES[i++] = msgBundle.getString("SEQUENCE_NUMBER");
		COLUMNNAMES[i++] = msgBundle.getString("SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("COMPLETION_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("LOW_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("HIGH_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("RESETLOGS_SCN");
	}
}
