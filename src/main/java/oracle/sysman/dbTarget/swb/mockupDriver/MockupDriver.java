/*
 * A CoreDriver that ignores the framework passed to setTargetType and binds the target type to the
 * shared MockDiagFramework.
 */
package oracle.sysman.dbTarget.swb.mockupDriver;

import oracle.sysman.dbTarget.swb.coreDriver.CoreDriver;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;

public class MockupDriver extends  CoreDriver
{
  private MockDiagFramework m_mockupFramework;
  public void setTargetType(String targetType,IDiagFramework diagf)
  {
    m_mockupFramework = MockDiagFramework.getInstance();
    super.setTargetType(targetType, m_mockupFramework);
  }

}
