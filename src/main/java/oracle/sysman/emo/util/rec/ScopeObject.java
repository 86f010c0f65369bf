/*
 * Loads a database's tablespaces and datafiles from dictionary views into item arrays, then splits
 * them into selected and available lists for a scope page. initializeTablespaces and
 * initializeDatafiles fill the arrays; the list builders and lookups read them, and
 * getSelectedTablespaces also reads the datafile array to mark tablespaces needing recovery. Each
 * getSelected or getExcluded call rebuilds the shared available and selected lists and, for the
 * two getSelected calls, resets the search filter that getAvailable later applies. Exclusion flags
 * are kept in step with a BackupConfig's comma-separated list, and rollback segment lookups are
 * queried once and cached.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.EmoJDBCUtil;

public class ScopeObject
    implements RmanConstants
{
    /**
     * Used by every method for debug and error output, so the constructor must be given a non-null
     * logger.
     */
    private HALogger m_logger = null;
    /**
     * Filled by initializeDatafiles; stays null until that call succeeds.
     */
    private DatafileItem[] m_datafiles;
    /**
     * Available and selected datafile lists, created on first use and cleared and refilled by each
     * getSelectedDatafiles call.
     */
    private java.util.ArrayList m_availDatafiles;
    private java.util.ArrayList m_selDatafiles;
    /**
     * Substring filter applied only by the getAvailable methods; the empty string means no
     * filtering.
     */
    private String m_searchFilter = "";

    /**
     * Filled by initializeTablespaces; the selection, exclusion and recovery flags set on these
     * items persist across list rebuilds.
     */
    private TablespaceItem[] m_tablespaces;
    private java.util.ArrayList m_availTablespaces;
    private java.util.ArrayList m_selTablespaces;
    /**
     * Caches for the rollback segment queries; null means not yet loaded or the last query failed.
     */
    private String[] rollbackTablespaces;
    private int[] rollbackDatafiles;


    /**
     * Only stores the logger; the item arrays stay null until the initialize methods run.
     */
    public ScopeObject(HALogger logger)
    {
        m_logger = logger;
    }

