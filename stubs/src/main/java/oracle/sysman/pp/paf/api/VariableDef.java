/* Stand-in for oracle.sysman.pp.paf.api.VariableDef: the declaration of a variable of a deployment
   procedure. */
package oracle.sysman.pp.paf.api;

public interface VariableDef
{
  String getName();

  String getDescription();

  Class getVariableType();
}
