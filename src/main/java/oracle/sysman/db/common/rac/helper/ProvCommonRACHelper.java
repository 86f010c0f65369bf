/*
 * Builds network strings and per-host lists from a map that is keyed by host name and holds
 * ProvCommonRACHostDataBean values, and finds the SIDs set up on the local machine. The map
 * methods look up one or more beans, strip domains from names and join the fields into colon- or
 * comma-separated strings. SID discovery starts at getSIDsPresent. On some platforms it parses an
 * oratab file, and on the others it lists services named with the OracleService prefix and keeps
 * those whose registry ImagePath contains the requested home's bin folder. Apart from the lazily
 * created single instance, no state is kept between calls.
 */
package oracle.sysman.db.common.rac.helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixServiceOps;

import org.apache.log4j.Category;

public class ProvCommonRACHelper {
	
	private static ProvCommonRACHelper instance = null;
	private final static Category LOGGER = Category.getInstance(ProvCommonRACHelper.class);

	public static final String FILE_SEPARATOR = System.getProperty("file.separator");

	private ProvCommonRACHelper() { }
	
	/**
	 * Creates the one instance on first call; the constructor is private, so callers must go
	 * through here.
	 */
	public static ProvCommonRACHelper getInstance() {
		if (instance == null)
			instance = new ProvCommonRACHelper();
		return instance;
	}
	
	public String getSubnetNumber(String subnetMask, String ip){
		int[] subnetOctets = getOctets(subnetMask);
		int[] ip1Octets = getOctets(ip);
		String subnetNumber = "" + (subnetOctets[0] & ip1Octets[0]) + "." +
								   (subnetOctets[1] & ip1Octets[1]) + "." +
								   (subnetOctets[2] & ip1Octets[2]) + "." +
								   (subnetOctets[3] & ip1Octets[3]) ;
		return subnetNumber;
	}
	
	/**
	 * Splits a dotted string into four ints. A non-numeric token ends the loop with its stack
	 * trace printed, so that octet and any after it stay 0.
	 */
	private int[] getOctets(String nodeName) {
		String[] tokens = nodeName.split("\\.");
		int[] octets = new int[4];
		int i=0;
		try {
			for (;i<4;i++)
				octets[i] = Integer.parseInt(tokens[i]);
		} catch (NumberFormatException nex) {
			nex.printStackTrace();
		}
		return octets;
	}
	
	public String getNICInfo(Map hostDataBeanMap, String refHostName){
		ProvCommonRACHostDataBean refHostData = (ProvCommonRACHostDataBean)hostDataBeanMap.get(refHostName);
		StringBuffer interfaceInfo = new StringBuffer();
		if(refHostData != null){
			interfaceInfo.append(refHostData.getPublicInterfaceName()).append(":");
			interfaceInfo.append(refHostData.getPublicSubnetNumber()).append(":");
			interfaceInfo.append("PUBLIC");
			if(refHostData.getPrivateInterfaceName() != null){
				interfaceInfo.append(",").append(refHostData.getPrivateInterfaceName());
				interfaceInfo.append(":").append(refHostData.getPrivateSubnetNumber());
				interfaceInfo.append(":").append("PRIVATE");
			}
		}
		return interfaceInfo.toString();
	}
	
	public String getPrivateInetAddress(Map hostDataBeanMap, String refHostName){
		ProvCommonRACHostDataBean refHostData = (ProvCommonRACHostDataBean)hostDataBeanMap.get(refHostName);
		return refHostData.getPrivateInetAddress();
	}
	
	// publicHostName:privateHostName:VIPHostname
	public String getSelHostsNICList(Map selHostData, String hostName){
		// A host missing from the map gives an empty string; otherwise each of the three names is
		// cut at its first dot before joining.
		ProvCommonRACHostDataBean selHost = (ProvCommonRACHostDataBean)selHostData.get(hostName);
		String nicList = "";
		if(selHost != null){
			nicList = getHostNameSansDomain(selHost.getHostName()) + ":" + getHostNameSansDomain(selHost.getPrivateNodeName()) + ":" + getHostNameSansDomain(selHost.getVipNodeName());
		}
		return nicList;
	}
	
	/**
	 * Keeps the text before the first dot, so "rac1.dom.local" becomes "rac1". Null, or a name
	 * with no dot, comes back unchanged.
	 */
	public String getHostNameSansDomain(String hostNameWithDomain){
		String hostNameSansDomain = null;
		if(hostNameWithDomain !=null && hostNameWithDomain.indexOf(".") != -1){
			hostNameSansDomain = hostNameWithDomain.substring(0,hostNameWithDomain.indexOf("."));
		}else{
			hostNameSansDomain = hostNameWithDomain;
		}
		return hostNameSansDomain;
	} 
	
