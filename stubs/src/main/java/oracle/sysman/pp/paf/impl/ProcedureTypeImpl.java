/* Stand-in for oracle.sysman.pp.paf.impl.ProcedureTypeImpl: a kind of deployment procedure, named
   by the caller; used to ask the procedure library for the procedures of that kind. */
package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.api.ProcedureType;

public class ProcedureTypeImpl implements ProcedureType
{
  private String m_name;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /** A type named by the caller has no resource bundle of its own. */
  public String getResourceBundleClass()
  {
    return null;
  }
}