// Set the lists of tablespaces in this database

    public void initializeTablespaces(DBParamsObject dbParamsObject)
    {
        // get the list of tablespaces in this database:
        String dbStatus = dbParamsObject.getDbStatus();
        // Picks the query shape: only with this flag set is included_in_database_backup selected,
        // so only then is the excluded flag read from the database.
        boolean isDB901orHigher = dbParamsObject.isDB901orHigher();

        m_logger.debug("ScopeObject.initializeTablespaces");

        PreparedStatement stmt = null;
        java.util.Vector tsVector = new java.util.Vector();
        TablespaceItem item = null;
        java.sql.ResultSet rs = null;
        // Each query opens its own connection through ConnectionUtil, closed in the finally block
        // whether or not the query succeeds.
        ConnectionUtil connUtil = new ConnectionUtil(dbParamsObject);
        try
        {
            if (dbStatus.equals("OPEN"))
            {
                if (isDB901orHigher)
                {
                    // The join with dba_tablespaces supplies status and contents; locally managed
                    // temporary tablespaces are filtered out.
                    stmt = connUtil.prepareStatement("SELECT v.ts#, d.tablespace_name, v.included_in_database_backup, d.status, d.contents FROM dba_tablespaces d, v$tablespace v WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')");
                    rs = stmt.executeQuery();

                    while (rs.next())
                    {
                        item = new TablespaceItem();
                        item.setTSNum(rs.getInt(1));
                        item.setName(rs.getString(2));
                        // A tablespace whose included_in_database_backup is "NO" is marked
                        // excluded, e.g. "NO" gives excluded true and "YES" gives false.
                        item.setExcluded(rs.getString(3).equals("NO"));
                        item.setStatus(rs.getString(4));
                        item.setContents(rs.getString(5));
                        tsVector.add(item);
                    }
                }
                else
                {	//for DB before 9.0.1
                     stmt = connUtil.prepareStatement("SELECT v.ts#, d.tablespace_name, d.status, d.contents FROM dba_tablespaces d, v$tablespace v WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')");
                    rs = stmt.executeQuery();

                    while (rs.next())
                    {
                        item = new TablespaceItem();
                        item.setTSNum(rs.getInt(1));
                        item.setName(rs.getString(2));
                        item.setStatus(rs.getString(3));
                        item.setContents(rs.getString(4));
                        tsVector.add(item);
                    }
                }
            } else {  //DB status is not OPEN
                // When the database is not OPEN only v$ views are queried, so status and contents
                // are stored as empty strings below.
                if (isDB901orHigher)

                {
					// the sub-query leaves temporary tablespaces out of the list

                    stmt = connUtil.prepareStatement("SELECT ts#, name, included_in_database_backup FROM v$tablespace WHERE ts# NOT IN (select ts# from v$tempfile)");

                    rs = stmt.executeQuery();
                    while (rs.next())
                    {
                        item = new TablespaceItem();
                        item.setTSNum(rs.getInt(1));
                        item.setName(rs.getString(2));
                        item.setExcluded(rs.getString(3).equals("NO"));
                        // Contents is set to "" rather than left unset because
                        // getExcludedTablespaces(String) calls getContents().equals when the
                        // database is OPEN.
                        item.setStatus("");
                        item.setContents("");
                        tsVector.add(item);
                    }
                } else  	//for DB before 9.0.1
               {
					// the sub-query leaves temporary tablespaces out of the list
                    stmt = connUtil.prepareStatement("SELECT ts#, name FROM v$tablespace WHERE ts# NOT IN (select ts# from v$tempfile)");
                    rs = stmt.executeQuery();
                    while (rs.next())
                    {
                        item = new TablespaceItem();
                        item.setTSNum(rs.getInt(1));
                        item.setName(rs.getString(2));
                        item.setStatus("");
                        item.setContents("");
                        tsVector.add(item);
                    }
                }
            }

            // The array is only replaced after every row is read; on SQLException m_tablespaces
            // keeps its previous value, which is null on the first call.
            m_tablespaces = new TablespaceItem[tsVector.size()];
            tsVector.copyInto(m_tablespaces);
            tsVector.removeAllElements();
        }
        catch (SQLException e)
        {
            m_logger.error("ScopeObject.initializeTablespaces() SQLException: " + e);
        }
        finally
        {
            // Close statement/cursor
            EmoJDBCUtil.close(stmt, rs);
            connUtil.close();
        }

    }

