package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.Step;

/**
 * A generic patch step is defined, rather than define steps
 * for each patch type.
 * 
 *
 */
public class PatchStep extends DeplStep 
{
  /*
   * The type of patch this step applies
   */
  private int patchType;
  /**
   * Despite its name, this field holds the purpose returned by getPurpose.
   */
  private int aPurpose;
  
  /**
   * Protected, so steps are built by code in this package or by subclasses.
   */
  protected PatchStep(DeplProcedure theProc, 
                      Step aStep, int aPatchType, int aPurpose)
  {
    super(theProc, aStep);
    this.patchType = aPatchType;
    this.aPurpose = aPurpose;
  }
  
  public int getPatchType()
  {
    return this.patchType;
  }
  
  public int getPurpose()
  {
    return this.aPurpose;
  }
}
