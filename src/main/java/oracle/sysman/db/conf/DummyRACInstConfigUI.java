/*
 * Provides a RAC instance configuration UI that is filled from the repository instead of being
 * loaded normally. The constructor fetches the target's stored record through the connection
 * service. It reads host, port, SID and preferred connect string from that record and wraps them,
 * with the agent URL and the record itself, in a DummyRACInstConfigObject. isInitied always
 * reports false.
 */
package oracle.sysman.db.conf;

import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class DummyRACInstConfigUI extends RACInstConfigUI
{
  protected String m_target = null;
  public DummyRACInstConfigUI(String target, String type, String emdUrl, PageInfo pageInfo)
  {
    m_target = target;
    
    TargetInstance tgt = null;
    // Any value not read before an exception keeps this placeholder text, while values read before
    // the failure are kept. A null target from the repository makes getProperties throw; that is
    // caught here, and tgt stays null.
    String host="(Repository failure)", port="(Repository failure)", sid="(Repository failure)", preferredConnStr="(Repository failure)";
    try
    {
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
        pageInfo.getServletContext(), ConnectionService.class.getName());
      EMConnection repConn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
      tgt = MemberRefreshREPUtil.getTargetFromRep(repConn, type, target);
      TargetProperties props = tgt.getProperties();
      host                 = props.getValue("MachineName");
      port                 = props.getValue("Port");
      sid                  = props.getValue("SID");
      preferredConnStr     = props.getValue("PreferredConnectString");
    }
    catch(Exception e)
    {
       // TODO - log exception
    }
    
    // The locale is set before the config object is built, because that object receives
    // getClientLocale().
    setClientLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

    m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
    m_dbconfigObj    = new DummyRACInstConfigObject(host, port, sid, preferredConnStr, emdUrl, tgt, getClientLocale());
  }
  public boolean isInitied()
  {
    return false;
  }
  /**
   * Returns the target name given to the constructor, even when the repository lookup failed.
   */
  public String getTargetName()
  {
    return m_target;
  }

}
