/* Stand-in for oracle.sysman.pp.paf.api.RuntimeData: the variables, target lists and step data of
   one run of a deployment procedure. */
package oracle.sysman.pp.paf.api;

public interface RuntimeData extends SimpleMap
{
  /** The named map (created when missing), such as the data of one step. */
  SimpleMap getMap(String name);

  void setVariable(VariableDef variable, Object value);
}
