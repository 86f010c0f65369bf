/*
 * Page-facing bean for the TDE wallet and HSM of one database: it reports their location and
 * status and runs wallet, master-key, password-change and migration actions. Nearly every method
 * forwards to the TDEUtilBean instance. It passes either the EMConnection supplied at construction
 * or a repository connection given by the caller. The only state kept here is the wallet password
 * and wallet option. The page sets both, and openWallet, closeWallet, setMasterKey and
 * applyWalletOption read them; reset clears them. Status predicates compare the strings util
 * returns on each call, so no status is held in this bean.
 */
package oracle.sysman.emo.adm.security.tde;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Bean for the TDE wallet and HSM of a database.
 */
public class TDEBean
{
  //~ Instance fields --------------------------------------------------------

  protected String walletLoc    = null;
  protected String walletStatus = null;
  protected String walletPasswd = null;

  protected boolean regenMasterKey = false;
  protected String masterKey = " ";

  /**
   * Read by applyWalletOption; null until setWalletOption is called, and again after reset.
   */
  protected String walletOption = null;

  TDEUtilBean util = TDEUtilBean.getInstance();
  private Category cat = Category.getInstance(

    "oracle.sysman.emo.adm.security.tde");
  EMConnection conn = null;
  //~ Constructors -----------------------------------------------------------

  public TDEBean(EMConnection con)
  {
    conn = con;
  }


  //~ Methods ----------------------------------------------------------------

  public void setWalletOption(String wo)
  {
      walletOption = wo;
  }


  public String getWalletOption()
  {
      return walletOption;
  }


  /**
   * This is the set method for locale.
   *
   * @param locale The locale object from the HTTPServletRequest.
   */
  public void setLocale(Locale locale)
  {
    // The locale is held by util rather than by this bean; getLocale reads it back from there.
    util.setLocale(locale);
  }


  public Locale getLocale()
  {
    return util.getLocale();
  }


  public boolean isWalletOpen()
  {
    // getWalletStatus must return non-null, as equals is called on its result; any value other
    // than exactly OPEN counts as not open.
    if (getWalletStatus().equals("OPEN"))
    {
      return true;
    }

    return false;
  }

  public boolean isWalletNotOpen()
  {
    return !isWalletOpen();
  }

  public boolean isHSMOpen()
  {
    // OPEN_NO_MASTER_KEY also counts as open; getHsmStatus may be called twice here, and each call
    // goes through util with conn.
    if (getHsmStatus().equals("OPEN") || getHsmStatus().equals("OPEN_NO_MASTER_KEY"))
    {
	    return true;
    }

    return false;
  }

  public boolean isHSMOpenOnly()
  {
    // Returns false only for exactly OPEN; OPEN_NO_MASTER_KEY, CLOSED or any other status yields
    // true.
    if (getHsmStatus().equals("OPEN"))
    {
            return false;
    }

    return true;
  }

  public boolean isHSMClose()
  {
          return !isHSMOpen();
  }

  public boolean isWalletClose()
  {
          return !isWalletOpen();
  }

  /**
   * methods for checking External Security Module
   */
  public boolean isESModuleHSM()
  {
      return util.isESModuleHSM(conn);
  }



    public boolean isESModuleWallet()
  {
      return util.isESModuleWallet(conn);
  }



  public boolean isWalletCloseMsg()
  {
    // Unlike isWalletClose, which is true for any status other than OPEN, this is true only for
    // exactly CLOSED.
    if (getWalletStatus().equals("CLOSED"))
    {
      return true;
    }

    return false;
  }

  public boolean isWalletNotExist()
  {
    // The not-exist case is recognised by comparing the status with the localized WALLET_NOT_EXIST
    // message from util, so it relies on util reporting that case with the same message text.
    if (getWalletStatus().equals(util.getTDENLSMsg("WALLET_NOT_EXIST")))
    {
      return true;
    }

    return false;
  }

  public String getWalletLocation()
  {
      return util.getWalletLoc(conn);
  }

  public String getWalletStatus()
  {
      return util.getWalletStatus(conn);
  }


  public String getHsmLocation()
  {
      return util.getHsmLocation(conn);
  }

  public String getHsmStatus()
  {
      return util.getHsmStatus(conn);
  }

  /**
   * The host, OS and Oracle home lookups use the caller's repository connection, not conn.
   */
  public String getHostName(OracleConnection repConn, String target, String type)
  {
      return util.getHostName(repConn, target, type);
  }

  public String getOSName(OracleConnection repConn, String target, String type)
  {
      return util.getOSName(repConn, target, type);
  }

  public String getOracleHome(OracleConnection repConn,
                              String target, String type)
  {
      return util.getOracleHome(repConn, target, type);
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
      // Regeneration uses the stored wallet password, so setWalletPasswd must be called before
      // this.
      return util.regenerateMasterKey(getWalletPasswd(), conn);
  }

  public String migrateToHSM(TDECredsBean credsBean, Connection pconn)
                                                throws SQLException
  {
      // Migration runs on the pconn passed in, not on conn; an SQLException raised by util reaches
      // the caller.
      return util.migrateToHSM(credsBean, pconn);
  }

    public void changeMethodFileToHsmSqlnet(PageInfo pageInfo,
                                            String oracleHome,
                                            String host,
                                            TDECredsBean credsBean)
  {
       util.changeMethodFileToHsmSqlnet(pageInfo, oracleHome, host, credsBean);
    }


  public void changeMethodHsmToFileSqlnet(PageInfo pageInfo,
                                          String oracleHome,
                                          String host,
                                          TDECredsBean credsBean)
  {
      util.changeMethodHsmToFileSqlnet(pageInfo, oracleHome, host, credsBean);
  }

  public boolean isMethodHSM(PageInfo pageInfo,
                             String oracleHome,
                             String host,
                             TDECredsBean credsBean)
  {
       return(util.isMethodHSM(pageInfo, oracleHome, host, credsBean));
  }



  public String applyWalletOption(PageInfo pageInfo,
                                  OracleConnection repConn,
                                  EMDClient emdClient,
                                  TDECredsBean credsBean,
                                  String targetName,
                                  String targetType)
  {
      // Both the caller's repository connection and this bean's database connection are passed,
      // together with the option stored through setWalletOption.
      return util.applyWalletOption(pageInfo, repConn, conn, emdClient, credsBean,
                                    targetName, targetType, walletOption);
  }

  public String changeWalletPassword(OracleConnection repConn,
                                     EMDClient emdClient,
                                     TDECredsBean credsBean,
                                     String targetName,
                                     String targetType)
  {
      return util.changeWalletPassword(repConn, conn,
                                       emdClient, credsBean, targetName, targetType);
  }


    public String openWallet(PageInfo pageInfo)
    {
        getWalletPasswd();
        // Opening and closing both use the password stored by setWalletPasswd; nothing is read
        // from a TDECredsBean here.
        return util.openWallet(pageInfo, getWalletPasswd(), conn);
    }

    public String closeWallet()
    {
        return util.closeWallet(getWalletPasswd(), conn);
    }

    public boolean fileExists(PageInfo pageInfo,
                                   EMDClient client,
                                   String hostName,
                                   String file,
                                   String[] credentials)
    {
           return util.fileExists(pageInfo, client,
                                  hostName, file, credentials);
    }

  public void reset()
  {
      // Clears only the page inputs; conn and util stay in place for later calls.
      walletPasswd = null;
      walletOption = null;
  }

}
