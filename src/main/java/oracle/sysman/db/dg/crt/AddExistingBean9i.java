/*
 * Adapts the add-existing-standby bean to 9i by sending monitoring-user setup, site-name lookup
 * and the config object to the 9i variants of inherited helpers.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;

import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;

public class AddExistingBean9i extends AddExistingBean {

  public AddExistingBean9i(CreateBean b
                       ) {
    super(b);
  }
  

  public void setupMonitoringUser() {
    setupMonitoringUser9i();
  }

  protected String _getSiteName(EMConnection sess,
                                String target) throws SQLException {
    return _getSiteName9i(sess, target);
  }

  protected CreateStandbyConfig getConfigObj() {
    return getConfigObj9i();
  }

  protected String checkInConfig() throws SQLException,
                                          VxxStandbyException {
    // With the broker on, a warning is set on the servlet request and setWarning's result is
    // returned; null means no warning.
    if (isBrokerOn()) {
      return StandbyUtil.setWarning(createBean.getPageInfo().getServletRequest(),
                                    m_DGBundle.getString("ADD_DRWIZ_SITE_EXISTS_WARNING"));
    } else {
      return null;
    }
  }
}
