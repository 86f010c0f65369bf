/*
 * Supplies diagnostic framework objects for tests. These are one shared instance from getInstance,
 * a settable current date, a new driver per getDiagAccess call, and ADR viewers that use a mock
 * EMD client created with a null argument, each given ADR id 1234.
 */
package oracle.sysman.dbTarget.swb.mockupDriver;

import java.util.Date;
import java.util.HashMap;

import oracle.sysman.dbTarget.swb.coreDriver.CoreDriver;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.ADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.BatchADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;

public class MockDiagFramework implements IDiagFramework
{
    static MockDiagFramework    s_theInstance                = null;
    private HashMap<String, IADRViewer> m_ADRViewers = null;

    /**
     * Shared by every instance, and set and read without locking.
     */
    public static Date s_curDate;

    public static void setCurDate(Date cdate)
    {
       s_curDate = cdate;
    }

    public static Date getCurDate()
    {
      return s_curDate;
    }


    /**
     * Lazily creates the shared instance under the class lock; the public constructor still allows
     * other instances.
     */
    public static synchronized MockDiagFramework getInstance()
    {
        if (s_theInstance == null)
            s_theInstance = new MockDiagFramework();
        return s_theInstance;
    }

    public MockDiagFramework()
    {
        m_ADRViewers = new HashMap<String, IADRViewer>();
    }

     public IDiagAccess getDiagAccess(String targetType)
            throws DiagException
    {
        // A new driver on each call, tied to this framework through setTargetType.
        CoreDriver driver = new CoreDriver();
        driver.setTargetType(targetType,this);
        return driver;
    }

  /**
   * Caches one viewer per "type.name" key, so repeat calls for the same target get the same
   * object.
   */
  public synchronized IADRViewer  getADRViewer(String targetType, String targetName) throws DiagException
  {
    String name = targetType+"."+targetName;
    ADRViewer viewer = (ADRViewer)m_ADRViewers.get(name);
    if (viewer == null)
    {
      IEMDClient emdClient =
                    MockEMDClient.createRemoteEMDClient(null);
      viewer = new ADRViewer(targetType,targetName,emdClient);
        viewer.setADRId(1234);
        m_ADRViewers.put(name,viewer);
    }
     return viewer;
  }

  public synchronized IADRViewer  getBatchADRViewer(String targetType, String targetName)
      throws DiagException
  {
        IEMDClient emdClient =
                    MockEMDClient.createRemoteEMDClient(null);

    // Unlike getADRViewer, this builds a new viewer on each call and keeps none.
    IADRViewer viewer = new BatchADRViewer(targetType,targetName,emdClient);

    viewer.setADRId(1234);
    return viewer;
  }

}
