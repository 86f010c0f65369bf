/*
 * Keeps one wizard's scope choices between requests and turns them into what the scope spec needs.
 * initAll builds the schema and non-schema type tables for the spec kind and database version. For
 * a create-like wizard it then fills them from the reference scope spec in the repository.
 * updatePageInfo replaces the choices with each posted scope form, and the getters (getTypeCode,
 * getSchemaNames, getObjects, getPrefixInput and the flags) read them back. initAll must run
 * before updatePageInfo, because checkRows only marks rows of tables that already exist. The
 * baseline and parameter readers use a repository connection they open and close themselves, or
 * the caller's source connection.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The scope step of the capture, comparison and synchronization wizards: which object types
 * (schema and non-schema) are in scope, how schemas are chosen (include listed schemas, all
 * schemas but the listed ones, or single objects), the selected schemas or objects and the name
 * prefixes. The wizard bean that owns it reads the result when it creates the scope spec.
 *
 * Rows of the type tables carry "text" (label), "value" (type id) and "checked" (Boolean). The
 * form posts the checked rows as "schemaOTypes:selected" / "nonSchemaOTypes:selected" (row
 * indexes), the selection method as "specifyMethod", the schemas or objects as "selectedItems"
 * (an object as TYPE_ID/SCHEMA/NAME), the prefixes as "prefixInput" and the public synonym box as
 * "includePublicSynonym".
 */
public class SpecifyScope
{
    /**
     * Used only at debug level, for repository reads whose SQLException is caught and swallowed.
     */
    private static final Category s_log = Category.getInstance(SpecifyScope.class);

    /**
     * The only values of specifyMethod that updatePageInfo accepts; any other posted value leaves
     * the current method unchanged.
     */
    public static final String INCLUDE_SCHEMAS = "INCLUDE_SCHEMAS";
    public static final String EXCLUDE_SCHEMAS = "EXCLUDE_SCHEMAS";
    public static final String OBJECTS = "OBJECTS";

    /**
     * Joins type id, schema and name in an object item's "value". updatePageInfo splits the posted
     * value on it and keeps it only when there are exactly three parts.
     */
    private static final String OBJECT_SEP = "/";

    /**
     * Both are replaced by updatePageInfo and initAddItems, so repository reads and label locales
     * follow the latest request.
     */
    private HttpServletRequest m_request;
    private ServletContext m_context;
    /**
     * Never null, so is9i and getVersion need no null check; only a leading "9" changes anything
     * here.
     */
    private String m_version;
    private final String m_formName;
    /**
     * Together with a non-null m_specGuid, this makes initAll copy the choices of the reference
     * spec.
     */
    private final boolean m_isCreateLike;
    /**
     * Written into every CMObj that getObjects builds.
     */
    private final String m_guid;
    private final String m_specGuid;
    private final SpecType m_specType;
    private final CMWizBean m_bean;

    // first source (capture: the database; comparison: left; synchronization: source)
    private String m_source1Id;
    private int m_source1Version;
    private boolean m_source1Database = true;
    private Connection m_source1Conn;
    // second source (comparison: right; synchronization: destination)
    private String m_source2Id;
    private int m_source2Version;
    private boolean m_source2Database = true;
    private Connection m_source2Conn;

    /**
     * Reset to INCLUDE_SCHEMAS by initAll, and replaced from the form or from the reference spec.
     */
    private String m_specifyMethod = INCLUDE_SCHEMAS;
    /**
     * Null until initAll runs; rows carry "text", "value" and "checked".
     */
    private GenDataObjectList m_schemaOTypes;
    private GenDataObjectList m_nonSchemaOTypes;
    /**
     * Holds schema items (schema and value only) in schema modes, or object items (type, optional
     * schema, name and value) in object mode.
     */
    private GenDataObjectList m_selectedItems;
    /**
     * Comma-separated name prefixes: trimmed when posted, joined with "," when read from a spec.
     */
    private String m_prefixInput = "";
    private boolean m_includePublicSynonym = false;

    // the reference spec's object types (create like)
    private int m_refSpecTypes = 0;

    // initialization parameters offered on the add-init-params page
    private GenDataObjectList m_addItems;

    /**
     * Builds no type tables; initAll must be called before the tables or type code are used.
     */
    public SpecifyScope(HttpServletRequest request, ServletContext context, String version,
                        String formName, boolean isCreateLike, String guid, String specGuid,
                        SpecType specType, CMWizBean bean)
    {
        m_request = request;
        m_context = context;
        m_version = (version == null) ? "" : version;
        m_formName = formName;
        m_isCreateLike = isCreateLike;
        m_guid = guid;
        m_specGuid = specGuid;
        m_specType = specType;
        m_bean = bean;
    }

