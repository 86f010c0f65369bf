package oracle.sysman.db.pa.ui.targetSel;

/**
 * A target the user selected on the target selection page segment (TargetSelPageSegBean):
 * the row's guid, type, name, host, agent URL, time zone and status.
 */
public class SelectedTarget
{
    private String guid;
    private String type;
    private String typeDispName;
    private String name;
    private String dispName;
    private String hostName;
    private String emdURL;
    private String timezoneRegion;
    private Integer status;

    public SelectedTarget(String guid, String type, String typeDispName, String name,
                          String dispName, String hostName, String emdURL,
                          String timezoneRegion, Integer status)
    {
        this.guid = guid;
        this.type = type;
        this.typeDispName = typeDispName;
        this.name = name;
        this.dispName = dispName;
        this.hostName = hostName;
        this.emdURL = emdURL;
        this.timezoneRegion = timezoneRegion;
        this.status = status;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public String getHostName()
    {
        return hostName;
    }
}
