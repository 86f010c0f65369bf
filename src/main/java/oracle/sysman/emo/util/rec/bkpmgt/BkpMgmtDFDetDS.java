package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.BkpMgmtMsg;

/**
 * Table of the datafiles in a backup report (BkpMgmtReport.getDFDetailsSql): file number, container type and key, size, tablespace, checkpoint time, incremental level, compression, corruptions, creation time, checkpoint and resetlogs SCNs.
 */
public class BkpMgmtDFDetDS extends BkpMgmtBaseDataSource {
	protected String[] COLUMNNAMES;

	/** One type a selected column (0 text, 1 number, 2 date). */
	protected static final int[] COLUMNTYPES = new int[]{ 1, 0, 1, 0, 0, 2, 1, 1, 1, 2, 1, 1 };

	public BkpMgmtDFDetDS(Locale l) {
		initColumnNames(l);
		setColumnNames(COLUMNNAMES);
		setColumnTypes(COLUMNTYPES);
		setLocale(l);
	}

	protected void initColumnNames(Locale l) {
		ResourceBundle msgBundle = ResourceBundle.getBundle(BkpMgmtMsg.class.getName(), l);
		int i = 0;
		COLUMNNAMES = new String[COLUMNTYPES.length];

		COLUMNNAMES[i++] = msgBundle.getString("DATAFILE_NUMBER");
		COLUMNNAMES[i++] = msgBundle.getString("CONTAINED_IN");
		COLUMNNAMES[i++] = msgBundle.getString("CONTAINER_KEY");
		COLUMNNAMES[i++] = msgBundle.getString("SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("TABLESPACE");
		COLUMNNAMES[i++] = msgBundle.getString("CHECKPOINT_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("INCREMENTAL_LEVEL");
		COLUMNNAMES[i++] = msgBundle.getString("COMPRESSION_RATE");
		COLUMNNAMES[i++] = msgBundle.getString("CORRUPTIONS");
		COLUMNNAMES[i++] = msgBundle.getString("FILE_CREATION_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("FILE_CHECKPOINT_SCN");
		COLUMNNAMES[i++] = msgBundle.getString("RESETLOGS_SCN");
	}
}
