package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;

/**
 * Bean holding the apply server information
 * shown in the server summary table.
 *
 */
public class ServerStatsBean implements Cloneable
{
	private String applyName;
	private String targetName;
	private String targetType;
	private ServerUIDataSource uiDataSource = null;

    private Locale locale = null;

    // Instance name
    private String instanceName;

    /**
     * Constructor
     */
    public ServerStatsBean( String sn,String target,String type )
    {
		this.applyName = sn;
		targetName = target;
		targetType = type;
    }

	public String getApplyName()
	{
		return applyName;
	}

    /**
     * @return	String : instance Name
     */
    public String getInstanceName()
    {
    	return instanceName;
    }

    /**
     * @param	instanceName : name of the instance
     */
    public void setInstanceName( String s )
    {
    	instanceName = s;
    }

    /**
     * @param locale The locale to set.
     */
    public void setLocale(Locale locale) 
    {
        this.locale = locale;
    }
    
    /**
     * @return Returns the locale.
     */
    public Locale getLocale() 
    {
        return locale;
    }

	/**
	 * Built on first call with the locale, target name and type held at that moment. Later
	 * setLocale calls do not change it, and no data is loaded here.
	 */
	public ServerUIDataSource getDataSource()
	{
		if( uiDataSource == null )
		{
			ServerDataSource dataSrc = new ServerDataSource(locale, targetName,targetType );
			uiDataSource = new ServerUIDataSource( dataSrc );
		}

		return uiDataSource;
	}

	/**
	 * 
	 * @param row row relative to the first visible row
	 * @return String the server ID shown in that row
	 */
	public String getServerID(int row)
	{
		
		// getDataSource() runs before its argument, so uiDataSource is set when read. With first
		// visible row 10, row 2 reads index 12; past the end gives an empty string.
		String serverID = (String)getDataSource().getDataAt(uiDataSource.getIndexOfFirstVisibleRow()+row ,0);
		
			return serverID;
	}
}
