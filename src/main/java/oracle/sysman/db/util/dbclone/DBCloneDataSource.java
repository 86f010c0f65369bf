/*
 * Builds a sortable table of string rows for the clone wizard's selection and file mapping pages,
 * filled either by a SQL query picked by table type or from a list the caller passes in. Each
 * constructor first calls _initDataSource to set the type, locale, resource bundle and optional
 * OFA folder. It then either runs _getSql and _fetchRows, which fill the column metadata and rows,
 * or copies names, types and rows from the list. Column names are swapped for localized labels by
 * type, and sort status and one comparator per column are built from those names. The page then
 * reads, edits and sorts cells through getDataAt, setDataAt, isReadOnly and sort, while failures
 * are written into the caller's Hashtable under "titleText" and "mainText" instead of being
 * thrown.
 */
package oracle.sysman.db.util.dbclone;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rprt.BaseComparator;
import oracle.sysman.db.rprt.DateComparator;
import oracle.sysman.db.rprt.NumericComparator;
import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class represents a ResultSet data source. It is used to display the 
 * content of a ResultSet in a table and supports table sorting.
 *  
 */
public class DBCloneDataSource
   extends AbstractTwoDDataSource
   implements DBCloneConstants
{

    /**
     * -------------------------------------------------------- Private
     * variables
     * --------------------------------------------------------
     */
    private static final Category m_logger =
        Category.getInstance("em.jobs.dbclone");
    /**
     * getUrlAt takes the row index modulo this value to get the row's place within its block, e.g.
     * row 23 gives 3.
     */
    private static final int BLOCKSIZE = 10;

    /**
     * The table type string; it picks the query, the column labels, the one editable column and
     * the hidden column handling in most methods below.
     */
    private String m_type;
    /**
     * Replaced by bean.getAllDir() in _initDataSource and only compared against CONVERT_OFA_DIR
     * there.
     */
    private String m_allDir = "KEEP_SOURCE_DIR";
    /** With CONVERT_OFA_DIR, the destination's OFA folder of its files: base/oradata/SID. */
    private String m_ofaDir;
    /**
     * Columns per row; for the selectDatabaseTable and selectHostTable types it is one more than
     * the query returns, to hold a hidden column.
     */
    private int m_columnCount;

    /**
     * Its length sizes m_sortingStatus and m_columnComparator, so it must be set before
     * initializeColumnSortStatus and setColumnComparators run.
     */
    private String m_columnNames[] = null;
    /**
     * Codes set from the result metadata are 1 for numeric, 2 for date and 0 for string;
     * setColumnComparators reads them to pick a comparator.
     */
    private int m_columnTypes[] = null;
    /**
     * One entry per column: 1 sortable, 2 sorted ascending, 3 sorted descending.
     */
    private int m_sortingStatus[] = null;
    private int m_sortedColumnIndex;
    private boolean m_sortedColumnAscending;
    /**
     * One comparator per column, indexed like m_columnNames; sort reuses them and only changes
     * their direction.
     */
    private BaseComparator m_columnComparator[] = null;
    /**
     * Each element is a String[] row; getDataCopy, setDataAt and setDataByColumn all cast to that
     * type.
     */
    protected List m_rows;
    private String m_consolePath;
    /**
     * Replaced by the bean's locale in _initDataSource and used only to load the fallback bundle.
     */
    private Locale m_locale = Locale.US;
    private ResourceBundle m_rb;
    /**
     * When true, no column is editable, and externalFileListTable loses its lookup link and its
     * column 3 type override.
     */
    private boolean m_readOnly = false;

    /**
     * --------------------------------------------------------
     * Constructors..
     * --------------------------------------------------------
     */

    /**
     * Builds the data source for the given table type. The rows are loaded
     * with a SQL query over the repository connection or the EM connection;
     * problems are reported in the errors table.
     */
    public DBCloneDataSource(DBCloneBean beanObj, String type, Hashtable errors)
    {
        // _initDataSource must run before _getSql and _fetchRows, because they read m_type, m_rb
        // and m_rows.
        if (beanObj != null && type != null) {
            _initDataSource(beanObj, type);
            // Starts false so the first _getSql call builds the file query; it is set true only
            // when the EM connection is missing.
            boolean isEmConnInvalid = false; /* is the EM connection invalid */
            String sql = _getSql(beanObj, type, isEmConnInvalid);
            if (sql != null && sql.length() != 0) {
                // The three selection page types always read from the repository connection.
                if (type.equals("selectDestTable") ||
                    type.equals("selectDatabaseTable") ||
                    type.equals("selectHostTable")) // Destination Selection
                                                        // Page
                {
                    OracleConnection repConn = beanObj.getRepConnection();
                    if (repConn != null)
                        _fetchRows(repConn, sql, errors, type);
                    else {
                        // With no repository connection, both error keys are set and the table is
                        // left with no columns and an empty row list.
                        errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
                        errors.put("mainText", m_rb.getString("INVALID_REP"));
                    }
                } else if (type.equals("datafileListTable") ||
                           type.equals("controlfileListTable") ||
                           type.equals("logfileListTable") ||
                           type.equals("tempfileListTable")) // File Mapping
                                                                 // Page
                {
                    // File types prefer the EM connection. Without it, _getSql is called again
                    // with the flag true, which for these types logs an error and returns null;
                    // _fetchRows then skips the query and records INTERNAL_ERR.
                    OracleConnection emConn = beanObj.getBeanEMConnection();
                    if (emConn != null) {
                        _fetchRows(emConn, sql, errors, type);
                    } else {
                        OracleConnection repConn = beanObj.getRepConnection();
                        isEmConnInvalid = true;
                        if (repConn != null) {
                            sql = _getSql(beanObj, type, isEmConnInvalid);
                            _fetchRows(repConn, sql, errors, type);
                        } else {
                            errors.put("titleText",
                                       m_rb.getString("INTERNAL_ERR"));
                            errors.put("mainText",
                                       m_rb.getString("INVALID_REP"));
                        }
                    } // end else
                } else {
                    // Other types reach here because _getSql still returns a non-empty string for
                    // them, just " ORDER BY 1 ".
                    errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
                }
            } else {
                // With a non-null type and the flag false, _getSql returns null only for an empty
                // type string.
                errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
            }
        } else {
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
        }
    } // end DBCloneDataSource

    /**
     * This is the constructor where you pass in an ArrayList holding the
     * column names (index 1), the column types (index 2) and the rows
     * (from index 3 on) to be displayed in a table.
     */
    public DBCloneDataSource(DBCloneBean beanObj, String type, ArrayList list,
                             Hashtable errors)
    {
        if (beanObj != null && type != null) {
            _initDataSource(beanObj, type);
            boolean isEmConnInvalid = false; /* is the EM connection invalid */
            // This type ignores the list and queries the repository; a null or empty SQL string
            // here is skipped without recording an error.
            if (type.equals("selectDestTable")) // Destination Selection Page
            {
                OracleConnection repConn = beanObj.getRepConnection();
                if (repConn != null) {
                    String sql = _getSql(beanObj, type, isEmConnInvalid);
                    if (sql != null && sql.length() != 0) {
                        _fetchRows(repConn, sql, errors, type);
                    }
                } else {
                    errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
                    errors.put("mainText", m_rb.getString("INVALID_REP"));
                }
            } else if (type.equals("datafileListTable") ||
                       type.equals("controlfileListTable") ||
                       type.equals("logfileListTable") ||
                       type.equals("tempfileListTable") ||
                       type.equals("directoryObjListTable") ||
                       type.equals("externalFileListTable") ||
                       type.equals("archivedLogsTable")) // File Mapping Page
            {
                // A null list is only logged at debug level; the table keeps null column arrays
                // and an empty row list.
                if (list == null) {
                    if (m_logger.isDebugEnabled())
                        m_logger.debug("DBCloneDataSource.DBCloneDataSource(): List is null for type " +
                                       type);
                } else {
                    // Index 0 of the list is not read. The names array is stored by reference, so
                    // the label writes below also change the caller's array.
                    m_columnCount = ((String[])list.get(1)).length;
                    m_columnNames = (String[])list.get(1);
                    m_columnTypes = (int[])list.get(2);
                    // The names array must have at least as many entries as the indexes written:
                    // five for data, log and temp files, four for external files and three for the
                    // others.
                    if (type.equals("datafileListTable")) {
                        m_columnNames[0] =
                                m_rb.getString("SOURCE_NAME");
                        m_columnNames[1] =
                                m_rb.getString("COL_TABLESPACE");
                        m_columnNames[2] =
                                m_rb.getString("COL_STATUS");
                        m_columnNames[3] =
                                m_rb.getString("COL_SIZE_KB");
                        m_columnNames[4] =
                                m_rb.getString("NEW_NAME");
                    } else if (type.equals("controlfileListTable")) {
                        m_columnNames[0] =
                                m_rb.getString("SOURCE_NAME");
                        m_columnNames[1] =
                                m_rb.getString("NEW_NAME");
                        m_columnNames[2] =
                                m_rb.getString("COL_STATUS");
                    } else if (type.equals("logfileListTable")) {
                        m_columnNames[0] =
                                m_rb.getString("COL_GROUP");
                        m_columnNames[1] =
                                m_rb.getString("SOURCE_MEMBER");
                        m_columnNames[2] =
                                m_rb.getString("COL_SIZE_KB");
                        m_columnNames[3] =
                                m_rb.getString("DEST_MEMBER");
                        m_columnNames[4] =
                                m_rb.getString("COL_STATUS");

                    } else if (type.equals("tempfileListTable")) {
                        m_columnNames[0] =
                                m_rb.getString("SOURCE_NAME");
                        m_columnNames[1] =
                                m_rb.getString("COL_TABLESPACE");
                        m_columnNames[2] =
                                m_rb.getString("COL_STATUS");
                        m_columnNames[3] =
                                m_rb.getString("COL_SIZE_KB");
                        m_columnNames[4] =
                                m_rb.getString("NEW_NAME");
                    } else if (type.equals("directoryObjListTable")) {
                        m_columnNames[0] =
                                m_rb.getString("DIR_OBJ_NAME");
                        m_columnNames[1] =
                                m_rb.getString("SOURCE_DIR_OBJ_PATH");
                        m_columnNames[2] =
                                m_rb.getString("DIR_OBJ_PATH");
                    } else if (type.equals("externalFileListTable")) {
                        m_columnNames[0] =
                                m_rb.getString("COL_NAME");
                        m_columnNames[1] =
                                m_rb.getString("SOURCE_DIR_OBJ_NAME");
                        m_columnNames[2] =
                                m_rb.getString("COL_SIZE_KB");
                        m_columnNames[3] =
                                m_rb.getString("DEST_DIR_OBJ_NAME");
                    } else if (type.equals("archivedLogsTable")) {
                        m_columnNames[0] =
                                m_rb.getString("COL_NAME");
                        m_columnNames[1] =
                                m_rb.getString("SOURCE_VALUE");
                        m_columnNames[2] =
                                m_rb.getString("NEW_VALUE");
                    }
                    // Marks column 0 as sorted ascending without sorting the rows, and builds
                    // comparators only after the names are final so the lengths match.
                    initializeColumnSortStatus(0, true);
                    setColumnComparators();
                    // Rows start at index 3; a list of size 5 gives two rows, and each row array
                    // is edited in place and stored as is.
                    for (int i = 3; i < list.size(); i++) {
                      m_rows.add(resetOriginalNames(((String[])list.get(i)), type));
                    }
                }
            } else {
                errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
            }
        } else {
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
        }
    }

    //Reset original names
    private String[] resetOriginalNames(String [] row, String type) {
        // Copies the source value into the type's editable destination column, so each destination
        // starts equal to its source, e.g. a datafile row {"/u01/a.dbf", "USERS", "ONLINE", "100",
        // x} gets "/u01/a.dbf" at index 4.
        if (type.equals("datafileListTable")) {
            row[4] = row[0];
        } else if (type.equals("controlfileListTable")) {
            row[1] = row[0];
        } else if (type.equals("logfileListTable")) {
            row[3] = row[1];
        } else if (type.equals("archivedLogsTable")) {
            row[2] = row[1];
        } else if (type.equals("tempfileListTable")) {
            row[4] =  row[0];
        } else if (type.equals("directoryObjListTable")) {
            row[2] = row[1];
        } else if (type.equals("externalFileListTable")) {
            row[3] =  row[1];
        }
        // OFA: the database's files keep their names in the destination's OFA folder
        int name = type.equals("datafileListTable") || type.equals("tempfileListTable") ? 4
            : type.equals("controlfileListTable") ? 1 : type.equals("logfileListTable") ? 3 : -1;
        // The destination index is 4 for data and temp files, 1 for control files and 3 for log
        // files, and -1 skips every other type. When an OFA folder is set, the destination becomes
        // DBCloneUtil.addSubdir of that folder and the bare file name taken from the value copied
        // above.
        if (m_ofaDir != null && name >= 0)
            row[name] = DBCloneUtil.addSubdir(m_ofaDir, DBCloneUtil.getFileNameFromPath(row[name]));

        return row;
    }

    /**
     * -------------------------------------------------------- Private methods
     * --------------------------------------------------------
     */

    private void _initDataSource(DBCloneBean bean, String type)
    {
        m_type = type;
        m_allDir = bean.getAllDir();
        // The OFA folder is built only when CONVERT_OFA_DIR is chosen and both the Oracle base and
        // the destination SID are non-null; otherwise it stays null and destinations keep their
        // source paths.
        if (DBCloneConstants.CONVERT_OFA_DIR.equals(m_allDir) && bean.m_oracleBase != null && bean.getDestSid() != null)
            m_ofaDir = DBCloneUtil.addSubdir(DBCloneUtil.addSubdir(bean.m_oracleBase, DBCloneConstants.ORADATA), bean.getDestSid());
        m_consolePath = bean.getConsolePath();
        // Default sort state is column 0 ascending; initializeColumnSortStatus sets the same
        // values again once the names are known.
        m_sortedColumnIndex = 0;
        m_sortedColumnAscending = true;
        m_locale = bean.getBeanLocale();
        // A fresh empty list on every call, so the fetch methods and the list constructor always
        // append to a new list.
        m_rows = new ArrayList();
        m_rb = bean.getCloneBundle();
        // The fallback bundle uses the locale read just above, so the bean's locale must be set
        // before this step.
        if (m_rb == null)
            m_rb =
                    ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                             m_locale);
    }

    private String _getSql(DBCloneBean bean, String type, boolean isEmConnInvalid) 
    {
        // Returns null for a missing bean or a null or empty type; the callers then record
        // INTERNAL_ERR.
        if(bean == null || type == (String)null || type.length() == 0)
            return null;
        StringBuffer sql = new StringBuffer();
        // One row per host with an installed database component, giving host, Oracle home,
        // version, OS name and OS version, joined to the host's OS target property.
        if (type.equals("selectDestTable")) {
            sql.append("\nSELECT  comp.host_name \"Host Name\", \n"+
                        "          comp.home_location \"Oracle Home Location\", \n"+
                        "          comp.version \"Oracle Server Version\", \n"+
                        "          os.name \"O/S Type\", \n"+
                        "          os.base_version \"O/S Version\" \n"+
                        "FROM      MGMT$SOFTWARE_COMPONENTS comp, \n"+
                        "          MGMT$OS_SUMMARY os, \n"+
                        "          mgmt_targets t, \n"+
                        "          mgmt_target_properties p \n"+
                        "WHERE     comp.name       = 'oracle.rdbms' AND \n"+
                        "          t.target_type   = 'host' AND \n"+
                        "          comp.host_name  = os.host AND \n"+
                        "          comp.host_name  = t.target_name AND \n"+
                        "          p.target_guid   = t.target_guid AND \n"+
                        "          p.property_name = 'OS' \n");

            String compDbVersion = bean.getCompatibleDbVersion();
            String compOSType = bean.getCompatibleOS();
            String compOSVersion = bean.getCompatibleOSVersion();
            String searchName = bean.getSearchName();

            // On NT with no compatible OS set, the OS filter becomes "WINDOWS" once it is
            // upper-cased below.
            if (compOSType == (String)null && bean.isNT())
                compOSType = "Windows";

            // Filter out the destination that has lower DB version
            if (compDbVersion != (String)null && compDbVersion.length() != 0) {
                StringTokenizer tk = new StringTokenizer(compDbVersion.trim(), ".");
                String tmp = "";
                int count = 0;
                while (tk.hasMoreTokens() && count++ < 4) {
                    tmp = tmp + tk.nextToken() + ".";
                }
                sql.append(" AND comp.version ").append(" LIKE '").append(_quoteLiteral(tmp)).append("%' ");
            }

            // Filter out the destination that has different OS type
            if (compOSType != (String)null && compOSType.length() != 0)
            {
                // No % is added, so the pattern must match the whole upper-cased OS property
                // value.
                compOSType = compOSType.toUpperCase();
                sql.append(" AND UPPER(").append("p.property_value").append(") LIKE '").append(
                        _quoteLiteral(compOSType)).append("' ");
            }
            // Filter out the destination that has different OS version
            compOSVersion = null;
            if (compOSVersion != (String)null && compOSVersion.length() != 0)
            {
                StringTokenizer tk = new StringTokenizer(compOSVersion.trim(), ".");
                String tmp = "";
                int count = 0;
                while (tk.hasMoreTokens() && count++ < 1) {
                    tmp = tmp + tk.nextToken() + ".";
                }
                sql.append(" AND os.base_version ").append(" LIKE '").append(_quoteLiteral(tmp)).append("%' ");
            }

            // Filter out the destination that does not meet search criteria
            if (searchName != (String)null && searchName.length() != 0)
            {
                // The search text is upper-cased, its quotes are doubled and it is wrapped in %,
                // so "db" becomes LIKE '%DB%' against the upper-cased host name.
                searchName = searchName.toUpperCase();
                sql.append(" AND UPPER(").append("comp.host_name");
                sql.append(") LIKE '%").append(searchName.replace("'", "''")).append("%' ");
            }

            // Adds the source host itself as one more row, built from literals selected from dual;
            // the five literals must line up with the five columns above, and UNION drops a row
            // that matches a query row exactly.
            if (bean.getBsUsage().equals("NEW_BS") ||
                bean.getIsExistingRMANBackup() || bean.getCloneTest())
            {
                sql.append(" UNION \n");
                sql.append(" SELECT '").append(_quoteLiteral(bean.getSrcHostName())).append("', '").
                    append(_quoteLiteral(bean.getSrcOracleHome())).append("', '").
                append(_quoteLiteral(bean.getCompatibleDbVersion())).append("', '").append(
                        _quoteLiteral(bean.getCompatibleOSType())).append("', '").append(
                                _quoteLiteral(bean.getCompatibleOSVersion())).append("' \n");
                sql.append(" FROM dual \n");

                // The same search text filters the added source host row, so it also appears only
                // when its name contains the text.
                if (searchName != (String)null && searchName.length() != 0)
                {
                    searchName = searchName.toUpperCase();
                    sql.append(" WHERE UPPER('").append(_quoteLiteral(bean.getSrcHostName()));
                    sql.append("') LIKE '%").append(searchName.replace("'", "''")).append("%' \n");
                }

            }
        }
        else if (type.equals("selectDatabaseTable")) {
                // Six columns per database target: name, host, version property, archive log mode
                // property, OS name and OS version; _setMetaDataForLOV labels them in that order.
                sql.append("\nSELECT    t.target_name, \n"+
                        "          t.host_name, \n"+
                        "          v.property_value, \n"+
                        "          a.property_value, \n"+
                        "          os.name, \n"+
                        "	         os.base_version \n"+
                        "FROM      mgmt_targets t, \n"+
                        "          mgmt_target_properties v, \n"+
                        "          mgmt_target_properties a, \n"+
                        "          mgmt$os_summary os  \n"+
                        "WHERE     t.target_type    = 'oracle_database' AND \n"+
                        "	         os.host          =  t.host_name AND \n"+
                        "	         a.target_guid    =  t.target_guid AND \n"+
                        "          v.target_guid    =  t.target_guid AND \n"+
                        "          v.property_name  = 'Version' AND \n"+
                        "          a.property_name  = 'log_archive_mode' \n");
                String searchName = bean.getDatabaseSearchCriteria();

                if (searchName != (String)null && searchName.length() != 0) {
                    searchName = searchName.toUpperCase();
                    sql.append(" AND UPPER(").append("t.target_name");
                    sql.append(") LIKE '%").append(searchName.replace("'", "''")).append("%' ");
                }
        }
        else if (type.equals("selectHostTable")) {
                // Three columns per host target: name, OS name and OS version.
                sql.append("\nSELECT  host.target_name, \n"+
                        "        os.name, \n"+
                        "	       os.base_version \n"+
                        "FROM    mgmt_targets host, \n"+
                        "        mgmt$os_summary os  \n"+
                        "WHERE   host.target_type = 'host' AND \n"+
                        "	       os.host          =  host.target_name ");

                String searchName = bean.getHostSearchCriteria();

                if (searchName != (String)null && searchName.length() != 0) {
                    searchName = searchName.toUpperCase();
                    sql.append(" AND UPPER(").append("host.target_name");
                    sql.append(") LIKE '%").append(searchName.replace("'", "''")).append("%' ");
                }
        }
        else {
            // File queries read views on the source database, so without the EM connection no SQL
            // is returned, not even the ORDER BY.
            if (isEmConnInvalid) {
                m_logger.error("DBCloneDataSource._getSql(): Error: No EM connection!");
                return null;
            }
            if (type.equals("datafileListTable")) {
                // Online files plus offline files that still have a header row; the name is
                // selected again as the fifth column to start the destination name. These column
                // names stay as headings, because _setMetaData relabels only selectDestTable.
                sql.append("\nSELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name \n"+
                        "FROM v$datafile \n" +
                        "WHERE status <> 'OFFLINE' \n" +  
                        "UNION \n" +
                        "SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name  \n"+
                        "FROM v$datafile \n" +
                        "WHERE status = 'OFFLINE' and file# in (SELECT file# FROM v$datafile_header) \n");   
            }
            else if (type.equals("controlfileListTable")) {
                sql.append("\nSELECT name, status \n"+
                                  "FROM v$controlfile \n");
            }
            else if (type.equals("logfileListTable")) {
                // One row per log member, joined to its group for status and size; the member is
                // selected again as the fifth column.
                sql.append("\nSELECT lf.group#, lf.member, l.status, l.bytes/1024 "+
                            "\"SIZE(KB)\", lf.member \n"+
                            "FROM v$logfile lf, v$log l \n"+
                            "WHERE l.group# = lf.group# \n");

            }
            else if (type.equals("tempfileListTable")) {
                // Four columns, with no repeated name column.
                sql.append("\nSELECT name, status, file#, bytes/1024 \"SIZE(KB)\" \n"+
                            "FROM v$tempfile \n");
            }
        }
        // Every query that reaches here is sorted by its first column; for the union the order
        // applies to both parts together.
        sql.append(" ORDER BY 1 \n");
        if (m_logger.isDebugEnabled())
            m_logger.debug("DBCloneDataSource._getSql(): sql = " + sql);
        return sql.toString();
    }


   /**
    * Appends the source database name as a quoted literal, e.g. " 'ORCL' ", and does nothing for a
    * null or empty buffer or an object that is not a DBCloneBean.
    */
   static void setTargetEqualClause(Object obj,  StringBuffer sql)
   {
            if(sql == null || sql.length() == 0 || obj == null)
                    return;
            if ((obj instanceof DBCloneBean)) {
                    String targetName = ((DBCloneBean)obj).getSrcDbName();
                    sql.append(" '").append(_quoteLiteral(targetName)).append("' ");

            }
   }

   /**
    * Doubles single quotes so a value stays one SQL literal, e.g. "O'Brien" becomes "O''Brien";
    * null stays null, and StringBuffer.append writes it as "null".
    */
   private static String _quoteLiteral(String value)
   {
            return value == null ? null : value.replace("'", "''");
   }

    /**
     * The two lookup types get a hidden extra column through the LOV variants. A SQLException puts
     * its message in "mainText", and the statement and result go to JDBCUtil.close in finally on
     * both paths.
     */
    private void _fetchRows(OracleConnection conn, String sql, Hashtable errors, String type)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        if (conn != null && sql != null) {
            try {
                stmt = conn.prepareStatement(sql);
                result = stmt.executeQuery();
                if (type.equals("selectDatabaseTable") || 
                    type.equals("selectHostTable")) {
                    _setMetaDataForLOV(result);
                    _setRowsForLOV(result);
                } else {
                    _setMetaData(result);
                    _setRows(result);
                }
            } catch (java.sql.SQLException e) {
                m_logger.error("DBCloneDataSource._fetchRows(): SQLException: " +
                               e.getMessage());
                errors.put("titleText", m_rb.getString("SQL_EXCEPTION_ERR"));
                errors.put("mainText", e.getMessage());
            } finally {
                JDBCUtil.close(stmt, result);
            }
        } else {
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
        }
    }

    /**
     * Only NUMERIC maps to 1 and DATE or TIMESTAMP to 2; every other JDBC type, such as INTEGER or
     * DECIMAL, is treated as a string.
     */
    private void _setMetaData(ResultSet result)
            throws java.sql.SQLException
    {
        ResultSetMetaData metadata = result.getMetaData();
        m_columnCount = metadata.getColumnCount();
        m_columnNames = new String[m_columnCount];
        m_columnTypes = new int[m_columnCount];
        for (int i = 0; i < m_columnCount; i++) {
            m_columnNames[i] = metadata.getColumnName(i + 1);
            int columnType = metadata.getColumnType(i + 1);
            // 1 = number, 2 = date, 0 = string
            if (columnType == Types.NUMERIC)
                m_columnTypes[i] = 1;
            else if (columnType == Types.DATE ||
                     columnType == Types.TIMESTAMP)
                m_columnTypes[i] = 2;
            else
                m_columnTypes[i] = 0;
        }
        // The five labels match the five columns of the destination query; other types keep the
        // query's column names and aliases, such as "SIZE(KB)".
        if (m_type.equals("selectDestTable")) {
            m_columnNames[0] = m_rb.getString("COL_HOST");
            m_columnNames[1] = m_rb.getString("COL_ORACLE_HOME");
            m_columnNames[2] = m_rb.getString("COL_ORACLE_SERVER_VER");
            m_columnNames[3] = m_rb.getString("COL_OS");
            m_columnNames[4] = m_rb.getString("COL_OS_VERSION");
        }
        initializeColumnSortStatus(0, true);
        setColumnComparators();
    }

    private void _setMetaDataForLOV(ResultSet result)
            throws java.sql.SQLException
    {
        ResultSetMetaData metadata = result.getMetaData();
        // One column past the query's columns; its name stays null in the loop, and the labels
        // below fill the others by type.
        m_columnCount = metadata.getColumnCount() + 1;
        m_columnNames = new String[m_columnCount];
        m_columnTypes = new int[m_columnCount];
        for (int i = 0; i < m_columnCount - 1; i++) {
            int columnType = metadata.getColumnType(i + 1);
            // 1 = number, 2 = date, 0 = string
            if (columnType == Types.NUMERIC)
                m_columnTypes[i] = 1;
            else if (columnType == Types.DATE ||
                     columnType == Types.TIMESTAMP)
                m_columnTypes[i] = 2;
            else
                m_columnTypes[i] = 0;
        }
        if (m_type.equals("selectDatabaseTable")) {
            m_columnNames[0] = m_rb.getString("DB_COL_DATABASE");
            m_columnNames[1] = m_rb.getString("COL_HOST");
            m_columnNames[2] = m_rb.getString("DB_COL_DB_VERSION");
            m_columnNames[3] = m_rb.getString("DB_COL_ARCHIVELOG");
            m_columnNames[4] = m_rb.getString("COL_OS");
            m_columnNames[5] = m_rb.getString("COL_OS_VERSION");
        } else if (m_type.equals("selectHostTable")) {
            m_columnNames[0] = m_rb.getString("COL_HOST");
            m_columnNames[1] = m_rb.getString("COL_OS");
            m_columnNames[2] = m_rb.getString("COL_OS_VERSION");
        }
        // extra hidden column at the end
        m_columnNames[m_columnCount - 1] = "Hidden";
        // Type 105 is neither 1 nor 2, so setColumnComparators gives this column a
        // StringComparator.
        m_columnTypes[m_columnCount - 1] = 105;
        
        initializeColumnSortStatus(0, true);
        setColumnComparators();
    }

    private void _setRows(ResultSet result)
            throws java.sql.SQLException
    {
        // Every value is trimmed, and both SQL NULL and the literal text "null" become "", so
        // cells are never null; " /u01/a.dbf " becomes "/u01/a.dbf".
        while (result.next()) {
            String data[] = new String[m_columnCount];
            for (int i = 0; i < m_columnCount; i++) {
                data[i] = result.getString(i + 1);
                if (data[i] != (String)null) {
                    data[i] = data[i].trim();
                    if (data[i].equals("null"))
                        data[i] = "";
                }
                else
                    data[i] = "";
            }
            m_rows.add(data);
        }
    }

    private void _setRowsForLOV(ResultSet result)
            throws java.sql.SQLException
    {
        while (result.next()) {
            String data[] = new String[m_columnCount];
            for (int i = 0; i < m_columnCount - 1; i++) {
                data[i] = result.getString(i + 1);
                if (data[i] != (String)null) {
                    data[i] = data[i].trim();
                    if (data[i].equals("null"))
                        data[i] = "";
                }
                else
                    data[i] = "";
            }
            // The hidden column is stored empty; getDataAt returns column 0 in its place when it
            // is read.
            data[m_columnCount-1] = "";
            m_rows.add(data);
        }
    }
    
    /**
     * Fills the caller's array from the first row only, by position, so the array must hold at
     * least as many entries as the query has columns. Values are not trimmed, SQL NULL stays null,
     * and no rows leaves the array as it was. Errors set only "mainText".
     */
    static void  getRowFromResultSet(OracleConnection conn, String sql, 
                                     Hashtable errors, String [] row)
    {
            PreparedStatement stmt = null;
            ResultSet result = null;
            ResultSetMetaData metadata = null;
        if (conn != null && sql != null) {
            try {
                    stmt = conn.prepareStatement(sql);
                    result = stmt.executeQuery();
                    metadata = result.getMetaData();
                    int columnCount = metadata.getColumnCount();
                    if (result.next() && columnCount > 0) {
                            for (int i = 0; i < columnCount; i++) 
                                    row[i] = result.getString(i+1);        

                        }
            } catch (java.sql.SQLException e) {
                 m_logger.error("DBCloneDataSource.getRowFromResultSet(): SQLException: " +
                             e.getMessage()+ " SQL is " + sql);
                errors.put("mainText", e.getMessage());
            } finally {
                JDBCUtil.close(stmt, result);
            }
        }
    }
    
    
    /**
     * Appends one untrimmed String[] per result row to the caller's list; rows added before a
     * SQLException stay in the list.
     */
    static void  getRowsFromResultSet(OracleConnection conn, String sql, 
 Hashtable errors, List rows)
    {
            PreparedStatement stmt = null;
            ResultSet result = null;
            ResultSetMetaData metadata = null;
        if (conn != null && sql != null) {
            try {
                    stmt = conn.prepareStatement(sql);
                    result = stmt.executeQuery();
                    metadata = result.getMetaData();
                    int columnCount = metadata.getColumnCount();

                    while (result.next()) {
                           String [] row = new String[columnCount];
                            for (int i = 0; i < columnCount; i++) 
                                    row[i] = result.getString(i+1);        
                            rows.add(row);
                        }
            } catch (java.sql.SQLException e) {
              m_logger.error("DBCloneDataSource.getRowsFromResultSet(): SQLException: " +
                             e.getMessage());
              errors.put("mainText", e.getMessage());
            } finally {
                JDBCUtil.close(stmt, result);
            }
        }
    }
    



    protected String getType()
    {
        return m_type;
    }


    public int getColumnCount()
    {
        return m_columnCount;
    }

    public int getRowCount()
    {
        return m_rows.size();
    }

    /**
     * An index past the types array gives 0. For externalFileListTable, column 3 reports 106 while
     * the table is not read-only, which overrides the stored type.
     */
    public int getColumnType(int columnIndex)
    {
        if (m_columnTypes != (int[])null && m_columnTypes.length > columnIndex) {
            if (m_type.equals("externalFileListTable") && !m_readOnly && columnIndex == 3)
              return 106;
            else
              return m_columnTypes[columnIndex];
        } else
            return 0;
    }

    /**
     * Returns the field array itself, so changes made by a caller change this table.
     */
    public int[] getColumnTypes()
    {
        return m_columnTypes;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
     * Only externalFileListTable, while editable, gets a lookup link, whose target names the
     * column and the row within its block; r=23 and c=3 give 'externalFileListTable:3:3'. Other
     * cases give "".
     */
    public String getUrlAt(int r, int c) 
    {
        int relRow = r % BLOCKSIZE;
        if (m_type.equals("externalFileListTable") && !m_readOnly) {
          String sTragetName =
                        "externalFileListTable" + ":" + c + ":" + relRow;

          return "javascript:startLov('" +  sTragetName +"','ListDirectoryObject')";
         } else {
          return ""; 
        }
    }

    /**
     * Returns null for a row or column past the end. A Link cell returns its trimmed text, and the
     * hidden column (6 for databases, 3 for hosts) returns row 0's value.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        if (m_rows.size() != 0 && m_rows.size() > rowIndex) {
            Object row[] = (Object[])m_rows.get(rowIndex);
            if (row != (Object[])null && row.length > columnIndex) {
                Object data = row[columnIndex];
                if (data != (Object)null && (data instanceof Link))
                    return ((Link)data).getText().trim();
                if (m_type.equals("selectDatabaseTable") &&
                    columnIndex == 6) // Hidden column
                    data = row[0]; // holds the target name
                else if (m_type.equals("selectHostTable") &&
                         columnIndex == 3) // Hidden column
                    data = row[0]; // holds the host name
                
                if (data != (Object)null && (data instanceof String))
                    data = ((String)data).trim();
                return data;
            } else {
                return (Object) null;
            }
        } else {
            return (Object) null;
        }
    }

    /**
     * Writes into the stored row array in place; a row index past the end or a column past the
     * row's length is ignored.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        String data = (String)obj;
        if ( rowIndex >= m_rows.size())
        {
            return ;
        }
        String row[] = (String[])m_rows.get(rowIndex);
        if (row != (String[])null && row.length > columnIndex)
            row[columnIndex] = data;
    }

    /**
     * -------------------------------------------------------- Sorting
     * (1 = sortable, 2 = sorted ascending, 3 = sorted descending)
     * --------------------------------------------------------
     */

    
    public int getColumnSortingStatus(int columnIndex)
    {
        // A null array or an index past its end reports 1, sortable.
        if (m_sortingStatus != (int[])null &&
            m_sortingStatus.length > columnIndex)
            return m_sortingStatus[columnIndex];
        else
            return 1;
    }

    /**
     * Sets the comparator's direction and sorts the row list in place, then resets every status to
     * 1 and marks only this column 2 or 3; setColumnComparators must have run first.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        m_columnComparator[columnIndex].setAscending(ascending);
        Collections.sort(m_rows, m_columnComparator[columnIndex]);
        m_sortedColumnIndex = columnIndex;
        m_sortedColumnAscending = ascending;
        for (int i = 0; i < m_sortingStatus.length; i++)
            m_sortingStatus[i] = 1;
        m_sortingStatus[columnIndex] =
                ascending ? 2 :
                3;
    }

    public void initializeColumnSortStatus(int columnIndex, boolean ascending)
    {
        // Sized from m_columnNames, so the names must be set, and columnIndex must fall within
        // them.
        m_sortingStatus = new int[m_columnNames.length];
        for (int i = 0; i < m_sortingStatus.length; i++)
            m_sortingStatus[i] = 1;
        m_sortedColumnIndex = columnIndex;
        m_sortedColumnAscending = ascending;
        m_sortingStatus[m_sortedColumnIndex] =
                ascending ? 2 :
                3;
    }

    protected void setColumnComparators()
    {
        // Types come from getColumnType, so its overrides apply: a 106 or 105 type gets a
        // StringComparator like type 0.
        m_columnComparator = new BaseComparator[m_columnNames.length];
        for (int columnIndex = 0; columnIndex < m_columnNames.length;
             columnIndex++) {
            if (getColumnType(columnIndex) == 1)
                m_columnComparator[columnIndex] =
                        new NumericComparator(columnIndex);
            else if (getColumnType(columnIndex) == 2)
                m_columnComparator[columnIndex] = new DateComparator(columnIndex);
            else
                m_columnComparator[columnIndex] =
                        new StringComparator(columnIndex);
        }
    }

    /**
     * Read when isReadOnly, getColumnType and getUrlAt are called; comparators built earlier are
     * not rebuilt.
     */
    public void setReadOnly(boolean readOnly) {
        m_readOnly = readOnly;
        if (m_logger.isDebugEnabled())
            if (m_readOnly)
                m_logger.debug("DBCloneDataSource.setReadOnly(): readOnly: true");
            else
                m_logger.debug("DBCloneDataSource.setReadOnly(): readOnly: false");

    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // A null type and the three selection types are fully read-only.
        if (m_type == (String)null) {
            return true;
        } else if (m_type.equals("selectDestTable") ||
                   m_type.equals("selectDatabaseTable") ||
                   m_type.equals("selectHostTable")) { // Destination
                                                           // Selection Page
            return true;
        } else if (m_type.equals("datafileListTable") &&
                   columnIndex == 4) { // New Name in File Mapping Page
            // In each file type only the destination column filled by resetOriginalNames is
            // editable, and only while m_readOnly is false.
            if (m_readOnly)
                return true;
            return false;
        } else if (m_type.equals("controlfileListTable") &&
                   columnIndex == 1) { // New Name in File Mapping Page
            if (m_readOnly)
                return true;
            return false;
        } else if (m_type.equals("logfileListTable") &&
                   columnIndex == 3) { // Destination Member in File Mapping Page
            if (m_readOnly)
                return true;
            return false;
        } else if (m_type.equals("tempfileListTable") &&
                   columnIndex == 4) { // New Name in File Mapping Page
            if (m_readOnly)
                return true;
            return false;
        }  else if (m_type.equals("archivedLogsTable") &&
                   columnIndex == 2) { // New Value in File Mapping Page
            if (m_readOnly)
                return true;
            return false;
        } else if (m_type.equals("directoryObjListTable") &&
                   columnIndex == 2) { // New Path in File Mapping Page
           if (m_readOnly)
                return true;
           return false;
        } else if (m_type.equals("externalFileListTable") &&
                   columnIndex == 3) { // Destination Directory Object in File Mapping Page
           if (m_readOnly)
                return true;
           return false;

        } else {
            // Every other column of every type is read-only.
            return true;
        }
    }

    /**
         * return max input char length
         *
         */
    public int getMaximumLength(int columnIndex)
    {
        // The same limit applies to every column.
        return 80;
    }
    /**
         * return a copy of the data rows
         *
         */
    public List getDataCopy() 
    {
        // Each row gets a new array, so edits to the copy leave the table untouched; setData can
        // restore a copy taken earlier.
        List rows = new ArrayList();
        for (int i=0; i<m_rows.size(); i++) {
                String arry[] = (String[])m_rows.get(i);
                String [] temp = new String[arry.length];
                for (int j=0; j<arry.length; j++) {
                        temp[j] = arry[j];
                }
                rows.add(temp);
        }
        return rows;
    }
    /**
         * reset data rows
         */
    public void setData(List rows) 
    {
        // Keeps the list by reference without copying or checking it; rows should match the
        // current columns, because metadata, sort status and comparators are not rebuilt.
        m_rows = rows;
    }
    /**
         * set the given value in a column of every row
         */
    public void setDataByColumn(int columnIndex, String data) 
    {
        String [] row = null;
        for(int i=0; i<m_rows.size(); i++) {
                row = (String[])m_rows.get(i);
                // Rows that are null or too short are skipped, not extended.
                if ( row != (String[])null && row.length > columnIndex)
                    row[columnIndex] = data;
        }
    }

    /**
         * reset column name
         */
    public void setColumnName(int colIndex, String colName)
    {
        // Changes the heading only; sort status and comparators keep their sizes.
        m_columnNames[colIndex] = colName;
    }

    private void _printRows()
    {
        if (m_rows == null || m_rows.size() ==0)
            return ;
        else  {
            for (int i = 0; i < m_rows.size(); i++) {
                // The inner loop runs to m_columnCount, so each row must have at least that many
                // entries.
                for (int j = 0; j < m_columnCount; j++) {
                    if (m_logger.isDebugEnabled()) 
                     m_logger.debug("DBCloneBean._printRows(): [" + i + ", " + j +
                                   "]: " + ((String[])m_rows.get(i))[j]);
                }
            }
        }
    }
    
} // end class DBCloneDataSource
