package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Base of the wizards that work on two sources (comparison: left and right; synchronization:
 * source and destination), each a database or a baseline version. Besides the scope it keeps the
 * comparison options (flag bits of the scope spec) and the schema map: rows "schema1" (first
 * source) -> "schema2" (second source) that pair schemas of different names. A row with an empty
 * side is a placeholder (the empty table shows one). The schemas of the sources (schema sets) are
 * computed when the scope is validated.
 */
public abstract class AbsTwoSourceWizBean extends CMWizBean
{
    // empty side of a placeholder row of the schema map
    protected static final String DUMMY_SCHEMA = "";
    // the table of the schema map on the scope page
    public static final String MAP_SCHEMAS_TABLE = "mapSchemasTable";

    protected RenderingItemList m_schemaMap;
    protected RenderingItemList m_objModeSchemaMap;
    protected boolean m_schemaMapDisclosed = false;
    protected String m_removeRowDest;

    // set when a source is changed: the objects step then starts over (onSourceChange)
    protected boolean m_source1Changed = false;
    protected boolean m_source2Changed = false;

    protected boolean m_isBranchedStepMap = false;

    // schemas of the first and second source (see scopeSpecValidated)
    protected Set m_schemaSet1;
    protected Set m_schemaSet2;

    // comparison options
    protected String m_matchCons = "BY_DEFINITION";
    protected boolean m_reportNameDiff = false;
    protected boolean m_logicalSQL = false;
    protected boolean m_ignorePhysical = false;
    protected boolean m_ignoreTbsp = false;
    protected boolean m_ignoreTblColNum = false;
    protected boolean m_ignorePartition = false;

    public abstract String getDestination();
    protected abstract String getId1();
    protected abstract String getId2();
    protected abstract Connection getTgtConnection1();
    protected abstract Connection getTgtConnection2();
    protected abstract int getVersion1();
    protected abstract int getVersion2();
    protected abstract boolean isSource1Baseline();
    protected abstract boolean isSource2Baseline();
    protected abstract boolean isSource1Database();
    protected abstract boolean isSource2Database();
    protected abstract String getSchemaMessageId1();
    protected abstract String getSchemaMessageId2();
    public abstract String getDBName1();
    public abstract String getDBName2();
    public abstract String getTargetType1();
    public abstract String getTargetType2();
    protected abstract String getSummaryDisplay1();
    protected abstract String getSummaryDisplay2();
    public abstract String getSchemaMapInstructionText();
    protected abstract String getSchemaLovTitleString1();
    protected abstract String getSchemaLovTitleString2();
    protected abstract String getSchemaLovShortTitle1();
    protected abstract String getSchemaLovShortTitle2();
    protected abstract String getSchemaLovHeaderInstruction1();
    protected abstract String getSchemaLovHeaderInstruction2();

    // ---- comparison options

    /** Takes the options from the flags of a scope spec (create like). */
    protected void setComparisonOptions(int flags)
    {
        m_ignorePhysical = SpecListDescriptors.getIgnorePhysicalAttributes(flags);
        m_ignoreTbsp = SpecListDescriptors.getIgnoreTablespace(flags);
        m_matchCons = SpecListDescriptors.getMatchConstraintsByName(flags) ? "BY_NAME" : "BY_DEFINITION";
        m_reportNameDiff = SpecListDescriptors.getReportConstraintNameDiffs(flags);
        m_logicalSQL = SpecListDescriptors.getLogicalSQLCompare(flags);
        m_ignoreTblColNum = SpecListDescriptors.getIgnoreTblColNum(flags);
        m_ignorePartition = SpecListDescriptors.getIgnorePartition(flags);
    }

    public boolean getIgnorePhysical()
    { return m_ignorePhysical; }
    public void setIgnorePhysical(boolean b)
    { m_ignorePhysical = b; }
    public boolean getIgnoreTbsp()
    { return m_ignoreTbsp; }
    public void setIgnoreTbsp(boolean b)
    { m_ignoreTbsp = b; }
    public void setLogicalSQL(boolean b)
    { m_logicalSQL = b; }
    public boolean getIgnoreTblColNum()
    { return m_ignoreTblColNum; }
    public void setIgnoreTblColNum(boolean b)
    { m_ignoreTblColNum = b; }
    public boolean getIgnorePartition()
    { return m_ignorePartition; }
    public void setIgnorePartition(boolean b)
    { m_ignorePartition = b; }
    public String getMatchCons()
    { return m_matchCons; }
    public void setMatchCons(String s)
    { m_matchCons = s; }

    // ---- schema map

    /** The map of the current mode (objects or schemas). */
    public Object getSchemaMap()
    { return getObjectMode() ? m_objModeSchemaMap : m_schemaMap; }

