/* Stand-in for oracle.sysman.pp.paf.api.Step: a step of a deployment procedure. Procedures are
   defined and run by the provisioning framework, which is not part of this console. */
package oracle.sysman.pp.paf.api;

public interface Step
{
  StepType getType();

  String getGUID();

  String getName();

  String getDescription();

  boolean isEnabled();

  /** The phase the step belongs to, or null at the top of the procedure. */
  Phase getParent();

  Object getAttributeValue(String name);
}
