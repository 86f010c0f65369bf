/*
 * Backs a disk-selection table whose rows come from V$ASM_DISK. The query depends on the search
 * criteria ("ALL" or the provisioned, candidate and former header statuses) and on the ASM version
 * read from the connection. Checkbox columns are stored as text and returned as Booleans by
 * getDataAt. getDataAt also overlays selections captured by getSelectedDiskDetails and per-path
 * details handed back through setSelectedDiskDetails. Callers test the selection with the
 * isAny/isMinimum methods and turn it into a DISK/FAILGROUP clause with getSelectedDiskSql.
 * Rebalance power and a cached asm_power_limit default are kept alongside.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SelectDiskDataSource extends OSMObjectsDataSource
{
    private static Category s_log = Category.getInstance("emo.adm.osm.SelectDiskDataSource");

    /**
     * One type code per column, in columnIDs order. getColumnType returns entries by index, so
     * this array, columnIDs, every SQL select list and the *_INDEX constants must keep the same
     * twelve positions.
     */
    private static final int[] columnTypes = {
                                                 3,    // SELECT
                                                 0,    // PATH
                                                 0,    // HEADER_STATUS
                                                 0,    // LIBRARY
                                                 0,    // LABEL
                                                 0,    // GRID_DISK
                                                 0,    // ASM Disk Name
                                                 1,    // SIZE
                                                 0,    // SIZE_UNIT
                                                 3,    // FORCE_REUSE
                                                 0,    // FAILGROUP
                                                 3     // QUORUM
                                             };

    private static final String[] columnIDs = {
                                                  "SELECT",
                                                  "PATH",
                                                  "HEADER_STATUS",
                                                  "LIBRARY",
                                                  "LABEL",
                                                  "GRID_DISK",
                                                  "OSM_DISK_NAME",
                                                  "SIZE",
                                                  "SIZE_UNIT",
                                                  "FORCE_REUSE",
                                                  "FAILGROUP",
                                                  "QUORUM"
                                              };

    /**
     * Positions shared by the SQL result columns and by the per-disk lists built in
     * getSelectedDiskDetails, where element i holds column i. getDataAt relies on that match to
     * answer from a saved list.
     */
    public static int SELECT_INDEX           = 0;
    public static int PATH_INDEX             = 1;
    public static int HEADER_STATUS_INDEX    = 2;
    public static int LIBRARY_INDEX          = 3;
    public static int LABEL_INDEX            = 4;
    public static int GRID_DISK_INDEX        = 5;
    public static int OSM_DISK_NAME_INDEX    = 6;
    public static int SIZE_INDEX             = 7;
    public static int SIZE_UNIT_INDEX        = 8;
    public static int FORCE_USAGE_INDEX      = 9;
    public static int FAILURE_GROUP_INDEX    = 10;
    public static int QUORUM_INDEX           = 11;

    /**
     * Cached asm_power_limit. It stays -1 until getDefaultRebalancePower reads a value from the
     * database.
     */
    private int iDefaultRebalancePower = -1;
    /**
     * Stays -1 until setRebalancePower runs.
     */
    private int m_rebalancePower = -1;
    /**
     * Any value other than "ALL" makes populate use the candidate-status query.
     */
    private String m_diskSearchCriteria = "CANDIDATES";

    /**
     * Paths captured by the last getSelectedDiskDetails call. getDataAt reports these rows as
     * selected even when their stored cell text says false.
     */
    private Vector m_selectedDisk = new Vector();
    /**
     * Paths captured as forced by the last getSelectedDiskDetails call. getDataAt reports these
     * rows' FORCE_REUSE as true.
     */
    private Vector m_forceUsage = new Vector();
    /**
     * Maps a path to the 12-element detail list given to setSelectedDiskDetails. getDataAt answers
     * non-checkbox columns from it, and isMemberDiskSelected scans it.
     */
    private HashMap m_selectedDiskDetails = new HashMap();
    private boolean bMemberDiskSelected = false;
    private PageInfo m_pageInfo = null;

    
    /**
     * Constructor.
     * @param locale
     * @param versionGte11g
     */

    public SelectDiskDataSource( Locale locale, boolean versionGte11g )
    {
        // The empty query is replaced by setSql below before anything runs.
        super("", columnIDs, locale);

        // Base query. Literal 'false' seeds SELECT, FORCE_REUSE and QUORUM so every row starts
        // unchecked, 'MB' fills the unit and GRID_DISK is empty. Size is TOTAL_MB, and rows are
        // sorted by PATH (column 2).
        String sql = "SELECT "
                         + "'false', "
                         + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, '', NAME, TOTAL_MB, 'MB', "
                         + " 'false',FAILGROUP,'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') "
                         + "ORDER BY 2 /* EM */";

        if ( versionGte11g )
        {
            // For version 11.1 and later, GRID_DISK keeps the part after the last slash of an
            // o/<x>/<y> path, because the first group is greedy. For example, 'o/cellA/DATA_01'
            // gives 'DATA_01', and a non-matching path comes back whole. Size uses OS_MB.
            sql = "SELECT "
                      + "'false', "
                      + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, OS_MB, 'MB', "
                      + "'false', FAILGROUP, 'false' "
                      + "FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') "
                      + "ORDER BY 2 /* EM */";
        }

        // This test asks the live connection and runs after the constructor flag, so on 11.2 and
        // later this query wins. QUORUM maps FAILGROUP_TYPE 'QUORUM' to 'true' and 'REGULAR' to
        // 'false'.
        if ( isVersionGte11_2() )
        {
            sql = "SELECT "
                      + "'false', "
                      + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, OS_MB, 'MB', "
                      + "'false',  FAILGROUP, DECODE(FAILGROUP_TYPE,'QUORUM','true','REGULAR','false') "
                      + "FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') "
                      + "ORDER BY 2 /* EM */";
        }

        setSql(sql);

    }

    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public int getRebalancePower()
    {
        return m_rebalancePower;
    }

    public void setPageInfo( PageInfo pageInfo )
    {
        m_pageInfo = pageInfo;
    }


    public void setRebalancePower(String sRebalancePower)
    {
        // Blank or unparsable text falls back to asm_power_limit, which is -1 when it could not be
        // read.
        m_rebalancePower = stringToInt(sRebalancePower,
                                       getDefaultRebalancePower());
    }

    /**
     * Get asm_power_limit (DEFAULT rebalance power)
     *
     * @return int
     */
    private int getDefaultRebalancePower()
    {
        // A cached value of zero or below (never read, failed, or no row) triggers a fresh query
        // on each call.
        if (iDefaultRebalancePower <= 0)
        {
            PreparedStatement stmt = null;
            ResultSet result = null;

            try
            {
                // With no connection nothing is queried and the cached -1 is returned.
                EMConnection connection = super.getOSMConnection();

                String sql = "SELECT value FROM v$parameter WHERE name='asm_power_limit'";

                if (connection != null)
                {
                    stmt = connection.prepareStatement(sql + " /* EM */");
                    result = stmt.executeQuery();

                    if (result.next())
                    {
                        iDefaultRebalancePower = result.getInt(1);
                    }
                }
            }
            catch (Exception e)
            {
                s_log.error("GETDEFAULTREBALANCEPOWER", e);
            }
            finally
            {
                JDBCUtil.close(stmt, result);

            }
        }

        return iDefaultRebalancePower;
    }

    public boolean isUsingDefaultRebalancePower()
    {
        // Compares against the cached field without fetching it. Before any fetch both sides are
        // -1, so this returns true. After setRebalancePower("") it also returns true.
        return getRebalancePower() == iDefaultRebalancePower;
    }


    public String getSearchCriteria()
    {
        return m_diskSearchCriteria;
    }

    public void setSearchCriteria(String diskSearchCriteria)
    {
        m_diskSearchCriteria = diskSearchCriteria;
    }


    public void populate() throws SQLException
    {

        // The query is chosen again on every populate. The version checks here ask the connection
        // rather than using the constructor flag.
        if(m_diskSearchCriteria.equals("ALL"))
        {
            // "ALL" uses the same columns without the header-status filter, so disks of every
            // header status, MEMBER included, are listed.
            String sql = "SELECT "
                       + "'false', "
                       + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, '', NAME, TOTAL_MB, 'MB', "
                       + "'false',FAILGROUP,'false' FROM V$ASM_DISK "
                       + "ORDER BY 2 /* EM */";


            if (isVersionGte11g())
            {
                // decode(TOTAL_MB, 0, OS_MB, TOTAL_MB) shows OS_MB when TOTAL_MB is 0. For
                // example, TOTAL_MB 0 with OS_MB 1024 gives 1024.
                sql = "SELECT "
                      + "'false', "
                      + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, decode(TOTAL_MB, 0, OS_MB, TOTAL_MB), 'MB', "
                      + "'false', FAILGROUP ,'false' FROM V$ASM_DISK "
                      + "ORDER BY 2 /* EM */";
            }

            if ( isVersionGte11_2() )
            {
                sql = "SELECT "
                          + "'false', "
                          + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, decode(TOTAL_MB, 0, OS_MB, TOTAL_MB), 'MB', "
                          + "'false' , FAILGROUP,DECODE(FAILGROUP_TYPE,'QUORUM','true','REGULAR','false') "
                          + "FROM V$ASM_DISK "
                          + "ORDER BY 2 /* EM */";
            }

            setSql(sql);
        }
        else
        {
            // Every other criterion, including unexpected values, gets the same candidate-status
            // queries the constructor builds.
            String sql = "SELECT "
                       + "'false', "
                       + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, '', NAME, TOTAL_MB, 'MB', "
                       + " 'false',FAILGROUP,'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') "
                       + "ORDER BY 2 /* EM */";

            if (isVersionGte11g())
            {
                 sql = "SELECT "
                       + "'false', "
                       + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, OS_MB, 'MB', "
                       + "'false', FAILGROUP, 'false' "
                       + "FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') "
                       + "ORDER BY 2 /* EM */";
            }

            if ( isVersionGte11_2() )
            {
                sql = "SELECT "
                          + "'false', "
                          + "PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, OS_MB, 'MB', "
                          + "'false',  FAILGROUP, DECODE(FAILGROUP_TYPE,'QUORUM','true','REGULAR','false') "
                          + "FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') "
                          + "ORDER BY 2 /* EM */";
            }

            setSql(sql);
        }

        // Runs whichever SQL was set last.
        super.populate();
    }


    /**
     * Columns 1 to 5 (path through grid disk) are always read-only. SELECT and columns 6 to 11 are
     * editable, except FORCE_REUSE, which is locked on rows whose header status is CANDIDATE.
     */
    public boolean isReadOnly( int rowIndex, int columnIndex )
    {

        // Make 'Force Usage' column read-only for candidates
        String sCandidate = "CANDIDATE";
        // Goes through the overridden getDataAt, so a saved detail list for the row's path
        // supplies the status when one exists.
        String val = (String)getDataAt(rowIndex,HEADER_STATUS_INDEX);
        if (val.equals(sCandidate))
        {
            if(columnIndex == FORCE_USAGE_INDEX)
                return true;
        }

        return (columnIndex != SELECT_INDEX && columnIndex <  OSM_DISK_NAME_INDEX);
    }

    public boolean isAnySelected()
    {
        for( int i = 0; i < getRowCount(); ++i )
        {
            // A row counts when its cell reads "true" or "on" or when its path was captured by
            // getSelectedDiskDetails.
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if ( bSelected )
            {
                return true;
            }
        }

        return false;
    }

    public boolean isMinimumSelected(int min)
    {
        // Returns as soon as the min-th selected row is reached. An empty table gives false for
        // any min, including 0.
        int selected = 0;
        for( int i = 0; i < getRowCount(); ++i )
        {
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if ( bSelected )
            {
                selected++;
                if (selected >= min)
                {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isMinimumFailureGroups(int min)
    {
        Hashtable failGrps = new Hashtable();
        int fg = 0;
        // Each distinct named failure group counts once, and each selected row with a blank group
        // counts as a group of its own; the loop stops at min. With min 2, selected rows FG1, FG1
        // and blank give counts 1, 1, 2, so the result is true. With min 0 the result is true at
        // once.
        for( int i = 0; i < getRowCount() && fg < min; ++i )
        {
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if ( bSelected )
            {
                String failGrp = (String)getDataAt(i,FAILURE_GROUP_INDEX);
                if (failGrp == null || failGrp.trim().length() == 0)
                {
                    fg++;
                    continue;
                }

                if (failGrps.get(failGrp) == null)
                {
                    failGrps.put(failGrp, failGrp);
                    fg++;
                }
            }
        }

        return (fg == min);
    }

    public int getFailureGroupIndex()
    {
        // Returns the first selected row that names a failure group, or -1 when none does.
        for( int i = 0; i < getRowCount(); ++i )
        {
            String failGrp = (String)getDataAt(i,FAILURE_GROUP_INDEX);
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if (bSelected && failGrp != null && failGrp.trim().length() != 0)
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * Each selected row becomes 'path' [NAME n] [SIZE s u] [FORCE]. Rows without a failure group
     * are emitted first as DISK items, followed by one FAILGROUP clause per group with its disks
     * joined by commas. Example: /dev/c with no group and 100 MB, plus /dev/a and /dev/b in FG1,
     * gives " DISK '/dev/c' SIZE 100 M  FAILGROUP FG1 DISK '/dev/a','/dev/b'". No selection yields
     * an empty string.
     */
    public String getSelectedDiskSql()
    {
        String diskSql = null;
        Hashtable failGrps = new Hashtable();
        ArrayList quorumFailGrps = new ArrayList();
        StringBuffer defaultFailGrp = new StringBuffer();

        for( int i = 0; i < getRowCount(); ++i )
        {
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if ( bSelected )
            {
                StringBuffer diskStr = new StringBuffer();
                String path = (String)getDataAt(i,PATH_INDEX);
                String name = (String)getDataAt(i,OSM_DISK_NAME_INDEX);
                String size = (String)getDataAt(i,SIZE_INDEX);
                String unit = (String)getDataAt(i,SIZE_UNIT_INDEX);
                String failGrp = (String)getDataAt(i,FAILURE_GROUP_INDEX);
                Boolean bForce = (Boolean)getDataAt(i,FORCE_USAGE_INDEX);
                Boolean bQuorum = (Boolean)getDataAt(i,QUORUM_INDEX);
                diskStr.append("'");
                // Single quotes in the path are doubled so it stays one SQL string literal. For
                // example, /dev/o'k becomes '/dev/o''k'.
                diskStr.append(path == null ? null : path.replace("'", "''"));
                diskStr.append("'");
                if (name != null && !name.equals(""))
                {
                    diskStr.append(" NAME ");
                    diskStr.append(toIdentifier(name));
                    diskStr.append(" ");
                }
                // SIZE is added only for an all-digit size with a unit starting with K, M, G or T
                // in either case. Only that first letter is written, so "MB" becomes M; any other
                // size or unit leaves SIZE out.
                if (size != null && !size.equals("")
                    && size.trim().matches("\\d+")
                    && unit != null && unit.length() > 0
                    && "KMGTkmgt".indexOf(unit.charAt(0)) >= 0)
                {
                    diskStr.append(" SIZE ");
                    diskStr.append(size.trim() + " " + unit.charAt(0));
                    diskStr.append(" ");
                }
                if (bForce.booleanValue())
                {
                    diskStr.append(" FORCE ");
                }

                if (failGrp != null && !failGrp.equals(""))
                {
                    // Collect failure groups type "Quorum"
                    if (bQuorum.booleanValue())
                    {
                        quorumFailGrps.add(failGrp);

                    }
                    // Disks of the same group are joined with commas under one key. Hashtable
                    // order, not row order, decides the order of the groups in the result.
                    String prev = (String)failGrps.get(failGrp);
                    if (prev == null)
                        failGrps.put(failGrp, diskStr.toString());
                    else
                        failGrps.put(failGrp, prev + "," + diskStr.toString());
                }
                else
                {
                    // Add Quorum attribute to default failure group if type is "Quorum"
                    if (bQuorum.booleanValue())
                    {
                        defaultFailGrp.append(" QUORUM ");
                    }
                    defaultFailGrp.append(" DISK ");
                    defaultFailGrp.append(diskStr.toString());
                }
            }
        }

        if (failGrps.size() > 0)
        {
            Enumeration keys = failGrps.keys();
            while(keys.hasMoreElements())
            {
                String key = (String)keys.nextElement();
                String sql = (String)failGrps.get(key);
                if (quorumFailGrps.contains(key))
                {
                    defaultFailGrp.append(" QUORUM ");
                }
                defaultFailGrp.append(" FAILGROUP ");
                defaultFailGrp.append(toIdentifier(key));
                defaultFailGrp.append(" DISK ");
                defaultFailGrp.append(sql);
            }
        }

        return defaultFailGrp.toString();
    }

    /**
     * Simple unquoted identifiers (a letter, then letters, digits, _, $ or #) and names already in
     * double quotes are returned as they are. Anything else has its double quotes removed and is
     * wrapped in new ones: fg 1 becomes "fg 1" and a"b becomes "ab".
     */
    private static String toIdentifier(String value)
    {
        if (value.matches("[A-Za-z][A-Za-z0-9_$#]*")
            || value.matches("\"[^\"]+\""))
        {
            return value;
        }
        return "\"" + value.replace("\"", "") + "\"";
    }

    /**
     * Counts rows whose LIBRARY reads OSS or CELL in any case against all other rows, reading raw
     * values through the superclass; selectedOnly skips unselected rows. Example: two cell rows
     * and nothing else give 0, one of each gives 1, and no rows at all give 2.
     */
    public short getTypeOfDisks(boolean selectedOnly)
    {
        int numCell = 0;
        int numSystem = 0;
        for( int i = 0; i < getRowCount(); ++i )
        {
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if (!bSelected && selectedOnly)
            {
                continue;
            }

            String sageStr = (String)super.getDataAt(i,LIBRARY_INDEX);
            if (sageStr.equalsIgnoreCase("OSS") || sageStr.equalsIgnoreCase("CELL"))
                numCell++;
            else
                numSystem++;
        }

        // 0 = cell disks only, 1 = cell and system disks, 2 = system disks only or none
        short disksType = 2;

        if (numSystem > 0)
            if (numCell > 0)
                disksType = 1;
            else
                disksType = 2;
        else
            if (numCell > 0)
                disksType = 0;

        return disksType;
    }

    /**
     * Copies every selected row into a 12-element list keyed by path, with checkbox columns as
     * Booleans and the rest as strings in column order. It also replaces m_selectedDisk and
     * m_forceUsage with the selected and forced paths. The returned map is not stored here; only
     * setSelectedDiskDetails makes getDataAt and isMemberDiskSelected use it.
     */
    public HashMap getSelectedDiskDetails()
    {
        HashMap hDisk = new HashMap();
        Vector selectedDisk = new Vector();
        Vector forceUsage = new Vector();

        for( int i = 0; i < getRowCount(); ++i )
        {
            // raw row values are read through the superclass
            String selectIndex = (String)super.getDataAt(i,SELECT_INDEX);
            // Only "true" or "on" in any case counts as checked. The overridden getDataAt is
            // avoided because it returns a Boolean and would also count previously captured paths.
            Boolean bSelected =  new Boolean(selectIndex.equalsIgnoreCase("true") || selectIndex.equalsIgnoreCase("on"));

            if (bSelected)
            {
                ArrayList diskDetail = new ArrayList();
                diskDetail.add(bSelected);

                String path = (String)super.getDataAt(i,PATH_INDEX);
                diskDetail.add(path);

                String headerStatus = (String)super.getDataAt(i,HEADER_STATUS_INDEX);
                diskDetail.add(headerStatus);

                String library = (String)super.getDataAt(i,LIBRARY_INDEX);
                diskDetail.add(library);

                String label = (String)super.getDataAt(i,LABEL_INDEX);
                diskDetail.add(label);

                String gridDisk = (String)super.getDataAt(i, GRID_DISK_INDEX);
                diskDetail.add(gridDisk);

                String name = (String)super.getDataAt(i,OSM_DISK_NAME_INDEX);
                diskDetail.add(name);

                String size = (String)super.getDataAt(i,SIZE_INDEX);
                diskDetail.add(size);

                String unit = (String)super.getDataAt(i,SIZE_UNIT_INDEX);
                diskDetail.add(unit);

                String usageIndex = (String)super.getDataAt(i,FORCE_USAGE_INDEX);
                Boolean bForce = new Boolean(usageIndex.equalsIgnoreCase("true") || usageIndex.equalsIgnoreCase("on"));
                diskDetail.add(bForce);


                String failGrp = (String)super.getDataAt(i,FAILURE_GROUP_INDEX);
                diskDetail.add(failGrp);

                String quorumIndex = (String)super.getDataAt(i,QUORUM_INDEX);
                Boolean bQuorum = new Boolean(quorumIndex.equalsIgnoreCase("true") || quorumIndex.equalsIgnoreCase("on"));
                diskDetail.add(bQuorum);

                selectedDisk.add(path);

                if(bForce.booleanValue())
                {
                    forceUsage.add(path);
                }

                // A repeated path keeps only the list from its last row, while every copy is added
                // to the path vector.
                hDisk.put(path,diskDetail);
            }
        }

        m_selectedDisk = selectedDisk;
        m_forceUsage = forceUsage;

        return hDisk;
    }

    public void setSelectedDiskDetails( HashMap selectedDiskDetails )
    {
        m_selectedDiskDetails = selectedDiskDetails;
    }

    /**
     * Looks for a header status of MEMBER at element HEADER_STATUS_INDEX of each saved list. An
     * empty map leaves the flag untouched, so the last value given to setMemberDiskSelected is
     * returned.
     */
    public boolean isMemberDiskSelected()
    {
        Set key = m_selectedDiskDetails.keySet();
        Iterator it = key.iterator();
        while(it.hasNext())
        {
            String path = (String)it.next();
            ArrayList aList = (ArrayList)m_selectedDiskDetails.get(path);
            String msString = "MEMBER";

            if(msString.equals((String)aList.get(HEADER_STATUS_INDEX)))
            {
                bMemberDiskSelected = true;
                break;
            }
            else
                bMemberDiskSelected = false;

        }
        return bMemberDiskSelected;
    }

    public void setMemberDiskSelected( boolean memberDiskSelected )
    {
        bMemberDiskSelected = memberDiskSelected;
    }

    /**
     * SELECT and FORCE_REUSE return true for "true" or "on" text or for a path captured by
     * getSelectedDiskDetails; QUORUM is true only for that text. Other columns come from the saved
     * detail list for the row's path when one exists, which relies on its element order matching
     * the column indices, and from the raw row otherwise.
     */
    public Object getDataAt( int rowIndex, int columnIndex )
    {

                String val = (String)super.getDataAt(rowIndex,columnIndex);
                String path = (String)super.getDataAt(rowIndex,PATH_INDEX);

                if(columnIndex==SELECT_INDEX){
                    return new Boolean(val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on") || m_selectedDisk.contains(path));
                }
                else if(columnIndex==FORCE_USAGE_INDEX){
                    return new Boolean(val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on") || m_forceUsage.contains(path));
                }
                else if(columnIndex==QUORUM_INDEX){
                    return new Boolean(val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on"));
                }
                else
                {
                    ArrayList aList = (ArrayList)m_selectedDiskDetails.get(path);
                    if(aList!=null && !aList.isEmpty())
                    {
                        return aList.get(columnIndex);
                    }
                    else
                        return val;
                }

    }

    public void setDataAt( int rowIndex, int columnIndex, Object object )
    {

        super.setDataAt(rowIndex,columnIndex,object);

    }

    /**
     * Returns true if client fetched candidate disks.
     */
    public boolean isCandidateSearch()
    {
        return "CANDIDATES".equals(m_diskSearchCriteria);
    }

    public boolean isAllSearch()
    {
        return "ALL".equals(m_diskSearchCriteria);
    }

    /**
     * Null or blank text returns the default without logging. Text that parseInt rejects, such as
     * "abc", is logged and also returns the default.
     */
    public static int stringToInt(String sValue, int iDefaultValue)
    {
        int iValue = iDefaultValue;

        if ((sValue != null) && (sValue.trim().length() > 0))
        {
            try
            {
                iValue = Integer.parseInt(sValue);
            }
            catch (Exception e)
            {
                // bad value was used, use the default value instead
                s_log.error("STRINGTOINT sValue = <" + sValue + ">", e);
            }
        }

        return iValue;
    }

        /**
         * True when VersionUtil.compareVersion finds the connection's database version at or above
         * 11.1.0.0. No connection or any error gives false, and the connection is queried again on
         * every call.
         */
        public boolean isVersionGte11g()
    {
        EMConnection emConnection = super.getOSMConnection();

        boolean asmVersionGte11 = false;

        // Default ASM version to 10.1
        String asmVersion = "10.1";

        try
        {
            if (emConnection != null)
            {
                asmVersion = emConnection.getDBVersion();

                if (VersionUtil.compareVersion(asmVersion, "11.1.0.0") >= 0)
                {
                    // ASM version is greater than or equal to 11.1.0.0
                    asmVersionGte11 = true;
                }
            }
        }
        catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error("Error getting ASM version", e);
            }
        }

        return asmVersionGte11;
    }


        /**
         * The same test as isVersionGte11g, against 11.2.0.0.
         */
        public boolean isVersionGte11_2()
    {
        EMConnection emConnection = super.getOSMConnection();

        boolean asmVersionGte11 = false;

        // Default ASM version to 10.1
        String asmVersion = "10.1";

        try
        {
            if (emConnection != null)
            {
                asmVersion = emConnection.getDBVersion();

                if (VersionUtil.compareVersion(asmVersion, "11.2.0.0") >= 0)
                {
                    // ASM version is greater than or equal to 11.2.0.0
                    asmVersionGte11 = true;
                }
            }
        }
        catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error("Error getting ASM version", e);
            }
        }

        return asmVersionGte11;
    }

    /**
     * Builds the link from the row's path and grid-disk name as getDataAt returns them, together
     * with the page info from setPageInfo, which is null until set.
     */
    public String getGridDiskConfigUrl(int rowIndex)
    {
        String path = (String)getDataAt(rowIndex, PATH_INDEX);
        String gridDisk = (String)getDataAt(rowIndex, GRID_DISK_INDEX);
        return OsmUtil.getGridDiskConfigUrl(m_pageInfo, path, gridDisk);
    }
}