    public String getVersion()
    { return m_version; }

    /**
     * Does not rebuild the type tables, so a new version affects the 9i filtering only at the next
     * initAll.
     */
    public void updateVersion(String version)
    { m_version = (version == null) ? "" : version; }

    public String getFormName()
    { return m_formName; }

    /**
     * Stores the connection as given; nothing in this class opens or closes it.
     */
    public void setSource1Info(String id, int version, boolean isDatabase, Connection conn)
    {
        m_source1Id = id;
        m_source1Version = version;
        m_source1Database = isDatabase;
        m_source1Conn = conn;
    }

    public void setSource2Info(String id, int version, boolean isDatabase, Connection conn)
    {
        m_source2Id = id;
        m_source2Version = version;
        m_source2Database = isDatabase;
        m_source2Conn = conn;
    }

    /** Builds the type tables for the version and, when created like another spec, its choices. */
    public void initAll()
    {
        // Rebuilds both tables on every call, dropping earlier checks; the 9i filtering applies to
        // the schema table only.
        m_schemaOTypes = buildTypeList(SpecListDescriptors.getSchemaTypeIDs(m_specType), true);
        m_nonSchemaOTypes = buildTypeList(SpecListDescriptors.getNonSchemaTypeIDs(m_specType), false);
        // Back to the defaults, so a second initAll starts from an empty scope.
        m_selectedItems = new GenDataObjectList();
        m_specifyMethod = INCLUDE_SCHEMAS;
        m_prefixInput = "";
        m_includePublicSynonym = false;

        // A failed read is logged at debug and swallowed, which leaves whatever initFromSpec had
        // set before the failure.
        if (m_isCreateLike && m_specGuid != null)
        {
            try
            {
                initFromSpec();
            }
            catch (SQLException e)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Scope spec " + m_specGuid + " could not be read: " + e.getMessage());
            }
        }
    }

    /**
     * For example "9.2.0" gives true, and "10.2" or "" gives false.
     */
    private boolean is9i()
    { return m_version != null && m_version.startsWith("9"); }

    /**
     * Every row starts unchecked; checkTypes (reference spec) and checkRows (posted form) set the
     * checks later.
     */
    private GenDataObjectList buildTypeList(String[] ids, boolean schemaTypes)
    {
        GenDataObjectList list = new GenDataObjectList();
        Object[] labels = getLabelBundles();
        // The bundles are looked up once per list instead of once per row.
        for (int i = 0; i < ids.length; i++)
        {
            // some schema types cannot be chosen on a 9i database
            if (schemaTypes && is9i() && SpecListDescriptors.s_disabledSType9i.containsKey(ids[i]))
                continue;
            DictionaryData d = new DictionaryData();
            d.put("text", typeLabel(labels, ids[i]));
            d.put("value", ids[i]);
            d.put("checked", Boolean.FALSE);
            list.addItem(d);
        }
        return list;
    }

    private Object[] getLabelBundles()
    {
        // The default locale applies when no request has been given, for example when initAll runs
        // with a null request.
        java.util.Locale locale = (m_request != null) ? m_request.getLocale() : java.util.Locale.getDefault();
        return new Object[] {
            ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale),
            ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale) };
    }

    private static String typeLabel(Object[] labels, String typeId)
    {
        // user defined types are labelled by the change manager bundle, all others by the object bundle
        ResourceBundle rb = (ResourceBundle)("USER_DEFINED_TYPE".equals(typeId) ? labels[1] : labels[0]);
        return CMUIUtils.getDisplayString(rb, typeId);
    }

    /** The reference spec's types, flags, schemas, objects and prefixes. */
    private void initFromSpec() throws SQLException
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            // The connection comes from the current request and context, so m_request must be set
            // before this runs.
            repConn = CMDBUtils.getRepConnection(m_request, m_context);
            stmt = repConn.prepareStatement(s_getSpecSQL);
            stmt.setString(1, m_specGuid);
            rs = stmt.executeQuery();
            // Stays 0 when the spec row is missing, which means no public synonyms and the
            // include-schemas method.
            int flags = 0;
            if (rs.next())
            {
                m_refSpecTypes = rs.getInt("object_types");
                flags = rs.getInt("flags");
            }
            // The first statement is closed before its variables are reused, so the finally block
            // closes only the second one.
            JDBCUtil.close(stmt, rs);
            stmt = null;
            rs = null;

            // Checks every row whose type bit is set in object_types; a row whose type has bit 3
            // is checked when the code includes 8.
            checkTypes(m_schemaOTypes, m_refSpecTypes);
            checkTypes(m_nonSchemaOTypes, m_refSpecTypes);
            m_includePublicSynonym = SpecListDescriptors.getIncludePublicSynonym(flags);
            // Turns into EXCLUDE_SCHEMAS below, unless an object row moves the spec into object
            // mode.
            boolean includeAll = (flags & CMProcessor.INCLUDE_ALL_SCHEMAS) != 0;

            stmt = repConn.prepareStatement(s_getSpecNamesSQL);
            stmt.setString(1, m_specGuid);
            rs = stmt.executeQuery();
            boolean objects = false;
            StringBuffer prefixes = new StringBuffer();
            // The query orders rows by match type, schema and name, so items and prefixes come
            // back in that order.
            while (rs.next())
            {
                int match = rs.getInt("match_types");
                String schema = rs.getString("schema");
                String name = rs.getString("name");
                // Schema matches become schema items and name-pattern rows become prefixes ("EMP"
                // and "DEPT" give "EMP,DEPT"). Any other non-negative match type is read as an
                // object type bit, and bits with no type id are skipped; negative match types are
                // ignored.
                if (match == CMProcessor.SCHEMA_MATCH)
                    m_selectedItems.addItem(schemaItem(name));
                else if (match == CMProcessor.NAME_PATTERN_MATCH)
                {
                    if (prefixes.length() > 0)
                        prefixes.append(",");
                    prefixes.append(name);
                }
                else if (match >= 0)
                {
                    String typeId = (String)SpecListDescriptors.s_typeIdBitMap.get(new Integer(match));
                    if (typeId != null)
                    {
                        m_selectedItems.addItem(objectItem(typeId, schema, name));
                        objects = true;
                    }
                }
            }
            m_prefixInput = prefixes.toString();
            // Object mode wins whenever at least one object row was read, even if the include-all
            // flag is set.
            m_specifyMethod = objects ? OBJECTS : (includeAll ? EXCLUDE_SCHEMAS : INCLUDE_SCHEMAS);
        }
        finally
        {
            // Also closes the repository connection, which was opened here.
            JDBCUtil.close(repConn, stmt, rs);
        }
    }

    /**
     * Rows whose value has no bit code end up unchecked. A row with bit 2 is checked when typeCode
     * has 4 (1 << 2) set.
     */
    private static void checkTypes(GenDataObjectList list, int typeCode)
    {
        for (int i = 0; list != null && i < list.getLength(); i++)
        {
            DictionaryData d = (DictionaryData)list.getItem(i);
            Integer bit = SpecListDescriptors.getTypeBitCode((String)d.selectValue(null, "value"));
            d.put("checked", Boolean.valueOf(bit != null && (typeCode & (1 << bit.intValue())) != 0));
        }
    }

    /**
     * Has no "name" key, which is how getSchemaNames tells a schema item from an object item.
     */
    private static DictionaryData schemaItem(String schema)
    {
        DictionaryData d = new DictionaryData();
        d.put("schema", schema);
        d.put("value", schema);
        return d;
    }

    /**
     * A null schema is left out of the "schema" key and is empty in the value: ("T", null, "X")
     * gives "T//X", and ("T", "S", "X") gives "T/S/X".
     */
    private static DictionaryData objectItem(String typeId, String schema, String name)
    {
        DictionaryData d = new DictionaryData();
        d.put("type", typeId);
        if (schema != null)
            d.put("schema", schema);
        d.put("name", name);
        d.put("value", typeId + OBJECT_SEP + (schema == null ? "" : schema) + OBJECT_SEP + name);
        return d;
    }

    /** Takes the request's scope form (if the request carries it) and keeps the request. */
    public void updatePageInfo(HttpServletRequest request, ServletContext context)
    {
        // The request is kept even when it carries no scope form, so later reads use it.
        m_request = request;
        m_context = context;
        // A request without specifyMethod is not the scope form, so the current choices stay
        // unchanged.
        if (request == null || request.getParameter("specifyMethod") == null)
            return;

        String method = request.getParameter("specifyMethod");
        if (INCLUDE_SCHEMAS.equals(method) || EXCLUDE_SCHEMAS.equals(method) || OBJECTS.equals(method))
            m_specifyMethod = method;

        // checkRows clears every row before checking the posted indexes, so a box the user cleared
        // ends up unchecked.
        checkRows(m_schemaOTypes, CMUIUtils.getSelectedIndicesFor(request, "schemaOTypes"));
        checkRows(m_nonSchemaOTypes, CMUIUtils.getSelectedIndicesFor(request, "nonSchemaOTypes"));

        String prefix = request.getParameter("prefixInput");
        m_prefixInput = (prefix == null) ? "" : prefix.trim();
        // A checkbox is posted only when it is checked, so its absence means false.
        m_includePublicSynonym = request.getParameter("includePublicSynonym") != null;

        // The whole list is replaced, and values are read under the method set above. Switching
        // the method in the same post therefore switches how the items are parsed.
        GenDataObjectList items = new GenDataObjectList();
        String[] values = request.getParameterValues("selectedItems");
        for (int i = 0; values != null && i < values.length; i++)
        {
            String v = (values[i] == null) ? "" : values[i].trim();
            if (v.length() == 0)
                continue;
            // "T/S/N" gives type T, schema S and name N, and "T//N" gives a null schema. The -1
            // limit keeps trailing empty parts, so "T/S/" gives an empty name, while a value with
            // any other part count or an unknown type is dropped.
            if (getObjectMode())
            {
                String[] parts = v.split(OBJECT_SEP, -1);
                if (parts.length == 3 && SpecListDescriptors.getTypeBitCode(parts[0]) != null)
                    items.addItem(objectItem(parts[0], parts[1].length() == 0 ? null : parts[1], parts[2]));
            }
            else
                items.addItem(schemaItem(v));
        }
        m_selectedItems = items;
    }

    /**
     * A null rows array leaves every row unchecked, and indexes outside the list are ignored.
     */
    private static void checkRows(GenDataObjectList list, int[] rows)
    {
        if (list == null)
            return;
        for (int i = 0; i < list.getLength(); i++)
            ((DictionaryData)list.getItem(i)).put("checked", Boolean.FALSE);
        for (int i = 0; rows != null && i < rows.length; i++)
        {
            if (rows[i] >= 0 && rows[i] < list.getLength())
                ((DictionaryData)list.getItem(rows[i])).put("checked", Boolean.TRUE);
        }
    }

    public String getSpecifyMethod()
    { return m_specifyMethod; }

    public boolean getObjectMode()
    { return OBJECTS.equals(m_specifyMethod); }

    public boolean isIncludeAllSchemasBut()
    { return EXCLUDE_SCHEMAS.equals(m_specifyMethod); }

    /** All schemas but the listed ones. */
    public boolean getIncludeAllFlag()
    { return isIncludeAllSchemasBut(); }

    /**
     * Returns the live lists, so changes made through them show up in later calls.
     */
    public DataObjectList getSchemaOTypes()
    { return m_schemaOTypes; }

    public DataObjectList getNonSchemaOTypes()
    { return m_nonSchemaOTypes; }

    public DataObjectList getSelectedItems()
    { return m_selectedItems; }

    public String getPrefixInput()
    { return m_prefixInput; }

    public boolean getIncludePublicSynonym()
    { return m_includePublicSynonym; }

    /** Prefixes narrow schema selections; single objects need none. */
    public boolean getShowPrefixPattern()
    { return !getObjectMode(); }

    public boolean getShowNonSchemaOTypes()
    { return m_nonSchemaOTypes != null && m_nonSchemaOTypes.getLength() > 0; }

    /** Grants go with users and roles, which synchronizations do not offer. */
    public boolean getShowGrantsOption()
    { return !SpecType.SYNCHRONIZATIONS.equals(m_specType); }

    /** Initialization parameters are captured and compared, not synchronized. */
    public boolean getShowInitOraOption()
    { return !SpecType.SYNCHRONIZATIONS.equals(m_specType); }

    /** The bits of the checked object types (SpecListDescriptors.BIT_POS_*). */
    public int getTypeCode()
    {
        // In schema modes the checked schema rows count; in object mode only the types of the
        // chosen objects count and the schema checks are ignored. Checked non-schema rows are
        // added in both cases, so rows with bits 1 and 4 give 2 | 16 = 18.
        int code = 0;
        if (!getObjectMode())
            code |= typeCodeOf(m_schemaOTypes);
        else
        {
            // in object mode the types are those of the chosen objects
            for (int i = 0; m_selectedItems != null && i < m_selectedItems.getLength(); i++)
            {
                Integer bit = SpecListDescriptors.getTypeBitCode((String)m_selectedItems.getItem(i).selectValue(null, "type"));
                if (bit != null)
                    code |= 1 << bit.intValue();
            }
        }
        if (getShowNonSchemaOTypes())
            code |= typeCodeOf(m_nonSchemaOTypes);
        return code;
    }

    /**
     * Checked rows whose value has no bit code add nothing.
     */
    private static int typeCodeOf(GenDataObjectList list)
    {
        int code = 0;
        for (int i = 0; list != null && i < list.getLength(); i++)
        {
            DataObject d = list.getItem(i);
            if (Boolean.TRUE.equals(d.selectValue(null, "checked")))
            {
                Integer bit = SpecListDescriptors.getTypeBitCode((String)d.selectValue(null, "value"));
                if (bit != null)
                    code |= 1 << bit.intValue();
            }
        }
        return code;
    }

    /** The selected schemas (schema mode), or null if none. */
    public String[] getSchemaNames()
    {
        List names = new ArrayList();
        for (int i = 0; m_selectedItems != null && i < m_selectedItems.getLength(); i++)
        {
            Object s = m_selectedItems.getItem(i).selectValue(null, "schema");
            // Items with a "name" are objects and are left out.
            if (s != null && m_selectedItems.getItem(i).selectValue(null, "name") == null)
                names.add(s);
        }
        // Returns null instead of an empty array when nothing qualifies.
        return names.isEmpty() ? null : (String[])names.toArray(new String[names.size()]);
    }

    /** The selected objects (object mode), or null if none. */
    public CMObj[] getObjects()
    {
        // Only items whose "type" maps to a bit code become objects; each one gets this wizard's
        // guid and 0 as its last argument.
        List objs = new ArrayList();
        for (int i = 0; m_selectedItems != null && i < m_selectedItems.getLength(); i++)
        {
            DataObject d = m_selectedItems.getItem(i);
            Integer bit = SpecListDescriptors.getTypeBitCode((String)d.selectValue(null, "type"));
            if (bit != null)
                objs.add(new CMObj(m_guid, bit.intValue(), (String)d.selectValue(null, "schema"),
                                   (String)d.selectValue(null, "name"), 0));
        }
        return objs.isEmpty() ? null : (CMObj[])objs.toArray(new CMObj[objs.size()]);
    }

    public boolean hasAnySelectedItems()
    { return m_selectedItems != null && m_selectedItems.getLength() > 0; }

    public boolean hasAnySchemaTypes()
    { return anyChecked(m_schemaOTypes); }

    public static boolean anyChecked(GenDataObjectList list)
    {
        for (int i = 0; list != null && i < list.getLength(); i++)
        {
            if (Boolean.TRUE.equals(list.getItem(i).selectValue(null, "checked")))
                return true;
        }
        return false;
    }

    /**
     * Looks only at the rows whose value is USER or ROLE, and needs one of them to be checked.
     */
    public static boolean anyUserOrRoleChecked(GenDataObjectList list)
    {
        for (int i = 0; list != null && i < list.getLength(); i++)
        {
            DataObject d = list.getItem(i);
            Object id = d.selectValue(null, "value");
            if (("USER".equals(id) || "ROLE".equals(id)) && Boolean.TRUE.equals(d.selectValue(null, "checked")))
                return true;
        }
        return false;
    }

    public boolean isUserOn(int typeCode)
    { return (typeCode & (1 << SpecListDescriptors.BIT_POS_USER)) != 0; }

    public boolean isRoleOn(int typeCode)
    { return (typeCode & (1 << SpecListDescriptors.BIT_POS_ROLE)) != 0; }

    /** The object types of a baseline's scope spec; 0 if it cannot be read. */
    public int getBaselineObjectTypes(String baselineGuid)
    { return readBaselineSpec(baselineGuid, "object_types"); }

    /** The flags of a baseline's scope spec; 0 if it cannot be read. */
    public int getBaselineFlags(String baselineGuid)
    { return readBaselineSpec(baselineGuid, "flags"); }

    public boolean isGrantsOn(String baselineGuid)
    { return (getBaselineFlags(baselineGuid) & CMProcessor.INCLUDE_GRANTS) != 0; }

    /**
     * A null guid returns 0 without a query, and so do a missing row or an SQLException; callers
     * cannot tell these cases apart from an empty mask.
     */
    private int readBaselineSpec(String baselineGuid, String column)
    {
        if (baselineGuid == null)
            return 0;
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            repConn = CMDBUtils.getRepConnection(m_request, m_context);
            stmt = repConn.prepareStatement(s_getBaselineSpecSQL);
            stmt.setString(1, baselineGuid);
            rs = stmt.executeQuery();
            // column must be "object_types" or "flags", the two columns the query selects.
            return rs.next() ? rs.getInt(column) : 0;
        }
        catch (SQLException e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("Baseline spec of " + baselineGuid + " could not be read: " + e.getMessage());
            return 0;
        }
        finally
        {
            JDBCUtil.close(repConn, stmt, rs);
        }
    }

    /** The labels of the reference spec's types that a synchronization does not offer. */
    public List getUnsynchableTypesInReferenceSpec()
    {
        // Type ids a synchronization offers, from both its tables; reference types not among them
        // are returned as display labels.
        List out = new ArrayList();
        List synchable = new ArrayList();
        String[] s = SpecListDescriptors.getSchemaTypeIDs(SpecType.SYNCHRONIZATIONS);
        String[] n = SpecListDescriptors.getNonSchemaTypeIDs(SpecType.SYNCHRONIZATIONS);
        for (int i = 0; i < s.length; i++) synchable.add(s[i]);
        for (int i = 0; i < n.length; i++) synchable.add(n[i]);

        Object[] labels = getLabelBundles();
        // m_refSpecTypes is set only by initFromSpec.
        String[] ref = SpecListDescriptors.getTypeIdsFromCode(m_refSpecTypes);
        for (int i = 0; i < ref.length; i++)
        {
            if (!synchable.contains(ref[i]))
                out.add(typeLabel(labels, ref[i]));
        }
        return out;
    }

    /**
     * The initialization parameters that can be added: those of the source database (through
     * its connection) or, without one, of the baseline version.
     */
    public void initAddItems(HttpServletRequest request, ServletContext context, Connection ssConn,
                             String guid, int version) throws SQLException
    {
        // The posted form is taken first, so scope choices survive the move to the add page.
        updatePageInfo(request, context);
        GenDataObjectList items = new GenDataObjectList();
        // A caller's connection is used and left open; own records whether this method opened the
        // connection and must close it.
        Connection conn = ssConn;
        boolean own = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            if (conn != null)
                stmt = conn.prepareStatement(s_getDbInitParamsSQL);
            else
            {
                conn = CMDBUtils.getRepConnection(request, context);
                own = true;
                // The version is bound twice to pick the rows whose range contains it; a row
                // spanning versions 2 to 5 is listed for version 3.
                stmt = conn.prepareStatement(s_getBlInitParamsSQL);
                stmt.setString(1, guid);
                stmt.setInt(2, version);
                stmt.setInt(3, version);
            }
            rs = stmt.executeQuery();
            while (rs.next())
            {
                DictionaryData d = new DictionaryData();
                d.put("name", rs.getString(1));
                d.put("value", rs.getString(2));
                d.put("checked", Boolean.FALSE);
                items.addItem(d);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
            if (own)
                JDBCUtil.close(conn);
        }
        // Set only after the query succeeds; an SQLException leaves the previous list in place.
        m_addItems = items;
    }

    public DataObjectList getAddItems()
    { return m_addItems; }

    /**
     * Guids are bound as hex strings and turned into raw values by hextoraw.
     */
    private static final String s_getSpecSQL =
        "select object_types, flags from mgmt_cm_scopespecs where ss_guid = hextoraw(?)";
    private static final String s_getSpecNamesSQL =
        "select match_types, schema, name from mgmt_cm_scopespec_names where ss_guid = hextoraw(?) " +
        "order by 1, 2, 3";
    private static final String s_getBaselineSpecSQL =
        "select ss.object_types, ss.flags from mgmt_cm_baselines b, mgmt_cm_scopespecs ss " +
        "where b.baseline_guid = hextoraw(?) and b.baseline_ss = ss.ss_guid";
    /**
     * Has no bind parameters and reads the parameters of whatever database the passed connection
     * belongs to.
     */
    private static final String s_getDbInitParamsSQL =
        "select name, value from v$parameter order by name";
    private static final String s_getBlInitParamsSQL =
        "select param_name, param_value from mgmt_cm_baseline_init_params where baseline_guid = hextoraw(?) " +
        "and first_version <= ? and last_version >= ? order by param_name";
}
