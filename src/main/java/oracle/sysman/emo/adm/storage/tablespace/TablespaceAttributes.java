package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emo.adm.storage.StorageAttributes;

/**
 * TablespaceAttributes - tablespace object attributes for View and Edit GUI objects.
 **/
public class TablespaceAttributes extends StorageAttributes
{
    // m_mode values can be READ_WRITE, READ_ONLY and OFFLINE;
    // m_offlineMode values can be STATUS_OFFLINE_NORMAL, STATUS_OFFLINE_TEMPORARY,
    // STATUS_OFFLINE_IMMEDIATE and STATUS_OFFLINE_FORRECOVER
    public int     m_mode                      = READ_WRITE;
    public int     m_offlineMode               = STATUS_OFFLINE_NORMAL;
    public boolean m_bTemp                     = false;
    public boolean m_bDefaultTemp              = false;
    public boolean m_bDefaultPermanent         = false;
    public boolean m_bUndo                     = false;
    public boolean m_bReadOnly                 = false;
    public boolean m_bUncheckDefaultTemp       = false;
    public String m_newDefaultTemp             = null;
    public String m_assignedInstance           = null;
    public TSDatafilesAttributes   m_tsDatafilesAttr = null;
    public TSStorageAttributes     m_tsStorageAttr   = null;
    public TSThresholdsAttributes  m_tsThresholdsAttr = null;
    public TSOccupantsAttributes   m_tsOccupantsAttr  = null;
    
	// Offline modes
    public static final int STATUS_OFFLINE_NORMAL = 1;
    public static final int STATUS_OFFLINE_TEMPORARY = 2;
    public static final int STATUS_OFFLINE_IMMEDIATE = 3;
    public static final int STATUS_OFFLINE_FORRECOVER = 4;

    // Read Write Modes
    public static final int READ_WRITE = 5;
    /**
     * Mode values 5 to 7 do not overlap the offline mode values 1 to 4.
     */
    public static final int READ_ONLY = 6;
    public static final int OFFLINE = 7;
    public boolean bft = false;
	
	public boolean retention_guarantee = false;
    
    public boolean thresholdinitfailed = false;
	
	// encryption related properties
    public String encryption = new String("No");
    /**
     * Unencrypted by default, with AES192 as the preselected algorithm and an empty wallet status.
     */
    public String encryptionAlgo = new String("AES192");
    public boolean isEncrypted = false;
    public String walletStatus = new String("");

    /**
     * public Object clone()
     * @return TablespaceAttributes
     */
    public Object clone()
    {
        // Each nested attribute object is cloned on its own, so edits to the copy do not reach the
        // original's child attributes. Null children stay null.
        TablespaceAttributes obj = null;
        obj = (TablespaceAttributes)super.clone();

        obj.bft = this.bft;

        if (m_tsDatafilesAttr != null)
            obj.m_tsDatafilesAttr = (TSDatafilesAttributes)m_tsDatafilesAttr.clone();
        if (m_tsStorageAttr != null)
            obj.m_tsStorageAttr = (TSStorageAttributes)m_tsStorageAttr.clone();
        if (m_tsThresholdsAttr != null)
            obj.m_tsThresholdsAttr = (TSThresholdsAttributes)m_tsThresholdsAttr.clone();
        if (m_tsOccupantsAttr != null)
            obj.m_tsOccupantsAttr = (TSOccupantsAttributes)m_tsOccupantsAttr.clone();
        return obj;
    }

    /*
     * sets the wallet status
     * @param String s - wallet status
     */
    public void setWalletStatus(String s)
    {
        this.walletStatus = s;
    }

    /*
     * gets the wallet status
     * @return s - wallet status
     */
    public String getWalletStatus()
    {
        return this.walletStatus;
    }
}
