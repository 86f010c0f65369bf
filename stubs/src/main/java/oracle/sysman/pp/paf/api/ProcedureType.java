/* Stand-in for oracle.sysman.pp.paf.api.ProcedureType: the kind of a deployment procedure. */
package oracle.sysman.pp.paf.api;

public interface ProcedureType
{
  String getName();

  /** The resource bundle class of the procedure's texts, or null. */
  String getResourceBundleClass();
}
