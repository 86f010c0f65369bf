package oracle.sysman.emo.net.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.net.util.NetUtil;

import org.apache.log4j.Category;

/**
 * Table data source with one row per Oracle home on a host, holding the home's config location and
 * path. It also carries the list of config operations offered alongside the table.
 */
public class OracleHomesTableUI extends CommonDataSource
{
    // Log category
    private final static Category m_log = Category.getInstance("emo.net");

    // Table header
    private String m_header = null;

    // Reference to hosts object
    protected Host m_host;

    /**
     * Each ID's position in this array must equal its Integer in m_configOpMap. getConfigOperation
     * indexes this array with the value looked up from that map.
     */
    private static String[] m_configOperationIDs = null;
    private static String[] m_configOperationIDs_NO_SRVC = null;

    // Array of available config operation keys
    protected String[] m_opIDs = null;

    // Map of available config operation keys
    protected HashMap m_opIDsMap = null;

    static {
        // Operations for which OracleHome has to be selected
        m_configOperationIDs = new String[] {
                                             "LISTENER",
                                             "LDAP",
                                             "LOCAL_NAMING",
                                             "PROFILE",
                                             "CONFIG_FILE_LOC"
                                            };

        // Positions here must match m_configOpMap_noSrvc. For example, CONFIG_FILE_LOC is 4 in the
        // full list but 1 here.
        m_configOperationIDs_NO_SRVC = new String[] {
                                                     "LISTENER",
                                                     "CONFIG_FILE_LOC"
                                                    };
    }

    // Mapping for config operation names in a new HashMap
    private static HashMap m_configOpMap = null;

    // Mapping for config operation names in a new HashMap when service names are not supported
    private static HashMap m_configOpMap_noSrvc = null;
    static {
        // Maps each operation ID to its index in m_configOperationIDs. Reordering the array
        // without updating these values breaks getConfigOperation.
        m_configOpMap = new HashMap (m_configOperationIDs.length);
        m_configOpMap.put("LISTENER", new Integer(0));
        m_configOpMap.put("LDAP", new Integer(1));
        m_configOpMap.put("LOCAL_NAMING", new Integer(2));
        m_configOpMap.put("PROFILE", new Integer(3));
        m_configOpMap.put("CONFIG_FILE_LOC", new Integer(4));

        // Maps each ID to its index in the reduced list: LISTENER 0, CONFIG_FILE_LOC 1.
        m_configOpMap_noSrvc = new HashMap (m_configOperationIDs_NO_SRVC.length);
        m_configOpMap_noSrvc.put("LISTENER", new Integer(0));
        m_configOpMap_noSrvc.put("CONFIG_FILE_LOC", new Integer(1));
    }

    // Constants used to identify what operation is supported
    public final static int CHOICE_CONFIG_FILE_LOC_NO_SRVC = 1;

    // Config operation selected
    private int m_ConfigOperation_selected = 0;

    // Name of selected config operation
    private String m_selectedConfigOperation;

    // Locale used for looking up the localized strings
    private java.util.Locale m_locale;

    // Column names
    private static String[] m_columnNameIDs = new String[] {
                                                            "CONFIG_LOC",
                                                            "ORACLE_HOME"
                                                           };

    // Column data types
    private static int[] columnTypes = {
                                        0,
                                        0
                                       };

    // Static index constants
    public static int CONFIG_LOCATION = 0;
    /**
     * Column indexes into each row array built by populate: {config location, Oracle home}.
     */
    public static int ORACLE_HOME     = 1;

    // The list of available operations which was presented to the user
    public ListDataObjectList m_availableConfigsInfo;

    /**
     * Constructor.
     */
    public OracleHomesTableUI()
    {
        super(columnTypes);
    }

    /**
     * The table itself is the two-dimensional source.
     */
    public TwoDDataSource getOracleHomesList()
    {
        return this;
    }

    /**
     * Set the data source that this class draws it's data from.
     *
     * @param locale the language-specific Locale that this object should use
     *
     * @return  void
     */
    public void setDataSource(Host host, Locale locale)
    {
        m_locale = locale;
        // Each column ID must be a key in the NetMsg bundle. ResourceBundle.getString throws
        // MissingResourceException for a missing key.
        m_columnNames = new String[m_columnNameIDs.length];

        // Set the string column names by looking up the names in NetMsg
        ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);
        for(int i=0; i<m_columnNameIDs.length; i++)
            m_columnNames[i] = rb.getString(m_columnNameIDs[i]);

        // m_host must be assigned before populate, which reads it.
        m_host = host;
        populate();

        m_header = rb.getString("NET_SERVICE_ADMIN_HDR");

