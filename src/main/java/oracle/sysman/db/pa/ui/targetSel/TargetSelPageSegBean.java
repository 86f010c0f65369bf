package oracle.sysman.db.pa.ui.targetSel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *  PageSegment bean
 */
public class TargetSelPageSegBean
{
    /**
     * Holds two paged tables: the search results of targets and the member instances of one
     * composite target. Every table operation goes through m_table, which points to whichever of
     * the two is current. Search page settings are passed on to m_srchTgtBean.
     */
    private SearchTargetBean m_srchTgtBean;
    private ResourceBundle m_tsRB;
    private GenDataObjectList m_tgtTable;
    private GenDataObjectList m_instTable;
    //CurrentTable
    private GenDataObjectList m_table;
    //Variables related to ui data of target table
    private String[] m_tgtTableCols = 
        {
            "TARGET_DISPLAY_NAME",
            "TARGET_TYPE_DISPLAY_NAME",
            "HOST_NAME",
            "CURRENT_STATUS",
        };
    private String[] m_instTableCols =
        {
            "TARGET_DISPLAY_NAME",
            "TARGET_TYPE_DISPLAY_NAME",
            "HOST_NAME",
            "EMD_URL",
            "TIMEZONE_REGION"
        };
    private String m_tgtTableName = "targetTable";
    /**
     * Computed from m_tgtTableName at field initialization, so the default ID is "targetTableID";
     * setTableNameAndID keeps the pair in step afterwards.
     */
    private String m_tgtTableID = m_tgtTableName + "ID";
    private HashMap m_tableMsgInfo;
    private String m_tgtTableAltTxt;
    private String m_noSrchPerformedNLS;
    private String m_noTgtFoundNLS;
    private String m_noTgtSelectedNLS;
    private String m_targetDownNLS;
    private String m_targetUpNLS;
    private String m_errorNLS;
    private String m_agentDownNLS;
    private String m_unreachableNLS;
    private String m_blackoutNLS;
    private String m_unknownNLS;
    private String m_compTgtTableTxtNLS;
    private String m_compTgtTableTipTxtNLS;
    private boolean m_allowSelOfInstOfMulTgts = false;
    //By default don't pre select the instances for the composite target selected using single select table, this flag is used by instance select table
    private boolean m_showInstancesAsPreSelected = false;

    //Render Flags and types for buttons and the table
    private boolean m_viewOnlyMode = false;
    private boolean m_renderAddBtn = true;
    private boolean m_renderRemBtn = true;
    private boolean m_renderTableSel = true;
    private String m_currTableSelType = "multipleSel"; //default is mulSel
    /**
     * Captured once at initialization and never reassigned, so switchToOrigTableSelType always
     * restores "multipleSel", whatever setTableSelType was given in between.
     */
    private String m_origTableSelType = m_currTableSelType;
    private String m_selCompTgtName;
    //Block size of the table
    private int tableBlockSize = 25;

    /**
     * Keys of the map returned by getTargetTableMsgInfo.
     */
    private static final String MSG_TXT = "msgTxt";
    private static final String MSG_TYPE = "msgType";
    /**
     * Row key for a Boolean selection flag; rows without it count as unselected in
     * getUIMulSelTargets.
     */
    private static final String IS_SELECTED = "isSelected";

    /**
     * Codes read from the status column of both queries. The instance query substitutes 6
     * (STATUS_UNKNOWN) when a target has no availability row. Any code outside 0 to 6 leaves the
     * row's status image and description null.
     */
    private static final int STATUS_DOWN = 0;
    private static final int STATUS_UP = 1;
    private static final int STATUS_ERROR = 2;
    private static final int STATUS_AGENT_DOWN = 3;
    private static final int STATUS_UNREACHABLE = 4;
    private static final int STATUS_BLACKOUT = 5;
    private static final int STATUS_UNKNOWN = 6;
    
    private String m_targetDownImg;
    private String m_targetUpImg;
    private String m_errorImg;
    private String m_agentDownImg;
    private String m_unreachableImg;
    private String m_blackoutImg;
    private String m_unknownImg;

    /**
     * Constructor
     *
     */    
    public TargetSelPageSegBean(HttpServletRequest request, Connection conn) throws SQLException
    {
        // Pages of 25 rows unless a block size is given.
        this(request, conn, 25);
    }
    
    /**
     * Constructor
     *
     */    
    public TargetSelPageSegBean(HttpServletRequest request, Connection conn, int blockSize) throws SQLException
    {
        // Both tables must exist before setTableColInfo runs. The resource bundle must be loaded
        // before setTableColInfo and setNLSStrings, since both read from it.
        m_tgtTable = new GenDataObjectList(true, blockSize);
        m_instTable = new GenDataObjectList(true, blockSize);
        m_tsRB = TargetSelUtil.getResourceBundle(request);
        setTableColInfo();
        setNLSStrings();
        setImageSources(request);
        m_srchTgtBean = new SearchTargetBean(request, conn);
        
        //Default is m_tgtTable
        m_table = m_tgtTable;
    }
    
    private void setImageSources(HttpServletRequest request)
    {
        m_targetDownImg = TargetSelUtil.getImageURL(request, "images/down.gif");
        m_targetUpImg = TargetSelUtil.getImageURL(request, "images/up.gif");
        m_errorImg = TargetSelUtil.getImageURL(request, "images/metricError.gif");
        m_agentDownImg = TargetSelUtil.getImageURL(request, "images/agentDown.gif");
        m_unreachableImg = TargetSelUtil.getImageURL(request, "images/unreachable.gif");
        m_blackoutImg = TargetSelUtil.getImageURL(request, "images/blackout.gif");
        m_unknownImg = TargetSelUtil.getImageURL(request, "images/unknown.gif");
    }

