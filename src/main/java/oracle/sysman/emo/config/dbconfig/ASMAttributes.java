/*
 * Holds the settings for setting up ASM as plain mutable fields with paired getters and setters,
 * and no method checks, converts or derives a value. Each getter returns exactly what its setter
 * last stored, or the starting value: null for every string, false for the cluster flag, an empty
 * list for disk group attributes and null for the node list. Lists are stored and handed out by
 * reference, so a caller that changes a list it passed in or got back changes this object's state
 * too.
 */
package oracle.sysman.emo.config.dbconfig;

import java.util.ArrayList;

/**
 * Stores all the attributes required for ASM Cloning
 */
public class ASMAttributes
{
  private String asmHome      =   null;
  private String asmHomeVersion = null;
  private String host         =   null;
  /**
   * Defaults to false; its setter is named setIsCluster, while the getter is isCluster().
   */
  private boolean isCluster    =   false;
  private String hostUsername =   null;
  private String hostPassword =   null;
  private String sysPassword  =   null;
  private String asmsnmpPassword = null;
  private String tnsAdmin     =   null;
  private String oracleBase   =   null;
  private String listenerName =   null;
  /**
   * The port is kept as text and is never parsed here, so no range or number check happens at this
   * point.
   */
  private String listenerPort =   null;
  private String diskDiscoveryPath = null;
  private String diagnosticDest = null;  
  /**
   * The memory and pool size values below are opaque strings; this class enforces no unit or
   * format.
   */
  private String memoryTarget = null;
  private String largePoolSize = null;
  private String sharedPoolSize = null;
  private String dgForSpfile = null;
  
  /* A list of DiskGroupAttributes objects specifying attribute of all the diskgroups */
  private ArrayList dgAttributes=new ArrayList();
  /* Used only if asm is cluster, then it is list of strings corresponding to all the nodenames */
  private ArrayList nodeList = null;
  
  public String getAsmHome()
  {
    return asmHome;
  }
  public void setAsmHome(String asmHome)
  {
    this.asmHome = asmHome;
  }
  public String getHost()
  {
    return host;
  }
  public void setHost(String host)
  {
    this.host = host;
  }
  public String getHostUsername()
  {
    return hostUsername;
  }
  public void setHostUsername(String hostUsername)
  {
    this.hostUsername = hostUsername;
  }
  public String getHostPassword()
  {
    return hostPassword;
  }
  public void setHostPassword(String hostPassword)
  {
    this.hostPassword = hostPassword;
  }
  public String getSysPassword()
  {
    return sysPassword;
  }
  public void setSysPassword(String sysPassword)
  {
    this.sysPassword = sysPassword;
  }
  public String getDiskDiscoveryPath()
  {
    return diskDiscoveryPath;
  }
  public void setDiskDiscoveryPath(String diskDiscoveryPath)
  {
    this.diskDiscoveryPath = diskDiscoveryPath;
  }
  public String getDiagnosticDest()
  {
    return diagnosticDest;
  }
  public void setDiagnosticDest(String diagnosticDest)
  {
    this.diagnosticDest = diagnosticDest;
  }
  public String getMemoryTarget()
  {
    return memoryTarget;
  }
  public void setMemoryTarget(String memoryTarget)
  {
    this.memoryTarget = memoryTarget;
  }
  
  public String getListenerName()
  {
    return listenerName;
  }
  public void setListenerName(String listenerName)
  {
    this.listenerName = listenerName;
  }
  public String getTnsAdmin()
  {
    return tnsAdmin;
  }
  public void setTnsAdmin(String tnsAdmin)
  {
    this.tnsAdmin = tnsAdmin;
  }
  public String getAsmHomeVersion()
  {
    return asmHomeVersion;
  }
  public void setAsmHomeVersion(String asmHomeVersion)
  {
    this.asmHomeVersion = asmHomeVersion;
  }
  public String getOracleBase()
  {
    return oracleBase;
  }
  public void setOracleBase(String oracleBase)
  {
    this.oracleBase = oracleBase;
  }
  
  /**
   * Returns null until setNodeList is called, so callers on a non-cluster setup must handle null.
   */
  public ArrayList getNodeList()
  {
    return nodeList;
  }
  public void setNodeList(ArrayList nodeList)
  {
    this.nodeList = nodeList;
  }
  public String getListenerPort()
  {
    return listenerPort;
  }
  public void setListenerPort(String listenerPort)
  {
    this.listenerPort = listenerPort;
  }
  /**
   * Returns an arraylist of DiskGroupAttributes objects, that are containing the attribute info
   * of each diskgroup
   */
  public ArrayList getDgAttributes()
  {
    // Returns the live list, not a copy, so adding to it changes this object; it starts empty, so
    // it can be iterated without a null check unless null was stored through the setter.
    return dgAttributes;
  }
  /**
   * Sets an arraylist of DiskGroupAttributes objects containing attributes of each diskgroup
   * @param dgAttributes
   */
  public void setDgAttributes(ArrayList dgAttributes)
  {
    // Replaces the reference outright; passing null makes getDgAttributes return null from then
    // on.
    this.dgAttributes = dgAttributes;
  }
  public String getLargePoolSize()
  {
    return largePoolSize;
  }
  public void setLargePoolSize(String largePoolSize)
  {
    this.largePoolSize = largePoolSize;
  }
  public String getSharedPoolSize()
  {
    return sharedPoolSize;
  }
  public void setSharedPoolSize(String sharedPoolSize)
  {
    this.sharedPoolSize = sharedPoolSize;
  }
  public String getAsmsnmpPassword()
  {
    return asmsnmpPassword;
  }
  public void setAsmsnmpPassword(String asmsnmpPassword)
  {
    this.asmsnmpPassword = asmsnmpPassword;
  }
  public String getDgForSpfile()
  {
    return dgForSpfile;
  }
  public void setDgForSpfile(String dgForSpfile)
  {
    this.dgForSpfile = dgForSpfile;
  }
  
  public boolean isCluster()
  {
    return isCluster;
  }
  /**
   * Only sets the flag; nodeList is not filled or cleared here, so both must be set by the caller.
   */
  public void setIsCluster(boolean isCluster)
  {
    this.isCluster = isCluster;
  }
}
