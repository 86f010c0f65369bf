/* Stand-in for oracle.sysman.pp.paf.api.TargetListDef: the declaration of a target list of a
   deployment procedure. */
package oracle.sysman.pp.paf.api;

import java.util.Iterator;

public interface TargetListDef
{
  String getName();

  String getDescription();

  /** The target type of the list. */
  String getType();

  /** The target type the user picks from when filling in the list. */
  String getInterview();

  /** The kind of credentials its targets need ("host", "home", ...). */
  String getCredentialType();

  /** The TargetListDefs nested in each target of this list. */
  Iterator getTargetLists();

  /** The VariableDefs of each target of this list. */
  Iterator getVariables();
}
