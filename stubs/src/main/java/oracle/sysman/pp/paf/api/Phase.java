/* Stand-in for oracle.sysman.pp.paf.api.Phase: a phase of a deployment procedure, whose steps run
   for each target of its target list. */
package oracle.sysman.pp.paf.api;

public interface Phase extends Step
{
  TargetListDef getTargetListDef();
}
