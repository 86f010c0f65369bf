/* Stand-in for oracle.sysman.emSDK.emd.dtd.ValidIf: the condition (category properties) under which a metric applies to a target. */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

public class ValidIf
{
  private Vector m_categoryProps = new Vector();

  public ValidIf()
  {
  }

  /** The category properties (CategoryProp). */
  public Vector getCategoryProps()
  {
    return m_categoryProps;
  }
}