    public boolean getSchemaMapDisclosed()
    { return m_schemaMapDisclosed; }
    public void setSchemaMapDisclosed(boolean b)
    { m_schemaMapDisclosed = b; }

    public String getRemoveRowDest()
    { return m_removeRowDest; }

    /** Both maps hold one placeholder row. */
    protected void initEmptySchemaMapTable()
    {
        m_schemaMap = new RenderingItemList(true, 10);
        m_schemaMap.addItem(createNewMapEntry(DUMMY_SCHEMA, DUMMY_SCHEMA));
        m_objModeSchemaMap = new RenderingItemList(true, 10);
        m_objModeSchemaMap.addItem(createNewMapEntry(DUMMY_SCHEMA, DUMMY_SCHEMA));
        m_schemaMapDisclosed = false;
    }

    /** Where the remove button of a map row goes (the row as "row"). */
    protected void initRemoveRowDest()
    {
        m_removeRowDest = getDestination() + "?event=removeMapRow";
    }

    protected DictionaryData createNewMapEntry(String schema1, String schema2)
    {
        DictionaryData d = new DictionaryData();
        d.put("schema1", schema1 == null ? DUMMY_SCHEMA : schema1);
        d.put("schema2", schema2 == null ? DUMMY_SCHEMA : schema2);
        return d;
    }

    protected boolean isDummySchemaString(String s)
    { return s == null || s.trim().equals(DUMMY_SCHEMA); }

    /** Whether both names are the same schema. */
    protected boolean compareToSame(String s1, String s2)
    {
        if (s1 == null || s2 == null)
            return s1 == s2;
        return s1.trim().equalsIgnoreCase(s2.trim());
    }

    /**
     * Takes the map rows of the scope page's form: "mapSchemasTable:schema1:i" and
     * "mapSchemasTable:schema2:i" of the rows shown.
     */
    public void updateSchemaMap(HttpServletRequest request)
    {
        RenderingItemList map = (RenderingItemList)getSchemaMap();
        if (map == null || request == null)
            return;
        for (int i = 0; i < map.getMax(); i++)
        {
            String s1 = request.getParameter(MAP_SCHEMAS_TABLE + ":schema1:" + i);
            String s2 = request.getParameter(MAP_SCHEMAS_TABLE + ":schema2:" + i);
            DictionaryData d = (DictionaryData)map.getActualItem(i);
            if (d == null)
                continue;
            if (s1 != null)
                d.put("schema1", s1.trim().toUpperCase());
            if (s2 != null)
                d.put("schema2", s2.trim().toUpperCase());
        }
    }