    /**
     * Sets the structural info about the columns of the target and instance tables
     */    
    void setTableColInfo()
    {
        // Only m_tgtTableCols drives the layout, and the same ColumnInfo array is given to both
        // tables, so they always share headers and comparators.
        int noOfCols = m_tgtTableCols.length;
        ColumnInfo[] colInfo = new ColumnInfo[noOfCols];
        for (int colIdx=0; colIdx<noOfCols; colIdx++)
        {
            String column = m_tgtTableCols[colIdx];
            
            // The column name serves both as the resource key for the header text and as the name
            // given to its comparator. Every column name therefore needs a bundle entry, or
            // getString throws MissingResourceException.
            colInfo[colIdx] = new ColumnInfo(m_tsRB.getString(column), new NamedStringComparator(column), true);
        }
        m_tgtTable.setColumnInfo(colInfo);
        m_instTable.setColumnInfo(colInfo);
    }

    private void setNLSStrings()
    {
        m_noSrchPerformedNLS = m_tsRB.getString("NO_SEARCH_PERFORMED");
        m_noTgtFoundNLS = m_tsRB.getString("NO_TARGET_FOUND");
        m_noTgtSelectedNLS = m_tsRB.getString("NO_TARGET_SELECTED");
        // Until setTgtTableAltTxt is called, an empty target table shows the "no target selected"
        // text.
        m_tgtTableAltTxt = m_noTgtSelectedNLS;

        //Status related strings
        m_targetDownNLS =  m_tsRB.getString("TARGET_DOWN");
        m_targetUpNLS =    m_tsRB.getString("TARGET_UP");
        m_errorNLS =       m_tsRB.getString("ERROR");
        m_agentDownNLS =   m_tsRB.getString("AGENT_DOWN");
        m_unreachableNLS = m_tsRB.getString("UNREACHABLE");
        m_blackoutNLS =    m_tsRB.getString("BLACKOUT");
        m_unknownNLS =     m_tsRB.getString("UNKNOWN");
        // The composite table text is not loaded here: it needs the composite name and is built in
        // setCompTgtTableTxt.
        m_compTgtTableTipTxtNLS = m_tsRB.getString("COMP_TGT_TABLE_TIP_TXT");
    }


     /**
     * Sets the name and the corresponding table id
     * @param String tableName Name of the table
     */
    public void setTableNameAndID(String tableName)
    {
        // The name is also the prefix of the button event names and of the request parameters read
        // by updateMulSelStatus, so renaming it changes all of them. For example, "myTbl" gives
        // the ID "myTblID" and the events "myTbladdTarget" and "myTblremTarget".
        m_tgtTableName = tableName;
        m_tgtTableID = tableName + "ID";
    }


    /**
     * Returns the table name.
     * @return String the table name.
     */
    public String getTableName()
    {
        return m_tgtTableName;
    }
    
    
    /**
     * Returns the table ID.
     * @return String the table ID.
     */
    public String getTableID()
    {
        return m_tgtTableID;
    }
    
    
    /**
     * Sets the column information of the table.
     *
     * @param String[] columns Names of table columns.
     */
    public void setTableCols(String[] columns)
    {
        m_tgtTableCols = columns;
        // Rebuilds the column info of both tables right away, so a new column list takes effect
        // without reloading rows.
        setTableColInfo();
    }


