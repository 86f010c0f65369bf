/* Stand-in for oracle.sysman.pp.paf.api.ComponentStep: a deployment procedure step that deploys a
   software library component. */
package oracle.sysman.pp.paf.api;

import java.util.Iterator;

public interface ComponentStep extends Step
{
  /** The VariableDefs of the parameters the procedure leaves for the user to fill in. */
  Iterator getUnboundVariableDefs();
}
