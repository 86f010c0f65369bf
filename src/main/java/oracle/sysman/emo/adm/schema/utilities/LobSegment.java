/*
 * Presents a LOB storage segment as a bean whose getters and setters convert between form values
 * and the LobSegmentAttributes object held as the base segment's current attributes. Form strings
 * such as "secure"/"basic", "auto"/"min"/"max"/"none" and "high"/"medium"/"low"/"none" map to the
 * boolean and byte codes stored there, and numeric text passes through BeanUtils.suppressValues in
 * both directions. Each accessor casts and dereferences getCurrentAttributes(), so a
 * LobSegmentAttributes object must already be in place; setCurrentAndOriginal creates empty ones
 * when none exist. A lazily created LobSegmentSQLGenerator reads the same current and original
 * attributes to build SQL.
 */
package oracle.sysman.emo.adm.schema.utilities;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;

public class LobSegment extends SchemaObjectSegment 
{
    /**
     * Created on the first getSQLGenerator call and reused for every later call on this segment.
     */
    private LobSegmentSQLGenerator  m_lobSQLGenerator = null;
    /**
     * Loaded once in the constructor for the parent schema object's locale, so labels such as
     * SYSTEM_ASSIGNED and DEFAULT_OPT match the language of the values the user submits back.
     */
    private ResourceBundle          m_dbMsgs          = null;
    /**
     * Changed only through setLobNameDisabled; isLobNameDisabled ORs it with the segment's
     * disabled state, so clearing this flag does not enable the name on a disabled segment.
     */
    private boolean                 m_bLobNameDisabled = false;

    /*
     * Use this constructor to initialize this class.
     * Once this object has been intialized, use the setter methods to set the 
     * attribute values.
     *
     */
    public LobSegment(SchemaObject schemaObject)
    {
        setParentAdminObject(schemaObject);
        
        // Get the resource bundle for the database build.  It's needed for
        // NLS puposes.
        m_dbMsgs = ResourceBundle.getBundle( DBObjectMsg.class.getName(), schemaObject.getLocale() );                            
    }

    /**
     * Fills only the gaps, so existing attribute objects and their values are kept. The two new
     * objects are separate instances, so later edits to the current attributes do not change the
     * original ones, and the generator's current-versus-original comparisons can detect them.
     */
    protected void setCurrentAndOriginal()
    {        
        LobSegmentAttributes segment = ( LobSegmentAttributes ) getCurrentAttributes();
        
        // If the current object has not been initialized, then do so.
        if ( segment == null )
        {
            setCurrentAttributes( new LobSegmentAttributes() );
        }

        // If the original object has not been initialized, then do so.
        segment = ( LobSegmentAttributes ) getOriginalAttributes();
        
        if ( segment == null )
        {
            setOriginalAttributes( new LobSegmentAttributes() );                        
        }                        
    }


    /**
     *  Return a message value stored in the database bundle
     */
    public String getNLSMsg( String msgID )
    {
        // ResourceBundle.getString throws MissingResourceException when the key is absent from the
        // bundle.
        return m_dbMsgs.getString( msgID );
    }
    
    /**
     * Overridden method - returns the LOB segment's own SQL generator,
     * creating it on first use.
     *
     * @return EMObjectSQLGenerator - Contains the methods needed to generate the SQL
     * statements for the LOB segment.
     */        
    public EMObjectSQLGenerator getSQLGenerator()
    {
        if ( m_lobSQLGenerator == null )
        {
            m_lobSQLGenerator = new LobSegmentSQLGenerator();
        }
        return m_lobSQLGenerator;
    }
        
    /**
     * Runs the base initialization at most once per cycle: the segment's isInitialized flag and
     * the attributes' own attrsInitialized flag must both be clear, and current attributes must
     * exist; otherwise the call does nothing. storageNeedsInit clears both flags so that the next
     * call runs again.
     */
    public void initialize(boolean newSegment,boolean useTblspcDefaultInit) throws AdminObjectException
    {
        LobSegmentAttributes currLobAttrs = (LobSegmentAttributes)getCurrentAttributes();

        // Initialize only once, and only when LOB attributes exist.
        if ( !isInitialized() &&
             currLobAttrs != null &&
             !currLobAttrs.getAttrsInitialized())
        {
            // Called before the flag is set, so if the base call throws AdminObjectException,
            // attrsInitialized stays false and a later call retries.
            super.initialize(newSegment,useTblspcDefaultInit);

            currLobAttrs.setAttrsInitialized(true);
        }
    }
    
    /**
     * Clears both flags that initialize checks. It dereferences the current attributes, so these
     * must already exist.
     */
    public void storageNeedsInit()
    {
        LobSegmentAttributes currLobAttrs = (LobSegmentAttributes)getCurrentAttributes();
        setInitialized(false);
        currLobAttrs.setAttrsInitialized(false);
    }
    
