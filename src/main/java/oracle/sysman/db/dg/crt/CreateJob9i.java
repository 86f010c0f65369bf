/*
 * Adapts the creation job to 9i: the standby name comes from the target name alone, a default
 * target name is built from SID and short host name, and site-name, monitoring-user and config
 * calls go to their 9i helpers.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;

import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class CreateJob9i extends CreateJob {

  public CreateJob9i(CreateBean b
                   ) {
    super(b);
  }
  
  

  public void setStbyName(String targetname,
                          String spname) {
    // spname is ignored; the instance takes the site's broker name.
    standbySite.setName(StandbyUtil.validateName(targetname));
    standbySite.getSingleInstance().setName(standbySite.getBrokerName());
  }

  public String getStbyTargetName() {
    if (stbyTargetName == null) {
      String host = createBean.getDestHostName();
      // Example: SID orcl on host db1.example.com gives orcl_db1.
      if (host.indexOf(".") != -1) {
        host = host.substring(0, host.indexOf("."));
      }
      return createBean.getDestSid() + "_" + host;
    }
    return stbyTargetName;
  }

  public void setupMonitoringUser() {
    setupMonitoringUser9i();
  }

  protected String _getSiteName(EMConnection sess,
                                String target) throws SQLException { 
     return _getSiteName9i(sess,target);
  }

  protected CreateStandbyConfig getConfigObj(){
    return getConfigObj9i();
  }

}