	/**
	 * Null entries are dropped rather than passed through, so the result can be shorter than the
	 * input; a null or empty input gives an empty list.
	 */
	public List getHostNameSansDomain(List hostNameWithDomainList){
		List hostNameSansDomainList = new ArrayList();
		if(hostNameWithDomainList != null && hostNameWithDomainList.size() > 0){
			Iterator ite = hostNameWithDomainList.iterator();
			while(ite.hasNext()){
				String hostWithDomain = (String) ite.next();
				if(hostWithDomain != null){
					hostNameSansDomainList.add(getHostNameSansDomain(hostWithDomain));
				}
			}
		}
		return hostNameSansDomainList;
	}
	
	/**
	 * Returns "" for an unknown host, while getPrivateIP returns null in that case. The bean's
	 * print() runs before the name is read.
	 */
	public String getPrivateName(Map hostBeanMap, String hostName)
	{
		String ret = "";
		ProvCommonRACHostDataBean hostBean = (ProvCommonRACHostDataBean)hostBeanMap.get(hostName);
		if (hostBean != null) {
			hostBean.print();
			ret = getHostNameSansDomain(hostBean.getPrivateNodeName());
		}
		return ret;
	}
	
	public String getPrivateIP(Map hostBeanMap, String hostName)
	{
		String ret = null;
		ProvCommonRACHostDataBean hostBean = (ProvCommonRACHostDataBean)hostBeanMap.get(hostName);
		if (hostBean != null) {
			ret = hostBean.getPrivateInetAddress();
		}
		return ret;
	}
	
	/**
	 * Same pattern as getPrivateName but for the virtual node name: domain stripped, "" for an
	 * unknown host.
	 */
	public String getVirtualName(Map hostBeanMap, String hostName)
	{
		String ret = "";
		ProvCommonRACHostDataBean hostBean = (ProvCommonRACHostDataBean)hostBeanMap.get(hostName);
		if (hostBean != null) {
			hostBean.print();
			ret = getHostNameSansDomain(hostBean.getVipNodeName());
		}
		return ret;
	}
	
	public String getVirtualIP(Map hostBeanMap, String hostName)
	{
		String ret = null;
		ProvCommonRACHostDataBean hostBean = (ProvCommonRACHostDataBean)hostBeanMap.get(hostName);
		if (hostBean != null) {
			ret = hostBean.getVipInetAddress();
		}
		return ret;
	}
	
	/**
	 * Collects the public host name of every bean whose isEmManaged() is false. Every map value is
	 * cast to ProvCommonRACHostDataBean.
	 */
	public List getNodesNotManagedByEM(Map selectedHostMap)
	{
		ProvCommonRACHostDataBean hostBean = null;
		List  retList = new ArrayList();
		Iterator ite = selectedHostMap.values().iterator();
		while (ite.hasNext()) {
			hostBean = (ProvCommonRACHostDataBean)ite.next();
			if (!hostBean.isEmManaged()) {
				retList.add(hostBean.getHostName());
			}
		}
		return retList;
	}
	
	/**
	 * Selector codes passed to getBeanFieldList to choose which bean getter fills the result list.
	 */
	private static int FIELD_PUBLIC_HOST_NAME  = 1;
	private static int FIELD_PRIVATE_HOST_NAME = 2;
	private static int FIELD_VIRTUAL_HOST_NAME = 3;
	private static int FIELD_PUBLIC_IP         = 4;
	private static int FIELD_PRIVATE_IP        = 5;
	private static int FIELD_VIRTUAL_IP        = 6;
	
	/**
	 * Walks hostList in order and adds the selected field of each host's bean, so result positions
	 * follow the input list. A host not in the map is logged and skipped. A null bean or an
	 * unmatched field code adds nothing. A null map or list gives an empty list.
	 */
	private List getBeanFieldList(Map hostBeanMap, List hostList, int field)
	{
		List retList = new ArrayList();
		ProvCommonRACHostDataBean hostBean = null;
		String hostName = null;
		if ((hostBeanMap != null) && (hostList != null)) {
			Iterator ite = hostList.iterator();
			while (ite.hasNext()) {
				hostName = (String)ite.next();
				System.out.println("Finding Host Bean for host : " + hostName);
				if (hostBeanMap.containsKey(hostName)) {
					hostBean = (ProvCommonRACHostDataBean)hostBeanMap.get(hostName);
					System.out.println("Host bean found in map : " + hostBean);
					if (hostBean != null) {
						if (field == FIELD_PUBLIC_HOST_NAME)
							retList.add(hostBean.getHostName());
						else if (field == FIELD_PUBLIC_IP)
							retList.add(hostBean.getPublicInetAddress());
						else if (field == FIELD_PRIVATE_HOST_NAME)
							retList.add(hostBean.getPrivateNodeName());
						else if (field == FIELD_PRIVATE_IP)
							retList.add(hostBean.getPrivateInetAddress());
						else if (field == FIELD_VIRTUAL_HOST_NAME)
							retList.add(hostBean.getVipNodeName());
						else if (field == FIELD_VIRTUAL_IP)
							retList.add(hostBean.getVipInetAddress());
					}
				}
				else
					LOGGER.error("Host bean not found in map for host : " + hostName);
			}
		} else
			LOGGER.error("Host bean Map or host list is null");
		System.out.println("Return list is : " + retList);
		return retList;
	}
	