    /****************************************************************************************/
    // Begin official getter and setter methods for the Bean to access the variables.
    /****************************************************************************************/    
    public String getSegmentName()
    {
        String segName = ((LobSegmentAttributes)getCurrentAttributes()).getSegmentName();
        
        // An empty name is shown as the localized SYSTEM_ASSIGNED label; any other name goes
        // through prepForDisplay.
        if ( segName.equals("") )
            segName = getNLSMsg("SYSTEM_ASSIGNED");
        else
            segName = BeanUtils.prepForDisplay(segName);
        
        return segName;
    }
    
    public void setSegmentName(String value)
    {
        // This is the inverse of getSegmentName: submitting the SYSTEM_ASSIGNED label, even with
        // surrounding spaces, stores an empty name, and getCreateHeader then leaves the segment
        // name out of the SQL.
        if ( value.trim().equals(getNLSMsg("SYSTEM_ASSIGNED")) )
            value = "";
        
        ((LobSegmentAttributes)getCurrentAttributes()).setSegmentName(BeanUtils.prepForSQL(value));
    }

    public void setTablespace(String tablespace)
    {
        // Acts only on a real change. It clears the init flags so the next initialize() call runs
        // the base initialization again for the new tablespace; setting the same name keeps the
        // current storage values.
        if ( ! getTablespace().equals(tablespace) )
        {
            // Set the initialized flag back to false
            storageNeedsInit();
            
            super.setTablespace( tablespace );
        }
    }

    public boolean getStorageInRow()
    {
        return ((LobSegmentAttributes)getCurrentAttributes()).getStorageInRow();
    }
    
    public void setStorageInRow(boolean value)
    {
        //Set the storage in row for a lob only if is not disabled.
        if(!isLobDisabled())
            ((LobSegmentAttributes)getCurrentAttributes()).setStorageInRow(value);
    }    

    public  byte getCache()
    {
        return ((LobSegmentAttributes)getCurrentAttributes()).getCache();
    }
    
    public void setCache(byte value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setCache(value);
    }
    
    public String getChunk()
    {
        // The generator emits CHUNK only for BasicFile LOBs whose stored chunk is not -1.
        return BeanUtils.suppressValues(((LobSegmentAttributes)getCurrentAttributes()).getChunk());        
    }
    
    public void setChunk(String value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setChunk(BeanUtils.suppressValues(value));
    }
    
    public short getChunkUnit()
    {
        return ((LobSegmentAttributes)getCurrentAttributes()).getChunkUnit();
    }
    
    public void setChunkUnit(short value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setChunkUnit(value);
    }

    /**
     * The generator emits PCTVERSION only when the stored value is not -1 and retention holds code
     * 3.
     */
    public String getPctVersion()
    {
        return BeanUtils.suppressValues(((LobSegmentAttributes)getCurrentAttributes()).getPctVersion());        
    }
    
    public void setPctVersion(String value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setPctVersion(BeanUtils.suppressValues(value));
    }

    public boolean getNew()
    {
        return ((LobSegmentAttributes)getCurrentAttributes()).getNew();
    }
    
    public void setNew(boolean value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setNew(value);
    }

      /**
       * Return true if this Lob object is a secure file lob object.
       * @return boolean 
       */
    public boolean isSecureFile()
    {
        return ((LobSegmentAttributes)getCurrentAttributes()).getSecureLob();
    }
    
    public boolean isSecureFile112()
    {
        // True only when isVersionEqualOrHigher reports at least 11.2 and the secure flag is set.
        return this.isVersionEqualOrHigher( "11.2" ) && ((LobSegmentAttributes)getCurrentAttributes()).getSecureLob();
    }

    public boolean isNotSecureFile()
    {
        return ! ((LobSegmentAttributes)getCurrentAttributes()).getSecureLob();
    }
    
      /**
       * Return true if this Lob object is a secure file partition object.
       * Always false for a plain LOB segment.
       * @return boolean 
       */
    public boolean isSecureFilePartition()
    {
        return false;
    }

    public String getLobStorageType()
    {
        // Returns the same two strings that setLobStorageType accepts, so a value read here and
        // posted back keeps the flag unchanged.
        if ( ((LobSegmentAttributes)getCurrentAttributes()).getSecureLob() )
            return "secure";
        else
            return "basic";
    }
    
    public void setLobStorageType(String value)
    {
        // Any value other than exactly "secure", including null or "Secure", selects a BasicFile
        // LOB.
        if ( "secure".equals(value) )
            ((LobSegmentAttributes)getCurrentAttributes()).setSecureLob(true);
        else
            ((LobSegmentAttributes)getCurrentAttributes()).setSecureLob(false);
    }
    
