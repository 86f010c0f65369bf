/*
 * Wraps a ReplayInfoConnectionsDataSource so a table can show it. Column 0 is hidden, column 1 is
 * shown as spaced connect-string text, and column 2 is returned as either an editable text input
 * or read-only styled text. The class also holds the chosen connect method (single descriptor,
 * service name or separate descriptors), the per-method error flags that validate sets, and the
 * getters the page uses to disable, render and label its fields. initialize must run before
 * setSingleDescriptor or testConnection, because both use the config UI and config object it
 * builds. setMappings copies the chosen value into column 2 of every row.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.sysman.db.conf.DBConfigObject;
import oracle.sysman.db.conf.DBConfigUI;
import oracle.sysman.db.conf.RACDBConfigObject;
import oracle.sysman.db.conf.RACDBConfigUI;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

// This class is used to handle the editability and length restrictions
// for the fields.

public class ReplayInfoConnectionsUIDataSource
        extends SimpleTableUIDataSource
{
    /**
     * Used only to log the SAXException from RAC property initialization in initialize.
     */
    private static final Logger s_logger = Logger.getLogger("util.workload");
    
    // Name of this datasource class
    public static final String SOURCE_NAME = "replayInfoConnectionsUIDataSource";
    
    /**
     * Serves as the text input's width, as the maximum length reported for every column, and as
     * the divisor when getDataAt works out how many rows the input needs.
     */
    public static final int MAX_COLUMN_LENGTH = 80;
    
    /**
     * Default for m_blockSize until setBlockSize changes it.
     */
    public static final int BLOCK_SIZE = 25;
    
    /**
     * Row data, separate-descriptor validation, populate, sorting reset and the remembered id are
     * all delegated to this object.
     */
    private ReplayInfoConnectionsDataSource m_dataSource = null;
    
    // Editability.
    private boolean m_editable = true;
    
    // Block size
    private int m_blockSize = BLOCK_SIZE;
    
    /**
     * One bean is reused for every editable cell: each getDataAt call overwrites its text, name
     * and rows, so a returned bean reflects only the most recent cell requested.
     */
    private TextInputBean m_replayValueTextInput = new TextInputBean();
    
    /**
     * Shared in the same way as the text input, for read-only column 2 cells.
     */
    private StyledTextBean m_replayValueStyledText = new StyledTextBean();
    
    /**
     * Compared against "SINGLE_DESCRIPTOR", "SERVICE_NAME" and "SEPARATE_DESCRIPTOR" throughout
     * the class, and starts as the single-descriptor method.
     */
    private String m_connectMethod = "SINGLE_DESCRIPTOR";
    /**
     * Both values are stored trimmed by their setters; null stays null.
     */
    private String m_singleDescriptor = null;
    private String m_serviceName = null;
    
    /**
     * Built once in initialize, as the RAC or the non-RAC subclass depending on m_rac;
     * setSingleDescriptor pushes the descriptor into it.
     */
    private DBConfigObject m_dbConfigObject = null;
    
    /**
     * Non-null once initialize has run, which makes later initialize calls return early.
     */
    private DBConfigUI m_dbConfigUI = null;

    /**
     * Recomputed on every initialize call, even when the config objects already exist.
     */
    private boolean m_rac = false;
    
    /**
     * Set by validate and read by getSingleDescriptorMessage and getSingleDescriptorMessageType.
     */
    private boolean m_invalidSingleDescriptor = false;
    
    /**
     * Set by validate and read by the service-name message getters.
     */
    private boolean m_invalidServiceName = false;
    
    /**
     * Set by validate when the per-row check adds any error.
     */
    private boolean m_invalidSeparateDescriptor = false;
    
    public ReplayInfoConnectionsUIDataSource(ReplayInfoConnectionsDataSource dataSource)
    {
        // Passes the same data source to the base table class; it is also kept in m_dataSource for
        // the delegating methods.
        super(dataSource);
        m_dataSource = dataSource;
        
        setIndexOfFirstVisibleRow(0);
        
        // Set the label strings for the cells.
        ResourceBundle s_bundle = m_dataSource.getResourceBundle(WorkloadMsg.class.getName());
        // The localized "replay system value" label becomes the short description of the shared
        // text input.
        String replaySystemValueLabel = s_bundle.getString("REPLAY_SYSTEM_VALUE");
        
        m_replayValueTextInput.setColumns(MAX_COLUMN_LENGTH);
        m_replayValueTextInput.setShortDesc(replaySystemValueLabel);
    }
    
    /**
     * Get data source for this class
     * @return
     */
    public ReplayInfoConnectionsUIDataSource getReplayInfoConnectionsUIDataSource()
    {
        return this;
    }
    
    /**
     * Get the maximum length of data populated in the column.
     * @param columnIndex
     * @return int
     */
    public int getMaximumLength(int columnIndex) 
    {
        return MAX_COLUMN_LENGTH;
    }
    
    /**
     * Gets the table cell contents at the specified row and column location.
     * @param rowIndex
     * @param columnIndex
     * @return Object
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Out-of-range rows, including negative indexes, yield null rather than reaching the data
        // source.
        if (rowIndex >= 0 && rowIndex < m_dataSource.getRowCount())
        {
            Object value = m_dataSource.getDataAt(rowIndex, columnIndex);
            if (columnIndex == 1)
            {
                // Column 1 is a connect string, shown through insertSpaces.
                return insertSpaces((String)value);
            }
            else if (columnIndex == 2)
            {
                // Null is turned into an empty string so the bean text and the length calculation
                // below never see null.
                String replayValue = (value == null) ? "" : (String)value;
                if (isReadOnly(rowIndex, columnIndex))
                {
                    // Read only replay value is shown as styled text.
                    m_replayValueStyledText.setText(insertSpaces(replayValue));
                    return m_replayValueStyledText;
                }
                else
                {
                    m_replayValueTextInput.setText(replayValue);
                    // The input is named by its column index, here "2", for every row.
                    m_replayValueTextInput.setName(String.valueOf(columnIndex));
                    int replayValueMaxLength = m_dataSource.getReplayValueMaxLength();
                    // If the data source reports no usable maximum (below 1), the current value's
                    // length is used instead.
                    if (replayValueMaxLength < 1)
                    {
                        replayValueMaxLength = replayValue.length();
                    }
                    if (replayValueMaxLength > 0)
                    {
                        // Ceiling division gives the number of MAX_COLUMN_LENGTH-wide lines: a
                        // maximum of 80 gives (80+79)/80 = 1 row, 81 gives 2 rows and 200 gives 3
                        // rows.
                        m_replayValueTextInput.setRows((replayValueMaxLength+MAX_COLUMN_LENGTH-1)/MAX_COLUMN_LENGTH);
                    }
                    else
                    {
                        // Reached only when both the reported maximum and the value are empty.
                        m_replayValueTextInput.setRows(0);
                    }
                    return m_replayValueTextInput;
                }
        }
            else
            {
                // Column 0 and any other column are passed through unchanged.
                return value;
            }
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Gets the table cell contents at the specified row and column location.
     * @param rowIndex
     * @param columnIndex
     * @return Object
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Returns the raw stored value, without the spacing or bean wrapping that getDataAt
        // applies.
        if (rowIndex >= 0 && rowIndex < m_dataSource.getRowCount())
        {
            return m_dataSource.getDataAt(rowIndex, columnIndex);
        }
        else
        {
            return null;
        }
    }
    
    public boolean isColumnHidden(int columnIndex)
    {
        // Only column 0 is hidden.
        if (columnIndex == 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Checks the readonly status for the cells.
     * @param rowIndex
     * @param columnIndex
     * @return boolean
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // Column 2 is editable only while m_editable is true; every other column is always
        // read-only.
        if (!m_editable)
        {
            // Read only.
            return true;
        }
        else if (columnIndex != 2)
        {
            // Read only for columns other than replay system value.
            return true;
        }
        else
        {
            // Not read only for replay system value.
            return false;
        }
    }
    
    /**
     * Checks if the table is editable.
     * @return boolean
     */
    public boolean isEditable()
    {
        return m_editable;
    }
    
    /**
     * Sets the table to be editable. No update database. Sets client side only.
     * @param editable
     */
    public void setEditable(boolean editable)
    {
        m_editable = editable;
    }
    
    /**
     * set block size
     *
     */
    public void setBlockSize(int blockSize)
    {
    	m_blockSize = blockSize;
    }
    
    public int getBlockSize()
    {
        return m_blockSize;
    }
    
    /**
     * Method to reset the sorting status
     */
    public void resetSortingStatus()
    {
        m_dataSource.resetSortingStatus();
    }
    
    /**
     * Remember ID on client side.
     * @param id
     */
    public void setId(int id)
    {
        m_dataSource.setId(id);
    }
    
    /**
     * Gets remembered ID.
     * @return int
     */
    public int getId()
    {
        return m_dataSource.getId();
    }
    
    /**
     * Validate data source.
     * @param errors
     */
    public void validate(PageInfo pageInfo, Hashtable errors)
    {
        // All three flags are cleared first, so an error from a previously selected method does
        // not remain after the method changes.
        m_invalidSingleDescriptor = false;
        m_invalidServiceName = false;
        m_invalidSeparateDescriptor = false;
        
        // Only the currently selected method's input is checked; an unrecognised method adds no
        // errors.
        if ("SINGLE_DESCRIPTOR".equals(getConnectMethod()))
        {
            // Check the single descriptor.
            if (m_singleDescriptor == null || "".equals(m_singleDescriptor))
            {
                // Failed to get the connect descriptor
                HttpServletRequest req = pageInfo.getServletRequest();
                // Bundles are loaded with the request's locale here, while the message getters
                // load them through the data source.
                ResourceBundle replayBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.workload.ReplayMsg", 
                        req.getLocale());
                ResourceBundle workloadBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.workload.WorkloadMsg", 
                        req.getLocale());

                String connectDescriptorLabel = replayBundle.getString("CONNECT_DESCRIPTOR");
                String emptyErrMsg = workloadBundle.getString("MESSAGE_EMPTY_VALUE");
                Object[] emptyMsgArgs = new Object[1];
                emptyMsgArgs[0] = connectDescriptorLabel;
                // The error is keyed by the localized label, and the label fills placeholder {0}
                // of the MESSAGE_EMPTY_VALUE pattern.
                errors.put(connectDescriptorLabel, MessageFormat.format(emptyErrMsg, emptyMsgArgs));  
                m_invalidSingleDescriptor = true;
            }
        }
        else if ("SERVICE_NAME".equals(getConnectMethod()))
        {
            // Check the service name.
            if (m_serviceName == null || "".equals(m_serviceName))
            {
                // Failed to get the service name
                HttpServletRequest req = pageInfo.getServletRequest();
                ResourceBundle replayBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.workload.ReplayMsg", 
                        req.getLocale());
                ResourceBundle workloadBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.workload.WorkloadMsg", 
                        req.getLocale());

                String serviceNameLabel = replayBundle.getString("NET_SERVICE_NAME");
                String emptyErrMsg = workloadBundle.getString("MESSAGE_EMPTY_VALUE");
                Object[] emptyMsgArgs = new Object[1];
                emptyMsgArgs[0] = serviceNameLabel;
                errors.put(serviceNameLabel, MessageFormat.format(emptyErrMsg, emptyMsgArgs));  
                m_invalidServiceName = true;
            }
        }
        else if ("SEPARATE_DESCRIPTOR".equals(getConnectMethod()))
        {
            // Check the separate descriptors.
            m_dataSource.validate(pageInfo, errors);
            // The flag is set if errors holds any entry after the delegated check, which includes
            // entries already present before the call.
            if (errors != null && !errors.isEmpty())
            {
                m_invalidSeparateDescriptor = true;
            }
        }
    }

    /**
     * Populate the class
     * @param pageInfo
     * @throws SQLException
     */
    public void populate(PageInfo pageInfo)
        throws SQLException
    {
        // Loading the rows is entirely the wrapped data source's job.
        m_dataSource.populate(pageInfo);
    }
    
    /**
     * Set connect method.
     * @param connectMethod
     */
    public void setConnectMethod(String connectMethod)
    {
        m_connectMethod = connectMethod;
    }
    
    /**
     * Get connect method.
     * @return String
     */
    public String getConnectMethod()
    {
        return m_connectMethod;
    }

    /**
     * Set single descriptor and pass it on to the configuration object.
     * @param singleDescriptor
     */
    public void setSingleDescriptor(String singleDescriptor)
    {
        // Trimming means that a descriptor made only of whitespace becomes empty and fails
        // validate's empty check.
        if (singleDescriptor != null)
        {
            m_singleDescriptor = singleDescriptor.trim();
        }
        else
        {
            m_singleDescriptor = singleDescriptor;
        }
        
        // Stores the value as the config object's connect-string override; m_dbConfigObject must
        // already exist, so initialize has to come first.
        if (isRac())
        {
            ((DbrRACDBConfigObject)m_dbConfigObject)._setConnectString(m_singleDescriptor);
        }
        else
        {
            ((DbrDBConfigObject)m_dbConfigObject)._setConnectString(m_singleDescriptor);
        }

    }

    /**
     * Get single descriptor.
     * @return String
     */
    public String getSingleDescriptor()
    {
        return m_singleDescriptor;
    }
    
    /**
     * Set service name.
     * @param serviceName
     */
    public void setServiceName(String serviceName)
    {
        // Only stored here; the config object is not told about the service name.
        if (serviceName != null)
        {
            m_serviceName = serviceName.trim();
        }
        else
        {
            m_serviceName = serviceName;
        }
    }
    
    /**
     * Get service name.
     * @return String
     */
    public String getServiceName()
    {
        return m_serviceName;
    }
    
    /**
     * Test connection.
     * @param pageInfo
     * @return boolean
     */
    public boolean testConnection(PageInfo pageInfo)
    {
        // Delegates to the config UI built in initialize, which holds the config object that
        // setSingleDescriptor updated.
        return m_dbConfigUI.testConnection(pageInfo);
    }
    
    /**
     * Initialize parameter on page entry based on the configuration in database.
     * @param pageInfo
     */
    public void initialize(PageInfo pageInfo)
    {		
        // Check to see if the target is of RAC type.
        m_rac = RacTargetUtil.isRac(pageInfo);
        
        // The config objects are built only once; later calls refresh m_rac and return, leaving
        // the current descriptor untouched.
        if (m_dbConfigUI != null)
        {
            return;
        }
        
        // If there is a parent RAC target (i.e., a cluster database), use the parent RAC target instead.
        HttpServletRequest req = pageInfo.getServletRequest();
        String targetName = req.getParameter("target");
        
        // Get parent RAC target if current target is a node target.
        if (isRac())
        {
            // For a RAC target the parent cluster target is used when one is found; otherwise the
            // requested target name is kept.
            String parentRacTarget = RacTargetUtil.getParent(pageInfo, targetName,
                                                             req.getParameter("type"));
            if (parentRacTarget != null && !"".equals(parentRacTarget))
            {
                targetName = parentRacTarget;
            }
            // The config UI is built before the config object it will be given.
            m_dbConfigUI = new DbrRACDBConfigUI(targetName, null, pageInfo);
            
            ((RACDBConfigUI)m_dbConfigUI).makeOriginalCopy();
            // Installing this object through _setDBConfigObject first copies the RAC instances
            // from the object the UI already holds, so the order of these steps matters.
            m_dbConfigObject = new DbrRACDBConfigObject(targetName, null, req.getLocale());
            ((DbrRACDBConfigUI)m_dbConfigUI)._setDBConfigObject(m_dbConfigObject);
        }
        else
        {
            m_dbConfigUI = new DbrDBConfigUI(targetName, null, pageInfo);
            m_dbConfigObject = new DbrDBConfigObject(targetName, null, req.getLocale());
            ((DbrDBConfigUI)m_dbConfigUI)._setDBConfigObject(m_dbConfigObject);
        }
        
        // Loads configuration into the installed object for the resolved target.
        m_dbConfigUI.initialize(pageInfo, targetName);
        
        if (isRac())
        {
            // A parse failure is only logged, and initialization continues with whatever RAC
            // properties were set.
            try
            {
                ((DbrRACDBConfigObject)m_dbConfigObject).postInitRacProps();
            }
            catch (SAXException saxe)
            {
                s_logger.error(saxe);
            }
            // The RAC default comes from the base class's connect string; the non-RAC default is
            // built from the target's host, port and SID properties.
            setSingleDescriptor(((DbrRACDBConfigObject)m_dbConfigObject)._getConnectString());
        }
        else
        {
            setSingleDescriptor(((DbrDBConfigObject)m_dbConfigObject)._getConnectString());
        }
        
        // Clear the connect descriptor when it is not usable.
        if (!m_dbConfigUI.testConnection(pageInfo))
        {
            m_singleDescriptor = null;
        }
        
        // Done last, so anything stored under these two request attributes during initialization
        // is not left on the request.
        req.removeAttribute("info");
        req.removeAttribute("errors");
    }
    
    /**
     * Check if single descriptor text line is disabled.
     * @return boolean
     */
    public boolean isSingleDescriptorDisabled()
    {
        // The descriptor field is enabled only when the single-descriptor method is selected.
        if ("SINGLE_DESCRIPTOR".equals(getConnectMethod()))
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    /**
     * Check if service name text line is disabled.
     * @return boolean
     */
    public boolean isServiceNameDisabled()
    {
        // The service-name field is enabled only when the service-name method is selected.
        if ("SERVICE_NAME".equals(getConnectMethod()))
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    /**
     * Check if separate descriptor table is rendered.
     * @return boolean
     */
    public boolean isSeparateDescriptorRendered()
    {
        // The per-row descriptor table is shown only for the separate-descriptor method.
        if ("SEPARATE_DESCRIPTOR".equals(getConnectMethod()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Test Connection follows the single-descriptor field, since it tests only that descriptor.
     */
    public boolean isTestConnectionDisabled()
    {
        return isSingleDescriptorDisabled();
    }
    
    public String getSingleDescriptorMessage()
    {
        // Builds the same text that validate put into errors, but using the data source's bundles;
        // it is null when no error is flagged.
        if (m_invalidSingleDescriptor)
        {
            ResourceBundle replayBundle = m_dataSource.getResourceBundle("oracle.sysman.db.rsc.workload.ReplayMsg");
            ResourceBundle workloadBundle = m_dataSource.getResourceBundle("oracle.sysman.db.rsc.workload.WorkloadMsg");
            String connectDescriptorLabel = replayBundle.getString("CONNECT_DESCRIPTOR");
            String emptyErrMsg = workloadBundle.getString("MESSAGE_EMPTY_VALUE");
            Object[] emptyMsgArgs = new Object[1];
            emptyMsgArgs[0] = connectDescriptorLabel;
            return MessageFormat.format(emptyErrMsg, emptyMsgArgs);  
        }
        else 
        {
            return null;
        }
    }
    
    public String getSingleDescriptorMessageType()
    {
        // The flag decides between "error" and "none".
        if (m_invalidSingleDescriptor)
        {
            return "error";
        }
        else
        {
            return "none";
        }
    }
    
    public String getServiceNameMessage()
    {
        // Same construction as the single-descriptor message, but with the NET_SERVICE_NAME label.
        if (m_invalidServiceName)
        {
            ResourceBundle replayBundle = m_dataSource.getResourceBundle("oracle.sysman.db.rsc.workload.ReplayMsg");
            ResourceBundle workloadBundle = m_dataSource.getResourceBundle("oracle.sysman.db.rsc.workload.WorkloadMsg");
            String serviceNameLabel = replayBundle.getString("NET_SERVICE_NAME");
            String emptyErrMsg = workloadBundle.getString("MESSAGE_EMPTY_VALUE");
            Object[] emptyMsgArgs = new Object[1];
            emptyMsgArgs[0] = serviceNameLabel;
            return MessageFormat.format(emptyErrMsg, emptyMsgArgs);  
        }
        else 
        {
            return null;
        }
    }
    
    public String getServiceNameMessageType()
    {
        // The flag decides between "error" and "none".
        if (m_invalidServiceName)
        {
            return "error";
        }
        else
        {
            return "none";
        }
    }
    
    /**
     * Clear all error flags on connect descriptor/service name.
     */
    public void clearErrors()
    {
        // Resets the same flags that validate clears at its start.
        m_invalidSeparateDescriptor = false;
        m_invalidServiceName = false;
        m_invalidSingleDescriptor = false;
    }
    
    /**
     * Copy the single descriptor/service name value into the replay value
     * column of every row.
     */
    public void setMappings()
    {
        // With separate descriptors, each row keeps its own column 2 value.
        if ("SEPARATE_DESCRIPTOR".equals(getConnectMethod()))
        {
            return;
        }
        
        // A connect method other than the two handled below leaves this null, and null is then
        // written into every row.
        String replayValue = null;
        
        if ("SINGLE_DESCRIPTOR".equals(getConnectMethod()))
        {
            replayValue = this.getSingleDescriptor();
        }
        else if ("SERVICE_NAME".equals(getConnectMethod()))
        {
            replayValue = this.getServiceName();
        }
        
        // Uses the table's row count, so every row gets the same value in column 2.
        int numRows = this.getRowCount();
        for (int i = 0; i < numRows; i++)
        {
            setDataAt(i, 2, replayValue);
        }
    }

    private boolean isRac()
    {
        return m_rac;
    }

    /**
     * Insert spaces between '=' and '()'.
     * @param connectString
     * @return String
     */
    private String insertSpaces(String connectString)
    {
        // Null or empty input is returned as it is.
        String result = connectString;
        if (connectString != null && connectString.length() >= 1)
        {
            // Puts a space between adjacent groups, so "(A=1)(B=2)" becomes "(A=1) (B=2)".
            result = connectString.replaceAll("\\)\\(", ") (");
            // Normalises any spacing around '=' to exactly one space on each side: "(A=1) (B=2)"
            // becomes "(A = 1) (B = 2)", and an already spaced " = " stays the same.
            result = result.replaceAll(" *= *", " = ");
        }
        return result;
    }

    /**
     * package scope for the purpose of _setDBConfigObject method.
     */
    public static class DbrDBConfigUI extends DBConfigUI
    {
        /**
         * The constructor is package-private; _setDBConfigObject swaps the inherited config object
         * for one supplied from outside.
         */
        DbrDBConfigUI(String target, String emdUrl, PageInfo pageInfo)
        {
            super(target, emdUrl, pageInfo);
        }
        
        void _setDBConfigObject(DBConfigObject dbConfigObj)
        {
            // Replaces the base class's configuration object outright.
            m_dbconfigObj = dbConfigObj;
        }
    }
    
    /**
     * package scope for the purpose of _setDBConfigObject method.
     */
    public static class DbrRACDBConfigUI extends RACDBConfigUI
    {
        DbrRACDBConfigUI(String target, String emdUrl, PageInfo pageInfo)
        {
            super(target, emdUrl, pageInfo);
        }
        
        /**
         * Before replacing the object, copies the RAC instances from the current one into the new
         * one, so the new object starts with the instance list the UI already loaded.
         */
        void _setDBConfigObject(DBConfigObject dbConfigObj)
        {
            ((DbrRACDBConfigObject)dbConfigObj)._copy((RACDBConfigObject)m_dbconfigObj);
            m_dbconfigObj = dbConfigObj;
        }
    }
    
    /**
     * package scope for the purpose of setting and getting connect string.
     *
     */
    public static class DbrDBConfigObject extends DBConfigObject
    {
        /**
         * Override set through setSingleDescriptor; it takes the place of the base connect string.
         */
        private String _connectString = null;
        
        DbrDBConfigObject(String target, String emdUrl, Locale locale)
        {
            super(target, emdUrl, locale);
        }
        
        void _setConnectString(String connectString)
        {
            _connectString = connectString;
        }

        /**
         * Builds a TCP descriptor from the target's MachineName, Port and SID properties; it
         * returns null when the target instance or its properties are missing, or when any of the
         * three values is null.
         */
        String _getConnectString()
        {
            String connectString = null;
            TargetInstance targetInst = getTargetInst();
            if (targetInst != null)
            {
                TargetProperties props = targetInst.getProperties();
                if (props != null)
                {
                    Object[] args = new Object[3];
                    args[0] = props.getValue("MachineName");
                    args[1] = props.getValue("Port");
                    args[2] = props.getValue("SID");
                    
                    if (args[0] != null && args[1] != null && args[2] != null)
                    {
                        // The three property values fill placeholders {0}, {1} and {2}, which are
                        // HOST, PORT and SID.
                        connectString = 
                            MessageFormat.format("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))", 
                                                 args);
                    }
                }
            }
        
            return connectString;
        }
        
        @Override
        public String getConnectString()
        {
            // A null override yields an empty string rather than the base class's connect string.
            if (_connectString == null)
            {
                return "";
            }
            else 
            {
                return _connectString;
            }
        }
    }
    
    /**
     * package scope for the purpose of setting and getting connect string.
     *
     */
    public static class DbrRACDBConfigObject extends RACDBConfigObject
    {
        /**
         * Override set through setSingleDescriptor for RAC targets.
         */
        private String _connectString = null;
        
        DbrRACDBConfigObject(String target, String emdUrl, Locale locale)
        {
            super(target, emdUrl, locale);
        }
        
        void _copy(RACDBConfigObject dbConfigObj)
        {
            // Only the RAC instance list is carried over from the other object.
            m_racInstances = dbConfigObj.getRacInstances();
        }
        
        void _setConnectString(String connectString)
        {
            _connectString = connectString;
        }
        
        String _getConnectString()
        {
            // Reaches the base class's connect string, skipping this class's override; initialize
            // uses it to seed the descriptor.
            return super.getConnectString();
        }
        
        @Override
        public String getConnectString()
        {
            // As in the non-RAC class, a null override yields an empty string.
            if (_connectString == null)
            {
                return "";
            }
            else 
            {
                return _connectString;
            }
        }
    }
}