     /**
     * Set the current page 
     * @param String currPage
     */  
    void setCurrPage(String currPage)
    {
		// Only "selInstancePage" selects the instance table; any other value, null included,
		// selects the target table. Sorting, paging, selection and removal all act on the table
		// chosen here.
		if ("selInstancePage".equals(currPage))
		{
			m_table = m_instTable;
		}
		else
		{
			m_table = m_tgtTable;
		}
    }
    
	
    /**
     * Set the column data of the table.
     * One row corresponds to one target.
     *
     * @param HttpServletRequest request.
     * @param Connection connection to the repository database.
     * @param String type target type
     * @param String name target name
     * @param String onHost host name
     * @param String platformID platform ID
     * @param String version target version
     * @param boolean useLessThanOptrForVerComp whether to show only targets below the given version
     * @param String compTgtType composite target type
     * @param String compTgtName composite target name
     * @throws SQLException if there is an exception during the database access.
     */
    void setTgtsTableData(HttpServletRequest request, Connection conn, String type, String name, String onHost, String platformID, String version, 
                          boolean useLessThanOptrForVerComp, String compTgtType, String compTgtName)
        throws SQLException 
    {
        boolean advancedSearchUsed = false;
        // The target table is rebuilt from scratch on every search, so earlier rows, including
        // those added by addTargets, are dropped.
        m_tgtTable.clear();
        // The argument is 1-based, so this puts the current table at its first row and turns on
        // piecemeal mode.
        setStart(1);
        // A composite target type switches to the advanced-search procedure, which takes the
        // composite type and name as two extra arguments.
        if (compTgtType != null)
        {
            advancedSearchUsed = true;
        }

        //Do the version computation normally if useLessThanOptrForVerComp is false else get the pathSet version for version provided
        String verForComp = version;
        // With the "<" operator the database is asked for the whole patch set: the first three
        // dot-separated parts plus a trailing "%". For example, "10.2.0.3.0" becomes "10.2.0%",
        // "10.2" becomes "10.2%", and "10.2%" stays as it is. The strict comparison is done per
        // row further down. version must be non-null when the flag is set. A blank version skips
        // this step and is passed through unchanged.
        if (useLessThanOptrForVerComp && verForComp.trim().length() != 0)
        {
            String[] parts = version.split("\\."); 
            int noOfParts = parts.length;
            String patchSetVer = "";
            for (int i = 0; i < noOfParts; i++)
            {
                patchSetVer += parts[i] + ".";
                // Stops after the third part (index 2).
                if (i >= 2)
                {
                    break;
                }
            }
            // Drops the dot added after the last kept part.
            patchSetVer = patchSetVer.substring(0,patchSetVer.length() - 1);
            if (!patchSetVer.endsWith("%"))
            {
              patchSetVer += "%";
            }
            verForComp = patchSetVer;
        }

        // Parameter 1 is the returned cursor. The inputs follow in the order bound below: type,
        // name, host, version, platform, and then composite type and name for the advanced search
        // only.
        String SQL = "BEGIN ? := MGMT_DBTS_PKG.get_dbtargets( ?, ?, ?, ?, ?); END;";
        if (advancedSearchUsed)
        {
            SQL = "BEGIN ? := MGMT_TS_PKG.get_targets_for_adv_search( ?,?,?,?,?,?,?); END;";
        }
                
        OracleCallableStatement cStmt = null;
        ResultSet rs = null;
        try
        {
            cStmt = (OracleCallableStatement)conn.prepareCall(SQL);

                
            cStmt.clearParameters();
            cStmt.registerOutParameter(1, OracleTypes.CURSOR);
            cStmt.setString(2, type);
            cStmt.setString(3, name);
            cStmt.setString(4, onHost);
            cStmt.setString(5, verForComp);
            cStmt.setString(6, platformID);
            if (advancedSearchUsed)
            {
                cStmt.setString(7, compTgtType);
                cStmt.setString(8, compTgtName);
            }
            cStmt.execute();
            // The function result is a cursor read as a ResultSet; a null cursor yields an empty
            // table.
            rs = (ResultSet)cStmt.getObject(1);
            while (rs != null && rs.next())
            {
                boolean showThisTgt = true;
                // Columns are read by position, so both procedures must return them in this order:
                // guid, type, type display name, name, display name, host, EMD URL, time zone
                // region, status, version.
                String guid = rs.getString(1);
                String tgtType = rs.getString(2);
                String tgtTypeDispName = rs.getString(3);
                String tgtName = rs.getString(4);
                String tgtNameDispName = rs.getString(5);
                String onHostVal = rs.getString(6);
                String emdURL = rs.getString(7);
                String timezoneRegion = rs.getString(8);
                // getInt returns 0 for a SQL NULL, which maps to STATUS_DOWN below.
                int status = rs.getInt(9);
                String tgtVersion = rs.getString(10);

                String typeDispName = TargetSelUtil.getTgtTypeDispName(request, tgtType, tgtTypeDispName);
                
                //We need to do the version comparison somewhere in java to make the search for "<" disregard tgt types that don't have versions like composite targets
                if (useLessThanOptrForVerComp)
                {
                    verForComp = version.replaceAll("%",""); //ignore % from maxVer specification
                    if (verForComp.trim().length() != 0)
                    {
                        String paddedVersion = TargetSelUtil.padVersionToFourDots(verForComp);
                        if (TargetSelUtil.comparePaddedVersions(tgtVersion, paddedVersion) >= 0)
                        {
                            showThisTgt = false; 
                        }
                    }
                    else
                    {
                        //no display if max ver is not there but a < search for ver is performed
                        showThisTgt = false;
                    }
                }

                if(showThisTgt)
                {
                    DictionaryData aRow = new DictionaryData();
                    aRow.put("TARGET_GUID", guid);
                    aRow.put("TARGET_TYPE", tgtType);
                    aRow.put("TARGET_NAME", tgtName);
                    aRow.put("HOST_NAME", onHostVal);
                    aRow.put("EMD_URL", emdURL);
                    aRow.put("TIMEZONE_REGION", timezoneRegion);
                    aRow.put("TARGET_DISPLAY_NAME", tgtNameDispName);
                    aRow.put("TARGET_TYPE_DISPLAY_NAME", typeDispName);
                    String statusImg = null;
                    String statusImgDesc = null;
                    // The status code picks the image and the localized description; both stay
                    // null for an unlisted code.
                    switch(status)
                    {
                        case STATUS_DOWN:
                            statusImg = m_targetDownImg;
                            statusImgDesc = m_targetDownNLS;
                            break;
                        case STATUS_UP:
                            statusImg = m_targetUpImg;
                            statusImgDesc = m_targetUpNLS;
                            break;
                        case STATUS_ERROR:
                            statusImg = m_errorImg;
                            statusImgDesc = m_errorNLS;
                            break;
                        case STATUS_AGENT_DOWN:
                            statusImg = m_agentDownImg;
                            statusImgDesc = m_agentDownNLS;
                            break;
                        case STATUS_UNREACHABLE:
                            statusImg = m_unreachableImg;
                            statusImgDesc = m_unreachableNLS;
                            break;
                        case STATUS_BLACKOUT:
                            statusImg = m_blackoutImg;
                            statusImgDesc = m_blackoutNLS;
                            break;
                        case STATUS_UNKNOWN:
                            statusImg = m_unknownImg;
                            statusImgDesc = m_unknownNLS;
                            break;           
                    }
                    // The raw code is kept next to the image so getSelectedTargets can hand it
                    // back.
                    aRow.put("CURRENT_STATUS_VAL", new Integer(status));
                    aRow.put("CURRENT_STATUS", statusImg);
                    aRow.put("CURRENT_STATUS_DESC", statusImgDesc);
                    // Rows from a search carry no IS_SELECTED entry and read as unselected until
                    // updateMulSelStatus sets one.
                    m_tgtTable.addItem(aRow);
                }
            }
        }
        finally
        {
            // Closes the statement and cursor even when reading fails. In that case the method
            // throws before sorting, and the table keeps the rows added so far.
            JDBCUtil.close(cStmt, rs);            
        }    
        // Sorts on column 0, which is the display name with the default columns.
        m_tgtTable.sort(0);
    }