	public List getPrivateHostNameList(Map hostBeanMap, List hostList)
	{
		return getBeanFieldList(hostBeanMap, hostList, FIELD_PRIVATE_HOST_NAME);
	}
	
	public List getPrivateIPList(Map hostBeanMap, List hostList)
	{
		return getBeanFieldList(hostBeanMap, hostList, FIELD_PRIVATE_IP);
	}
	
	public List getVIPHostNameList(Map hostBeanMap, List hostList)
	{
		return getBeanFieldList(hostBeanMap, hostList, FIELD_VIRTUAL_HOST_NAME);
	}
	
	public List getVIPIPList(Map hostBeanMap, List hostList)
	{
		return getBeanFieldList(hostBeanMap, hostList, FIELD_VIRTUAL_IP);
	}
	
	/**
	 * Resolves the name and writes its raw address bytes as dotted decimals. The & 0xFF turns
	 * Java's signed byte into 0-255, so byte -64 prints as 192. An unresolvable or empty name
	 * returns "".
	 */
	public String getIPAddressForHostName(String hostName)
	{
		String ipAddrStr = "";
		if (null != hostName && hostName.length() > 0) {
			try{
				InetAddress addr = InetAddress.getByName(hostName);
				byte[] ipAddr = addr.getAddress();
				for(int i=0; i<ipAddr.length; i++){
					if(i > 0){
						ipAddrStr += ".";
					}
					ipAddrStr += ipAddr[i] & 0xFF;
				}
			}
			catch(UnknownHostException e){
			}
		}
		System.out.println("The IP Address for " + hostName + " is " + ipAddrStr);
		return ipAddrStr;
	}

