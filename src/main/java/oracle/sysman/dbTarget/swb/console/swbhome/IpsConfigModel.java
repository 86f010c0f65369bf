package oracle.sysman.dbTarget.swb.console.swbhome;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class IpsConfigModel extends SwbModelBase {

  private static Logger s_logger = Logger.getLogger(IpsConfigModel.class);

  /**
   *  Server-side code for handling requests to the Configure IPS Policy Page
   */

  //initialize the settings
  public boolean fetchData(PageInfo pageInfo, Object viewData)
    throws DiagException {

    // get a settings object
    ProblemManager pm = ProblemManager.getInstance();

    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);

    // The second call, with true, supplies the values that resetToDefault copies into m_settings.
    m_settings = pm.getDiagSettings(ctx, false);
    m_defSettings = pm.getDiagSettings(ctx, true);

    // Fails if either object is missing, because apply and resetToDefault dereference these fields
    // and rely on fetchData having succeeded.
    return (m_settings != null && m_defSettings != null);
  }

  //Expose the settings as public method
  public IDiagSettings getSettings() {
    return m_settings;
  }


  // save user changes
  public boolean apply(PageInfo pageInfo) throws DiagException  {
    // Commits every change made through the setters since the settings were fetched.
    return m_settings.commit();
  }

  // reset to default
  public boolean resetToDefault(PageInfo pageInfo) throws DiagException {
    // Copies all seven values from the defaults. Nothing is committed here, and the method always
    // returns true.
    m_settings.setIncMetaRetention(m_defSettings.getIncMetaRetention());
    m_settings.setIncDataRetention(m_defSettings.getIncDataRetention());
    m_settings.setIPSCutOffAge(m_defSettings.getIPSCutOffAge());
    m_settings.setIPSLeadingIncCount(m_defSettings.getIPSLeadingIncCount());
    m_settings.setIPSTrailingIncCount(m_defSettings.getIPSTrailingIncCount());
    m_settings.setIPSCorrTimeProximity(m_defSettings.getIPSCorrTimeProximity());
    m_settings.setIPSPkgContainTimeProximity(m_defSettings.getIPSPkgContainTimeProximity());
      return true;
  }

  //Settings object to be used by the IPS Policy page
  private IDiagSettings  m_settings;
  private IDiagSettings  m_defSettings;
}
