/*
 * Gives a tablespace storage page locale-specific labels and passes the unit getters and setters
 * through to the wrapped TSStorage. Labels come from resource bundles chosen by the parent
 * Tablespace's locale.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;

public class TSStorageUI {
    private TSStorage m_obj =null;
    private String[] sizeUnitChoices = null;

    /**
     * TSStorageUI
     *
     * @param obj - TSStorage
     */
    public TSStorageUI(TSStorage obj){
         m_obj = obj;
    }


    public String[] getSizeUnitChoices()
    {
       // Loaded on the first call and cached, so the locale in effect then is kept for later
       // calls; indexes 0 to 2 hold bytes, kilobytes and megabytes.
       if (sizeUnitChoices==null)
       {
         // Init unit strings
         ResourceBundle rb = ResourceBundle.getBundle(UnitsMsg.class.getName(), ((Tablespace)m_obj.getParentAdminObject()).getLocale());

         sizeUnitChoices = new String[3];
         sizeUnitChoices[0] = rb.getString("BYTES");
         sizeUnitChoices[1] = rb.getString("KBYTES");
         sizeUnitChoices[2] = rb.getString("MBYTES");
       }
       return sizeUnitChoices;
    }

    // Format message text for min size with replacing parameter {0} to minsize unit
    public String getMinSizeWithUnitLabel()
    {
        // The bundle and formatter are rebuilt on every call, so the label follows the latest
        // unit.
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace)m_obj.getParentAdminObject()).getLocale());
        Object[] args = {getMinExtentSizeUnit()};
        MessageFormat fmt = new MessageFormat(rb.getString("MINIMUM_SIZE_WITH_UNITS"));
        String msg  = fmt.format(args);

        return msg;
    }

    public String getMinExtentSizeUnit()
    {
        return m_obj.getMinExtentSizeUnit();
    }

    public void setMinExtentSizeUnit(String sizeUnit)
    {
        m_obj.setMinExtentSizeUnit(sizeUnit);
    }

    public String getBlockSizeUnit()
    {
        return m_obj.getBlockSizeUnit();
    }

    public void setBlockSizeUnit(String unit)
    {
        m_obj.setBlockSizeUnit(unit);
    }

}
