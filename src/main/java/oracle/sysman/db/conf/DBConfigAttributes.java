package oracle.sysman.db.conf;

import java.util.Enumeration;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.util.jdbc.EMConnection;

public class DBConfigAttributes implements Cloneable
{
	// monitor state of db
	int m_monitorState = 0;
	// state of supported packages
    String m_pkgState = "0";
	// track whether packages should be installed or not
    String m_installPkgs = "0";
   // monitor username
    String m_dbUser = "";
    // monitor user password
    String m_dbPassword = "";
    // monitor role
    String m_dbRole = "NORMAL";
    // package owner password.
    String m_dbmPassword = "";
    // sync package owner password
	String m_syncDbmPassword = "";
	// package owner confirm password
    String m_confirmDbmPassword = "";
    // stats pack password
    String m_spPassword = "";
    // stats pack default tablespace
    String m_spDefTbsp = "";
    // stats pack temp tablespace
    String m_spTmpTbsp = "";
    // host username
    String m_hostUserName = "";
    // host password
    String m_hostPassword = "";
    // boolean state to track whether the DBMaintenance package has to be installed or not
    boolean m_isInstallDM = false;
    // is the user in advance install mode.
    boolean m_advancedInstall = false;
    // Target instance properties
    TargetInstance m_targetInst = null;
    // is the database monitor user be installed with the db configuration
    boolean m_isInstallDBM = true;
    // is the staspack to be installed along with the db configuration
    boolean m_isInstallSP = true;
    int m_spColLevel = 0;
    String m_spColInterval = "1";
    // property stating the level of notification for long running job queues
    int m_jobQueue = 0;
    // Indicate whether the database has credentials on the agent
    boolean m_isCredentials = true;

    //EMConnection connection
    EMConnection m_sysConn = null;
    EMConnection m_syncConn = null;
    // Is Database 9.0 or later
    boolean m_isGE90 = false;
    // Is Database 10.1 or later
    boolean m_isGE101 = false;
    // host name
  	String m_hostName;
  	// Boolean whether the host name is readable/writable.
  	boolean m_isHostNameReadOnly =  true;
  	// EMD URL
  	String m_emdURL;
    // monitor username
    String m_monitorUser = "dbsnmp";
  	// Default value of monitor username to be populated on the page
    String m_defaultUser = "dbsnmp";
    // monitor role
    String m_role = "NORMAL";
    // Preferred Connect String
    String m_preferredConnStr;
    // Database is mounted or not
    boolean m_isMount = false;
    // Properties list of the database
	GenDataObjectList m_cPropsList = null;
	/**
	 * flag to specify if the perfstat user has been locked on the database
	 */
	boolean m_perfstatLocked = false;

	// clone method.
	public Object clone()
	{
		try
		{
			// After the shallow super.clone, m_targetInst and m_cPropsList are replaced with
			// copies so the clone's target properties and property dictionaries change
			// independently. Other fields, including both connections, stay shared.
			DBConfigAttributes attr = (DBConfigAttributes) super.clone();
			// Should clone the targetInst...for us the user name should be the deep copy
			attr.m_targetInst = cloneTargetInstance();
			// Should clone the cPropsList...for us the user name & role should be the deep copy
			attr.m_cPropsList = null;
			if( m_cPropsList != null )
			{
				attr.m_cPropsList = new GenDataObjectList( false );
				// Items 0 to getMax()-1 are copied. Each gets a new dictionary holding the same
				// key and value objects.
				int size = m_cPropsList.getMax();
				for( int i = 0 ; i < size ; i++)
				{
					DictionaryData clist = (DictionaryData) m_cPropsList.getItem( i );
					attr.m_cPropsList.addItem( cloneDictionaryData( clist ) );
				}
			}
			// This is string type...no need to do the deep copy
			attr.m_preferredConnStr = m_preferredConnStr;
			return attr;
		}
		catch(CloneNotSupportedException e)
		{
			return null;
		}
	}
	// Creates a copy of the incoming DictionaryData featurelist and returns it
	private DictionaryData cloneDictionaryData( final DictionaryData list)
	{
		// A null dictionary stays null in the copy.
		if( list == null )
			return ( null );

		DictionaryData newDict = new DictionaryData();

	    Enumeration theEnum = list.keys(null);
	    while(theEnum.hasMoreElements())
	    {
	      Object key = theEnum.nextElement();
	      Object value = list.selectValue(null,key);
	      newDict.put(key,value);
	    }

		return ( newDict );
	}
	private TargetInstance cloneTargetInstance() throws CloneNotSupportedException
	{
		if( m_targetInst == null )
			return ( null );

		// A new instance is built from the source's type, name, display name, version and host.
		// Each property is then cloned into it, so later property changes do not reach the source.
		TargetInstance newTgt = new TargetInstance( m_targetInst.getType(),
				m_targetInst.getName(),
				m_targetInst.getDisplayName(),
				m_targetInst.getVersion(),
				m_targetInst.getHost() );
		TargetProperties props = m_targetInst.getProperties();
		TargetProperties newProps = newTgt.getProperties();

		Enumeration theEnum = props.elements();
		while(theEnum.hasMoreElements())
		{
			TargetProperty prop = (TargetProperty) theEnum.nextElement();
			newProps.setProperty( (TargetProperty) prop.clone() );
		}
		return ( newTgt );
	}
}
