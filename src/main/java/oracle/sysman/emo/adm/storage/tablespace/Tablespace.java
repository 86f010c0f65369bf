/*
 * Models one database tablespace being created or edited. Its settings live in a current and an
 * original TablespaceAttributes object and are exposed to a form as bean-style getters and
 * setters. Helper objects for datafiles, storage, occupants, thresholds and UI are built on first
 * use, and each receives this object through setup. initialize fills the attributes through the
 * base class, then sets the compression flags from the connection's version and compatible level.
 * Size figures are summed from the datafile list, and validation methods add localized messages to
 * a caller's Hashtable keyed by form field.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.table.DBTableInitializer;
import oracle.sysman.emo.adm.storage.StorageObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Node;

// **********************************************************************
// Main class
// **********************************************************************
public class Tablespace extends StorageObject
{
    /**
     * Built on first use by getTSDatafiles, or from the XML node in initializeAll. validate reads
     * this field directly, so one of those must have run before it.
     */
    protected TSDatafiles      m_datafiles = null;
    protected TSStorage        m_storage   = null;
    protected TSOccupants      m_occupants = null;
    /**
     * Filled once by getSQLGenerator with the shared TablespaceSQLGenerator instance, then reused.
     */
    private   TablespaceSQLGenerator m_tablespaceSQLGenerator = null;
    private   TablespaceUI     m_tablespaceUI = null;
    /**
     * Kept equal to the current attributes' retention_guarantee, because
     * setUndoRetentionGuarantee(boolean) writes both.
     */
    private   boolean          m_undoRetentionGuarantee = false;
    private   Vector           m_editPreparedStmts = new Vector();
    private   boolean          m_cascadeDelete = false;
    private   boolean          m_fromDatafile = false;
    public static final String TEXT_KEY  = "textKey";
    public static final String VALUE_KEY = "valueKey";

    /**
     * Current and original start as separate objects. Edits go to current, while original keeps
     * the loaded values. setMode, setUncheckDefaultTemp, isSysauxOffline and
     * checkUndoTableSpaceAssignment compare against original.
     */
    public Tablespace()
    {
        setCurrentAttributes(new TablespaceAttributes());
        setOriginalAttributes(new TablespaceAttributes());
    }

    /**
     * Initialize
     */
    public void initialize() throws AdminObjectException
    {
      // The base initialization and the datafile load run only on the first call. In edit mode the
      // datafiles are loaded after the base class has filled the attributes. The undo retention
      // guarantee and the three compression flags below are recomputed on every call. The hybrid
      // columnar flag reads the advanced-compression flag, so it must be set after it.
      if( isEditing() && !isInitialized() )
      {
          super.initialize();
          getTSDatafiles().initialize();
      }
      else if( isCreating() && !isInitialized() )
        super.initialize();

      // Init undo retention guarantee
      setUndoRetentionGuarantee(getUndoRetentionGuaranteeOriginal());


      // Set supports for storage
      getTSStorage().setCompressAvailable( getEMConnection().isVersionEqualOrHigher( "9.2.0.3" ) );
      // Advanced Compression: compatible 11.0, version 11.1 and the option enabled for the db
      getTSStorage().setAdvancedCompression( getEMConnection().isCompatibleVersionEqualOrHigher( "11.0" ) &&
                                                 getEMConnection().isVersionEqualOrHigher( "11.1" )  &&
                                                 DBTableInitializer.isAdvancedCompressionEnabled( getEMConnection() ) );
      // Hybrid Columnar Compression: version and compatible 11.2 plus Advanced Compression
      getTSStorage().setHybridColumnarCompressionEnabled( getEMConnection().isVersionEqualOrHigher( "11.2" )  &&
                                                           getEMConnection().isCompatibleVersionEqualOrHigher( "11.2" )  &&
                                                           getTSStorage().isAdvancedCompressionEnabled() );

    }

    /**
     * getInitializer
     * Returns the JDBC initializer for initialization type 0, otherwise null.
     */
    public EMObjectInitializer getInitializer()
    {
        // Type 0 selects the JDBC initializer. Any other type gets null here, and XML loading goes
        // through getXmlInitializer instead.
        int iniType = getInitializationType();

        if (iniType == 0)
           return DBTablespaceInitializer.getInstance();
        else
           return null;
    }

    /**
     * initializeAll
     */
    public void initializeAll() throws AdminObjectException
    {
          // Nothing beyond initialize is loaded here; occupants are loaded only by
          // initializeOccupantsPage.
          initialize();
    }

    /**
     * initializeAll with Repositories XML data.
     */
    public void initializeAll(Node xml, EMConnection repConn, String blGuid, int blVersion)
    throws AdminObjectException
    {
          // Loading from XML needs an existing tablespace, so create mode fails at once with an
          // AdminObjectException.
          if( isCreating() )
          {
              throw new AdminObjectException("Initialize with xml not supported for Create. ");
          }
          else
          {
              initialize(xml, repConn, blGuid, blVersion);

              // Datafiles not set up yet - initialize them from xml
              if( m_datafiles == null )
              {
                 // The helper is built here rather than through getTSDatafiles so it can be filled
                 // from the XML node. The null check skips this when datafiles were already set up
                 // by the preceding initialize call.
                 m_datafiles = new TSDatafiles();
                 m_datafiles.setup(this);
                 m_datafiles.initialize(xml);
              }
          }

    }

    /**
     * getXmlInitializer
     * Returns class for initialization from Repositories XML
     */
    public EMObjectXmlInitializer getXmlInitializer()
    {
        return DBTablespaceXMLInitializer.instance();
    }

    // Occupants are initialized once, only for SYSAUX in edit mode on 10g or higher
    boolean m_bOccupantsInitialized = false;
    /**
     * Runs only in edit mode, only once per object, and only for a tablespace named SYSAUX (any
     * case) on a live 10.0 or later connection. The flag is set only after
     * getTSOccupants().initialize() returns, so if that throws, a later call tries again.
     */
    public void initializeOccupantsPage() throws AdminObjectException
    {
        if( isEditing() )
            if (m_bOccupantsInitialized == false)
                if (isVersion10iOrHigher() &&
                    getName().equalsIgnoreCase("SYSAUX"))
                {
                    getTSOccupants().initialize();
                    m_bOccupantsInitialized = true;

                    // The adjustment of the last entry and the sort run only when the occupant
                    // list is non-empty.
                    Vector occupantList = getTSOccupants().getOccupantList();
                    if( occupantList!=null && occupantList.size() > 0 )
                    {
                        // Only the last entry is checked against the localized OCCUPANTS_OTHERS
                        // label; when it matches, its name and description are set to that label.
                        OneTSOccupantAttributes occAttr = (OneTSOccupantAttributes)occupantList.elementAt(occupantList.size()-1);
                        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
                        if (occAttr.m_occupantName.equals(rb.getString("OCCUPANTS_OTHERS")))
                        {
                            occAttr.m_occupantName = rb.getString("OCCUPANTS_OTHERS");
                            occAttr.m_occupantDesc = rb.getString("OCCUPANTS_OTHERS");
                        }
                       // Sort occupants //
                       getTSOccupants().getOccupantsUIDataSource().sort(2, false);
                    }

                }
    }

    /**
     * Commit
     */
    public void commit() throws AdminObjectException
    {
        // The datafiles are prepared for editing only after the base commit returns. If
        // super.commit throws, the datafile state is left as it was.
        super.commit();
        getTSDatafiles().initDatafilesForEditing();
    }

    /**
     * getTSDatafiles
     */
    public TSDatafiles getTSDatafiles()
    {
        // Same lazy pattern as getTSStorage and getTSOccupants. The first call builds the helper
        // and links it back through setup(this), and every later call returns that same instance.
        if(m_datafiles==null)
        {
            m_datafiles = new TSDatafiles();
            m_datafiles.setup(this);
        }
        return m_datafiles;
    }

    /**
     * getTSStorage
     */
    public TSStorage getTSStorage()
    {
        if(m_storage==null)
        {
            m_storage = new TSStorage();
            m_storage.setup(this);
        }
        return m_storage;
    }

    /**
     * getTSOccupants
     */
    public TSOccupants getTSOccupants()
    {
        if(m_occupants==null)
        {
            m_occupants = new TSOccupants();
            m_occupants.setup(this);
        }
        return m_occupants;
    }

    /**
     * isFreeSpaceOccupant
     */
    public boolean isFreeSpaceOccupant(OneTSOccupantAttributes att)
    {
        // An occupant counts as free space only when its name and description both equal the
        // localized FREE_SPACE label and its schema name is the empty string.
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
        return att.m_occupantName.equals(rb.getString("FREE_SPACE")) &&
               att.m_occupantDesc.equals(rb.getString("FREE_SPACE")) &&
               att.m_schemaName.equals("");
    }

    /**
     * getTbspSize
     */
    public float getTbspSize()
    {
        // Sums every datafile's m_size. Unit 1 is divided by 1048576, unit 2 by 1024, and unit 3
        // is added as it is; any other unit adds nothing. For example, files of 2097152 (unit 1),
        // 1536 (unit 2) and 10 (unit 3) give 2 + 1.5 + 10 = 13.5.
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        float tsSize = 0;
        OneTSDatafileAttributes dfAttr;
        for (int i = 0; i < current.m_tsDatafilesAttr.m_datafileList.size(); i++)
        {
            dfAttr = (OneTSDatafileAttributes)current.m_tsDatafilesAttr.m_datafileList.elementAt(i);
            // An unknown unit matches no case, so that file is left out of the total.
            switch (dfAttr.m_sizeUnit)
            {
                case 1:
                    tsSize += dfAttr.m_size / (1024*1024);
                    break;
                case 2:
                    tsSize += dfAttr.m_size / 1024.0;
                    break;
                case 3:
                    tsSize += dfAttr.m_size;
                    break;
            }
        }

        return tsSize;
    }

    /**
     * getTbspUsedSize
     */
    private float getTbspUsedSize()
    {
        // Same unit conversion as getTbspSize, but applied to m_used, so the used and total
        // figures are on one scale and can be divided or subtracted.
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        float tsSize = 0;
        OneTSDatafileAttributes dfAttr;
        for (int i = 0; i < current.m_tsDatafilesAttr.m_datafileList.size(); i++)
        {
            dfAttr = (OneTSDatafileAttributes)current.m_tsDatafilesAttr.m_datafileList.elementAt(i);
            switch (dfAttr.m_sizeUnit)
            {
                case 1:
                    tsSize += dfAttr.m_used / (float)(1024*1024);
                    break;
                case 2:
                    tsSize += dfAttr.m_used / 1024.0;
                    break;
                case 3:
                    tsSize += dfAttr.m_used;
                    break;
            }
        }

        return tsSize;
    }

    /**
     * getSpaceUsedPercent
     */
    public String getSpaceUsedPercent()
    {
        // Used over total, times 100, is rounded half-up to two places and then formatted in the
        // object's locale. For example, 13.5 used of 54 gives 25.00, shown as "25.00", or "25,00"
        // in a locale with a decimal comma.
        double spaceUsedPercent = ((double)getTbspUsedSize() / getTbspSize()) * 100.0;
        // new BigDecimal(double) keeps the exact binary value, so the half-up rounding applies to
        // that value, not to a decimal string.
        BigDecimal bdSize = new BigDecimal(spaceUsedPercent);
        return formatNumber(bdSize.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
    }

    /**
     * getTbspFreeSpace
     * This method returns the free space available in the tablespace:
     * [Tbsp Size - Tbsp Used space]
     */
    public String getTbspFreeSpace()
    {
        float freeSpace = 0;
        // Free space is total minus used. For example, 54 - 13.5 = 40.5, returned as "40.50" after
        // rounding and formatting.
        freeSpace = getTbspSize() - getTbspUsedSize();

        BigDecimal bdSize = new BigDecimal(freeSpace);
        return formatNumber(bdSize.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
    }

    /**
     * getTotalOccupantSpaceUsedNumber
     */
    protected float getTotalOccupantSpaceUsedNumber()
    {
        // Numeric form of the used space, rounded half-up to two decimals, for callers that
        // compute with it instead of displaying it.
        BigDecimal bdSize = new BigDecimal(getTbspUsedSize());
        return bdSize.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * getTotalOccupantSpaceUsed
     */
    public String getTotalOccupantSpaceUsed()
    {
        // Display form of the same rounded used-space value, formatted with exactly two decimals.
        BigDecimal bdSize = new BigDecimal(getTbspUsedSize());
        return formatNumber(bdSize.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
    }

    /**
     * getOccupantPieChartDataSource
     */
    private SimpleChartDataSource chartDataSource = null;
    /**
     * Built once and cached. If the SimpleChartDataSource constructor throws, the field stays
     * null, so the next call rebuilds the rows and tries again.
     */
    public SimpleChartDataSource getOccupantPieChartDataSource()
    {
        if (chartDataSource == null)
        {
            Vector chartData = getChartData();
            try
            {
               chartDataSource = new SimpleChartDataSource(chartData);
            }
            catch (Exception e)
            {
               // data source stays null on failure
            }
        }
        return chartDataSource;
    }

    private Vector getChartData()
    {
        // Each row holds the description, then the name, then the space used as a decimal string.
        // One row is added per chart occupant, so an empty occupant list gives an empty data
        // Vector.
        Vector chartData = new Vector();

        Vector occupants = getTSOccupants().getChartOccupantList();
        for (int i = 0; i < occupants.size(); i++)
        {
            OneTSOccupantAttributes occupantAtt = getTSOccupants().getChartOccupantAt(i);
            Vector row = new Vector();
            row.addElement(occupantAtt.m_occupantDesc);
            row.addElement(occupantAtt.m_occupantName);
            row.addElement(Double.toString(occupantAtt.m_spaceUsageMB));
            chartData.addElement(row);
        }

        return chartData;
    }

    /**
     * getPieChartLegendFormat
     */
    public NumberFormat getPieChartLegendFormat()
    {
        // Legend values always show exactly one fraction digit in the object's locale; for
        // example, 12.345 becomes "12.3".
        NumberFormat fmt = DecimalFormat.getInstance(getLocale());
        fmt.setMaximumFractionDigits(1);
        fmt.setMinimumFractionDigits(1);
        return fmt;
    }

    /**
     * Plain flag with no effect in this class; callers set and read it through the accessors
     * below.
     */
    boolean m_bUserSysdba = false;
    public boolean getSysdbaUser()
    {
        return m_bUserSysdba;
    }
    public void setSysdbaUser(boolean b)
    {
        m_bUserSysdba = b;
    }

    /**
     * getTablespaceName
     */
    public String getTablespaceName()
    {
        // A null name is shown as the empty string. Otherwise the stored name, which
        // setTablespaceName saved in prepForSQL form, is converted back with prepForDisplay.
        if (getName() == null)
            return "";
        return BeanUtils.prepForDisplay(getName());
    }

    /**
     * setTablespaceName
     */
    public void setTablespaceName(String name)
    {
        setName(BeanUtils.prepForSQL(name));
    }

    /**
     * setMode
     */
    public void setMode(int value)
    {
        // Only values 0 and 1 are passed to the base class. Every value, including those, is
        // stored in the current attributes below.
        switch (value)
        {
            case 0:
            case 1:
                 super.setMode(value);
                break;
        }

        TablespaceAttributes current  = (TablespaceAttributes)getCurrentAttributes();
        TablespaceAttributes original = (TablespaceAttributes)getOriginalAttributes();
        current.m_mode = value;

        // Mode 5 clears the read-only flag, mode 6 sets it, and mode 7 restores the loaded value.
        // Any other mode leaves the flag unchanged.
        if (value == 5)
            current.m_bReadOnly = false;
        else if (value == 6)
            current.m_bReadOnly = true;
        else if (value == 7)
            current.m_bReadOnly = original.m_bReadOnly;
    }

    /**
     * getMode
     */
    public int getMode()
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        return current.m_mode;
    }

    /**
     * setTemporary
     */
    public void setTemporary(boolean isTemp)
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();

        // Returning early on an unchanged value keeps the extent-management adjustment below from
        // running twice for the same state.
        if (current.m_bTemp == isTemp)
            return;

        current.m_bTemp = isTemp;
        // Temporary and undo exclude each other. Becoming permanent also drops the
        // default-temporary flag, since only a temporary tablespace can carry it.
        if (isTemp)
            current.m_bUndo = false;
        else
            current.m_bDefaultTemp = false;

        // When the managment type is LMT and the tablespace type is 'Temporary'
        // we need to adjust the extent management panel.
        if( isCreating() && current.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal )
            getTSStorage().getExtentMgmt().adjustExtentMgmtForTemporaryTS(isTemp);

    }

    public boolean isLocallyManaged()
    {
         if (getTSStorage().getExtentMgmt().isLocal() )
         {
             return true;
         }
         return false;
    }

    public boolean isLocalAndTemp()
    {
        if (isTemporary() && getTSStorage().getExtentMgmt().isLocal())
            return true;
        return false;
    }

    /**
     * True only for local extent management when the tablespace is neither temporary nor undo.
     */
    public boolean isLocalAndPermanent()
    {
        if( getTSStorage().getExtentMgmt().isLocal())
        {
            if( isLocalAndTemp() )
                return false;
            if( isUndo() )
                return false;
            return true;
        }
        return false;
    }
    /**
     * isTemporary
     */
    public boolean isTemporary()
    {
       TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
       return current.m_bTemp;
    }

    /**
     *  Set the status of wallet by querying V$ENCRYPTION_WALLET
     */

    public void setWalletStatus(Hashtable errors)
    {
        // With no connection, the localized DATABASE_NOT_AVAILABLE text is stored under "mainText"
        // and the query is skipped.
        if (getEMConnection() == null)
        {
            errors.put("mainText", ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(), getLocale()).getString("DATABASE_NOT_AVAILABLE"));
            return;
        }
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        String sql = "SELECT STATUS FROM V$ENCRYPTION_WALLET";
        ResultSet result = null;
        PreparedStatement sqlStmt = null;
        try
        {
            sqlStmt = getEMConnection().prepareStatement(sql);
            result = sqlStmt.executeQuery();
            // Only the first row's STATUS is kept. If there are no rows, the stored status is left
            // unchanged.
            if (result.next())
                    current.setWalletStatus(result.getString(1));
        }
        catch(SQLException e)
        {
            // A failed query reports its message under "mainText". The finally block still closes
            // the statement and result set.
            errors.put("mainText", e.getMessage());
            return;
        }
        finally
        {
            JDBCUtil.close(sqlStmt, result);
        }
    }

    /**
    *  Get the status of wallet
    */
    public boolean isWalletOpen()
    {
      // Compares with "OPEN" exactly, so any other status text, including a different case, counts
      // as not open.
      if (getWalletStatus().equals("OPEN"))
         return true;
      else return false;
    }

    /**
    *  Get the status of wallet
    */
    public boolean isWalletClose()
    {
       return !isWalletOpen();
    }
    /**
    *  Get the status of encryption
    */

    public boolean getEncryptionStatus()
    {
       TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();

           return current.isEncrypted;
    }

    /**
    *  Set the status of encryption
    */

    public void setEncryptionStatus()
    {
        // Sets only the boolean flag. Unlike setAllowEncrypted, it leaves the "Yes"/"No" text
        // untouched.
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();

        current.isEncrypted = true;
    }

    /**
    *  Get the status of wallet
    */
    public String getWalletStatus()
    {
      TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
      String Status= current.getWalletStatus();
      return Status;
    }

    /**
     * Is the tablespace encrypted
     */
    public String getEncrypted()
    {
       TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
       return current.encryption;
    }

    /**
     * set the "encrypted" property for the tablespace
     */
    public void setAllowEncrypted(boolean value)
    {
       TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();

       // Keeps the boolean and the "Yes"/"No" text in step, which getEncryptionStatus and
       // getEncrypted return separately.
       if (value) { current.isEncrypted = true; current.encryption="Yes"; }
       else { current.isEncrypted = false; current.encryption="No"; }
    }

    public boolean isViewEncryptEnabled()
    {
       // True only on a live 11.0 or later connection when the UI reports the type "Permanent".
       // XML-initialized objects always get false through isVersion11gOrHigher.
       if (isVersion11gOrHigher())
       {
         if(getTablespaceUI().getTablespaceType()
                     .equals("Permanent")
             )
            return true;
         else
            return false;
       }
       else
          return false;
    }

    /**
     * set the encryption algorithm for the tablespace
     */
    public void setEncryptAlgo(String value)
    {
       TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
       current.encryptionAlgo = value;
    }

    /**
     * Get encryption algorithm for the tablespace
     */
    public String getEncryptAlgo()
    {
       TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
       return current.encryptionAlgo;
    }

    public boolean isPermanentDisabled()
    {
        // While editing, the permanent choice is locked for locally managed or undo tablespaces;
        // in create mode it is never locked.
        if( !isCreating() )
        {
          if( getTSStorage().getExtentMgmt().isLocal() || isUndo())
             return true;
        }
        return false;
    }

    public boolean isExtentAllocationDisabled()
    {
        // Returns false only while creating; every edit-mode path returns true.
        if( isCreating() )
          return false;

        if( !isCreating() )
        {
          if( getTSStorage().getExtentMgmt().isLocal() )
             return true;
        }
        return true;
    }

   // do not allow user to change the encrypted attribute
   // while editing the tablespace
   public boolean isEncryptedDisabled()
   {
       if( !isCreating() )
             return true;

       return false;
   }

   public boolean isTemporaryDisabled()
   {
      // Same rule as isPermanentDisabled: in edit mode the type cannot change for local or undo
      // tablespaces.
      if( !isCreating() )
      {
         if( getTSStorage().getExtentMgmt().isLocal() || isUndo())
            return true;
      }
      return false;
   }

    public boolean isUndoDisabled()
    {
        if( isCreating() )
           return false;
        return true;
    }

    /**
     * Undo Retention Guarantee
     */
    public void setUndoRetentionGuarantee(String sUndoRetentionGuarantee)
    {
        // A null value leaves the setting as it is. Otherwise the value is trimmed and compared to
        // "YES" without regard to case, so " yes " gives true and "Y" gives false.
        if (sUndoRetentionGuarantee != null)
            setUndoRetentionGuarantee(sUndoRetentionGuarantee.trim().equalsIgnoreCase("YES"));
    }
    public void setUndoRetentionGuarantee(boolean bUndoRetentionGuarantee)
    {
        m_undoRetentionGuarantee = bUndoRetentionGuarantee;
        ((TablespaceAttributes)getCurrentAttributes()).retention_guarantee = bUndoRetentionGuarantee;
    }
    public boolean getUndoRetentionGuarantee()
    {
        return m_undoRetentionGuarantee;
    }
    public String getUndoRetentionGuaranteeString()
    {
        return getUndoRetentionGuarantee() ? "YES" : "NO";
    }
    public boolean getUndoRetentionGuaranteeOriginal()
    {
        return ((TablespaceAttributes)getOriginalAttributes()).retention_guarantee;
    }

    /**
     * Shown only on 10.0 or later, and then only while creating or for an undo tablespace.
     */
    public boolean isShowUndoRetentionGuarantee()
    {
        return isVersion10iOrHigher() && (isCreating() || isUndo());
    }

    public boolean isCreateand10i()
    {
        return isCreating() && isVersion10iOrHigher();
    }

    public boolean isNotCreateand10i()
    {
        return !isCreating() && isVersion10iOrHigher();
    }


    public boolean isVersion10iOrHigher()
    {
        // Returns false for XML-initialized objects without asking the connection. This hides
        // version-gated features there, which is the opposite of is80OrHigher and its siblings
        // below, where XML means true.
        return !isXmlInitialized() &&
                getEMConnection().isVersionEqualOrHigher("10.0");
    }

    // For some cases we should check for the service level >= 11G
    public boolean isVersion11gOrHigher()
    {
        return !isXmlInitialized() &&
                getEMConnection().isVersionEqualOrHigher("11.0");
    }

    public boolean isVersionEqualOrHigher(String version)
    {
        return getEMConnection().isVersionEqualOrHigher(version);
    }


    /**
     * Never locked while creating or for a temporary tablespace. Otherwise it follows
     * isTemporaryDisabled.
     */
    public boolean isDefaultTempDisabled()
    {
        if( isCreating() )
           return false;

        if( isTemporary() )
           return false;

        return isTemporaryDisabled();
    }

    /**
     * Never locked while creating or for a permanent, non-undo tablespace. Otherwise it follows
     * isPermanentDisabled.
     */
    public boolean isDefaultPermanentDisabled()
    {
        if( isCreating() )
           return false;

        if( !isTemporary() && !isUndo() )
           return false;

        return isPermanentDisabled();
    }

    /**
     * While editing, read-write is locked only when both read-only and offline are locked. Since
     * offline is locked only for a local temporary tablespace, that is the only case that locks
     * it.
     */
    public boolean isReadWriteDisabled()
    {
        if( !isCreating() )
        {
           if( isReadOnlyDisabled() && isOfflineDisabled() )
              return true;
        }

        return false;
    }

    public boolean isReadOnlyDisabled()
    {
        // While editing, read-only is locked for a local temporary tablespace, an undo tablespace,
        // or SYSAUX on 10.0 or later.
        if( !isCreating() )
        {
           if( isLocalAndTemp()) return true;
           if ( isUndo() ) return true;
           if(isSysauxTablespace()) return true;
        }

        return false;
    }

    public boolean isOfflineDisabled()
    {
        if( !isCreating() )
        {
           if( isLocalAndTemp()) return true;
        }

        return false;
    }


    /**
     * Check to see if it's an undo tablespace
     */
     public void setUndo(boolean value)
     {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        current.m_bUndo = value;
        // Setting undo clears the temporary and default-temporary flags. Clearing undo leaves them
        // as they are.
        if (value)
        {
            current.m_bTemp = false;
            current.m_bDefaultTemp = false;
        }
     }
     public boolean isUndo()
     {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        return current.m_bUndo;
     }

    /**
     * Cascade delete
     */
    public boolean isCascadeDelete()
    {
       return m_cascadeDelete;
    }
    public void setCascadeDelete(boolean osDelete)
    {
       m_cascadeDelete    = osDelete;
    }

    /**
     * From Datafile page
     */
    public boolean isFromDatafile()
    {
      return m_fromDatafile;
    }
    public void setFromDatafile(boolean  fromDatafile)
    {
       m_fromDatafile = fromDatafile;
    }

    /**
     * getDefaultTemp
     */
    public boolean isDefaultTemp()
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        return current.m_bDefaultTemp;
    }
    public void setDefaultTemp(boolean bDefaultTemp)
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        current.m_bDefaultTemp = bDefaultTemp;
    }

    public String getOriginalDefaultTemp()
    {
        TablespaceAttributes original = (TablespaceAttributes)getOriginalAttributes();
        // Returns the loaded default-temporary flag as the text "true" or "false".
        return (original.m_bDefaultTemp ? "true" : "false");
    }

    /**
     * Current & Original default temp
     */
    public String getNewDefaultTemp()
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        return current.m_newDefaultTemp;
    }
    public void setNewDefaultTemp(String newDefaultTemp)
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        current.m_newDefaultTemp = newDefaultTemp;
    }
    public boolean getUncheckDefaultTemp()
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        return current.m_bUncheckDefaultTemp;
    }
    public void setUncheckDefaultTemp(boolean uncheckDefaultTemp)
    {
        TablespaceAttributes original = (TablespaceAttributes)getOriginalAttributes();
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        // The flag is set only when requested and the tablespace was loaded as the default
        // temporary and is no longer marked so. For example, a request with original true and
        // current false gives true, and any other mix gives false.
        current.m_bUncheckDefaultTemp = (uncheckDefaultTemp &&
                                         original.m_bDefaultTemp == true &&
                                         current.m_bDefaultTemp  == false);
    }

    /**
     * Default Permanent
     */
    public boolean isDefaultPermanent()
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        return current.m_bDefaultPermanent;
    }
    public void setDefaultPermanent(boolean bDefaultPermanent)
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        current.m_bDefaultPermanent = bDefaultPermanent;
    }

    /**
     * BFT Tablespace
     */
    public boolean isSingleDatafile()
    {
       TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
       return current.bft;
    }
    // Editing a bigfile tablespace
    public boolean isEditingandBft(){
        return isEditing() && isSingleDatafile();
    }
    // Editing on 10g or higher
    public boolean isDisablesftineditmode(){
        return isEditing() && isVersion10iOrHigher();
    }

    public void setSingleDatafile(boolean bft)
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        current.bft = bft;
    }

    /**
     * Take Tablespace Offline
     */

     public int getOfflineMode()
     {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        return current.m_offlineMode;
     }

     /**
      * No result is returned. Success is shown only by the errors table staying without a
      * "mainText" entry.
      */
     public void takeOffline(Hashtable errors)
     {
        if (getEMConnection() == null)
        {
            errors.put("mainText", ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(), getLocale()).getString("DATABASE_NOT_AVAILABLE"));
            return;
        }

        TablespaceSQLGenerator sqlGen = (TablespaceSQLGenerator)getSQLGenerator();
        // The generator builds the offline statement from this object's current state, so
        // setOfflineMode must be called before this method.
        String sql = sqlGen.getOfflineSQL(this);
        try
        {
         getEMConnection().executeDDL(sql);
        }
        catch (SQLException e)
        {
            errors.put("mainText", e.getMessage());
        }
     }
     public void setOfflineMode(int offlineMode)
     {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        current.m_offlineMode = offlineMode;
     }


    /**
     * DB Version
     */
    public boolean is80OrHigher()
    {
        // XML-initialized objects are taken to meet every one of these version checks, so these
        // five return true for them.
        if( !isXmlInitialized() )
             return getEMConnection().isVersionEqualOrHigher("8.0");
        return true;
    }
    public boolean is81OrHigher()
    {
        if( !isXmlInitialized() )
             return getEMConnection().isVersionEqualOrHigher("8.1");
        return true;
    }
    public boolean is82OrHigher()
    {
        if( !isXmlInitialized() )
             return getEMConnection().isVersionEqualOrHigher("8.2");
        return true;
    }
    public boolean is90OrHigher()
    {
        if( !isXmlInitialized() )
             return getEMConnection().isVersionEqualOrHigher("9.0");
        return true;
    }
    public boolean is10OrHigher()
    {
        if( !isXmlInitialized() )
             return getEMConnection().isVersionEqualOrHigher("10.0");
        return true;
    }

    /**
     * Is SYSAUX Tablespace
     */

    public boolean isSysauxTablespace()
    {
        // Compares the display form of the name without regard to case.
        if( isVersion10iOrHigher() && getTablespaceName().equalsIgnoreCase("SYSAUX") )
            return true;
        return false;
    }

    public boolean getSysauxTablespace()
    {
        // Gives the same result as isSysauxTablespace, because isVersion10iOrHigher already
        // returns false when XML-initialized.
        if( !isXmlInitialized() && isVersion10iOrHigher() && getTablespaceName().equalsIgnoreCase("SYSAUX") )
              return true;
        return false;
    }

    /**
     * Is the SYSAUX tablespace offline
     */
    public boolean isSysauxOffline()
    {
        TablespaceAttributes original = (TablespaceAttributes)getOriginalAttributes();
        // Checks the loaded mode, not the edited one, so changing the mode in the form does not
        // change the answer until it is reloaded.
        if (isSysauxTablespace() && (original.m_mode == 7))
            return true;
        return false;
    }

    private String noneString = null;
    /**
     * Looked up once in the object's locale and cached, so a later locale change does not affect
     * the label.
     */
    private String getNoneString()
    {
        if(noneString==null)
        {
            ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
            noneString = rb.getString("NONE");
            if (noneString == null)
                noneString = "None";
        }
        return noneString;
    }

    private Vector allInstances = null;
    /**
     * Built once and cached. The first entry is always the "none" label, followed by instance
     * names in name order.
     */
    public Vector getAllInstances()
    {
        if(allInstances==null)
        {
            allInstances = new Vector();
            allInstances.addElement(getNoneString());

            // Add all instances
            EMConnection con = getEMConnection();
            PreparedStatement stmt = null;
            ResultSet result       = null;
            try
            {
              stmt = con.prepareStatement("SELECT instance_name FROM gv$instance ORDER BY instance_name");
              result = stmt.executeQuery();
              // If the query fails, the list keeps the entries added so far and stays cached, so
              // the query is not repeated.
              while( result.next() )
                 allInstances.addElement(result.getString(1));
            }
            catch(SQLException e)
            {
               // Now ignore
            }
            finally
            {
               JDBCUtil.close(stmt, result);
            }
        }
        return allInstances;
    }

    /**
     * Supports for instance choice
     */
    public String getAssignedInstance()
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        // A null assignment is shown as the "none" label, and setAssignedInstance maps that label
        // back to null, so the two round-trip.
        return current.m_assignedInstance==null ? getNoneString() : current.m_assignedInstance;
    }
    public void setAssignedInstance(String s)
    {
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        current.m_assignedInstance = s.equals(getNoneString()) ? null : s;
    }

    /**
     * Check for Undo Tablespace Assignment making
     */
    private Boolean undoAssignmentEnabled = null;
    public boolean isUndoAssignmentEnabled()
    {
        // Computed once and cached, so a later change to the undo flag does not change the result.
        if( undoAssignmentEnabled==null )
        {
            // Not enabled when undo can't be set and the tablespace is not undo
            if ( (isUndoDisabled() && !isUndo()) )
                undoAssignmentEnabled = new Boolean(false);
            else
            {
                EMConnection con = getEMConnection();
                // Needs a connection, 9.0 or higher and option 2 supported
                undoAssignmentEnabled = new Boolean(
                            con!=null && is90OrHigher() && con.isOptionSupported((short)2));
             }
        }

        return undoAssignmentEnabled;
    }

    /**
     * Getter for SQL generator
     */
    public EMObjectSQLGenerator getSQLGenerator()
    {
         if(m_tablespaceSQLGenerator == null)
                m_tablespaceSQLGenerator = TablespaceSQLGenerator.getInstance();
         return m_tablespaceSQLGenerator;
    }

    /**
     * initCreating
     */
    protected void initCreating()
    {
        TSExtentMgmtAttributes extentMgmtAttributes = (TSExtentMgmtAttributes)getTSStorage().getExtentMgmt().getCurrentAttributes();
        // On 8.1 or later, a new tablespace defaults to local extent management; older versions
        // keep the helper's default.
        if( getEMConnection().isVersionEqualOrHigher("8.1") )
           extentMgmtAttributes.m_bLocal  = true;
    }
    public void createLikeInit()
    {
        // Prepares a copy based on another tablespace. The default-temporary flag is cleared and
        // the datafile list is emptied, so none of the source's files carry over.
        TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
        if (current != null)
        {
           current.m_bDefaultTemp = false;
           current.m_tsDatafilesAttr.m_datafileList.removeAllElements();
        }
    }

    public Hashtable validateSingledatafile(Hashtable errors)
    {
      ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
         if (isSingleDatafile())
         {
             // For a bigfile tablespace, this adds the error once exactly one datafile exists. The
             // submission check below adds it when more than one exists.
             if  (getTSDatafiles().getDatafileCount() == 1) {
             errors.put("singleDatafile", rb.getString("BFT_DATAFILE_ERROR"));
             }
         }
      return errors;
    }

    public Hashtable validateSingledatafileinformsubmission(Hashtable errors)
    {
      ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
         if (isSingleDatafile())
         {
             if  (getTSDatafiles().getDatafileCount() > 1)
             {
             errors.put("singleDatafile", rb.getString("BFT_DATAFILE_ERROR"));
             }
         }
      return errors;
    }
    /**
     * validate for OSM
     */
    public void validateOsmAdd(Hashtable errors)
    {
      ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());

      // Validate Tablespace name for create mode
      if (getTablespaceName() == null || getTablespaceName().equals(""))
         errors.put("tablespaceName", rb.getString("ERROR_NEED_TABLESPACE_NAME"));

      // Check for BFT tablespace enabled
      // Validate for Dictionary BFT tablespace & local perm tablespace w/o ASSM
      if( isVersion10iOrHigher() && ((TablespaceAttributes)getCurrentAttributes()).bft == true &&
         (   (getTSStorage().getExtentMgmt().getTSExtentMgmtUI().getExtentMgmtType().equals(
                  "EXTENT_DICTIONARY")) // Dictionary
            || (isLocalAndPermanent() && getTSStorage().getExtentMgmt().isAutoSegmentSpaceMgmt()==false)
          )
        )
      {
         errors.put("bigfiletbs", rb.getString("BFT_ERROR"));
      }
    }

    public void validate(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());

        // A name containing ";", "'", "--" or "," is rejected. For example, "USERS;X" and "A,B"
        // both fail, while "USERS_01" passes.
        if (getTablespaceName() != null && !getTablespaceName().equals(""))
        {
            // Check for semicolon, single quote, double hyphen and comma
            if (getTablespaceName().indexOf(";") != -1 || getTablespaceName().indexOf("'") != -1 ||
                getTablespaceName().indexOf("--") != -1 || getTablespaceName().indexOf(",") != -1)
                errors.put("tablespaceName", rb.getString("INVALID_CHARACTER"));
        }
        else
            errors.put("tablespaceName", rb.getString("ERROR_NEED_TABLESPACE_NAME"));

        // Validate for Local managed tbs, temporary and mode other than read-write
        if (isCreating() &&
            getTSStorage().getExtentMgmt().getTSExtentMgmtUI().getExtentMgmtType().equals("EXTENT_LOCAL")
            && (getTablespaceUI().getTablespaceType().equals(
                     "Temporary")) &&
            getMode() != 5)
        {
            // While creating, a local temporary tablespace must be in mode 5; any other mode adds
            // this error.
            errors.put("modeType", rb.getString("ERROR_LOCAL_TEMP_READ_WRITE"));
        }

        // Check for BFT tablespace enabled
        // Validate for Dictionary BFT tablespace & local perm tablespace w/o ASSM
        if( isVersion10iOrHigher() && ((TablespaceAttributes)getCurrentAttributes()).bft == true &&
           (   (getTSStorage().getExtentMgmt().getTSExtentMgmtUI().getExtentMgmtType().equals(
                    "EXTENT_DICTIONARY")) // Dictionary
              || (isLocalAndPermanent() && getTSStorage().getExtentMgmt().isAutoSegmentSpaceMgmt()==false)
            )
          )
        {
            errors.put("bigfiletbs", rb.getString("BFT_ERROR"));
        }

        if (m_datafiles.getDatafileCount() == 0)
            errors.put("datafilesTable", rb.getString("ERROR_ENTER_DATAFILE"));
        else
        {
            // Loops over positions from 1 so the message names a 1-based file position. Each file
            // of size -1 overwrites the same key, so with files 2 and 4 unsized, only the message
            // for 4 remains.
            for (int i = 1; i <= m_datafiles.getDatafileCount(); i++)
            {
                OneTSDatafileAttributes attr = m_datafiles.getDatafileAt(i-1);
                if (attr.m_size == -1)
                {
                    MessageFormat msgFmt = new MessageFormat(rb.getString("ERROR_NEED_DATAFILE_SIZE"));
                    Object[]     args    = { String.valueOf(i) };
                    String       errorsString = msgFmt.format(args);
                    errors.put("datafilesTable", errorsString);
                }
            }
        }
    }

    public String checkUndoTableSpaceAssignment() throws SQLException
    {
        TablespaceAttributes current  = (TablespaceAttributes)getCurrentAttributes();
        TablespaceAttributes original = (TablespaceAttributes)getOriginalAttributes();

        String msg = null;

        // Checks only when assignment is enabled, the tablespace is undo, and an instance is
        // chosen that is new or differs from the loaded one. Otherwise it returns null.
        if( isUndoAssignmentEnabled() && isUndo() && current.m_assignedInstance!=null &&
            (original.m_assignedInstance==null || !current.m_assignedInstance.equals(original.m_assignedInstance)))
        {
                String undoTBS = null;
                // now ask for a undo tablespace
                EMConnection con       = getEMConnection();
                PreparedStatement stmt = null;
                ResultSet result       = null;
                try
                {
                  // Reads that instance's undo_tablespace parameter. A SQLException is passed to
                  // the caller, while the finally block still closes the statement and result set.
                  stmt = con.prepareStatement("SELECT value FROM gv$instance i, gv$parameter p WHERE i.inst_id = p.inst_id AND name='undo_tablespace' AND instance_name=?");
                  stmt.setString(1,current.m_assignedInstance);
                  result = stmt.executeQuery();
                  if(result.next())
                    undoTBS = result.getString(1);
                }
                finally
                {
                  JDBCUtil.close(stmt, result);
                }
                // A missing or blank current undo tablespace gives no message. Otherwise the
                // localized template is filled with the instance, its current undo tablespace and
                // this tablespace's name.
                if( undoTBS!=null && !undoTBS.trim().equals("") )
                {
                   ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
                   String msgTemplate = rb.getString("UNDOTBSCONFIRMMSG");
                   msg = MessageFormat.format(msgTemplate,new String[]{current.m_assignedInstance, undoTBS, current.name});
             }
        }

        return msg;
    }

    public TablespaceUI getTablespaceUI()
    {
        if(m_tablespaceUI==null)
        {
            m_tablespaceUI = new TablespaceUI(this);
        }
       return m_tablespaceUI;
    }

    public String getSQLText()
    {
        String sql = "";
        Vector SQLs;
        // Chooses create or edit statements by mode and joins them, each followed by a newline.
        // For example, two statements A and B give "A\nB\n", and a null list gives "".
        if (isCreating())
        {
           // for create mode
           SQLs = getCreateSQLs();
        }
        else
        {
           // for edit mode
           SQLs = getEditSQLs();
        }
        if (SQLs != null)
            for(int i = 0; i < SQLs.size(); i++)
                sql += (String)SQLs.elementAt(i)+"\n";
        return sql;
    }

    public Locale getLocale()
    {
        return super.getLocale();
    }

    protected TSThresholds m_thresholds = null;
    /**
     * Same lazy creation as the other helpers: built once, linked back through setup(this), then
     * reused.
     */
    public TSThresholds getTSThresholds()
    {
        if(m_thresholds==null)
        {
           m_thresholds = new TSThresholds();
           m_thresholds.setup(this);
        }
        return m_thresholds;
    }
    public boolean isShowThresholds()
    {
        // Thresholds are never shown for XML-initialized objects.
        if( !isXmlInitialized() )
             return getTSThresholds().isShowThresholds();
        return false;
    }

    /**
     * Assign Oracle Management repository connection
     */
    private EMConnection m_repositoryConnection = null;
    public EMConnection getRepositoryConnection()
    {
           return m_repositoryConnection;
    }
    public void setRepositoryConnection(EMConnection conn)
    {
           m_repositoryConnection = conn;
    }

    /**
     * Assign target name ( database )
     */
    private String m_targetName = null;
    public String getTargetName()
    {
           return m_targetName;
    }
    public void setTargetName(String name)
    {
           // Stored trimmed, so " prod " is kept as "prod".
           m_targetName = name.trim();
    }

    /**
     * Assign target type
     */
    private String m_targetType = null;
    public String getTargetType()
    {
           return m_targetType;
    }
    public void setTargetType(String type)
    {
           // Stored trimmed, in the same way as the target name.
           m_targetType = type.trim();
    }

    /**
     * Assign EM mode - enterprise or dbconsole
     */
    private boolean m_enterpriseMode = false;
    public boolean isEnterpriseMode()
    {
         return m_enterpriseMode;
    }
    public void setEnterpriseMode(boolean mode)
    {
         m_enterpriseMode = mode;
    }

    /**
     * Assign EM privilege - dbadmin only or full
     */
    private boolean m_dbAdminOnly = false;
    public boolean isDBAdminOnly()
    {
         return m_dbAdminOnly;
    }
    public void setDBAdminOnly(boolean mode)
    {
         m_dbAdminOnly = mode;
    }

    // Format number for display
    protected final String formatNumber(float value)
    {
        // Always exactly two decimals, so 3.5 becomes "3.50" in a locale with a decimal point.
        return formatNumber(value,2,2);
    }
    protected final String formatNumber(float value, int minDec, int maxDec)
    {
        // A new locale formatter is built on every call, using the given minimum and maximum
        // fraction digits.
        NumberFormat fmt = DecimalFormat.getInstance(getLocale());
        fmt.setMaximumFractionDigits(maxDec);
        fmt.setMinimumFractionDigits(minDec);
        return fmt.format(value);
    }

}
