/*
 * Holds one target row as plain values, with no logic beyond toString. ProvCommonRACHostDataBean
 * reads its host name and version when a cluster node is matched to a host target. Every string
 * stays null until set.
 */
package oracle.sysman.db.common.targetsel.bean;

/**
 * One target found by the target selection queries (TargetSelDAO): its name, type, host, agent
 * and platform columns.
 */
public class TargetData
{
    private String guid = null;
    private String type = null;
    private String typeDispName = null;
    private String name = null;
    private String tgtDispName = null;
    private String hostName = null;
    private String emdURL = null;
    private String timezoneRegion = null;
    private String tgtVersion = null;
    private String tgtPlatform = null;
    private String tgtPlatformId = null;
    private String agentVersion = null;
    private String tgtOSVendor = null;
    private String tgtOSVersion = null;
    /**
     * An int, so it reads 0 until setCurrStatus is called, whereas the string fields read null.
     */
    private int currStatus;

    public TargetData()
    {
    }

    public void setGUID(String guid)
    {
        this.guid = guid;
    }

    public String getGUID()
    {
        return guid;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setTypeDispName(String typeDispName)
    {
        this.typeDispName = typeDispName;
    }

    public String getTypeDispName()
    {
        return typeDispName;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setTgtDispName(String tgtDispName)
    {
        this.tgtDispName = tgtDispName;
    }

    public String getTgtDispName()
    {
        return tgtDispName;
    }

    /**
     * ProvCommonRACHostDataBean.update(TargetData) takes this as the node's host name and, when
     * none is set, as its public node name.
     */
    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setEmdURL(String emdURL)
    {
        this.emdURL = emdURL;
    }

    public String getEmdURL()
    {
        return emdURL;
    }

    public void setTimezoneRegion(String timezoneRegion)
    {
        this.timezoneRegion = timezoneRegion;
    }

    public String getTimezoneRegion()
    {
        return timezoneRegion;
    }

    /**
     * ProvCommonRACHostDataBean.update(TargetData) copies this only when it is not null.
     */
    public void setTgtVersion(String tgtVersion)
    {
        this.tgtVersion = tgtVersion;
    }

    public String getTgtVersion()
    {
        return tgtVersion;
    }

    public void setTgtPlatform(String tgtPlatform)
    {
        this.tgtPlatform = tgtPlatform;
    }

    public String getTgtPlatform()
    {
        return tgtPlatform;
    }

    public void setTgtPlatformId(String tgtPlatformId)
    {
        this.tgtPlatformId = tgtPlatformId;
    }

    public String getTgtPlatformId()
    {
        return tgtPlatformId;
    }

    public void setAgentVersion(String agentVersion)
    {
        this.agentVersion = agentVersion;
    }

    public String getAgentVersion()
    {
        return agentVersion;
    }

    public void setTgtOSVendor(String tgtOSVendor)
    {
        this.tgtOSVendor = tgtOSVendor;
    }

    public String getTgtOSVendor()
    {
        return tgtOSVendor;
    }

    public void setTgtOSVersion(String tgtOSVersion)
    {
        this.tgtOSVersion = tgtOSVersion;
    }

    public String getTgtOSVersion()
    {
        return tgtOSVersion;
    }

    public void setCurrStatus(int currStatus)
    {
        this.currStatus = currStatus;
    }

    public int getCurrStatus()
    {
        return currStatus;
    }

    public String toString()
    {
        // Builds "name (type) on host", so name "db1", type "oracle_database" and host "h1" give
        // "db1 (oracle_database) on h1". String concatenation turns an unset field into the text
        // "null" instead of failing.
        return name + " (" + type + ") on " + hostName;
    }
}
