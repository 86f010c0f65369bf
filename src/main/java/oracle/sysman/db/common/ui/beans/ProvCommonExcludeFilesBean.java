package oracle.sysman.db.common.ui.beans;

import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.common.ui.databeans.ProvCommonExcludeFilesDataBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

import org.apache.log4j.Category;

/**
 * This class is the bean class for Files Exclusion table bean. This bean will
 * be used by the Files Exclusion related jsp..Any model related functions can
 * be kept here such that other models can be easily plugged in
 * 
 */

public class ProvCommonExcludeFilesBean extends ProvCommonBaseBean {

	// ----- Private data Member --------//
	private static final int NO_OF_COL = 3;
	public ProvCommonExcludeFilesBean(final HttpServletRequest request,
			final List dataBeanList) {
		// super must run first because it creates m_table and loads m_paRB. setColHeaders needs
		// the bundle, and setData clears and fills the table.
		super(request);
		setColHeaders();
		setData(dataBeanList);
	}

	public ProvCommonExcludeFilesBean(final PageInfo pageInfo,
			final List dataBeanList) {
		super(pageInfo);
		setColHeaders();
		setData(dataBeanList);
	}

	private boolean isHomeTypeDisplayed = false;

	private static final String TABLE_BINDING_ORACLE_HOME_LOC = "ORACLE_HOME_LOC";

	private static final String TABLE_BINDING_ORACLE_HOME_TYPE = "ORACLE_HOME_TYPE";

	private static final String TABLE_BINDING_ORACLE_HOME_KEY = "ORACLE_HOME_KEY";

	private static final String TABLE_BINDING_EXCLUDE_PATTERN = "EXCLUDE_PATTERN";

	final private static Category LOGGER = Category
			.getInstance(ProvCommonExcludeFilesBean.class);

	// ---------- setColHeaders ------------//
	/*
	 * this method sets the three column headers(Oracle Home, Home Type,
	 * File Exclusion Pattern) for this table
	 */
	@Override
	public void setColHeaders() {
		final ColumnInfo[] colInfo = new ColumnInfo[NO_OF_COL];

		// Create a Column info for Oracle Home location
		colInfo[0] = new ColumnInfo(
				m_paRB
						.getString("EXCL_FILES_TABLE_COLUMN_HEADER_OH"),
				new NamedStringComparator(TABLE_BINDING_ORACLE_HOME_LOC), true);

		// Create a Column info for Oracle Home Type
		colInfo[1] = new ColumnInfo(
				m_paRB
						.getString("EXCL_FILES_TABLE_COLUMN_HEADER_TYPE"),
				new NamedStringComparator(TABLE_BINDING_ORACLE_HOME_TYPE), true);

		// Create a Column info for File/Folder Exclusion Pattern
		colInfo[2] = new ColumnInfo(
				m_paRB
						.getString("EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN"),
				new NamedStringComparator(TABLE_BINDING_EXCLUDE_PATTERN), true);

		// The three header texts come from m_paRB.getString, which throws MissingResourceException
		// if a key is absent from the bundle.
		m_table.setColumnInfo(colInfo);
	}

	// ----- Getter and Setter methods for the class ---- //

	public boolean isHomeTypeDisplayed() {
		return isHomeTypeDisplayed;
	}

	public void setHomeTypeDisplayed(final boolean isHomeTypeDisplayed) {
		this.isHomeTypeDisplayed = isHomeTypeDisplayed;
	}

	/**
	 * Returns the same flag as isHomeTypeDisplayed, as the text "true" or "false".
	 */
	public String getHomeTypeDisplayed() {
		return String.valueOf(isHomeTypeDisplayed);
	}

	// ----- Other methods ---- //

	/**
	 * This method clears the table data and sets the rows for the table beans
	 * from the passed data beans.
	 * 
	 * @param patternDataBeanList
	 */

