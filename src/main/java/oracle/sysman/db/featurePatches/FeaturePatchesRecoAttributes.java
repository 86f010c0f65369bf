/*
 * Holds one row of the recommended-patches table: text fields that describe the patch, the
 * features it affects, and a selection flag. getColumnObject maps the five column indices to
 * displayed values, and getColumnComparator compares any column as a string. Two rows are equal
 * when their patch_id values match.
 */
package oracle.sysman.db.featurePatches;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

/**
 * Attributes for the featurePatches Table in Recommendations
 */
public class FeaturePatchesRecoAttributes extends ComponentAttributes
                                          implements ColumnComparison
{
  /**
   * Column indices 0 to 4, read by getColumnObject; NUM_COLUMNS is one past the last.
   */
  public static final int PATCHID = 0;
  public static final int CREATED_ON = 1;
  public static final int PATCH_DESC = 2;
  public static final int FEATURE_NAME = 3;
  public static final int README = 4;

  public static final int NUM_COLUMNS = 5;

  public String sw_updt_name = "";
  public String patch_id = "";
  public String family_id = "";
  public String product_id = "";
  public String product_name = "";
  public String release_id = "";
  public String release_name = "";
  public String platform_id = "";
  public String platform_name = "";
  public String language_id = "";
  public String language_name = "";
  public String patch_type = "";
  public String created_on = "";
  public String patch_desc = "";
  public String readme_url = "";
  /**
   * Null until assigned; the FEATURE_NAME column calls toString on it, so it must be set before
   * that column is read.
   */
  public FeatureImpactedList m_patch_features = null;

  private boolean isSelected = false;


  public FeaturePatchesRecoAttributes()
  {
    super();
  }

  /**
   * Every column index gets a StringComparator, so CREATED_ON sorts as text rather than as a date.
   */
  public static BaseComparator getColumnComparator(int columnIndex)
  {
    BaseComparator comparator = null;
    comparator = new StringComparator(columnIndex);
    return comparator;
  }

  public boolean getIsSelected()
  { return isSelected; }

  public void setIsSelected(boolean select)
  { isSelected = select; }



  /**
   * An index outside 0 to 4 matches no case and returns null.
   */
  public Object getColumnObject(int columnIndex)
  {
    Object columnObject = null;

    switch(columnIndex)
    {
      case PATCHID:
        columnObject = patch_id;
        break;

      case CREATED_ON:
        columnObject = created_on;
        break;

      case PATCH_DESC:
        columnObject = patch_desc;
        break;
      case FEATURE_NAME:
        columnObject = m_patch_features.toString();
        break;

      case README:
        columnObject = readme_url;
        break;

    }

    return columnObject;
  }


  public Object clone()
  {
    FeaturePatchesRecoAttributes obj = null;

    obj = (FeaturePatchesRecoAttributes)super.clone();

    return obj;
  }

  /**
   * Equality depends on patch_id alone, so two rows with the same patch_id but different
   * descriptions are equal; this row's patch_id must not be null.
   */
  public boolean equals(Object obj)
  {
    if (null == obj)
      return false;

    if (this == obj)
      return true;

    if ( !(obj instanceof FeaturePatchesRecoAttributes) )
      return false;

    FeaturePatchesRecoAttributes that = (FeaturePatchesRecoAttributes)obj;

    if ( !this.patch_id.equals(that.patch_id) )
      return false;

    return true;
  }
}
