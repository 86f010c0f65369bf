/*
 * Carries the recommended patch vector for a database. The count treats a null vector as 0, and
 * clone gives the copy its own vector.
 */
package oracle.sysman.db.featurePatches;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

public class FeaturePatchesAttributes extends Attributes
{
  public Vector featurePatchesReco = new Vector(); 

  public int getFeaturePatchesCount()
  {
    int fp_cnt = 0;
    if (featurePatchesReco != null)
    {
      fp_cnt = featurePatchesReco.size();
    }
    return fp_cnt;
  }

  /**
   * Vector.clone copies the vector but not its records, so a change to a record shows in both
   * objects.
   */
  public Object clone() 
  {
    FeaturePatchesAttributes obj = null;
    obj = (FeaturePatchesAttributes)super.clone();
    //Copy of the Vector
    obj.featurePatchesReco = (Vector)featurePatchesReco.clone();
    return obj;
  }

}