	public void setData(final List patternDataBeanList) {
		LOGGER.info("ProvCommonExcludeFilesBean.setData : Method Entry");
		ProvCommonExcludeFilesDataBean filesData = null;
		// Old rows are removed and the position is reset to the first row before loading. A null
		// or empty list therefore leaves an empty table.
		clearRowsData();
		LOGGER
				.debug("Cleared the rows data, since will be setting new data.");
		if (patternDataBeanList != null && !patternDataBeanList.isEmpty()) {
			LOGGER.debug("Number of rows to be set is : "
					+ patternDataBeanList.size());
			final Iterator ite = patternDataBeanList.iterator();
			while (ite.hasNext()) {
				filesData = (ProvCommonExcludeFilesDataBean) ite.next();
				LOGGER.debug("Now settting a row for the databean : "
						+ filesData);
				// Null beans are skipped. Null fields are stored as "", so every row always has
				// all four bindings.
				if (filesData != null) {
					final DictionaryData aData = new DictionaryData();
					aData.put(TABLE_BINDING_ORACLE_HOME_LOC,
							filesData.getOracleHomeLoc() == null ? "" : filesData
									.getOracleHomeLoc());
					// ORACLE_HOME_TYPE holds the display text from the bundle, while
					// ORACLE_HOME_KEY holds the raw type. getFileExclusions looks rows up by the
					// raw type, not the displayed one.
					aData.put(TABLE_BINDING_ORACLE_HOME_TYPE,
							filesData.getOracleHomeType() == null ? ""
									: getOracleHomeTypeResource(filesData
											.getOracleHomeType()));
					aData.put(TABLE_BINDING_EXCLUDE_PATTERN,
							filesData.getExcludeFilesPattern() == null ? ""
									: filesData.getExcludeFilesPattern());
					aData.put(TABLE_BINDING_ORACLE_HOME_KEY,
							filesData.getOracleHomeType() == null ? ""
									: filesData.getOracleHomeType());
					m_table.addItem(aData);
				}

			}
		}
		LOGGER.info("ProvCommonExcludeFilesBean.setData : Method Exit");
	}

	/**
	 * The method returns the resource value for the given home type. If none
	 * found, pass the oracle home type as such, to at least display something.
	 * The resource key looked up is EXCL_FILES_HOME_TYPE_<HOME TYPE>, for
	 * example EXCL_FILES_HOME_TYPE_HOME0
	 * 
	 * @param homeType
	 *            is the type of the oracle home for which resource is requested
	 * @return Oracle Home value as found in the resource bundle. If
	 *         corresponding resource is not found, the home type itself is
	 *         returned; if the home type is NULL, NULL is returned
	 */
	private String getOracleHomeTypeResource(final String homeType) {
		String retResource = null;
		String resourceKey = null;
		if (homeType != null) {
			// For example, type HOME0 is looked up as EXCL_FILES_HOME_TYPE_HOME0.
			resourceKey = "EXCL_FILES_HOME_TYPE_" + homeType;
			try {
				retResource = m_paRB.getString(resourceKey);
			} catch (final MissingResourceException mre) {
				// No resource for this home type, fall back to the raw value
				retResource = homeType;
			}
		} else {
			LOGGER.error("Oracle Home type passed is NULL");
		}
		return retResource;
	}

	/**
	 * This method can be called to update the table values with the let's say
	 * updated exclude pattern for any home type. For example use case is user
	 * can update exclusion files pattern for any home type and select other oh
	 * , in that case the values for the previously selected oh should be there.
	 * 
	 * @param filesExclusionPattern
	 *            is the exclusion pattern specified by the user
	 * @param rowCount
	 *            is the row for which the data is to be updated
	 */
	public void updateTableValues(final String filesExclusionPattern,
			final int rowCount) {

		// rowCount is a position in the full item list, not offset by the current page start.
		// Indexes at or past getMax() are ignored.
		if (rowCount < m_table.getMax()) {
			final DictionaryData data = (DictionaryData) m_table
					.getActualItem(rowCount);
			if (data != null) {
				data.updateValue(null, TABLE_BINDING_EXCLUDE_PATTERN,
						filesExclusionPattern);
			}
		}
	}

	public ProvCommonExcludeFilesDataBean getFileExclusions(
			final String oracleHomeType) {
		String oracleHomeLoc = null;
		String fileExclusion = null;
		LOGGER
				.debug("getFileExclusions for Oracle Home Type : "
						+ oracleHomeType);
		// Each getColumnValue call scans the rows separately and takes the first matching row.
		// With a null type or no matching row, the returned bean has null location and pattern.
		if (oracleHomeType != null) {
			oracleHomeLoc = getColumnValue(TABLE_BINDING_ORACLE_HOME_KEY,
					oracleHomeType, TABLE_BINDING_ORACLE_HOME_LOC);
			fileExclusion = getColumnValue(TABLE_BINDING_ORACLE_HOME_KEY,
					oracleHomeType, TABLE_BINDING_EXCLUDE_PATTERN);
		}
		return new ProvCommonExcludeFilesDataBean(oracleHomeLoc,
				oracleHomeType, fileExclusion);
	}
}
