package oracle.sysman.emo.dist.streams;

import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/******************************************************************
 *
 * <b>
 *
 *   Contains messages for streams errors, used by Streams Errors RTF.
 *
 ******************************************************************/
public class StreamsErrorsList extends UIXDataSource {


	/**
	 * The shared "emo.streams" category puts all streams logging under one configurable logger.
	 */
	private static final Category s_log =
		Category.getInstance("emo.streams");

	// define data types for each column (1 selects the long comparator)
	private static int[] m_colTypes = {
		0,	//streams name
		1,	//error number
		0,	//error time
		0	//error message
	};

	// define column index
	public static final int STREAMS_NAME_INDEX	= 0;
	/**
	 * Indexes must stay in the same order as m_colTypes, and each must be below NUM_COLS.
	 */
	public static final int ERROR_NO_INDEX = 1;
	public static final int ERROR_TIME_INDEX      = 2;
	public static final int ERROR_MSG_INDEX      	   = 3;

	private StreamsCommandHandler handler = null;	
	private String streamsType = "";

	/**
	 * This must equal the length of m_colTypes. The constructor reads m_colTypes[i] for every i
	 * below it, so a larger value throws ArrayIndexOutOfBoundsException.
	 */
	private static final int NUM_COLS = 4;
	/**
	 * This is the row count from the last populate call, reported as "numRows". It counts all
	 * rows, not only one block.
	 */
	private int SIZE = 0;

	/****************************************************************************
 * 
 * </b>
 * 
 * Constructor creates a new UIXDataSource instance that has NUM_COLS
 * columns or properties.
 * 
	 ***************************************************************************/
	public StreamsErrorsList( Locale locale ) {

		// The column count must be passed to super before any per-column setup below.
		super(NUM_COLS);

		super.setLocale(locale);

		// init handler
		handler = StreamsCommandHandler.getInstance();

		// initially set blocksize to 25
		super.setBlockSize(25);

		// initially set startIndex to 0
		super.setStartIndex(0);
 

		// initially all its columns get sorting status 1 and a comparator by column type
		for (int i = 0; i < NUM_COLS; i++) {
			// Error number sorts as a long; every other column, including error time,
			// sorts as a string.
			setColumnSortingStatus(i, 1);
			if ( m_colTypes[i] == 1 )
				setComparator(i, new UIXDataSourceComparatorLong(i));
			else 
				setComparator(i, new UIXDataSourceComparatorString(i));
		}

		// the first column gets sorting status 2
		setColumnSortingStatus(0, 2);

	}

	// get error msg data from repository
	public void populateList(EMConnection con, String streamsType, String instanceName) throws AdminObjectException {

		// If the handler throws, streamsType and the current rows keep their previous values.
		Vector vData = handler.getStreamsErrors(con, streamsType, super.getLocale(), instanceName);
		this.streamsType = streamsType;			
		// add data to the data store
		populate(vData);

	}
	
	// render data
	public void populate(Vector data) {

		// Clearing first makes a repeated populate replace the rows instead of appending to them,
		// and row indexes restart at 0.
		reset();

		int size = data.size();
		SIZE = size;

		for (int i=0; i<size; i++) {

			// add a row
			addARow();

			// Every element must be a StreamsErrorsObject, or the cast throws ClassCastException
			// partway through the loop.
			StreamsErrorsObject obj = (StreamsErrorsObject) data.elementAt(i);

	                setDataAt(i, STREAMS_NAME_INDEX   , obj.getStreamsName());
			setDataAt(i, ERROR_NO_INDEX       , obj.getErrorNo() );  
			setDataAt(i, ERROR_TIME_INDEX        , obj.getErrorTime() );
                        setDataAt(i, ERROR_MSG_INDEX        , obj.getErrorMsg());
										
		}

	}

	/**
	 * This maps page select keys to values for the current row m_rowIndex. An unknown key returns
	 * null.
	 */
	public Object selectValue(RenderingContext context, Object select) {

		Object retObj = null;

		// special cases for naming columns...
		if (select.equals("streamsNameIndex")) {

			retObj = getDataAt(m_rowIndex, STREAMS_NAME_INDEX);

		} else if (select.equals("errorNoIndex")) {

			retObj = getDataAt(m_rowIndex, ERROR_NO_INDEX);

		} else if (select.equals("errorTimeIndex")) {

			retObj = getDataAt(m_rowIndex, ERROR_TIME_INDEX);
		
		} else if (select.equals("errorMsgIndex")) {

			retObj = getDataAt(m_rowIndex, ERROR_MSG_INDEX);

		} else if (select.equals("blockSize")) {

			retObj = super.getBlockSizeInteger();

		} else if (select.equals("numRows")) {

			retObj = new Integer(SIZE);

		} else if (select.equals("startIndex")) {

			retObj = new Integer(getStartIndex());

		} else if (select.equals("rowData")) {

			retObj = getRowData();

		}

		return retObj;

	} 

	/*****************
 	 * Adds a new row.
 	 *****************/
	public void addARow() {

		addRows(1);

	}

	public String toString() {

		return "StreamsErrorsList";

	} // toString

	}