    //SecureFile Tag
    public String getRetention()
    {
        // Codes 1, 2 and 3 read as auto, min and max; code 0 or any other code reads as none. For
        // example, setRetention("min") stores 2, and this method then returns "min".
        if ( ((LobSegmentAttributes)getCurrentAttributes()).getRetention() == 1 )
            return "auto";
        else if ( ((LobSegmentAttributes)getCurrentAttributes()).getRetention() == 2 )
            return "min";
        else if ( ((LobSegmentAttributes)getCurrentAttributes()).getRetention() == 3 )
            return "max";
        else return "none";
    }
    
    public void setRetention(String value)
    {
        // A null or unrecognized value stores 0, which getLobSQL writes as RETENTION NONE for a
        // SecureFile LOB.
        if ( "auto".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)1);
        }
        else if ( "min".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)2);
        }
        else if ( "max".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)3);            
        }
        else
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)0);                        
        }            
    }
    
    //Retention without a "none" option; anything other than min or max maps to auto
    public String getBfretention()
    {
        // Code 0 reads as "auto" here but as "none" in getRetention. setBfretention writes 1 for
        // anything that is not min or max, so values set through this pair never store 0.
        if ( ((LobSegmentAttributes)getCurrentAttributes()).getRetention() == 2 )
            return "min";
        else if ( ((LobSegmentAttributes)getCurrentAttributes()).getRetention() == 3 )
            return "max";
        else return "auto";
    }
    
    public void setBfretention(String value)
    {
        if ( "min".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)2);
        }
        else if ( "max".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)3);            
        }
        else
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)1);                        
        }            
    }
    
    /**
     * Stores code 1, which both getRetention and getBfretention read as "auto".
     */
    public void resetRetention()
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setRetention((byte)1);
    }
    
    public String getMinSecs()
    {
        // Minimum retention backs this field; getLobSQL appends it after RETENTION MIN when
        // retention holds code 2.
        return BeanUtils.suppressValues(((LobSegmentAttributes)getCurrentAttributes()).getMinRetention());        
    }
    
    public void setMinSecs(String value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setMinRetention(BeanUtils.suppressValues(value));
    }

    public String getMaxSize()
    {
        // Maximum retention backs this field; getLobSQL emits it as MAXSIZE inside the STORAGE
        // clause, and only when it is above 0.
        return BeanUtils.suppressValues(((LobSegmentAttributes)getCurrentAttributes()).getMaxRetention());        
    }
    
    public void setMaxSize(String value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setMaxRetention(BeanUtils.suppressValues(value));
    }
    
    public short getMaxUnit()
    {
        // The generator appends K for 2, M for 3 and G for 4 to MAXSIZE; any other code adds no
        // suffix.
        return ((LobSegmentAttributes)getCurrentAttributes()).getMaxUnit();
    }
    
    public void setMaxUnit(short value)
    {
        ((LobSegmentAttributes)getCurrentAttributes()).setMaxUnit(value);
    }

    public String getDeduplicate()
    {
        if ( ((LobSegmentAttributes)getCurrentAttributes()).getDeduplicate()==true)
            return "dedup";
        else
            return "dup";
        
    }
    
    public void setDeduplicate(String value)
    {
        // Only the exact string "dedup" turns deduplication on; anything else, including null,
        // maps to KEEP_DUPLICATES in the SQL.
        if ( "dedup".equals(value) )
            ((LobSegmentAttributes)getCurrentAttributes()).setDeduplicate(true);
        else
            ((LobSegmentAttributes)getCurrentAttributes()).setDeduplicate(false);

    }

    public String getCompression()
    {
        // Codes 1 to 3 read as low to high; 0 or any other code reads as "none", which the
        // generator writes as NOCOMPRESS.
        if ( ((LobSegmentAttributes)getCurrentAttributes()).getCompression() == 3 )
            return "high";
        else if ( ((LobSegmentAttributes)getCurrentAttributes()).getCompression() == 2 )
            return "medium";
        else if ( ((LobSegmentAttributes)getCurrentAttributes()).getCompression() == 1)
            return "low";
        else
            return "none";
    }
    
    public void setCompression(String value)
    {
        // A null or unrecognized value stores 0, which reads back as "none".
        if ( "high".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setCompression((byte)3);
        }
        else if ( "medium".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setCompression((byte)2);
        }
        else if ( "low".equals(value) )
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setCompression((byte)1);            
        }
        else
        {
            ((LobSegmentAttributes)getCurrentAttributes()).setCompression((byte)0);                        
        }
    }
    
    //The Lob is disabled whenever the segment is disabled.
    public boolean isLobDisabled()
    {
        return isDisabled();
    }
    /**********************************************************************************/
    // The setter and getter methods here are used for the lob name; the name is
    // disabled when its own flag is set or when the lob is disabled.
    /**********************************************************************************/
    public boolean isLobNameDisabled()
    {
        return m_bLobNameDisabled || isLobDisabled();
    }
    
    public void setLobNameDisabled(boolean disabled)
    {
        // Sets only this flag; isLobNameDisabled still returns true whenever the segment itself is
        // disabled.
        m_bLobNameDisabled = disabled;
    }
    
}
