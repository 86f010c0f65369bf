package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.BkpMgmtMsg;

/**
 * Table of the datafile image copies in a backup report (getICDFDetailsSql): copy key, file number, name, size, completion time, corruptions, creation time, checkpoint time and SCN.
 */
public class BkpMgmtICDFDetDS extends BkpMgmtBaseDataSource {
	protected String[] COLUMNNAMES;

	/** One type a selected column (0 text, 1 number, 2 date). */
	protected static final int[] COLUMNTYPES = new int[]{ 1, 1, 0, 0, 2, 1, 2, 2, 1 };

	public BkpMgmtICDFDetDS(Locale l) {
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
		COLUMNNAMES[i++] = msgBundle.getString("DATAFILE_NUMBER");
		COLUMNNAMES[i++] = msgBundle.getString("NAME");
		COLUMNNAMES[i++] = msgBundle.getString("SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("COMPLETION_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("CORRUPTIONS");
		COLUMNNAMES[i++] = msgBundle.getString("FILE_CREATION_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("CHECKPOINT_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("FILE_CHECKPOINT_SCN");
	}
}