// Set the lists of datafiles in this database

    public void initializeDatafiles(DBParamsObject dbParamsObject)
    {
        // get the list of datafiles in this database:
        PreparedStatement stmt = null;
        java.util.Vector dfVector = new java.util.Vector();
        DatafileItem item = null;
        java.sql.ResultSet rs = null;
        String tmpStr = "";
        ConnectionUtil connUtil = new ConnectionUtil(dbParamsObject);
        try
        {
            // Joins each datafile with its header row by file number to get the header status, the
            // recover flag and any error text.
            stmt = connUtil.prepareStatement("SELECT d.name, d.file#, d.ts#, h.status, h.recover, h.error FROM v$datafile d, v$datafile_header h WHERE d.file# = h.file#");

            rs = stmt.executeQuery();

            while (rs.next())
            {
                item = new DatafileItem();
                item.setName(rs.getString(1));
                item.setFileNum(rs.getInt(2));
                item.setTSNum(rs.getInt(3));
                item.setStatus(rs.getString(4));
                item.setNeedRecovery(rs.getString(5));
                // the error column may be null
                tmpStr = rs.getString(6);
                if (tmpStr != null)
                    item.setError(tmpStr);
                // An empty block list means isBlockIdSpecified reports false until blocks are set
                // on some item.
                item.setBlockNums("");
                dfVector.add(item);
            }
            // As with tablespaces, a failed query leaves m_datafiles unchanged.
            m_datafiles = new DatafileItem[dfVector.size()];
            dfVector.copyInto(m_datafiles);
            dfVector.removeAllElements();
        } catch (SQLException e) {
            m_logger.error("ScopeObject.initializeDatafiles() SQLException: " + e);
        } finally {
            // Close statement/cursor
            EmoJDBCUtil.close(stmt, rs);
            connUtil.close();
        }

    }

    public String getSearchFilter()
    {
        return m_searchFilter;
    }

    public void setSearchFilter(String filter)
    {
        m_searchFilter = filter;
    }

    public void clearSearchFilter()
    {
        // Called at the start of both getSelected methods so a new list is never shown through a
        // stale filter.
        setSearchFilter("");
    }

    public TablespaceItem[] getTablespaces()
    {
        return m_tablespaces;
    }

    // Names of the tablespaces holding online rollback segments, queried once and cached
    private String[] getTablespacesWithRollbackSegs(DBParamsObject dbParamsObject)
    {
        // Returns the cached names when present; a failed query leaves the field null, so the next
        // call queries again.
        if (rollbackTablespaces != null)
            return rollbackTablespaces;
        else {

            PreparedStatement stmt = null;
            java.util.Vector tsVector = new java.util.Vector();

            java.sql.ResultSet rs = null;
            String tsName = null;
            ConnectionUtil connUtil = new ConnectionUtil(dbParamsObject);
            try {
                // unique collapses several online rollback segments in one tablespace into one
                // name.
                stmt = connUtil.prepareStatement("SELECT unique(tablespace_name) FROM dba_rollback_segs WHERE status = 'ONLINE'");

                rs = stmt.executeQuery();
                while (rs.next()) {
                    tsName = rs.getString(1);
                    tsVector.add(tsName);
                }
                rollbackTablespaces = new String[tsVector.size()];
                tsVector.copyInto(rollbackTablespaces);
                tsVector.removeAllElements();
            } catch (SQLException e) {
                m_logger.error("ScopeObject.getTablespacesWithRollbackSegs() SQLException: " + e);
            } finally {
                EmoJDBCUtil.close(stmt, rs);
                connUtil.close();
            }
            return rollbackTablespaces;
        }
    }


    /**
     * Rebuilds the two tablespace lists for a scope of the given type and returns the selected
     * list; the available list is read later through getAvailableTablespaces.
     */
    public java.util.ArrayList getSelectedTablespaces(String type, DBParamsObject dbParamsObject, boolean skipSYSAUX, String dbStatus)
    {
        try
        {
            if (m_selTablespaces == null)
            {
                m_availTablespaces = new java.util.ArrayList();
                m_selTablespaces = new java.util.ArrayList();
            }
            else
            {
                m_availTablespaces.clear();
                m_selTablespaces.clear();
            }

            clearSearchFilter();

            // A tablespace with several datafiles needs recovery if any one of them does.
            if (m_datafiles != null)
            {
                // A tablespace can have several datafiles; it needs recovery
                // if any of its datafiles does.
                for (int i = 0; i < m_datafiles.length; ++i)
                {
                    // A datafile counts as needing recovery if its recover flag is "YES" or its
                    // error text is non-empty; e.g. file 5 in ts# 3 with recover "YES" marks ts#
                    // 3.
                    if ("YES".equals(m_datafiles[i].getNeedRecovery()) || !("".equals(m_datafiles[i].getError())))
                    {
                        // This Datafile Needs Recovery, make sure it appears as needs recovery
                        if (m_tablespaces != null)
                        {
                            for (int j = 0; j < m_tablespaces.length; ++j)
                            {
                                if (m_tablespaces[j].getTSNum() == m_datafiles[i].getTSNum())
                                {
                                    // The flag is only ever set here, never cleared, so a
                                    // tablespace stays marked across repeated calls.
                                    m_tablespaces[j].setNeedRecovery(true);
                                    // Setting j to the length ends the inner loop after the first
                                    // matching tablespace.
                                    j = m_tablespaces.length;
                                }
                            }
                        }
                    }
                }
            }

            boolean isUndo = false;
            // Online recovery applies to the "Recovery" and "tspitr" types with an OPEN database;
            // only then are SYSAUX and rollback tablespaces left out of both lists.
            boolean isOnlineRecovery = (type.equals("Recovery") || type.equals("tspitr")) && dbStatus.equals("OPEN");
            for (int i = 0; i < m_tablespaces.length; ++i)
            {
                //undo tablespace can't be recovered
                if (isOnlineRecovery)
                {
                    if (skipSYSAUX && "SYSAUX".equals(m_tablespaces[i].getName())) {
                        continue;
                    }
                    isUndo = false;

                    // The rollback names are cached after the first query, so this call costs one
                    // query per object at most.
                    rollbackTablespaces = getTablespacesWithRollbackSegs(dbParamsObject);
                    for (int j = 0; j < rollbackTablespaces.length; ++j) {
                        if (m_tablespaces[i].getName().equals(rollbackTablespaces[j])) {
                            isUndo = true;
                            break;
                        }
                    }
                    if (isUndo) {
                        continue;
                    }
                }

                if (type.equals("Recovery"))
                {
                    // For "Recovery" the tablespaces needing recovery are preselected; the flag
                    // stays on the item, so a later user deselection can be undone by the next
                    // call.
                    if (m_tablespaces[i].getNeedRecovery())
                    {
                        m_tablespaces[i].setSelected(true);
                    }
                }
                // Every tablespace not skipped above lands in exactly one of the two lists.
                if (m_tablespaces[i].getSelected())
                    m_selTablespaces.add(m_tablespaces[i]);
                else
                    m_availTablespaces.add(m_tablespaces[i]);
            }
        }
        catch (Exception e)
        {
            m_logger.error("Exception: ScopeObject.getSelectedTablespaces(): " + e);
        }

        return m_selTablespaces;
    }

    public java.util.ArrayList getAvailableTablespaces()
    {
        // Filter and names are both uppercased, so matching is a case-insensitive substring test;
        // e.g. filter "us" becomes "US" and matches "USERS".
        String cleanedFilter = RecUtils.getCleanedSearchFilter(getSearchFilter()).toUpperCase();
        boolean needFilter = cleanedFilter.length() > 0 ? true : false;

        if (needFilter)
        {
            java.util.ArrayList filteredTablespaces = new java.util.ArrayList();

            for (int i = 0; i < m_availTablespaces.size(); i++)
                if (((TablespaceItem) m_availTablespaces.get(i)).getName().toUpperCase().indexOf(cleanedFilter) != -1)
                    filteredTablespaces.add(m_availTablespaces.get(i));

            // The filtered result is a new list; the unfiltered case returns the shared list
            // itself.
            return filteredTablespaces;
        }
        else
            return m_availTablespaces;
    }

    /**
     * Matches by tablespace number and updates only the first match.
     */
    public void setTablespaceItemSelection(TablespaceItem item, boolean selected)
    {
        for (int i = 0; i < m_tablespaces.length; ++i)
        {
            if (m_tablespaces[i].getTSNum() == item.getTSNum())
            {
                m_tablespaces[i].setSelected(selected);
                break;
            }
        }
    }

    /**
     * Reuses the same two lists for the exclusion page: excluded tablespaces go to the selected
     * list and the rest to the available list.
     */
    public java.util.ArrayList getExcludedTablespaces(String dbStatus)
    {
        try
        {
            if (m_selTablespaces == null)
            {
                m_availTablespaces = new java.util.ArrayList();
                m_selTablespaces = new java.util.ArrayList();
            }
            else
            {
                m_availTablespaces.clear();
                m_selTablespaces.clear();
            }

            for (int i = 0; i < m_tablespaces.length; ++i)
                if (!dbStatus.equals("OPEN") || (m_tablespaces[i].getTSNum()!= 0 && !(m_tablespaces[i].getContents().equals("UNDO"))))
                {
                    if (m_tablespaces[i].getExcluded())
                        m_selTablespaces.add(m_tablespaces[i]);
                    else
                        m_availTablespaces.add(m_tablespaces[i]);
                }

            m_logger.debug("ScopeObject.reset m_selTablespaces and m_availTablespaces from m_tablespaces:");
        }
        catch (Exception e)
        {
            m_logger.error("Exception: ScopeObject.getExcludedTablespaces(): " + e);
        }

        return m_selTablespaces;
    }

    /**
     * Joins excluded names with ", ", e.g. USERS and TOOLS give "USERS, TOOLS"; returns "" when
     * nothing is loaded or none is excluded.
     */
    public String getExcludedTablespaces()
    {
        String excludedTS = "";
        if (m_tablespaces == null)
            return excludedTS;

        for (int i = 0; i < m_tablespaces.length; ++i)
            if (m_tablespaces[i].getExcluded())
                if (excludedTS.length() > 0)
                    excludedTS = excludedTS + ", " + m_tablespaces[i].getName();
                else
                    excludedTS = m_tablespaces[i].getName();

        return excludedTS;
    }

    /**
     * Unlike the selection setter, this updates every item with the matching number.
     */
    public void setTablespaceItemExclusion(TablespaceItem item, boolean excluded)
    {
        for (int i = 0; i < m_tablespaces.length; ++i)
        {
            if (m_tablespaces[i].getTSNum() == item.getTSNum())
                m_tablespaces[i].setExcluded(excluded);
        }
    }


    /**
     * Looks up a tablespace by number; returns false when no item has that number.
     */
    private boolean isSYSAUX(int tsNum) {
        getTablespaces();

        for (int i = 0; i < m_tablespaces.length; i++) {
            if (m_tablespaces[i].getTSNum() == tsNum) { //find the target
                return ("SYSAUX".equals(m_tablespaces[i].getName()));
            }
        }
        return false;
    }


    /**
     * Exact, case-sensitive name match; returns null when the array is not loaded or no name
     * matches.
     */
    public TablespaceItem findTablespace(String name)
    {
    	if( m_tablespaces == null ) { m_logger.error("ScopeObject.m_tablespaces null"); return null;} 
    	for( int i=0; i<m_tablespaces.length; i++)
    	if(m_tablespaces[i].getName().equals(name)) { return m_tablespaces[i]; }
    	return null;
	}


    /**
     * Logs one line, e.g. id 1 with USERS excluded gives "ScopeObjectScopeObject: id=1 -
     * USERS(true), ".
     */
    public void printTablespacesForDebug( int id )
    {
        StringBuffer buf = new StringBuffer("ScopeObject: id=");
        buf.append(id);
        buf.append(" - ");
        if (m_tablespaces == null)
        {
            m_logger.debug( "ScopeObject.m_tablespaces is null");
            return;
        }
        for( int i=0; i<m_tablespaces.length; i++)
        {
            buf.append( m_tablespaces[i].getName());
            buf.append("(");
            buf.append( m_tablespaces[i].getExcluded() );
            buf.append( "), ");
        }
        m_logger.debug( "ScopeObject" + buf.toString());
    }

    /**
     * Returns true as soon as any tablespace has a non-empty DBA list.
     */
    public boolean isDbaSpecified()
    {
        for( int i=0; i<m_tablespaces.length; i++)
            if ( m_tablespaces[i].getDBAs().length() > 0)
                return true;

        return false;
    }

    /**
     * Rebuilds the config's excluded list from the item flags in the same ", " format as
     * getExcludedTablespaces(); without the flag the config is left untouched.
     */
    public void resetExcludedTSList( BackupConfig currentConfig, boolean isDB901orHigher)
    {
        m_logger.debug( "ScopeObject updating m_currentConfig m_excludedTSList with m_tablespaces");

        if (isDB901orHigher)
        {
            // Cleared first so the appends below start from an empty list instead of adding to the
            // old one.
            currentConfig.setExcludedTSList("");

            for( int i=0; i<m_tablespaces.length; i++)
                if( m_tablespaces[i].getExcluded())
                    if ( currentConfig.getExcludedTSList().length() > 0)
                        currentConfig.setExcludedTSList(currentConfig.getExcludedTSList() + ", " + m_tablespaces[i].getName());
                    else
                        currentConfig.setExcludedTSList(currentConfig.getExcludedTSList() + m_tablespaces[i].getName());
        }
    }

    /**
     * The reverse of resetExcludedTSList: copies the config's list onto the item flags.
     */
    public void resetExcludedInTablespaces( BackupConfig backupConfig, boolean isDB901orHigher )
    {
        m_logger.debug( "ScopeObject updating m_tablespaces.excluded with input config.excludedTSList:" + backupConfig.getExcludedTSList());
        if (isDB901orHigher)
        {
            int i;
            for( i=0; i<m_tablespaces.length; i++)
            {
                // Every flag is cleared before reading the list, so a null or empty list leaves
                // all tablespaces included.
                m_tablespaces[i].setExcluded(false);			// start with none excluded
            }

            if( backupConfig.getExcludedTSList() == null ) return;
            if( backupConfig.getExcludedTSList().length() == 0 ) return;

            // Both comma and space are delimiters, so "USERS, TOOLS" yields the tokens USERS and
            // TOOLS; names not found among the tablespaces are ignored.
            StringTokenizer st = new StringTokenizer( backupConfig.getExcludedTSList(), ", ");
            while( st.hasMoreTokens())
            {
                String excludedTSName = st.nextToken();
                for( i=0; i<m_tablespaces.length; i++)
                {
                    if( m_tablespaces[i].getName().equals( excludedTSName))
                    {
                        m_tablespaces[i].setExcluded(true);
                    }
                }
            }
        }
    }

    public DatafileItem[] getDatafiles()
    {
        return m_datafiles;
    }

    // File numbers of the datafiles holding online rollback segments, queried once and cached
    private int[] getDatafilesWithRollbackSegs(DBParamsObject dbParamsObject)
    {
        // Same caching rule as the tablespace lookup: a failed query leaves the field null and is
        // retried on the next call.
        if (rollbackDatafiles != null)
            return rollbackDatafiles;
        else {
            PreparedStatement stmt = null;
            java.util.Vector dfVector = new java.util.Vector();

            java.sql.ResultSet rs = null;
            ConnectionUtil connUtil = new ConnectionUtil(dbParamsObject);
            try {
                stmt = connUtil.prepareStatement("SELECT unique(file_id) FROM dba_rollback_segs WHERE status = 'ONLINE'");
                rs = stmt.executeQuery();
                while (rs.next()) {
                    // Numbers are boxed into the Vector and unboxed into the int array below.
                    dfVector.add(new Integer(rs.getInt(1)));
                }
                rollbackDatafiles = new int[dfVector.size()];

                for (int i = 0; i < dfVector.size(); ++i)
                    rollbackDatafiles[i] = ((Integer) dfVector.elementAt(i)).intValue();

                dfVector.removeAllElements();
            } catch (SQLException e) {
                m_logger.error("ScopeObject.getDatafilesWithRollbackSegs() SQLException: " + e);
            } finally {
                // Close statement/cursor
                EmoJDBCUtil.close(stmt, rs);
                connUtil.close();
            }
            return rollbackDatafiles;
        }
    }

    /**
     * Rebuilds the two datafile lists and returns the selected one; init chooses whether selection
     * flags are preset from the recovery state or kept from earlier calls.
     */
    public java.util.ArrayList getSelectedDatafiles(DBParamsObject dbParamsObject, String type, boolean init, boolean skipSYSAUX, String dbStatus)
    {
        new ConnectionUtil(dbParamsObject);
        try
        {
            if (m_selDatafiles == null)
            {
                m_availDatafiles = new java.util.ArrayList();
                m_selDatafiles = new java.util.ArrayList();
            }
            else
            {
                m_availDatafiles.clear();
                m_selDatafiles.clear();
            }

            clearSearchFilter();

            boolean isUndo = false;
            // Online recovery here means the "restore_recover" or "recover_only" type with an OPEN
            // database; SYSAUX and rollback datafiles are then left out of both lists.
            boolean isOnlineRecovery = (type.equals("restore_recover") || type.equals("recover_only")) && dbStatus.equals("OPEN");

            for (int i = 0; i < m_datafiles.length; ++i)
            {
                //undo tablespace can't be recovered
                if (isOnlineRecovery) {
                    // isSYSAUX finds the datafile's tablespace by number, so this depends on
                    // initializeTablespaces having run.
                    if (skipSYSAUX && isSYSAUX(m_datafiles[i].getTSNum())) {
                        continue;
                    }
                    isUndo = false;
                    rollbackDatafiles = getDatafilesWithRollbackSegs(dbParamsObject);
                    for (int j = 0; j < rollbackDatafiles.length; ++j) {
                        // Rollback datafiles are matched by file number against the cached list.
                        if (rollbackDatafiles[j] == m_datafiles[i].getFileNum()) {
                            isUndo = true;
                            break;
                        }
                    }
                    if (isUndo) {
                        continue;
                    }
                }

                if( init )
                {
                    // With init, "recover_only" preselects files whose recover flag is "YES" and
                    // "restore_recover" preselects files with error text; flags are only set,
                    // never cleared.
                    if( type.equals("recover_only"))
                    {
                        if( "YES".equals(m_datafiles[i].getNeedRecovery()) )
                            m_datafiles[i].setSelected(true);
                    }
                    else if( type.equals("restore_recover"))
                    {
                        if ( !("".equals(m_datafiles[i].getError())) )
                            m_datafiles[i].setSelected(true);
                    }
                }

                if (m_datafiles[i].getSelected())
                    m_selDatafiles.add(m_datafiles[i]);
                else
                    m_availDatafiles.add(m_datafiles[i]);
            }
        }
        catch (Exception e)
        {
            m_logger.error("Exception: ScopeObject.getSelectedDatafiles(): " + e);
        }

        return m_selDatafiles;
    }

    public java.util.ArrayList getAvailableDatafiles()
    {
        // Unlike the tablespace filter, this one is not uppercased, so matching against datafile
        // names is case-sensitive.
        String cleanedFilter = RecUtils.getCleanedSearchFilter(getSearchFilter());
        boolean needFilter = cleanedFilter.length() > 0 ? true : false;

        if (needFilter)
        {
            java.util.ArrayList filteredDatafiles = new java.util.ArrayList();

            for (int i = 0; i < m_availDatafiles.size(); i++)
                if (((DatafileItem)(m_availDatafiles.get(i))).getName().indexOf(cleanedFilter) != -1)
                    filteredDatafiles.add(m_availDatafiles.get(i));

            return filteredDatafiles;
        }
        else
            return m_availDatafiles;
    }

    /**
     * Matches by file number and updates only the first match.
     */
    public void setDatafileItemSelection(DatafileItem item, boolean selected)
    {
        for (int i = 0; i < m_datafiles.length; ++i)
        {
            if (m_datafiles[i].getFileNum() == item.getFileNum())
            {
                m_datafiles[i].setSelected(selected);
                break;
            }
        }
    }

    /**
     * Returns true as soon as any datafile has a non-empty block list.
     */
    public boolean isBlockIdSpecified()
    {
        for( int i=0; i<m_datafiles.length; i++)
            if ( m_datafiles[i].getBlockNums().length() > 0)
                return true;

        return false;
    }
 }
