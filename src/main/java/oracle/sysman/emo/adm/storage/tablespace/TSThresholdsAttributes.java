/*
 * Holds one tablespace's space figures and alert threshold settings. Current and original copies
 * made through clone are compared by the threshold SQL generator to decide which statements to
 * produce.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * TSThresholdsAttributes - Attributes of thresholds storage object.
 **/
public class TSThresholdsAttributes extends ComponentAttributes
{
    // Space used settings:
    protected double m_size                = 0.0;
    protected double m_used                = 0.0;
    protected double m_free                = 0.0;

    protected double m_perc                = 0.0;


    // parameters for TO db page
    protected boolean m_alertsPackageAvailable          = false;
    /**
     * The generator compares these option strings between original and current, and percent is the
     * only option whose values are also compared.
     */
    protected String m_spaceUsedOption        = "defaults";
    protected String m_freeSpaceOption        = "defaults";

    protected String m_dbSpaceUsedOption        = "percent";
    protected String m_dbFreeSpaceOption        = "percent";
    protected boolean m_bModifyDbFreeSpace      = false;

    protected int m_spaceThresholdDbWarning     = 85;
    protected int m_spaceThresholdDbCritical    = 97;

    protected int m_freeSpaceDbWarning          = 0;
    protected int m_freeSpaceDbCritical         = 0;

    /**
     * Only these percentage pairs and the m_freeSpaceWarning and m_freeSpaceCritical pair are read
     * by the generator's change checks; the Db variants are not.
     */
    protected int m_spaceThresholdPercWarning   = 85;
    protected int m_spaceThresholdPercCritical  = 97;

    protected int m_freeSpaceWarning            = 0;
    protected int m_freeSpaceCritical           = 0;


    /**
     * public Object clone()
     * @return TSThresholdsAttributes
     */
    public Object clone()
    {
        TSThresholdsAttributes obj = null;
        obj = (TSThresholdsAttributes)super.clone();

        return obj;
    }

    public TSThresholdsAttributes() {

    }
}
