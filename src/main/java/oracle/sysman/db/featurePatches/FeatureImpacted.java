/*
 * Holds one feature touched by a feature patch: its patch-side name, the database feature name it
 * maps to, and a detected usage count. copyMapping fills the database name by matching the
 * patch-side name against a list. copyUsage then fills the count by matching on that database
 * name, so the mapping must be copied first or copyUsage does nothing. isUsed and toString both
 * treat a null or empty database name as unmapped.
 */
package oracle.sysman.db.featurePatches;

// This is bean to host an Impacted Feature by a feature patch
// Collection of this is FeatureImpactedList.

public class FeatureImpacted
{
                /**
                 * Patch-side feature name, the key that copyMapping matches on.
                 */
                private String s_featureImpacted;
                /**
                 * Database feature name. A null or empty value means unmapped, which makes
                 * copyUsage skip and makes isUsed return true.
                 */
                private String s_DBFeatureImpacted;
                /**
                 * Starts at zero in the first two constructors and changes only through
                 * setDetectedUsages or copyUsage.
                 */
                private int i_detectedUsages;
                
                public FeatureImpacted()
                {
                                s_featureImpacted = null;
                                s_DBFeatureImpacted = null;
                                i_detectedUsages = 0;
                }
                
                public FeatureImpacted( String sFeature )
                {
                                s_featureImpacted = sFeature;
                                s_DBFeatureImpacted = null;
                                i_detectedUsages = 0;
                }
                
                public FeatureImpacted( String sFeature, String sDBFeature, int iUsage )
                {
                                s_featureImpacted = sFeature;
                                s_DBFeatureImpacted = sDBFeature;
                                i_detectedUsages = iUsage;
                }
                
                public String getFeatureName()
                {
                                return s_featureImpacted;
                }
                
                public String getDBFeatureName()
                {
                                return s_DBFeatureImpacted;
                }
                
                public int getDetectedUsages()
                {
                                return i_detectedUsages;
                }
                
                public void setDetectedUsages( int k )
                {
                                i_detectedUsages = k;                             
                }
                
                public void setDBFeatureName( String fname )
                {
                                s_DBFeatureImpacted = fname;                                
                }
                
                /**
                 * Shows the database name when it is mapped, and otherwise the patch-side name,
                 * which is null after the no-argument constructor.
                 */
                public String toString()
                {
                                String sPrintString = s_featureImpacted;
                                if( (s_DBFeatureImpacted != null) && (!s_DBFeatureImpacted.equals("")) )
                                {
                                                sPrintString = s_DBFeatureImpacted;
                                }
                                return sPrintString;
                }
                
                /**
                 * Scans the whole list without stopping, so if several entries share the database
                 * name, the last one's count wins. The count is left unchanged when nothing
                 * matches, when the list is null or empty, or when this feature has no database
                 * name. Example: for database name X and entries X=3 then X=5, the count ends at
                 * 5.
                 */
                public void copyUsage( FeatureImpactedList ulist )
                {
                                if ((s_DBFeatureImpacted != null) && (!s_DBFeatureImpacted.equals("")))
                                {
                                                if( ulist != null )
                                                {
                                                                int usize = ulist.size();
                                                                if( usize > 0 )
                                                                {
                                                                                for( int i = 0; i < usize; i++ )
                                                                                {
                                                                                                FeatureImpacted currFeat = (FeatureImpacted) ulist.get( i );
                                                                                                if (s_DBFeatureImpacted.equals(currFeat.getDBFeatureName()))
                                                                                                {
                                                                                                                setDetectedUsages(currFeat.getDetectedUsages());
                                                                                                }
                                                                                }
                                                                }
                                                }
                                }
                }
                
                /**
                 * Works like copyUsage but is keyed on the patch-side name and copies the matched
                 * entry's database name. The last match wins. A match whose database name is null
                 * resets this feature to unmapped, so a later copyUsage will skip it.
                 */
                public void copyMapping ( FeatureImpactedList ulist )
                {
                                if ((s_featureImpacted != null) && (!s_featureImpacted.equals("")))
                                {
                                                if( ulist != null )
                                                {
                                                                int usize = ulist.size();
                                                                if( usize > 0 )
                                                                {
                                                                                for( int i = 0; i < usize; i++ )
                                                                                {
                                                                                                FeatureImpacted currFeat = (FeatureImpacted) ulist.get( i );
                                                                                                if (s_featureImpacted.equals(currFeat.getFeatureName()))
                                                                                                {
                                                                                                                setDBFeatureName(currFeat.getDBFeatureName());
                                                                                                }
                                                                                }
                                                                }
                                                }
                                }
                }
                
                /**
                 * Only a mapped feature with zero usages counts as unused. Example: mapped with 0
                 * usages gives false, mapped with 2 usages gives true, and unmapped with 0 usages
                 * gives true.
                 */
                public boolean isUsed()
                {
                                boolean isUsed = true;
                                if((s_DBFeatureImpacted != null) && (!s_DBFeatureImpacted.equals("")))
                                {
                                                if (i_detectedUsages == 0)
                                                {
                                                                isUsed = false;
                                                }
                                }
                                return isUsed;
                }
}
