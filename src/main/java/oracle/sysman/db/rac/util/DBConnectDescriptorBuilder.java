package oracle.sysman.db.rac.util;

import java.util.ArrayList;

import oracle.sysman.emo.rac.ListnerInfoBean;

// 
// Class build the database connect descriptor with following format.
// 
// (DESCRIPTION =
//		 (ADDRESS_LIST =
//		   (ADDRESS =
//		     (PROTOCOL = TCP)
//		     (HOST = <host>)
//		     (PORT = 1521)
//		   )
//		   (ADDRESS =
//		     (PROTOCOL = TCP)
//		     (HOST = <host>)
//		     (PORT = 1525)
//		   )
//		 )
//		 (CONNECT_DATA =
//			 (SERVICE_NAME = r)
//			 (INSTANCE_NAME=redwoodt_2)
//       (SERVER = DEDICATED)
//       (UR=A)
//		 )
//	)
//
// Returns the String with above format.
//
// If use of the Service Name is requested then adds SERVICE_NAME parameter into connect descriptor string, 
// the serviceName may be a service used to connect to DB.
//  
public class DBConnectDescriptorBuilder 
{
	 private boolean loadBalance;
	 private boolean useServiceName;
	 private boolean useInstanceName;
	 private boolean useAdmin;
	 /**
	  * Null means no SERVER entry is written; TRUE or FALSE selects DEDICATED or SHARED.
	  */
	 private Boolean dedicatedServer;
	 private String serviceName;
	 private String instanceName;
	 // Following Constants will be used to frame connect descriptor string.  
	 private static final String DESCRIPTION = "DESCRIPTION";
	 private static final String CONNECT_DATA = "CONNECT_DATA";
	 private static final String SERVICE_NAME = "SERVICE_NAME";
	 private static final String INSTANCE_NAME = "INSTANCE_NAME";
	 private static final String SERVER = "SERVER";
	 private static final String UR = "UR";
	 private static final String ADDRESS_LIST = "ADDRESS_LIST";
	 private static final String LOAD_BALANCE = "LOAD_BALANCE";
	 private static final String ADDRESS = "ADDRESS";
	 private static final String PROTOCAL = "PROTOCOL";
	 private static final String HOST = "HOST";
	 private static final String PORT = "PORT";
	 private static final String EQ = " = ";
	 private static final String OB = "(";
	 private static final String CB = ")";
	 
	 private ArrayList<ListnerInfoBean> lsnrBean;
	 // Builds from the given listener list, one address per listener.
	 public DBConnectDescriptorBuilder(ArrayList<ListnerInfoBean> lsnrBean){
		this.lsnrBean = lsnrBean;
	}
	 // Builds from the given listener list, with a service name as a parameter. 
	public DBConnectDescriptorBuilder(ArrayList<ListnerInfoBean> lsnrBean, String serviceName){
    this.serviceName  = serviceName;
    this.lsnrBean = lsnrBean;
  }
	public void useLoadBalance(boolean  value){
		this.loadBalance = value;
	}
	public void useDedicatedServer(){
		this.dedicatedServer = Boolean.TRUE;
	}
	public void useSharedServer(){
		this.dedicatedServer = Boolean.FALSE;
	}
	/**
	 * Uses the service name given to the constructor, which is null with the one-argument
	 * constructor.
	 */
	public void addServiceName(){
		this.useServiceName = true;
	}
	public void useThisServiceName(String serviceName){
		this.useServiceName = true;
		this.serviceName = serviceName;
	}
	public void useThisInstanceName(String instanceName){
		this.useInstanceName = true;
		this.instanceName = instanceName;
	}
	public void useAdmin(boolean value){
		this.useAdmin = value;
	}
	/**
	 * The address part always comes before CONNECT_DATA inside DESCRIPTION.
	 */
	public String getConnectDescriptor(){
		String connectString = getAddressListString() + getConnectDataString();
 		connectString = getKeyValStr(DESCRIPTION, connectString);
		return connectString;
	}
	private String getAddressListString(){
		StringBuilder addressBuf = new StringBuilder();
		// LOAD_BALANCE is placed ahead of the addresses, so it ends up inside ADDRESS_LIST when
		// that wrapper is added.
		if(loadBalance){
			addressBuf.append(getKeyValStr(LOAD_BALANCE, "ON"));
		}
 	  for (ListnerInfoBean curr : lsnrBean) {
 	  	StringBuilder addressLineBuf = new StringBuilder();
 	    addressLineBuf.append(getKeyValStr(PROTOCAL, curr.getProtocal()));
 	    addressLineBuf.append(getKeyValStr(HOST, curr.getNodeName()));
 	    addressLineBuf.append(getKeyValStr(PORT, curr.getNodePort()));
 	    // Wraps the three fields in place, e.g. (ADDRESS = (PROTOCOL = TCP)(HOST = h1)(PORT =
 	    // 1521)).
 	    addressLineBuf.replace(0, addressLineBuf.length(), getKeyValStr(ADDRESS, addressLineBuf));
      addressBuf.append(addressLineBuf);
 	  }
 	  // ADDRESS_LIST is added only for two or more listeners. With one listener, the ADDRESS, and
 	  // any LOAD_BALANCE, sit directly under DESCRIPTION. An empty list yields no address part.
 	  if(lsnrBean.size() > 1)
 	    addressBuf.replace(0, addressBuf.length(), getKeyValStr(ADDRESS_LIST, addressBuf));
 	  
 	  return addressBuf.toString();
	}
	private String getConnectDataString(){
		StringBuilder connectData = new StringBuilder();
		if(useServiceName){
    	connectData.append(getKeyValStr(SERVICE_NAME, serviceName));
    }
    if(useInstanceName){
    	connectData.append(getKeyValStr(INSTANCE_NAME, instanceName));
    }
    if(dedicatedServer != null){
    	connectData.append(getKeyValStr(SERVER, dedicatedServer? "DEDICATED": "SHARED"));
    }
    // UR=A is added only when admin use was requested.
    if(useAdmin){
    	connectData.append(getKeyValStr(UR, "A"));
    }
    // CONNECT_DATA is always emitted, even with no entries, as "(CONNECT_DATA = )".
    connectData.replace(0, connectData.length(), getKeyValStr(CONNECT_DATA, connectData.toString()));
    return connectData.toString();
	}
	private String getKeyValStr(String key, StringBuilder val){
		return getKeyValStr(key, val.toString());
	}
	/**
	 * Produces "(KEY = val)" with no line breaks; a null val is appended as the text "null".
	 */
	private String getKeyValStr(String key, String val){
		StringBuilder keyValBuf = new StringBuilder(OB);
		keyValBuf.append(key);
		keyValBuf.append(EQ);
		keyValBuf.append(val);
    keyValBuf.append(CB);
 	  return keyValBuf.toString();
	}
}
