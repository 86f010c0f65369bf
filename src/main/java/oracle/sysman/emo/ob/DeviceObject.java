package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emo.hamanager.HALogger;

/**
 * DeviceObject class provides functionallities for Backup Devices management through OSB. It gets
 * the device details either from OMS Repository or by executing OSB commands.
 * 
 * @see ObObject
 */
public class DeviceObject extends ObObject
{
    private HALogger        m_logger                = null;
  private DevicesItem[] m_devices = null;
  private DevicesItem[] m_all_devices = null;
  private DevicesItem[] m_pd_devices = null;
  private DevicesItem[] m_active_devices = null;
  private boolean m_pd_query_status = false;
  private boolean m_active_query_status = false;
  private String m_command = null;
  private ArrayList m_command_output = null;
  private int m_active_device_ct = 0;
  private int m_prob_device_ct = 0;
  private boolean m_includeDeviceHost = true;
  private ArrayList m_media_servers = null;
  private String m_device_volume_device = null;
  private String m_device_volumes = null;
  private String m_long_listing_device = null;
  private ArrayList m_long_listing = null;

    /**
     * DeviceObject constructor that also sets the path passed in as abPath.
     */
    public DeviceObject(Connection repConn, ResourceBundle obBundle, String target, String targetUsername,
            String targetPassword, String osbUsername, String osbPassword, String abPath, HALogger logger)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
        setAbPath(abPath);
        this.m_logger = logger;
    }

	/**
     * DeviceObject constructor selecting either the problem device query (pd is true)
     * or the active device query (pd is false).
     */
    public DeviceObject(Connection repConn, ResourceBundle obBundle, String target, String targetUsername,
            String targetPassword, String osbUsername, String osbPassword, boolean pd, String abPath, HALogger logger)
    {
      super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
      this.m_logger = logger;
      if (pd)
        m_pd_query_status = true;
      else
        m_active_query_status = true;
	}


	/**
     * DeviceObject constructor is used for device based operations.
     * The message bundle is loaded for the given locale.
     * 
     * @param osbUsername The OSB user
     * @param osbPassword The OSB user's password
     * @param realPath 
     * @param logger
     *
     */
    public DeviceObject(Connection repConn, String target, String targetUname, String targetPasswd,
            String osbUsername, String osbPassword, String realPath, Locale locale, HALogger logger)
    {
        super(osbUsername, osbPassword, realPath, logger);
        this.m_logger = logger;

        setRepositoryConnection(repConn);

        this.targetUsername = targetUname;
        this.targetPassword = targetPasswd;

        setTargetName(target);
        setBundle(ResourceBundle.getBundle(OBMsg.class.getName(), locale));
    }

    /**
     * DeviceObject constructor that takes no target connection details.
     */
    public DeviceObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger) {
        super(OSBUsername, OSBPassword, realPath, logger);
        this.m_logger = logger;
    }

    /**
     * DeviceObject constructor is used for device based operations.
     *
     *
     * @param path
     * @param obu
     * @param obp
     * @param logger
     *
     */
    public DeviceObject(Connection repConn,
                                            ResourceBundle obBundle,
                                 String target,
                                 String targetUsername,
                                 String targetPassword,
                                 String path,
                                 String obu,
                                 String obp, String abPath, HALogger logger)
    {
        super(repConn, obBundle, targetUsername, targetPassword, path, obu, obp, target, abPath, logger);
        this.m_logger = logger;
    }

	public String getCommand()
	{
    return m_command;
	}

	/**
	 * Returns the number of devices listed as not in service whose service
	 * state is neither "yes" nor "no".
	 **/
    public String getPD()
    {
        ArrayList commandOutput = getAdminDeviceNIS();
		String errorCode = (String) commandOutput.get(0);
		String msName = null;
		int count = 0;

		// If the command failed, report the error and return immediately.
		if (!errorCode.equals("0"))
		{
			Integer pd = new Integer(0);
			handleRemoteOpError(commandOutput);
			return pd.toString();
        }
        
        commandOutput = handleOBError(commandOutput);

        for(int i = 0; i <  commandOutput.size(); i++)
        {
            String sTmp = (String) commandOutput.get(i);
            
            if ((sTmp != null) && (sTmp.length() > 1))
            {
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") +1).trim();
            
                if (sName != null && sValue != null)
                {
                    if(sValue.length() == 0 && sName.length() > 0)
                    {
                    	if(sName.indexOf("Attachment") == -1)
                    	{
                    		msName = sName;
                    	}
                    }
                    else
                    if (sName.equals("In service"))
                    {
                    	Integer pd = new Integer(1);
                    	if(!sValue.equals("yes") && !sValue.equals("no"))
                    		count ++;
                    }
                }                
            }
            
        }
        Integer pd = new Integer(count);
        return pd.toString();
    }
    
    public String getPD(String ms)
    {
        ArrayList commandOutput = getAdminDeviceNIS();
		String errorCode = (String) commandOutput.get(0);
		String msName = null;
		int count = 0;

		// If the command failed, report the error and return immediately.
		if (!errorCode.equals("0"))
		{
			Integer pd = new Integer(0);
			handleRemoteOpError(commandOutput);
			return pd.toString();
        }
        
        commandOutput = handleOBError(commandOutput);

        int f_in = 0;
        String pdv = "";
        for(int i = 0; i <  commandOutput.size(); i++)
        {
            String sTmp = (String) commandOutput.get(i);
            
            if ((sTmp != null) && (sTmp.length() > 1))
            {
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") +1).trim();
            
                if (sName != null && sValue != null)
                {
                    if(sValue.length() == 0 && sName.length() > 0)
                    {
                    	if(sName.indexOf("Attachment") == -1)
                    	{
                    		pdv = "";
                    		f_in = 0;
                    	}
                    }
                    else if (sName.equals("In service"))
                    {
                    		pdv = sValue;
                    		f_in = 1;
                    }
                    else if (sName.equals("Host") && sValue.equals(ms) && f_in == 1)
			{
                    	Integer pd = new Integer(1);
                    	
                    	if(!pdv.equals("yes") && !pdv.equals("no"))
                    		count ++;
                    		
                    	f_in = 0;
                    }
                }                
            }
            
        }
        
        Integer pd = new Integer(count);
        return pd.toString();
    }

	public ArrayList removeDevice(String device)
	{
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("rm");
		obCommand.append("dev");
		obCommand.append(" ");
		obCommand.append("--nq");
		obCommand.append(" ");
		obCommand.append(device);

		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);

		// If the command failed, return the error message
		// immediately.
		if (!errorCode.equals("0"))
		{
			return handleRemoteOpError(results);
		}

        return handleOBError(results);
    }

    /**
     * getDeviceType Returns the drive type of the device passed in as param
     *
     */
    public String getDeviceType(String device)
    {
        ArrayList commandOutput = getObLongDevice(device);
        String errorCode = (String) commandOutput.get(0);
        String msName = null;
        int count = 0;

        // If the command failed, report the error and return immediately.
        if (!errorCode.equals("0"))
        {
            Integer pd = new Integer(0);
            handleRemoteOpError(commandOutput);
            return pd.toString();
        }

        commandOutput = handleOBError(commandOutput);

        for(int i = 0; i <  commandOutput.size(); i++)
        {
            String sTmp = (String) commandOutput.get(i);

            if ((sTmp != null) && (sTmp.length() > 1))
            {
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") +1).trim();

                if (sName != null && sValue != null)
                {
                    if(sName.equals("Device type"))
                    {
                        if(sValue.indexOf("tape") != -1)
                            return "tape";
                        else
                            return "library";
                    }//if sValue indexOf tape...
                }//if sName sValue
            }//if sTmp != null
        }//for i
        //return blank
        return "";
	}
	
	
	/**
	 * Parses the long device listing into all, problem and active device lists.
	 */
	private void initializeDevices()
	{
    	Vector  ahVector = new Vector();
    	Vector   pdVector = new Vector();
    	Vector   activeVector = new Vector();
    	DevicesItem  item = null;
		ArrayList commandOutput = getObDevices("");
		
		String   lComponent = null;
		String   lHost = null;
		boolean  itemIsActive = false;
        int f_in = 0;
        int f_looper = 0;
		int mscount = 0;

		m_command_output = commandOutput;
	
		//Set up media servers
		if ( m_media_servers == null ) {
			m_media_servers = new ArrayList();
		}
	
		for(int i = 0; i <  commandOutput.size(); i++)
		{
			String sTmp = (String) commandOutput.get(i);

			if ((sTmp != null) && (sTmp.length() > 1))
			{
				String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
				String sValue = sTmp.substring(sTmp.indexOf(":") +1).trim();
				
				if (sName != null && sValue != null)
				{
					if(sValue.length() == 0 && sName.length() > 0 &&
						sName.indexOf("Reservation") == -1 &&
						sName.indexOf("Vendor") == -1 &&
						sName.indexOf("Product") == -1 &&
						sName.indexOf("Firmware") == -1 &&
						sName.indexOf("Use list") == -1 &&
						sName.indexOf("Inquiry data") == -1)
					{
						if(sName.indexOf("Attachment") == -1)
						{
							if(f_in != 0)
							{
								pdVector.add(item);
							}
							else
								f_in = 1;
				
							if ( itemIsActive )
							{
								activeVector.add(item);
								itemIsActive = false;
							}
					
							if(f_looper == 0)
								f_looper = 1;
							else
								// autoclaimed devices get a device object for each reserved
								// host, and this breaks the binding between the id and the
								// object - so just store it for display purposes
								ahVector.add(item);
						
							item = new DevicesItem();
							initDevicesItem(item);
							item.setName(sName);
							mscount=0;
						}//Attachment == -1
					}
					else
					{
						if(sName.equals("DTE"))
						{
							item.setDTE(sValue);
						}
						else if(sName.equals("Library"))
						{
							item.setLibrary(sValue);
						}
						else if(sName.equals("Device type"))
						{
							if(sValue.equals("tape"))
								item.setType("drive");
							else
								item.setType(sValue);
						}
						else if(sName.equals("Vendor"))
						{
							item.setVendor(sValue);
						}
						else if(sName.equals("Product"))
						{
							String vendor = item.getVendor() + " " +  sValue;
							item.setVendor(vendor);
						}
						else if(sName.equals("Firmware"))
						{
							item.setFirmware(sValue);
						} //end firmware
						else if(sName.equals("Component"))
						{
							lComponent = sValue;
						}
						else if(sName.equals("Host"))
						{
							lHost = sValue;
						
							// store the media server
							if ( ( m_media_servers != null ) && ( ! m_media_servers.contains(sValue) ) ) {
								m_media_servers.add(sValue);
							}
						
							if (item.getHost() != null && item.getHost().length() > 0
								  && !item.getHost().equals(obBundle.getString("NOT_SPECIFIED"))
								  && mscount < 3){
								// test for duplicates now
								if(item.getHost().indexOf(sValue) == -1){
									String hostList = item.getHost() + "," + sValue;
									item.setHost(hostList);
									mscount++;
								}
							}
							else if (mscount<3)
							{
								item.setHost(sValue);
                				mscount++;
            		        }
		                    else if (mscount==3)
        			        {
        			            String hostList = item.getHost() + "," + "...";
        			            item.setHost(hostList);
                				mscount++;
            	    	    }
						}//end host
						else if(sName.equals("Process"))
						{
							StringBuffer msg = new StringBuffer(obBundle.getString("IN_USE_BY"));
							msg.append(" ");
							msg.append(lComponent);
							msg.append(" (");
							msg.append(obBundle.getString("PID"));
							msg.append(" ");
							msg.append(sValue);
							msg.append(") ");
							msg.append(obBundle.getString("ON"));
							msg.append(" ");
							msg.append(lHost);
							item.setState(msg.toString());
						}//End Process 
						else if(sName.equals("Cleaning required"))
						{
							if(sValue.equals("yes"))
								item.setClean("Cleaning required");

						} //end Cleaning required

						else if(sName.equals("In service"))
						{
                        if(sValue.equals("yes") || sValue.equals("no"))
                                    f_in = 0;

                            if(sValue.equals("yes"))
                                item.setStatus("In service");
							else if(sValue.equals("no"))
                                      item.setStatus("Not in service");
							else
								item.setStatus(sValue);
						}//End In Service 
						else if(sName.indexOf("Reservation") != -1)
						{
							itemIsActive = true;
						} //end reservation

					} // not an attachment/no one is using it
				} // some data on the line
			} // a non-trivial line
		} // loop through lines

		if(f_in != 0)
				pdVector.add(item);
		if ( itemIsActive )
			activeVector.add(item);
        if(item != null)
			// autoclaimed devices get a device object for each reserved
			// host, and this breaks the binding between the id and the
			// object - so just store it for display purposes
			ahVector.add(item);

		m_active_device_ct = activeVector.size();
		m_prob_device_ct = pdVector.size();

		// having broken by reservation, do we have problem libraries
		// who point to problem drives? if so, add UpLibrary (i.e. dte)
		pdVector = ensureLibIsPresent(pdVector, ahVector);
		activeVector = ensureLibIsPresent(activeVector, ahVector);


    	m_all_devices = new DevicesItem[ahVector.size()];
    	m_pd_devices = new DevicesItem[pdVector.size()];
    	m_active_devices = new DevicesItem[activeVector.size()];

    	ahVector.copyInto(m_all_devices);
    	pdVector.copyInto(m_pd_devices);
    	activeVector.copyInto(m_active_devices);

    }


	private void initDevicesItem(DevicesItem devItem)
	{
		devItem.setName("");
		devItem.setType("");
		devItem.setDTE("");
		devItem.setStatus("");
		devItem.setState(obBundle.getString("IDLE"));
		devItem.setClean(obBundle.getString("NONE_REQUIRED"));
		devItem.setHost(obBundle.getString("NOT_SPECIFIED"));
		devItem.setVendor(obBundle.getString("NOT_SPECIFIED"));
		devItem.setFirmware(obBundle.getString("NOT_SPECIFIED"));
	}

	/**
	 * Get device informatin from backup. This page method gives detailed view of metadata that 
     * OSB maintains inside a repository for a given device. The following command can be used 
     * as follows:
     * 
     * $ <obHome>/bin/obtool --gui --user <obUsername> dumpdev [--clear --nq] <devicename>
     * 
     * It will return the output as an String of the following format:
     * 
     *  instance device.root
     * {
     * "devid" = "10000"
     * "library" = ""
     * "obhost" = "mediahost-a.example"
     * "name" = "HP DK00_cc22"
     * "dte" = "0,0,1019,67"
     * "rrtype" = "disk-tape"
     * "blabel" = ""
     * "mediahost" = "15"
     * "priority" = "49"
     * "datapath" = ""
     * "usage" = ""
     * "complete" = "false"
     * "status" = "0"
     * "attachment" = "None"
     * "serialno" = "DS16_212EB2B"
     * "inservice" = "yes"
     * "cleanreq" = "no"
     * "wwn" = ""
     * "firmware" = "U400"
     * "failover" = "no"
     * "fcua" = "3;0;9"
     * "locstate" = ""
     * "errorrate" = "0"
     * "minusage" = "0"
     * "useoverride" = "no"
     * "process" = "1362"
     * "blockingfactor" = "60"
     * "drivetype" = "1"
     * }
	 *
	 * 
	 * @param device
	 * @param clear
	 * @return
	 */
	public String getDeviceDump(String device, boolean clear)
	{
            String sReturn = "";
            StringBuffer obCommand = new StringBuffer(obCLIPath);
            obCommand.append(" ");
            obCommand.append("--gui");
            obCommand.append(" ");
            obCommand.append("--user");
            obCommand.append(" ");
            obCommand.append(obUsername);
            obCommand.append(" ");
            obCommand.append("dump");
            obCommand.append("dev");
            obCommand.append(" ");
            if(clear)
            {
                obCommand.append("--clear");
                obCommand.append(" ");
                obCommand.append("--nq");
                obCommand.append(" ");
            }
            obCommand.append(device);
                
            ArrayList commandOutput = runObCommand(obCommand.toString());
            String errorCode = (String) commandOutput.get(0);
        
            if (!errorCode.equals("0"))
            {
                handleRemoteOpError(commandOutput);
            }
            else
            {	
                commandOutput = handleOBError(commandOutput);
                for(int i = 0; i <  commandOutput.size(); i++)
		{
                    sReturn = sReturn +  (String) commandOutput.get(i)  + "\n";
		}
            }
            return sReturn;
	}


    /**
     * Get device information from backup. This page display the volume attached with the device 
     * 
     * $ <obHome>/bin/obtool --gui --user <obUsername> lsvol [-D/-L] <devicename> --long
     * 
     * It will return the output as an String of the following format:
     * Slot      Volume                Acceptance           Usage  Condition
     * (DTE)     None                       0               0x00000
     * 34        Cleaning002                0               0x08000
     * 22        91189012TAOOL064           0               0x00000
     * 23        TAOOL001                   0               0x00000
     *       
     * 
     * @param device
     * @return
     */
    public String getDeviceVolumes(String device)
    {
		String sReturn = "";
		if ( ( m_device_volumes != null ) && ( device == null ) && ( m_device_volume_device == null ) ) {
			return m_device_volumes;
		}
		if ( ( m_device_volumes != null ) && ( device.equals(m_device_volume_device) ) ) {
			return m_device_volumes;
		}

		// first get the type
		String type = getDeviceType(device);

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("vol");
        obCommand.append(" ");
        if ( type.equals("tape") )
       		obCommand.append("-D");
        else
            obCommand.append("-L");
        obCommand.append(" ");
        obCommand.append(device);
        obCommand.append(" ");
        obCommand.append("--long");

        ArrayList commandOutput = runObCommand(obCommand.toString());
        String errorCode = (String) commandOutput.get(0);

        if (!errorCode.equals("0"))
        {
                handleRemoteOpError(commandOutput);
                return sReturn;
        }
        else
        {
            commandOutput = handleOBError(commandOutput);
            for(int i = 0; i <  commandOutput.size(); i++)
            {
                sReturn = sReturn +  (String) commandOutput.get(i)  + "\n";
            }
        }
		m_device_volumes = sReturn;
		m_device_volume_device = device;
        return sReturn;
    }


    /**
     * Perform a device discovery on a certain host. This method executes an OSB command on the 
     * command line and returns the output that the command creates
     * 
     * The following command can be used as follows:
     * 
     * <obHome>/bin/obtool discoverdev --host <hostname> --verbose
     * 
     * It will return the output as an String of the following format:
     * 
     *  Connected to local hub.
		Discovering devices on host 'mediahost-b.example'.
		Discovery complete.
		New devices: libSUN M20_1A10 libSUN M20_1A10@mediahost-a.example 
		SSC (TL1) TL1_101 TL1_101@mediahost-a.example 
		SSC (TL1) TL1_103 TL1_103@mediahost-a.example 
		SSC (TL1) TL1_11 TL1_11@mediahost-a.example 
		SSC (TL1) TL1_12 TL1_12@mediahost-a.example
			** Device Types are not same on all hosts **
				libSUN M20_1A10					 hyb-lib
				libSUN M20_1A10@mediahost-a.example	disk library
				TL1_101								  tape
				TL1_101@mediahost-a.example				disk tape
				TL1_103								  tape
				TL1_103@mediahost-a.example				disk tape
				TL1_11									tape
				TL1_11@mediahost-a.example				disk tape
				TL1_12									tape
				TL1_12@mediahost-a.example				disk tape
     *
	 */
    public String discoverDevices(String ms)
    {
        String sReturn = "";
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("discover");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append("--host");
        obCommand.append(" ");
        obCommand.append(ms);
        obCommand.append(" ");
        obCommand.append("--verbose");
        	

        ArrayList commandOutput = runObCommand(obCommand.toString());
        String errorCode = (String) commandOutput.get(0);

        if (!errorCode.equals("0"))
        {
            handleRemoteOpError(commandOutput);
        }
        else
        {
            commandOutput = handleOBError(commandOutput);
            for(int i = 0; i <  commandOutput.size(); i++)
            {
                sReturn = sReturn +  (String) commandOutput.get(i)  + "\n";
            }
        }
        return sReturn;
    }


    /**
     * Perform Inventory on a certain Device. This method executes an OSB command on the 
     * command line and returns the output that the command creates
     * 
     * 
     * The following command can be used as follows:
     * 
     * <obHome>/bin/obtool inventory [--force] [-D/-L device]
     * 
     * Note:-D for Drive
     * -L for Library
     * 
     * It will return the output as an String of the following format:
     * 
     *  Inventory of LTO6E64_10801206 is not allowed.
     * 
	 */
    public String inventoryDevice(String device, String force)
	{
        String sReturn = "";

        // first get the type
        String type = getDeviceType(device);

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("inventory");
        obCommand.append(" ");
		if ( force != null && force.length() > 0 ) {
			obCommand.append("--force");
			obCommand.append(" ");
		}
		if ( type.equals("tape") )
			obCommand.append("-D");
		else
			obCommand.append("-L");
		obCommand.append(" ");
		obCommand.append(device);

        ArrayList commandOutput = runObCommand(obCommand.toString());
        String errorCode = (String) commandOutput.get(0);

        if (!errorCode.equals("0"))
        {
            handleRemoteOpError(commandOutput);
        }
        else
        {
            commandOutput = handleOBError(commandOutput);
            for(int i = 0; i <  commandOutput.size(); i++)
            {
                sReturn = sReturn +  (String) commandOutput.get(i)  + "\n";
            }
        }
        return sReturn;
    }


    /**
     * Ping the device through commandline for a specific device. This method executes an 
     * OSB command on the command line and returns the status according to the device state. 
     * 
     * The following command can be used as follows:
     * 
     * $<obHome>/bin/obtool --gui --user <obUsername> pingdev device
     * 
     * It will return the output as an String of the following format:
     * 
     * Info: Querying device 'vtl1'.
	 * Info: Device 'vtl1' is available.
     */
    public String pingDev(String device)
    {
        String sReturn = "";
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ping");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append(device);
        
        ArrayList commandOutput = runObCommand(obCommand.toString());
        String errorCode = (String) commandOutput.get(0);

        if (!errorCode.equals("0"))
        {
            handleRemoteOpError(commandOutput);
            return sReturn;
        }
        
        
        for(int i = 0; i <  commandOutput.size(); i++)
        {
            String sTmp = (String) commandOutput.get(i);
            if(sTmp.indexOf("Info:") != -1)
            {
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") +1).trim();
                sReturn = sReturn + sValue + "\n";
            }
            
        }
        
        //Now handle for device not responding error
        commandOutput = handleOBError(commandOutput);

        return sReturn;
    }


    /**
     * Get the list of device for a specific device name. 
     * 
     * The following command can be used as follows:
     * 
     * $<obHome>/bin/obtool --gui --user <obUsername> lsdev --long --description --geometry --nohierarchy device
     * 
     * 
     * It will return the output as an String of the following format:
     *SUN M2000	HP_DK02_cc6e	e
     *HP DK00_cc22	HP_DK00_cc22	d
     *
	 *Finished
	 *
     */
    public String getDeviceList(String device)
    {
        String sReturn = "";
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");
        obCommand.append("--description");
        obCommand.append(" ");
        obCommand.append("--geometry");
        obCommand.append(" ");
        obCommand.append("--nohierarchy");
        obCommand.append(" ");
        obCommand.append(device);
        obCommand.append(" ");
        
        ArrayList commandOutput = runObCommand(obCommand.toString());
        String errorCode = (String) commandOutput.get(0);

        if (!errorCode.equals("0"))
        {
            handleRemoteOpError(commandOutput);
        }
        else
        {	
            commandOutput = handleOBError(commandOutput);
            for(int i = 0; i <  commandOutput.size(); i++)
            {
                sReturn = sReturn +  (String) commandOutput.get(i)  + "\n";
            }
        }
        return sReturn;
    }

	/**
     * Retrieves the long listing of devices not in service from the obtool.
     *
     * @return An ArrayList object containing the raw output of the
     * 	command, with the error code as the first element.
     */
    protected ArrayList getAdminDeviceNIS()
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");
        obCommand.append("--notinservice");
        obCommand.append(" ");

        return runObCommand(obCommand.toString());
	}

    
    /**
     * Create a OSB device of type 'library'. Essentially this method runs a shell script that
     * executes osb command for creating the device with different options
     * 
     * The following command can be used as follows:
     * 
     * 
     * 
     * $<obHome>/bin/obtool --gui --user <obUsername> mkdev |chdev --type library
     *  [-library library_dev_name] [dbid dbid] [dte address] [current] [description “descr”]
     * [status is|nis]
     * 
     * It will return the output as an String of the following format:
     * 
     */ 
	public ArrayList createLib(String oldEvent, String dname, String dtype,
                                                   String wwn, String debug, 
                                                   String barcodeReader, String barcodeRequired, 
                                                   String autoClean, String cleanInterval, 
                                                   String cleanEmptiest, String unloadRequired,
                                                   String att, String status, String ejection, String minwritablevolumes)
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
            obCommand.append(" ");
        obCommand.append("--gui");
            obCommand.append(" ");
        obCommand.append("--user");
            obCommand.append(" ");
        obCommand.append(obUsername);
            obCommand.append(" ");
		if(oldEvent != null && oldEvent.equals("editDevice"))
				obCommand.append("ch");
		else
				obCommand.append("mk");
        obCommand.append("dev");
            obCommand.append(" ");
        
        if ( dtype != null && dtype.length() > 0 ) {
            obCommand.append("--type");
            obCommand.append(" ");
            obCommand.append(dtype);
            obCommand.append(" ");
        }
        if ( wwn != null && wwn.length() > 0 ) {
            obCommand.append("--wwn");
            obCommand.append(" ");
            obCommand.append(wwn);
            obCommand.append(" ");
        }

        if ( barcodeReader != null && barcodeReader.length() > 0 ) {
            obCommand.append("--barcodereader");
            obCommand.append(" ");
			if(barcodeReader.equals("default"))
				obCommand.append(" \"\"");
			else
            	obCommand.append(barcodeReader);
            obCommand.append(" ");
        }
        if ( barcodeRequired != null && barcodeRequired.length() > 0 ) {
            obCommand.append("--barcodesrequired");
            obCommand.append(" ");
            obCommand.append(barcodeRequired);
            obCommand.append(" ");
        }
		if(autoClean != null && autoClean.length() > 0)
		{
			obCommand.append("--autoclean");
			obCommand.append(" ");
			if (autoClean.equals("interval"))
				obCommand.append("yes");
			else
				obCommand.append(autoClean);
			obCommand.append(" ");
		}
        if ( unloadRequired != null && unloadRequired.length() > 0 ) {
            obCommand.append("--unloadrequired");
            obCommand.append(" ");
            obCommand.append(unloadRequired);
            obCommand.append(" ");
        }
        if ( cleanInterval != null && cleanInterval.length() > 0 && autoClean.equals("interval")) {
            obCommand.append("--cleaninterval");
            obCommand.append(" ");
            obCommand.append(cleanInterval);
            obCommand.append(" ");
        }
        if ( cleanEmptiest != null && cleanEmptiest.length() > 0 ) {
            obCommand.append("--cleanemptiest");
            obCommand.append(" ");
            obCommand.append(cleanEmptiest);
            obCommand.append(" ");
        }
		if ( minwritablevolumes != null && minwritablevolumes.length() > 0 ) {
			obCommand.append("--minwritablevolumes");
			obCommand.append(" ");
			obCommand.append(minwritablevolumes);
			obCommand.append(" ");
		}
		if ( ejection != null && ejection.length() > 0 ) {
            obCommand.append("--ejection");
            obCommand.append(" ");
            obCommand.append(ejection);
            obCommand.append(" ");
        }

        if ( att != null && att.length() > 0 ) {
            obCommand.append("--attach");
            obCommand.append(" ");
            obCommand.append(att);
            obCommand.append(" ");
        }

		if(status != null && status.equals("is"))
        {
        	obCommand.append("--inservice");
        }else if(status != null && status.equals("nis"))
        {
        	obCommand.append("--notinservice");
        }

        obCommand.append(" ");
        obCommand.append(" \"");
        obCommand.append(dname);
        obCommand.append("\"");

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String) results.get(0);
        
		// If the command failed, return the error message
		// immediately.
		if (!errorCode.equals("0"))
		{
			return handleRemoteOpError(results);
		}

        return handleOBError(results);
    }


    /**
     * Create a OSB device of type 'tape'. Essentially this method runs a shell script that
     * executes osb command for creating the device with different options
     * 
     * The following command can be used as follows:
     * 
     * 
     * 
     * $<obHome>/bin/obtool --gui --user <obUsername> mkdev |chdev --type drive
     * [-library library_dev_name] [dbid dbid] [dte address] [current] [description “descr”]
     * [status is|nis]
     * 
     * It will return the output as an String of the following format:
     * 
     */ 
 	public ArrayList createTape(String oldEvent, String dname, String dtype,
                                                   String wwn, String debug, 
                                                   String library, String dte, String automount, 
                                                   String errorRate, String blockingFactor, 
                                                   String maxBlockingFactor, String currentTape, String usage, 
                                                   String useList, String att, String status)
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
            obCommand.append(" ");
        obCommand.append("--gui");
            obCommand.append(" ");
        obCommand.append("--user");
            obCommand.append(" ");
        obCommand.append(obUsername);
            obCommand.append(" ");
		if(oldEvent != null && oldEvent.equals("editDevice"))
				obCommand.append("ch");
		else
				obCommand.append("mk");
        obCommand.append("dev");
            obCommand.append(" ");
        
        
        if ( dtype != null && dtype.length() > 0 ) {
            obCommand.append("--type");
            obCommand.append(" ");
            obCommand.append(dtype);
            obCommand.append(" ");
        }
        if ( library != null )
        {
            obCommand.append("--library");
            if (library.length() != 0 && !library.equals(" "))
            {
            	obCommand.append(" ");
				obCommand.append(library);
            	obCommand.append(" ");
            }
			else
				obCommand.append(" \"\" ");
        }
        if ( dte != null && dte.length() > 0 && library != null && library.length() != 0) {
            obCommand.append("--dte");
            obCommand.append(" ");
            obCommand.append(dte);
            obCommand.append(" ");
        }
        if ( automount != null && automount.length() > 0 ) {
            obCommand.append("--automount");
            obCommand.append(" ");
            obCommand.append(automount);
            obCommand.append(" ");
        }
        if ( errorRate != null && errorRate.length() > 0 ) {
            obCommand.append("--erate");
            obCommand.append(" ");
            obCommand.append(errorRate);
            obCommand.append(" ");
        }
        if ( blockingFactor != null && blockingFactor.length() > 0 ) {
            obCommand.append("--blockingfactor");
            obCommand.append(" ");
            obCommand.append(blockingFactor);
            obCommand.append(" ");
        }
        if ( maxBlockingFactor != null && maxBlockingFactor.length() > 0 ) {
            obCommand.append("--maxblockingfactor");
            obCommand.append(" ");
            obCommand.append(maxBlockingFactor);
            obCommand.append(" ");
        }
		if(currentTape != null && currentTape.length() > 0) {
			obCommand.append("--current");
            obCommand.append(" ");
            obCommand.append(currentTape);
            obCommand.append(" ");
		}

		
		if(useList != null && useList.length() > 0) {
			obCommand.append("--uselist");
            obCommand.append(" ");
            obCommand.append(useList);
            obCommand.append(" ");
		}
                                 
		if (usage != null && usage.length() > 0) {
			obCommand.append("--usage");
            obCommand.append(" ");
            obCommand.append(usage);
            obCommand.append(" ");
		}

        if ( att != null && att.length() > 0 ) {
            obCommand.append("--attach");
            obCommand.append(" ");
            obCommand.append(att);
            obCommand.append(" ");
        }

		if(status != null && status.equals("is"))
        {
                obCommand.append("--inservice");
                obCommand.append(" ");
        }else if(status != null && status.equals("nis"))
        {
				obCommand.append("--notinservice");
                obCommand.append(" ");
        }
        obCommand.append(" \"");
        obCommand.append(dname);
        obCommand.append("\"");

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String) results.get(0);

		// If the command failed, return the error message
		// immediately. 
        if (!errorCode.equals("0"))
		{
            return handleRemoteOpError(results);
		}

        return handleOBError(results);
    }

    
	/**
     * Get a list of device names from the command line. A type filter can
     * be passed in to get device names of a specific type. 
     * 
     * The following command can be used as follows:
     * 
     * $<obHome>/bin/obtool lsdev --short --type <type>
     * 
     * 
     * It will return the output as an String of the following format:
     * 
     * Ping-Pong 
	*	Ping-Pong@mediahost-a.example 
	*	Ping-Pong@mediahost-b.example 
	*	SandD disk tape 
	*	SandD disk tape@mediahost-a.example 
	*	SandD disk tape@mediahost-b.example 
	*	TL3X2U8SUN 20_0645 
	*	TL3X2U8SUN 20_0645@mediahost-a.example 
	*	TL3X2U8SUN 20_0645@mediahost-b.example 
        
	*/ 
	public ArrayList getDeviceNames(String type)
	{
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append("--short");
        obCommand.append(" ");
	if(type != null && type.length() > 1) {
		obCommand.append("--type");
		obCommand.append(" ");
		obCommand.append(type);
	}

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String) results.get(0);

        // If the command failed, return the error message
        // immediately.
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        }

        return handleOBError(results);
	}

	/**
	 * Method to return the long listing from OSB
	 * @param dev - The device to get listing from, or an empty string to get all devices
	 * @return Array list containing the output from obtool
	 */
	public ArrayList getObDevices(String dev)
	{
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");
        obCommand.append("--reservations");
        obCommand.append(" ");
		if (dev != null && dev.length() > 0) {
			    obCommand.append("--nohierarchy");	
        		obCommand.append(" ");
		}
        obCommand.append("--reservations");
        obCommand.append(" ");
        obCommand.append("--description");
        obCommand.append(" ");
		obCommand.append(dev);
        obCommand.append(" ");

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String) results.get(0);

		// If the command failed, return the error message
		// immediately.
		if (!errorCode.equals("0"))
		{
			return handleRemoteOpError(results);
		}

		return handleOBError(results);
	}

	/**
	 * Builds the command that lists all tape devices with long output and descriptions.
	 * @return the obtool command
	 */
	public StringBuffer getObResDevCommand()
	{
		StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dev");
        obCommand.append(" ");
		obCommand.append("--type");
        obCommand.append(" ");
		obCommand.append("tape");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");
        obCommand.append("--description");
        return obCommand;
    }

	/**
	 * This method gets the full information about the tape devices
	 *  and parses it with parseResList
	 *  @return Array list of parsed devices, or the error output
	 */
	public ArrayList getObResDev()
	{
		StringBuffer obCommand = getObResDevCommand();

        ArrayList commandOutput = runObCommand(obCommand.toString());
        String errorCode = (String) commandOutput.get(0);

		// If the command failed, return the error message
		// immediately.
        if (!errorCode.equals("0"))
		{
			return handleRemoteOpError(commandOutput);
		}

        return parseResList(handleOBError(commandOutput));
    }

	public ArrayList getTapeDrives()
	{
		ArrayList listTapeDrives = null;
		m_includeDeviceHost = false;
		listTapeDrives = getObResDev();
		m_includeDeviceHost = true;
		return listTapeDrives;
	}

    public ArrayList parseResList(ArrayList commandOutput)
    {
		ArrayList results = new ArrayList();

		ArrayList hosts = new ArrayList();
		String first_host = null;
		String added = null;
		String cat = null;
		StringBuffer desc = null;
		DevicesItem item = null;

        for(int i = 0; i < commandOutput.size(); i++)
        {
            String sTmp = (String) commandOutput.get(i);

            if ((sTmp != null) && (sTmp.length() > 1) && (sTmp.indexOf(":") != -1))
            {
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") +1).trim();

                if (sName != null && sValue != null)
                {

                    if(sValue.length() == 0 && sName.length() > 0 &&
                        sName.indexOf("Reservation") == -1 &&
			sName.indexOf("Inquiry data") ==-1 &&
			sName.indexOf("Use list") == -1 &&
                        sName.indexOf("Attachment") == -1)
                    {
						item = new DevicesItem();
						item.setName(sName);
						first_host = null;
						desc = new StringBuffer();
                    }//sValue == 0
                    else if(sName.equals("Library")) {
                        item.setLibrary(sValue);
						continue;
                    }
                    else if(sName.equals("DTE")) {
                        item.setDTE(sValue);
						continue;
                    }
                    else if(sName.equals("Vendor")) {
						desc.append(sValue);
						continue;
                    }
                    else if(sName.equals("Product")) {
						desc.append(" ");
						desc.append(sValue);
						item.setVendor(desc.toString());
						continue;
                    }
                    else if(sName.equals("Firmware")) {
						desc.append(" ");
						desc.append(sValue);
						item.setType(desc.toString());
						item.setFirmware(sValue);
						continue;
                    }
					else if(sName.equals("Device type") &&
							sValue.indexOf("tape") == -1)
					{
						// skip devices that are not tapes
						item = null;
						continue;
					}
					else if (sName.equals("Host") && item != null) {
					    DevicesItem li = null;
						if (results.indexOf(item) == -1) 
							results.add(item);
							
						if ((hosts.indexOf(sValue) != -1) && m_includeDeviceHost) {	
							 	String htmp = "@" + sValue;
							 	li = new DevicesItem();
								li.setName(htmp);
								String lType = obBundle.getString("OB_BKWIZ_DEV_HOST") + sValue;
								li.setType(lType);
								if(added == null || !added.equals(sValue)) {
									added = sValue;
									if (li.getHost() != null){
										 li.setHost(li.getHost() + "," + sValue);
							       		 }else {
											li.setHost(sValue);
									}
									results.add(li);
								}
                        }
						if ( hosts.indexOf(sValue) == -1 ) {
							hosts.add(sValue);
						}
						if (item.getHost() != null) {
							item.setHost(item.getHost() + "," + sValue);
						} else {
							item.setHost(sValue);
						}

						if ( first_host == null ) {
							// remember the first host of this device
							first_host = sValue;
						} else if (m_includeDeviceHost) {
						 	 String dhtmp = item.getName() + "@" + sValue;
							 li = new DevicesItem();
							 li.setName(dhtmp);
							 li.setType(obBundle.getString("OB_BKWIZ_NDMP_DEV") + sValue);
							 li.setHost(first_host);
							 results.add(li);
							 if(cat == null || !cat.equals(sValue)) {
									dhtmp = item.getName() + "@" + first_host;
							       		li = new DevicesItem();
									li.setName(dhtmp);
									li.setType(obBundle.getString("OB_BKWIZ_NDMP_DEV") + sValue);
									cat = item.getName();
									li.setHost(first_host);
									results.add(li);
							}
						}
					} // sName.equals("Host");
                }//sName sValue
            }//sTmp null etc..
        }//for i
		return results;
    }



	public boolean deviceListNull()
	{
		if(m_devices == null)
			return true;

		return false;
	}

    /**
     * Returns the problem, active or all devices depending on the query status flags.
     */
	public ArrayList getSelectedDevices()
	{
		if(m_all_devices == null || m_active_devices == null || m_pd_devices == null)
			initializeDevices();
        
    	if(m_pd_query_status)
    	{
            m_devices = new DevicesItem[m_pd_devices.length];
    		for(int i=0; i < m_pd_devices.length; i++)
    		{
				m_devices[i] = m_pd_devices[i];
    		}
		}
        else if(m_active_query_status)
        {
            m_devices = new DevicesItem[m_active_devices.length];
            for(int i=0; i < m_active_devices.length; i++)
            {
                m_devices[i] = m_active_devices[i];
            }
        }
        else
        {
            m_devices = new DevicesItem[m_all_devices.length];
    		for(int i=0; i < m_all_devices.length; i++)
    		{
				m_devices[i] = m_all_devices[i];
    		}
		}
		
		ArrayList m_devs = new ArrayList();
		
		for (int i=0; i < m_devices.length; i++) {
			m_devs.add(m_devices[i]);
		}
		
		return m_devs;
		
	}

	public boolean getActiveQueryStatus() {
		return m_active_query_status;
	}

	public void setActiveQueryStatus(boolean b) {
		m_active_query_status = b;
	}

	public boolean getPDQueryStatus() {
		return m_pd_query_status;
	}


	public void setPDQueryStatus(boolean b) {
		m_pd_query_status = b;
	}


	public int getAllDeviceCount() {
		if ( m_all_devices == null )
			return 0;
		else
			return m_all_devices.length;
	}


        public ArrayList getMediaservers()
	{
		return m_media_servers;
	}


	public int getProblemDeviceCount() {
		if ( m_pd_devices == null )
			return 0;
		else
			return m_prob_device_ct;
	}


	public int getActiveDeviceCount() {
		if ( m_active_devices == null )
			return 0;
		else
			return m_active_device_ct;
	}


	public boolean mustResetForAll() {
		if ( m_pd_query_status || m_active_query_status )
			return true;
		else
			return false;

	}


	public boolean mustResetForActive() {
		if ( m_pd_query_status || m_active_query_status )	{
			if ( m_pd_query_status )
				return true;
		} else
			return true;

		return false;
	}


	public boolean mustResetForProblem() {
		if ( m_pd_query_status || m_active_query_status )	{
			if ( m_active_query_status )
				return true;
		} else
			return true;

		return false;
	}

    /**
     * Adds the library of each listed drive to the list when it is missing.
     */
	private Vector ensureLibIsPresent(Vector sourceList, Vector allList) {
		// build a hashtable to find the right item (from sourceList)
    	Hashtable sourceHash = getDeviceHash(sourceList);

		// build a hashtable to find the right item (from allList)
    	Hashtable allHash = getDeviceHash(allList);

		// loop through all our items looking for a library
    	for ( int i = 0; i < sourceList.size(); i++ )	{
    		DevicesItem item = (DevicesItem) sourceList.get(i);

			if ( item.getLibrary() != null && sourceHash.get(item.getLibrary()) == null )	{
		    	DevicesItem lib = (DevicesItem) allHash.get(item.getLibrary());

				// its not in the hashtable, so add it
    			sourceHash.put(lib.getName(), lib);
    		}
        }

		Vector retval = new Vector();
    	Enumeration theEnum = sourceHash.elements();
		int i = 0;
    	while ( theEnum.hasMoreElements() ) {
    		retval.add(theEnum.nextElement());
       	}
		return retval;
    }

    /**
     * Maps device names to their items.
     */
	private Hashtable getDeviceHash(Vector list) {
		Hashtable map = new Hashtable(list.size());
		if ( list == null || list.size() == 0 )
			return map;

		for ( int i = 0; i < list.size(); i++ )	{
    		DevicesItem item = (DevicesItem) list.get(i);
			if ( item != null )
    			map.put(item.getName(), item);
       	}

		return map;
    }

	public ArrayList getCommandOutput() {
		return m_command_output;
	}

    /**
     * Builds the obtool command for a device operation and stores it for getCommand.
     */
	public void action(String op, String device, String type,
	   String se, String vol, String vid, String bc, String clean, String force, String obtaropt,
	   String iee, String se_dest, String unload, String unmount, String norewind, String importOpt, String write, String overwrite, String read, String use, String mount, String req,
	   String unknown, String unlabeled, String uses,  String maxuses, String att1, String att2) {
		StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append(op);
        obCommand.append(" ");
	if (op != null && (!op.equals("mountdev") && !op.equals("unmountdev")) ) {

		if(type != null && type.equals("tape")){

			if( op.equals("borrow") || op.equals("return")) {
             		obCommand.append(device);
             		obCommand.append(" ");
			}else{
        			obCommand.append("-D");
        			obCommand.append(" ");
        			obCommand.append(device);
        			obCommand.append(" ");
			}
		}else{
        		obCommand.append("-L");
        		obCommand.append(" ");
        		obCommand.append(device);
        		obCommand.append(" ");
		}
	}
	if(importOpt != null && importOpt.length() > 0)
	{
		if(importOpt.equals("importdevice"))
		{
			obCommand.append("--import");
			obCommand.append(" ");
		}else if(importOpt.equals("identifydevice"))
		{
			obCommand.append("--identify");
			obCommand.append(" ");
		}
        else if(importOpt.equals("unlabeldevice"))
        {
                obCommand.append("--unlabel");
                obCommand.append(" ");
        }
	}
	if(force != null && force.length() > 0) {
            obCommand.append("--force");
            obCommand.append(" ");
        }	
       	if (obtaropt != null && obtaropt.length() > 0) {
        obCommand.append("--obtaropt");
        obCommand.append(" ");
        obCommand.append(obtaropt);
        obCommand.append(" ");
        }
		if(read != null && read.length() > 0) {
			obCommand.append("--read");
			obCommand.append(" ");
		}
		if(write != null && write.length() > 0) {
			obCommand.append("--write");
			obCommand.append(" ");
		}
		if(overwrite  != null && overwrite.length() > 0)
		{
			obCommand.append("--overwrite");
			obCommand.append(" ");
		}

		if(unload != null && unload.length() > 0) {
			obCommand.append("--unload");
			obCommand.append(" ");
		}
		if(unmount != null && unmount.length() > 0) {
			obCommand.append("--unmount");
			obCommand.append(" ");
		}
		if(norewind!= null && norewind.length() > 0) {
			obCommand.append("--norewind");
			obCommand.append(" ");
		}
		if(req != null && req.length() > 0) {
			obCommand.append("--req");
			obCommand.append(" ");
		}
		if(mount != null && mount.length() > 0) {
			obCommand.append("--mount");
			obCommand.append(" ");
			obCommand.append(mount);
			obCommand.append(" ");
        }
		if(unknown != null && unknown.length() > 0) {
			obCommand.append("unknown");
			obCommand.append(" ");
		}
		if(unlabeled != null && unlabeled.length() > 0) {
			obCommand.append("unlabeled");
			obCommand.append(" ");
		}
		if(clean != null && clean.length() > 0
			&& uses != null && uses.length() > 0 
			&& att1 != null && att1.length() > 0 
			&& maxuses != null && maxuses.length() > 0
			&& att2 != null && att2.length() > 0)
		{
            		obCommand.append("clean");
                        obCommand.append(" ");
                        obCommand.append("--uses");
                        obCommand.append(" ");
                        obCommand.append(att1);
                        obCommand.append(" ");
			obCommand.append("--maxuses");
			obCommand.append(" ");
			obCommand.append(att2);
			obCommand.append(" ");
        }

        if(use != null && use.length() > 0 && att1 != null && att1.length() > 0) {
            obCommand.append("--use");
            obCommand.append(" ");
            obCommand.append(att1);
            obCommand.append(" ");
		}
		if(vid != null && vid.length() > 0) {
			obCommand.append("--volume");
			obCommand.append(" ");
			obCommand.append(vid);
			obCommand.append(" ");
		}
		if(bc != null && bc.length() > 0) {
			obCommand.append("--barcode");
			obCommand.append(" ");
			obCommand.append(bc);
			obCommand.append(" ");
		}
		if(se != null && se.length() > 0)
		{
			obCommand.append(se);
			obCommand.append(" ");
		}
		if(iee != null && iee.length() > 0 )
		{
			obCommand.append(iee);
			obCommand.append(" ");
		}
		if(vol != null && vol.length() > 0 )
		{
			obCommand.append(vol);
			obCommand.append(" ");
        }
        if(se_dest != null && se_dest.length() > 0 )
        {
        	obCommand.append(se_dest);
	        obCommand.append(" ");
	}
        //Now add Device
	if (op != null && (op.equals("mountdev") || op.equals("unmountdev")) ) {

        	obCommand.append(device);
        	obCommand.append(" ");
	}
	

		m_command = obCommand.toString();
	}

	/**
	 * Method to return a list of just device names in OSB
	 *
	 * @return Array list containing the output from obtool
	 */
	protected ArrayList getObDeviceNames()
	{
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append("--short");
        obCommand.append(" ");

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String) results.get(0);

		// If the command failed, return the error message
		// immediately.
		if (!errorCode.equals("0"))
		{
			return handleRemoteOpError(results);
		}

		return handleOBError(results);
	}

    /**
     * Returns the long listing of a device, reusing the last listing for the same device.
     */
	protected ArrayList getObLongDevice(String device)
	{
		if ( m_long_listing != null && device == null && m_long_listing_device == null ) {
			return m_long_listing;
		}

		if ( m_long_listing != null && device.equals(m_long_listing_device) ) {
			return m_long_listing;
		}

    	StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dev");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");
		obCommand.append(device);

		m_long_listing = runObCommand(obCommand.toString());
		m_long_listing_device = device;
		return m_long_listing;
	}
	
	/**
     * Method to get a list of all devices and store them. This will get the devices
     * filtered by one of all, active, and problem devices.
     * 
     * @param targetname the name of the target to get device list
     * @param targettype the type of target to get device list
     * @param deviceStatusFilter provide device list based on this parameter's value(problem/all/active devices)
     * @return ArrayList of all devices
     */
    public ArrayList getSelectedDevices(String targetname, String targettype, String deviceStatusFilter) {
        if (m_all_devices == null || m_active_devices == null || m_pd_devices == null)
            initializeDevices(targetname, targettype);
        if (deviceStatusFilter.equals("problem")) {
            m_devices = new DevicesItem[m_pd_devices.length];
            for (int i = 0; i < m_pd_devices.length; i++) {
                m_devices[i] = m_pd_devices[i];
            }
        } else if (deviceStatusFilter.equals("active")) {
            m_devices = new DevicesItem[m_active_devices.length];
            for (int i = 0; i < m_active_devices.length; i++) {
                m_devices[i] = m_active_devices[i];
            }
        } else {
            // default show all device list
            m_devices = new DevicesItem[m_all_devices.length];
            for (int i = 0; i < m_all_devices.length; i++) {
                m_devices[i] = m_all_devices[i];
            }
        }
        ArrayList m_devs = new ArrayList();

        for (int i = 0; i < m_devices.length; i++) {
            m_devs.add(m_devices[i]);
        }
        return m_devs;
    }
    
    /**
     * Method to initialize all devices in list of devices from the target's device metrics.
     * 
     * @param targetname the name of the target to initialize devices in the list
     * @param targettype the type of target to initialize devices in the list
     */
    private void initializeDevices(String targetname, String targettype) {
        Vector ahVector = new Vector();
        Vector pdVector = new Vector();
        Vector activeVector = new Vector();
        DevicesItem item = null;
        String lComponent = null;
        String lHost = null;
        boolean itemIsActive = false;
        boolean isProblemDevice = true;
        int f_in = 0;
        int f_looper = 0;
        ArrayList commandOutput = getDeviceMetrics(targetname, targettype);
        String prev_key = "";
        for (int i = 0; commandOutput != null && i < commandOutput.size(); i++) {
            MetricItem metric = (MetricItem)commandOutput.get(i);
            String sKey = metric.getKey();
            String sName = metric.getName();
            String sValue = metric.getValue();
            if (sKey != null && sKey.length() > 0 && (!sKey.equals(prev_key))) {
                if (item != null && isProblemDevice) {
                    pdVector.add(item);
                } else
                    isProblemDevice = true;
                if (item != null && itemIsActive) {
                    activeVector.add(item);
                    itemIsActive = false;
                }
                if (item != null)
                    ahVector.add(item);
                item = new DevicesItem();
                initDevicesItem(item);
                item.setName(sKey);
                prev_key = sKey;
            }
            if (sValue == null || sValue.length() == 0)
                continue;
            if (sName.equals("Slot")) {
                item.setDTE(sValue);
                continue;
            }
            if (sName.equals("Library")) {
                item.setLibrary(sValue);
                continue;
            }
            if (sName.equals("Type")) {
                if (sValue.equals("tape")) {
                    item.setType("drive");
                    continue;
                } else
                    item.setType(sValue);
                continue;
            }
            if (sName.equals("Mediaserver")) {
                item.setHost(sValue);
                continue;
            }
            if (sName.equals("Vendor")) {
                item.setVendor(sValue);
                continue;
            }
            if (sName.equals("Firmware")) {
                item.setFirmware(sValue);
                continue;
            }
            if (sName.equals("Component")) {
                lComponent = sValue;
                continue;
            }
            if (sName.equals("Host")) {
                lHost = sValue;
                continue;
            }
            if (sName.equals("Process")) {
                StringBuffer msg = new StringBuffer(obBundle.getString("IN_USE_BY"));
                msg.append(" ");
                msg.append(lComponent);
                msg.append(" (");
                msg.append(obBundle.getString("PID"));
                msg.append(" ");
                msg.append(sValue);
                msg.append(") ");
                msg.append(obBundle.getString("ON"));
                msg.append(" ");
                msg.append(lHost);
                item.setState(msg.toString());
                continue;
            }
            if (sName.equals("Cleanreq")) {
                if (sValue.equals("yes"))
                    item.setClean("Cleaning required");
                continue;
            }
            if (sName.equals("Status")) {
                if (sValue.equals("yes") || sValue.equals("no"))
                    isProblemDevice = false;
                if (sValue.equals("yes")) {
                    item.setStatus("In service");
                    continue;
                }
                if (sValue.equals("no"))
                    item.setStatus("Not in service");
                else
                    item.setStatus(sValue);
                continue;
            }
            if (sName.equals("Active") && sValue.equals("1"))
                itemIsActive = true;
        }
        if (item != null && isProblemDevice)
            pdVector.add(item);
        if (item != null && itemIsActive)
            activeVector.add(item);
        if (item != null)
            ahVector.add(item);
        m_active_device_ct = activeVector.size();
        m_prob_device_ct = pdVector.size();
        pdVector = ensureLibIsPresent(pdVector, ahVector);
        activeVector = ensureLibIsPresent(activeVector, ahVector);
        m_all_devices = new DevicesItem[ahVector.size()];
        m_pd_devices = new DevicesItem[pdVector.size()];
        m_active_devices = new DevicesItem[activeVector.size()];
        ahVector.copyInto(m_all_devices);
        pdVector.copyInto(m_pd_devices);
        activeVector.copyInto(m_active_devices);
    }
    
    /**
     * Method to get device metrics from the repository.
     * 
     * @param targetname the name of the target to get device metric list
     * @param targettype the type of target to get device metric list
     * @return device metric list for the specified targetname and targettype
     */
    private ArrayList getDeviceMetrics(String targetname, String targettype) {
        ArrayList arrDevices = TargetObject.getTargetMetrics(this.repConn , targetname, targettype, "DeviceList", m_logger);
        return arrDevices;
    }

}