        // The ID array and its map are always switched together, so indexes from one stay valid in
        // the other.
        if(NetUtil.isServiceNameSupported()){
            m_opIDs = m_configOperationIDs;
            m_opIDsMap = m_configOpMap;
        }else{
            m_opIDs = m_configOperationIDs_NO_SRVC;
            m_opIDsMap = m_configOpMap_noSrvc;
        }
        m_availableConfigsInfo = new ListDataObjectList();
        // Each option's value is the operation ID and its text is the localized string under the
        // same key.
        for(int i = 0; i < m_opIDs.length; ++i) {
            DictionaryData data = new DictionaryData();
            data.put("value", m_opIDs[i]);
            data.put("text", rb.getString(m_opIDs[i]));
            m_availableConfigsInfo.addItem(data);
        }

        if(m_opIDs.length > 0)
            m_ConfigOperation_selected = 0;
    }

    /**
     * Populate this data source with a list of all Oracle Homes on the host.
     */
    public void populate()
    {
        ArrayList list = new ArrayList();

        // Each row is {config location, home}, matching CONFIG_LOCATION and ORACLE_HOME.
        Iterator it = m_host.getOracleHomes();
        while (it.hasNext())
        {
            String oracleHome = (String)it.next();
            if (m_log.isDebugEnabled())
                m_log.debug("Added row for oracleHome:  " + oracleHome);
            list.add(new String[] { m_host.getConfigLocation(oracleHome), oracleHome});
        }
        // Sort status and comparators are reset only after the new rows are in place.
        m_rows = list;
        initializeColumnSortStatus();
        setColumnComparators();
    }


    /**
     * @return  ListDataObjectList of available config operations
     */
    public ListDataObjectList getConfigOperations()
    {
        return m_availableConfigsInfo;
    }

    /**
     * @return  the string representing the config operation that was selected
     */
    public String getConfigOperation()
    {
        // m_opIDs is null until setDataSource runs, so calling this earlier throws
        // NullPointerException.
        return m_opIDs[m_ConfigOperation_selected];
    }

    public int getConfigOperationType()
    {
        return m_ConfigOperation_selected;
    }

    /**
     * Gets the config operation name id.
     *
     * @param   type         the type of the config operation
     *
     * @return  the config operation name
     *
     */
    public static String mapConfigOperationTypeToNameID(int type)
    {
        // Values follow the full operation list, where 0 is LISTENER and 3 is PROFILE. Type 4
        // (CONFIG_FILE_LOC) and any other value return null.
        if(type == 0)
            return "LISTENER";
        if(type == 1)
            return "LDAP";
        if(type == 2)
            return "LOCAL_NAMING";

        if(type == 3)
            return "PROFILE";

        return null;
    }


    public void setConfigOperation(String configOp)
    {
        m_selectedConfigOperation = configOp;
        // The raw name is stored even if it is unknown. The index falls back to 0, the first
        // operation.
        m_ConfigOperation_selected = 0;
        try{
            // For an unknown or null ID, or before setDataSource sets the map, the lookup is null.
            // Unboxing null throws, the exception is swallowed, and the selection stays 0.
            m_ConfigOperation_selected = ((Integer)m_opIDsMap.get(configOp)).intValue();
        }catch(Exception ew){}

        if(m_log.isDebugEnabled())
            m_log.debug("OHTUI Config Operation selected: " + m_ConfigOperation_selected);
    }

    /**
     * Set the value at specified row and column to the specified value
     *
     * @param row row to set data at
     * @param col column to set data at
     * @param data data to set at (row, col)
     *
     * @return  void
     */
    public void setDataAt(int row, int col, Object data)
    {
        // Only the config location column accepts edits; writes to other columns are silently
        // ignored. An out-of-range row makes m_rows.get throw.
        if(col == CONFIG_LOCATION)
        {
            if (m_log.isDebugEnabled())
                m_log.debug("Setting row="+row+" col="+col+" Data=["+data+"]");

            // Get the row to set
            Object[] rowObj = (Object[])m_rows.get(row);

            // Set the data
            rowObj[col]=data;
        }
    }

    public void setSelectedConfigLocation(String configLocation)
    {
        // Writes into the row currently selected in the table.
        setDataAt(getSelectedIndex(), CONFIG_LOCATION, configLocation);
    }

    /**
     * Maximum length of string in given column
     *
     * @param col column
     *
     * @return  maximum length of string(s) in given column
     */
    public int getMaximumLength(int col)
    {
        // Config location entries are limited to 50 characters.
        if(col == CONFIG_LOCATION)
            return 50;

        return super.getMaximumLength(col);
    }

    public String getHeader()
    {
        return m_header;
    }
}