	/**
	 * Keeps each service name that starts with serviceType. Any exception while reading the
	 * service list is printed and leaves the result empty.
	 */
	protected String[] enumerateSIDs_impl(String serviceType)
	{
		String[] allServices = null;
		List typeServices = new ArrayList();
		try {
			allServices = (String []) OiixServiceOps.getAllServices();
			List serviceList = Arrays.asList(allServices);
			ListIterator typeIterator = serviceList.listIterator();
			while(typeIterator.hasNext()) {
				String serviceString = (String)typeIterator.next();
				if(serviceString !=null){
					if(serviceString.startsWith(serviceType))
						typeServices.add(serviceString);
				}
			}
		}
		catch(OiipgPlatformNotSupportedException pe) {
			pe.printStackTrace();
		}
		catch(OiilNativeException ne) {
			ne.printStackTrace();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return (String[])typeServices.toArray(new String[0]);
	}

	/**
	 * Strips the first 13 characters, which is the length of the "OracleService" prefix used in
	 * the filter, so "OracleServiceORCL" yields "ORCL".
	 */
	public String[] enumerateSIDs() 
	{
		String[] sids = enumerateSIDs_impl("OracleService");
		String[] oracleHomeSids = new String[sids.length];
		String oracleSid = null;
		for (int i=0;i<sids.length;i++) {
			oracleSid = sids[i].substring(13);
			oracleHomeSids[i] = oracleSid;
		}
		return oracleHomeSids;
	}

	/**
	 * Reads oratab lines of the form sid:home:..., skipping lines that start with '#', lines with
	 * no SID before the first colon, the "*" entry and lines without a second colon. With bASM
	 * true, only SIDs starting with '+' are kept; with it false, those SIDs are dropped. A null
	 * oracleHome keeps every remaining SID.
	 */
	public String[] enumerateSIDs(String oracleHome, boolean bASM, String oratabFile) 
	{
		Vector sids = new Vector();
		BufferedReader in = null;
		try {
			in = new BufferedReader(new FileReader(oratabFile));
			String line;
			int firstIndex = 0;
			int secondIndex =0;
			while ((line = in.readLine()) != null) {
				if (!line.startsWith("#")) {
					// get the sid
					firstIndex = line.indexOf(':');
					if (firstIndex > 0) {
						String sid = line.substring(0,firstIndex).trim();
						System.out.println("checking sid: "+sid);
						if (!sid.equals("*")) {
							if (bASM) {
								if (!sid.startsWith("+"))
									continue;
							} else {
								if (sid.startsWith("+"))
									continue;
							}
							// The home field ends at the second colon, so "orcl:/u01/db/:N" gives
							// home "/u01/db/".
							secondIndex = line.indexOf(':',firstIndex+1);
							if (secondIndex > 0) {
	 							if (oracleHome != null) {
									// Adjusts only the file's home so its trailing separator
									// matches oracleHome. "/u01/db/" against "/u01/db" drops the
									// slash and matches. The comparison is otherwise exact and
									// case-sensitive.
									String currOracleHome = line.substring(firstIndex+1,secondIndex).trim();
									// handle path endings e.g /u01/ or /u01
									if(currOracleHome.endsWith(FILE_SEPARATOR) && !oracleHome.endsWith(FILE_SEPARATOR))
										currOracleHome = currOracleHome.substring(0,currOracleHome.length()-1);
									else if(!currOracleHome.endsWith(FILE_SEPARATOR) && oracleHome.endsWith(FILE_SEPARATOR))
										currOracleHome = currOracleHome+FILE_SEPARATOR;
									
									if (oracleHome.equals(currOracleHome)) {
										sids.addElement(line.substring(0,firstIndex).trim());
									}
								} else
									sids.addElement(line.substring(0,firstIndex).trim());
							}
						}
					}
				}
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if (in != null) {
				try {
					in.close();
				}
				catch (IOException ex) {}
			}
		}

		String[] sidList = new String[sids.size()];

		for (int i=0; i< sids.size(); i++) {
			sidList[i] = (String)sids.elementAt(i);
		}

		return sidList;
	}

	/**
	 * Splits the path at its first backslash into root and subkey, so
	 * "HKEY_LOCAL_MACHINE\SYSTEM\X" gives "HKEY_LOCAL_MACHINE" and "SYSTEM\X". Returns null when
	 * the native lookup throws.
	 */
	public String getRegistryEntry(String path, String key)
	{
		String returnKey = null;
		String hklmKey = null;
		String keyToSet = null;
		int index = -1;
		index = path.indexOf("\\");
		hklmKey = path.substring(0, index);
		keyToSet = path.substring(index+1);
		System.out.println("hklmKey while getting registry entry" + hklmKey);
		System.out.println("keyToSet while getting registry entry" + keyToSet);
		try {
			returnKey = OiixRegistryOps.RegGetValue(hklmKey, keyToSet, key);
		}
		catch(OiilNativeException ne) {
			ne.printStackTrace();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return returnKey;
	}

	/**
	 * Keeps a SID when its service ImagePath, with "\bin" appended, contains oracleHome + "\bin"
	 * ignoring case. Appending to both sides lets a home given as a parent folder still match the
	 * image path.
	 */
	public String[] enumerateSIDs(String oracleHome) 
	{
		String sids[] = enumerateSIDs();
		Vector sidList = new Vector(sids.length);
		for (int i=0; i<sids.length; i++) {
			// The service key name is rebuilt from the stripped SID, reversing the prefix removal
			// done in enumerateSIDs().
			String imagepath = getRegistryEntry("HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\OracleService" + sids[i], "ImagePath");
			imagepath = imagepath +"\\bin";
			System.out.println("imagepath " + imagepath);
			if (imagepath.toUpperCase().indexOf((oracleHome+ "\\bin").toUpperCase()) != -1) {
				System.out.println("adding sid to sidlist " +sids[i]);
				sidList.addElement(sids[i]);
			}
		}
	
		String[] oracleHomeSids = new String[sidList.size()];
		for(int i=0; i < sidList.size() ; i++) {
			oracleHomeSids[i] = (String)sidList.elementAt(i);
	   	}
	   	return oracleHomeSids;
	}
	
	public String[] getSIDsPresent(String oracleHome,File oratabFile)
	{
		String DEFAULT_ORATAB_FILE="";
		// Unix-like platforms read the given oratab file, or the default location when none is
		// given, and other platforms consult the Windows service registry.
		if (OiixPlatform.isPlatInGroup(-1, OiixPlatform.getCurrentPlatform())) {
			// Solaris, SunOS and z/OS default to /var/opt/oracle/oratab; every other name matching
			// the platform group uses /etc/oratab.
			String os = System.getProperty("os.name");
			if(os.equals("Solaris") || os.equals("SunOS") || os.equals("z/OS"))
				DEFAULT_ORATAB_FILE = "/var/opt/oracle/oratab";
			else
				DEFAULT_ORATAB_FILE = "/etc/oratab";
			// A supplied oratab file overrides the default path, and non-ASM SIDs are requested.
			return enumerateSIDs(oracleHome, false, oratabFile != null ? oratabFile.getPath() : DEFAULT_ORATAB_FILE);
		}else
			return enumerateSIDs(oracleHome);
	}
}
