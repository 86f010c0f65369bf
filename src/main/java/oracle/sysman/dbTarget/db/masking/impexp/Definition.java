/*
 * Holds one masking definition and moves it between the repository and an XML description. For
 * export, the constructor is followed by initialize(), which loads the definition header, its
 * advanced options and its columns by name and owner, and then exportTo() writes them as nested
 * elements, with each Column writing its own part. For import, a parser fills an instance through
 * the setters and setSSColumns(), and importTo() checks the target and then recreates the
 * definition, its columns, formats, format entries and dependent columns. If any step fails, the
 * definition created so far is removed.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

import org.apache.log4j.Category;

public class Definition implements MetadataDescriptionBuilder {

	public static final String MASKING_DEFINITION = "MASKING_DEFINITION";
	public static final String DEFINITION_NAME = "DEFINITION_NAME";
	public static final String DEFINITION_OWNER = "DEFINITION_OWNER";
	public static final String TARGET_NAME = "TARGET_NAME";
	public static final String TARGET_TYPE = "TARGET_TYPE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String POST_MASKING_SCRIPT = "POST_MASKING_SCRIPT";
	public static final String ADV_OPTION_DISABLE_LOGS = "ADV_OPTION_DISABLE_LOGS";
	public static final String ADV_OPTION_REFRESH_STATS = "ADV_OPTION_REFRESH_STATS";
	public static final String ADV_OPTION_DROP_TEMP_TABLES = "ADV_OPTION_DROP_TEMP_TABLES";
	public static final String PARALLEL_DEGREE = "PARALLEL_DEGREE";
	public static final String DM_FLAGS = "DM_FLAGS";
	public static final String MASKING_COLUMNS = "MASKING_COLUMNS";

	// metadata version attributes
	public static final String META_VER = "META_VER";
	public static final String PROD_VER = "PROD_VER";

	// definition attributes
	private String m_metaVer = "1.0"; // default to const
	private String m_prodVer;
	private String m_name;
	private String m_owner;
	private String m_target;
	private String m_targetType = "oracle_database"; // default to const
	private String m_description;
	/**
	 * Null means there is no post-masking script; exportTo() and doImport() both test for null
	 * before reading it.
	 */
	private StringBuffer m_postMaskingScript = null;

	/**
	 * The three advanced options hold "Y"-style flag strings; doImport() treats only a
	 * case-insensitive "Y" as true, so "y" gives true and "N", null or any other text gives false.
	 */
	private String m_disableLogs = "Y";
	private String m_refreshStats = "Y";
	private String m_dropTempTables = "Y";
	private String m_degree = "DEFAULT";
	/**
	 * Numeric flags taken from the DM_FLAGS element or from column 10 of the general-info row; it
	 * stays 0 when neither supplies a value.
	 */
	private long m_maskFlags = 0;

	// masking definition ss columns
	private ArrayList m_columns;
	/**
	 * Repository guid of the definition, set by initialize() and used as the key when loading the
	 * definition's columns.
	 */
	private String m_guid;
	private Connection m_connection;

	// debug
	private static final transient Category s_log = Category.getInstance (Definition.class);

	/**
	 * The name and owner passed here are the lookup keys for initialize(); importTo() later
	 * replaces the owner with the importing user.
	 */
	public Definition (Connection conn, String name, String owner) {
		m_name = name;
		m_owner = owner;
		m_connection = conn;
		m_prodVer = VersionUtil.getVersion ("oracle.sysman.eml.app");
	}

	/**
	 * Loads this definition from the repository in three queries: the header row, then the general
	 * options, then the columns ordered by schema, table and column. An SQLException stops loading
	 * at that point and is only logged, so fields not yet read keep their defaults.
	 */
	public void initialize () {
		CommandQueryHandler cmdHandler = CommandQueryHandler.instance ();
		try {
			ArrayList results = cmdHandler.executeQuery (m_connection,
											"select ss_guid, source_name, description from mgmt_dm_scopespecs where ss_name = ? and ss_owner = ?",
											new String[] {m_name, m_owner}, 3);
			if (results != null && !results.isEmpty ()) {
				// Only the first matching row is used. If no row matches, m_guid stays null.
				String[] row = (String[])results.get (0);
				m_guid = row[0];
				m_target = row[1];
				m_description = row[2];
			}

			// general masking definition information
			ArrayList rows = null;
			rows = cmdHandler.getDefinitionGeneralInfo (m_connection, m_guid);
			if (rows != null && rows.size () > 0) {
				// only expecting one row
				String[] cols = (String[])rows.get (0);
				// Columns 5 to 10 of the general-info row hold the disable-logs, refresh-stats and
				// drop-temp-tables flags, the parallel degree, the script and the flags.
				m_disableLogs = cols[5];
				m_refreshStats = cols[6];
				m_dropTempTables = cols[7];
				m_degree = cols[8];
				if (cols[9] != null) {
					m_postMaskingScript = new StringBuffer (cols[9]);
				}
				if (cols[10] != null && !cols[10].equals ("")) {
					// A numeric string such as "12" becomes 12. Non-numeric text throws
					// NumberFormatException, which the SQLException handler does not catch.
					m_maskFlags = new Long (cols[10]).longValue ();
				}
			}

			// masking definition ss columns
			results = cmdHandler.executeQuery (m_connection,
					"select rule_guid, table_schema, table_name, column_name, column_group from mgmt_dm_ss_columns where ss_guid = hextoraw(?) order by table_schema, table_name, column_name",
					new String[] {m_guid}, 5);

			if (results != null && !results.isEmpty ()) {
				m_columns = new ArrayList (results.size ());
				for (int i = 0; i < results.size (); i++) {
					String[] row = (String[])results.get (i);
					// Each column gets a back pointer to this definition and loads its own details
					// through initialize() before it is added to the list.
					Column ssCol = new Column (this, row[0], row[1], row[2], row[3], row[4]);
					ssCol.initialize ();
					m_columns.add (ssCol);
				}
			}
		}
		catch (SQLException e) {
			if (s_log.isDebugEnabled ()) {
				s_log.debug ("Masking scope: name=" + m_name + ", owner=" + m_owner);
				e.printStackTrace ();
			}
		}
	}

	public String getSSGuid () {
		return m_guid;
	}

	public Connection getConnection () {
		return m_connection;
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.dbTarget.db.masking.impexp.MetadataDescriptionBuilder#exportTo(oracle.sysman.emSDK.xml.XmlPrintWriter)
	 */
	public void exportTo (XmlPrintWriter pw) {
		if (pw == null) {
			return;
		}

		try {
			// Writes the elements in a fixed order: the name, target and options, then the
			// optional description and script, and then the column list. The owner is not
			// exported, because importTo() assigns it from the importer.
			pw.print ("<" + MASKING_DEFINITION);
			pw.printAttr (META_VER, m_metaVer);
			pw.printAttr (PROD_VER, m_prodVer);
			pw.println (">");

			pw.println ("<" + DEFINITION_NAME + ">" + escapeXml (m_name) + "</" + DEFINITION_NAME + ">");
			pw.println ("<" + TARGET_NAME + ">" + escapeXml (m_target) + "</" + TARGET_NAME + ">");
			pw.println ("<" + TARGET_TYPE + ">" + escapeXml (m_targetType) + "</" + TARGET_TYPE + ">");
			if (Utilities.printOptionalElementVARCHAR (m_description)) {
				pw.println ("<" + DESCRIPTION + ">" + escapeXml (m_description) + "</" + DESCRIPTION + ">");
			}
			pw.println ("<" + ADV_OPTION_DISABLE_LOGS + ">" + escapeXml (m_disableLogs) + "</" + ADV_OPTION_DISABLE_LOGS + ">");
			pw.println ("<" + ADV_OPTION_REFRESH_STATS + ">" + escapeXml (m_refreshStats) + "</" + ADV_OPTION_REFRESH_STATS + ">");
			pw.println ("<" + ADV_OPTION_DROP_TEMP_TABLES + ">" + escapeXml (m_dropTempTables) + "</" + ADV_OPTION_DROP_TEMP_TABLES + ">");
			pw.println ("<" + PARALLEL_DEGREE + ">" + escapeXml (m_degree) + "</" + PARALLEL_DEGREE + ">");
			// The flags value is a long, so it needs no escaping.
			pw.println ("<" + DM_FLAGS + ">" + m_maskFlags + "</" + DM_FLAGS + ">");
			if (Utilities.printOptionalElementVARCHAR ((m_postMaskingScript == null) ? null : m_postMaskingScript.toString ())) {
				// The script goes in a CDATA section so that its text is kept as written.
				// cdataContent() splits any "]]>" inside the script so that it cannot end the
				// section early.
				pw.println ("<" + POST_MASKING_SCRIPT + "><![CDATA[" + cdataContent (m_postMaskingScript.toString ()) + "]]></" + POST_MASKING_SCRIPT + ">");
			}

			// The MASKING_COLUMNS wrapper is omitted entirely when there are no columns.
			if (m_columns != null && m_columns.size () > 0) {
				pw.println ("<" + MASKING_COLUMNS + ">");
				for (int i = 0; i < m_columns.size (); i++) {
					((Column)m_columns.get (i)).exportTo (pw);
				}
				pw.println ("</" + MASKING_COLUMNS + ">");
			}

			pw.println ("</" + MASKING_DEFINITION + ">");
		}
		catch (Throwable t) {
			if (s_log.isDebugEnabled ()) {
				s_log.debug (" Exception encountered exporting masking definition " + t.getMessage ());
			}
			t.printStackTrace ();
		}
	}

	public String getTarget () {
		return m_target;
	}

	public String getTargetType () {
		return m_targetType;
	}

	/**
	 * Set the metadata header version
	 */
	public void setMetaVer (String metaVer) {
		m_metaVer = metaVer;
	}

	public void setProdVer (String prodVer) {
		m_prodVer = prodVer;
	}

	public void setName (String name) {
		m_name = name;
	}

	public void setTarget (String target) {
		m_target = target;
	}

	public void setTargetType (String type) {
		m_targetType = type;
	}

	public void setDescription (String description) {
		if (description != null) {
			m_description = description.trim ();
		}
	}

	/**
	 * A null script is ignored, so the previous value is kept. Any other value is trimmed and
	 * stored.
	 */
	public void setPostMaskingScript (String postMaskingScript) {
		if (postMaskingScript != null) {
			m_postMaskingScript = new StringBuffer (postMaskingScript.trim ());
		}
	}

	public void setDisableLogs (String disable) {
		m_disableLogs = disable;
	}

	public void setRefreshStats (String refresh) {
		m_refreshStats = refresh;
	}

	public void setDropTempTables (String drop) {
		m_dropTempTables = drop;
	}

	public void setDegree (String value) {
		// Null or empty input keeps the current degree, which is "DEFAULT" unless changed.
		if (value != null && !"".equals (value)) {
			m_degree = value;
		}
	}

	public void setMaskFlags (String value) {
		if (value != null && !"".equals (value)) {
			// Null or empty input keeps the current flags. Otherwise the text is parsed as a
			// decimal long, and invalid text throws NumberFormatException.
			m_maskFlags = new Long (value).longValue ();
		}
	}

	public void setSSColumns (ArrayList sscolumns) {
		m_columns = sscolumns;
	}

	/**
	 * Import the data of this definition to the repository, after checking that the
	 * target is a valid database target. Returns null if the target is not valid.
	 */
	public String importTo () throws SQLException, IOException {
		// The owner is replaced before validation, so the imported definition belongs to the
		// connection's importing user and not to the exported owner.
		m_owner = Utilities.getImporterIdentity (m_connection);
		if (!validDatabaseTarget ()) {
			return null;
		}

		return doImport ();
	}

	////////////////////////////////////////
	// PRIVATE SECTION BEGIN
	////////////////////////////////////////
	/**
	 * Encode a value for use as XML element text
	 */
	static String escapeXml (String s) {
		// Replaces the five XML special characters and passes null through. For example, a<b & 'c'
		// becomes a&lt;b &amp; &apos;c&apos;.
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer (s.length ());
		for (int i = 0; i < s.length (); i++) {
			char c = s.charAt (i);
			switch (c) {
				case '&': sb.append ("&amp;"); break;
				case '<': sb.append ("&lt;"); break;
				case '>': sb.append ("&gt;"); break;
				case '"': sb.append ("&quot;"); break;
				case '\'': sb.append ("&apos;"); break;
				default: sb.append (c);
			}
		}
		return sb.toString ();
	}

	/**
	 * Split any CDATA end marker so the text stays inside the CDATA section
	 */
	private static String cdataContent (String s) {
		// Splits each "]]>" between two CDATA sections. For example, "a]]>b" becomes
		// "a]]]]><![CDATA[>b": the first section ends after "a]]" and the next section begins with
		// ">b".
		StringBuffer sb = new StringBuffer (s.length ());
		int start = 0;
		int idx;
		while ((idx = s.indexOf ("]]>", start)) >= 0) {
			sb.append (s.substring (start, idx)).append ("]]]]><![CDATA[>");
			// The search resumes after the three-character marker, so a text with several markers
			// is split at each one.
			start = idx + 3;
		}
		sb.append (s.substring (start));
		return sb.toString ();
	}

	/**
	 * Core import of the metadata into the repository
	 */
	private String doImport () throws SQLException, IOException {
		// The import runs in a fixed order. The definition must exist first, because its guid keys
		// every later call. Each column is then added before its formats, and each format before
		// its entries.
		CommandQueryHandler cmdHdlr = CommandQueryHandler.instance ();
		String ssGuid = null;
		try {
			// Header creation and the advanced-options write share one handler. An SQLException
			// from either removes whatever definition guid was obtained, which is null if creation
			// itself failed.
			ssGuid = cmdHdlr.createMaskingDefinition (m_connection, m_owner, m_name, m_target, m_targetType, m_description);

			boolean disableLogs = "Y".equalsIgnoreCase (m_disableLogs);
			boolean refreshStats = "Y".equalsIgnoreCase (m_refreshStats);
			boolean dropTempTables = "Y".equalsIgnoreCase (m_dropTempTables);
			// update general masking definition information
			cmdHdlr.writeAdvOptions (m_connection, ssGuid, m_owner,
										disableLogs, refreshStats, dropTempTables,
										m_degree, m_maskFlags,
										(m_postMaskingScript == null) ? null : m_postMaskingScript.toString ());	
		}
		catch (java.io.IOException e) {
			s_log.debug ("Definition.doImport(): Exception encountered: " + e.toString ());
			e.printStackTrace ();
			// An IOException is logged and rethrown without cleanup.
			throw e;
		}
		catch (SQLException e) {
			if (s_log.isDebugEnabled ()) {
				s_log.debug ("Failed creating masking definition call: name=" + m_name +
							", owner=" + m_owner +
							", target=" + m_target +
							", targetType=" + m_targetType +
							", description=" + m_description +
							", post_mask_script=" + ((m_postMaskingScript == null) ? "" : m_postMaskingScript.toString ()) +
							", cause=" + e.getMessage ());
			}
			// cleanup over failure
			cleanupOverFailure (ssGuid, null);
			throw e;
		}
		if (s_log.isInfoEnabled ()) {
			s_log.info ("Import: created masking defintion ss_guid=" + ssGuid);
		}

		// Each column is processed completely, with its formats and dependent columns, before the
		// next one starts.
		for (int i = 0; i < m_columns.size (); i++) {
			// create the ss column
			String guid = null;
			Column sscolumn = (Column)m_columns.get (i);
			try {
				cmdHdlr.addSSColumn (m_connection, ssGuid, sscolumn.getOwner (), sscolumn.getTable (), sscolumn.getColumn (), sscolumn.getColumnGroup ());
				if (s_log.isInfoEnabled ()) {
					s_log.info ("Import: added ss column=" + sscolumn.getOwner () + "." + sscolumn.getTable () + "." + sscolumn.getColumn () + " group=" + sscolumn.getColumnGroup ());
				}
			}
			catch (SQLException e) {
				if (s_log.isInfoEnabled ()) {
					s_log.info ("Failed add ss column: ssGuid=" + ssGuid + ", owner=" + sscolumn.getOwner () + ", table=" + sscolumn.getTable () + ", column=" + sscolumn.getColumn () + ", group=" + sscolumn.getColumnGroup () + ", cause=" + e.getMessage ());
				}
				// cleanup over failure
				cleanupOverFailure (ssGuid, guid);
				throw e;
			}

			// add any format for this ss column
			ArrayList formats = sscolumn.getColumnFormats ();
			Format oneFormat = null;
			ArrayList formatEntries = null;
			for (int s = 0; formats != null && s < formats.size (); s++) {
				try {
					oneFormat = (Format)formats.get (s);
					formatEntries = oneFormat.getFormatEntries ();

					// create format
					guid = cmdHdlr.createMaskingRule (m_connection, m_owner,
													   String.valueOf (System.currentTimeMillis ()), // format name
													   null, // description
														0,0, // sample:uc, sample:lc
													   oneFormat.getFormatOrder (), // format sequence
													   oneFormat.getFormatCondition (), // condition
													   ssGuid, // ss guid
													   sscolumn.getOwner (),
													   sscolumn.getTable (),
													   sscolumn.getColumn ());
					if (s_log.isInfoEnabled ()) {
						s_log.info ("Import: created masking format guid=" + guid);
					}
				}
				catch (SQLException e) {
					if (s_log.isDebugEnabled ()) {
						s_log.debug ("Failed create format:" + e.getMessage ());
					}
					// cleanup over failure
					cleanupOverFailure (ssGuid, null);
					throw e;
				}
				// add the format entry for this masking format
				for (int j = 0; j < formatEntries.size (); j++) {
					try {
						cmdHdlr.addFormatEntry (m_connection, guid, (FormatEntry)formatEntries.get (j));
						if (s_log.isInfoEnabled ()) {
							s_log.info ("Import: added format entry");
						}
					}
					catch (SQLException e) {
						if (s_log.isDebugEnabled ()) {
							s_log.debug ("Failed add format entry:" + e.getMessage ());
						}
						// cleanup over failure
						cleanupOverFailure (ssGuid, guid);
						throw e;
					}
				}
			}

			// add any dependent column that may reference this ss column
			ArrayList depColumns = sscolumn.getDependentColumns ();
			for (int k = 0; depColumns != null && k < depColumns.size (); k++) {
				DependentColumn depcol = null;
				try {
					depcol = (DependentColumn)depColumns.get (k);
					// The dependent column is passed first, followed by the masked column it
					// references, all under the same definition guid.
					cmdHdlr.executeCall (m_connection, "begin mgmt_dm.add_infcons_column(hextoraw(?),?,?,?,?,?,?); end;",
						new String[] {ssGuid, depcol.getOwner (), depcol.getTable (), depcol.getColumn (),
						 sscolumn.getOwner (), sscolumn.getTable (), sscolumn.getColumn ()});
					if (s_log.isInfoEnabled ()) {
						s_log.info ("Import: added dependent column=" + depcol.getOwner () + "." + depcol.getTable () + "." + depcol.getColumn ());
					}
				}
				catch (SQLException e) {
					if (s_log.isDebugEnabled ()) {
						s_log.debug ("Failed add dependent column: , owner=" + depcol.getOwner () + ", table=" + depcol.getTable () + ", column=" + depcol.getColumn () + ", cause=" + e.getMessage ());
					}
					// cleanup over failure
					cleanupOverFailure (ssGuid, guid);
					throw e;
				}
			}
		}
		// The guid of the newly created definition is returned to importTo().
		return ssGuid;
	}

	/**
	 * Attempt to clean up after repository errors
	 * Best effort and ignore errors
	 */
	private void cleanupOverFailure (String ssGuid,
									String guid) {
		// The definition is removed before the rule. A false result is only logged, and an
		// SQLException ends the cleanup, so the rule is not removed if removing the definition
		// throws. Errors are never passed to the caller, and doImport() rethrows its own exception
		// after this method returns.
		CommandQueryHandler cmdHdlr = CommandQueryHandler.instance ();
		boolean debug =  s_log.isDebugEnabled ();
		try {
			if (ssGuid != null) {
				if (!cmdHdlr.removeMaskingDefinition (m_connection, ssGuid)) {
					if (debug) {
						s_log.debug ("Failed remove masking definition during failure cleanup: ssguid=" + ssGuid);
					}
				}
			}
			if (guid != null) {
				if (!cmdHdlr.removeMaskingRule (m_connection, guid)) {
					if (debug) {
						s_log.debug ("Failed remove masking format during failure cleanup: guid=" + guid);
					}
				}
			}
		}
		catch (SQLException e) {
			if (debug) {
				e.printStackTrace ();
			}
		}
	}

	/**
	 * Check and make sure this is a valid database target prior to import
	 * @return true if target is database and valid; false otherwise
	 * @throws SQLException 
	 */
	private boolean validDatabaseTarget () throws SQLException {
		try {
			// The target counts as valid only when a target with this name and type exists and has
			// a licensed-target row for the 'db_sadm' pack. At least one matching row gives true.
			ArrayList results = CommandQueryHandler.instance ().executeQuery (m_connection,
							   "select t.target_guid from mgmt_targets t where "
							   + "t.target_name = ? and t.target_type = ? and "
							   + "exists (select 1 from mgmt_licensed_targets lt where "
							   + "t.target_guid = lt.target_guid and lt.pack_name = 'db_sadm' )",
							   new String[] {m_target, m_targetType}, 1);
			return results != null && !results.isEmpty ();
		}
		catch (SQLException e) {
			if (s_log.isDebugEnabled ()) {
				s_log.debug ("Failed validate target:" + m_target + ", type:" + m_targetType);
				s_log.debug (e.getMessage ());
			}
			// Query errors are rethrown and are not treated as an invalid target, so importTo()
			// fails instead of returning null.
			throw e;
		}
	}
}