    /**
     * Set the column data of the instance table.
     * One row corresponds to one instance.
     *
     * @param HttpServletRequest request.
     * @param Connection connection to the repository database.
     * @param String compositeTargetName
     * @param String compositeTargetType
     * @throws SQLException if there is an exception during the database access.
     */
    void setInstTableData(HttpServletRequest request, Connection conn, String tgtName, String tgtType) throws SQLException
    {
        // tgtType must be "cluster" or "rac_database"; these are the only two types with a query.
        m_instTable.clear();
        String sql = null;
        if ("cluster".equals(tgtType))
        {
            // For a cluster, the bound name is the cluster's, and the rows are its member hosts
            // found through the 'cluster_instance' association. The outer join keeps targets with
            // no availability row, and NVL reports them as 6.
            sql = "SELECT tgt.target_guid, tgt.target_name, tgt.target_type, tgt.type_display_name, tgt.display_name, tgt.host_name, tgt.emd_url, tgt.timezone_region, NVL( avail.current_status, 6) cur_status FROM MGMT_TARGETS  tgt, MGMT$TARGET_ASSOCIATIONS assoc, MGMT_CURRENT_AVAILABILITY avail WHERE assoc.assoc_def_name = 'cluster_instance' AND assoc.source_target_type = 'host' AND assoc.assoc_target_name =? AND assoc.assoc_target_type = 'cluster' AND assoc.source_target_name = tgt.target_name AND tgt.target_guid = avail.target_guid(+) ";
        }
        else if ("rac_database".equals(tgtType))
        {
            // For a RAC database, the bound name is the source of the 'contains' association, and
            // the rows are its oracle_database members. Status defaults to 6 as above.
            sql = "SELECT tgt.target_guid, tgt.target_name, tgt.target_type, tgt.type_display_name, tgt.display_name, tgt.host_name, tgt.emd_url, tgt.timezone_region, NVL( avail.current_status, 6) cur_status FROM MGMT_TARGETS  tgt, MGMT$TARGET_ASSOCIATIONS assoc, MGMT_CURRENT_AVAILABILITY avail WHERE assoc.assoc_def_name = 'contains' AND assoc.source_target_type = 'rac_database' AND assoc.source_target_name =? AND assoc.assoc_target_type = 'oracle_database' AND assoc.assoc_target_name = tgt.target_name AND tgt.target_guid = avail.target_guid(+) ";
        }

        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            pStmt = conn.prepareStatement(sql);

            pStmt.clearParameters();
            pStmt.setString(1, tgtName);

            rs = pStmt.executeQuery();
            while (rs.next())
            {
                String guid = rs.getString(1);
                String instName = rs.getString(2);
                String instType = rs.getString(3);
                String typeDispName = rs.getString(4);
                String instDispName = rs.getString(5);
                String onHostVal = rs.getString(6);
                String emdURL = rs.getString(7);
                String timezoneRegion = rs.getString(8);
                int status = rs.getInt(9); 

                String instTypeDisplayName = TargetSelUtil.getTgtTypeDispName(request, instType, typeDispName);

                DictionaryData aRow = new DictionaryData();
                aRow.put("TARGET_GUID",  guid);
                aRow.put("TARGET_DISPLAY_NAME",  instDispName);
                aRow.put("TARGET_TYPE_DISPLAY_NAME", instTypeDisplayName);
                aRow.put("HOST_NAME",  onHostVal);
                aRow.put("EMD_URL",  emdURL);
                aRow.put("TIMEZONE_REGION",  timezoneRegion);
                aRow.put("TARGET_TYPE",  instType);
                aRow.put("TARGET_NAME",  instName);
                // Read when each row is built, so showInstancesAsPreSelected must be set before
                // this method runs to take effect.
                aRow.put(IS_SELECTED, new Boolean(m_showInstancesAsPreSelected));
                String statusImg = null;
                String statusImgDesc = null;
                switch (status)
                {
                    case STATUS_DOWN:
                        statusImg = m_targetDownImg;
                        statusImgDesc  = m_targetDownNLS; 
                        break;
                    case STATUS_UP:
                        statusImg = m_targetUpImg;
                        statusImgDesc  = m_targetUpNLS; 
                        break;
                    case STATUS_ERROR:
                        statusImg = m_errorImg;
                        statusImgDesc  = m_errorNLS;
                        break;
                    case STATUS_AGENT_DOWN:
                        statusImg = m_agentDownImg;
                        statusImgDesc  = m_agentDownNLS; 
                        break;
                    case STATUS_UNREACHABLE:
                        statusImg = m_unreachableImg;
                        statusImgDesc  = m_unreachableNLS; 
                        break;
                    case STATUS_BLACKOUT:
                        statusImg = m_blackoutImg;
                        statusImgDesc  = m_blackoutNLS; 
                        break;
                    case STATUS_UNKNOWN:
                        statusImg = m_unknownImg;
                        statusImgDesc  = m_unknownNLS; 
                        break;
                }
                aRow.put("CURRENT_STATUS_VAL", new Integer(status));
                aRow.put("CURRENT_STATUS", statusImg);
                aRow.put("CURRENT_STATUS_DESC", statusImgDesc);

                m_instTable.addItem(aRow);
            }
        }
        finally
        {
            JDBCUtil.close(pStmt, rs);
        }
        m_instTable.sort(0);
    }



    /**
     * Returns the value of the remove button event. This should be used by a
     * consumer to set the table event.
     * @return String the value of the event for the remove button.
     */
    public String getRemBtnEvent()
    {
    	// With the default name this is "targetTableremTarget".
    	return m_tgtTableName + "remTarget";
    }


     /**
     * Returns the value of the add button event. This should be used by a
     * consumer to set the table event.
     * @return String the value of the event for the add button.
     */
    public String getAddBtnEvent()
    {
    	return m_tgtTableName + "addTarget";
    }


    public void setViewOnlyMode(boolean mode)
    {
        m_viewOnlyMode = mode;
    }

    public boolean getViewOnlyMode()
    {
        return m_viewOnlyMode;
    }


    /**
     * Renders the add button
     * @param boolean render
     */
    void renderAddBtn(boolean render)
    {
        m_renderAddBtn = render;
    }


    /**
     * Returns the rendered value of the add button.
     * If the target page is set in view only mode, it won't be rendered.
     * @return boolean
     */
    public boolean getAddBtnRendered()
    {
        // View-only mode overrides the render flag; the same rule holds for the remove button and
        // the table selection.
        if (m_viewOnlyMode)
        {
            return false;
        }
        if (m_renderAddBtn)
        {
            return true;
        }
        return false;
    }


    /**
     * Renders the remove button
     * @param boolean render
     */
    void renderRemBtn(boolean render)
    {
        m_renderRemBtn = render;
    }


    /**
     * Returns the rendered value of the remove button.
     * If the target page is set in view only mode, it won't be rendered.
     * @return boolean
     */
    public boolean getRemBtnRendered()
    {
        if (m_viewOnlyMode)
        {
            return false;
        }
        if (m_renderRemBtn)
        {
            return true;
        }
        return false;
    }


    /**
     * Renders the table selection
     * @param boolean render
     */
    void renderTableSel(boolean render)
    {
        m_renderTableSel = render;
    }


    /**
     * Returns the rendered value of the table selection
     * If the target page is set in view only mode, it won't be rendered.
     * @return boolean
     */
    public boolean getTableSelRendered()
    {
        if (m_viewOnlyMode)
        {
            return false;
        }
        if (m_renderTableSel)
        {
            return true;
        }
        return false;
    }


    /**
     *  Sets the table selection state. Can be either single or multiple
     *  
     *  @param String tableSelType
     */
    void setTableSelType(String tableSelType)
    {
        m_currTableSelType = tableSelType;
    }

    
    /**
     *  Returns the table selection state. Can be either single or multiple
     *  
     *  @return String tableSelType
     */    
    public String getTableSelType()
    {
        return m_currTableSelType;
    }
    
    
    /**
     * Switches to orig State
     */
    void switchToOrigTableSelType()
    {
        m_currTableSelType = m_origTableSelType;
    }


    /**
     * Adds the error message to the message holder
     */
    public void showError()
    {
        // Always the "no target selected" text. Each call replaces the map, and clearErrMsgs sets
        // it back to null, which getTargetTableMsgInfo then returns.
        m_tableMsgInfo = new HashMap();
        m_tableMsgInfo.put(MSG_TYPE, "error");
        m_tableMsgInfo.put(MSG_TXT, m_noTgtSelectedNLS); 
    }


    /**
     * Returns message information about the messages.
     * @return HashMap
     */
    public HashMap getTargetTableMsgInfo()
    {
        return m_tableMsgInfo;
    }


    /**
     *  Clears the msgInfo to remove the error shown
     */
    void clearErrMsgs()
    {
        m_tableMsgInfo = null;
    }



    /**
     * Sorts the  table by column
     * @param String sortState sorting state
     * @param int colIdx column index.
     */
    void sort(String sortState, int colIdx)
    {
        // A missing or blank state sorts the same way as "descending"; any other value passes
        // false.
        if (sortState == null || sortState.trim().equals(""))
        {
            m_table.sort(colIdx, true);  
        }
        else
        {
            if (sortState.equals("descending"))
            {
                m_table.sort(colIdx, true);
            } 
            else
            {
                m_table.sort(colIdx, false);
            }
        }
    }

    /**
     * Returns the targetName present in the given rowNum
     * @param int rowNum row number
     * @return String targetName
     */
    String getTargetNameAtRowNum(int rowNum)
    {
        // rowNum indexes the current table, and that row must exist.
        DictionaryData aRow = (DictionaryData)m_table.getItem(rowNum);
        String tgtName = (String)aRow.selectValue(null, "TARGET_NAME"); 
        return tgtName;
    }


    /**
     *  Sets the selected composite target name
     *  @param String selCompTgtName
     */
    void setSelCompTgtName(String selCompTgtName)
    {
        m_selCompTgtName = selCompTgtName; 
    }
    
    
    /**
     *  Returns the selected composite target name
     *  @return String
     */    
    String getSelCompTgtName()
    {
        return m_selCompTgtName;
    }
    
    
	 /**
     * Returns the selected rows of the current table as an ArrayList of
     * DictionaryData items
     * @return ArrayList
     */
    ArrayList getUIMulSelTargets(HttpServletRequest request)
    {
        ArrayList selTargets = new ArrayList();
        // Walks every row with getActualItem without moving the table's start, so rows on other
        // pages are included.
        int size = m_table.getMax();
        for (int tgtIdx=0; tgtIdx<size; tgtIdx++)
        {
            DictionaryData aRow = (DictionaryData)m_table.getActualItem(tgtIdx);
            Boolean isSelected = (Boolean)aRow.selectValue(null, IS_SELECTED);
            if (Boolean.TRUE.equals(isSelected))
            {
                selTargets.add(aRow);
            }
        }
        return selTargets;
    }


    /**
     * Return the values of the targets in the table.
     * This is used to return the values back to the target select component.
     * @return ArrayList the targets as SelectedTarget objects.
     */    
    public ArrayList getSelectedTargets()
    {
        //need to get all targets in the table, so set start at 0.
        m_table.setStart(0);
        // Returns every row of the current table, selected or not. Afterwards the table stays at
        // its first row, so the page position is reset for any later caller.
        int noOfTgts = m_table.getMax();

        ArrayList selTgtList = new ArrayList();

        for (int tgtIdx=0; tgtIdx<noOfTgts; tgtIdx++)
        {
            DictionaryData aRow = (DictionaryData)m_table.getItem(tgtIdx);
            String guid = (String)aRow.selectValue(null, "TARGET_GUID"); 
			String tgtType = (String)aRow.selectValue(null, "TARGET_TYPE"); 
			String tgtTypeDispName = (String)aRow.selectValue(null, "TARGET_TYPE_DISPLAY_NAME"); 
			String tgtName = (String)aRow.selectValue(null, "TARGET_NAME");
			String tgtDispName = (String)aRow.selectValue(null, "TARGET_DISPLAY_NAME"); 
			String hostName = (String)aRow.selectValue(null, "HOST_NAME");
            String emdURL = (String)aRow.selectValue(null, "EMD_URL");
            String tzReg = (String)aRow.selectValue(null, "TIMEZONE_REGION");
            Integer status = (Integer)aRow.selectValue(null, "CURRENT_STATUS_VAL");


            SelectedTarget selTarget = new SelectedTarget( guid, tgtType, tgtTypeDispName, tgtName, tgtDispName, hostName, emdURL, tzReg, status);
            selTgtList.add(selTarget);
        }

        return selTgtList;
    }

    /**
     *  Adds the rows of targetList whose target guid is not yet in m_tgtTable
     *  @param arrayList targetList rows of the targets to add
     */
    void addTargets(ArrayList targetList)
    {
        // Only GUIDs already in the target table are skipped. The set is not updated while adding,
        // so two entries of targetList with the same GUID are both added. Rows always go to the
        // target table, whichever table is current.
        HashSet targetSet = new HashSet();

        int noOfTargets = m_tgtTable.getMax();

        for (int tgtIdx=0; tgtIdx<noOfTargets; tgtIdx++)
        {
            DictionaryData aRow = (DictionaryData)m_tgtTable.getItem(tgtIdx);
            String targetGUID = (String)aRow.selectValue(null, "TARGET_GUID");
            targetSet.add(targetGUID);
        }

        int size = targetList.size();
        for (int tgtIdx=0; tgtIdx<size; tgtIdx++)
        {
            DictionaryData aRow = (DictionaryData)targetList.get(tgtIdx);
            String targetGUID = (String)aRow.selectValue(null, "TARGET_GUID");
            if (!targetSet.contains(targetGUID))
            {
                // The caller's row object itself is marked unselected and stored in the table.
                aRow.put(IS_SELECTED, Boolean.FALSE);
                m_tgtTable.addItem(aRow);
            }
        }
        // Re-sorts on column 0 so the added rows land in order.
        m_tgtTable.sort(0);

    }

 	 /**
     * Sets the rows in the current table as selected or not selected as present in
     * the each row's selected:index request parameter
     * @param HttpServletRequest request
     */

    void updateMulSelStatus(HttpServletRequest request)
    {
        // The browser posts "<table name>:length" and one "<table name>:selected:<i>" per checked
        // row. A row counts as selected when its parameter is present, whatever its value. For
        // example, with name "targetTable", length 3 and only "targetTable:selected:1" sent, row 1
        // becomes selected and rows 0 and 2 unselected.
        String lengthParam = m_tgtTableName + ":length";
        String lengthStr = request.getParameter(lengthParam);
        int length = 0; 
        if (lengthStr != null)
        {
            // A missing length leaves every row untouched; a non-numeric one throws
            // NumberFormatException.
            length = Integer.parseInt(lengthStr);
        }

        for (int tableLen=0; tableLen<length; tableLen++)
        {
            String selParam = m_tgtTableName + ":selected" +
                                              ":" + tableLen;
            String selected = request.getParameter(selParam);

            Boolean selVal = Boolean.FALSE;
            if (selected != null)
            {
                selVal = Boolean.TRUE;
            }
            DictionaryData aRow = (DictionaryData)m_table.getItem(tableLen);
            aRow.put(IS_SELECTED, selVal);
        }
    }

    /**
     * Sets the start of the table.
     * @param int start the start of the table (1-based).
     */
    void setStart(int start)
    {
        // Values of 0 or below are ignored, and the piecemeal flag is left as it was. For example,
        // start 26 sets index 25, the second page at block size 25.
        if (start > 0)
        {
            m_table.setStart(start - 1);
            m_table.setPieceMeal(true);
        }
    }


    /**
     * Sets if the table is called piecemeal 
     * @param boolean pieceMeal
     */
    void setPieceMeal(boolean pieceMeal)
    {
    	m_table.setPieceMeal(pieceMeal);
    }
    
    /**
     * Returns the columns contained in the table.
     *
     * @return DataObjectList the columns of the table.
     */
    public DataObjectList getColumnHeaders()
    {
        return m_table.getColumnData();
    }

    /**
     * Returns the rows in the table.
     *
     * @return DataObjectList the rows of the table.
     */
    public DataObjectList getRows()
    {
        return m_table;
    }


    /**
     * Returns the current start (1-based)
     * @return int
     */
    public int getCurrVal()
    {
        // The table stores a 0-based start and callers see it 1-based, so index 0 reads as 1.
        return (m_table.getStart() + 1);
    }

    /**
     * Returns the minimum value (1-based)
     * @return int
     */
    public int getMinVal()
    {
        return (m_table.getMin() + 1);
    }


    /**
     * Returns the block size of the table
     * @return int
     */
    public int getBlockSize()
    {
        return m_table.getBlockSize();
    }


    /**
     * Returns the highest value of the table (1-based)
     *
     * @return int the maximum value of the table.
     */
    public int getMaxVal()
    {
        // A row count equals the 1-based index of the last row, so unlike getCurrVal and getMinVal
        // no 1 is added.
        return m_table.getMax();
    }

    public void setShowAll(boolean showAll)
    {
    	// Acts on the target table even when the instance table is current.
    	m_tgtTable.setShowAll(showAll);
    }

    /**
     * Removes the target of a given index from the table.
     * @param int idx target index
     */
    void removeItem(int idx) 
    {
        m_table.removeItem(idx);
        // If the removal leaves a nonzero start at or past the row count, that page is empty, so
        // the start moves back one block. For example, with block size 25, 26 rows and start 25,
        // removing row 25 leaves 25 rows and the start becomes 25 - 25 = 0. A start of 0 is never
        // changed.
        m_table.setStart(((m_table.getStart() != 0) && (m_table.getStart() >= m_table.getMax()))? m_table.getMax() - m_table.getBlockSize(): m_table.getStart());
    }

    /**
     *  Returns the searchTarget bean
     */    
	SearchTargetBean getSrchTgtBean()
	{
		return m_srchTgtBean;
	}

    /**
     * Returns the alternate text for the target table.
     *
     * @return String the alternate text for the target table.
     */
    public String getTgtTableAltTxt()
    {
        return m_tgtTableAltTxt;
    }


    /**
     * Sets the target table's alternate text depending on whether the search
     * was performed or not.
     * @param boolean initialSrchSet true if the search was performed
     */
    void setTgtTableAltTxt(boolean initialSrchSet)
    {

        // true means a search ran and found nothing; false means none has run yet.
        if (initialSrchSet)
        {
            m_tgtTableAltTxt = m_noTgtFoundNLS;
        }
        else
        {
            m_tgtTableAltTxt = m_noSrchPerformedNLS;
        }
    }


     /**
     * Returns whether the component target table text message should be
     * rendered or not.
     * @return boolean true if this text should be rendered.
     */
    public boolean getCompTgtTableTxtRendered()
    {
        boolean retVal = false; 
        // Shown only when a composite target has been chosen, the add button is visible (so never
        // in view-only mode), and the current table has at least one row.
        if (m_selCompTgtName != null && getAddBtnRendered()) 
        {
            // Through getSelectedTargets, this getter also resets the current table to its first
            // row.
            ArrayList selTargets  =  getSelectedTargets(); 
            if (selTargets.size() != 0)
            {
                retVal = true;
            }
        }
        return retVal; 
    }

    /**
     * Sets the composite target's table text using the selected composite
     * target name.
     * @param HttpServletRequest request.
     * @param String targetName
     */
    void setCompTgtTableTxt(HttpServletRequest request, String tgtName)
    {
        // Formats COMP_TGT_TABLE_TXT with the name stored by setSelCompTgtName, so that must be
        // called first.
        Object[] args = {m_selCompTgtName};
        ResourceBundle tsRB = TargetSelUtil.getResourceBundle(request);
        m_compTgtTableTxtNLS =  MessageFormat.format(tsRB.getString("COMP_TGT_TABLE_TXT"), args);
    }


    /**
     * Returns the composite target's table's text.
     * @return String the composite target's table's text.
     */
    public String getCompTgtTableTxt()
    {
        return m_compTgtTableTxtNLS;
    }


    /**
     * Returns whether the tip text for target type table should be rendered or not.
     * @return boolean true if this text should be rendered.
     */
    public boolean getCompTgtTipTxtRendered()
    {
		// Also hidden when instances of several composite targets may be selected.
		return (getCompTgtTableTxtRendered() && !m_allowSelOfInstOfMulTgts);
	}

    /**
     * Returns the composite target's tip text.
     * @return String the composite target's table tip text.
     */
    public String getCompTgtTableTipTxt()
    {
        return m_compTgtTableTipTxtNLS;
    }


    /**
     * Sets whether the selection of instances of multiple targets is allowed.
     * @param boolean allowSelOfInstOfMulTgts
     *
     */    
    public void allowSelOfInstOfMulTgts(boolean allowSelOfInstOfMulTgts)
    {
        m_allowSelOfInstOfMulTgts = allowSelOfInstOfMulTgts;
    }
    
    
    /**
     *  Returns true if the selection of all the instances of multiple targets is allowed else false.
     *  @return boolean
     */
    boolean isSelOfInstOfMulTgtsAllowed()
    {
        return m_allowSelOfInstOfMulTgts;
    }
    

    /**
     * Sets the variable m_showInstancesAsPreSelected which is used to display
     * whether these instances are preselected if set to true
     * @param boolean preSelOfInst
     */

    void showInstancesAsPreSelected(boolean preSelOfInst)
    {
        m_showInstancesAsPreSelected = preSelOfInst;
    }

    /**
     *  Returns true if the instances are to be shown as pre-selected
     *  @return boolean
     */

    boolean areInstancesToBeShownAsPreSelected()
    {
        return m_showInstancesAsPreSelected;
    }
    
    
    
    /**
     *  Methods related to search target page 
     */
    /**
     * Sets the page to return to after hitting ok or cancel
     *
     * @param String retPage page to return to
     */

    public void setSrchPageReturnURL(HttpServletRequest request, String retPage)
    {
        m_srchTgtBean.setReturnPage(retPage);
    }



    /**
     * Sets the bread crumbs of the search target page
     *
     * @param String[][] textAndLink text and link of each bread crumb
     */
    public void setSrchPageBreadCrumbs(String[][] textAndLink)
    {
        m_srchTgtBean.setBreadCrumbs(textAndLink);
    }



    /**
     * Sets doInitialSrch  
     *
     * @param boolean doInitialSrch 
     */
    public void setSrchPageDoInitialSrch(boolean doInitialSrch) 
    {
        m_srchTgtBean.doInitialSrch(doInitialSrch);
    }


    /**
     * Sets showSelInstancePage  
     *
     * @param boolean option 
     */
    public void setSrchPageAllowSelOfInstForCompTgts(boolean option) 
    {
        m_srchTgtBean.showSelInstancePage(option);
    }


    /**
     * Sets showSubTrain  
     *
     * @param boolean showSubTrain 
     */
    public void setSrchPageShowSubTrain(boolean showSubTrain) 
    {
        m_srchTgtBean.showSubTrain(showSubTrain);
    }


    /**
     * Sets saveLastSrchCriteria  
     *
     * @param boolean saveSrchCriteria 
     */
    public void setSrchPageSaveLastSrchCriteria(boolean saveSrchCriteria) 
    {
        m_srchTgtBean.saveLastSrchCriteria(saveSrchCriteria);
    }



    /**
     * Sets showInstancesAsPreSelected  
     *
     * @param boolean showInstAsSel 
     */
    public void setSrchPageShowInstancesAsSelected(boolean showInstAsSel) 
    {
        m_srchTgtBean.showInstancesAsPreSelected(showInstAsSel);
    }



   /**
     * Sets the rendered property of the target type component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */ 
    public void setSrchPageTypeRender(boolean render)
    {
        // Each search-page setter stores a value under a component key and a property key in the
        // search bean; booleans are boxed.
        m_srchTgtBean.setUIData("targetType", 
                                "render", new Boolean(render));
    }


   /**
     * Sets the disabled property of the target type component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */ 

    public void setSrchPageTypeDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("targetType", 
                                "disable", new Boolean(disable));
    }
    


    /**
     * Sets the value of target Type on the search target page in the target select component
     * @param String targetType
     */ 

    public void setSrchPageTypeSelVal(String targetType)
    {
        m_srchTgtBean.setUIData("targetType", 
                                "selVal", targetType);
    }    


   /**
     * Sets the rendered property of the target version component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render       
     */ 
    public void setSrchPageVersionRender(boolean render)
    {
        m_srchTgtBean.setUIData("version", 
                                "render", new Boolean(render));

    }
    

    /**
     * Sets the disabled property of the target version component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable       
     */ 
    public void setSrchPageVersionDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("version", 
                                "disable", new Boolean(disable));
    }

    

   /**
     * Sets the value of target version on the search target page in the target select component
     * @param String version
     */ 

    public void setSrchPageVersionText(String version)
    {
        m_srchTgtBean.setUIData("version", 
                                "text", version);
    }


    /**
     * Sets useLessThanOptrForVerComp  
     *
     * @param boolean useLessThanOptr
     */
    public void setSrchPageUseLessThanOptrForVerComp(boolean useLessThanOptr) 
    {
        m_srchTgtBean.useLessThanOptrForVerComp(useLessThanOptr);
    }    



   /**
     * Sets the rendered property of the target name component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */    
    
    public void setSrchPageTargetNameRender(boolean render)
    {
        m_srchTgtBean.setUIData("targetName", 
                                "render", new Boolean(render));

    }
   


   /**
     * Sets the disabled property of the target name component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */    
    
    public void setSrchPageTargetNameDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("targetName", 
                                "disable", new Boolean(disable));
       
    }
   


   /**
     * Sets the value of target name on the search target page in the target select component
     * @param String targetName
     */ 

    public void setSrchPageTargetNameText(String targetName)
    {
        m_srchTgtBean.setUIData("targetName", 
                                "text", targetName);
    }


   /**
     * Sets the rendered property of the on host component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */    
   
    public void setSrchPageOnHostRender(boolean render)
    {
        m_srchTgtBean.setUIData("onHost", 
                                "render", new Boolean(render));
    }
   
    

   /**
     * Sets the disabled property of the on host component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */    

    public void setSrchPageOnHostDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("onHost", 
                                "disable", new Boolean(disable));
    }
    

    /**
     * Sets the value of on host on the search target page in the target select component
     * @param String onHost
     */ 
    public void setSrchTageOnHostText(String onHost)
    {
        m_srchTgtBean.setUIData("onHost", 
                                "text", onHost);
    }



   /**
     * Sets the rendered property of the platform component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */    
  
    public void setSrchPagePlatformRender(boolean render)
    {
        m_srchTgtBean.setUIData("platform", 
                                 "render", new Boolean(render));
    } 
   

   /**
     * Sets the disabled property of the platform component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */    
    public void setSrchPagePlatformDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("platform", 
                                "disable", new Boolean(disable));
    } 



    /**
     * Sets the value of the target platform on the search target page in the target select component
     * @param String platformID platform ID
     *
     */ 
    public void setSrchPagePlatformSelVal(String platformID)
    {
        m_srchTgtBean.setUIData("platform", 
                                "selVal", platformID);
    }    


    /**
     * Sets the value of the target platform on the search target page in the target select component using platformName
     * @param HttpServletRequest request
     * @param String platformName
     */ 
    public void setSrchPagePlatformSelValUsingPltformName(HttpServletRequest request, String platformName)
    {
        m_srchTgtBean.setPlatformSelValUsingPlatformName(request, platformName);
    }    



   /** 
     * Allow the consumer to render the search type component on the search target page.
     *
     * @param boolean allowSwitchSrchType
     */
    public void setSrchPageAllowSwitchSrchType(boolean allowSwitchSrchType)
    {
        m_srchTgtBean.setUIData("switchSearchTypeBtn", 
                                "render", new Boolean(allowSwitchSrchType));

    }  


    /**
     *  Allow the consumer to set which searchType should be used as the initial searchType
     * @param boolean startWithSimpleSearch
     */
    public void setSrchPageStartWithSimpleSearch(boolean startWithSimpleSearch)
    {
        //startWithSimpleSearch false means the searchType should be set to advanced
        int searchType = 1; 

        // 0 selects simple search and 1 selects advanced.
        if (startWithSimpleSearch)
        {
            searchType = 0;
        }
        m_srchTgtBean.setSearchType(searchType);
    }



   /**
     * Sets the rendered property of the memberType component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */    
   
    public void setSrchPageMemberTypeRender(boolean render)
    {
        m_srchTgtBean.setUIData("memberType", 
                                 "render", new Boolean(render));
    

    }
   

   /**
     * Sets the disabled property of the memberType component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */    

    public void setSrchPageMemberTypeDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("memberType", 
                                 "disable", new Boolean(disable));
    
    }
    

    /**
     * Sets the value of member Type on the search target page in the target select component
     * @param String memberType
     */ 
    public void setSrchPageMemberTypeSelVal(String memberType)
    {
        m_srchTgtBean.setUIData("memberType", 
                                "selVal", memberType);
    
    }    


    /**
     * Sets the rendered property of the memberName component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */    
   
    public void setSrchPageMemberNameRender(boolean render)
    {
        m_srchTgtBean.setUIData("memberName", 
                                 "render", new Boolean(render));
    

    }
   


   /**
     * Sets the disabled property of the memberName component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */    

    public void setSrchPageMemberNameDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("memberName", 
                                 "disable", new Boolean(disable));
    
    }
    
   

   /**
     * Sets the value of member name on the search target page in the target select component
     * @param String memberName
     */ 

    public void setSrchPageMemberNameText(String memberName)
    {
        m_srchTgtBean.setUIData("memberName", 
                                "text", memberName);
    
    }    


   /**
     * Sets the rendered property of the compTargetType component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */    
   
    public void setSrchPageCompTypeRender(boolean render)
    {
        m_srchTgtBean.setUIData("compTargetType", 
                                 "render", new Boolean(render));
    

    }
   


   /**
     * Sets the disabled property of the compTargetType component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */    

    public void setSrchPageCompTypeDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("compTargetType", 
                                 "disable", new Boolean(disable));
    
    }
   


   /**
     * Sets the value of compTargetType on the search target page in the target select component
     * @param String compType
     */ 

    public void setSrchPageCompTypeSelVal(String compType)
    {
        m_srchTgtBean.setUIData("compTargetType", 
                                "selVal", compType);
    
    }    


   /**
     * Sets the rendered property of the compTargetName component on the search page in the 
     * consumer application with the value of render passed as parameter
     * @param boolean render
     */    
   
    public void setSrchPageCompNameRender(boolean render)
    {
        m_srchTgtBean.setUIData("compTargetName", 
                                 "render", new Boolean(render));
    

    }
   

    
    /**
     * Sets the disabled property of the compTargetName component on the search page in the 
     * consumer application with the value of disabled passed as parameter
     * @param boolean disable
     */    

    public void setSrchPageCompNameDisable(boolean disable)
    {
        m_srchTgtBean.setUIData("compTargetName", 
                                 "disable", new Boolean(disable));
    
    }
        

    /**
     * Sets the value of compTargetName on the search target page in the target select component
     * @param String compName
     */ 

    public void setSrchPageCompNameText(String compName)
    {
        m_srchTgtBean.setUIData("compTargetName", 
                                 "text", compName);        
    
    }    
    


}
