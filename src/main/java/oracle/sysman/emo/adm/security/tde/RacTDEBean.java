package oracle.sysman.emo.adm.security.tde;

import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Bean for the TDE wallets of the instances in a RAC cluster.
 */
public class RacTDEBean
{
  //~ Instance fields --------------------------------------------------------

  protected String[] racInstanceName = null;
  /**
   * These arrays are sized to the instance count at construction. Index j holds instance number
   * j+1.
   */
  protected String[] walletLoc       = null;
  protected String[] walletStatus    = null;
  protected String walletPasswd  = null;

  protected boolean regenMasterKey = false;
  protected String masterKey = " ";

  TDEUtilBean util = TDEUtilBean.getInstance();
  private Category cat = Category.getInstance(

    "oracle.sysman.emo.adm.security.tde");
  EMConnection conn = null;
  //~ Constructors -----------------------------------------------------------

  public RacTDEBean(EMConnection con)
  {
      // All wallet locations and statuses are queried once, here. Instance numbers passed to util
      // start at 1. racInstanceName is only allocated here, and its entries are not filled in this
      // constructor.
      conn = con;
      //Get the instance count in the RAC cluster
      int instCount = getInstancesCount();
      walletLoc = new String[instCount];
      walletStatus = new String[instCount];
      racInstanceName = new String[instCount];

      for (int j=0; j < instCount; j++)
      {
          walletLoc[j] = getWalletLocation(j+1);
          walletStatus[j] = getWalletStatus(j+1);
      }
  }


  //~ Methods ----------------------------------------------------------------

   /**
   * Set the display names for the instances
   *
   * @param repConn The OracleConnection
   * @param target The target for which to retrieve data
   * @param type Target type
   */
  public void setDisplayInstanceNames(OracleConnection repConn,
                                      String target, String type)
  {
      // The array sized in the constructor is passed, so it has one slot per instance counted at
      // that time.
      util.setDisplayInstanceNames(repConn, target, type, racInstanceName);
  }


  /**
   * This is the set method for locale.
   *
   * @param locale The locale object from the HTTPServletRequest.
   */
  public void setLocale(Locale locale)
  {
    util.setLocale(locale);
  }


  public Locale getLocale()
  {
    return util.getLocale();
  }

  
  
  
  /**
   * method to check wallet status is open or not
   * @param instanceNumber
   * @return true if status is open else false
   */
  public boolean isWalletOpen(int instanceNumber)
  {
    // The status is queried again rather than read from walletStatus, and instanceNumber is
    // 1-based. Any status other than exactly "OPEN" counts as closed.
    if(getWalletStatus(instanceNumber).equals("OPEN"))
    {
      return true;
    }
    return false;
  }

  public boolean isWalletClose(int instanceNumber)
  {
    return !isWalletOpen(instanceNumber);
  }
  
  public String getWalletLocation(int instanceNumber)
  { 
      return util.getWalletLoc(conn, instanceNumber);
  }
 
  public String getWalletStatus(int instanceNumber)
  {    
      return util.getWalletStatus(conn, instanceNumber);
  }

  public String getHostName(String target, String type)
  {
      return util.getHostName(conn, target, type);
  }
  
  public void setWalletPasswd(String passwd)
  {
      walletPasswd = passwd;      
  }

  
  public String getWalletPasswd()
  {
      return walletPasswd;
  }

  
  public String setMasterKey()
  {
      getWalletPasswd();
      // Passes null when no password has been set.
      return util.regenerateMasterKey(getWalletPasswd(), conn);
  }

    public String openWallet(PageInfo pageInfo)
    {
        getWalletPasswd();
        return util.openWallet(pageInfo, getWalletPasswd(), conn);
    }

    public String closeWallet()
    {
        return util.closeWallet(getWalletPasswd(), conn);
    }
    
    public int getInstancesCount()
    {
        return util.getInstancesCount(conn);
    }

}
