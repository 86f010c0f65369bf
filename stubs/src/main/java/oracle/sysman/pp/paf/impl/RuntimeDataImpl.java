/* Stand-in for the provisioning framework's runtime data (oracle.sysman.pp.paf.api.RuntimeData):
   keeps the values, named maps and variables it is given. A variable is kept under its name. */
package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.SimpleMap;
import oracle.sysman.pp.paf.api.VariableDef;

public class RuntimeDataImpl extends SimpleMapImpl implements RuntimeData
{
  public synchronized SimpleMap getMap(String name)
  {
    Object map = get(name);
    if (!(map instanceof SimpleMap))
    {
      map = new SimpleMapImpl();
      set(name, map);
    }
    return (SimpleMap)map;
  }

  public void setVariable(VariableDef variable, Object value)
  {
    set(variable.getName(), value);
  }
}
