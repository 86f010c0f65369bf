package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.admObj.Attributes;

public class OsmConfigAttributes extends Attributes
{
    //
    // OSM Config attributes
    //
    public String m_diskString = ""; 
    public String m_autoMountDGs = "";
    public String m_repairTime = "";
    //Rebalance Power limit
    public String m_rebalancePower = "";
    /**
     * Like the other fields, this starts empty and is replaced only when the parameter row
     * is read.
     */
    public String m_preferredReadFGs = "";
}
