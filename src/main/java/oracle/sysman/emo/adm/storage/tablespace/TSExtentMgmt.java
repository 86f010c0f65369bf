package oracle.sysman.emo.adm.storage.tablespace;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The tablespace extent management information
 */
public class TSExtentMgmt extends ComponentDBObject
{

    private TSExtentMgmtSQLGenerator m_TSExtentMgmtSQLGenerator = null;
    private TSExtentMgmtUI m_tsExtentMgmtUI = null;

    /**
     * Sets whether the tablespace is locally managed
     * @param bLocal true if the tablespace is locally managed, false otherwise
     */
    public void setLocal( boolean bLocal )
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        // An unchanged value returns early, so the temporary defaults are not applied again.
        if( current.m_bLocal == bLocal )
        {
            return;
        }

        current.m_bLocal = bLocal;

        TablespaceAttributes tablespaceAttr = getTablespaceAttributes();
        boolean bTemp = tablespaceAttr.m_bTemp;

        // Temporary defaults apply only to a new tablespace that is both temporary and locally
        // managed.
        if( isCreating() && bTemp && current.m_bLocal )
        {
            // A new locally managed temporary tablespace gets the temporary defaults
            adjustExtentMgmtForTemporaryLocalTS();
        }
    }

    /**
     * Gets whether the tablespace is locally managed
     * @return true if the tablespace is locally managed, false otherwise
     */
    public boolean isLocal()
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        return current.m_bLocal;
    }

    /**
     * Returns true if the tablespace is converted to a locally managed tablespace
     * @return true if the tablespace is converted to a locally managed tablespace, false otherwise
     */
    public boolean isConvertedLocalMgmtTbsp()
    {
        // Converted means allocation type 2 on a tablespace that is now locally managed.
        return ( getAllocation() ==  2 ) && isLocal();
    }

    /**
     * Gets the allocation type of the tablespace
     * @return allocation type
     */
    public int getAllocation()
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        return current.m_allocation;
    }

    /**
     * Sets the allocation type of the tablespace
     * @param allocation
     */
    public void setAllocation(int allocation)
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        current.m_allocation = allocation;
    }

    /**
     * Gets the size with unit label
     * @return "Size with unit label"
     */
    public String getSizeWithUnitLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle( TablespaceMsg.class.getName(), ((Tablespace)getParentAdminObject()).getLocale());
        Object[] args = { getUniAllocSizeUnit() };
        MessageFormat fmt = new MessageFormat( rb.getString("SIZE_WITH_UNITS") );
        String msg = fmt.format( args );

        return msg;
    }


    /**
     * Gets the extent size
     * @return extent size
     */
    public String getUniAllocSize()
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        return BeanUtils.suppressValues(current.m_uniAllocSize);
    }

    /**
     * Sets the uniform allocation size
     * @param uniAllocSize
     * @exception NumberFormatException The uniAllocateSize cannot be converted to a number
     */
    public void setUniAllocSize(String uniAllocSize) throws NumberFormatException
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        try {
            current.m_uniAllocSize = BeanUtils.suppressValues(uniAllocSize);
        } catch(NumberFormatException e) {
            // Rethrows with a localized message; the original exception message is dropped.
            ResourceBundle rb = ResourceBundle.getBundle( TablespaceMsg.class.getName(), ((Tablespace)getParentAdminObject()).getLocale());
            String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
            NumberFormatException newE = new NumberFormatException(errMsg);

            throw newE;
        }
    }

    /**
     * Gets the unit of the extent size
     * @return the unit
     */
    public String getUniAllocSizeUnit()
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        String unitMsgID = "BYTES";

        // Codes other than 2 and 3 are shown with the bytes label.
        switch( current.m_uniAllocSizeUnit )
        {
            case 2:
                unitMsgID = "KBYTES";

                break;

            case 3:
                unitMsgID = "MBYTES";

                break;

            default:

                break;
        }

        ResourceBundle rb = ResourceBundle.getBundle( UnitsMsg.class.getName(), ((Tablespace)getParentAdminObject()).getLocale());
        String unit = rb.getString(unitMsgID);

        return unit;
    }

    /**
     * Sets the unit for the extent size
     * @param uniAllocSizeUnit the unit
     */
    public void setUniAllocSizeUnit( String uniAllocSizeUnit )
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        ResourceBundle rb = ResourceBundle.getBundle( UnitsMsg.class.getName(), ((Tablespace)getParentAdminObject()).getLocale());

        // Matches the localized unit labels, so it must run in the same locale as
        // getUniAllocSizeUnit. KB maps to 2, MB to 3, and any other text to 1 (bytes). A null
        // argument throws NullPointerException.
        if( uniAllocSizeUnit.equals( rb.getString("KBYTES")) )
        {
            current.m_uniAllocSizeUnit = 2;
        }
        else if( uniAllocSizeUnit.equals( rb.getString("MBYTES")) )
        {
            current.m_uniAllocSizeUnit = 3;
        }
        else // bytes
        {
            current.m_uniAllocSizeUnit = 1;
        }
    }

    /**
     * Gets whether segment space is managed automatically
     * @return true if segment space is managed automatically, false otherwise
     */
    public boolean isAutoSegmentSpaceMgmt()
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        return current.m_bAutoSegmentMgmt;
    }

    /**
     * Sets segment space management
     * @param val true if segment space is managed automatically, false otherwise
     */
    public void setAutoSegmentSpaceMgmt(boolean val)
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        current.m_bAutoSegmentMgmt = val;
        
    }

    public EMObjectSQLGenerator getSQLGenerator()
    {
        String dbVersion = null;
        // One generator from getInstance is cached per object.
        if(m_TSExtentMgmtSQLGenerator == null)
        {
            m_TSExtentMgmtSQLGenerator = TSExtentMgmtSQLGenerator.getInstance();
        }
        return m_TSExtentMgmtSQLGenerator;
    }

    /**
     * Adjusts the extent management attributes for a temporary tablespace
     * @param isTemp is temporary Tablespace
     */
    public void adjustExtentMgmtForTemporaryTS(boolean isTemp)
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        if( isTemp )
        {
            // Default for temporary tablespace: 1MB extents
            if( current.m_allocation == 0 )
            {
                current.m_allocation = 1;
                // Size 1 with unit 3 means 1 MB uniform extents.
                current.m_uniAllocSize = 1;
                current.m_uniAllocSizeUnit = 3;
            }
        }
        else
        {
            // Restore the non-temporary defaults if the temporary defaults are still set
            if( (current.m_allocation == 1) && (current.m_uniAllocSize == 1) && (current.m_uniAllocSizeUnit == 3) )
            {
                current.m_allocation = 0;
                // Goes back to allocation 0 with the size -1 and the unit KB.
                current.m_uniAllocSize = -1;
                current.m_uniAllocSizeUnit = 2;
            }
        }
    }

    /**
     * Adjusts the extent management attributes for a locally managed temporary tablespace
     */
    public void adjustExtentMgmtForTemporaryLocalTS()
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)getCurrentAttributes();

        // Default for temporary tablespace: 1MB extents
        if( current.m_allocation == 0 )
        {
            current.m_allocation = 1;
            current.m_uniAllocSize = 1;
            current.m_uniAllocSizeUnit = 3;
        }

        TablespaceAttributes tablespaceAttr = getTablespaceAttributes();

        // A locally managed temporary tablespace is also switched to mode 5.
        if( tablespaceAttr.m_mode != 5 )
        {
            tablespaceAttr.m_mode = 5;
        }
    }

    public TablespaceAttributes getTablespaceAttributes()
    {
        return(TablespaceAttributes)getParentAdminObject().getCurrentAttributes();
    }


    protected void setCurrentAndOriginal()
    {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        TablespaceAttributes curTablespaceAttr = (TablespaceAttributes)tablespace.getCurrentAttributes();

        // Both sides must be non-null, because every getter here casts and reads these attributes
        // without a check.
        if( curTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr == null )
        {
            curTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr = new TSExtentMgmtAttributes();
        }

        TablespaceAttributes oriTablespaceAttr = (TablespaceAttributes)tablespace.getOriginalAttributes();

        if( oriTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr == null )
        {
            oriTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr = new TSExtentMgmtAttributes();
        }
    }

    public ComponentAttributes getCurrentAttributes()
    {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        // These attributes live inside the parent tablespace's attribute tree, so replacing the
        // parent's attributes replaces them too.
        return((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsStorageAttr.m_extentMgmtAttr;
    }

    public ComponentAttributes getOriginalAttributes()
    {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        return((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsStorageAttr.m_extentMgmtAttr;
    }

    public void setCurrentAttributes(ComponentAttributes obj)
    {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        ((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsStorageAttr.m_extentMgmtAttr = (TSExtentMgmtAttributes)obj;
    }

    public void setOriginalAttributes(ComponentAttributes obj)
    {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsStorageAttr.m_extentMgmtAttr = (TSExtentMgmtAttributes)obj;
    }

    public void initialize() throws AdminObjectException
    {
        // Runs once, and only in edit mode. The parent loads the values first, and the copy taken
        // afterwards becomes the baseline for change detection.
        if( isEditing() && !isInitialized() )
        {
            (( DBObject )getParentAdminObject()).initialize();

            // Clone the current attributes as original
            setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
            setModified(false);
            setInitialized(true);
        }
    }

    public EMObjectInitializer getInitializer()
    {
        // This component has no initializer of its own; initialize loads it through the parent.
        return null;
    }

    public TSExtentMgmtUI getTSExtentMgmtUI()
    {
        // Built lazily, one UI object for each extent-management object.
        if( m_tsExtentMgmtUI == null )
        {
            m_tsExtentMgmtUI = new TSExtentMgmtUI(this);
        }
        return m_tsExtentMgmtUI;
    }

}