    /** Keeps the shown rows' input, then shows the rows from "value" (1-based) on. */
    public void handleMapSchemasTableNav(PageInfo pageInfo, String source)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        updateSchemaMap(request);
        RenderingItemList map = (RenderingItemList)getSchemaMap();
        String value = CMUIUtils.getParameterValue(request, "value");
        if (map == null || value == null)
            return;
        try
        {
            int start = Integer.parseInt(value.trim()) - 1;
            if (start >= 0 && start < map.getMax())
                map.setStart(start);
        }
        catch (NumberFormatException e)
        {
            // not a row: the table stays where it is
        }
    }

    /** A new placeholder row at the end of the map. */
    public void addSchemaMapRow()
    {
        RenderingItemList map = (RenderingItemList)getSchemaMap();
        if (map != null)
            map.addItem(createNewMapEntry(DUMMY_SCHEMA, DUMMY_SCHEMA));
        m_schemaMapDisclosed = true;
    }

    /** Removes a row of the map; the last row left becomes a placeholder. */
    public void removeSchemaMapRow(int row)
    {
        RenderingItemList map = (RenderingItemList)getSchemaMap();
        if (map == null || row < 0 || row >= map.getMax())
            return;
        if (map.getMax() == 1)
        {
            DictionaryData d = (DictionaryData)map.getActualItem(0);
            d.put("schema1", DUMMY_SCHEMA);
            d.put("schema2", DUMMY_SCHEMA);
        }
        else
            map.removeActualItem(row);
    }

    /**
     * Every row with a schema on one side has one on the other, each schema is mapped at most
     * once, and the schemas exist in their source (where the source's schemas are known).
     */
    protected boolean schemaMapValidated(HttpServletRequest request)
    {
        RenderingItemList map = (RenderingItemList)getSchemaMap();
        boolean valid = true;
        Set lefts = new HashSet();
        Set rights = new HashSet();
        for (int i = 0; valid && map != null && i < map.getMax(); i++)
        {
            DictionaryData d = (DictionaryData)map.getActualItem(i);
            if (d == null)
                continue;
            String left = (String)d.selectValue(null, "schema1");
            String right = (String)d.selectValue(null, "schema2");
            boolean noLeft = isDummySchemaString(left);
            boolean noRight = isDummySchemaString(right);
            if (noLeft && noRight)
                continue;
            if (noLeft || noRight)
                valid = false;
            else if (!lefts.add(left.trim().toUpperCase()) || !rights.add(right.trim().toUpperCase()))
                valid = false;
            else if (m_schemaSet1 != null && !m_schemaSet1.isEmpty() && isSource1Database()
                     && !m_schemaSet1.contains(left.trim().toUpperCase()))
                valid = false;
            else if (m_schemaSet2 != null && !m_schemaSet2.isEmpty() && isSource2Database()
                     && !m_schemaSet2.contains(right.trim().toUpperCase()))
                valid = false;
        }

        if (!valid)
        {
            ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
            Hashtable msgs = new Hashtable();
            msgs.put(CMUIUtils.getDisplayString(rb, "MAPPED_SCHEMAS"), CMUIUtils.getDisplayString(rb, "ERR_SCHEMAMAP"));
            CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
        }
        return valid;
    }

    // ---- sources and their schemas

    /**
     * A source was changed: the schema map starts over, and the schemas of the sources are read
     * again when the scope is validated.
     */
    protected void onSourceChange()
    {
        initEmptySchemaMapTable();
        m_isBranchedStepMap = false;
        m_schemaSet1 = null;
        m_schemaSet2 = null;
        m_source1Changed = false;
        m_source2Changed = false;
    }

    /** The scope rules; a valid scope also gets its schema sets (used by the checks after it). */
    protected boolean scopeSpecValidated(Hashtable msgs, ResourceBundle r)
    {
        boolean valid = super.scopeSpecValidated(msgs, r);
        if (valid)
        {
            resetSchemaSet1();
            setSchemaSet1();
            resetSchemaSet2();
            setSchemaSet2();
        }
        return valid;
    }

    protected void resetSchemaSet1()
    { m_schemaSet1 = new TreeSet(); }

    protected void resetSchemaSet2()
    { m_schemaSet2 = new TreeSet(); }

    /** All schemas of the first source. */
    protected void setAvailableSchemaSet1()
    {
        m_schemaSet1.addAll(getSourceSchemas(isSource1Baseline(), getId1(), getVersion1(), getTgtConnection1()));
    }

    /**
     * The first source's schemas in scope: the listed ones, or (all schemas but the listed ones)
     * the source's schemas without them.
     */
    protected void setSchemaSet1()
    {
        if (getExcludeMode())
        {
            setAvailableSchemaSet1();
            HashSet excluded = new HashSet();
            setFromSchemaList(excluded);
            m_schemaSet1.removeAll(excluded);
        }
        else
        {
            HashSet listed = new HashSet();
            setFromSchemaList(listed);
            m_schemaSet1.addAll(listed);
        }
    }

    /** All schemas of the second source. */
    protected void setSchemaSet2()
    {
        m_schemaSet2.addAll(getSourceSchemas(isSource2Baseline(), getId2(), getVersion2(), getTgtConnection2()));
    }

    /** Adds the schemas listed in the scope (the included or the excluded ones). */
    public void setFromSchemaList(HashSet schemas)
    {
        String[] names = (m_specifyScope == null) ? null : m_specifyScope.getSchemaNames();
        for (int i = 0; names != null && i < names.length; i++)
            schemas.add(names[i].trim().toUpperCase());
    }

    /**
     * The schemas of a source: those holding objects in the baseline version, or the users of the
     * database (and PUBLIC). None when they cannot be read.
     */
    private Set getSourceSchemas(boolean baseline, String guid, int version, Connection tgtConn)
    {
        Set out = new TreeSet();
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            if (baseline)
            {
                if (guid == null)
                    return out;
                int v = CMUIUtils.isRelativeVersion(version)
                    ? CMCommandHandler.resolveDynVersion(m_request, m_context, guid, version) : version;
                conn = CMDBUtils.getRepConnection(m_request, m_context);
                stmt = conn.prepareStatement(s_getBLVersionSchemas);
                stmt.setString(1, guid);
                stmt.setInt(2, v);
                stmt.setInt(3, v);
            }
            else
            {
                if (tgtConn == null)
                    return out;
                stmt = tgtConn.prepareStatement(s_getDBSchemas);
            }
            rs = stmt.executeQuery();
            while (rs.next())
            {
                String s = rs.getString(1);
                if (s != null)
                    out.add(s.toUpperCase());
            }
        }
        catch (SQLException e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("Schemas of a source could not be read: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
            if (conn != null)
                JDBCUtil.close(conn);
        }
        return out;
    }

    private static final String s_getBLVersionSchemas =
        "select distinct object_schema from mgmt_cm_baseline_objects where baseline_guid = hextoraw(?) " +
        "and first_version <= ? and last_version >= ? and object_schema is not null";
    private static final String s_getDBSchemas =
        "select 'PUBLIC' from dual union select username from dba_users";
}
