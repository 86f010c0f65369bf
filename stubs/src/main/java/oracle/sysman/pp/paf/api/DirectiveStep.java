/* Stand-in for oracle.sysman.pp.paf.api.DirectiveStep: a deployment procedure step that runs a
   software library directive. */
package oracle.sysman.pp.paf.api;

import java.util.Iterator;

public interface DirectiveStep extends Step
{
  /** The VariableDefs of the parameters the procedure leaves for the user to fill in. */
  Iterator getUnboundVariableDefs();
}
